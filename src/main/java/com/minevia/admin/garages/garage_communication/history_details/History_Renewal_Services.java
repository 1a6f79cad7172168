/*
 * Shows the renewed-services history screen. It inflates its layout, hides the soft keyboard for
 * the host window, and makes the title text tappable. Tapping the title stacks a new
 * HistoryRenew_Tab_Details over this fragment in home_framelayout, so the view returned from
 * onCreateView stays underneath in the back stack.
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

public class History_Renewal_Services extends Fragment {

    Calendar c;
    RelativeLayout relative_info;

    FragmentTransaction mFragmentTransaction;
    FragmentManager mFragmentManager;
    DisplayMetrics metrics;

    Timer timer;
    int count = 0;
    int noofsize = 5;
    public int SCREEN_WIDTH = 0;
    public int SCREEN_HEIGHT = 0;

    Button txt_reject;
    Button btn_apr;
    String str_working_time="";
    Button btn_add_new_shop,btn_next,btn_opening_timing;

    String str_ed_sun1,str_ed_sun2,str_ed_sun3,str_ed_sun4,str_ed_mon1,str_ed_mon2,str_ed_mon3,str_ed_mon4;
    String str_ed_tue1,str_ed_tue2,str_ed_tue3,str_ed_tue4,str_ed_wed1,str_ed_wed2,str_ed_wed3,str_ed_wed4;
    String str_ed_thu1,str_ed_thu2,str_ed_thu3,str_ed_thu4,str_ed_fri1,str_ed_fri2,str_ed_fri3,str_ed_fri4;
    String str_ed_sat1,str_ed_sat2,str_ed_sat3,str_ed_sat4;
    TextView txt_title;
    Button txt_center;
    List list;
    CheckBox ch_sun,ch_mon,ch_tue,ch_wed,ch_thu,ch_fri,ch_sat;
    /**
     * These preference fields are static, so every instance of this class, and any other class,
     * shares a single value. They also outlive any single fragment. MyPREFERENCES is a constant
     * name that can be passed to getSharedPreferences.
     */
    public static SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static SharedPreferences sh;
    String str_towing,str_denting,str_doorstep,str_puncture,str_cng,str_rto_rules,str_spare_parts,str_parking,str_oildelear,str_decor,str_washing,str_battery,str_tyre_dealers,str_petrol_pumps,str_key_maker,str_four_wh,str_two_wh;

    int hour;
    int minute;

    String resp,id,garage_id;


    public static SharedPreferences.Editor editor,edtr;

    TextView ed_sat1,ed_sat2,ed_sun1,ed_sun2,ed_mon1,ed_mon2,ed_tue1,ed_tue2,ed_wed1,ed_wed2,ed_thu1,ed_thu2,ed_fri1,ed_fri2,ed_thu3,ed_thu4;



    String sun,mon,tue,wed,thu,fri,sat;
    String sun1,sun2,mon1,mon2,tue1,tue2,wed1,wed2,thu1,thu2,fri1,fri2,sat1,sat2;
    String sun3,mon3,tue3,wed3,thu3,fri3,sat3;

    /**
     * Required public no-argument constructor. The framework uses it when restoring the fragment,
     * so it must not take parameters or do setup work.
     */
    public History_Renewal_Services() {
    }


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view1 = inflater.inflate(R.layout.history_renewed_services, container, false);

        // The soft-input mode is set on the activity's window. It therefore keeps applying to
        // other content in that activity after this fragment is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        txt_title = (TextView)view1.findViewById(R.id.txt_title);

        // The title TextView acts as the navigation control on this screen. Each tap creates and
        // adds a fresh HistoryRenew_Tab_Details, so repeated taps stack several copies in the
        // container and the back stack.
        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Fragment detail = new HistoryRenew_Tab_Details();
                // getFragmentManager() returns the manager this fragment was added to. When that
                // is the activity's support manager, this is the same container and back stack
                // that the sibling history screens use through getSupportFragmentManager().
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();

            }
        });

        // The inflated view is returned unattached, and the fragment manager places it into the
        // container.
        return view1;
    }
}
