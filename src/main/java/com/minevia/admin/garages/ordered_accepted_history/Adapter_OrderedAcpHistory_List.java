/*
 * Turns four parallel string arrays into list rows, one row per index. Each row shows the order
 * number, area, quantity and price in the four text views of its row layout. The list fragment
 * builds this adapter with fixed arrays and sets it on its ListView, which calls getView for each
 * visible position.
 */
package com.minevia.admin.garages.ordered_accepted_history;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class Adapter_OrderedAcpHistory_List extends ArrayAdapter<String> {

    private String[] names;
    private String[] area;
    private String[] quantity;
    private String[] price;
    private Activity context;
    public Adapter_OrderedAcpHistory_List(Activity context, String[] names, String[] area, String[] quantity,
                                          String[] price) {
        // The row count comes from names alone, so area, quantity and price must each be at least
        // as long, or getView throws ArrayIndexOutOfBoundsException at the extra positions.
        super(context, R.layout.orderedacphistory_inbox_list_item, names);
        this.context = context;
        this.names = names;
        this.area = area;
        this.quantity = quantity;
        this.price = price;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row. With a null root the attach flag has no effect, and the
        // inflated row itself is returned.
        View listViewItem = context.getLayoutInflater().inflate(R.layout.orderedacphistory_inbox_list_item, null, true);

        //this code gets references to the views in the row layout
        TextView textordr_no = (TextView) listViewItem.findViewById(R.id.txt_order_no1);
        TextView txt_area = (TextView) listViewItem.findViewById(R.id.txt_date1);
        TextView txt_qty = (TextView) listViewItem.findViewById(R.id.txt_brand_picktime);
        TextView txt_setpriceoffer = (TextView) listViewItem.findViewById(R.id.txt_setpriceoffer);

        //this code sets the values of the objects to values from the arrays
        textordr_no.setText(names[position]);
        txt_area.setText(area[position]);
        txt_qty.setText(quantity[position]);
        txt_setpriceoffer.setText(price[position]);

        return listViewItem;
    }

}
