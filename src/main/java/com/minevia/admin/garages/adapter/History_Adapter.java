/*
 * Binds order history rows from six parallel string arrays into newly inflated history_list_items
 * views. The names array passed to the superclass sets the row count, so each of the other five
 * arrays must be at least as long, or getView throws ArrayIndexOutOfBoundsException. In every row
 * the accept and reject views are always hidden.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class History_Adapter extends ArrayAdapter<String> {
    private Activity context;
    public History_Adapter(Activity context, String[] names,String[] date,String[] veh,String[] brands,String[] Status,String[] pickup) {
        super(context, R.layout.history_list_items, names);
        this.context = context;
        this.names = names;
        this.date = date;
        this.veh = veh;
        this.brands = brands;
        this.Status = Status;
        this.pickup = pickup;
    }

    private String[] names;
    private String[] date;
    private String[] veh;
    private String[] brands;
    private String[] Status;
    private String[] pickup;
    private TextView text_accept;
    /**
     * Hold the accept and reject views of the row bound most recently; each getView call
     * overwrites them.
     */
    private TextView text_reject;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // convertView is ignored, so each call inflates a new row; with a null root the third
        // argument has no effect and the inflated view itself is returned.
        View listViewItem = inflater.inflate(R.layout.history_list_items, null, true);

        TextView textordr = (TextView) listViewItem.findViewById(R.id.txt_order_no1);
        TextView txt_date1 = (TextView) listViewItem.findViewById(R.id.txt_date1);
        TextView txt_vtype1 = (TextView) listViewItem.findViewById(R.id.txt_vtype1);
        TextView txt_brand1 = (TextView) listViewItem.findViewById(R.id.txt_brand1);
        TextView txt_status1 = (TextView) listViewItem.findViewById(R.id.txt_status1);
        TextView txt_pick_drop1 = (TextView) listViewItem.findViewById(R.id.txt_pick_drop);

        textordr.setText(names[position]);
        txt_date1.setText(date[position]);
        txt_vtype1.setText(veh[position]);
        txt_brand1.setText(brands[position]);
        txt_status1.setText(Status[position]);
        txt_pick_drop1.setText(pickup[position]);

        text_accept = (TextView)listViewItem.findViewById(R.id.txt_accept);
        text_reject = (TextView)listViewItem.findViewById(R.id.txt_reject);
        text_accept.setVisibility(View.GONE);
        text_reject.setVisibility(View.GONE);

        return listViewItem;
    }
}
