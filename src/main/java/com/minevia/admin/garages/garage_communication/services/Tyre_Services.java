/*
 * A fragment screen where the user ticks vehicle categories and picks tyre brands from a
 * multi-choice dialog. onCreateView inflates the tyre layout, hides the keyboard, binds the views
 * and wires the listeners. Ticking "all" sets the three category boxes and unticking it clears
 * them, while unticking any single box clears "all". The brand dialog shares the Selectedtruefalse
 * array with the OK handler, which rebuilds the shown list, and Cancel restores the ticks saved
 * when the dialog opened. Back and next both pop the fragment back stack.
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

public class Tyre_Services extends Fragment {

    TextView txt_select, txt_spare_parts, txt_select_list,
            txt_txt_select_brand, txt_two_wheel, txt_four_wheel, txt_parking;
    TextView spare_parts, two_wh_garage, four_wh_garage,
            oil_dealer, towing, key_maker, battery_img,
            tyre_dealers, puncture, rto_rules, cng,
            washing, decor, doorsteps, denting, parking, petrol_pumps, imv;
    CheckBox ch_all, ch_all1, ch_two, ch_four, ch_heavy_vehicle;
    int count = 0;
    int noofsize = 5;
    String value_two, value_four;
    DisplayMetrics metrics;
    public int SCREEN_WIDTH = 0, SCREEN_HEIGHT = 0;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    AlertDialog.Builder alertdialogbuilder;
    Button btn_back, btn_add_new_shop, btn_network, btn_add_channel, btn_next;
    List<String> ItemsIntoList;
    int itemIndex;
    Timer timer;
    RelativeLayout relative_info;
    int counter = 1;

    boolean[] checkedColors = new boolean[]{false, false, false, false, false};
    /**
     * One tick per tyre brand, at the same index as AlertDialogItems, so both arrays must stay
     * four long. The ticks persist across dialog openings on this fragment instance.
     */
    boolean[] Selectedtruefalse =
            new boolean[]{
                    false, false, false, false

            };
    /**
     * Brand labels shown in the dialog and listed on OK, indexed in step with Selectedtruefalse.
     */
    String[] AlertDialogItems =
            new String[]{
                    "CEAT", "Apollo", "Goodyear", "Metzeler"

            };


    final CharSequence[] day_check = {"Sunday", "Monday", "Tuesday"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container.
        final View view1 = inflater.inflate(R.layout.tyre_service, container, false);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        txt_select = (TextView) view1.findViewById(R.id.txt_select);
        txt_select_list = (TextView) view1.findViewById(R.id.txt_select_list);

        ch_all = (CheckBox) view1.findViewById(R.id.ch_all);
        ch_two = (CheckBox) view1.findViewById(R.id.ch_two);
        ch_four = (CheckBox) view1.findViewById(R.id.ch_four);
        ch_heavy_vehicle = (CheckBox) view1.findViewById(R.id.ch_heavy_vehicle);


        // The click has already toggled ch_all here, so its new state is copied to the two, four
        // and heavy boxes.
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

        // Ticking a single box leaves "all" alone, and unticking it clears "all".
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


        btn_back = (Button) view1.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });


        btn_next = (Button) view1.findViewById(R.id.btn_next);
        // Same as back: it pops the back stack without reading any box or the brand list.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        /*==============BRAND NAME==============*/
        txt_txt_select_brand = (TextView) view1.findViewById(R.id.txt_select_brand);
        txt_txt_select_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CharSequence colors[] = new CharSequence[]{"All", " CEAT", "Apollo", " Goodyear", " Metzeler"};

                txt_select.setText("Selected Brands Are:");
                // The list is only rebuilt on OK. Cancel puts back the earlier ticks in
                // Selectedtruefalse.
                final boolean[] previousTicks = Selectedtruefalse.clone();

                //Creating dialog box
                alertdialogbuilder = new AlertDialog.Builder(getActivity());

                //Setting the title manually
                alertdialogbuilder.setTitle("Select Brands Here");


                // A fixed-size list backed by AlertDialogItems, so get(i) returns the brand for
                // Selectedtruefalse[i].
                ItemsIntoList = Arrays.asList(AlertDialogItems);

                // The dialog records each tap directly in Selectedtruefalse, the array passed
                // here, so the empty listener loses nothing.
                alertdialogbuilder.setMultiChoiceItems(AlertDialogItems, Selectedtruefalse, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {

                    }
                });

                // Back and outside touches do not dismiss the dialog, so it ends only through OK
                // or Cancel.
                alertdialogbuilder.setCancelable(false);

                alertdialogbuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each OK starts again from a single space and appends a line per ticked
                        // index. For example, ticks {false, true, false, true} give "
                        // \nApollo\nMetzeler".
                        txt_select_list.setText(" ");

                        for (itemIndex = 0; itemIndex < Selectedtruefalse.length; itemIndex++) {
                            boolean checked = Selectedtruefalse[itemIndex];
                            if (checked) {
                                txt_select_list.setText(txt_select_list.getText() + "\n" + ItemsIntoList.get(itemIndex));
                                // Black is set only when something is ticked, and otherwise the
                                // layout's colour stays.
                                txt_select_list.setTextColor(Color.BLACK);
                            }
                        }

                    }

                });

                alertdialogbuilder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Restores every tick from the snapshot, so taps made before Cancel do not
                        // carry into the next opening.
                        System.arraycopy(previousTicks, 0, Selectedtruefalse, 0, Selectedtruefalse.length);
                    }

                });


                AlertDialog alertdialog = alertdialogbuilder.create();


                // Sets the same title again on the built dialog before showing it.
                alertdialog.setTitle("Select Brands Here");
                alertdialog.show();
            }
        });
        return view1;
    }//ON CRATE VIEW


}
