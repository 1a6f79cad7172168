/*
 * Shows an array of strings as a list, putting each one into the order-number field of
 * services_order_list_item; the array handed to the superclass sets the row count.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class Services_Order_Adapter extends ArrayAdapter<String> {
    private Activity context;
    private String[] names;

    public Services_Order_Adapter(Activity context, String[] names) {


        super(context, R.layout.services_order_list_item, names);
        this.context = context;
        this.names = names;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and convertView is not reused, so no text carries
        // over from earlier rows.
        View listViewItem = inflater.inflate(R.layout.services_order_list_item, null, true);

        TextView textordr = (TextView) listViewItem.findViewById(R.id.txt_order_no1);

        textordr.setText(names[position]);


        return listViewItem;
    }
}
