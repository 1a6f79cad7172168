/*
 * Lists the current orders of the signed-in garage and opens one in Current_Booking_Details.
 * onCreateView reads the garage id from the MyPrefs preferences and binds a My_Booking_Adapter to
 * the my_booking list. onStart, when a network is connected, empties that list and runs
 * AsyncTaskRunner. The task fetches GetGarageOrders with OkHttp off the main thread, parses each
 * order into a my_booking_items and hands the results back in onPostExecute. Tapping a row writes
 * its fields to the MyPrefs_list preferences, where the detail screen picks up the order number,
 * and then swaps the detail fragment into the container.
 */
package com.minevia.admin.garages.tab;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.HttpRequest.SendPostRequest;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.My_Booking_Adapter;
import com.minevia.admin.garages.module.my_booking_items;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class Current_Booking_Tab extends Fragment {

    /**
     * Backing list of the adapter. It is changed only on the main thread, cleared in onStart and
     * filled in onPostExecute, and its indexes match list positions.
     */
    private List<my_booking_items> my_booking = new ArrayList<>();
    Button btn_back, btn_ok, btn_login, btn_cancel;
    ListView listView;
    My_Booking_Adapter my_booking_adapter;
    //SharedPrefrences
    public static final String MyPREFERENCES = "MyPrefs_list";
    /**
     * Static handles shared across fragments. Current_Booking_Details also assigns
     * sharedpreferences_list.
     */
    public static SharedPreferences sharedpreferences, sh, sharedpreferences_list;
    public static SharedPreferences.Editor editor, edtr, editor_list;
    String username, garage_id;
    String str_order_no, str_date, str_vtype, str_vehivle_no, str_brand, str_contact, str_address, str_city, str_state, str_pin, str_cust_name, str_cust_lastname, str_status;
    // resp
    String resp;
    /**
     * Number of orders in the last reply, set to 0 when fetching or parsing fails. onPostExecute
     * uses it to choose between showing the list and the empty message.
     */
    int Ordercopunt;
    TextView txt_msg;
    ImageView img_back;
    // Progress Dialog
    ProgressDialog pDialog;
    private SendPostRequest sendPostRequest;
    private static String TAG = Current_Booking_Tab.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab1, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Shared Preferences
        sharedpreferences = getActivity().getSharedPreferences("MyPrefs",
                Context.MODE_PRIVATE);
        username = sharedpreferences.getString("uid", "");
        garage_id = sharedpreferences.getString("get_id", "");


        listView = (ListView) v.findViewById(R.id.listview);
        txt_msg = (TextView) v.findViewById(R.id.txt_msg);
        // The list starts visible and the empty message hidden until a fetch completes.
        txt_msg.setVisibility(View.INVISIBLE);
        listView.setVisibility(View.VISIBLE);
        my_booking_adapter = new My_Booking_Adapter(getActivity(), my_booking);
        listView.setAdapter(my_booking_adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                my_booking_items my_items = new my_booking_items();
                // The position indexes my_booking directly because the adapter was built on that
                // same list.
                my_items = my_booking.get(position);

                str_order_no = my_items.getorder_no();
                str_date = my_items.getdate();
                str_vtype = my_items.getvehicle_type();
                str_vtype = my_items.getvehicle_type();
                str_vehivle_no = my_items.getvehicle_tno();
                str_cust_name = my_items.getcutmr_name();
                str_cust_lastname = my_items.getcutmr_lastname();
                str_contact = my_items.getcust_contact_no();
                str_address = my_items.getcust_addrress();
                str_city = my_items.getcust_city();
                str_state = my_items.getcust_state();
                str_pin = my_items.getcust_pin();
                str_status = my_items.getstatus();
                //Sharedpreferences
                sharedpreferences_list = getActivity()
                        .getSharedPreferences(MyPREFERENCES,
                                Context.MODE_PRIVATE);
                editor_list = sharedpreferences_list.edit();
                editor_list.putString("str_order_no", str_order_no);
                editor_list.putString("str_date", str_date);
                editor_list.putString("str_vtype", str_vtype);
                editor_list.putString("str_vehivle_no", str_vehivle_no);
                editor_list.putString("str_brand", str_brand);
                editor_list.putString("str_cust_name", str_cust_name);
                editor_list
                        .putString("str_cust_lastname", str_cust_lastname);
                editor_list.putString("str_contact", str_contact);
                editor_list.putString("str_address", str_address);
                editor_list.putString("str_city", str_city);
                editor_list.putString("str_state", str_state);
                editor_list.putString("str_pin", str_pin);
                editor_list.putString("str_status", str_status);
                // commit updates the stored values before it returns, so the order number is in
                // place before the detail fragment's onCreateView reads it.
                editor_list.commit();

                Fragment fragment = new Current_Booking_Details();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager
                        .beginTransaction();
                // replace removes this list fragment from the container. Back pops the entry named
                // back and restores it, and its onStart then fetches the list again.
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack("back");
                fragmentTransaction.commit();

            }
        });


        btn_back = (Button) v.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Swaps the home screen into the same container, also reversible with Back.
                Fragment fragment = new Home_Fragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack("back");
                fragmentTransaction.commit();

            }
        });


        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, including a return from the detail screen, so the list is rebuilt
        // from a fresh reply. With no connection the earlier rows are kept and only a toast is
        // shown.
        if (isNetworkAvailable()) {
            my_booking.clear();
            get_Tab1();

        } else {
            Toast.makeText(getActivity(),"No Internet Connection !",Toast.LENGTH_LONG).show();
        }

    }

    //Check Internet Connection
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when an active network exists and reports itself connected. No request
        // is made to test reachability.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    private void get_Tab1() {
        sendPostRequest = new SendPostRequest();
        HashMap<String, String> paramV = new HashMap<>();
        AsyncTaskRunner runner = new AsyncTaskRunner();
        // doInBackground does not read the empty-string argument; the task takes the garage id
        // from the fragment's field.
        runner.execute("");
    }


    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        /**
         * Each task gets its own OkHttpClient. Results gather in loaded, which belongs to this
         * task, rather than in my_booking, because doInBackground runs off the main thread.
         */
        OkHttpClient client = new OkHttpClient();
        List<my_booking_items> loaded = new ArrayList<>();

        @Override
        protected String doInBackground(String... params) {

            publishProgress("Sleeping..."); // Calls onProgressUpdate()


            // garage_id is empty when MyPrefs holds no get_id, and the request is still sent in
            // that case.
            String postUrl = "https://api.garage-bookings.example/AutoHubServices/AutoHubService.svc/GetGarageOrders?IdGarage=" + garage_id + "&type=1";
            Request.Builder builder = new Request.Builder();
            builder.url(postUrl);
            Request request = builder
                    .build();


            try {
                // execute blocks this background thread until the reply arrives, and
                // body().string() reads the whole body into memory.
                Response response = client.newCall(request).execute();
                resp = response.body().string();


                JSONObject jsonRootObject = new JSONObject(resp);
                JSONObject get_details = jsonRootObject.getJSONObject("GetGarageOrdersResult");
                JSONArray orders = get_details.getJSONArray("Data");
                // The count is set before the loop. If a later entry lacks a key, the catch resets
                // it to 0, so on every finished path it equals the size of loaded.
                Ordercopunt = get_details.getJSONArray("Data").length();


                for (int i = 0; i < orders.length(); i++) {

                    JSONObject jsonobject = orders.getJSONObject(i);
                    my_booking_items my = new my_booking_items();
                    my.setorder_no(jsonobject.getString("idOrder"));
                    my.setdate(jsonobject.getString("ServiceDate"));
                    my.setvehicle_type(jsonobject.getString("VehicleTypeTitle"));
                    my.setbrands(jsonobject.getString("BrandTitle"));
                    my.setstatus(jsonobject.getString("OrderStatus"));
                    my.setvehicle_tno(jsonobject.getString("VehicleNumber"));


                    // Each order must carry a UserDetails object. If it is absent, the exception
                    // discards every order parsed so far.
                    JSONObject get_UserDetails = jsonobject.getJSONObject("UserDetails");


                    my.setcutmr_name(get_UserDetails.getString("firstName"));
                    my.setcutmr_lastname(get_UserDetails.getString("lastName"));
                    my.setcust_contact_no(get_UserDetails.getString("mobile"));
                    my.setcust_addrress(get_UserDetails.getString("address"));
                    my.setcust_city(get_UserDetails.getString("city"));
                    my.setcust_state(get_UserDetails.getString("state"));
                    my.setcust_pin(get_UserDetails.getString("zip"));


                    loaded.add(my);

                }


            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, whether network, body or JSON, clears partial results. The screen
                // then shows the empty message rather than a shortened list.
                Ordercopunt = 0;
                loaded.clear();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread, so appending to the adapter's list and notifying it are
            // allowed here. Example: a reply with three orders adds three rows and keeps the list
            // visible, while an empty Data array or a failure shows txt_msg instead.
            my_booking.addAll(loaded);
            my_booking_adapter.notifyDataSetChanged();

            if (Ordercopunt == 0) {
                txt_msg.setVisibility(View.VISIBLE);
                listView.setVisibility(View.INVISIBLE);
            } else {
                my_booking_adapter.notifyDataSetChanged();
                listView.setVisibility(View.VISIBLE);
                txt_msg.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {
        }


        @Override
        protected void onProgressUpdate(String... text) {

        }
    }


    /**
     * Returns a new fragment whose arguments hold text under the key msg.
     */
    public static Current_Booking_Tab newInstance(String text) {

        Current_Booking_Tab f = new Current_Booking_Tab();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }


}
