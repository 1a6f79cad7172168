/*
 * Collects, for each of thirteen hourly windows from 9 AM to 10 PM, whether the garage offers a
 * drop then and how many drops it takes, with one checkbox and one spinner per window. Ticking a
 * box enables its spinner, and Save checks that at least one window is ticked and that every
 * ticked spinner shows something other than "Slots". Only then does Save hand the pairs to
 * PickUpDrop_Services and push Garage_Communication on top. windows() and totals() return the
 * boxes and spinners as parallel arrays, which is how the save path and state restoration reach
 * all thirteen pairs at once. Back pushes the same screen without sending anything.
 */
package com.minevia.admin.garages.garage_communication;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.R;

import java.util.Collections;
import java.util.Timer;

public class Drop_Slots extends Fragment {
    TextView four_wh_garage,two_wh_garage,petrol_pumps,washing,tyre_dealers,oil_dealer,rto_rules,spare_parts,parking,towing,decor,puncture,cng,denting,imv,battery_img,doorsteps,key_maker,txt_four_wheel,txt_two_wheel, txt_spare_parts,txt_parking;
    int count=0,noofsize=5;
    Button btn_add_new_shop,btn_network,btn_add_channel,btn_save,btn_back;
    DisplayMetrics metrics;
    Timer timer;
    public int SCREEN_WIDTH =0,SCREEN_HEIGHT=0;

