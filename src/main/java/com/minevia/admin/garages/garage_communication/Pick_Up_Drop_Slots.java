/*
 * Lets a garage admin choose which of thirteen hourly pick-up windows, 9 AM to 10 PM, it offers,
 * and how many pick-ups each window takes. Each window is a checkbox paired with a spinner, and
 * the spinner starts disabled and follows its box on every tap. Save checks the pairs in window
 * order, then sends them through PickUpDrop_Services.send under the key "PickUp" and stacks a
 * Garage_Communication screen over this one. Back stacks the same screen and sends nothing.
 * windows() and totals() build matching arrays, so index i of one always belongs to index i of the
 * other; both arrays also go to PickUpDrop_Services.follow once the view state is restored.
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

/**
 * Every widget field is filled in onCreateView, so the listeners, windows() and totals() only make
 * sense after that call; before it, the arrays they return hold nulls.
 */
public class Pick_Up_Drop_Slots extends Fragment {

    TextView decor,spare_parts,txt_four_wheel,txt_two_wheel,txt_parking,txt_spare_parts;
    TextView two_wh_garage,four_wh_garage,parking,rto_rules,key_maker,doorsteps,tyre_dealers,petrol_pumps,towing,oil_dealer,imv,denting,puncture,washing,cng,battery_img;
    Timer timer;
    Button btn_save,btn_back;
    Button btn_network,btn_add_channel,btn_add_new_shop;
    FragmentTransaction mFragmentTransaction;
    FragmentManager mFragmentManager;
    RelativeLayout relative_info;
    /**
     * The suffixes of these thirteen boxes follow no single pattern (ch_slot1, then ch_slot_slot2
     * to ch_slot_slot10, then ch_slot_slot111 to ch_slot_slot131), so the order returned by
     * windows() is what fixes which box is which window.
     */
    CheckBox ch_slot1,ch_slot_slot2,ch_slot_slot3,ch_slot_slot4,ch_slot_slot5,ch_slot_slot6,ch_slot_slot7,ch_slot_slot8,ch_slot_slot9,ch_slot_slot10,ch_slot_slot111,ch_slot_slot121,ch_slot_slot131;


    /**
     * Each spinner pairs with one box: et_total2 with ch_slot1, et_total_slot2 with ch_slot_slot2,
     * and from the third window on the spinner name adds a trailing 1, so ch_slot_slot3 goes with
     * et_total_slot31 and ch_slot_slot10 with et_total_slot101.
     */
    Spinner et_total2,et_total_slot2,et_total_slot31,et_total_slot41,et_total_slot51,et_total_slot61,et_total_slot71,et_total_slot81,et_total_slot91,et_total_slot101,
            et_total_slot111,et_total_slot121,et_total_slot131;


    int count=0 , noofsize=5 ;
    public int SCREEN_WIDTH=0, SCREEN_HEIGHT=0;
    int counter=1;
    DisplayMetrics metrics;


    /**
     * The framework re-creates fragments through this constructor, for example after a
     * configuration change, so it must stay public and take no arguments.
     */
    public Pick_Up_Drop_Slots()
    {
        // Required empty public constructor
    }

