/*
 * Shows one row per entry of two parallel arrays, filling the vehicle-type and date views of a
 * request row.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minevia.admin.garages.R;

   public class Request_Adapter extends ArrayAdapter<String> {
        private Activity context;
        private String[] names, city;


        public Request_Adapter(Activity context, String[] names, String[] city) {
            // Row count follows names, so city must be at least as long, or getView throws
            // ArrayIndexOutOfBoundsException.
            super(context, R.layout.request_list_item, names);
            this.context = context;
            this.names = names;
            this.city = city;


        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater layoutInflater = context.getLayoutInflater();
            // A new row is inflated for every position; convertView is not reused.
            View listViewItem = layoutInflater.inflate(R.layout.request_list_item, null, true);

            TextView textordr = (TextView) listViewItem.findViewById(R.id.txt_vtype1);
            textordr.setText(names[position]);
            TextView textpune = (TextView) listViewItem.findViewById(R.id.txt_date1);
            textpune.setText(city[position]);

            return listViewItem;
        }


    }
