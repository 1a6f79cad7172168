/*
 * Shows booking rows from a list of booking items, reusing recycled views and filling in the order
 * number, vehicle type, brand, formatted booking date and a status word for each position. The
 * order checkbox is always hidden, and the inflater and image loader are created lazily on first
 * use. getCount and getItem read the list held by reference, and getItemId returns the position
 * itself.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.model.AppController;
import com.minevia.admin.garages.module.my_booking_items;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class My_Booking_Adapter extends BaseAdapter {


    private Activity activity;
    private LayoutInflater inflater;
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    private List<my_booking_items> items_list;

    public My_Booking_Adapter(Activity activity, List<my_booking_items> my_booking_itemses) {
        this.activity = activity;
        this.items_list = my_booking_itemses;
    }


    @Override
    public int getCount() {
        return items_list.size();
    }

    @Override
    public Object getItem(int location) {
        return items_list.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.booking_items, null);

        if (imageLoader == null)
            imageLoader = AppController.getInstance().getImageLoader();

        TextView textordr = (TextView) convertView.findViewById(R.id.txt_order_no1);
        CheckBox ch_orderno = (CheckBox) convertView.findViewById(R.id.ch_orderno);
        TextView txt_date1 = (TextView) convertView.findViewById(R.id.txt_date1);
        TextView txt_vtype1= (TextView)convertView.findViewById(R.id.txt_vtype1);
        TextView txt_brand1= (TextView)convertView.findViewById(R.id.txt_brand1);
        TextView txt_status1= (TextView)convertView.findViewById(R.id.txt_status1);

        // Hidden on every bind, so a recycled row never shows the checkbox.
        ch_orderno.setVisibility(View.GONE);

        my_booking_items m = items_list.get(position);
        textordr.setText(m.getorder_no());

        txt_vtype1.setText(m.getvehicle_type());

        txt_brand1.setText(m.getbrands());
        // strips the "/Date(" prefix and the timezone/closing suffix to get the epoch millis
        String dateformat = m.getdate().substring(6);
        // "/Date(1500000000000+0530)/" becomes "1500000000000" after substring(6) and dropping the
        // last 7 characters; the suffix must be exactly 7 characters long, or parseLong fails or
        // reads wrong digits.
        String bookingdate = dateformat.substring(0, dateformat.length() - 7);

        long foo = Long.parseLong(bookingdate);
        Date date = new Date(foo);
        // Formats in the device's default time zone, so the same millis can show different days on
        // different devices.
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String dateString = formatter.format(date);
        txt_date1.setText(dateString);

        // Status codes map as "1" pending, "2" Inprogress, "3" Rejected and "4" Completed.
        // A null status throws NullPointerException.
        if(m.getstatus().equalsIgnoreCase("1")){
            txt_status1.setText("pending");
        }else if(m.getstatus().equalsIgnoreCase("2")){
            txt_status1.setText("Inprogress");
        }else if(m.getstatus().equalsIgnoreCase("3")){
            txt_status1.setText("Rejected");

        }else if(m.getstatus().equalsIgnoreCase("4")){
            txt_status1.setText("Completed");

        }


        // For any status other than 1 to 4 the status view keeps its current text, which in a
        // recycled row is the previous item's status.
        return convertView;
    }

}
