/*
 * Handles clicks on the tenth slot, which holds the label of the tenth non-empty MyPrefs value, or
 * is hidden if there are fewer. The label text picks one of sixteen branches. Three of them (the
 * two vehicle types and Door Steps) only lock the slot, and the other thirteen lock it and stack a
 * service screen. The labels matched here are the ones Selecded_Services.label produces, so the
 * spaced forms and the tokens passed through unchanged must both agree with that mapping.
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
 * Click handler for the towing button. It follows the same label-driven scheme as the other
 * buttons of Selecded_Services: the button's current text picks the branch, and nothing happens
 * for an unknown label.
 */
class Towing_Click implements View.OnClickListener {
    /**
     * The slot is reached as parent.towing rather than through the clicked view v; in
     * Selecded_Services this listener is attached only to that slot, so the two are the same view.
     */
    final Selecded_Services parent;

    /**
     * Selecded_Services builds a new listener each time its view is created, so parent always
     * refers to the fragment that owns the current slots.
     */
    Towing_Click(Selecded_Services parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // The label is read fresh on each click and compared with equalsIgnoreCase. Only letter
        // case is ignored; spacing and punctuation must match exactly, as in "CNG/LPG".
        String get_first = parent.towing.getText().toString();
        // label() turns the token "TwoWheeler" into "Two Wheeler", which matches here. A slot text
        // of "TwoWheeler" without the space would match no branch.
        if (get_first.equalsIgnoreCase("Two Wheeler")) {
            // Both vehicle-type labels only lock and grey the button. No fragment is opened for
            // them.
            parent.towing.setEnabled(false);
            // Grey, 0xFFC0C0C0, shows the choice has been made. The disabled state is what
            // actually blocks further clicks.
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Four Wheeler")) {
            // "Four Wheeler" comes from the token "FourWheeler" and is handled like Two Wheeler:
            // locked, with no screen opened.
            parent.towing.setEnabled(false);
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Tyre")) {
            // The button is disabled first, so only one Tyre_Services screen can be added from
            // this button.
            parent.towing.setEnabled(false);
            // Each branch creates a fresh instance with no arguments, so the service screen starts
            // empty.
            Fragment detail = new Tyre_Services();
            // This is the manager that holds Selecded_Services, so the new screen goes into the
            // same home_framelayout container and covers it.
            FragmentManager fragmentManager = parent.getFragmentManager();
            // add() plus addToBackStack("back") pushes one back-stack entry per opened screen.
            // Back removes it and reveals the screen underneath, while this button stays disabled.
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            // The branches differ only in which fragment class they create. Each one disables,
            // adds the fragment and greys the button.
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Door Steps")) {
            // "Door Steps" comes from the token "DoorSteps", and like the vehicle types it only
            // locks the slot.
            parent.towing.setEnabled(false);
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Spare Parts")) {
            // "Spare Parts" is the label() form of "SpareParts"; the unspaced token would not
            // reach this branch.
            parent.towing.setEnabled(false);
            Fragment detail = new Spare_Parts_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Denting")) {
            parent.towing.setEnabled(false);
            Fragment detail = new Denting_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Battery")) {
            parent.towing.setEnabled(false);
            Fragment detail = new Battery_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Decor")) {
            parent.towing.setEnabled(false);
            Fragment detail = new Decor();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("OilDealer")) {
            // "OilDealer" is not in labels, so label() leaves it unchanged and this test needs no
            // space.
            parent.towing.setEnabled(false);
            Fragment detail = new Oil_Delear_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Washing")) {
            parent.towing.setEnabled(false);
            Fragment detail = new Washing_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Towing")) {
            // A slot labelled "Towing" opens Towing_Service; the branch depends on the text, not
            // on which slot this is.
            parent.towing.setEnabled(false);
            Fragment detail = new Towing_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("CNG/LPG")) {
            // label() does not rewrite the slash, so the stored token itself must read "CNG/LPG"
            // for this branch to match.
            parent.towing.setEnabled(false);
            Fragment detail = new CNG_Services();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Puncture")) {
            parent.towing.setEnabled(false);
            Fragment detail = new Puncture_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Petrol Pumps")) {
            // "Petrol Pumps" comes from the token "PetrolPumps" through labels.
            parent.towing.setEnabled(false);
            Fragment detail = new Petrol_Pumps();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Parking")) {
            parent.towing.setEnabled(false);
            Fragment detail = new Parking_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        } else if (get_first.equalsIgnoreCase("Keymaker")) {
            // The match is a single word with case ignored: "KeyMaker" matches, but "Key Maker"
            // does not.
            parent.towing.setEnabled(false);
            Fragment detail = new Key_Maker_Service();
            FragmentManager fragmentManager = parent.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            parent.towing.setBackgroundColor(Color.rgb(192, 192, 192));
        }
    }
}
