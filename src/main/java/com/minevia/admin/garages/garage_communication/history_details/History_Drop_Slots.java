/*
 * Shows a read-only history screen for drop slots by inflating its layout. The only behaviour
 * wired up is a back button that stacks HistoryRenew_Tab_Details over this fragment in
 * home_framelayout.
 */
package com.minevia.admin.garages.garage_communication.history_details;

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

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.garage_communication.HistoryRenew_Tab_Details;

import java.util.Timer;

public class History_Drop_Slots extends Fragment {

    FragmentTransaction mFragmentTransaction;
    FragmentManager mFragmentManager;
    DisplayMetrics metrics;

    Button btn_back,btn_add_new_shop,btn_save,btn_network,btn_add_channel;
    TextView cng,battery_img,four_wh_garage,two_wh_garage,imv,denting,decor,tyre_dealers,petrol_pumps;
    TextView oil_dealer,puncture,towing,spare_parts,parking,key_maker,washing,rto_rules,doorsteps;
    TextView txt_parking,txt_spare_parts,txt_four_wheel,txt_two_wheel;
    RelativeLayout relative_info;

    Timer timer;
    int count = 0;
    int noofsize = 5;
    public int SCREEN_WIDTH = 0;
    public int SCREEN_HEIGHT = 0;
    CheckBox ch_slot1,ch_slot_slot2,ch_slot_slot3,ch_slot_slot4,ch_slot_slot5,ch_slot_slot6,ch_slot_slot7,ch_slot_slot8,ch_slot_slot9,ch_slot_slot10,ch_slot_slot111,ch_slot_slot121,ch_slot_slot131;
    Spinner et_total_slot31,et_total_slot41,et_total_slot51,et_total_slot61,et_total_slot71,et_total_slot81,et_total_slot91,et_total_slot101,et_total_slot111,et_total_slot121,et_total_slot131,et_total2,et_total_slot2;

    int counter=1;

    /**
     * The framework re-creates fragments through this public no-argument constructor, so any setup
     * data has to come through arguments rather than constructor parameters.
     */
    public History_Drop_Slots() {
    }

    /**
     * The text is stored in the arguments Bundle under "msg" rather than in a field. Arguments
     * survive when the framework re-creates the fragment with the empty constructor.
     */
    public static History_Drop_Slots newInstance(String text) {

        History_Drop_Slots f = new History_Drop_Slots();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself. Passing true would attach it a second time.
        View view1 = inflater.inflate(R.layout.history_drop_renew_services, container, false);

        btn_back = (Button)view1.findViewById(R.id.btn_back);


        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back uses add rather than replace, so the tab details screen is placed over this
                // fragment in home_framelayout. The "back" entry lets the system Back action
                // remove it and show this fragment again.
                mFragmentManager = getActivity().getSupportFragmentManager();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.add(R.id.home_framelayout, new HistoryRenew_Tab_Details()).addToBackStack("back").commit();

            }
        });


        return view1;
    }
}
