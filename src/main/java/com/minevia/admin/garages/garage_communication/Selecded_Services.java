/*
 * Fills ten TextView slots from sixteen MyPrefs keys. Each non-empty value takes the next free
 * slot, and the unused slots are hidden. Slot contents therefore do not follow the field names;
 * each slot's listener decides what to do from the text the slot ends up holding.
 */
package com.minevia.admin.garages.garage_communication;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minevia.admin.garages.R;

/**
 * The services picked on Services_All_Type, one a slot, in the order of its MyPrefs keys. Each
 * slot's listener opens the form its label names; Next goes on to the working hours and the
 * back-one-step button returns to the categories. Each listener is a class beside it.
 */
public class Selecded_Services extends Fragment {

    /**
     * Key order sets slot order. If only str_battery and str_washing are set, "Battery" lands in
     * two_wh_garage and "Washing" in four_wh_garage.
     */
    static final String[] keys = {"str_two_wh", "str_four_wh", "str_doorstep", "str_spare_parts", "str_tyre_dealers",
            "str_battery", "str_decor", "str_oildelear", "str_washing", "str_towing", "str_denting", "str_cng",
            "str_puncture", "str_petrol_pumps", "str_parking", "str_key_maker"};

    /** The stored tokens that the listeners know under a spaced label; the others match as stored. */
    static final String[][] labels = {{"TwoWheeler", "Two Wheeler"}, {"FourWheeler", "Four Wheeler"},
            {"DoorSteps", "Door Steps"}, {"SpareParts", "Spare Parts"}, {"PetrolPumps", "Petrol Pumps"}};

    /**
     * These fields are package-private so the listener classes can reach the slots through their
     * parent reference.
     */
    TextView two_wh_garage, four_wh_garage, doorsteps, spare_parts, tyre_dealers, battery_img, decor, oil_dealer, washing, towing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.selected_services, container, false);
        two_wh_garage = (TextView) view.findViewById(R.id.two_wh_garage);
        four_wh_garage = (TextView) view.findViewById(R.id.four_wh_garage);
        doorsteps = (TextView) view.findViewById(R.id.doorsteps);
        spare_parts = (TextView) view.findViewById(R.id.spare_parts);
        tyre_dealers = (TextView) view.findViewById(R.id.tyre_dealers);
        battery_img = (TextView) view.findViewById(R.id.battery_img);
        decor = (TextView) view.findViewById(R.id.decor);
        oil_dealer = (TextView) view.findViewById(R.id.oil_dealer);
        washing = (TextView) view.findViewById(R.id.washing);
        towing = (TextView) view.findViewById(R.id.towing);

        // Listeners are attached before the text is filled in. This causes no problem, because
        // each listener reads the slot text at click time.
        two_wh_garage.setOnClickListener(new Two_Wh_Garage_Click(this));
        four_wh_garage.setOnClickListener(new Four_Wh_Garage_Click(this));
        doorsteps.setOnClickListener(new Doorsteps_Click(this));
        spare_parts.setOnClickListener(new Spare_Parts_Click(this));
        tyre_dealers.setOnClickListener(new Tyre_Dealers_Click_Listener(this));
        battery_img.setOnClickListener(new Battery_Img_Click_Listener(this));
        decor.setOnClickListener(new Decor_Click_Listener(this));
        oil_dealer.setOnClickListener(new Selecded_Services_OilDealerListener(this));
        washing.setOnClickListener(new Selecded_Services_WashingListener(this));
        towing.setOnClickListener(new Towing_Click(this));
        view.findViewById(R.id.btn_next).setOnClickListener(new Next_Click(this));
        view.findViewById(R.id.txt_center).setOnClickListener(new Categories_Click(this));

        SharedPreferences prefs = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The array order must match the order of the listener wiring above, since slot i receives
        // the i-th non-empty key.
        TextView[] slots = {two_wh_garage, four_wh_garage, doorsteps, spare_parts, tyre_dealers, battery_img, decor, oil_dealer, washing, towing};
        int used = 0;
        for (String key : keys) {
            // trim makes a whitespace-only value count as empty, and " Battery " becomes
            // "Battery".
            String token = prefs.getString(key, "").trim();
            // There are at most ten slots for sixteen keys, so an eleventh non-empty value onward
            // is skipped.
            if (!token.isEmpty() && used < slots.length) {
                slots[used++].setText(label(token));
            }
        }
        // GONE removes the unused slots from the layout. With no stored values, all ten are
        // hidden.
        for (; used < slots.length; used++) {
            slots[used].setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Lookup is a case-sensitive equals over labels. "TwoWheeler" maps to "Two Wheeler", while a
     * token not listed, such as "Battery", is returned unchanged.
     */
    static String label(String token) {
        for (String[] label : labels) {
            if (label[0].equals(token)) {
                return label[1];
            }
        }
        return token;
    }
}
