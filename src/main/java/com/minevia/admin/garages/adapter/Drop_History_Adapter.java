/*
 * Shows drop-history rows from parallel string arrays, inflating drop_history_item for each index.
 * Each row gets the order number, spare part name, date, vehicle type, brand and status from that
 * index. No click listeners or dialogs are attached to the rows.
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

public class Drop_History_Adapter extends ArrayAdapter<String> {

    Spinner d_spinner;
    private Activity context;
    private String []names;
    private String []spare_partsname;
    private String []date;
    private String []veh;
    private String []brands;
    private String []Status;
    private String []pick;
    private TextView text_accept, text_reject;

    /**
     * names decides the row count, and spare_partsname, date, veh, brands and Status are indexed
     * by the same position. The layout given to ArrayAdapter is not the one the overridden getView
     * inflates.
     */
    public Drop_History_Adapter(Activity context, String[] names,String []spare_partsname, String[] date, String[] veh, String[] brands, String []Status )
    {

        super(context, R.layout.so_list_itrm, names);
        this.context = context;
        this.names= names;
        this.spare_partsname=spare_partsname;
        this.date=date;
        this.veh=veh;
        this.brands=brands;
        this.Status=Status;


    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.drop_history_item, null, true);

        TextView  textordr    = (TextView) listViewItem.findViewById(R.id.txt_order_no1);
        // The spare part name is written into the view with id txt_time1, so this text field shows
        // the part name.
        TextView text_spare_partsname   = (TextView) listViewItem.findViewById(R.id.txt_time1);
        TextView  txt_date1    = (TextView) listViewItem.findViewById(R.id.txt_date1);
        TextView  txt_vtype1    = (TextView) listViewItem.findViewById(R.id.txt_vtype1);
        TextView  txt_brand1   = (TextView) listViewItem.findViewById(R.id.txt_brand1);
        TextView  txt_status1    = (TextView) listViewItem.findViewById(R.id.txt_status1);



        textordr.setText(names[position]);
        txt_date1.setText(date[position]);
        txt_vtype1.setText(veh[position]);
        txt_brand1.setText(brands[position]);
        txt_status1.setText(Status[position]);
        text_spare_partsname.setText(spare_partsname[position]);


        // A new row is inflated on every call and convertView is not read, so each returned view
        // carries only this position's values.
        return listViewItem;
    }
}
