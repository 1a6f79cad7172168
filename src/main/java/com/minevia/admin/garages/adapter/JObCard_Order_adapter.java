/*
 * Shows booking items as job card rows, reusing recycled row views and filling in the order
 * number, customer name, vehicle number and booking date for each position. The inflater and image
 * loader are created lazily on first use. The shared preferences read on every bind load the uid
 * and get_id values into the username and garage_id fields.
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

import com.android.volley.toolbox.ImageLoader;
import com.minevia.admin.garages.HttpRequest.SendPostRequest;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.model.AppController;
import com.minevia.admin.garages.module.my_booking_items;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JObCard_Order_adapter extends BaseAdapter {
    private static String TAG = JObCard_Order_adapter.class.getSimpleName();

    private Activity activity;
    private LayoutInflater inflater;
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    public static SharedPreferences sharedpreferences;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences sh;
    public static SharedPreferences.Editor edtr;

    private List<my_booking_items> items_list;
    String username,garage_id;

    Spinner d_spinner;
    String resp;
    private SendPostRequest sendPostRequest;

    public JObCard_Order_adapter(Activity activity, List<my_booking_items> my_booking_itemses) {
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
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row keeps its old texts until the setText calls below replace them; every
        // text view here is set on each call.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.job_card_list_items, null);

        if (imageLoader == null)
            imageLoader = AppController.getInstance().getImageLoader();

        // Reassigns the public static preferences field on every bind, so any reader of it sees
        // the object from the latest bind.
        sharedpreferences = activity.getSharedPreferences("MyPrefs",
                Context.MODE_PRIVATE);
        username = sharedpreferences.getString("uid", "");
        garage_id = sharedpreferences.getString("get_id", "");

        TextView textordr = (TextView) convertView.findViewById(R.id.txt_order_no1);
        TextView text_cutm_name = (TextView) convertView.findViewById(R.id.txt_time1);
        TextView txt_date1 = (TextView) convertView.findViewById(R.id.txt_date1);
        TextView txt_status1 = (TextView) convertView.findViewById(R.id.txt_order_status);

        my_booking_items m = items_list.get(position);
        textordr.setText(m.getorder_no());

        txt_status1.setText(m.getvehicle_tno());
        text_cutm_name.setText(m.getcutmr_name()+" "+m.getcutmr_lastname());

        // strips the "/Date(" prefix and the timezone/closing suffix to get the epoch millis
        String dateformat = m.getdate().substring(6);
        // For "/Date(1500000000000+0530)/", substring(6) leaves "1500000000000+0530)/" and
        // dropping the last 7 characters leaves "1500000000000"; a suffix of any other length
        // gives wrong digits or a NumberFormatException.
        String bookingdate = dateformat.substring(0, dateformat.length() - 7);

        long foo = Long.parseLong(bookingdate);
        Date date = new Date(foo);
        // The millis are formatted as day/month/year in the device's default time zone.
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String dateString = formatter.format(date);
        txt_date1.setText(dateString);

        return convertView;
    }

}
