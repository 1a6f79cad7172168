/*
 * Lists the current garage's open orders and lets the user open one of them. onCreateView reads
 * the user and garage ids from "MyPrefs" and binds My_Service_Inbox_Adapter to the shared
 * my_booking list. Each onStart checks connectivity and runs AsyncTaskRunner, which fetches open
 * orders over OkHttp on a worker thread and parses the JSON into my_booking_items. It keeps only
 * those accepted by Filter_order_inbox.passes and swaps them into my_booking on the UI thread.
 * Tapping a row copies its fields into the "MyPrefs_list" preferences and replaces the container
 * with Service_Inbox_Details. The Back and Filter controls open Home_Fragment and
 * Filter_order_inbox.
 */
package com.minevia.admin.garages.service_inbox_order;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.HttpRequest.SendPostRequest;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.My_Service_Inbox_Adapter;
import com.minevia.admin.garages.filter.Filter_order_inbox;
import com.minevia.admin.garages.module.my_booking_items;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class Services_Inbox extends Fragment {

    private static String TAG = Services_Inbox.class.getSimpleName();

    /**
     * This is the preferences file that holds the fields of the most recently tapped order.
     */
    public static final String MyPREFERENCES = "MyPrefs_list";

    /**
     * These are static, so they are shared by every instance of this fragment; here only
     * sharedpreferences and sharedpreferences_list are assigned.
     */
    public static SharedPreferences sharedpreferences_list, sh, sharedpreferences;
    public static SharedPreferences.Editor edtr, editor, editor_list;

    /**
     * The adapter is built over this exact list, so it must be changed in place (clear/addAll)
     * rather than reassigned, or notifyDataSetChanged would keep showing the old list.
     */
    private List<my_booking_items> my_booking = new ArrayList<>();
    My_Service_Inbox_Adapter my_booking_adapter;
    private ProgressDialog mProgress;
    Button btn_reject, btn_accept, btn_back;
    ListView listView;
    String[] order = {"OTGS1", "OTGS2", "OTGS3", "OTGS4"};
    String[] date = {"Head Lights", "Tyre", "Battery", "Lights"};
    String[] veh = {"Car", "Bike", "Car", "Bike"};
    String[] brands = {"1", "1", "1", "1"};
    String[] Status = {"2", "2", "2", "2"};

    TextView txt_filter;
    TextView txt_msg;
    private SendPostRequest sendPostRequest;

    /**
     * Raw response body, written on the worker thread and returned as the task result.
     */
    String resp, get_id;

    String username, garage_id;

    /**
     * Scratch copies of the tapped row, used only to fill the preferences editor.
     */
    String str_order_no, str_date, str_vehivle_no, str_vtype, str_cust_name, str_cust_lastname, str_contact, str_address, str_city, str_state, str_pin, str_status, str_brand, str_email;

    /**
     * After a successful load this is the number of orders that passed the filter, and
     * onPostExecute uses it to choose between the list and the empty message.
     */
    int Ordercopunt;

    String[] pick = {"Yes", "No", "Yes", "No"};


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.service_inbox, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // onPreExecute assigns a new dialog to this field before showing anything, so this
        // instance is replaced on every load.
        mProgress = new ProgressDialog(getActivity());
        mProgress.setMessage("Please wait...");
        Log.e("InServiceInbox", "First order no is " + order[0]);
        mProgress.setCancelable(false);
        mProgress.setIndeterminate(true);

        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        username = sharedpreferences.getString("uid", "");
        // garage_id goes into the request URL; if "get_id" was never stored it is the empty
        // string.
        garage_id = sharedpreferences.getString("get_id", "");


        listView = (ListView) rootView.findViewById(R.id.listview);
        txt_msg = (TextView) rootView.findViewById(R.id.txt_msg);

        // The list starts visible and the empty message hidden until a load decides otherwise.
        txt_msg.setVisibility(View.INVISIBLE);
        listView.setVisibility(View.VISIBLE);

        // my_booking outlives the view while the fragment sits on the back stack, so it is cleared
        // before binding to avoid showing rows from an earlier load.
        my_booking.clear();
        my_booking_adapter = new My_Service_Inbox_Adapter(getActivity(), my_booking);
        listView.setAdapter(my_booking_adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                my_booking_items listorder_obj = new my_booking_items();
                // position indexes my_booking directly, which holds because the adapter is backed
                // by this same list.
                listorder_obj = my_booking.get(position);

                str_order_no = listorder_obj.getorder_no();
                str_date = listorder_obj.getdate();
                str_vtype = listorder_obj.getvehicle_type();
                str_vehivle_no = listorder_obj.getvehicle_tno();
                str_cust_name = listorder_obj.getcutmr_name();
                str_cust_lastname = listorder_obj.getcutmr_lastname();
                str_contact = listorder_obj.getcust_contact_no();
                str_address = listorder_obj.getcust_addrress();
                str_city = listorder_obj.getcust_city();
                str_state = listorder_obj.getcust_state();
                str_pin = listorder_obj.getcust_pin();
                str_brand = listorder_obj.getbrands();
                str_email = listorder_obj.getcust_email();
                str_status = listorder_obj.getstatus();

                sharedpreferences_list = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                // Each key is overwritten on every tap, so the file only ever describes the last
                // order opened.
                editor_list = sharedpreferences_list.edit();

                editor_list.putString("str_order_no", str_order_no);
                editor_list.putString("str_date", str_date);
                editor_list.putString("str_vtype", str_vtype);
                editor_list.putString("str_vehivle_no", str_vehivle_no);
                editor_list.putString("str_brand", str_brand);
                editor_list.putString("str_cust_name", str_cust_name);
                editor_list.putString("str_cust_lastname", str_cust_lastname);
                editor_list.putString("str_contact", str_contact);
                editor_list.putString("str_address", str_address);
                editor_list.putString("str_city", str_city);
                editor_list.putString("str_state", str_state);
                editor_list.putString("str_pin", str_pin);
                editor_list.putString("str_email", str_email);
                editor_list.putString("str_status", str_status);

                // commit writes synchronously, so the values are stored before the transaction
                // below creates the detail fragment.
                editor_list.commit();


                Fragment fragment = new Service_Inbox_Details();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // replace tears down this view, and popping the null-named back entry recreates
                // it, which reruns onStart and reloads the orders.
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });


        btn_back = rootView.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Fragment detail = new Home_Fragment();
                FragmentManager fragmentManager = getFragmentManager();
                // This uses replace, unlike the filter path, so this fragment's view is removed
                // rather than left underneath.
                fragmentManager.beginTransaction().replace(R.id.home_framelayout, detail).addToBackStack(null).commit();

            }
        });


        txt_filter = rootView.findViewById(R.id.txt_filter);
        txt_filter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Fragment detail = new Filter_order_inbox();
                FragmentManager fragmentManager = getFragmentManager();
                // With add, this fragment stays started beneath the filter screen, so popping back
                // does not rerun onStart.
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();

            }
        });

        return rootView;

    }

    @Override
    public void onStart() {
        super.onStart();

        // The check and the fetch run on every onStart; with no connection the current list stays
        // as it is and only a toast appears.
        if (isNetworkAvailable()) {
            Log.e("inonstart","In onStart()");
            service_inbox_list();

        } else {
            Toast.makeText(getActivity(), "No Internet Connection !", Toast.LENGTH_LONG).show();

        }

    }

    public boolean isNetworkAvailable() {
        ConnectivityManager app_name_cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = app_name_cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline here.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    private void service_inbox_list() {
        sendPostRequest = new SendPostRequest();
        HashMap<String, String> data = new HashMap<String, String>();
        Log.e("inonstart","service_inbox_list");

        // A new runner is made per call because an AsyncTask instance can be executed only once,
        // and doInBackground ignores the "" argument.
        AsyncTaskRunner runner = new AsyncTaskRunner();
        Log.e("inonstart","service_inbox_list");
        runner.execute("");

    }

    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        OkHttpClient client = new OkHttpClient();
        /**
         * The worker thread fills this private list, and onPostExecute copies it into my_booking
         * on the UI thread, so the adapter's list is never touched off the main thread.
         */
        List<my_booking_items> items = new ArrayList<my_booking_items>();
        /**
         * This is set by any exception in the fetch or the parse, and it makes onPostExecute leave
         * the existing rows in place.
         */
        boolean failed;

        @Override
        protected void onPostExecute(String result) {
            if (failed) {
                mProgress.dismiss();
                Toast.makeText(listView.getContext(), "Unable to load orders", Toast.LENGTH_LONG).show();
                return;
            }
            my_booking.clear();
            my_booking.addAll(items);
            my_booking_adapter.notifyDataSetChanged();
            // This also covers orders that are all filtered out: for example, 3 orders returned
            // with none passing gives items.size() 0, so the message shows instead of the list.
            if (Ordercopunt == 0)
            {
                Log.e("inonstart","Ordercopunt==0");
                txt_msg.setVisibility(View.VISIBLE);
                listView.setVisibility(View.INVISIBLE);
                mProgress.dismiss();
            }
            else {

                my_booking_adapter.notifyDataSetChanged();

                listView.setVisibility(View.VISIBLE);
                txt_msg.setVisibility(View.INVISIBLE);
                mProgress.dismiss();

            }
            mProgress.dismiss();

        }

        @Override
        protected String doInBackground(String... params) {

            // onProgressUpdate is empty, so this call has no visible effect.
            publishProgress("Sleeping..."); // Calls onProgressUpdate()

            // The status filter is fixed at 1, and garage_id is concatenated unencoded into the
            // query string.
            String url = "https://www.garage-orders.example/AutoHubServices/AutoHubService.svc/GetGarageOpenOrders?IdGarage=" + garage_id + "&OrderStatus=1";
            Log.e("inonstart","AsyncTaskRunner");
            Request.Builder builder = new Request.Builder();
            builder.url(url);

            Request request = builder.build();
            Log.e("inonstart","AsyncTaskRunner");
            try {
                // execute is a blocking call, which is allowed here only because doInBackground
                // runs on a worker thread.
                Response response = client.newCall(request).execute();
                resp = response.body().string();
                JSONObject jsonRootObject = new JSONObject(resp);
                JSONObject data_object_create = jsonRootObject.getJSONObject("GetGarageOpenOrdersResult");
                JSONArray jarray = data_object_create.getJSONArray("Data");
                // This holds the raw count for now and is overwritten with the filtered count once
                // the loop finishes.
                Ordercopunt = data_object_create.getJSONArray("Data").length();


                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject jsonObject = jarray.getJSONObject(i);


                    my_booking_items booking_item = new my_booking_items();
                    booking_item.setorder_no(jsonObject.getString("idOrder"));
                    booking_item.setdate(jsonObject.getString("ServiceDate"));
                    booking_item.setvehicle_type(jsonObject.getString("VehicleTypeTitle"));
                    booking_item.setbrands(jsonObject.getString("BrandTitle"));
                    booking_item.setstatus(jsonObject.getString("OrderStatus"));
                    booking_item.setvehicle_tno(jsonObject.getString("VehicleNumber"));

                    // A missing UserDetails object or field throws JSONException, which fails the
                    // whole load; the partly filled items are then never shown.
                    JSONObject data = jsonObject.getJSONObject("UserDetails");

                    booking_item.setcutmr_name(data.getString("firstName"));
                    booking_item.setcutmr_lastname(data.getString("lastName"));
                    booking_item.setcust_contact_no(data.getString("mobile"));
                    booking_item.setcust_addrress(data.getString("address"));
                    booking_item.setcust_city(data.getString("city"));
                    booking_item.setcust_state(data.getString("state"));
                    booking_item.setcust_pin(data.getString("zip"));
                    booking_item.setcust_email(data.getString("email"));
                    // The fragment's arguments, the vehicle type title and the service date
                    // converted by Service_Order_Details.date decide whether the order is kept.
                    if (Filter_order_inbox.passes(getArguments(), booking_item.getvehicle_type(), Service_Order_Details.date(booking_item.getdate()))) {
                        items.add(booking_item);
                    }
                }
                Ordercopunt = items.size();

            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }

            // onPostExecute ignores this value and works from items, failed and Ordercopunt
            // instead.
            return resp;
        }


        @Override
        protected void onPreExecute() {
            // This runs on the UI thread before doInBackground, and because the dialog is not
            // cancelable it blocks the screen until onPostExecute dismisses it.
            mProgress = new ProgressDialog(getActivity());
            mProgress.setTitle("Processing...");
            mProgress.setMessage("Please wait...");
            Log.e("inonstart","onPreExecute");
            mProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgress.setCancelable(false);
            mProgress.setIndeterminate(true);
            mProgress.show();
        }

        @Override
        protected void onProgressUpdate(String... text) {

        }
    }

}
