/*
 * Backs a list of pickup orders: each row shows the order number, vehicle type, brand, a formatted
 * booking date and a status label, plus Accept and Reject actions. Accept opens a dialog whose
 * spinner is filled from the garage's employee list, fetched with Volley. Confirming that dialog
 * sends a status update and then an employee assignment, both as OkHttp GET requests run on
 * AsyncTasks, and swaps in Home_Fragment. Reject opens a reason dialog and, once a reason is
 * picked, sends only the status update. Click handlers and background tasks pass data through
 * shared instance fields, so each request uses the values last written before it runs.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.HttpRequest.SendPostRequest;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.model.AppController;
import com.minevia.admin.garages.module.my_booking_items;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pick_Up_Order_Adapter extends BaseAdapter {
    private static String TAG = My_Service_Inbox_Adapter.class.getSimpleName();

    /**
     * Holds the body of the most recent successful response from either background task; both task
     * classes write it.
     */
    String resp;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Reassigned on every getView call, so these fields point at the views of the last row bound.
     * The listeners use the final position argument, not these fields, to find their order.
     */
    TextView txt_accept, txt_reject;
    /**
     * Points at the spinner of whichever dialog was opened last; getEmp_List's response also fills
     * this spinner.
     */
    Spinner d_spinner;
    // Volley
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    /**
     * Order id for the pending requests, set by accept_reject_order. AsyncTaskRunner1 also reads
     * it, so it must be set before Add_Employee runs.
     */
    String str_order_no;
    private List<my_booking_items> items_list;
    /**
     * Status code sent with UpdateOrderStatus: "2" after Accept, "3" after Reject. Otherwise it
     * keeps the clicked view's text.
     */
    String accept_reject;
    /**
     * Garage id for the AssignPickUpOrder request, set by Add_Employee.
     */
    String gagare_id;
    public Pick_Up_Order_Adapter(Activity activity, List<my_booking_items> my_booking_itemses) {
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
    /**
     * Employee id taken from the part of the chosen spinner entry before the first ':'.
     */
    String selectedItem_Emp_NameId;
    /**
     * Index 0 always holds the placeholder "Select Emp Name". The OK handler compares the
     * selection with this text, and the response handler clears only the entries after it.
     */
    ArrayList<String> emp_list = new ArrayList<String>(Collections.singletonList("Select Emp Name"));
    ArrayAdapter brands_myAdapter;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Created lazily on the first bind and then reused for every row.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflates only when there is no recycled row. Every listener below is set again on each
        // bind, so a recycled view never keeps a stale position.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.pickup_list_item, null);

        if (imageLoader == null)
            imageLoader = AppController.getInstance().getImageLoader();
        // Preferences are read on every bind. The "get_id" value becomes garage_id, which
        // getEmp_List puts in its query string.
        sharedpreferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        username = sharedpreferences.getString("uid", "");
        garage_id = sharedpreferences.getString("get_id", "");

        TextView textordr = (TextView) convertView.findViewById(R.id.txt_order_no1);
        TextView txt_date1 = (TextView) convertView.findViewById(R.id.txt_date1);
        TextView txt_vtype1 = (TextView) convertView.findViewById(R.id.txt_vtype1);
        TextView txt_brand1 = (TextView) convertView.findViewById(R.id.txt_brand1);
        TextView txt_status1 = (TextView) convertView.findViewById(R.id.txt_status1);
        txt_accept = (TextView) convertView.findViewById(R.id.txt_accept);
        txt_reject = (TextView) convertView.findViewById(R.id.txt_reject);
         my_booking_items m=items_list.get(position);
        textordr.setText(m.getorder_no());
         txt_vtype1.setText(m.getvehicle_type());
         txt_brand1.setText(m.getbrands());
         // Skips the first six characters and the last seven; what remains must be all digits, or
         // Long.parseLong throws. Example: a 26-character value leaves 20 characters after
         // substring(6), then 13 after dropping seven, parsed as epoch milliseconds.
         String dateformat=m.getdate().substring(6);
         String bookingdate = dateformat.substring(0, dateformat.length()-7);
         long foo=Long.parseLong(bookingdate);
         Date date = new Date(foo);
         // Formats in the device's default time zone, so the displayed day can differ across zones
         // for the same timestamp.
         DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
         String dateString = formatter.format( date );
         txt_date1.setText(dateString);
         // Status codes map to labels: "3" gives Cancelled, "2" gives Inprogress, and any other
         // value, including an empty one, gives Pending.
         if(m.getstatus().equalsIgnoreCase("3")) {
             txt_status1.setText("Cancelled");
         }
         else if(m.getstatus().equalsIgnoreCase("2")) {
             txt_status1.setText("Inprogress");
         }
         else {
             txt_status1.setText("Pending");
         }
          txt_accept.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // The status is derived from the clicked view's own text. Only the text "Accept",
                 // ignoring case, maps to "2".
                 accept_reject=((TextView) v).getText().toString();
                 if(accept_reject.equalsIgnoreCase("Accept")){
                     accept_reject="2";
                 }

                 final Dialog dialog = new Dialog(activity);
                 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                 dialog.setContentView(R.layout.emp_list);
                 d_spinner = (Spinner) dialog.findViewById(R.id.d_spinner);
                 // The employee fetch is asynchronous. The adapter set just below starts with only
                 // the placeholder, and the response later replaces it with a filled adapter.
                 getEmp_List();
                 brands_myAdapter = new ArrayAdapter<String>(activity,R.layout.spinner_item_size,R.id.txt_spinner_size,emp_list);
                 d_spinner.setAdapter(brands_myAdapter);
                 ImageView cross = (ImageView) dialog.findViewById(R.id.img_cross);
                 cross.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         dialog.dismiss();
                     }
                 });
                 TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);
                 // if button is clicked, close the custom dialog
                 dialogButton.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {

                         // Blocks confirmation while the placeholder is still selected.
                         if (d_spinner.getSelectedItem().toString().trim().equals("Select Emp Name")) {

                             Toast.makeText(activity, "Please employee Name", Toast.LENGTH_SHORT).show();
                         } else {
                         Log.d("getorder_no","#@###orderno"+items_list.get(position).getorder_no());
                         // Must run before Add_Employee, because it sets str_order_no, which the
                         // assignment request also sends.
                         accept_reject_order(items_list.get(position).getorder_no());
                         // Shown as soon as the request is queued. A failure is reported later by
                         // the task's own toast.
                         Toast.makeText(activity, "Order Accepted successfully", Toast.LENGTH_LONG).show();

                            // Entries have the form "id:FName". For example, "17:Name" yields
                            // "17". An entry without ':' yields the whole string.
                            String [] arrayString = d_spinner.getSelectedItem().toString().trim ().split(":");
                            selectedItem_Emp_NameId = arrayString[0];
                         Add_Employee(items_list.get(position).getidGarage());

                         Fragment fragment = new Home_Fragment();
                         // Requires the hosting activity to be a FragmentActivity, or the cast
                         // throws ClassCastException. addToBackStack lets Back return to the list.
                         FragmentTransaction fragmentTransaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
                         fragmentTransaction.replace(R.id.home_framelayout, fragment);
                         fragmentTransaction.addToBackStack(null);
                         fragmentTransaction.commit();

                             dialog.dismiss();
                         }
                     }
                 });

                 dialog.show();
             }
         });
        txt_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text "Reject", ignoring case, maps to status "3".
                accept_reject=((TextView) v).getText().toString();
                if(accept_reject.equalsIgnoreCase("Reject")){
                    accept_reject="3";
                }
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.rejection_reasons_popup);
                // The reason spinner's entries come from the dialog layout; only the order number
                // and status are sent.
                d_spinner = (Spinner) dialog.findViewById(R.id.d_spinner_reject);
                ImageView cross = (ImageView) dialog.findViewById(R.id.img_cross);
                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);
                // if button is clicked, close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blocks confirmation while the "Select Reason" placeholder is selected.
                        if(d_spinner.getSelectedItem().toString().trim().equals("Select Reason")){
                            Toast.makeText(activity,"Please Select rejection reason",Toast.LENGTH_SHORT).show();
                        }
                        else {

                         accept_reject_order(items_list.get(position).getorder_no());
                         Toast.makeText(activity, "Order Rejected successfully", Toast.LENGTH_LONG).show();

                        Fragment fragment = new Home_Fragment();
                        FragmentTransaction fragmentTransaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.home_framelayout, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            }
        });




        return convertView;
    }

    /**
     * Requests the garage's employees by GET with the stored garage_id. On success it rebuilds
     * emp_list after the placeholder and points d_spinner at it; on a network or server error it
     * logs and shows a toast.
     */
    public void getEmp_List() {
        StringRequest object_emp_list = new StringRequest(com.android.volley.Request.Method.GET,
                "https://www.garage-service.example/AutoHubServices/AutoHubService.svc/GetGarageEmp?IdGarage=" + garage_id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // Expects the array under GetGarageEmpResult.Data. A missing key
                            // throws JSONException, which is only printed and leaves the list
                            // unchanged.
                            JSONObject jo = object.getJSONObject("GetGarageEmpResult");
                            JSONArray jarray = jo.getJSONArray("Data");
                            // Removes the entries from an earlier load but keeps the placeholder
                            // at index 0, so repeated dialog opens do not duplicate names.
                            emp_list.subList(1, emp_list.size()).clear();
                            for (int i = 0; i < jarray.length(); i++) {

                                JSONObject jsonObject = jarray.getJSONObject(i);
                                String id_order = jsonObject.getString("id");
                                String name = jsonObject.getString("FName");
                                // Stores id and first name joined by ':'; the OK handler splits on
                                // this separator to recover the id.
                                emp_list.add(id_order + ":" + name);
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,android.R.layout.simple_spinner_dropdown_item,emp_list);
                                d_spinner.setAdapter(adapter);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "GetGarageEmp failed", error);
                toast("Unable to load employee list");
            }
        });

        // The tag lets the shared request queue identify or cancel this request.
        AppController.getInstance().addToRequestQueue(object_emp_list, "object_emp_list");

    }
    String username,garage_id;

    private SendPostRequest sendPostRequest;
    public static SharedPreferences sharedpreferences,sh;
    public static SharedPreferences.Editor edtr, editor;
    /**
     * Records the order id in str_order_no and starts AsyncTaskRunner, which sends that id with
     * accept_reject.
     */
    private void accept_reject_order(String getorder_no) {
        str_order_no=getorder_no;
        sendPostRequest=new SendPostRequest();
        new HashMap<>();
        AsyncTaskRunner runner = new AsyncTaskRunner();
        runner.execute("");
    }

    /**
     * Records the garage id and starts AsyncTaskRunner1. It reads selectedItem_Emp_NameId and
     * str_order_no when it runs, so both must be set first.
     */
    private void Add_Employee(String getgaradeid) {
        gagare_id=getgaradeid;
        sendPostRequest=new SendPostRequest();
        new HashMap<>();
        AsyncTaskRunner1 runner = new AsyncTaskRunner1();
        runner.execute("");
    }

    public void toast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the employee assignment for an order on a background thread and reports failure on the
     * UI thread.
     */
    private class AsyncTaskRunner1 extends AsyncTask<String, String, String> {
        OkHttpClient client = new OkHttpClient();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            publishProgress("Sleeping..."); // Calls onProgressUpdate()
            // All three query values come from shared fields as they stand when this runs on the
            // worker thread.
            String url="https://www.garage-service.example/AutoHubServices/AutoHubService.svc/AssignPickUpOrder?Userid="+selectedItem_Emp_NameId+"&IdGarage="+gagare_id+"&idorder="+str_order_no;
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            try {
                okhttp3.Response response = client.newCall(request).execute();
                // A non-2xx response is closed and treated like an exception: null is returned,
                // which onPostExecute reports.
                if (!response.isSuccessful()) {
                    response.close();
                    return null;
                }
                resp = response.body().string();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // A null result covers both an unsuccessful status and an exception. A successful body
            // is not examined.
            if (result == null) {
                toast("Employee assignment failed");
            }
        }


        @Override
        protected void onProgressUpdate(String... text) {

        }
    }
    /**
     * Sends the accept or reject status for str_order_no with the same null-on-failure contract as
     * AsyncTaskRunner1.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        OkHttpClient client = new OkHttpClient();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            publishProgress("Sleeping..."); // Calls onProgressUpdate()
            // The Status value is accept_reject: "2" for accept, "3" for reject.
            String url="https://www.garage-service.example/AutoHubServices/AutoHubService.svc/UpdateOrderStatus?Idorder="+str_order_no+"&Status="+accept_reject;
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            try {
                okhttp3.Response response = client.newCall(request).execute();
                if (!response.isSuccessful()) {
                    response.close();
                    return null;
                }
                resp = response.body().string();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result == null) {
                // Only failures are shown here; the success toast was already shown when the
                // request started.
                toast("Unable to update order status");
            }
        }


        @Override
        protected void onProgressUpdate(String... text) {

        }
    }
}
