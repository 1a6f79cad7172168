/*
 * Lists spare-part inbox entries built from fixed in-code arrays through Spare_Part_Adapter.
 * Tapping a row opens an inbox details screen, the filter button opens the filter form, and the
 * title opens the home screen. Each of these replaces the content of home_framelayout and adds the
 * step to the back stack, so Back returns here.
 */
package com.minevia.admin.garages.spare_part_inbox_orders;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.Spare_Part_Adapter;

public class Spare_Part_Inbox_Listing extends Fragment {

    ListView listView;
    Button btn_filter, btn_removefilter;
    /**
     * Fixed arrays of four entries each, given to Spare_Part_Adapter together in the order order,
     * area, qty, price; the list is built from these alone.
     */
    String[] order = {"RE1001", "RE1002", "RE1003", "RE1004"};
    String[] area = {"pune", "wakad", "pimpri", "baner"};
    String[] qty = {"20 Units", "30 Units", "40 Units", "50 Units"};
    String[] price = {"100 INR", "200 INR", "350 INR", "450 INR"};


    TextView txt_title;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.spare_part_list, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InitID(view);

        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new Home_Fragment();
                android.support.v4.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                // This transaction is added under the name "back", while the other transactions in
                // this file use no name.
                fragmentTransaction.addToBackStack("back");
                fragmentTransaction.commit();
            }
        });

        // The adapter gets the hosting activity as its context along with all four arrays.
        Spare_Part_Adapter customList = new Spare_Part_Adapter(getActivity(), order, area, qty, price);
        listView.setAdapter(customList);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position i is not passed on, so every row opens the same fresh
                // details screen with no arguments.
                Fragment fragment = new Spare_Parts_Inbox_Details();
                android.support.v4.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new Filter_SparePartInbox_List();
                android.support.v4.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        btn_removefilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        return view;
    }

    /**
     * Builds a listing whose arguments hold the given text under "msg"; setArguments runs here,
     * before any transaction adds the fragment.
     */
    public static Spare_Part_Inbox_Listing newInstance(String text) {

        Spare_Part_Inbox_Listing f = new Spare_Part_Inbox_Listing();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }


    /**
     * Looks up the views the listeners use. onCreateView must call it before wiring them, since
     * these fields are null until then.
     */
    private void InitID(View view) {
        txt_title = view.findViewById(R.id.txt_title);
        listView = view.findViewById(R.id.listview);
        btn_filter = view.findViewById(R.id.btn_filter);
        btn_removefilter = view.findViewById(R.id.btn_removefilter);
    }
}
