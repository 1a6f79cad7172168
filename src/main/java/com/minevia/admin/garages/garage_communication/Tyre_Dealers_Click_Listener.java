/*
 * Turns a tap on the tyre_dealers view of a Selecded_Services object into a screen change chosen
 * by the view's current text. That text is compared, ignoring case, with a fixed list of service
 * labels. For a service label a new fragment is added into home_framelayout and recorded on the
 * back stack, while Two Wheeler, Four Wheeler and Door Steps only lock the view. In every matched
 * case the view ends disabled and grey; unmatched text leaves it untouched. The listener holds
 * only the Selecded_Services reference, which must provide tyre_dealers and a fragment manager
 * before the first tap.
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
 * The same listener instance serves every tap on tyre_dealers; the text is fetched anew each time,
 * so the branch follows the label currently shown.
 */
class Tyre_Dealers_Click_Listener implements View.OnClickListener {

    /**
     * Source of both the tyre_dealers view and the fragment manager; final, so it stays fixed once
     * set.
     */
    final Selecded_Services services;

    /**
     * No null check is made; a null reference surfaces only when onClick first reads tyre_dealers.
     */
    Tyre_Dealers_Click_Listener(Selecded_Services services)
    {
        this.services=services;
    }

    @Override
    public void onClick(View v)
    {
        // the button's label decides which service screen is opened; the button is then greyed out
        String get_first=services.tyre_dealers.getText().toString();
        // Labels are tested top to bottom with equalsIgnoreCase, so "tyre" and "TYRE" both reach
        // the Tyre branch, but any extra character or space sends the text past every branch.
        if(get_first.equalsIgnoreCase("Two Wheeler"))
        {
            // Neither vehicle-type label has a screen here; the tap only disables the view, after
            // which it no longer fires onClick.
            services.tyre_dealers.setEnabled(false);
            // Color.rgb(192,192,192) gives the opaque light-grey int 0xFFC0C0C0 used by all
            // branches.
            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Four Wheeler"))
        {
            services.tyre_dealers.setEnabled(false);
            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Tyre"))
        {
            // The view is disabled before the fragment is built, so once it is locked it cannot
            // add a second Tyre_Services.
            services.tyre_dealers.setEnabled(false);
            Fragment fragment=new Tyre_Services();
            FragmentManager transaction=services.getFragmentManager();
            // add leaves any existing fragment in home_framelayout in place beneath the new one;
            // the entry named "back" lets Back undo just this add, and commit queues the
            // transaction instead of running it at once.
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            // This listener never re-enables or recolours the view, so it remains grey and
            // disabled even after the fragment is popped.
            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Door Steps"))
        {
            // Door Steps, like the two vehicle-type labels, opens no fragment; only the view's
            // state and colour change.
            services.tyre_dealers.setEnabled(false);
            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Spare Parts"))
        {
            services.tyre_dealers.setEnabled(false);
            Fragment fragment=new Spare_Parts_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Denting"))
        {
            services.tyre_dealers.setEnabled(false);
            // A label of "denting" in any case adds one Denting_Service and one back-stack entry,
            // so one Back press removes it.
            Fragment fragment=new Denting_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Battery"))
        {
            services.tyre_dealers.setEnabled(false);
            Fragment fragment=new Battery_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Decor"))
        {
            services.tyre_dealers.setEnabled(false);
            Fragment fragment=new Decor();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("OilDealer"))
        {
            services.tyre_dealers.setEnabled(false);
            // "OilDealer" must appear as a single word for this branch to run.
            Fragment fragment=new Oil_Delear_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Washing"))
        {
            services.tyre_dealers.setEnabled(false);
            // Every screen branch here follows the same four steps in the same order: disable,
            // create, add with back-stack entry, grey.
            Fragment fragment=new Washing_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Towing"))
        {
            services.tyre_dealers.setEnabled(false);
            Fragment fragment=new Towing_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("CNG/LPG"))
        {
            services.tyre_dealers.setEnabled(false);
            Fragment fragment=new CNG_Services();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Puncture"))
        {
            services.tyre_dealers.setEnabled(false);
            // Puncture_Service is added the same way; the shared entry name "back" means all these
            // entries carry one name.
            Fragment fragment=new Puncture_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Petrol Pumps"))
        {
            services.tyre_dealers.setEnabled(false);
            // The label needs the plural and one space, so "Petrol Pump" reaches no branch and the
            // tap does nothing.
            Fragment fragment=new Petrol_Pumps();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Parking"))
        {
            services.tyre_dealers.setEnabled(false);
            Fragment fragment=new Parking_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Keymaker"))
        {
            // Keymaker is the final label checked; any other text falls through with no effect,
            // leaving the view enabled and uncoloured.
            services.tyre_dealers.setEnabled(false);
            Fragment fragment=new Key_Maker_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.tyre_dealers.setBackgroundColor(Color.rgb(192,192,192));
        }
    }
}
