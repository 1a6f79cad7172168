/*
 * Shows a parking service screen with four vehicle-type check boxes. The "all" box sets or clears
 * the other three, and unticking any one of those clears the "all" box. Back and Next both pop the
 * fragment back stack.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevia.admin.garages.R;

import java.util.Timer;

public class Parking_Service extends Fragment
{
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;

    TextView txt_parking, key_maker, towing, denting, decor, imv, spare_parts, washing, tyre_dealers, oil_dealer, puncture, cng, rto_rules, battery_img;
    TextView petrol_pumps, doorsteps, two_wh_garage, four_wh_garage;
    Button btn_back, btn_next,btn_add_channel, btn_network,btn_add_new_shop ;
    CheckBox ch_all, ch_two, ch_four, ch_heavy_vehicle,ch_all1;

    TextView txt_two_wheel, txt_four_wheel, txt_spare_parts;
    DisplayMetrics metrics;
    RelativeLayout relative_info;
    Timer timer;
    String value_two, value_four;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container. Container only supplies layout params for the layout root.
        View view = inflater.inflate(R.layout.parking_service, container, false);

        // This changes the host activity's window, so the hidden-keyboard mode also holds for
        // screens the activity shows afterwards.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        //get service list checkboxes
        ch_all = (CheckBox) view.findViewById(R.id.ch_all);
        ch_two = (CheckBox) view.findViewById(R.id.ch_two);
        ch_four = (CheckBox) view.findViewById(R.id.ch_four);
        ch_heavy_vehicle = (CheckBox) view.findViewById(R.id.ch_heavy_vehicle);
        // CompoundButton toggles before calling the click listener, so isChecked is already the
        // new state, and that state is copied to the three vehicle boxes. setChecked does not
        // trigger OnClickListener, so this causes no chain of clicks.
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

        // An untick here clears ch_all. A tick leaves ch_all alone, so ticking all three boxes one
        // by one does not tick ch_all.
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
        ////////buttons////////////

        btn_back = (Button) view.findViewById(R.id.btn_back);
        // popBackStack is queued, not immediate: the pop runs after this click handler returns.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        btn_next = (Button) view.findViewById(R.id.btn_next);
        // Next also pops the back stack, so it leads back to the previous screen, like Back.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

       return view;
    }

    /**
     * This public no-argument constructor lets the framework re-create the fragment after state
     * restore.
     */
    public Parking_Service() {
    }

    int count=0;

    ///////screen hight/////////////////
    int noofsize = 5;
    public int SCREEN_WIDTH = 0;
    public int SCREEN_HEIGHT = 0;

    int counter = 1;

}
