/*
 * Responds to taps on the parent's spare_parts button, turning the button's current caption into
 * an action. Captions for the two vehicle types and door steps just disable the button and paint
 * it grey. Each service caption additionally opens that service's fragment over home_framelayout,
 * recorded on the back stack so Back returns to the screen beneath. Because the caption is read on
 * every tap, what this button opens depends on how the parent labelled it. Unrecognised captions,
 * compared without regard to case, change nothing.
 */
package com.minevia.admin.garages.garage_communication;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.garage_communication.services.Battery_Service;
import com.minevia.admin.garages.garage_communication.services.CNG_Services;
import com.minevia.admin.garages.garage_communication.services.Decor;
import com.minevia.admin.garages.garage_communication.services.Denting_Service;
import com.minevia.admin.garages.garage_communication.services.Key_Maker_Service;
import com.minevia.admin.garages.garage_communication.services.Oil_Delear_Service;
import com.minevia.admin.garages.garage_communication.services.Parking_Service;
import com.minevia.admin.garages.garage_communication.services.Petrol_Pumps;
import com.minevia.admin.garages.garage_communication.services.Puncture_Service;
import com.minevia.admin.garages.garage_communication.services.Spare_Parts_Service;
import com.minevia.admin.garages.garage_communication.services.Towing_Service;
import com.minevia.admin.garages.garage_communication.services.Tyre_Services;
import com.minevia.admin.garages.garage_communication.services.Washing_Service;

class Spare_Parts_Click implements View.OnClickListener {
    /**
     * Parent screen whose spare_parts button and fragment manager every click uses; set once in
     * the constructor.
     */
    final Selecded_Services parent;

    /**
     * Only stores the reference; spare_parts on the parent is not read until the first click, so
     * it must be set before then.
     */
    Spare_Parts_Click(Selecded_Services parent){
        this.parent=parent;
    }
    @Override
    public void onClick(View v) {
        // The caption, not the clicked view, selects the branch, so this listener can serve any
        // service the parent assigns to the button.
        String get_first = parent.spare_parts.getText().toString();

        // Case-insensitive only, so "SPARE PARTS" matches "Spare Parts" but "SpareParts" does not.
        if (get_first.equalsIgnoreCase("Two Wheeler")){
            // Turning the button off comes first so a quick second tap cannot add a second copy of
            // a screen.
            parent.spare_parts.setEnabled(false);
            // Opaque grey 0xFFC0C0C0 (192 per channel) replaces the button's background to show it
            // has been used.
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Four Wheeler")){
            parent.spare_parts.setEnabled(false);
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Tyre")){
            parent.spare_parts.setEnabled(false);
            // Built fresh on each matching tap, so the Tyre screen starts without any state from a
            // previous visit.
            Fragment detail=new Tyre_Services();

            FragmentManager fragmentManager=parent.getFragmentManager();
            // add stacks the fragment over what home_framelayout already shows;
            // addToBackStack("back") makes Back undo only this addition, and commit queues the
            // transaction to run after onClick returns.
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            // Set after commit yet visible first, since the queued transaction has not run yet.
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Door Steps")){
            // Door Steps, like the vehicle captions, opens no screen from here.
            parent.spare_parts.setEnabled(false);
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Spare Parts")){
            parent.spare_parts.setEnabled(false);
            // A caption of "Spare Parts" on this button opens the Spare Parts service screen, the
            // same screen the other listeners open for that caption.
            Fragment detail=new Spare_Parts_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Denting")){
            parent.spare_parts.setEnabled(false);
            Fragment detail=new Denting_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Battery")){
            parent.spare_parts.setEnabled(false);
            Fragment detail=new Battery_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Decor")){
            parent.spare_parts.setEnabled(false);
            Fragment detail=new Decor();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("OilDealer")){
            // Caption must be the single word "OilDealer"; a spaced "Oil Dealer" reaches no
            // branch.
            parent.spare_parts.setEnabled(false);
            Fragment detail=new Oil_Delear_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Washing")){
            parent.spare_parts.setEnabled(false);
            Fragment detail=new Washing_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Towing")){
            parent.spare_parts.setEnabled(false);
            Fragment detail=new Towing_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("CNG/LPG")){
            // The slash is required, so "CNG/LPG" matches but "CNG LPG" falls through.
            parent.spare_parts.setEnabled(false);
            Fragment detail=new CNG_Services();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Puncture")){
            parent.spare_parts.setEnabled(false);
            Fragment detail=new Puncture_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Petrol Pumps")){
            parent.spare_parts.setEnabled(false);
            Fragment detail=new Petrol_Pumps();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Parking")){
            parent.spare_parts.setEnabled(false);
            Fragment detail=new Parking_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Keymaker")){
            // Last branch: an unmatched caption leaves the button enabled, its colour unchanged,
            // and no screen added.
            parent.spare_parts.setEnabled(false);
            Fragment detail=new Key_Maker_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.spare_parts.setBackgroundColor(Color.rgb(192,192,192));
        }
    }
}
