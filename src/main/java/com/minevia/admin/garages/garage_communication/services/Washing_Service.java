/*
 * Inflates washing_service and links four checkboxes. The all box pushes its new state to the
 * three type boxes, and a shared listener clears the all box when any type box is unticked. Back
 * and next both pop the back stack, and the ticks are not saved by this fragment.
 */
package com.minevia.admin.garages.garage_communication.services;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.minevia.admin.garages.R;

/**
 * Fragment for the washing service screen: the vehicle-type checkboxes, where "all" ticks or
 * clears the three types and unticking one type clears "all", and the back and next buttons,
 * which return to the selected services.
 */
public class Washing_Service extends Fragment {

    CheckBox ch_all, ch_two, ch_four, ch_heavy_vehicle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.washing_service, container, false);
        ch_all = (CheckBox) view.findViewById(R.id.ch_all);
        ch_two = (CheckBox) view.findViewById(R.id.ch_two);
        ch_four = (CheckBox) view.findViewById(R.id.ch_four);
        ch_heavy_vehicle = (CheckBox) view.findViewById(R.id.ch_heavy_vehicle);
        ch_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OnClickListener runs after the box has toggled, so isChecked() is already the
                // new state. setChecked does not fire OnClickListener, so these calls do not
                // re-enter the type listener.
                ch_two.setChecked(ch_all.isChecked());
                ch_four.setChecked(ch_all.isChecked());
                ch_heavy_vehicle.setChecked(ch_all.isChecked());
            }
        });
        View.OnClickListener type = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking a type box never ticks the all box, even when all three type boxes end
                // up ticked.
                if (!((CheckBox) v).isChecked()) {
                    ch_all.setChecked(false);
                }
            }
        };
        ch_two.setOnClickListener(type);
        ch_four.setOnClickListener(type);
        ch_heavy_vehicle.setOnClickListener(type);
        View.OnClickListener services = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popBackStack is asynchronous and removes the newest back-stack entry. When this
                // screen was stacked by a slot listener, that entry is the add that showed it, and
                // the slot stays greyed out afterwards.
                getFragmentManager().popBackStack();
            }
        };
        view.findViewById(R.id.btn_back).setOnClickListener(services);
        // Next uses the same listener as back, so both simply leave this screen.
        view.findViewById(R.id.btn_next).setOnClickListener(services);
        return view;
    }
}
