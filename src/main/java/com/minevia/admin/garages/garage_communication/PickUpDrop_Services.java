/*
 * Collects a garage's pick-up and drop availability as thirteen hourly windows per side, each a
 * tick box paired with a count spinner, and on Next checks the form, uploads the ticked windows
 * and opens a contract screen. onCreateView inflates the layout, binds the views in InitID, reads
 * the garage's service strings from the "MyPrefs" preferences into list, and then wires the box,
 * radio and button listeners. A box's click listener enables its spinner, and onViewStateRestored
 * uses follow to set the same pairing again for restored state. Check_Validation uses the two
 * Yes/No groups to decide which sides need ticked windows with counts. It then calls uploadData,
 * which builds the PickUp and Drop arrays with slots and hands them to send, and picks the next
 * contract fragment from the entries of list.
 */
package com.minevia.admin.garages.garage_communication;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.minevia.admin.garages.Const.Const;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.garage_communication.contract_types.Contract_For_Two_Wheeler;
import com.minevia.admin.garages.garage_communication.contract_types.Contract_Type;
import com.minevia.admin.garages.garage_communication.contract_types.Contract_Type_Four_Wheeler;
import com.minevia.admin.garages.garage_communication.contract_types.Contract_Type_Services;
import com.minevia.admin.garages.garage_communication.services.Add_Service_Working_Hours;
import com.minevia.admin.garages.model.AppController;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Holds every form view in its own field. These fields are null until InitID runs in onCreateView,
 * so the listener setup methods, Check_Validation, ClearData and the four array helpers all depend
 * on that call having run for the current view.
 */
