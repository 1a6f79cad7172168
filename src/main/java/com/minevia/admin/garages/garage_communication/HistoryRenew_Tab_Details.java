/*
 * Shows a renewal-history details screen whose title and four buttons each open another history
 * screen on top of it. onCreateView inflates the layout and hides the soft keyboard for the host
 * window. It then looks up the title text and the opening-time, pick-up/drop, renewal and add-new
 * buttons and gives each a click listener. Every listener builds a fresh fragment and adds it to
 * the activity's home_framelayout container through this fragment's manager, recording the
 * transaction under the back-stack name "back". Pressing Back removes the added screen and shows
 * this one again. The view must be inflated before the lookups, since each findViewById searches
 * it.
 */
package com.minevia.admin.garages.garage_communication;

import android.content.SharedPreferences;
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
import com.minevia.admin.garages.garage_communication.history_details.History_Renew_pickupslot_TabView;
import com.minevia.admin.garages.garage_communication.history_details.History_Renewal_Services;
import com.minevia.admin.garages.garage_communication.history_details.History_Upgrade_Opening_Closing_Time;
import com.minevia.admin.garages.garage_communication.history_details.History_Upgraded_Services;

import java.util.Calendar;
import java.util.List;
import java.util.Timer;

public class HistoryRenew_Tab_Details extends Fragment {

    Calendar c;
    String garage_id, id;
    String resp;
    List list;
    int count = 0;
    int hour;
    int minute;
    Timer timer;
    String tue, wed, thu, fri, sat, sun;

    public static final String MyPREFERENCES = "MyPrefs";
    public static SharedPreferences sharedpreferences;

    Button btn_apr, btn_opening_timing, btn_pick_up_drop_service, btn_renewal, btn_addnew, btn_next;

    CheckBox ch_mon, ch_thu, ch_tue, ch_wed, ch_fri, ch_sat, ch_sun;
    String mon, tue1, wed1, thu1, fri1, sat1, sun1;
    String mon1, tue2, wed2, thu2, fri2, sat2, sun2;
    String mon2, tue3, wed3, thu3, fri3, sat3, sun3;
    String mon3;


    RelativeLayout relative_info;
    int noofsize = 5;
    DisplayMetrics metrics;
    public int SCREEN_WIDTH = 0;
    public int SCREEN_HEIGHT = 0;

    // get details
    String str_doorstep, str_washing, str_decor, str_battery, str_tyre_dealers, str_towing, str_spare_parts, str_oildelear,
            str_parking, str_key_maker, str_four_wh, str_denting, str_rto_rules, str_cng, str_puncture, str_two_wh, str_petrol_pumps;
    String str_working_time = "";

    String str_ed_mon1, str_ed_mon2, str_ed_mon3, str_ed_mon4;
    String str_ed_tue1, str_ed_tue2, str_ed_tue3, str_ed_tue4;
    String str_ed_wed1, str_ed_wed2, str_ed_wed3, str_ed_wed4;
    String str_ed_thu1, str_ed_thu2, str_ed_thu3, str_ed_thu4;
    String str_ed_fri1, str_ed_fri2, str_ed_fri3, str_ed_fri4;
    String str_ed_sat1, str_ed_sat2, str_ed_sat3, str_ed_sat4;
    String str_ed_sun1, str_ed_sun2, str_ed_sun3, str_ed_sun4;

    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    TextView txt_title;
    TextView ed_mon1, ed_mon2;
    TextView ed_tue1, ed_tue2;
    TextView ed_wed1, ed_wed2;
    TextView ed_thu1, ed_thu2, ed_thu3, ed_thu4;
    TextView ed_fri1, ed_fri2;
    TextView ed_sat1, ed_sat2;
    TextView ed_sun1, ed_sun2;

    Button btn_add_new_shop;

    public static SharedPreferences.Editor editor;
    public static SharedPreferences sh;
    public static SharedPreferences.Editor edtr;

    Button txt_reject, txt_center;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself. Passing container still lets the layout's root take its layout parameters from
        // it.
        View view1 = inflater.inflate(R.layout.histoty_renew_details, container, false);

        // This changes the host activity's window, so the keyboard stays hidden here and on any
        // later screen of the same activity until something resets the mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        txt_title = view1.findViewById(R.id.txt_title);

        // Tapping the title opens a new accept/reject list screen. Tapping a row in that list
        // replaces the container with a new instance of this class, so going back and forth keeps
        // piling entries onto the back stack.
        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment detail =new Histoty_Accept_Not();

                FragmentManager fragmentManager = getFragmentManager();

                // add rather than replace leaves this fragment and its view in the same container
                // beneath the new one. Popping the "back" entry removes only the added fragment,
                // which reveals this screen again.
                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail)
                        .addToBackStack("back")
                        .commit();


            }
        });

        btn_opening_timing = view1.findViewById(R.id.btn_opening_timing);
        btn_opening_timing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap makes a new instance, so several quick taps stack several copies, and
                // each copy needs its own Back press.
                Fragment detail =new History_Upgrade_Opening_Closing_Time();

                FragmentManager fragmentManager = getFragmentManager();

                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail)
                        .addToBackStack("back")
                        .commit();

            }
        });

        btn_pick_up_drop_service = view1.findViewById(R.id.btn_pick_up_drop_service);
        btn_pick_up_drop_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This follows the same add-and-push pattern as the other buttons, so the
                // pick-up/drop screen also sits over this one rather than replacing it.
                Fragment detail =new History_Renew_pickupslot_TabView();

                FragmentManager fragmentManager = getFragmentManager();

                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail)
                        .addToBackStack("back")
                        .commit();

            }
        });

        btn_renewal = view1.findViewById(R.id.btn_renewal);
        btn_renewal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment detail =new History_Renewal_Services();

                FragmentManager fragmentManager = getFragmentManager();

                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail)
                        .addToBackStack("back")
                        .commit();

            }
        });

        btn_addnew = view1.findViewById(R.id.btn_addnew);
        btn_addnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // btn_addnew leads to the upgraded-services history, while btn_renewal above leads
                // to the renewal-services history.
                Fragment detail =new History_Upgraded_Services();

                FragmentManager fragmentManager = getFragmentManager();

                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail)
                        .addToBackStack("back")
                        .commit();

            }
        });

        // The view is returned unattached, and the framework places it in container after this
        // method ends.
        return view1;
    }
}
