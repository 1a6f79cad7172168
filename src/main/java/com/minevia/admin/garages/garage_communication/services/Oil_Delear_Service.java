/*
 * Shows an oil-dealer service screen. It wires four vehicle-type check boxes so the "all" box
 * drives the other three, and it opens a multi-choice dialog of three brands. The dialog edits the
 * Selectedtruefalse flags in place. OK turns the ticked flags into one space-separated line in
 * txt_select_list, and Cancel copies back the flags saved when the dialog opened. Back and Next
 * both pop the fragment back stack.
 */
package com.minevia.admin.garages.garage_communication.services;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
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

import java.util.Arrays;
import java.util.List;
import java.util.Timer;

public class Oil_Delear_Service extends Fragment
{
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;

    TextView txt_parking, key_maker, towing, denting, decor, imv, spare_parts, washing, tyre_dealers, oil_dealer, puncture, cng, rto_rules, battery_img;
    TextView petrol_pumps, doorsteps, two_wh_garage, four_wh_garage;
    TextView txt_select,txt_select_list;
    Button btn_back, btn_next,btn_add_channel, btn_network,btn_add_new_shop ;
    CheckBox ch_all, ch_two, ch_four, ch_heavy_vehicle,ch_all1;

    TextView txt_two_wheel, txt_four_wheel, txt_spare_parts;
    TextView txt_txt_select_brand;
    DisplayMetrics metrics;
    RelativeLayout relative_info;
    Timer timer;
    String value_two, value_four;
    AlertDialog.Builder alertdialogbuilder;

    int brandIndex;
    List<String> ItemsIntoList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Container is passed only so the layout root gets matching layout params.
        View view = inflater.inflate(R.layout.oil_delear_service, container, false);

        // This is set on the host activity's window, so the keyboard stays hidden on focus for
        // this screen and for later screens in that activity until another mode is set.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);



        txt_select = (TextView)view.findViewById(R.id.txt_select);
        txt_select_list = (TextView)view.findViewById(R.id.txt_select_list);

        ch_all = (CheckBox) view.findViewById(R.id.ch_all);
        ch_two = (CheckBox) view.findViewById(R.id.ch_two);
        ch_four = (CheckBox) view.findViewById(R.id.ch_four);
        ch_heavy_vehicle = (CheckBox) view.findViewById(R.id.ch_heavy_vehicle);
        // A click has already toggled the box when this runs, so isChecked gives the new state,
        // which is copied to all three vehicle boxes. setChecked does not fire click listeners, so
        // the boxes' own listeners are not run by this cascade.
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

        // Unticking any single vehicle box clears ch_all. Ticking one never re-ticks ch_all, even
        // when all three end up ticked, so ch_all is set only by clicking it.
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
        ///buttons///////////

        btn_back = (Button) view.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        btn_next = (Button) view.findViewById(R.id.btn_next);
        // Next does the same as Back: it returns to the previous back-stack entry instead of
        // moving forward.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        txt_txt_select_brand = (TextView) view.findViewById(R.id.txt_select_brand);
        txt_txt_select_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ticks at opening are kept so that Cancel can put them back.
                final boolean[] savedSelection = Selectedtruefalse.clone();

                CharSequence dialogbranditems[] = new CharSequence[]{" All "," Crastol "," CRC ", " FORK "};

                alertdialogbuilder = new AlertDialog.Builder(getActivity());

                alertdialogbuilder.setTitle("Select Brands Here");

                // Arrays.asList wraps AlertDialogItems, so index i here names the brand whose flag
                // is Selectedtruefalse[i].
                ItemsIntoList = Arrays.asList(AlertDialogItems);

                // Passing Selectedtruefalse lets the dialog show the current ticks and write each
                // change straight into the array. That is why this listener can stay empty and why
                // Cancel has to restore the array.
                alertdialogbuilder.setMultiChoiceItems(AlertDialogItems, Selectedtruefalse, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {

                    }
                });

                // With back-key and outside-touch dismissal off, the dialog closes only through OK
                // or Cancel, so edited ticks are either listed or rolled back.
                alertdialogbuilder.setCancelable(false);

                alertdialogbuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list is rebuilt from scratch on every OK, starting from one space.
                        // With flags {true,false,true} it becomes "  Crastol Fork", and with
                        // nothing ticked it stays " ".
                        txt_select_list.setText(" ");
                        txt_select.setText("Selected Brands Are:");
                        for (brandIndex = 0; brandIndex < Selectedtruefalse.length; brandIndex++) {
                            boolean value = Selectedtruefalse[brandIndex];

                            if (value) {

                                txt_select_list.setText(txt_select_list.getText()+" "+ ItemsIntoList.get(brandIndex));
                                txt_select_list.setTextColor(Color.BLACK);
                            }
                        }
                    }
                });
                alertdialogbuilder.setNeutralButton("Cancel",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This copies the opening flags back over the array the dialog edited, so
                        // the next opening shows the earlier ticks. txt_select_list keeps its last
                        // OK text.
                        System.arraycopy(savedSelection, 0, Selectedtruefalse, 0, savedSelection.length);
                    }
                });

                AlertDialog alertDialog = alertdialogbuilder.create();
                alertDialog.setTitle("Select Brands Here");
                alertDialog.show();
            }
        });
      return view;
    }

    final CharSequence[] day_check = {"Sunday", "Monday", "Tuesday"};

    String[] AlertDialogItems = new String[]{

            "Crastol",
            "CRC",
            "Fork"};

    /**
     * These are per-brand tick flags, all false at the start. They belong to the fragment rather
     * than its view, so the ticks carry over from one dialog opening to the next.
     */
    boolean[] Selectedtruefalse = new boolean[]{false, false, false};

    int count=0;


    /**
     * Fragments need a public no-argument constructor so the framework can re-create them when
     * restoring state.
     */
    public Oil_Delear_Service() {
    }

    ///////screen hight/////////////////
    int noofsize = 5;
    public int SCREEN_WIDTH = 0;
    public int SCREEN_HEIGHT = 0;

    int counter = 1;

}
