/*
 * Shows spare-part inbox rows built from four parallel string arrays: order number, area, quantity
 * and offered price, each written into a text view of spare_part_inbox_list_item. names sets the
 * row count, so the other three arrays must be at least as long or getView throws
 * ArrayIndexOutOfBoundsException.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class Spare_Part_Adapter  extends ArrayAdapter<String> {
    private Activity context;
    private String[] names;
    private String[] area;
    private String[] quantity;
    private String [] price;


    public Spare_Part_Adapter(Activity context, String[] names, String[] area, String[] quantity,String [] price) {


        super(context, R.layout.spare_part_inbox_list_item, names);
        this.context = context;
        this.names = names;
        this.area = area;
        this.quantity = quantity;
        this.price = price;


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call without reusing convertView, and all four fields are
        // written fresh each time.
        View listViewItem = inflater.inflate(R.layout.spare_part_inbox_list_item, null, true);

        TextView textordr_no = (TextView) listViewItem.findViewById(R.id.txt_order_no1);
        TextView txt_area = (TextView) listViewItem.findViewById(R.id.txt_date1);
        TextView txt_qty = (TextView) listViewItem.findViewById(R.id.txt_brand_picktime);
        TextView txt_setpriceoffer = (TextView) listViewItem.findViewById(R.id.txt_setpriceoffer);

        textordr_no.setText(names[position]);
        txt_area.setText(area[position]);
        txt_qty.setText(quantity[position]);
        txt_setpriceoffer.setText(price[position]);

        return listViewItem;
    }
}
