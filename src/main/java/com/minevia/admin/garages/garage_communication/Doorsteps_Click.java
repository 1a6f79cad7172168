/*
 * Handles taps on the parent's doorsteps button by reading that button's current label and acting
 * on it. For "Two Wheeler", "Four Wheeler" and "Door Steps" it only disables the button and turns
 * it grey. For each of the thirteen service labels it also pushes a new service screen into the
 * home frame layout. The label, not the tapped view, picks the branch, so the same listener
 * behaves differently whenever the parent relabels the button. Matching ignores case, and a label
 * that fits no branch leaves the button enabled and unchanged.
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

class Doorsteps_Click implements View.OnClickListener {
    /**
     * Owning screen, kept so every click can reach its doorsteps button and its fragment manager;
     * final, so the listener stays tied to the one parent given at construction.
     */
    final Selecded_Services parent;

    /**
     * The parent's doorsteps field must already be set before the first click, because onClick
     * reads it straight away.
     */
    Doorsteps_Click(Selecded_Services parent){
        this.parent=parent;
    }
    @Override
    public void onClick(View v) {
        // Read fresh on each click rather than cached, so a label the parent sets after attaching
        // this listener decides the next tap.
        String get_first = parent.doorsteps.getText().toString();

        // Only case is ignored: "two wheeler" matches, but a label with a trailing space or a
        // double space fits no branch and the tap does nothing.
        if (get_first.equalsIgnoreCase("Two Wheeler")){
            // Disabling first stops further taps on this button, so this chain cannot run again
            // while the button stays disabled.
            parent.doorsteps.setEnabled(false);
            // Each channel at 192 gives the opaque grey 0xFFC0C0C0; setBackgroundColor replaces
            // whatever background drawable the button had.
            parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Four Wheeler")){
            parent.doorsteps.setEnabled(false);
            parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Tyre")){
            parent.doorsteps.setEnabled(false);
            // A new fragment is built on every matching tap, so nothing carries over from an
            // earlier visit to the same service screen.
            Fragment detail=new Tyre_Services();

            FragmentManager fragmentManager=parent.getFragmentManager();
            // add, not replace, leaves the current contents of home_framelayout underneath;
            // addToBackStack lets Back pop only this screen. commit only schedules the
            // transaction, so the screen appears after onClick returns.
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            // Although set after commit, the grey shows before the new screen, because the
            // transaction runs later.
            parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Door Steps")){
            // Like the vehicle labels, "Door Steps" opens no screen; the tap only retires the
            // button.
            parent.doorsteps.setEnabled(false);
            parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Spare Parts")){
            parent.doorsteps.setEnabled(false);
            Fragment detail=new Spare_Parts_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
            if (get_first.equalsIgnoreCase("Denting")){
                parent.doorsteps.setEnabled(false);
                Fragment detail=new Denting_Service();

                FragmentManager fragmentManager=parent.getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
                parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
            }
        else
            if (get_first.equalsIgnoreCase("Battery")){
                parent.doorsteps.setEnabled(false);
                Fragment detail=new Battery_Service();

                FragmentManager fragmentManager=parent.getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
                parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
            }
        else
            if (get_first.equalsIgnoreCase("Decor")){

                parent.doorsteps.setEnabled(false);
                Fragment detail=new Decor();

                FragmentManager fragmentManager=parent.getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
                parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
            }
        else
            if (get_first.equalsIgnoreCase("OilDealer")){
                // Reached only for the one-word label "OilDealer"; "Oil Dealer" with a space
                // matches no branch.
                parent.doorsteps.setEnabled(false);
                Fragment detail=new Oil_Delear_Service();

                FragmentManager fragmentManager=parent.getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
                parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
            }
        else
            if (get_first.equalsIgnoreCase("Washing")){
                parent.doorsteps.setEnabled(false);
                Fragment detail=new Washing_Service();

                FragmentManager fragmentManager=parent.getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
                parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
            }
        else
            if (get_first.equalsIgnoreCase("Towing")){
                parent.doorsteps.setEnabled(false);
                Fragment detail=new Towing_Service();

                FragmentManager fragmentManager=parent.getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
                parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
            }
        else
            if (get_first.equalsIgnoreCase("CNG/LPG")){
                // The slash is part of the label, so "CNG" or "LPG" alone falls through.
                parent.doorsteps.setEnabled(false);
                Fragment detail=new CNG_Services();

                FragmentManager fragmentManager=parent.getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
                parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
            }
        else
            if (get_first.equalsIgnoreCase("Puncture")){
                parent.doorsteps.setEnabled(false);
                Fragment detail=new Puncture_Service();

                FragmentManager fragmentManager=parent.getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
                parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
            }
            else
            if (get_first.equalsIgnoreCase("Petrol Pumps")){
                parent.doorsteps.setEnabled(false);
                Fragment detail=new Petrol_Pumps();

                FragmentManager fragmentManager=parent.getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
                parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
            }
        else
            if (get_first.equalsIgnoreCase("Parking")){
                parent.doorsteps.setEnabled(false);
                Fragment detail=new Parking_Service();

                FragmentManager fragmentManager=parent.getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
                parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
            }
        else
            if (get_first.equalsIgnoreCase("Keymaker")){
                // Last branch: a label still unmatched here leaves the button enabled, with no
                // screen opened and no colour change.
                parent.doorsteps.setEnabled(false);
                Fragment detail=new Key_Maker_Service();

                FragmentManager fragmentManager=parent.getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
                parent.doorsteps.setBackgroundColor(Color.rgb(192,192,192));
            }
    }



}
