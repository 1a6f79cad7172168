/*
 * Binds a list of booking records to rows of services_order_list_item: order number, customer full
 * name, vehicle type, brand, two dates and a status label. The list given to the constructor is
 * held by reference and backs the count, item lookup and every row, so changes to it show once the
 * owning list view refreshes. Each date is unwrapped from a string that carries milliseconds and
 * is shown as day/month/year.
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

public class Service_Order_adapter extends BaseAdapter {


    private Activity activity;
    private LayoutInflater inflater;
    private List <my_booking_items> items_list;
    public static SharedPreferences sharedpreferences;

    String garage_id;
    String username;
    public static SharedPreferences sh;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences.Editor edtr;

    private SendPostRequest sendPostRequest;
    String resp;

    Spinner d_spinner;
    private static String TAG = My_Service_Inbox_Adapter.class
            .getSimpleName();

    /**
     * Fetched from the app-wide controller when the adapter is built; getView fetches it again
     * only if this is still null.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    /**
     * The activity supplies the inflater and the preferences. feedItems must be non-null, since
     * getCount calls size() on it.
     */
    public Service_Order_adapter(Activity activity,
                                         List <my_booking_items> feedItems) {
        this.activity = activity;
        this.items_list = feedItems;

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
        // The row id is just the index, so ids shift when items are inserted or removed.
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // The inflater is looked up once and cached. Recycled row views skip inflation, so each of
        // the seven text fields below is set on every call, leaving no stale text from an earlier
        // row.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.services_order_list_item, null);

        if (imageLoader == null)
            imageLoader = AppController.getInstance().getImageLoader();

        // Preferences are read again for every row, refreshing the static field and the uid and
        // get_id values. A missing key yields the given default.
        sharedpreferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        username = sharedpreferences.getString("uid","");
        garage_id = sharedpreferences.getString("get_id","");

        TextView textordr = (TextView) convertView.findViewById(R.id.txt_order_no1);
        TextView text_cutm_name = (TextView)convertView.findViewById(R.id.txt_time1);
        TextView txt_service_type = (TextView)convertView.findViewById(R.id.txt_date1);
        TextView txt_vtype = (TextView)convertView.findViewById(R.id.txt_vtype1);
        TextView txt_brand = (TextView)convertView.findViewById(R.id.txt_brand1);
        TextView txt_order_date = (TextView)convertView.findViewById(R.id.txt_order_date1);
        TextView txt_status = (TextView)convertView.findViewById(R.id.txt_order_status);


        my_booking_items byt = items_list.get(position);

        textordr.setText(byt.getorder_no());
        // First and last name are joined by one space; a null part prints as "null".
        text_cutm_name.setText(byt.getcutmr_name()+" "+byt.getcutmr_lastname());
        txt_vtype.setText(byt.getvehicle_type());
        txt_brand.setText(byt.getbrands());

        // dates arrive as "/Date(<millis><7 trailing chars>"; strip the wrapper to get the millis
        String dateformat = byt.getdate().substring(6);
        // Worked case: for a 20-character value, substring(6) leaves 14 characters and dropping
        // the last 7 keeps 7 digits. A value shorter than 13 characters throws
        // StringIndexOutOfBoundsException, one of exactly 13 leaves nothing to parse, and leftover
        // non-digits make Long.parseLong throw NumberFormatException.
        String bookingdate = dateformat.substring( 0, dateformat.length() - 7 );
        long bookingTime = Long.parseLong(bookingdate);
        Date date = new Date(bookingTime );
        // SimpleDateFormat uses the device's default time zone, so the day shown depends on where
        // the device is set.
        DateFormat formatter = new SimpleDateFormat( "dd/MM/yyyy" );
        String dateString = formatter.format(date);
        txt_order_date.setText(dateString);


        // The order date is unwrapped the same way and printed with the same day/month/year
        // pattern.
        String dateformat1 = byt.getorder_date().substring(6);
        String bookingdate1 = dateformat1.substring( 0, dateformat1.length() - 7 );
        long orderTime = Long.parseLong(bookingdate1);
        Date date1 = new Date(orderTime );
        DateFormat formatter1 = new SimpleDateFormat( "dd/MM/yyyy" );
        String dateString1 = formatter.format(date1);
        txt_service_type.setText(dateString1);  //service type = order date

        // Status codes are compared as text, ignoring case. "3" shows Cancelled and "2" shows
        // Inprogress; any other value, such as "1", falls through to Pending.
        if(byt.getstatus().equalsIgnoreCase("3"))
            txt_status.setText("Cancelled");
        else if(byt.getstatus().equalsIgnoreCase("2"))
         txt_status.setText("Inprogress");
        else
        txt_status.setText("Pending");


        return convertView;
    }


}
