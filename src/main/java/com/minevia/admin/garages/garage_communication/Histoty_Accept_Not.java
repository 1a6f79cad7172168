/*
 * Lists recent change requests from three fixed arrays of four entries each and lets the user move
 * on from that list. onCreateView inflates the list layout, hides the keyboard, and binds a
 * Renew_Adapter built from the arrays to the ListView. It also wires two navigation actions, and
 * each one replaces the content of home_framelayout and pushes the transaction onto the back
 * stack.
 */
package com.minevia.admin.garages.garage_communication;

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

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.Renew_Adapter;

public class Histoty_Accept_Not extends Fragment {
    Button btn_login;
    ListView listView;
    /**
     * Each of order, qty and status has four entries listed in the same order of requests, and all
     * three go to the adapter together. Keep them the same length when editing any one of them.
     */
    String[] order = {
            "Change Opening/Closing Time",
            "Change Pick up/drop Services",
            "Change Opening/Closing Time",
            "Change Pick up/drop Services",
    };

    String[] qty = {
            "30 Aug 2017",
            "01 Sep 2017",
            "03 Sep 2017",
            "06 Sep 2017",
    };

    String[] status = {
            "Aprroved",
            "Approved",
            "Reject",
            "Aprroved",
    };

    Button txt_back;
    TextView txt_title;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view2 = inflater.inflate(R.layout.renwe_list, container, false);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        Renew_Adapter customList = new Renew_Adapter(getActivity(), order, qty, status);
        listView = (ListView) view2.findViewById(R.id.listview);
        listView.setAdapter(customList);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position is never read, so every row opens the same new details screen. replace
                // removes this list from the container, and the unnamed back-stack entry lets Back
                // restore it.
                final Fragment fragment = new HistoryRenew_Tab_Details();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();


            }
        });



        txt_title = view2.findViewById(R.id.txt_title);

        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Tapping the title goes to Garage_Communication the same way: it replaces the
                // list and leaves the list reachable through Back.
                final Fragment fragment = new Garage_Communication();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();


            }
        });


        return view2;
    }
}
