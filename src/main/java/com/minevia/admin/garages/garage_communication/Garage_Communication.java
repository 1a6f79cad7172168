/*
 * Shows a hub screen whose title and five buttons each push a new screen onto home_framelayout.
 * The title opens Home_Fragment, and the buttons open Services_All_Type, Working_Hours,
 * Renew_pickupslot_TabView, Update_Service and Histoty_Accept_Not. Every push uses add with the
 * back-stack name "back", so this view stays underneath and the back key returns to it. Each tap
 * builds a new fragment with no arguments, so no data passes from this hub to the screens it
 * opens.
 */
package com.minevia.admin.garages.garage_communication;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.HttpRequest.SendPostRequest;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.My_Service_Inbox_Adapter;
import com.minevia.admin.garages.garage_communication.contract_types.Update_Service;
import com.minevia.admin.garages.module.my_booking_items;

import java.util.ArrayList;
import java.util.List;

public class Garage_Communication extends Fragment {
    public static final String MyPREFERENCES = "MyPrefs_list";
    public static SharedPreferences sharedpreferences,sharedpreferences_list;
    public static SharedPreferences.Editor edtr,editor,editor_list;
    public static SharedPreferences sh;
    private ProgressDialog mProgress;
    TextView txt_msg,txt_filter,txt_title;
    Button btn_accept,btn_reject;
    String username,resp,get_id;
    int Ordercopunt;
    private List<my_booking_items> my_booking = new ArrayList<>();
    private SendPostRequest sendPostRequest;
    String str_vehivle_no,str_brand,str_vtype,str_date,str_status,str_city,str_state,str_pin,str_address,str_email,str_cust_name,str_order_no,str_cust_lastname,str_contact,str_mobile,garage_id;

    ListView listView;
    Button btn_addnew,btn_opening_timing,btn_pick_up_drop_service,btn_renewal,btn_history,btn_back;
    private static String TAG = Garage_Communication.class.getSimpleName();
    My_Service_Inbox_Adapter my_booking_adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the FragmentManager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.garage_communication, container, false);

        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getFragmentManager() returns the manager that holds this fragment. When
                // Drop_Slots opened this screen, that is the activity's support manager, so the
                // push lands in the same home_framelayout container.
                Fragment detail = new Home_Fragment();

                FragmentManager fragmentManager = getFragmentManager();
                // Because every tap creates a new instance, tapping twice stacks two copies, and
                // each copy needs its own back press. commit is asynchronous, so the new screen
                // appears on a later pass of the main thread.
                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail).addToBackStack("back")
                        .commit();

            }
        });

        btn_addnew = (Button) view.findViewById(R.id.btn_addnew);
        btn_addnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Services_All_Type();

                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail).addToBackStack("back")
                        .commit();

            }
        });

        btn_opening_timing = (Button) view.findViewById(R.id.btn_opening_timing);
        btn_opening_timing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Working_Hours();

                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail).addToBackStack("back")
                        .commit();

            }
        });

        btn_pick_up_drop_service = (Button) view.findViewById(R.id.btn_pick_up_drop_service);
        btn_pick_up_drop_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Renew_pickupslot_TabView();

                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail).addToBackStack("back")
                        .commit();

            }
        });

        btn_renewal = (Button) view.findViewById(R.id.btn_renewal);
        btn_renewal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Update_Service();

                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail).addToBackStack("back")
                        .commit();

            }
        });


        btn_history = (Button) view.findViewById(R.id.btn_history);
        btn_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Histoty_Accept_Not();

                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail).addToBackStack("back")
                        .commit();

            }
        });


        // The returned view only routes taps to other screens; nothing in it is filled in from
        // data here.
        return view;
    }
}
