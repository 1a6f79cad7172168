/*
 * Reads the product bundles from its arguments and takes each one's sparepartname as the row
 * label. Labels and bundles go to the adapter in the same order.
 */
package com.minevia.admin.garages.spare_part_inbox_orders.garage_request_inbox;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.Multi_Product_adapter;

import java.util.ArrayList;

/** The spare-part products the forms just sent, each with its Edit and Publish actions. */
public class Spare_Part_Order_Details extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.spare_part_order_details, container, false);
        // The fragment must be created with a products list in its arguments. Without arguments,
        // or without that key, this line or the size() call throws NullPointerException.
        ArrayList<Bundle> products = getArguments().getParcelableArrayList("products");
        String[] names = new String[products.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = products.get(i).getString("sparepartname");
        }
        ((ListView) view.findViewById(R.id.listview)).setAdapter(new Multi_Product_adapter(getActivity(), names, products));
        return view;
    }
}
