/*
 * Shows a supplier list in which each row is a fresh list_supplier_items view whose txt_inr text
 * is the string at that position of the names array, which also sets the row count.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class List_Supp_Adapter extends ArrayAdapter<String> {
    private Activity context;
    public List_Supp_Adapter(Activity context, String[] names) {
        super(context, R.layout.list_supplier_items, names);
        this.context = context;
        this.names = names;
    }
    private String[] names;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // convertView is not reused, so each call inflates a new row.
        View listViewItem = inflater.inflate(R.layout.list_supplier_items, null, true);

        TextView textordr = (TextView) listViewItem.findViewById(R.id.txt_inr);

        textordr.setText(names[position]);
        return listViewItem;
    }
}
