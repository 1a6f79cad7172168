/*
 * Binds booking items to read-only pickup history rows that show order number, time, order date,
 * vehicle type, brand and a status label. It attaches no click handlers and makes no network
 * calls; each bind reads the shared preferences and fills the row from the item at that position.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.minevia.admin.garages.HttpRequest.SendPostRequest;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.model.AppController;
import com.minevia.admin.garages.module.my_booking_items;

import java.util.List;

public class PickUp_History_Adapter extends BaseAdapter {
    private static String TAG = My_Service_Inbox_Adapter.class.getSimpleName();
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    public static SharedPreferences sharedpreferences, sh;
    public static SharedPreferences.Editor editor, edtr;
    private Activity activity;
    Spinner d_spinner;
    private LayoutInflater inflater;
    private List<my_booking_items> items_list;
    String username, garage_id;
    private SendPostRequest sendPostRequest;
    String resp;

    public PickUp_History_Adapter(Activity activity, List<my_booking_items> my_booking_itemses) {
        this.activity = activity;
        this.items_list = my_booking_itemses;
    }

    public int getCount() {
        return items_list.size();
    }

    public Object getItem(int location) {
        return items_list.get(location);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Reuses convertView when one is passed in, so each text view is overwritten for the new
     * position on every call; the inflater is created once on first use.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (this.inflater == null) {
            this.inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
        }
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.pickup_historytab_item, null);
        }
        if (this.imageLoader == null) {
            this.imageLoader = AppController.getInstance().getImageLoader();
        }
        // Reread on each bind; getString returns an empty string when uid or get_id is missing.
        this.sharedpreferences = this.activity.getSharedPreferences("MyPrefs", 0);
        this.username = this.sharedpreferences.getString("uid", "");
        this.garage_id = this.sharedpreferences.getString("get_id", "");
        TextView textordr = (TextView) convertView.findViewById(R.id.txt_order_no1);
         TextView txt_time1 = (TextView) convertView.findViewById(R.id.txt_time1);
         TextView txt_date1 = (TextView) convertView.findViewById(R.id.txt_date1);
         TextView txt_vtype1 = (TextView) convertView.findViewById(R.id.txt_vtype1);
         TextView txt_brand1 = (TextView) convertView.findViewById(R.id.txt_brand1);
        TextView txt_status1 = (TextView) convertView.findViewById(R.id.txt_status1);
         my_booking_items m = (my_booking_items) this.items_list.get(position);
         textordr.setText(m.getorder_no());
         // The time view gets the raw getdate string while the date view gets getorder_date;
         // neither is reformatted here.
         txt_time1.setText(m.getdate());
         txt_vtype1.setText(m.getvehicle_type());
         txt_brand1.setText(m.getbrands());
        txt_date1.setText(m.getorder_date());
        // Status 3 shows Cancelled, 2 Inprogress and 4 Completed; every other value, such as 1 or
        // an unknown code, falls through to Pending, and a null status throws.
        if (m.getstatus().equalsIgnoreCase("3")) {
            txt_status1.setText("Cancelled");
        } else if (m.getstatus().equalsIgnoreCase("2")) {
           txt_status1.setText("Inprogress");
        } else if (m.getstatus().equalsIgnoreCase("4")) {
            txt_status1.setText("Completed");
        } else {
            txt_status1.setText("Pending");
        }
        return convertView;
    }

}