    RelativeLayout relative_info;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    int counter=1;
    /**
     * The spinner names follow no single pattern: et_total2 belongs to ch_slot1, et_total_slot31
     * to ch_slot_slot3 and et_total_slot111 to ch_slot_slot111. The pairing is fixed only by the
     * click listeners, the save checks and the index order in windows() and totals(), so all four
     * must change together.
     */
    Spinner et_total2,et_total_slot2,et_total_slot31,et_total_slot41,et_total_slot51,et_total_slot61,et_total_slot71,et_total_slot81,et_total_slot91,et_total_slot101;
    Spinner et_total_slot111,et_total_slot121,et_total_slot131;
    /**
     * The thirteen window checkboxes, declared in window order from 9 AM to 10 PM.
     */
    CheckBox ch_slot1,ch_slot_slot2,ch_slot_slot3,ch_slot_slot4,ch_slot_slot5,ch_slot_slot6,ch_slot_slot7,ch_slot_slot8,ch_slot_slot9,ch_slot_slot10,ch_slot_slot111,ch_slot_slot121,ch_slot_slot131;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.drop_renew_services, container, false);
        btn_save = (Button)view.findViewById(R.id.btn_save);
        btn_back = (Button)view.findViewById(R.id.btn_back);
        ch_slot1 = (CheckBox) view.findViewById(R.id.ch_slot1);
        ch_slot_slot2 = (CheckBox) view.findViewById(R.id.ch_slot_slot2);
        ch_slot_slot3 = (CheckBox) view.findViewById(R.id.ch_slot_slot3);
        ch_slot_slot4 = (CheckBox) view.findViewById(R.id.ch_slot_slot4);
        ch_slot_slot5 = (CheckBox) view.findViewById(R.id.ch_slot_slot5);
        ch_slot_slot6 = (CheckBox) view.findViewById(R.id.ch_slot_slot6);
        ch_slot_slot7 = (CheckBox) view.findViewById(R.id.ch_slot_slot7);
        ch_slot_slot8 = (CheckBox) view.findViewById(R.id.ch_slot_slot8);
        ch_slot_slot9 = (CheckBox) view.findViewById(R.id.ch_slot_slot9);
        ch_slot_slot10 = (CheckBox) view.findViewById(R.id.ch_slot_slot10);
        ch_slot_slot111 = (CheckBox) view.findViewById(R.id.ch_slot_slot111);
        ch_slot_slot121 = (CheckBox) view.findViewById(R.id.ch_slot_slot121);
        ch_slot_slot131 = (CheckBox) view.findViewById(R.id.ch_slot_slot131);
        et_total2 = (Spinner) view.findViewById(R.id.et_total2);
        et_total_slot2 = (Spinner) view.findViewById(R.id.et_total_slot2);
        et_total_slot31 = (Spinner) view.findViewById(R.id.et_total_slot31);
        et_total_slot41 = (Spinner) view.findViewById(R.id.et_total_slot41);
        et_total_slot51 = (Spinner) view.findViewById(R.id.et_total_slot51);
        et_total_slot61 = (Spinner) view.findViewById(R.id.et_total_slot61);
        et_total_slot71 = (Spinner) view.findViewById(R.id.et_total_slot71);
        et_total_slot81 = (Spinner) view.findViewById(R.id.et_total_slot81);
        et_total_slot91 = (Spinner) view.findViewById(R.id.et_total_slot91);
        et_total_slot101 = (Spinner) view.findViewById(R.id.et_total_slot101);
        et_total_slot111 = (Spinner) view.findViewById(R.id.et_total_slot111);
        et_total_slot121 = (Spinner) view.findViewById(R.id.et_total_slot121);
        et_total_slot131 = (Spinner) view.findViewById(R.id.et_total_slot131);

        // Every spinner starts disabled and is enabled by its checkbox's click listener, or in
        // onViewStateRestored when its checkbox is restored ticked.
        // Unticked slots therefore cannot be edited.
        et_total2.setEnabled(false);
        et_total_slot2.setEnabled(false);
        et_total_slot31.setEnabled(false);
        et_total_slot41.setEnabled(false);
        et_total_slot51.setEnabled(false);
        et_total_slot61.setEnabled(false);
        et_total_slot71.setEnabled(false);
        et_total_slot81.setEnabled(false);
        et_total_slot91.setEnabled(false);
        et_total_slot101.setEnabled(false);
        et_total_slot111.setEnabled(false);
        et_total_slot121.setEnabled(false);
        et_total_slot131.setEnabled(false);

        // By the time onClick runs, the click has already toggled the box, so isChecked gives the
        // new state and the spinner follows it. Unticking only disables the spinner and leaves its
        // selection as it was.
        ch_slot1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_slot1.isChecked()) {
                    et_total2.setEnabled(true);
                } else {
                    et_total2.setEnabled(false);
                }
            }
        });

        ch_slot_slot2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_slot_slot2.isChecked()) {
                    et_total_slot2.setEnabled(true);
                } else {
                    et_total_slot2.setEnabled(false);
                }
            }
        });
        ch_slot_slot3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_slot_slot3.isChecked()) {
                    et_total_slot31.setEnabled(true);
                } else {
                    et_total_slot31.setEnabled(false);
                }
            }
        });
        ch_slot_slot4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_slot_slot4.isChecked()) {
                    et_total_slot41.setEnabled(true);
                } else {
                    et_total_slot41.setEnabled(false);
                }
            }
        });
        ch_slot_slot5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_slot_slot5.isChecked()) {
                    et_total_slot51.setEnabled(true);
                } else {
                    et_total_slot51.setEnabled(false);
                }
            }
        });
        ch_slot_slot6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_slot_slot6.isChecked()) {
                    et_total_slot61.setEnabled(true);
                } else {
                    et_total_slot61.setEnabled(false);
                }
            }
        });
        ch_slot_slot7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_slot_slot7.isChecked()) {
                    et_total_slot71.setEnabled(true);
                } else {
                    et_total_slot71.setEnabled(false);
                }
            }
        });
        ch_slot_slot8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_slot_slot8.isChecked()) {
                    et_total_slot81.setEnabled(true);
                } else {
                    et_total_slot81.setEnabled(false);
                }
            }
        });
        ch_slot_slot9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_slot_slot9.isChecked()) {
                    et_total_slot91.setEnabled(true);
                } else {
                    et_total_slot91.setEnabled(false);
                }
            }
        });
        ch_slot_slot10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_slot_slot10.isChecked()) {
                    et_total_slot101.setEnabled(true);
                } else {
                    et_total_slot101.setEnabled(false);
                }
            }
        });

        ch_slot_slot111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_slot_slot111.isChecked()) {
                    et_total_slot111.setEnabled(true);
                } else {
                    et_total_slot111.setEnabled(false);
                }
            }
        });
        ch_slot_slot121.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_slot_slot121.isChecked()) {
                    et_total_slot121.setEnabled(true);
                } else {
                    et_total_slot121.setEnabled(false);
                }
            }
        });
        ch_slot_slot131.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_slot_slot131.isChecked()) {
                    et_total_slot131.setEnabled(true);
                } else {
                    et_total_slot131.setEnabled(false);
                }

            }
        });
        btn_back =(Button)view.findViewById(R.id.btn_back);

        btn_save =(Button)view.findViewById(R.id.btn_save);
        // Validation, sending and navigation all run inside this handler. A press shows at most
        // one problem, and nothing is sent and no screen is pushed until every check passes.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first guard fires only when all thirteen boxes are unticked; ticking just
                // ch_slot_slot7, for example, makes the whole condition false and moves on to the
                // per-window checks.
                if (!ch_slot1.isChecked() && !ch_slot_slot2.isChecked() && !ch_slot_slot3.isChecked() && !ch_slot_slot4.isChecked() && !ch_slot_slot5.isChecked()
                        && !ch_slot_slot6.isChecked() && !ch_slot_slot7.isChecked() && !ch_slot_slot8.isChecked() && !ch_slot_slot9.isChecked() && !ch_slot_slot10.isChecked()
                        && !ch_slot_slot111.isChecked() && !ch_slot_slot121.isChecked() && !ch_slot_slot131.isChecked())
                {
                    Toast toast = Toast.makeText(getActivity(), "Please select at least one time slot", Toast.LENGTH_LONG);
                    toast.show();
                }else if (ch_slot1.isChecked() && et_total2.getSelectedItem().toString().equals("Slots"))
                {
                    // The exact text "Slots" counts as no choice made. Each test reads a spinner's
                    // selection only when its box is ticked, so an unticked spinner is never
                    // checked, whatever it shows.
                    Toast toast = Toast.makeText(getActivity(), "Please total no of drops for 9 AM to 10 AM", Toast.LENGTH_LONG);
                    toast.show();
                }else  if(ch_slot_slot2.isChecked() && et_total_slot2.getSelectedItem().toString().equals("Slots"))
                {
                    // The chain stops at the first ticked window that still shows "Slots". With 10
                    // AM and 1 PM both ticked and unset, this press names only 10 AM to 11 AM;
                    // once that is set, the next press names 1 PM to 2 PM.
                    Toast toast = Toast.makeText(getActivity(), "Please total no of drops for 10 AM to 11 AM", Toast.LENGTH_LONG);
                    toast.show();
                }else  if(ch_slot_slot3.isChecked() && et_total_slot31.getSelectedItem().toString().equals("Slots"))
                {
                    Toast toast = Toast.makeText(getActivity(), "Please total no of drops for 11 AM to 12 PM", Toast.LENGTH_LONG);
                    toast.show();
                }else  if(ch_slot_slot4.isChecked() && et_total_slot41.getSelectedItem().toString().equals("Slots"))
                {
                    Toast toast = Toast.makeText(getActivity(), "Please total no of drops for 12 PM to 1 PM", Toast.LENGTH_LONG);
                    toast.show();
                }else  if(ch_slot_slot5.isChecked() && et_total_slot51.getSelectedItem().toString().equals("Slots"))
                {
                    Toast toast = Toast.makeText(getActivity(), "Please total no of drops for 1 PM to 2 PM", Toast.LENGTH_LONG);
                    toast.show();
                }else  if(ch_slot_slot6.isChecked() && et_total_slot61.getSelectedItem().toString().equals("Slots"))
                {
                    Toast toast = Toast.makeText(getActivity(), "Please total no of drops for 2 PM to 3 PM", Toast.LENGTH_LONG);
                    toast.show();
                }
                else  if(ch_slot_slot7.isChecked() && et_total_slot71.getSelectedItem().toString().equals("Slots"))
                {
                    Toast toast = Toast.makeText(getActivity(), "Please total no of drops for 3 PM to 4 PM", Toast.LENGTH_LONG);
                    toast.show();
                }
                else  if(ch_slot_slot8.isChecked() && et_total_slot81.getSelectedItem().toString().equals("Slots"))
                {
                    Toast toast = Toast.makeText(getActivity(), "Please total no of drops for 4 PM to 5 PM", Toast.LENGTH_LONG);
                    toast.show();
                }
                else  if(ch_slot_slot9.isChecked() && et_total_slot91.getSelectedItem().toString().equals("Slots"))
                {
                    Toast toast = Toast.makeText(getActivity(), "Please total no of drops for 5 PM to 6 PM", Toast.LENGTH_LONG);
                    toast.show();
                }
                else  if(ch_slot_slot10.isChecked() && et_total_slot101.getSelectedItem().toString().equals("Slots"))
                {
                    Toast toast = Toast.makeText(getActivity(), "Please total no of drops for 6 PM to 7 PM", Toast.LENGTH_LONG);
                    toast.show();
                }
                else  if(ch_slot_slot111.isChecked() && et_total_slot111.getSelectedItem().toString().equals("Slots"))
                {
                    Toast toast = Toast.makeText(getActivity(), "Please total no of drops for 7 PM to 8 PM", Toast.LENGTH_LONG);
                    toast.show();
                }
                else  if(ch_slot_slot121.isChecked() && et_total_slot121.getSelectedItem().toString().equals("Slots"))
                {
                    Toast toast = Toast.makeText(getActivity(), "Please total no of drops for 8 PM to 9 PM", Toast.LENGTH_LONG);
                    toast.show();
                }
                else  if(ch_slot_slot131.isChecked() && et_total_slot131.getSelectedItem().toString().equals("Slots"))
                {
                    Toast toast = Toast.makeText(getActivity(), "Please total no of drops for 9 PM to 10 PM", Toast.LENGTH_LONG);
                    toast.show();
                }
                else {
                    // This uses add, not replace, so this screen's view stays in home_framelayout
                    // underneath. The "back" entry lets the system back key pop the new screen off
                    // again. The slots go to the backend as the garage's drop slots first.
                    PickUpDrop_Services.send(Collections.singletonMap("Drop", PickUpDrop_Services.slots(true, windows(), totals())));
                    // A fresh transaction is begun on every press because a FragmentTransaction
                    // can be committed only once. getActivity() is used because the push goes to
                    // the activity's support manager, which owns home_framelayout.
                    mFragmentManager = getActivity().getSupportFragmentManager();
                    mFragmentTransaction = mFragmentManager.beginTransaction();
                    mFragmentTransaction.add(R.id.home_framelayout, new Garage_Communication()).addToBackStack("back").commit();

                }


            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back makes the same push as a valid Save but skips both the checks and
                // PickUpDrop_Services.send. Anything ticked here is simply left on the screen
                // underneath.
                mFragmentManager = getActivity().getSupportFragmentManager();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.add(R.id.home_framelayout, new Garage_Communication()).addToBackStack("back").commit();


            }
        });


        // The view is returned with every spinner disabled; a spinner becomes editable only after
        // a click on its box or after restoration.
        return view;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // This runs after the views have had their saved checked states and selections applied,
        // which is after onCreateView disabled every spinner. Calling follow here rather than in
        // onCreateView therefore lets it see the restored ticks.
        super.onViewStateRestored(savedInstanceState);
        PickUpDrop_Services.follow(windows(), totals());
    }

    /** The thirteen window boxes, 9 AM to 10 PM. */
    CheckBox[] windows() {
        // A fresh array is built on every call from the current fields, so it reflects the views
        // from the latest onCreateView. Index k is the window starting at hour 9 + k on a 24-hour
        // clock: index 4 is ch_slot_slot5, hour 13, which matches the 1 PM to 2 PM message.
        return new CheckBox[]{ch_slot1, ch_slot_slot2, ch_slot_slot3, ch_slot_slot4, ch_slot_slot5, ch_slot_slot6, ch_slot_slot7,
                ch_slot_slot8, ch_slot_slot9, ch_slot_slot10, ch_slot_slot111, ch_slot_slot121, ch_slot_slot131};
    }

    /** The number spinners of the windows, in the same order. */
    Spinner[] totals() {
        // This must keep the same length and order as windows(), since index k of both arrays
        // describes one window. Swapping two entries here would pair a box with another window's
        // spinner in send and follow.
        return new Spinner[]{et_total2, et_total_slot2, et_total_slot31, et_total_slot41, et_total_slot51, et_total_slot61, et_total_slot71,
                et_total_slot81, et_total_slot91, et_total_slot101, et_total_slot111, et_total_slot121, et_total_slot131};
    }
    public static Drop_Slots newInstance(String text) {

        // The text goes under the "msg" key through setArguments before the fragment is attached;
        // arguments must be set then, and the framework keeps them when it recreates the fragment.
        Drop_Slots f = new Drop_Slots();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }
}
