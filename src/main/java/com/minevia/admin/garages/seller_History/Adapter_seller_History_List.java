/*
 * Adapter over four parallel string arrays, one row per entry of names, which the superclass uses
 * as its item list and count. Each getView call fills a row's four text views from the same index
 * of every array, so area, quantity and price must be at least as long as names.
 */
package com.minevia.admin.garages.seller_History;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class Adapter_seller_History_List extends ArrayAdapter<String> {
    private Activity context;
    private String[] names;
    private String[] area;
    private String[] quantity;
    private String[] price;


    public Adapter_seller_History_List(Activity context, String[] names, String[] area, String[] qty, String[] price) {
        super(context, R.layout.sellerhistory_inbox_list_item, names);
        this.context = context;
        this.names = names;
        this.area = area;
        this.quantity = qty;
        this.price = price;


    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call; the passed convertView is not reused.
        convertView = inflater.inflate(R.layout.sellerhistory_inbox_list_item, null, true);

        TextView textordr_no = (TextView) convertView.findViewById(R.id.txt_order_no1);
        TextView txt_area = (TextView) convertView.findViewById(R.id.txt_date1);
        TextView txt_qty = (TextView) convertView.findViewById(R.id.txt_brand_picktime);
        TextView txt_setpriceoffer = (TextView) convertView.findViewById(R.id.txt_setpriceoffer);

        textordr_no.setText(names[position]);
        // The view ids are used as they stand: area goes to txt_date1 and quantity goes to
        // txt_brand_picktime.
        txt_area.setText(area[position]);
        txt_qty.setText(quantity[position]);
        txt_setpriceoffer.setText(price[position]);

        return convertView;
    }
}
