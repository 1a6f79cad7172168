/*
 * Builds a battery-service form with vehicle-type checkboxes under a master "all" box, two phone
 * fields and a brand picker. Tapping the select-brand view opens a multi-choice dialog bound to
 * the shared Selectedtruefalse array, so ticks persist between openings. OK writes the ticked
 * names into txt_select_list, and Cancel restores the ticks from a snapshot. Back and Next both
 * pop the fragment back stack, and isValidMobile checks a phone string against a fixed pattern.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevia.admin.garages.R;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Battery_Service extends Fragment {
    int counter = 1;
    TextView txt_txt_select_brand, txt_two_wheel, txt_four_wheel, txt_select, txt_select_list, txt_spare_parts, txt_parking;
    EditText txt_landline_ed, txt_mobileno_ed;
    CheckBox ch_all, ch_two, ch_four, ch_heavy_vehicle, ch_all1;
    Timer timer;
    TextView battery_img, decor, denting, petrol_pumps, cng,
            four_wh_garage, key_maker, washing, doorsteps, tyre_dealers, puncture, oil_dealer,
            towing, spare_parts, rto_rules, parking, two_wh_garage, imv;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    Button btn_next, btn_back, btn_add_new_shop, btn_network, btn_add_channel;
    int count = 0;
    int noofsize = 5;
    DisplayMetrics metrics;
    public int SCREEN_WIDTH = 0;
    public int SCREEN_HEIGHT = 0;
    /**
     * This is a field rather than a local because it serves as the loop counter inside the OK
     * handler. After a run it holds Selectedtruefalse.length.
     */
    int brandIndex;
    String str_battery, str_cng, str_denting, str_key_maker, str_washing, str_doorstep,
            str_tyre_dealers, str_puncture, str_oildelear,
            str_towing, str_spare_parts, str_rto_rules, str_parking, str_two_wh,
            str_four_wh, str_decor, str_txt_mobileno_ed, str_txt_landline_ed;
    String str_petrol_pumps;
    RelativeLayout relative_info;
    AlertDialog.Builder alertdialogbuilder;
    /**
     * This array runs parallel to Selectedtruefalse: flag i is the ticked state of brand i. Both
     * arrays must keep the same length and order whenever a brand is added or removed.
     */
    String[] AlertDialogItems = new String[]{"Amaron", "Exide", "Duracell", "Dynasty"};
    List<String> ItemsIntoList;
    /**
     * The dialog writes each tick straight into this array. Because it is a field, the choices
     * survive closing and reopening the dialog for as long as this fragment instance lives.
     */
    boolean[] Selectedtruefalse = new boolean[]{false, false, false, false};
    final CharSequence[] day_check = {"Sunday", "Monday", "Tuesday"};
    String value_two;
    String value_four;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.battery_service, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        txt_select = (TextView) view.findViewById(R.id.txt_select);
        txt_select_list = (TextView) view.findViewById(R.id.txt_select_list);
        txt_mobileno_ed = (EditText) view.findViewById(R.id.txt_mobileno_ed);
        txt_landline_ed = (EditText) view.findViewById(R.id.txt_landline_ed);
        // The heading starts as a space; the brand click handler replaces it with real text.
        txt_select.setText(" ");
        ch_all = (CheckBox) view.findViewById(R.id.ch_all);
        ch_two = (CheckBox) view.findViewById(R.id.ch_two);
        ch_four = (CheckBox) view.findViewById(R.id.ch_four);
        ch_heavy_vehicle = (CheckBox) view.findViewById(R.id.ch_heavy_vehicle);
        ch_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When onClick runs the box has already toggled, so isChecked reports the new
                // state. The master box then pushes that state onto all three vehicle types.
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
        ch_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unticking any single type clears the master box, but ticking all three again
                // does not re-tick it. The heavy-vehicle and four-wheel boxes below follow the
                // same rule.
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
        btn_back = (Button) view.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        btn_next = (Button) view.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next behaves exactly like Back: it pops the back stack and returns to the
                // previous fragment.
                getFragmentManager().popBackStack();
            }
        });
        final TextView selectListView = (TextView) view.findViewById(R.id.txt_select_list);
        txt_txt_select_brand = (TextView) view.findViewById(R.id.txt_select_brand);

        txt_txt_select_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // OK clears the list before each rebuild so entries from earlier openings are not
                // repeated. It restarts from a space, so with Amaron and Duracell ticked the OK
                // handler produces " \nAmaron\nDuracell". Cancel puts back the earlier ticks.
                final boolean[] previousTicks = Selectedtruefalse.clone();
                // This heading is set on every opening, before the dialog shows, and it stays even
                // if the user cancels.
                txt_select.setText("Selected Brands Are:");

                alertdialogbuilder = new AlertDialog.Builder(getActivity());
                //Setting the title of the Alert Dialog
                alertdialogbuilder.setTitle("Select Brands Here");
                //Converting array to List

                ItemsIntoList = Arrays.asList(AlertDialogItems);
                // The listener has nothing to do because the dialog itself flips
                // Selectedtruefalse[which] on each tap.
                alertdialogbuilder.setMultiChoiceItems(AlertDialogItems, Selectedtruefalse, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    }
                });
                // The dialog closes only through OK or Cancel. Cancel undoes the ticks made
                // while it was open.
                alertdialogbuilder.setCancelable(false);
                //POSITIVE BUTTON
                alertdialogbuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    //This block of code executes when Positive button pressed
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Append every checked brand to the selected list
                        txt_select_list.setText(" ");


                        // The loop walks the flags in array order, so names appear in
                        // AlertDialogItems order, not in the order they were ticked.
                        for (brandIndex = 0; brandIndex < Selectedtruefalse.length; brandIndex++) {
                            boolean value = Selectedtruefalse[brandIndex];
                            if (value) {


                                // Each pass reads the current text back and appends one line, so
                                // the list grows by one brand per ticked flag.
                                txt_select_list.setText(txt_select_list.getText() + "\n" + ItemsIntoList.get(brandIndex));
                                // The colour changes only when at least one brand is ticked. With
                                // none ticked, the list is just a space in its previous colour.
                                txt_select_list.setTextColor(Color.BLACK);


                            }

                        }
                    }
                });
                // Cancel leaves txt_select_list untouched, so it still shows the names from the
                // last OK.
                alertdialogbuilder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    //This block of code executes when Neutral Button pressed
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The copy is made in place, so the field keeps pointing at the same array
                        // the next dialog will bind to. Every flag returns to its value from the
                        // moment this dialog opened.
                        System.arraycopy(previousTicks, 0, Selectedtruefalse, 0, Selectedtruefalse.length);
                    }
                });
                //Finally creating AlertDialog and Show the List dialog to user
                AlertDialog dialog = alertdialogbuilder.create();
                // This repeats the builder's title on the created dialog; both strings are the
                // same.
                dialog.setTitle("Select Brands Here");
                dialog.show();


            }
        });
        return view;
    }

    /**
     * Returns true only if the whole string matches. The allowed prefix is +91, or up to two zeros
     * then 91, optionally followed by a hyphen with spaces around it, or else a single optional 0.
     * After that must come a 7, 8 or 9 and exactly nine more digits. For example, 9876543210,
     * 09876543210 and +91 - 9876543210 match. +91 9876543210 fails because spaces are allowed only
     * around a hyphen, and 6876543210 fails on its first digit.
     */
    private boolean isValidMobile(String phone_number) {
        String mobile_string = "^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[789]\\d{9}$";
        Pattern pattern = Pattern.compile(mobile_string);
        Matcher matcher = pattern.matcher(phone_number);
        return matcher.matches();
    }

}
