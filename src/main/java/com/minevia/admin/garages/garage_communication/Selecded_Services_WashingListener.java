/*
 * Reacts to a click on the washing button of a Selecded_Services screen by looking up the button's
 * current caption in a fixed list of sixteen labels. The lookup ignores case. Each match disables
 * the button and paints it grey. For thirteen of the labels it also adds the corresponding service
 * fragment into R.id.home_framelayout as a back-stack transaction. The listener holds only a final
 * reference to the screen and gets both the washing view and the fragment manager from it. That
 * view must therefore exist before the first click.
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

/**
 * Visible only within garage_communication; it mirrors Selecded_Services_OilDealerListener except
 * that it reads and changes the washing field.
 */
class Selecded_Services_WashingListener implements View.OnClickListener{

    /**
     * Set once in the constructor. All reads of the washing button and all fragment transactions
     * go through this screen instance.
     */
    final Selecded_Services selectedServices;
    Selecded_Services_WashingListener(Selecded_Services selectedServices)
    {
        this.selectedServices=selectedServices;
    }
    /**
     * The view v passed in is ignored. The caption is always taken from selectedServices.washing,
     * so that button's text alone picks the branch.
     */
    @Override
    public void onClick(View v) {
        String get_first=selectedServices.washing.getText().toString();
        // Matching is case-insensitive and exact otherwise: "WASHING" matches, but "Washing " with
        // a trailing space reaches no branch, so the button stays enabled and unchanged.
        if(get_first.equalsIgnoreCase("Two Wheeler"))
        {
            // Two Wheeler, Four Wheeler and Door Steps are handled the same way: lock and grey the
            // button without opening any screen.
            selectedServices.washing.setEnabled(false);
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Four Wheeler"))
        {
            selectedServices.washing.setEnabled(false);
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Tyre"))
        {
            // Locking before the transaction stops rapid repeat taps from adding Tyre_Services
            // more than once. The button is never re-enabled here, so returning from the fragment
            // leaves it disabled.
            selectedServices.washing.setEnabled(false);
            Fragment detail=new Tyre_Services();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            // Each tap creates a fresh fragment and adds it on top of the container's current
            // contents. The "back" entry lets a back press remove just this fragment. commit()
            // queues the change rather than applying it at once.
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            // The grey is applied after commit() is queued. Both calls run in the same click
            // callback, so the colour change and the disabled state show together once the handler
            // returns.
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Door Steps"))
        {
            selectedServices.washing.setEnabled(false);
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Spare Parts"))
        {
            selectedServices.washing.setEnabled(false);
            Fragment detail=new Spare_Parts_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Denting"))
        {
            selectedServices.washing.setEnabled(false);
            Fragment detail=new Denting_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Battery"))
        {
            selectedServices.washing.setEnabled(false);
            Fragment detail=new Battery_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Decor"))
        {
            selectedServices.washing.setEnabled(false);
            Fragment detail=new Decor();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("OilDealer"))
        {
            selectedServices.washing.setEnabled(false);
            Fragment detail=new Oil_Delear_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Washing"))
        {
            selectedServices.washing.setEnabled(false);
            // A button captioned Washing opens Washing_Service. Because selection follows the
            // caption, a washing button that reads "Battery" would open Battery_Service from the
            // branch above instead.
            Fragment detail=new Washing_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));        }
        else if(get_first.equalsIgnoreCase("Towing"))
        {
            selectedServices.washing.setEnabled(false);
            Fragment detail=new Towing_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));        }
        else if(get_first.equalsIgnoreCase("CNG/LPG"))
        {
            selectedServices.washing.setEnabled(false);
            Fragment detail=new CNG_Services();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));        }
        else if(get_first.equalsIgnoreCase("Puncture"))
        {
            selectedServices.washing.setEnabled(false);
            Fragment detail=new Puncture_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));        }
        else if(get_first.equalsIgnoreCase("Petrol Pumps"))
        {
            selectedServices.washing.setEnabled(false);
            // The caption must be the two words "Petrol Pumps" (any case). The singular "Petrol
            // Pump" matches nothing and leaves the button untouched.
            Fragment detail=new Petrol_Pumps();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));        }
        else if(get_first.equalsIgnoreCase("Parking"))
        {
            selectedServices.washing.setEnabled(false);
            Fragment detail=new Parking_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));        }
        else if(get_first.equalsIgnoreCase("Keymaker"))
        {
            // Keymaker is the final case. With no trailing else, an unlisted caption exits onClick
            // having changed neither the button nor the fragment stack.
            selectedServices.washing.setEnabled(false);
            Fragment detail=new Key_Maker_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.washing.setBackgroundColor(Color.rgb(192,192,192));        }
    }
}
