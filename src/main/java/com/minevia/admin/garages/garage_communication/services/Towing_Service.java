/*
 * A fragment screen with an "all" checkbox, three vehicle-category checkboxes, and back and next
 * buttons. onCreateView inflates the towing layout, hides the soft keyboard and binds the views.
 * It wires the boxes so that ticking "all" sets every category box and unticking it clears them,
 * while unticking any single category clears "all". Both buttons pop the fragment back stack.
 * Nothing reads the boxes here, so their state lives only in the views.
 */
package com.minevia.admin.garages.garage_communication.services;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;

import com.minevia.admin.garages.R;

public class Towing_Service extends Fragment {

    CheckBox ch_all, ch_all1, ch_two, ch_four, ch_heavy_vehicle;
    String value_two, value_four;
    int noofsize = 5;
    DisplayMetrics metrics;
    public int SCREEN_WIDTH = 0, SCREEN_HEIGHT = 0;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    Button btn_back, btn_next;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to container.
        View view1 = inflater.inflate(R.layout.towing_service, container, false);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ch_all = (CheckBox) view1.findViewById(R.id.ch_all);
        ch_two = (CheckBox) view1.findViewById(R.id.ch_two);
        ch_four = (CheckBox) view1.findViewById(R.id.ch_four);
        ch_heavy_vehicle = (CheckBox) view1.findViewById(R.id.ch_heavy_vehicle);


        // The click has already toggled ch_all when this runs, so its new state is pushed to the
        // three category boxes.
        ch_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_all.isChecked()) {
                    ch_all.setChecked(true);
                    ch_two.setChecked(true);
                    ch_four.setChecked(true);
                    ch_heavy_vehicle.setChecked(true);

                } else {
                    ch_all.setChecked(false);
                    ch_two.setChecked(false);
                    ch_four.setChecked(false);
                    ch_heavy_vehicle.setChecked(false);
                }
            }
        });

        // Ticking a single box never ticks "all"; only unticking one clears it.
        ch_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_two.isChecked()) {
                    ch_two.setChecked(true);
                } else {
                    ch_all.setChecked(false);
                }

            }
        });
        ch_heavy_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_heavy_vehicle.isChecked()) {
                    ch_heavy_vehicle.setChecked(true);
                } else {
                    ch_all.setChecked(false);
                }
            }
        });
        ch_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_four.isChecked()) {
                    ch_four.setChecked(true);
                } else {
                    ch_all.setChecked(false);
                }
            }
        });


        btn_back = (Button) view1.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        btn_next = (Button) view1.findViewById(R.id.btn_next);
        // Behaves like back, popping the back stack without reading any checkbox.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });


        return view1;
    }//ON CRATE VIEW


}
