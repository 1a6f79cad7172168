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
 * Click handler for the two_wh_garage button of Selecded_Services. It chooses what to do from the
 * button's own label, so changing that label's text changes the behaviour.
 */
class Selecded_Services$1 implements View.OnClickListener {
    /**
     * The enclosing Selecded_Services instance. The button and the fragment manager are reached
     * through it.
     */
    final Selecded_Services this$0;

    Selecded_Services$1(Selecded_Services this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        // The label is read again on every click. Matching is case-insensitive but otherwise
        // exact, so "tyre" matches while "Tyre " with a trailing space matches nothing. A label
        // that matches no branch makes the click do nothing.
        String get_first = this.this$0.two_wh_garage.getText().toString();
        if (get_first.equalsIgnoreCase("Two Wheeler")) {
            // Disabling stops later clicks from reaching this handler at all.
            this.this$0.two_wh_garage.setEnabled(false);
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Four Wheeler")) {
            this.this$0.two_wh_garage.setEnabled(false);
            // rgb(192, 192, 192) is opaque light grey, 0xFFC0C0C0. It marks the button as already
            // used.
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Door Steps")) {
            this.this$0.two_wh_garage.setEnabled(false);
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Spare Parts")) {
            // Disable before the transaction. commit() only schedules the change, so a quick
            // second tap could otherwise queue a second copy of the fragment.
            this.this$0.two_wh_garage.setEnabled(false);
            Fragment detail = new Spare_Parts_Service();
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            // add() stacks the service screen over the current one rather than replacing it.
            // addToBackStack means Back pops this transaction and shows the list again. The button
            // stays disabled and grey after that, because nothing here restores it.
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            // The grey is set after commit(), but it and the transaction both only take effect on
            // the main thread after this click returns. The order within the branch does not
            // matter to the user.
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Denting")) {
            this.this$0.two_wh_garage.setEnabled(false);
            Fragment detail = new Denting_Service();
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Tyre")) {
            this.this$0.two_wh_garage.setEnabled(false);
            Fragment detail = new Tyre_Services();
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Battery")) {
            this.this$0.two_wh_garage.setEnabled(false);
            Fragment detail = new Battery_Service();
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Decor")) {
            this.this$0.two_wh_garage.setEnabled(false);
            Fragment detail = new Decor();
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("OilDealer")) {
            this.this$0.two_wh_garage.setEnabled(false);
            Fragment detail = new Oil_Delear_Service();
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Washing")) {
            this.this$0.two_wh_garage.setEnabled(false);
            Fragment detail = new Washing_Service();
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Towing")) {
            this.this$0.two_wh_garage.setEnabled(false);
            Fragment detail = new Towing_Service();
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Denting")) {
            this.this$0.two_wh_garage.setEnabled(false);
            Fragment detail = new Washing_Service();
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("CNG/LPG")) {
            this.this$0.two_wh_garage.setEnabled(false);
            Fragment detail = new CNG_Services();
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Puncture")) {
            this.this$0.two_wh_garage.setEnabled(false);
            Fragment detail = new Puncture_Service();
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Petrol Pumps")) {
            this.this$0.two_wh_garage.setEnabled(false);
            Fragment detail = new Petrol_Pumps();
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Parking")) {
            this.this$0.two_wh_garage.setEnabled(false);
            Fragment detail = new Parking_Service();
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Keymaker")) {
            this.this$0.two_wh_garage.setEnabled(false);
            Fragment detail = new Key_Maker_Service();
            FragmentManager fragmentManager = this.this$0.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            this.this$0.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        }
    }
}
