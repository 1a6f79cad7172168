/*
 * Handles taps on the parent's two_wh_garage button by reading the button's current label and
 * choosing what to do from it. For the Two Wheeler, Four Wheeler and Door Steps labels it only
 * disables the button and greys it out. For the other listed labels it also adds the matching
 * service fragment to the home frame layout, with a back-stack entry, using the parent's fragment
 * manager. Both the button and the manager come from the parent at click time, so two_wh_garage
 * must already be set when a click arrives.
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
 * Keeps no state of its own beyond the parent reference, so the same instance can serve any number
 * of clicks.
 */
class Two_Wh_Garage_Click implements View.OnClickListener {
    /**
     * Supplies the button whose label decides the branch, and the fragment manager used to show
     * the chosen screen.
     */
    final Selecded_Services parent;

    Two_Wh_Garage_Click(Selecded_Services parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // The label is read on every click rather than stored, so changing the button text in the
        // parent changes which screen opens. getText() returns a CharSequence, so toString() is
        // needed before comparing.
        String get_first = parent.two_wh_garage.getText().toString();
        // Matching ignores case but not spacing or punctuation, so "two wheeler" matches and
        // "TwoWheeler" does not. A label that matches no branch does nothing and leaves the button
        // enabled.
        if (get_first.equalsIgnoreCase("Two Wheeler")) {
            // Disabling stops later clicks from reaching this handler at all.
            parent.two_wh_garage.setEnabled(false);
            // Color.rgb(192, 192, 192) is opaque light grey (0xFFC0C0C0). setBackgroundColor
            // replaces the whole background drawable, so the button's pressed-state look goes with
            // it.
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Four Wheeler")) {
            // As with Two Wheeler, no screen is opened here; the button is only disabled and
            // greyed.
            parent.two_wh_garage.setEnabled(false);
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Door Steps")) {
            parent.two_wh_garage.setEnabled(false);
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Spare Parts")) {
            // The button is disabled before the transaction, so further taps cannot add a second
            // copy of the same service screen on top of this one.
            parent.two_wh_garage.setEnabled(false);
            Fragment detail = new Spare_Parts_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            // Using add keeps the parent's view underneath. commit only schedules the transaction,
            // so the new fragment appears after this handler returns. Popping the "back" entry
            // removes the fragment, but this handler never re-enables the button.
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            // The background is set in the same call as the commit, so the button is already grey
            // when the new screen is first drawn.
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Denting")) {
            parent.two_wh_garage.setEnabled(false);
            // The same pattern repeats in each branch below, each with its own fragment class:
            // disable the button, add the fragment with a back-stack entry, then grey the button.
            Fragment detail = new Denting_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Tyre")) {
            parent.two_wh_garage.setEnabled(false);
            Fragment detail = new Tyre_Services();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Battery")) {
            parent.two_wh_garage.setEnabled(false);
            Fragment detail = new Battery_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Decor")) {
            parent.two_wh_garage.setEnabled(false);
            Fragment detail = new Decor();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("OilDealer")) {
            parent.two_wh_garage.setEnabled(false);
            Fragment detail = new Oil_Delear_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Washing")) {
            parent.two_wh_garage.setEnabled(false);
            Fragment detail = new Washing_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Towing")) {
            parent.two_wh_garage.setEnabled(false);
            Fragment detail = new Towing_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Denting")) {
            parent.two_wh_garage.setEnabled(false);
            Fragment detail = new Washing_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("CNG/LPG")) {
            parent.two_wh_garage.setEnabled(false);
            Fragment detail = new CNG_Services();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Puncture")) {
            parent.two_wh_garage.setEnabled(false);
            Fragment detail = new Puncture_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Petrol Pumps")) {
            parent.two_wh_garage.setEnabled(false);
            Fragment detail = new Petrol_Pumps();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Parking")) {
            parent.two_wh_garage.setEnabled(false);
            Fragment detail = new Parking_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Keymaker")) {
            parent.two_wh_garage.setEnabled(false);
            Fragment detail = new Key_Maker_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.two_wh_garage.setBackgroundColor(Color.rgb(192, 192, 192));
        }
    }
}
