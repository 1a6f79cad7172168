/*
 * Binds booking items to inbox rows that show order number, formatted date, vehicle type, brand
 * and a status label, and lets the garage accept or reject each order. A click on Accept or Reject
 * stores a status code and the order number in instance fields, then starts an AsyncTaskRunner
 * whose background call reads those fields to build an UpdateOrderStatus GET request. The click
 * then shows a toast and replaces the home frame layout with a new Home_Fragment without waiting
 * for the request. The activity passed in must be a FragmentActivity for that navigation cast to
 * succeed.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.HttpRequest.SendPostRequest;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.model.AppController;
import com.minevia.admin.garages.module.my_booking_items;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class My_Service_Inbox_Adapter extends BaseAdapter {
    private static String TAG = My_Service_Inbox_Adapter.class.getSimpleName();
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    public static SharedPreferences sharedpreferences, sh;
    public static SharedPreferences.Editor editor, edtr;
    private Activity activity;
    Spinner d_spinner;
    private LayoutInflater inflater;
    private List<my_booking_items> items_list;
    /**
     * Shared between the click handlers and the background task: accept_reject holds the status
     * code and str_order_no the order number that the next request sends.
     */
    String username, garage_id, str_order_no, accept_reject;
    TextView txt_accept, txt_reject;
    private SendPostRequest sendPostRequest;
    String resp;

    public My_Service_Inbox_Adapter(Activity activity, List<my_booking_items> my_booking_itemses) {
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
     * Reuses convertView when given, so every text view and both click listeners are rebound for
     * the current position on each call; the listeners capture position through the final
     * parameter.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (this.inflater == null) {
            this.inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
        }
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.so_list_itrm, null);
        }
        if (this.imageLoader == null) {
            this.imageLoader = AppController.getInstance().getImageLoader();
        }
        // Reread on every bind; getString returns an empty string when uid or get_id is missing.
        this.sharedpreferences = this.activity.getSharedPreferences("MyPrefs", 0);
        this.username = this.sharedpreferences.getString("uid", "");
        this.garage_id = this.sharedpreferences.getString("get_id", "");
        TextView textordr = (TextView) convertView.findViewById(R.id.txt_order_no1);
        TextView txt_date1 = (TextView) convertView.findViewById(R.id.txt_date1);
        TextView txt_vtype1 = (TextView) convertView.findViewById(R.id.txt_vtype1);
        TextView txt_brand1 = (TextView) convertView.findViewById(R.id.txt_brand1);
        TextView txt_status1 = (TextView) convertView.findViewById(R.id.txt_status1);
        // These are instance fields, so once several rows are bound they refer to the buttons of
        // the row bound last, and the click handlers read their labels through these fields.
        this.txt_accept = (TextView) convertView.findViewById(R.id.txt_accept);
        this.txt_reject = (TextView) convertView.findViewById(R.id.txt_reject);
        my_booking_items m = (my_booking_items) this.items_list.get(position);
        textordr.setText(m.getorder_no());
        txt_vtype1.setText(m.getvehicle_type());
        txt_brand1.setText(m.getbrands());

        // Cut the leading 6 and trailing 7 characters around the epoch millis in the date string
        String dateformat = m.getdate().substring(6);
        {
            // With a 26-character source, substring(6) leaves 20 characters and dropping the last
            // 7 leaves 13 to parse as epoch milliseconds; a source of 13 characters or fewer
            // leaves nothing to parse and throws.
            String bookingdate = dateformat.substring(0,dateformat.length()-7);
            long foo = Long.parseLong(bookingdate);
            Date date = new Date(foo);
            // Formats in the device's default time zone, so the shown day can differ from the
            // server's day near midnight.
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            String dateString = formatter.format(date);
            txt_date1.setText(dateString);
        }
        // Status 3 shows Cancelled, 2 shows Inprograss, and any other value, including an unknown
        // one, shows Pending; a null status throws here.
        if (m.getstatus().equalsIgnoreCase("3")) {
            txt_status1.setText("Cancelled");
        } else if (m.getstatus().equalsIgnoreCase("2")) {
            txt_status1.setText("Inprograss");
        } else {
            txt_status1.setText("Pending");
        }

        this.txt_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label Accept, in any case, becomes status code 2; any other label text
                // is sent to the server unchanged as the status.
                accept_reject = txt_accept.getText().toString();
                if (accept_reject.equalsIgnoreCase("Accept")) {
                    accept_reject = "2";
                }
                // Looks the order up through the captured position, so this row's order number is
                // sent even if txt_accept belongs to another row.
                accept_reject_order(items_list.get(position).getorder_no());
                // The toast and navigation run at once, before the background request finishes,
                // and do not depend on its outcome.
                Toast.makeText(activity, "Order Accepted successfully", Toast.LENGTH_LONG).show();
                Fragment fragment = new Home_Fragment();
                FragmentTransaction fragmentTransaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                // The back stack entry lets Back restore the fragment shown before.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        this.txt_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accept_reject = txt_reject.getText().toString();
                // Reject becomes status code 3, which the list shows as Cancelled; other label
                // text is sent unchanged.
                if (accept_reject.equalsIgnoreCase("Reject")) {
                    accept_reject = "3";
                }
                accept_reject_order(items_list.get(position).getorder_no());
                Toast.makeText(activity, "Order Rejected successfully", Toast.LENGTH_LONG).show();
                Fragment fragment = new Home_Fragment();
                FragmentTransaction fragmentTransaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        return convertView;
    }

    /**
     * Stores the order number before starting the task, because doInBackground reads str_order_no
     * and accept_reject from the adapter when it runs rather than taking them as parameters.
     */
    private void accept_reject_order(String getorder_no) {
        this.str_order_no = getorder_no;
        this.sendPostRequest = new SendPostRequest();
        Map<String, String> values = new HashMap<>();
        AsyncTaskRunner runner = new AsyncTaskRunner();
        runner.execute(new String[]{""});
    }

    /**
     * Runs the network call on a background thread; each instance creates its own OkHttpClient.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        OkHttpClient client = new OkHttpClient();

        @Override
        protected String doInBackground(String... params) {
            publishProgress(new String[]{"Sleeping..."});
            // Order number and status are concatenated into the query without URL encoding, so
            // they must already be query-safe.
            String url = "https://www.garage-api.example/AutoHubServices/AutoHubService.svc/UpdateOrderStatus?Idorder=" + str_order_no + "&Status=" + accept_reject;
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            try {
                // execute() blocks until the response arrives, and body().string() reads the whole
                // body into the adapter's resp field.
                resp = client.newCall(request).execute().body().string();
                Log.d("url", "#@###url" + url);
                Log.d("garage id", "#@###" + resp);

                return resp;
            } catch (Exception e22) {
                e22.printStackTrace();
                return resp;
            }
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(String result) {


        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }
}