    /**
     * The text goes into the arguments Bundle rather than a field because the system keeps and
     * restores arguments when it re-creates the fragment through the empty constructor.
     */
    public static Pick_Up_Drop_Slots newInstance(String text) {

        Pick_Up_Drop_Slots f = new Pick_Up_Drop_Slots();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the container only supplies layout parameters, and attaching here as well would add the
        // view twice.
        View view = inflater.inflate(R.layout.pick_up_drop_renew_service, container, false);

        btn_save=(Button) view.findViewById(R.id.btn_save);
        btn_back=(Button) view.findViewById(R.id.btn_back);

        ch_slot1=(CheckBox)view.findViewById(R.id.ch_slot1);
        ch_slot_slot2=(CheckBox)view.findViewById(R.id.ch_slot_slot2);
        ch_slot_slot3=(CheckBox)view.findViewById(R.id.ch_slot_slot3);
        ch_slot_slot4=(CheckBox)view.findViewById(R.id.ch_slot_slot4);
        ch_slot_slot5=(CheckBox)view.findViewById(R.id.ch_slot_slot5);
        ch_slot_slot6=(CheckBox)view.findViewById(R.id.ch_slot_slot6);
        ch_slot_slot7=(CheckBox)view.findViewById(R.id.ch_slot_slot7);
        ch_slot_slot8=(CheckBox)view.findViewById(R.id.ch_slot_slot8);
        ch_slot_slot9=(CheckBox)view.findViewById(R.id.ch_slot_slot9);
        ch_slot_slot10=(CheckBox)view.findViewById(R.id.ch_slot_slot10);
        ch_slot_slot111=(CheckBox)view.findViewById(R.id.ch_slot_slot111);
        ch_slot_slot121=(CheckBox)view.findViewById(R.id.ch_slot_slot121);
        ch_slot_slot131=(CheckBox)view.findViewById(R.id.ch_slot_slot131);

        et_total2=(Spinner) view.findViewById(R.id.et_total2);
        et_total_slot2=(Spinner) view.findViewById(R.id.et_total_slot2);
        et_total_slot31=(Spinner) view.findViewById(R.id.et_total_slot31);
        et_total_slot41=(Spinner) view.findViewById(R.id.et_total_slot41);
        et_total_slot51=(Spinner) view.findViewById(R.id.et_total_slot51);
        et_total_slot61=(Spinner) view.findViewById(R.id.et_total_slot61);
        et_total_slot71=(Spinner) view.findViewById(R.id.et_total_slot71);
        et_total_slot81=(Spinner) view.findViewById(R.id.et_total_slot81);
        et_total_slot91=(Spinner) view.findViewById(R.id.et_total_slot91);
        et_total_slot101=(Spinner) view.findViewById(R.id.et_total_slot101);
        et_total_slot111=(Spinner) view.findViewById(R.id.et_total_slot111);
        et_total_slot121=(Spinner) view.findViewById(R.id.et_total_slot121);
        et_total_slot131=(Spinner) view.findViewById(R.id.et_total_slot131);


        // All thirteen spinners start disabled, so a count can be picked only after its window is
        // ticked; this overrides whatever enabled state the layout gives them.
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


        // isChecked() is read inside onClick, after the tap has already flipped the box, so
        // ticking an empty box sees true and enables et_total2. Unticking disables the spinner but
        // leaves its current selection in place.
        ch_slot1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_slot1.isChecked())
                {
                    et_total2.setEnabled(true);
                }
                else
                {
                    et_total2.setEnabled(false);

                }

            }
        });

        ch_slot_slot2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_slot_slot2.isChecked())
                {
                    et_total_slot2.setEnabled(true);
                }
                else
                {
                    et_total_slot2.setEnabled(false);

                }

            }
        });

        // This pair is where the naming shifts: box ch_slot_slot3 drives spinner et_total_slot31,
        // not a spinner named with a plain 3.
        ch_slot_slot3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_slot_slot3.isChecked())
                {
                    et_total_slot31.setEnabled(true);
                }
                else
                {
                    et_total_slot31.setEnabled(false);

                }

            }
        });



        ch_slot_slot4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_slot_slot4.isChecked())
                {
                    et_total_slot41.setEnabled(true);
                }
                else
                {
                    et_total_slot41.setEnabled(false);

                }

            }
        });


        ch_slot_slot5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_slot_slot5.isChecked())
                {
                    et_total_slot51.setEnabled(true);
                }
                else
                {
                    et_total_slot51.setEnabled(false);

                }

            }
        });



        // Like every listener here, this one fires only on a user tap; calling setChecked from
        // code does not run it, so the spinner would not follow such a change.
        ch_slot_slot6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_slot_slot6.isChecked())
                {
                    et_total_slot61.setEnabled(true);
                }
                else
                {
                    et_total_slot61.setEnabled(false);

                }

            }
        });

        ch_slot_slot7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_slot_slot7.isChecked())
                {
                    et_total_slot71.setEnabled(true);
                }
                else
                {
                    et_total_slot71.setEnabled(false);

                }

            }
        });

        ch_slot_slot8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_slot_slot8.isChecked())
                {
                    et_total_slot81.setEnabled(true);
                }
                else
                {
                    et_total_slot81.setEnabled(false);

                }

            }
        });

        ch_slot_slot9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_slot_slot9.isChecked())
                {
                    et_total_slot91.setEnabled(true);
                }
                else
                {
                    et_total_slot91.setEnabled(false);

                }

            }
        });

        ch_slot_slot10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_slot_slot10.isChecked())
                {
                    et_total_slot101.setEnabled(true);
                }
                else
                {
                    et_total_slot101.setEnabled(false);

                }

            }
        });



        // From this window on, the box and spinner share the same suffix, 111, 121 and 131.
        ch_slot_slot111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_slot_slot111.isChecked())
                {
                    et_total_slot111.setEnabled(true);
                }
                else
                {
                    et_total_slot111.setEnabled(false);

                }

            }
        });


        ch_slot_slot121.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_slot_slot121.isChecked())
                {
                    et_total_slot121.setEnabled(true);
                }
                else
                {
                    et_total_slot121.setEnabled(false);

                }

            }
        });



        ch_slot_slot131.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_slot_slot131.isChecked())
                {
                    et_total_slot131.setEnabled(true);
                }
                else
                {
                    et_total_slot131.setEnabled(false);

                }

            }
        });



        btn_back=(Button) view.findViewById(R.id.btn_back);
        btn_save=(Button) view.findViewById(R.id.btn_save);



        // Save either shows exactly one toast and stays on this screen, or sends the slots and
        // moves on; it never does both.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ch_slot1.isChecked()==false && ch_slot_slot2.isChecked()==false &&  ch_slot_slot3.isChecked()==false && ch_slot_slot4.isChecked()==false &&
                        ch_slot_slot5.isChecked()==false &&  ch_slot_slot6.isChecked()==false &&  ch_slot_slot7.isChecked()==false &&  ch_slot_slot8.isChecked()==false && ch_slot_slot9.isChecked()==false &&
                        ch_slot_slot10.isChecked()==false && ch_slot_slot111.isChecked()==false && ch_slot_slot121.isChecked()==false && ch_slot_slot131.isChecked()==false)
                {
                    // Reached only when all thirteen boxes are unticked; nothing is sent and the
                    // screen stays as it is.
                    Toast.makeText(getActivity(), "Please select at least one time slot", Toast.LENGTH_LONG).show();

                }

                else if (ch_slot1.isChecked()==true && et_total2.getSelectedItem().toString().equals("Slots"))
                {
                    // The checks run in window order and stop at the first match, so only the
                    // earliest incomplete window is reported. For example, with ch_slot1 ticked
                    // and a number chosen, and ch_slot_slot3 ticked but its spinner still showing
                    // "Slots", the first two checks pass, the 11 AM to 12 PM toast fires, and
                    // nothing is sent. A selection whose text is exactly "Slots" counts as no
                    // number chosen.
                    Toast.makeText(getActivity(), "Please total no of pickups for 9 AM to 10 AM", Toast.LENGTH_LONG).show();

                }
                else if (ch_slot_slot2.isChecked()==true && et_total_slot2.getSelectedItem().toString().equals("Slots"))
                {
                    Toast.makeText(getActivity(), "Please total no of pickups for 10 Am to 11 AM", Toast.LENGTH_LONG).show();

                }
                else if (ch_slot_slot3.isChecked()==true && et_total_slot31.getSelectedItem().toString().equals("Slots"))
                {
                    Toast.makeText(getActivity(), "Please total no of pickups for 11 AM to 12 PM", Toast.LENGTH_LONG).show();

                }
                else if (ch_slot_slot4.isChecked()==true && et_total_slot41.getSelectedItem().toString().equals("Slots"))
                {
                    Toast.makeText(getActivity(), "Please total no of pickups for 12 PM to 1 PM", Toast.LENGTH_LONG).show();

                }
                else if (ch_slot_slot5.isChecked()==true && et_total_slot51.getSelectedItem().toString().equals("Slots"))
                {
                    // The time labels in these toasts are the only place the code ties each box to
                    // a clock window; they have to stay in the same order as windows().
                    Toast.makeText(getActivity(), "Please total no of pickups for 1PM to 2 PM", Toast.LENGTH_LONG).show();

                }

                else if (ch_slot_slot6.isChecked()==true && et_total_slot61.getSelectedItem().toString().equals("Slots"))
                {
                    Toast.makeText(getActivity(), "Please total no of pickups for 2 PM to 3 PM", Toast.LENGTH_LONG).show();

                }

                else if (ch_slot_slot7.isChecked()==true && et_total_slot71.getSelectedItem().toString().equals("Slots"))
                {
                    Toast.makeText(getActivity(), "Please total no of pickups for 3 PM to 4 PM", Toast.LENGTH_LONG).show();

                }

                else if (ch_slot_slot8.isChecked()==true && et_total_slot81.getSelectedItem().toString().equals("Slots"))
                {
                    Toast.makeText(getActivity(), "Please total no of pickups for 4 PM to 5 PM", Toast.LENGTH_LONG).show();

                }

                else if (ch_slot_slot9.isChecked()==true && et_total_slot91.getSelectedItem().toString().equals("Slots"))
                {
                    Toast.makeText(getActivity(), "Please total no of pickups for 5 PM to 6 PM", Toast.LENGTH_LONG).show();

                }

                else if (ch_slot_slot10.isChecked()==true && et_total_slot101.getSelectedItem().toString().equals("Slots"))
                {
                    Toast.makeText(getActivity(), "Please total no of pickups for 6 PM to 7 PM", Toast.LENGTH_LONG).show();

                }

                else if (ch_slot_slot111.isChecked()==true && et_total_slot111.getSelectedItem().toString().equals("Slots"))
                {
                    // Spinners of unticked boxes are never looked at in this chain, whatever they
                    // show.
                    Toast.makeText(getActivity(), "Please total no of pickups for 7 PM to 8 PM", Toast.LENGTH_LONG).show();

                }

                else if (ch_slot_slot121.isChecked()==true && et_total_slot121.getSelectedItem().toString().equals("Slots"))
                {
                    Toast.makeText(getActivity(), "Please total no of pickups for 8 PM to 9 PM", Toast.LENGTH_LONG).show();

                }

                else if (ch_slot_slot131.isChecked()==true && et_total_slot131.getSelectedItem().toString().equals("Slots"))
                {
                    Toast.makeText(getActivity(), "Please total no of pickups for 9 PM to 10 PM", Toast.LENGTH_LONG).show();

                }




                else {

                    // Reached only when at least one box is ticked and every ticked box's spinner
                    // shows something other than "Slots".
                    mFragmentManager = getActivity().getSupportFragmentManager();
                    mFragmentTransaction = mFragmentManager.beginTransaction();
                    // The slots go to the backend as the garage's pick-up slots; the new fragment
                    // is created with no arguments.
                    PickUpDrop_Services.send(Collections.singletonMap("PickUp", PickUpDrop_Services.slots(true, windows(), totals())));
                    // By this line the send call above has already run, before the transaction is
                    // committed. add, not replace, keeps this fragment's view in home_framelayout
                    // underneath the new one. The back-stack entry named "back" lets system Back
                    // pop it and show this screen again with its boxes as they were left. commit()
                    // only schedules the change to run later on the main thread.
                    mFragmentTransaction.add(R.id.home_framelayout, new Garage_Communication()).addToBackStack("back").commit();

                }

            }
        });




        // This runs the same transaction as a successful save, but skips all validation and sends nothing.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mFragmentManager = getActivity().getSupportFragmentManager();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                // Each tap adds a new Garage_Communication and a new back-stack entry, so two taps
                // stack two copies that Back has to pop one at a time.
                mFragmentTransaction.add(R.id.home_framelayout,new Garage_Communication()).addToBackStack("back").commit();
            }
        });




        // The listeners above capture these views through the fields, so they act on whatever
        // widgets the fields hold when they fire.
        return view;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This runs after the framework has put back the views' saved state, including the checked
        // flags. Because onClick fires only on taps, boxes restored as checked do not re-enable
        // their spinners on their own. Both arrays are handed to follow at this point, after
        // restoration and not in onCreateView.
        PickUpDrop_Services.follow(windows(), totals());
    }

    /** The thirteen window boxes, 9 AM to 10 PM. */
    CheckBox[] windows() {
        // A new array is built on each call, in window order, matching the order of the toast
        // chain in Save.
        return new CheckBox[]{ch_slot1, ch_slot_slot2, ch_slot_slot3, ch_slot_slot4, ch_slot_slot5, ch_slot_slot6, ch_slot_slot7,
                ch_slot_slot8, ch_slot_slot9, ch_slot_slot10, ch_slot_slot111, ch_slot_slot121, ch_slot_slot131};
    }

    /** The number spinners of the windows, in the same order. */
    Spinner[] totals() {
        // The array length and order must match windows(): adding a window means inserting its box
        // and spinner at the same index in both arrays, and adding its check to the Save chain.
        return new Spinner[]{et_total2, et_total_slot2, et_total_slot31, et_total_slot41, et_total_slot51, et_total_slot61, et_total_slot71,
                et_total_slot81, et_total_slot91, et_total_slot101, et_total_slot111, et_total_slot121, et_total_slot131};
    }

}
