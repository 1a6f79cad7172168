/*
 * Shows one row per entry of three parallel arrays: a garage name, a date and a status.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class Renew_Adapter extends ArrayAdapter<String> {
    private Activity context;
    private String[] names, area,quantity;

    public Renew_Adapter(Activity context, String[] names, String[] area, String[] quantity) {
        // The row count comes from names, so area and quantity must each be at least as long, or
        // getView throws ArrayIndexOutOfBoundsException.
        super(context, R.layout.renew_tab_items, names);
        this.context = context;
        this.names = names;
        this.area = area;
        this.quantity = quantity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = context.getLayoutInflater();
        // Inflates a fresh row on every call and ignores convertView, so rows are never reused.
        View listViewItem = layoutInflater.inflate(R.layout.renew_tab_items, null, true);

        TextView txt_garage_name = (TextView) listViewItem.findViewById(R.id.txt_garage_name);
        TextView txt_date = (TextView) listViewItem.findViewById(R.id.txt_date1);
        TextView txt_status1 = (TextView) listViewItem.findViewById(R.id.txt_status1);


        txt_garage_name.setText(names[position]);
        txt_date.setText(area[position]);
        txt_status1.setText(quantity[position]);
        return listViewItem;
    }
}
