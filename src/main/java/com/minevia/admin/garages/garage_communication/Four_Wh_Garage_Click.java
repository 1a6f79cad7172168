/*
 * Reacts to taps on the parent's four_wh_garage button, using the button's own text to decide what
 * happens. Vehicle and doorstep labels only lock the button and grey it out. Service labels also
 * stack the matching service fragment on home_framelayout and record it on the back stack. Apart
 * from the button it touches, the branch chain has the same shape as the other click listeners in
 * this package, so a label change in one place does not carry over to the others. Text matching
 * ignores case, and unknown text leaves the button untouched.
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

class Four_Wh_Garage_Click implements View.OnClickListener {
    /**
     * Screen that owns four_wh_garage and supplies the fragment manager; the listener holds no
     * other state, so all effects land on this parent.
     */
    final Selecded_Services parent;

    /**
     * Nothing is checked here; the parent's four_wh_garage field is only read when a click
     * arrives, so it must be set by then.
     */
    Four_Wh_Garage_Click(Selecded_Services parent){
        this.parent=parent;
    }
    @Override
    public void onClick(View v) {
        // Whatever the button shows at tap time drives the chain below; the View argument v is not
        // consulted.
        String get_first = parent.four_wh_garage.getText().toString();

        // equalsIgnoreCase means "FOUR WHEELER" or "four wheeler" reach the next branch, but
        // spelling or spacing must match exactly.
        if (get_first.equalsIgnoreCase("Two Wheeler")){
            // Disabling before anything else blocks repeat taps, so one tap yields at most one new
            // screen.
            parent.four_wh_garage.setEnabled(false);
            // Grey of 192 on red, green and blue marks the button as already used; it overwrites
            // any background drawable set elsewhere.
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Four Wheeler")){
            parent.four_wh_garage.setEnabled(false);
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Tyre")){
            parent.four_wh_garage.setEnabled(false);
            // A new instance for each tap: returning to this button later (once re-enabled) would
            // open a new Tyre screen, not the previous one.
            Fragment detail=new Tyre_Services();

            FragmentManager fragmentManager=parent.getFragmentManager();
            // The fragment is added over the existing content of home_framelayout rather than
            // replacing it, and the "back" entry lets Back remove just this fragment; commit is
            // asynchronous, so the screen shows after onClick finishes.
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            // Colour change comes after scheduling the transaction but is visible first, because
            // the transaction has not run yet.
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Door Steps")){
            // A doorstep label opens nothing from this button; the tap only disables and greys it.
            parent.four_wh_garage.setEnabled(false);
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Spare Parts")){
            parent.four_wh_garage.setEnabled(false);
            Fragment detail=new Spare_Parts_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Denting")){
            parent.four_wh_garage.setEnabled(false);
            Fragment detail=new Denting_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Battery")){
            parent.four_wh_garage.setEnabled(false);
            Fragment detail=new Battery_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Decor")){
            parent.four_wh_garage.setEnabled(false);
            Fragment detail=new Decor();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("OilDealer")){
            // Needs exactly "OilDealer" without a space, in any case.
            parent.four_wh_garage.setEnabled(false);
            Fragment detail=new Oil_Delear_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Washing")){
            parent.four_wh_garage.setEnabled(false);
            Fragment detail=new Washing_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Towing")){
            parent.four_wh_garage.setEnabled(false);
            Fragment detail=new Towing_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Denting")){
            parent.four_wh_garage.setEnabled(false);
            Fragment detail=new Denting_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("CNG/LPG")){
            // "CNG/LPG" must include the slash; "CNG" alone matches nothing.
            parent.four_wh_garage.setEnabled(false);
            Fragment detail=new CNG_Services();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Puncture")){
            parent.four_wh_garage.setEnabled(false);
            Fragment detail=new Puncture_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Petrol Pumps")){
            // "Petrol Pumps" with one space and the plural; "Petrol Pump" falls through every
            // branch.
            parent.four_wh_garage.setEnabled(false);
            Fragment detail=new Petrol_Pumps();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Parking")){
            parent.four_wh_garage.setEnabled(false);
            Fragment detail=new Parking_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
        else
        if (get_first.equalsIgnoreCase("Keymaker")){
            // Final check: any text still unmatched here ends onClick with the button enabled and
            // its colour unchanged.
            parent.four_wh_garage.setEnabled(false);
            Fragment detail=new Key_Maker_Service();

            FragmentManager fragmentManager=parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            parent.four_wh_garage.setBackgroundColor(Color.rgb(192,192,192));
        }
    }
}