public class PickUpDrop_Services extends Fragment {
    /**
     * The two panels that hold the pick-up and drop windows. Only the Yes and No radio click
     * listeners change their visibility, so until one of those buttons is clicked, their
     * visibility is whatever the layout gives them.
     */
    RelativeLayout  rel_pickupinfotime,rel_dropinfotime;
    /**
     * Check_Validation reads these with getCheckedRadioButtonId(), where -1 means no button in the
     * group is checked, and ClearData empties both with clearCheck().
     */
    RadioGroup radiogrppickup,radiogrp_drop;
    RadioButton radiopickup_yes,radiopickup_no,radiodrop_yes,radiodrop_no;
    /**
     * txt_center is bound as a Button. Clicking it opens Add_Service_Working_Hours, btn_clear runs
     * ClearData and btn_next runs Check_Validation.
     */
    Button btn_clear,btn_next,btn_add_new_shop,txt_center;
    RelativeLayout relative_info;
    int hour, minute;
    Calendar   c;
    String str_working_time="";
    Timer timer;
    /**
     * Filled in onCreateView from preference keys of the same names, with an empty string when a
     * key is absent, and then gathered into list.
     */
    String str_two_wh,str_four_wh,str_doorstep,str_tyre_dealers,str_spare_parts,str_battery,str_decor,str_oildelear,str_washing,str_towing,
            str_denting,str_cng,str_puncture,str_petrol_pumps,str_parking,str_key_maker;
    /**
     * The thirteen pick-up window boxes in hourly order, as the validation messages pair them:
     * ch_slot1 is 9 AM to 10 AM and ch_slot_slot131 is 9 PM to 10 PM.
     */
    CheckBox ch_slot1,ch_slot_slot2,ch_slot_slot3,ch_slot_slot4,ch_slot_slot5,ch_slot_slot6,ch_slot_slot7,ch_slot_slot8,ch_slot_slot9,
            ch_slot_slot10,ch_slot_slot111,ch_slot_slot121,ch_slot_slot131;
    /**
     * The pick-up count spinners. Each pairs with the box at the same position on the line above,
     * but the names do not match one to one: ch_slot1 drives et_total2, ch_slot_slot2 drives
     * et_total_slot2, and ch_slot_slot3 drives et_total_slot31.
     */
    Spinner et_total2,et_total_slot2,et_total_slot31,et_total_slot41,et_total_slot51,et_total_slot61,et_total_slot71,et_total_slot81,et_total_slot91,et_total_slot101,et_total_slot111,et_total_slot121,et_total_slot131;
    String garage_id,str_mon1,str_mon2,str_tue1,str_tue2,str_wed1,str_wed2,str_thu1,str_thu2,str_fri1,str_fri2,str_sat1,str_sat2,str_sun1,
            str_sun2;
    String id,resp;
    FragmentTransaction mFragmentTransaction;
    FragmentManager mFragmentManager;
    String TAG = PickUpDrop_Services.class.getSimpleName();
    /**
     * The drop window boxes, in the same hourly order as the pick-up boxes: drop_ch_slot1 is 9 AM
     * to 10 AM and drop_ch_slot_slot131 is 9 PM to 10 PM.
     */
    CheckBox drop_ch_slot1,drop_ch_slot_slot2,drop_ch_slot_slot3,drop_ch_slot_slot4,drop_ch_slot_slot5,drop_ch_slot_slot6,drop_ch_slot_slot7,drop_ch_slot_slot8,drop_ch_slot_slot9,
            drop_ch_slot_slot10,drop_ch_slot_slot111,drop_ch_slot_slot121,drop_ch_slot_slot131;
    /**
     * The drop count spinners, paired by position with the drop boxes above in the same way as on
     * the pick-up side, so drop_ch_slot_slot3 drives drop_et_total_slot31.
     */
    Spinner drop_et_total2,drop_et_total_slot2,drop_et_total_slot31,drop_et_total_slot41,drop_et_total_slot51,drop_et_total_slot61,drop_et_total_slot71,drop_et_total_slot81,drop_et_total_slot91,
            drop_et_total_slot101,drop_et_total_slot111,drop_et_total_slot121,drop_et_total_slot131;
    String str_mon1_drop,str_mon2_drop,str_tue1_drop,str_tue2_drop,str_wed1_drop,str_wed2_drop,str_thu1_drop,str_thu2_drop,str_fri1_drop,str_fri2_drop,str_sat1_drop,str_sat2_drop,
            str_sun1_drop,str_sun2_drop;
    CheckBox ch_mon_drop,ch_tue_drop,ch_wed_drop,ch_thu_drop,ch_fri_drop,ch_sat_drop,ch_sun_drop;
    /**
     * Static, so every instance shares it. onCreateView reassigns it to the hosting activity's
     * private "MyPrefs" file each time a view is created.
     */
    public static SharedPreferences sharedpreferences;
    public static SharedPreferences sh;
    int count = 0;
    int noofsize = 5;
    public static SharedPreferences.Editor   edtr, editor;
    DisplayMetrics metrics;
    public int SCREEN_WIDTH = 0;
    public int SCREEN_HEIGHT = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.pickupdrop_opening_closing_time, container, false);
        // Keeps the soft keyboard hidden while this form is shown. The setting belongs to the
        // activity's window, not to this fragment, so it stays in force until something sets the
        // mode again.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Calendar c = Calendar.getInstance();
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        // InitID must run before the three listener setup calls below, because each of them
        // dereferences the view fields it assigns. It also leaves every count spinner disabled.
        InitID(view);
        // The service keys are read from the "MyPrefs" file only, so values stored under any other
        // preferences name are not seen here.
        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // getString returns the given empty default for any missing key, and the filter below
        // drops empty values, so an absent service never reaches list.
        str_two_wh = sharedpreferences.getString("str_two_wh", "");
        str_four_wh = sharedpreferences.getString("str_four_wh", "");
        str_doorstep = sharedpreferences.getString("str_doorstep", "");
        str_tyre_dealers = sharedpreferences.getString("str_tyre_dealers", "");
        str_spare_parts = sharedpreferences.getString("str_spare_parts", "");
        str_battery = sharedpreferences.getString("str_battery", "");
        str_decor = sharedpreferences.getString("str_decor", "");
        str_oildelear = sharedpreferences.getString("str_oildelear", "");
        str_washing = sharedpreferences.getString("str_washing", "");
        str_towing = sharedpreferences.getString("str_towing", "");
        str_denting = sharedpreferences.getString("str_denting", "");
        str_cng = sharedpreferences.getString("str_cng", "");
        str_puncture = sharedpreferences.getString("str_puncture", "");
        str_petrol_pumps = sharedpreferences.getString("str_petrol_pumps", "");
        str_parking = sharedpreferences.getString("str_parking", "");
        str_key_maker = sharedpreferences.getString("str_key_maker", "");
        // The order in this array, with spare parts before tyre dealers unlike the reads above,
        // becomes the order of entries in list. Later code only tests membership, so this order
        // has no effect on which screen opens next.
        String[] firstArray = new String[]{str_two_wh, str_four_wh, str_doorstep, str_spare_parts, str_tyre_dealers, str_battery,
                str_decor, str_oildelear, str_washing, str_towing, str_denting, str_cng, str_puncture, str_petrol_pumps, str_parking, str_key_maker
        };

        // Rebuilt each time onCreateView runs. Example: if only str_two_wh and str_washing are
        // non-empty, list holds exactly those two values in that order.
        list = new ArrayList<>();
        for (String string : firstArray) {
            // Keeps only non-null, non-empty values, so a key stored as an empty string is treated
            // the same as a missing one.
            if (string != null && string.length() > 0) {
                list.add(string);
            }
        }

        String[] ss = (String[]) list.toArray(new String[list.size()]);
        // Each box gets a click listener that enables or disables its own count spinner. Boxes
        // changed in code with setChecked fire no click, which is why ClearData and follow set the
        // enabled state directly.
        Pickup_CheckBox_Listner();
        Drop_CheckBox_Listner();
        // Yes and No clicks show or hide the matching window panel. Validation reads the radio
        // buttons directly, never the panel visibility.
        RadioGroup_Listener();

        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClearData();
            }
        });

        txt_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail;
                detail = new Add_Service_Working_Hours();
                FragmentManager fragmentManager = getFragmentManager();
                // Uses add rather than replace, so this form stays in the container underneath
                // with its entries. addToBackStack lets Back remove the added fragment and show
                // the form again.
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                        .addToBackStack("back").commit();
            }
        });

        // Next moves on only when validation passes; then it uploads and opens a contract screen.
        // Every failure ends in a Toast and leaves the form as it is.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Check_Validation();
            }
        });

        return view;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, once the framework has put back saved view state such as ticked
        // boxes and spinner selections. That is the point where the spinners, left disabled by
        // InitID, can be matched to the restored boxes.
        super.onViewStateRestored(savedInstanceState);
        // Example: if the 2 PM pick-up box comes back ticked, follow enables et_total_slot61 at
        // index 5. Without these calls that spinner would stay disabled until the box is clicked
        // off and on again.
        follow(pickupWindows(), pickupTotals());
        follow(dropWindows(), dropTotals());
    }

    /** The pick-up side's thirteen window boxes, 9 AM to 10 PM. */
    CheckBox[] pickupWindows() {
        // Builds a new array on each call from the current fields, so it reflects the views of the
        // latest onCreateView. Index i here matches index i in pickupTotals, and index 0 is the 9
        // AM to 10 AM window.
        return new CheckBox[]{ch_slot1, ch_slot_slot2, ch_slot_slot3, ch_slot_slot4, ch_slot_slot5, ch_slot_slot6, ch_slot_slot7,
                ch_slot_slot8, ch_slot_slot9, ch_slot_slot10, ch_slot_slot111, ch_slot_slot121, ch_slot_slot131};
    }

    /** The number spinners of the pick-up windows, in the same order. */
    Spinner[] pickupTotals() {
        // Index i is the count spinner for pickupWindows()[i]; follow and slots both rely on the
        // two arrays having the same length and order.
        return new Spinner[]{et_total2, et_total_slot2, et_total_slot31, et_total_slot41, et_total_slot51, et_total_slot61, et_total_slot71,
                et_total_slot81, et_total_slot91, et_total_slot101, et_total_slot111, et_total_slot121, et_total_slot131};
    }

    /** The drop side's thirteen window boxes, 9 AM to 10 PM. */
    CheckBox[] dropWindows() {
        // Index i here matches index i in dropTotals, in the same hourly order as the pick-up
        // side.
        return new CheckBox[]{drop_ch_slot1, drop_ch_slot_slot2, drop_ch_slot_slot3, drop_ch_slot_slot4, drop_ch_slot_slot5, drop_ch_slot_slot6, drop_ch_slot_slot7,
                drop_ch_slot_slot8, drop_ch_slot_slot9, drop_ch_slot_slot10, drop_ch_slot_slot111, drop_ch_slot_slot121, drop_ch_slot_slot131};
    }

    /** The number spinners of the drop windows, in the same order. */
    Spinner[] dropTotals() {
        // Kept in step with dropWindows by position. Reordering one of these four arrays without
        // its partner would send one window's time with another window's count.
        return new Spinner[]{drop_et_total2, drop_et_total_slot2, drop_et_total_slot31, drop_et_total_slot41, drop_et_total_slot51, drop_et_total_slot61, drop_et_total_slot71,
                drop_et_total_slot81, drop_et_total_slot91, drop_et_total_slot101, drop_et_total_slot111, drop_et_total_slot121, drop_et_total_slot131};
    }

    /**
     * Binds each field by id in the inflated view. An id missing from the layout leaves its field
     * null, and a view of another type fails the cast; either problem shows up as soon as the
     * listener setup touches that field.
     */
    private void InitID(View view) {
        rel_pickupinfotime=(RelativeLayout)view.findViewById(R.id.rel_pickupinfotime);
        rel_dropinfotime=(RelativeLayout)view.findViewById(R.id.rel_dropinfotime);
        radiogrppickup=(RadioGroup)view.findViewById(R.id.radiogrppickup);
        radiogrp_drop=(RadioGroup)view.findViewById(R.id.radiogrp_drop);

        radiopickup_yes=(RadioButton)view.findViewById(R.id.radiopickup_yes);
        radiopickup_no=(RadioButton)view.findViewById(R.id.radiopickup_no);
        radiodrop_no=(RadioButton)view.findViewById(R.id.radiodrop_no);
        radiodrop_yes=(RadioButton)view.findViewById(R.id.radiodrop_yes);

        btn_clear=(Button)view.findViewById(R.id.btn_clear);
        btn_next=(Button)view.findViewById(R.id.btn_next);

        txt_center=(Button)view.findViewById(R.id.txt_center);

        // The pick-up boxes, bound in the same order that pickupWindows returns them.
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

        et_total2=(Spinner)view.findViewById(R.id.et_total2);
        et_total_slot2=(Spinner)view.findViewById(R.id.et_total_slot2);
        et_total_slot31=(Spinner)view.findViewById(R.id.et_total_slot31);
        et_total_slot41=(Spinner)view.findViewById(R.id.et_total_slot41);
        et_total_slot51=(Spinner)view.findViewById(R.id.et_total_slot51);
        et_total_slot61=(Spinner)view.findViewById(R.id.et_total_slot61);
        et_total_slot71=(Spinner)view.findViewById(R.id.et_total_slot71);
        et_total_slot81=(Spinner)view.findViewById(R.id.et_total_slot81);
        et_total_slot91=(Spinner)view.findViewById(R.id.et_total_slot91);
        et_total_slot101=(Spinner)view.findViewById(R.id.et_total_slot101);
        et_total_slot111=(Spinner)view.findViewById(R.id.et_total_slot111);
        et_total_slot121=(Spinner)view.findViewById(R.id.et_total_slot121);
        et_total_slot131=(Spinner)view.findViewById(R.id.et_total_slot131);

        // All pick-up spinners start disabled, matching unticked boxes. A count can be picked only
        // after its window is ticked, either through the click listener or through follow after
        // state is restored.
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

        // The drop boxes and spinners are bound below with the same pairing as dropWindows and
        // dropTotals.
        drop_ch_slot1=(CheckBox)view.findViewById(R.id.drop_ch_slot1);
        drop_ch_slot_slot2=(CheckBox)view.findViewById(R.id.drop_ch_slot_slot2);
        drop_ch_slot_slot3=(CheckBox)view.findViewById(R.id.drop_ch_slot_slot3);
        drop_ch_slot_slot4=(CheckBox)view.findViewById(R.id.drop_ch_slot_slot4);
        drop_ch_slot_slot5=(CheckBox)view.findViewById(R.id.drop_ch_slot_slot5);
        drop_ch_slot_slot6=(CheckBox)view.findViewById(R.id.drop_ch_slot_slot6);
        drop_ch_slot_slot7=(CheckBox)view.findViewById(R.id.drop_ch_slot_slot7);
        drop_ch_slot_slot8=(CheckBox)view.findViewById(R.id.drop_ch_slot_slot8);
        drop_ch_slot_slot9=(CheckBox)view.findViewById(R.id.drop_ch_slot_slot9);
        drop_ch_slot_slot10=(CheckBox)view.findViewById(R.id.drop_ch_slot_slot10);
        drop_ch_slot_slot111=(CheckBox)view.findViewById(R.id.drop_ch_slot_slot111);
        drop_ch_slot_slot121=(CheckBox)view.findViewById(R.id.drop_ch_slot_slot121);
        drop_ch_slot_slot131=(CheckBox)view.findViewById(R.id.drop_ch_slot_slot131);
        drop_et_total2=(Spinner)view.findViewById(R.id.drop_et_total2);
        drop_et_total_slot2=(Spinner)view.findViewById(R.id.drop_et_total_slot2);
        drop_et_total_slot31=(Spinner)view.findViewById(R.id.drop_et_total_slot31);
        drop_et_total_slot41=(Spinner)view.findViewById(R.id.drop_et_total_slot41);
        drop_et_total_slot51=(Spinner)view.findViewById(R.id.drop_et_total_slot51);
        drop_et_total_slot61=(Spinner)view.findViewById(R.id.drop_et_total_slot61);
        drop_et_total_slot71=(Spinner)view.findViewById(R.id.drop_et_total_slot71);
        drop_et_total_slot81=(Spinner)view.findViewById(R.id.drop_et_total_slot81);
        drop_et_total_slot91=(Spinner)view.findViewById(R.id.drop_et_total_slot91);
        drop_et_total_slot101=(Spinner)view.findViewById(R.id.drop_et_total_slot101);
        drop_et_total_slot111=(Spinner)view.findViewById(R.id.drop_et_total_slot111);
        drop_et_total_slot121=(Spinner)view.findViewById(R.id.drop_et_total_slot121);
        drop_et_total_slot131=(Spinner)view.findViewById(R.id.drop_et_total_slot131);


        // Disabled like the pick-up spinners, for the same reason.
        drop_et_total2.setEnabled(false);
        drop_et_total_slot2.setEnabled(false);
        drop_et_total_slot31.setEnabled(false);
        drop_et_total_slot41.setEnabled(false);
        drop_et_total_slot51.setEnabled(false);
        drop_et_total_slot61.setEnabled(false);
        drop_et_total_slot71.setEnabled(false);
        drop_et_total_slot81.setEnabled(false);
        drop_et_total_slot91.setEnabled(false);
        drop_et_total_slot101.setEnabled(false);
        drop_et_total_slot111.setEnabled(false);
        drop_et_total_slot121.setEnabled(false);
        drop_et_total_slot131.setEnabled(false);
    }

    /**
     * Attaches one click listener per drop box that enables the paired spinner when the box is now
     * ticked and disables it when the box is now unticked. Disabling keeps the chosen item, which
     * validation and slots read only while the box is ticked.
     */
    private void Drop_CheckBox_Listner() {
        drop_ch_slot1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles before its click listener runs, so isChecked() here returns
                // the new state after the tap.
                if (drop_ch_slot1.isChecked()) {
                    drop_et_total2.setEnabled(true);
                } else {
                    drop_et_total2.setEnabled(false);
                }
            }
        });

        drop_ch_slot_slot2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drop_ch_slot_slot2.isChecked()) {
                    drop_et_total_slot2.setEnabled(true);
                } else {
                    drop_et_total_slot2.setEnabled(false);
                }

            }
        });

        // drop_ch_slot_slot3, the 11 AM to 12 PM window, drives drop_et_total_slot31. From the
        // third to the tenth box the spinner names carry a trailing 1 that the box names lack.
        drop_ch_slot_slot3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drop_ch_slot_slot3.isChecked()) {
                    drop_et_total_slot31.setEnabled(true);
                } else {
                    drop_et_total_slot31.setEnabled(false);
                }
            }
        });

        drop_ch_slot_slot4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drop_ch_slot_slot4.isChecked()) {
                    drop_et_total_slot41.setEnabled(true);
                } else {
                    drop_et_total_slot41.setEnabled(false);
                }
            }
        });

        drop_ch_slot_slot5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drop_ch_slot_slot5.isChecked()) {
                    drop_et_total_slot51.setEnabled(true);
                } else {
                    drop_et_total_slot51.setEnabled(false);
                }
            }
        });

        drop_ch_slot_slot6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drop_ch_slot_slot6.isChecked()) {
                    drop_et_total_slot61.setEnabled(true);
                } else {
                    drop_et_total_slot61.setEnabled(false);
                }
            }
        });

        drop_ch_slot_slot7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drop_ch_slot_slot7.isChecked()) {
                    drop_et_total_slot71.setEnabled(true);
                } else {
                    drop_et_total_slot71.setEnabled(false);
                }
            }
        });

        drop_ch_slot_slot8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drop_ch_slot_slot8.isChecked()) {
                    drop_et_total_slot81.setEnabled(true);
                } else {
                    drop_et_total_slot81.setEnabled(false);
                }
            }
        });

        drop_ch_slot_slot9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drop_ch_slot_slot9.isChecked()) {
                    drop_et_total_slot91.setEnabled(true);
                } else {
                    drop_et_total_slot91.setEnabled(false);
                }
            }
        });

        drop_ch_slot_slot10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drop_ch_slot_slot10.isChecked()) {
                    drop_et_total_slot101.setEnabled(true);
                } else {
                    drop_et_total_slot101.setEnabled(false);
                }
            }
        });

        // From the 7 PM window on, box and spinner names match: drop_ch_slot_slot111 drives
        // drop_et_total_slot111.
        drop_ch_slot_slot111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drop_ch_slot_slot111.isChecked()) {
                    drop_et_total_slot111.setEnabled(true);
                } else {
                    drop_et_total_slot111.setEnabled(false);
                }
            }
        });
        drop_ch_slot_slot121.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drop_ch_slot_slot121.isChecked()) {
                    drop_et_total_slot121.setEnabled(true);
                } else {
                    drop_et_total_slot121.setEnabled(false);
                }
            }
        });
        // The last drop window, 9 PM to 10 PM, with the same enable rule.
        drop_ch_slot_slot131.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drop_ch_slot_slot131.isChecked()) {
                    drop_et_total_slot131.setEnabled(true);
                } else {
                    drop_et_total_slot131.setEnabled(false);
                }
            }
        });

    }

    /**
     * Applies the same enable-on-tick rule as Drop_CheckBox_Listner to the pick-up boxes and
     * spinners. The two methods share no state, so each side can be ticked on its own.
     */
    private void Pickup_CheckBox_Listner() {

        // ch_slot1, the 9 AM to 10 AM window, drives et_total2, which is index 0 of pickupTotals.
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

        // The pick-up side uses the same naming as the drop side: ch_slot_slot3 drives
        // et_total_slot31.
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

        // The 9 PM to 10 PM pick-up window, last in pickupWindows.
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


    }

    /**
     * Yes shows a side's panel and No hides it with GONE, which also frees its space in the
     * layout. The checked state itself is kept by each RadioGroup, and Check_Validation reads the
     * buttons, not the panels.
     */
    private void RadioGroup_Listener() {
        radiopickup_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Tapping a radio button checks it before the listener runs, so this test holds on a
              // normal tap.
              if(radiopickup_yes.isChecked())
              {
                 Log.e("PickupDropServices","In if(radiopickup_yes.isChecked())");
                 rel_pickupinfotime.setVisibility(View.VISIBLE);
              }
              else
              {
                  Log.e("PickupDropServices","In not YES checked else part");
              }
            }
        });
        // View.GONE hides the pick-up panel without touching its boxes or spinners. Their values
        // stay, but validation and uploadData ignore them while pick-up is No.
        radiopickup_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(radiopickup_no.isChecked())
                {
                  rel_pickupinfotime.setVisibility(View.GONE);
                }
            }
        });

        // Shows the drop panel; its boxes and spinners keep whatever they held before it was
        // hidden.
        radiodrop_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(radiodrop_yes.isChecked())
                {
                   rel_dropinfotime.setVisibility(View.VISIBLE);

                }
            }
        });
        // Hides the drop panel the same way; drop entries play no part again until Yes is clicked.
        radiodrop_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(radiodrop_no.isChecked())
                {
                    rel_dropinfotime.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Branches on the Yes/No combinations. For a side answered Yes it requires at least one ticked
     * window, then walks that side's windows from 9 AM to 9 PM and stops at the first ticked
     * window whose spinner still shows the item "Slots", with a Toast naming that hour. Only when
     * nothing is missing does it call uploadData and open the next screen, so at most one message
     * appears per tap.
     */
    private void Check_Validation() {

        // A -1 from either group means that side has no answer yet. That case goes to the final
        // else and its Toast before any box is looked at.
        if ((radiogrppickup.getCheckedRadioButtonId() != -1) && (radiogrp_drop.getCheckedRadioButtonId() != -1)) {
            // both pickup and drop have a yes/no selection
            if (radiopickup_yes.isChecked() && (radiodrop_yes.isChecked())) {

                // With both sides Yes, each side needs a ticked window. A pick-up window alone,
                // with no drop window, still gets the "at least one time slot" message.
                if ((ch_slot1.isChecked() || ch_slot_slot2.isChecked() || ch_slot_slot3.isChecked() || ch_slot_slot4.isChecked() || ch_slot_slot5.isChecked() ||
                        ch_slot_slot6.isChecked() ||
                        ch_slot_slot7.isChecked() || ch_slot_slot8.isChecked() || ch_slot_slot9.isChecked() || ch_slot_slot10.isChecked() ||
                        ch_slot_slot111.isChecked() || ch_slot_slot121.isChecked() || ch_slot_slot131.isChecked()) && (drop_ch_slot1.isChecked() ||
                        drop_ch_slot_slot2.isChecked() || drop_ch_slot_slot3.isChecked() || drop_ch_slot_slot4.isChecked() || drop_ch_slot_slot5.isChecked() || drop_ch_slot_slot6.isChecked() ||
                        drop_ch_slot_slot7.isChecked() || drop_ch_slot_slot8.isChecked() || drop_ch_slot_slot9.isChecked() || drop_ch_slot_slot10.isChecked() ||
                        drop_ch_slot_slot111.isChecked() || drop_ch_slot_slot121.isChecked()
                        || drop_ch_slot_slot131.isChecked())) {

                    // Each check needs the spinner to have an adapter with a selected item, since
                    // getSelectedItem() is dereferenced. Example: with the 10 AM and 3 PM pick-up
                    // windows ticked and the 10 AM spinner left on "Slots", the 10 AM message
                    // shows and nothing is uploaded.
                    if ((ch_slot1.isChecked()) && (et_total2.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 9 AM to 10 AM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot2.isChecked()) && (et_total_slot2.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 10 Am to 11 AM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot3.isChecked()) && (et_total_slot31.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 11 AM to 12 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot4.isChecked()) && (et_total_slot41.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 12 PM to 1 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot5.isChecked()) && (et_total_slot51.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 1PM to 2 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot6.isChecked()) && (et_total_slot61.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 2 PM to 3 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot7.isChecked()) && (et_total_slot71.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 3 PM to 4 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot8.isChecked()) && (et_total_slot81.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 4 PM to 5 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot9.isChecked()) && (et_total_slot91.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 5 PM to 6 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot10.isChecked()) && (et_total_slot101.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 6 PM to 7 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot111.isChecked()) && (et_total_slot111.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 7 PM to 8 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot121.isChecked()) && (et_total_slot121.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 8 PM to 9 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot131.isChecked()) && (et_total_slot131.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 9 PM to 10 PM", Toast.LENGTH_SHORT).show();
                    } else if (drop_ch_slot1.isChecked() && (drop_et_total2.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 9 AM to 10 AM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot2.isChecked() && (drop_et_total_slot2.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 10 AM to 11 AM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot3.isChecked() && (drop_et_total_slot31.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 11 AM to 12 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot4.isChecked() && (drop_et_total_slot41.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 12 PM to 1 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot5.isChecked() && (drop_et_total_slot51.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 1 PM to 2 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot6.isChecked() && (drop_et_total_slot61.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 2 PM to 3 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot7.isChecked() && (drop_et_total_slot71.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 3 PM to 4 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot8.isChecked() && (drop_et_total_slot81.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 4 PM to 5 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot9.isChecked() && (drop_et_total_slot91.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 5 PM to 6 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot10.isChecked() && (drop_et_total_slot101.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 6 PM to 7 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot111.isChecked() && (drop_et_total_slot111.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 7 PM to 8 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot121.isChecked() && (drop_et_total_slot121.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 8 PM to 9 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot131.isChecked() && (drop_et_total_slot131.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 9 PM to 10 PM", Toast.LENGTH_LONG).show();
                    } else {
                        Log.e("INbtnNext", "In Else1 Loop");
                        // uploadData runs before the fragment transaction, and nothing here waits
                        // on a result from it, so the next screen opens as soon as the call
                        // returns.
                        uploadData();
                    // Chooses the next screen from the entries of list. Both "TwoWheeler" and
                    // "FourWheeler" open Contract_Type, exactly one of them opens its own contract
                    // fragment, and neither opens Contract_Type_Services. Example: list holding
                    // "FourWheeler" but not "TwoWheeler" leads to Contract_Type_Four_Wheeler.
                    if((list.contains("TwoWheeler")) && ((list.contains("FourWheeler")))) {

                            Fragment detail;
                            // Added over the form with add and put on the back stack named "back",
                            // like every transition in this method, so Back returns to this form.
                            detail = new Contract_Type();
                            FragmentManager fragmentManager = getFragmentManager();
                            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                                    .addToBackStack("back").commit(); }

                   else if (list.contains("TwoWheeler")) {
                            Fragment detail;
                            detail = new Contract_For_Two_Wheeler();
                            FragmentManager fragmentManager = getFragmentManager();
                            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                                    .addToBackStack("back").commit();
                        } else if (list.contains("FourWheeler")) {
                            Fragment detail;
                            detail = new Contract_Type_Four_Wheeler();
                            FragmentManager fragmentManager = getFragmentManager();
                            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                                    .addToBackStack("back").commit();
                        } else {
                            // Reached when list contains neither value, including when every
                            // preference read in onCreateView was empty.
                            Fragment detail;
                            detail = new Contract_Type_Services();
                            FragmentManager fragmentManager = getFragmentManager();
                            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                                    .addToBackStack("back").commit();
                        }
                    }
                } else {
                    // Shown when both sides are Yes but either side has no ticked window.
                    Toast.makeText(getActivity(), "Please select at least one time slot", Toast.LENGTH_SHORT).show();
                }
            } else if ((radiopickup_yes.isChecked() && (radiodrop_no.isChecked()))) {

                // Pick-up Yes and drop No: only pick-up windows are required and checked. Any
                // ticked drop boxes are ignored here, and uploadData sends an empty Drop array.
                if ((ch_slot1.isChecked() || ch_slot_slot2.isChecked() || ch_slot_slot3.isChecked() || ch_slot_slot4.isChecked() || ch_slot_slot5.isChecked() ||
                        ch_slot_slot6.isChecked() ||
                        ch_slot_slot7.isChecked() || ch_slot_slot8.isChecked() || ch_slot_slot9.isChecked() || ch_slot_slot10.isChecked() ||
                        ch_slot_slot111.isChecked() || ch_slot_slot121.isChecked() || ch_slot_slot131.isChecked())) {

                    // The same pick-up scan, in the same order, as the Yes/Yes branch.
                    if ((ch_slot1.isChecked()) && (et_total2.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 9 AM to 10 AM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot2.isChecked()) && (et_total_slot2.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 10 Am to 11 AM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot3.isChecked()) && (et_total_slot31.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 11 AM to 12 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot4.isChecked()) && (et_total_slot41.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 12 PM to 1 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot5.isChecked()) && (et_total_slot51.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 1PM to 2 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot6.isChecked()) && (et_total_slot61.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 2 PM to 3 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot7.isChecked()) && (et_total_slot71.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 3 PM to 4 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot8.isChecked()) && (et_total_slot81.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 4 PM to 5 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot9.isChecked()) && (et_total_slot91.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 5 PM to 6 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot10.isChecked()) && (et_total_slot101.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 6 PM to 7 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot111.isChecked()) && (et_total_slot111.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 7 PM to 8 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot121.isChecked()) && (et_total_slot121.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 8 PM to 9 PM", Toast.LENGTH_SHORT).show();
                    } else if ((ch_slot_slot131.isChecked()) && (et_total_slot131.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of pickups for 9 PM to 10 PM", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e("INbtnNext", "In Else 2 Loop");
                        uploadData();
                        // The same four-way choice of next screen as in the Yes/Yes branch.
                        if((list.contains("TwoWheeler")) && ((list.contains("FourWheeler")))) {

                            Fragment detail;
                            detail = new Contract_Type();
                            FragmentManager fragmentManager = getFragmentManager();
                            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                                    .addToBackStack("back").commit(); }


                        else if (list.contains("TwoWheeler")) {
                            Fragment detail;
                            detail = new Contract_For_Two_Wheeler();
                            FragmentManager fragmentManager = getFragmentManager();
                            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                                    .addToBackStack("back").commit();
                        } else if (list.contains("FourWheeler")) {
                            Fragment detail;
                            detail = new Contract_Type_Four_Wheeler();
                            FragmentManager fragmentManager = getFragmentManager();
                            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                                    .addToBackStack("back").commit();
                        } else {
                            Fragment detail;
                            detail = new Contract_Type_Services();
                            FragmentManager fragmentManager = getFragmentManager();
                            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                                    .addToBackStack("back").commit();
                        }
                    }

                } else {
                    // Pick-up is Yes but no pick-up window is ticked.
                    Toast.makeText(getActivity(), "Please select at least one time slot", Toast.LENGTH_SHORT).show();
                }
            } else if ((radiopickup_no.isChecked() && (radiodrop_yes.isChecked()))) {
                // Pick-up No and drop Yes mirrors the previous branch: only drop windows must be
                // ticked and counted, and PickUp goes out as an empty array.
                if ((drop_ch_slot1.isChecked() || drop_ch_slot_slot2.isChecked() || drop_ch_slot_slot3.isChecked() || drop_ch_slot_slot4.isChecked() || drop_ch_slot_slot5.isChecked() ||
                        drop_ch_slot_slot6.isChecked() ||
                        drop_ch_slot_slot7.isChecked() || drop_ch_slot_slot8.isChecked() || drop_ch_slot_slot9.isChecked() || drop_ch_slot_slot10.isChecked() ||
                        drop_ch_slot_slot111.isChecked() || drop_ch_slot_slot121.isChecked() || drop_ch_slot_slot131.isChecked())) {
                    // Drop windows are scanned from 9 AM to 9 PM, stopping at the first ticked one
                    // whose spinner shows "Slots".
                    if (drop_ch_slot1.isChecked() && (drop_et_total2.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 9 AM to 10 AM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot2.isChecked() && (drop_et_total_slot2.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 10 AM to 11 AM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot3.isChecked() && (drop_et_total_slot31.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 11 AM to 12 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot4.isChecked() && (drop_et_total_slot41.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 12 PM to 1 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot5.isChecked() && (drop_et_total_slot51.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 1 PM to 2 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot6.isChecked() && (drop_et_total_slot61.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 2 PM to 3 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot7.isChecked() && (drop_et_total_slot71.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 3 PM to 4 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot8.isChecked() && (drop_et_total_slot81.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 4 PM to 5 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot9.isChecked() && (drop_et_total_slot91.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 5 PM to 6 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot10.isChecked() && (drop_et_total_slot101.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 6 PM to 7 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot111.isChecked() && (drop_et_total_slot111.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 7 PM to 8 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot121.isChecked() && (drop_et_total_slot121.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 8 PM to 9 PM", Toast.LENGTH_LONG).show();
                    } else if (drop_ch_slot_slot131.isChecked() && (drop_et_total_slot131.getSelectedItem().toString().equals("Slots"))) {
                        Toast.makeText(getActivity(), "Please total no of drops for 9 PM to 10 PM", Toast.LENGTH_LONG).show();
                    } else {
                        Log.e("INbtnNext", "In Else 3 Loop");
                        // Upload, then navigation, as in the other passing branches.
                        uploadData();
                        if((list.contains("TwoWheeler")) && ((list.contains("FourWheeler")))) {

                            Fragment detail;
                            detail = new Contract_Type();
                            FragmentManager fragmentManager = getFragmentManager();
                            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                                    .addToBackStack("back").commit(); }
                        else if (list.contains("TwoWheeler")) {
                            Fragment detail;
                            detail = new Contract_For_Two_Wheeler();
                            FragmentManager fragmentManager = getFragmentManager();
                            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                                    .addToBackStack("back").commit();
                        } else if (list.contains("FourWheeler")) {
                            Fragment detail;
                            detail = new Contract_Type_Four_Wheeler();
                            FragmentManager fragmentManager = getFragmentManager();
                            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                                    .addToBackStack("back").commit();
                        } else {
                            Fragment detail;
                            detail = new Contract_Type_Services();
                            FragmentManager fragmentManager = getFragmentManager();
                            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                                    .addToBackStack("back").commit();
                        }

                    }

                } else {
                    // This branch shows the same message as the other branches but with
                    // LENGTH_LONG instead of LENGTH_SHORT.
                    Toast.makeText(getActivity(), "Please select at least one time slot", Toast.LENGTH_LONG).show();
                }
            } else {
                Log.e("INbtnNext", "In Else 4 No & NO  Loop");
                // Reached when both groups have an answer but none of the three combinations above
                // holds, such as No for both. No window is checked, and for No and No, uploadData
                // still runs and sends empty PickUp and Drop arrays.
                uploadData();
                if((list.contains("TwoWheeler")) && ((list.contains("FourWheeler")))) {

                    Fragment detail;
                    detail = new Contract_Type();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                            .addToBackStack("back").commit(); }
                else if (list.contains("TwoWheeler")) {
                    Fragment detail;
                    detail = new Contract_For_Two_Wheeler();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                            .addToBackStack("back").commit();
                } else if (list.contains("FourWheeler")) {
                    Fragment detail;
                    detail = new Contract_Type_Four_Wheeler();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                            .addToBackStack("back").commit();
                } else {
                    Fragment detail;
                    detail = new Contract_Type_Services();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                            .addToBackStack("back").commit();
                }

            }
        } else {
            // Either group is unanswered, so nothing is uploaded and the form stays as it is.
            Toast.makeText(getActivity(), "Please Select Pick Up/Drop Yes/NO", Toast.LENGTH_SHORT).show();
        }
    }

    /** Sends the garage's pick-up and drop slots: each checked window with its number of slots, for a side answered Yes. */
    private void uploadData() {
        // HashMap order is not fixed, so the two keys may appear in either order in the JSON
        // object. Each value is built by slots from the paired arrays of its side.
        Map<String, JSONArray> slots = new HashMap<>();
        // Example: with pick-up Yes and the 9 AM and 1 PM boxes ticked at counts "2" and "3", this
        // entry becomes two objects, each holding its box's own label text as time and its spinner
        // item as slots.
        slots.put("PickUp", slots(radiopickup_yes.isChecked(), pickupWindows(), pickupTotals()));
        // When drop is answered No, or left unanswered, radiodrop_yes is not checked and Drop is
        // an empty array.
        slots.put("Drop", slots(radiodrop_yes.isChecked(), dropWindows(), dropTotals()));
        send(slots);
    }

    /** Sends the garage's slots of each side given; the renewal tabs send one side only. */
    static void send(Map<String, JSONArray> slots) {
        // Wraps the side map in one JSONObject and hands it to the shared AppController instance,
        // together with Const.insert_pickup_drop_slots and the name "SlotData"; what happens after
        // that is up to sendForGarage.
        AppController.getInstance().sendForGarage(Const.insert_pickup_drop_slots, "SlotData", new JSONObject(slots));
    }

    /**
     * Enables each window's number spinner while its box is ticked, as the box's click listener
     * does; a box restored ticked fires no click.
     */
    static void follow(CheckBox[] windows, Spinner[] totals) {
        // Loops over windows.length and indexes totals with the same i, so totals must be at least
        // as long as windows; the four helper arrays each hold thirteen views.
        for (int i = 0; i < windows.length; i++) {
            // Setting the state directly, instead of relying on the click listeners, also disables
            // spinners whose box is restored unticked.
            totals[i].setEnabled(windows[i].isChecked());
        }
    }

    /** The checked windows of one side with their number of slots; none for a side answered No. */
    static JSONArray slots(boolean yes, CheckBox[] windows, Spinner[] totals) {
        JSONArray slots = new JSONArray();
        // The yes test sits in the loop condition, so a No side never enters the body and gets the
        // empty array, leaving out any boxes still ticked on that side.
        for (int i = 0; yes && i < windows.length; i++) {
            if (windows[i].isChecked()) {
                Map<String, String> slot = new HashMap<>();
                // Uses the box's displayed text as the time value, so changing a label in the
                // layout changes what is sent.
                slot.put("time", windows[i].getText().toString());
                // The count is sent as the spinner item's string form and is not checked here.
                // Within this class, a Yes side reaches this only after Check_Validation has
                // turned away any ticked window still on "Slots".
                slot.put("slots", totals[i].getSelectedItem().toString());
                // Each ticked window becomes its own JSONObject, appended in window order from 9
                // AM, so the array follows the boxes and not the order they were clicked in.
                slots.put(new JSONObject(slot));
            }
        }
        return slots;
    }

    private void ClearData() {
        // Both groups are cleared, so Next asks for Yes/No again. Panel visibility is changed only
        // by clicks in RadioGroup_Listener, so these calls leave rel_pickupinfotime and
        // rel_dropinfotime as they were.
        radiogrppickup.clearCheck();
        radiogrp_drop.clearCheck();
        // setChecked fires no click listener, so the spinners are reset and disabled one by one
        // below rather than through Pickup_CheckBox_Listner.
        ch_slot1.setChecked(false);
        ch_slot_slot2.setChecked(false);
        ch_slot_slot3.setChecked(false);
        ch_slot_slot4.setChecked(false);
        ch_slot_slot5.setChecked(false);
        ch_slot_slot6.setChecked(false);
        ch_slot_slot7.setChecked(false);
        ch_slot_slot8.setChecked(false);
        ch_slot_slot9.setChecked(false);
        ch_slot_slot10.setChecked(false);
        ch_slot_slot111.setChecked(false);
        ch_slot_slot121.setChecked(false);
        ch_slot_slot131.setChecked(false);
        // Drop boxes are unticked in the same window order.
        drop_ch_slot1.setChecked(false);
        drop_ch_slot_slot2.setChecked(false);
        drop_ch_slot_slot3.setChecked(false);
        drop_ch_slot_slot4.setChecked(false);
        drop_ch_slot_slot5.setChecked(false);
        drop_ch_slot_slot6.setChecked(false);
        drop_ch_slot_slot7.setChecked(false);
        drop_ch_slot_slot8.setChecked(false);
        drop_ch_slot_slot9.setChecked(false);
        drop_ch_slot_slot10.setChecked(false);
        drop_ch_slot_slot111.setChecked(false);
        drop_ch_slot_slot121.setChecked(false);
        drop_ch_slot_slot131.setChecked(false);

        // Each spinner goes back to its first item and is disabled, the state InitID leaves it in
        // after binding. Without the reset, ticking the box again would re-enable the spinner with
        // its old count.
        et_total2.setSelection(0);
        et_total2.setEnabled(false);
        et_total_slot2.setSelection(0);
        et_total_slot2.setEnabled(false);
        et_total_slot31.setSelection(0);
        et_total_slot31.setEnabled(false);
        et_total_slot41.setSelection(0);
        et_total_slot41.setEnabled(false);
        et_total_slot51.setSelection(0);
        et_total_slot51.setEnabled(false);
        et_total_slot61.setSelection(0);
        et_total_slot61.setEnabled(false);
        et_total_slot71.setSelection(0);
        et_total_slot71.setEnabled(false);
        et_total_slot81.setSelection(0);
        et_total_slot81.setEnabled(false);
        et_total_slot91.setSelection(0);
        et_total_slot91.setEnabled(false);
        et_total_slot101.setSelection(0);
        et_total_slot101.setEnabled(false);
        et_total_slot111.setSelection(0);
        et_total_slot111.setEnabled(false);
        et_total_slot121.setSelection(0);
        et_total_slot121.setEnabled(false);
        et_total_slot131.setSelection(0);
        et_total_slot131.setEnabled(false);

        // The same reset for the drop spinners.
        drop_et_total2.setSelection(0);
        drop_et_total2.setEnabled(false);
        drop_et_total_slot2.setSelection(0);
        drop_et_total_slot2.setEnabled(false);
        drop_et_total_slot31.setSelection(0);
        drop_et_total_slot31.setEnabled(false);
        drop_et_total_slot41.setSelection(0);
        drop_et_total_slot41.setEnabled(false);
        drop_et_total_slot51.setSelection(0);
        drop_et_total_slot51.setEnabled(false);
        drop_et_total_slot61.setSelection(0);
        drop_et_total_slot61.setEnabled(false);
        drop_et_total_slot71.setSelection(0);
        drop_et_total_slot71.setEnabled(false);
        drop_et_total_slot81.setSelection(0);
        drop_et_total_slot81.setEnabled(false);
        drop_et_total_slot91.setSelection(0);
        drop_et_total_slot91.setEnabled(false);
        drop_et_total_slot101.setSelection(0);
        drop_et_total_slot101.setEnabled(false);
        drop_et_total_slot111.setSelection(0);
        drop_et_total_slot111.setEnabled(false);
        drop_et_total_slot121.setSelection(0);
        drop_et_total_slot121.setEnabled(false);
        drop_et_total_slot131.setSelection(0);
        drop_et_total_slot131.setEnabled(false);
    }

    /**
     * Raw List filled in onCreateView with the non-empty service strings from preferences.
     * Check_Validation only calls contains on it to pick the next screen, so it must be filled
     * before Next can be tapped.
     */
    List  list;
}
