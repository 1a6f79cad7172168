/*
 * Shows a fixed list of four accepted orders and routes taps to the other screens of this history
 * flow. The four arrays are handed to Adapter_OrderedAcpHistory_List, which builds one row per
 * index. Tapping any row opens OrderedAcpHistory_Inbox_Details, the filter button opens
 * OrderedHistoryFilter, and tapping the title returns to Home_Fragment. Each of these replaces the
 * content of home_framelayout and records the step on the back stack.
 */
package com.minevia.admin.garages.ordered_accepted_history;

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
import com.minevia.admin.garages.seller_History_filter.OrderedHistoryFilter;

public class ordered_Accp_History_List extends Fragment {
    Button btn_filter,btn_removefilter;
    /**
     * The four arrays are parallel: index i of each forms row i, so RE1002 is shown with wakad, 30
     * Units and 200 INR. They must stay the same length, because the row count comes from order.
     */
    String[] order={"RE1001","RE1002","RE1003","RE1004"};
    String[] area={"pune","wakad","pimpri","baner"};
    String[] qty={"20 Units","30 Units","40 Units","50 Units"};
    String[] price={"100 INR","200 INR","350 INR","450 INR"};


ListView listView;
    TextView txt_title;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view2 = inflater.inflate(R.layout.orderedacphistory_list, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // InitId has to run before the listeners and the adapter below are set, because it assigns
        // the views they are set on.
        InitId(view2);

        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new Home_Fragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                // This entry is named back, while the other transactions in this class push
                // unnamed entries; the system Back key pops both kinds.
                fragmentTransaction.addToBackStack("back");
                fragmentTransaction.commit();
            }
        });

        // getActivity() supplies the inflater the adapter uses for every row, so this needs the
        // fragment to be attached.
        Adapter_OrderedAcpHistory_List customList = new Adapter_OrderedAcpHistory_List(getActivity(),order, area, qty, price);
        listView.setAdapter(customList);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped position and id are not passed on, so every row opens the same
                // details screen.
                Fragment fragment = new OrderedAcpHistory_Inbox_Details();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new OrderedHistoryFilter();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        btn_removefilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view2;
    }

    private void InitId(View view) {
        btn_filter=(Button)view.findViewById(R.id.btn_filter);
        btn_removefilter=(Button)view.findViewById(R.id.btn_removefilter);

        listView=(ListView)view.findViewById(R.id.listview);
        txt_title=(TextView)view.findViewById(R.id.txt_title);

    }
}
