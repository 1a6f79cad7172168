/*
 * Responds to taps on the decor view of a Selecded_Services object by choosing a screen from that
 * view's current text. The text is matched case-insensitively against a fixed list of labels; a
 * match on a service label adds a new service fragment into home_framelayout and pushes a "back"
 * entry. The two vehicle-type labels and Door Steps open nothing. Any match disables the view and
 * turns it grey, and text matching no label leaves everything as it was. Only the shared
 * Selecded_Services object carries state, and it must expose decor and a fragment manager before
 * any tap.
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
 * Keeps a single reference to its Selecded_Services; since the decor text is read at tap time,
 * whatever text the view shows then selects the branch.
 */
class Decor_Click_Listener implements View.OnClickListener {

    /**
     * Supplies both the decor view and the fragment manager; final, so the listener always acts on
     * the object it was built with.
     */
    final Selecded_Services services;

    /**
     * The reference is stored as given; a null is not caught here and only fails when onClick
     * reads services.decor.
     */
    Decor_Click_Listener(Selecded_Services services)
    {
        this.services=services;
    }

    @Override
    public void onClick(View v)
    {
        // the button's label decides which service screen is opened; the button is then greyed out
        String get_first=services.decor.getText().toString();
        // Comparison ignores case but not spacing, so "FOUR WHEELER" matches while "Four  Wheeler"
        // with two spaces does not; the first matching branch is the only one that runs.
        if(get_first.equalsIgnoreCase("Two Wheeler"))
        {
            // Disabling comes first in every branch, so once any label matches the view stops
            // delivering clicks to this listener.
            services.decor.setEnabled(false);
            // The grey is the opaque int 0xFFC0C0C0 from Color.rgb(192,192,192); this branch has
            // no fragment, so only the look changes.
            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Four Wheeler"))
        {
            services.decor.setEnabled(false);
            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Tyre"))
        {
            services.decor.setEnabled(false);
            Fragment fragment=new Tyre_Services();
            // The manager is obtained from Selecded_Services on each tap; the listener holds none
            // of its own.
            FragmentManager transaction=services.getFragmentManager();
            // add stacks the new screen over whatever home_framelayout already shows; the
            // back-stack entry lets Back undo this add, and commit schedules rather than performs
            // it.
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Door Steps"))
        {
            // For Door Steps no fragment is added; the view is only locked, as with the
            // vehicle-type labels.
            services.decor.setEnabled(false);
            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Spare Parts"))
        {
            services.decor.setEnabled(false);
            // A label of "spare parts" in any case lands here and adds one Spare_Parts_Service
            // with one back-stack entry.
            Fragment fragment=new Spare_Parts_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Denting"))
        {
            services.decor.setEnabled(false);
            Fragment fragment=new Denting_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Battery"))
        {
            services.decor.setEnabled(false);
            Fragment fragment=new Battery_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Decor"))
        {
            services.decor.setEnabled(false);
            // A decor view whose text is "Decor" opens the Decor fragment; the choice rests on the
            // text alone, not on which view was tapped.
            Fragment fragment=new Decor();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            // The view stays disabled and grey after Back pops this fragment, since nothing in
            // this listener re-enables it.
            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("OilDealer"))
        {
            services.decor.setEnabled(false);
            // Matching needs "OilDealer" as one word; "Oil Dealer" selects no branch.
            Fragment fragment=new Oil_Delear_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Washing"))
        {
            services.decor.setEnabled(false);
            Fragment fragment=new Washing_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Towing"))
        {
            services.decor.setEnabled(false);
            Fragment fragment=new Towing_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("CNG/LPG"))
        {
            services.decor.setEnabled(false);
            // The label must equal "CNG/LPG" in full, slash included; partial text such as "LPG"
            // matches nothing.
            Fragment fragment=new CNG_Services();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Puncture"))
        {
            services.decor.setEnabled(false);
            Fragment fragment=new Puncture_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Petrol Pumps"))
        {
            services.decor.setEnabled(false);
            Fragment fragment=new Petrol_Pumps();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Parking"))
        {
            services.decor.setEnabled(false);
            // Each branch builds a fresh fragment instance; none is reused between taps.
            Fragment fragment=new Parking_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Keymaker"))
        {
            // Last branch; text that reaches past it leaves the view enabled, uncoloured and
            // without any new screen.
            services.decor.setEnabled(false);
            Fragment fragment=new Key_Maker_Service();
            FragmentManager transaction=services.getFragmentManager();
            transaction.beginTransaction()
                    .add(R.id.home_framelayout,fragment)
                    .addToBackStack("back")
                    .commit();

            services.decor.setBackgroundColor(Color.rgb(192,192,192));
        }
    }
}
