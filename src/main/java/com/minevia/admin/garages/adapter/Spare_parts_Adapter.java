/*
 * Renders one row per entry of names, filling the order number, date, vehicle, brand and status
 * views of spare_parts_list from parallel string arrays. No listeners are attached, so the rows
 * only display data.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class Spare_parts_Adapter extends ArrayAdapter<String> {

    private Activity context;
    private String[] names;
    private String[] date;
    private String[] veh;
    private String[] brands;
    private String[] Status;
    private String[] pick;
    private TextView text_accept, text_reject;
    Spinner d_spinner;

    /**
     * The row count comes from names.length. The date, veh, brands and Status arrays must be at
     * least as long, because getView indexes all of them by position.
     */
    public Spare_parts_Adapter(Activity context, String[] names, String[] date, String[] veh, String[] brands, String[] Status, String[] pick) {
        super(context, R.layout.so_list_itrm, names);
        this.context = context;
        this.names = names;
        this.date = date;
        this.veh = veh;
        this.brands = brands;
        this.Status = Status;
        this.pick = pick;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates spare_parts_list from scratch and ignores convertView. It does not
        // use the layout passed to the superclass.
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.spare_parts_list, null, true);
        TextView textordr = (TextView) listViewItem.findViewById(R.id.txt_order_no1);
        TextView txt_date1 = (TextView) listViewItem.findViewById(R.id.txt_date1);
        TextView txt_vtype1 = (TextView) listViewItem.findViewById(R.id.txt_vtype1);
        TextView txt_brand1 = (TextView) listViewItem.findViewById(R.id.txt_brand1);
        TextView txt_status1 = (TextView) listViewItem.findViewById(R.id.txt_status1);
        textordr.setText(names[position]);
        txt_date1.setText(date[position]);
        txt_vtype1.setText(veh[position]);
        txt_brand1.setText(brands[position]);
        txt_status1.setText(Status[position]);
        return listViewItem;
    }

}
