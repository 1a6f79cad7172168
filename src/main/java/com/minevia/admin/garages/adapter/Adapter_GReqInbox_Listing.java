/*
 * Fills a ListView from three parallel string arrays, one row per index: each row is inflated from
 * adp_greqlistinbox and the entry at that index in each array is copied into its three text
 * fields.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class Adapter_GReqInbox_Listing extends ArrayAdapter<String> {

    private Activity context;
    private String []names;
    private String []area;
    private String []quantity;

    /**
     * ArrayAdapter takes its row count from names, so area and quantity need an entry at every
     * index of names, or getView throws ArrayIndexOutOfBoundsException on the first missing one.
     */
    public Adapter_GReqInbox_Listing(Activity context, String[] names, String[] area, String[] quantity)
    {

        super(context, R.layout.adp_greqlistinbox, names);
        this.context = context;
        this.names= names;
        this.area=area;
        this.quantity=quantity;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.adp_greqlistinbox, null, true);
        TextView  textordr_no    = (TextView) listViewItem.findViewById(R.id.txt_order_no1);
        TextView txt_area    = (TextView) listViewItem.findViewById(R.id.txt_date1);
        // Values follow the view ids, not the field names: area goes into txt_date1 and quantity
        // into txt_brand_picktime.
        TextView txt_qty    = (TextView) listViewItem.findViewById(R.id.txt_brand_picktime);



        textordr_no.setText(names[position]);
        txt_area.setText(area[position]);
        txt_qty.setText(quantity[position]);




        return listViewItem;
    }
}
