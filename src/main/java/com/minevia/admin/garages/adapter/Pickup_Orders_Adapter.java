/*
 * Binds pickup orders to rows showing the order number, customer name, vehicle type, brand and two
 * dates parsed from the order record. It reads the same preferences as the accept/reject adapter
 * on each bind but has no click actions or network calls. Row count and item lookup come directly
 * from the list passed in, so later changes to that list appear on the next refresh.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.minevia.admin.garages.HttpRequest.SendPostRequest;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.model.AppController;
import com.minevia.admin.garages.module.my_booking_items;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Pickup_Orders_Adapter extends BaseAdapter {
    private static String TAG = My_Service_Inbox_Adapter.class.getSimpleName();

    String resp;
    private Activity activity;
    private LayoutInflater inflater;
    TextView txt_accept, txt_reject;
    Spinner d_spinner;
    // Volley
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    String str_order_no;
    private List<my_booking_items> items_list;
    String accept_reject;
    public Pickup_Orders_Adapter(Activity activity, List<my_booking_items> my_booking_itemses) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflates only when no recycled row is supplied; every field is set again on each bind.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.pickup_order_list_item, null);

        if (imageLoader == null)
            imageLoader = AppController.getInstance().getImageLoader();
        // Stores uid and get_id in fields on each bind, though nothing in this class reads them
        // afterwards.
        sharedpreferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        username = sharedpreferences.getString("uid", "");
        garage_id = sharedpreferences.getString("get_id", "");

        TextView textordr = (TextView) convertView.findViewById(R.id.txt_order_no1);
        TextView txt_custname = (TextView) convertView.findViewById(R.id.txt_custname);
        TextView txt_service_type = (TextView) convertView.findViewById(R.id.txt_service_type);
        TextView txt_vtype1 = (TextView) convertView.findViewById(R.id.txt_vtype1);
        TextView txt_brand1 = (TextView) convertView.findViewById(R.id.txt_brand1);
        TextView txt_order_date1 = (TextView) convertView.findViewById(R.id.txt_order_date1);
        TextView txt_pickup_time1 = (TextView) convertView.findViewById(R.id.txt_pickup_time1);
         my_booking_items m=items_list.get(position);
        textordr.setText(m.getorder_no());
        txt_custname.setText(m.getcutmr_name());
        txt_vtype1.setText(m.getvehicle_type());
         txt_brand1.setText(m.getbrands());
         // Drops the first six and last seven characters and parses the rest as epoch
         // milliseconds. A 26-character value leaves 13 digits; non-digit leftovers throw
         // NumberFormatException and break the row.
         String dateformat=m.getdate().substring(6);
         String bookingdate = dateformat.substring(0, dateformat.length()-7);
         long foo=Long.parseLong(bookingdate);
         Date date = new Date(foo);
         DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
         String dateString = formatter.format( date );
        // The formatted getdate value is shown in the view with id txt_service_type.
        txt_service_type.setText(dateString);

        // The order date goes through the same strip, parse and dd/MM/yyyy steps in the default
        // time zone.
        String dateformat1=m.getorder_date().substring(6);
        String bookingdate1 = dateformat1.substring(0, dateformat1.length()-7);
        long foo1=Long.parseLong(bookingdate1);
        Date date1 = new Date(foo1);
        DateFormat formatter1 = new SimpleDateFormat("dd/MM/yyyy");
        String dateString1 = formatter1.format( date1 );
        txt_order_date1.setText(dateString1);




        return convertView;
    }


    String username,garage_id;

    private SendPostRequest sendPostRequest;
    public static SharedPreferences sharedpreferences,sh;
    public static SharedPreferences.Editor edtr, editor;

    public void toast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }


}
