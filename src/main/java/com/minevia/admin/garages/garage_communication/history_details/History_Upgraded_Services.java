/*
 * Presents a history screen from the history_upgraded_services layout, with the soft keyboard kept
 * hidden. Its one interaction is the title view: tapping it places a HistoryRenew_Tab_Details
 * fragment over this screen in home_framelayout and pushes that step onto the back stack, so
 * pressing Back brings this screen back into view.
 */
package com.minevia.admin.garages.garage_communication.history_details;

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
import com.minevia.admin.garages.garage_communication.HistoryRenew_Tab_Details;

import java.util.Calendar;
import java.util.List;
import java.util.Timer;

public class History_Upgraded_Services extends Fragment {

    Timer timer;
    TextView txt_title, ed_sun1, ed_mon1, ed_tue1, ed_wed1, ed_thu1, ed_sat1, ed_fri1;
    CheckBox ch_sun, ch_mon, ch_tue, ch_wed, ch_thu, ch_fri, ch_sat;
    String sun, mon, tue, wed, thu, fri, sat;
    String str_ed_sun1, str_ed_mon1, str_ed_tue1, str_ed_wed1, str_ed_thu1, str_ed_fri1, str_ed_sat1;
    String str_working_time = "";
    int count = 0;
    int noofsize = 5;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    DisplayMetrics metrics;
    public int SCREEN_WIDTH = 0;
    public int SCREEN_HEIGHT = 0;
    Calendar c;
    int hour;
    int minute;
    Button btn_opening_timing, btn_next, btn_apr, txt_center, txt_reject,btn_add_new_shop;
    String resp, id;
    RelativeLayout relative_info;
    String mon1, tue1, wed1, thu1, fri1, sat1, sun1;
    String mon2, tue2, wed2, thu2, fri2, sat2, sun2;
    String mon3, tue3, wed3, thu3, fri3, sat3, sun3;
    String str_ed_fri2, str_ed_sat2, str_ed_mon2, str_ed_tue2, str_ed_wed2, str_ed_thu2, str_ed_sun2;
    String str_ed_fri3, str_ed_sat3, str_ed_mon3, str_ed_tue3, str_ed_wed3, str_ed_thu3, str_ed_sun3;
    TextView ed_sun2, ed_mon2, ed_tue2, ed_wed2, ed_thu2, ed_sat2, ed_fri2;
    TextView ed_thu3, ed_thu4;

    String str_ed_fri4, str_ed_sat4, str_ed_mon4, str_ed_tue4, str_ed_wed4, str_ed_thu4, str_ed_sun4;
    String str_petrol_pumps, str_cng, str_denting, str_key_maker, str_washing, str_doorstep, str_tyre_dealers,
            str_puncture, str_oildelear, str_towing, str_spare_parts, str_rto_rules, str_parking, str_two_wh,
            str_four_wh, str_battery, str_decor, garage_id;
    List list;
    /**
     * The preference name and references are static and so class-wide: all instances of this
     * fragment see the same values.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    public static SharedPreferences sharedpreferences, sh;
    public static SharedPreferences.Editor editor, edtr;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fragment's own onCreateView yields null here. The call's result is unused, and the
        // freshly inflated view is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // Passing false for attachToRoot leaves the attaching to the fragment manager; the
        // container is used only to build layout parameters.
        View view = inflater.inflate(R.layout.history_upgraded_services, container, false);
        // The mode is applied to the activity's window, not just this fragment's view, so other
        // content in the same window is affected too.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail =new HistoryRenew_Tab_Details();
                FragmentManager fragmentManager = getFragmentManager();
                // Using add instead of replace leaves this fragment in the container under the new
                // one. Repeated taps stack extra copies, each a separate back-stack entry named
                // "back", so Back unwinds them one at a time. commit() schedules the transaction
                // rather than running it immediately.
                fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            }
        });
        return view;
    }

}
