/*
 * Shows a key-maker service form from the key_maker_service layout with only the four vehicle-type
 * check boxes and two buttons. onCreateView hides the keyboard, finds the boxes and keeps the
 * "All" box in step with the three single ones through click listeners. Back and Next both just
 * pop the fragment back stack. Nothing typed or ticked is read or stored here, so the box states
 * last only as long as the view.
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

public class Key_Maker_Service extends Fragment {


    Timer timer;

    TextView decor;
    TextView denting,oil_dealer,tyre_dealers;
    TextView key_maker,imv,cng,puncture,towing,two_wh_garage,four_wh_garage;
    TextView spare_parts,parking,rto_rules,washing,doorsteps,battery_img;
    TextView petrol_pumps,txt_parking,txt_spare_parts;

    CheckBox ch_all,ch_two,ch_four,ch_heavy_vehicle;
    CheckBox ch_all1;
    String value_two,value_four;
    TextView txt_two_wheel,txt_four_wheel;
    Button btn_back,btn_next;

    Button btn_add_channel,btn_add_new_shop,btn_network;

    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    RelativeLayout relative_info;

DisplayMetrics metrics;
    int count=0,noofsize=5;
    public int SCREEN_WIDTH=0,SCREEN_HEIGHT=0;

    int counter=1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false since the fragment manager attaches the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.key_maker_service, container, false);

        // Sets the soft keyboard to stay hidden on the whole host activity window, not only on
        // this layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ch_all=(CheckBox)view.findViewById(R.id.ch_all);
        ch_two=(CheckBox)view.findViewById(R.id.ch_two);
        ch_four=(CheckBox)view.findViewById(R.id.ch_four);
        ch_heavy_vehicle=(CheckBox)view.findViewById(R.id.ch_heavy_vehicle);


        // "All" checks or clears every vehicle type at once
        ch_all.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Click listeners run after a CheckBox toggles, so this reads All's new state.
                // Tapping an unchecked All gives true and ticks every box.
                if(ch_all.isChecked())
                {
                    ch_all.setChecked(true);
                     // These setChecked calls do not fire the single boxes' click listeners, so
                     // the changes do not loop back into their handlers.
                     ch_two.setChecked(true);
                     ch_four.setChecked(true);
                     ch_heavy_vehicle.setChecked(true);
                }
                else
                {
                    ch_all.setChecked(false);
                     ch_two.setChecked(false);
                     ch_four.setChecked(false);
                     ch_heavy_vehicle.setChecked(false);
                }
            }
        });

        // Unchecking a single vehicle type also clears "All"
        ch_two.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(ch_two.isChecked())
                {
                    // Setting an already checked box again is a no-op. Only unticking does
                    // something here, by clearing All.
                    ch_two.setChecked(true);
                }
                else
                {
                    // A single untick is enough to drop All. All comes back on only when it is
                    // tapped itself, even if all three singles are ticked again.
                    ch_all.setChecked(false);
                }
            }
        });
        ch_heavy_vehicle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(ch_heavy_vehicle.isChecked())
                {
                    ch_heavy_vehicle.setChecked(true);
                }
                else
                {
                    ch_all.setChecked(false);
                }
            }
        });
    ch_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(ch_four.isChecked())
                {
                    ch_four.setChecked(true);
                }
                else
                {
                    ch_all.setChecked(false);
                }
            }
        });
        btn_back=(Button)view.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // popBackStack queues removal of the top back-stack entry, so the fragment leaves
                // after this handler returns.
                getFragmentManager().popBackStack();
            }
        });
        btn_next=(Button)view.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Next does the same as Back here: it reads no box state and only pops the top
                // entry.
                getFragmentManager().popBackStack();
            }
        });

        return view;
    }
}
