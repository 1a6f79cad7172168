/*
 * Handles taps on the battery_img view of a Selecded_Services object. It reads the view's current
 * text and compares it, ignoring case, with a fixed set of service labels. For most labels it adds
 * the matching service fragment to the home_framelayout container and records a back-stack entry;
 * the Two Wheeler, Four Wheeler and Door Steps labels open nothing. Every matched label leaves the
 * view disabled and grey, while unmatched text changes nothing. The listener keeps no state of its
 * own and needs battery_img set and a fragment manager available by the first tap.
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
 * Bound to one Selecded_Services for its lifetime; the label is read on every tap rather than at
 * construction, so relabelling battery_img changes which screen the next tap opens.
 */
class Battery_Img_Click_Listener implements View.OnClickListener {

    /**
     * Shared owner of both the tapped view and the fragment manager used to show screens; final,
     * so it cannot be swapped after construction.
     */
    final Selecded_Services services;

    /**
     * Stores the reference unchecked; a null here only fails on the first tap, when onClick
     * dereferences battery_img.
     */
    Battery_Img_Click_Listener(Selecded_Services services)
    {
        this.services=services;
    }

    @Override
    public void onClick(View v)
    {
        // the button's label decides which service screen is opened; the button is then greyed out
        String get_first=services.battery_img.getText().toString();
        // Branches are tried in order and the first match wins; all labels differ even ignoring
        // case, so order never changes the outcome. Matching is exact apart from case: "two
        // wheeler" enters here, but "Two Wheeler " with a trailing space enters no branch.
        if(get_first.equalsIgnoreCase("Two Wheeler"))
        {
            // No screen is opened for this label, so the tap only locks the view; a disabled view
            // no longer fires onClick, so later taps do nothing.
            services.battery_img.setEnabled(false);
            // Color.rgb(192,192,192) yields the opaque colour int 0xFFC0C0C0, a light grey, and
            // every branch uses this same value.
            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Four Wheeler"))
        {
            services.battery_img.setEnabled(false);
            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Tyre"))
        {
            services.battery_img.setEnabled(false);
            // A new Tyre_Services is built on each matching tap; the view was disabled just
            // before, so it cannot add a second copy while it stays disabled.
            Fragment fragment=new Tyre_Services();
            FragmentManager transaction=services.getFragmentManager();
            // add keeps any fragment already in home_framelayout underneath instead of removing
            // it; addToBackStack lets Back undo exactly this add, and commit only schedules the
            // transaction for the manager to run later on the main thread.
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            // Nothing in this listener re-enables the view or restores its colour, so after Back
            // removes the fragment the view stays grey and untappable.
            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Door Steps"))
        {
            // Door Steps, like the vehicle-type labels, adds no fragment and only disables and
            // greys the view.
            services.battery_img.setEnabled(false);
            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Spare Parts"))
        {
            services.battery_img.setEnabled(false);
            Fragment fragment=new Spare_Parts_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Denting"))
        {
            services.battery_img.setEnabled(false);
            // Each screen-opening branch repeats the same steps: disable, build the fragment, add
            // it with a "back" entry, then grey the view.
            Fragment fragment=new Denting_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Battery"))
        {
            services.battery_img.setEnabled(false);
            // For a label such as "BATTERY" this branch adds one Battery_Service and pushes
            // exactly one back-stack entry, so a single Back press returns to the screen beneath.
            Fragment fragment=new Battery_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Decor"))
        {
            services.battery_img.setEnabled(false);
            Fragment fragment=new Decor();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("OilDealer"))
        {
            services.battery_img.setEnabled(false);
            // The literal is "OilDealer" with no space, so a view reading "Oil Dealer" matches no
            // branch and the tap has no effect.
            Fragment fragment=new Oil_Delear_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Washing"))
        {
            services.battery_img.setEnabled(false);
            Fragment fragment=new Washing_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Towing"))
        {
            services.battery_img.setEnabled(false);
            Fragment fragment=new Towing_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("CNG/LPG"))
        {
            services.battery_img.setEnabled(false);
            // The slash is part of the label and the whole text must match, so a view reading only
            // "CNG" falls through every branch.
            Fragment fragment=new CNG_Services();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Puncture"))
        {
            services.battery_img.setEnabled(false);
            Fragment fragment=new Puncture_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Petrol Pumps"))
        {
            services.battery_img.setEnabled(false);
            Fragment fragment=new Petrol_Pumps();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Parking"))
        {
            services.battery_img.setEnabled(false);
            Fragment fragment=new Parking_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Keymaker"))
        {
            // Keymaker is the last label tested; text that matches none of the branches leaves the
            // method without disabling or greying, so the view stays clickable.
            services.battery_img.setEnabled(false);
            Fragment fragment=new Key_Maker_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.battery_img.setBackgroundColor(Color.rgb(192,192,192));
        }
    }
}
