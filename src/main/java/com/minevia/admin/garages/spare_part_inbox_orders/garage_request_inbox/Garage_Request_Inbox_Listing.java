/*
 * Shows three fixed requests from in-class arrays through the adapter; tapping any row opens the
 * inbox details screen.
 */
package com.minevia.admin.garages.spare_part_inbox_orders.garage_request_inbox;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.Adapter_GReqInbox_Listing;
import com.minevia.admin.garages.spare_part_inbox_orders.Spare_Parts_Inbox_Details;

/** The garages' spare-part requests; a row opens its details. */
public class Garage_Request_Inbox_Listing extends Fragment {

    /**
     * These three arrays go to the adapter together. Entries at one index describe one request, so
     * the arrays keep the same length.
     */
    String[] order = {"GR1001", "GR1002", "GR1003"};
    String[] area = {"Pune", "Wakad", "Baner"};
    String[] qty = {"10 Units", "4 Units", "25 Units"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.garage_request_inbox_listing, container, false);
        ListView listView = (ListView) view.findViewById(R.id.listview);
        listView.setAdapter(new Adapter_GReqInbox_Listing(getActivity(), order, area, qty));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // The tapped position is not passed, so every row opens the same details screen.
                // Through the activity's manager, it replaces whatever fills home_framelayout, and
                // back returns here.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.home_framelayout, new Spare_Parts_Inbox_Details()).addToBackStack(null).commit();
            }
        });
        return view;
    }
}
