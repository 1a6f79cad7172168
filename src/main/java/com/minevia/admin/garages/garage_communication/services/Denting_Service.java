/*
 * Shows a denting service form, inflated from the denting_service layout, with four vehicle-type
 * check boxes and mobile and landline fields. onCreateView looks up the widgets and links the
 * boxes through click listeners. Ticking or clearing "All" sets the three single boxes to match,
 * and clearing a single box clears "All". Back pops the fragment back stack. Next saves the two
 * phone strings into fields on this fragment before popping the same way.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevia.admin.garages.R;

import java.util.Timer;

public class Denting_Service  extends Fragment {

    EditText txt_mobileno_ed,txt_landline_ed;
    CheckBox ch_all,ch_two,ch_four,ch_heavy_vehicle;
    TextView txt_two_wheel,txt_four_wheel;
    String value_two,value_four;
    Button btn_back,btn_next;
    TextView key_maker,denting,oil_dealer,tyre_dealers,imv,cng,puncture,towing,spare_parts,parking,rto_rules,washing,doorsteps,decor,battery_img,petrol_pumps;
    DisplayMetrics metrics;


    Timer timer;
    Button btn_add_channel,btn_add_new_shop,btn_network;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    RelativeLayout relative_info;
    TextView four_wh_garage,two_wh_garage;
    TextView txt_spare_parts,txt_parking;
    CheckBox ch_all1;
    int count=0,noofsize=5;
    public int SCREEN_WIDTH=0,SCREEN_HEIGHT=0;
    /**
     * Written by btn_next's handler from the phone fields; both are null before Next is first
     * tapped.
     */
    String	str_txt_mobileno_ed,str_txt_landline_ed;


    int counter=1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.denting_service, container, false);
        // Keeps the soft keyboard from opening on entry. The mode applies to the host activity's
        // whole window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ch_all=(CheckBox)view.findViewById(R.id.ch_all);
        ch_two	=(CheckBox)view.findViewById(R.id.ch_two);
        ch_four=(CheckBox)view.findViewById(R.id.ch_four);
        ch_heavy_vehicle=(CheckBox)view.findViewById(R.id.ch_heavy_vehicle);


        txt_mobileno_ed=(EditText)view.findViewById(R.id.txt_mobileno_ed);
        txt_landline_ed=(EditText)view.findViewById(R.id.txt_landline_ed);




        // "All" checks or clears every vehicle type at once
        ch_all.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The box has already toggled when this runs, so isChecked() is its new state. An
                // unchecked All that is tapped reads true and ticks all four.
                if(ch_all.isChecked())
                {
                    ch_all.setChecked(true);
                    // Programmatic setChecked does not invoke click listeners, so the single-box
                    // handlers below are not triggered from here.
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
                    // Re-setting a box that is already checked changes nothing. Only the unchecked
                    // branch has an effect, clearing All. Ticking all three singles by hand leaves
                    // All clear.
                    ch_two.setChecked(true);
                }
                else
                {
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
                // The pop is queued and runs after this handler returns, removing the top
                // back-stack entry.
                getFragmentManager().popBackStack();
            }
        });
        btn_next=(Button)view.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Both strings are taken as plain text; an empty field gives an empty string
                // rather than null. Each Next tap replaces the values from the one before.
                str_txt_mobileno_ed 		= 	txt_mobileno_ed.getText().toString();
                str_txt_landline_ed 		= 	txt_landline_ed.getText().toString();
                // Next ends like Back, just after the strings are stored.
                getFragmentManager().popBackStack();
            }
        });

        return view;
    }
}
