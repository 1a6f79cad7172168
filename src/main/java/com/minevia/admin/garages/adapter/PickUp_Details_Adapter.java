/*
 * Shows each string of the given array as the order number of a pickup row, one row per element.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class PickUp_Details_Adapter extends ArrayAdapter<String> {
    private Activity context;
    private String[] names;

    public PickUp_Details_Adapter(Activity context,  String[] names) {
        super(context, R.layout.pickup_order_list_item, names);

        this.context = context;
        this.names = names;
     }

     @Override
     public View getView(final int position, View convertView, ViewGroup parent) {
         LayoutInflater inflater = context.getLayoutInflater();
         View listViewItem = inflater.inflate(R.layout.pickup_order_list_item, null, true);
         TextView textordr = (TextView) listViewItem.findViewById(R.id.txt_order_no1);

         {
             textordr.setText(names[position]);
         }
         return listViewItem;
     }
}
