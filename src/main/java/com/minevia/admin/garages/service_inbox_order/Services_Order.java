/*
 * Shows a garage's open orders in a list and hands a tapped order to a details screen.
 * onCreateView reads the user and garage ids from the "MyPrefs" preferences and binds an adapter
 * to the shared my_booking list. Each onStart checks connectivity and then starts AsyncTaskRunner,
 * which downloads and parses orders with OrderStatus=2 into its own list off the main thread;
 * onPostExecute swaps them into my_booking and toggles between the list and the empty message.
 * Tapping a row writes that order's fields to the "MyPrefs_list" preferences and replaces this
 * screen with Service_Order_Details.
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.HttpRequest.SendPostRequest;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.Service_Order_adapter;
import com.minevia.admin.garages.model.AppController;
import com.minevia.admin.garages.module.my_booking_items;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Services_Order extends Fragment {
    private static String TAG = Services_Order.class.getSimpleName();
    private ProgressDialog mProgress;
    Button btn_accept, btn_reject, btn_back;
    String resp;
    TextView txt_msg, txt_filter;
    ListView listView;
    String username;
    String str_order_no, str_vehivle_no, str_date, str_status, str_cust_name, str_vtype, str_brand, str_contact, str_mobile, str_email;
    String str_cust_lastname, str_address, str_city, str_state, str_pin, str_order_date ;
    /**
     * The static preference handles are shared by every instance of this fragment, and other
     * classes can reach them; sh, edtr and editor are never assigned in this class.
     */
    public static SharedPreferences.Editor edtr;
    private SendPostRequest sendPostRequest;
    public static final String MyPREFERENCES = "MyPrefs_list";
    public static SharedPreferences sh;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences.Editor editor_list;

    public static SharedPreferences sharedpreferences_list;

    /**
     * Number of entries in the last parsed "Data" array, written on the background thread and read
     * in onPostExecute to choose between the list and the empty message.
     */
    int Ordercopunt;
    /**
     * Sent as the IdGarage query parameter; it is an empty string when "get_id" was never stored.
     */
    String garage_id;

    public static SharedPreferences sharedpreferences;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootview = inflater.inflate(R.layout.service_order, container, false);
        // Keeps the soft keyboard hidden, since this screen has no text entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mProgress = new ProgressDialog(getActivity());
        mProgress.setMessage("Please wait...");
        mProgress.setCancelable(false);
        mProgress.setIndeterminate(true);
        sharedpreferences = getActivity().getSharedPreferences("MyPrefs",
                Context.MODE_PRIVATE);

        username = sharedpreferences.getString("uid", "");
        garage_id = sharedpreferences.getString("get_id","");

        listView = (ListView) rootview.findViewById(R.id.listview);
        txt_msg  = (TextView) rootview.findViewById(R.id.txt_msg);

        // The list starts visible and the message hidden; onPostExecute flips them when the
        // download returns no orders.
        txt_msg.setVisibility(View.INVISIBLE);
        listView.setVisibility(View.VISIBLE);



        // The adapter is built over this same list object, so later clear and addAll calls
        // followed by notifyDataSetChanged refresh the rows without a new adapter.
        my_booking.clear();
        my_booking_adapter = new Service_Order_adapter(getActivity(), my_booking);
        listView.setAdapter(my_booking_adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                my_booking_items my_booking_items = new my_booking_items();

                // position indexes my_booking directly, because the adapter shows that list in the
                // same order.
                my_booking_items = my_booking.get(position);
                str_order_no = my_booking_items.getorder_no();
                // Both date strings pass through Service_Order_Details.date before being stored,
                // unlike the other fields, which are stored exactly as received.
                str_date = Service_Order_Details.date(my_booking_items.getdate());
                str_status = my_booking_items.getstatus();
                str_vtype = my_booking_items.getvehicle_type();
                str_vehivle_no = my_booking_items.getvehicle_tno();

                // The display name joins first and last name with one space, so "first" and "last"
                // become "first last"; the last name is also stored on its own below.
                str_cust_name	=	my_booking_items.getcutmr_name() + " " + my_booking_items.getcutmr_lastname();
                str_cust_lastname	=	my_booking_items.getcutmr_lastname();
                str_contact	=	my_booking_items.getcust_contact_no();
                str_address	=	my_booking_items.getcust_addrress();
                str_city	=	my_booking_items.getcust_city();
                str_state	=	my_booking_items.getcust_state();
                str_pin	=	my_booking_items.getcust_pin();

                str_brand	=	my_booking_items.getbrands();

                str_mobile	=	my_booking_items.getcust_phoneno();
                str_email=	my_booking_items.getcust_email();
                str_order_date=	Service_Order_Details.date(my_booking_items.getorder_date());

                // Every field of the chosen order goes into "MyPrefs_list" under a key matching
                // its field name, so a screen opened next can read the order from preferences
                // instead of from this fragment.
                sharedpreferences_list = getActivity().getSharedPreferences("MyPrefs_list",
                		Context.MODE_PRIVATE);
                editor_list = sharedpreferences_list.edit();
                editor_list.putString("str_order_no", str_order_no);
                editor_list.putString("str_date", str_date);
                editor_list.putString("str_status", str_status);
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

                editor_list.putString("str_mobile", str_mobile);
                editor_list.putString("str_email", str_email);
                editor_list.putString("str_order_date", str_order_date);
                // commit writes synchronously, so the values are stored before the fragment
                // transaction below is started.
                editor_list.commit();

                Fragment fragment =  new Service_Order_Details();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                android.support.v4.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // replace removes this fragment from the container, and addToBackStack lets the
                // back key bring it back; onStart then runs again and reloads the list.
                fragmentTransaction.replace(R.id.home_framelayout,fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });


        btn_back = (Button) rootview.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Fragment detail =  new Home_Fragment();
                FragmentManager fragmentManager = getFragmentManager();
                // add places Home_Fragment over this one without removing it, and the back stack
                // entry named "back" lets the back key pop it off again.
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                        .addToBackStack("back")
                        .commit();
            }
        });

        return rootview;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, so the orders are fetched again on
        // every return to this screen; with no connection the current list stays as it is and only
        // a toast is shown.
        if (isNetworkAvailable()) {
            service_inbox_list();
        } else {
            Toast.makeText(getActivity(), "No Internet Connection !",
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Returns true only when a default network exists and reports itself connected;
     * getActiveNetworkInfo returns null when there is none.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager app_name_cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = app_name_cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {
            return false;
        }
    }


    Service_Order_adapter my_booking_adapter;
    /**
     * Backing list for the adapter; it is changed only on the main thread, in onCreateView,
     * onPostExecute and the Volley listener.
     */
    private List<my_booking_items> my_booking = new ArrayList<my_booking_items>();

    /**
     * Each call starts a new AsyncTaskRunner, so the progress dialog and the download state belong
     * to that task instance.
     */
    private void service_inbox_list() {
        sendPostRequest	= new SendPostRequest();
        HashMap<String, String> dataToLogin = new HashMap<String, String>();
        new AsyncTaskRunner().execute("");

    }


    /**
     * Loads orders with Volley instead of AsyncTaskRunner, reading "GetGarageOrdersResult" rather
     * than "GetGarageOpenOrdersResult" and sending no OrderStatus filter. Volley delivers the
     * response on the main thread, so the parsed items are appended straight to my_booking and the
     * adapter is notified there.
     */
    public void getOrderData(){
        mProgress.show();

        StringRequest my_booking_order = new StringRequest(com.android.volley.Request.Method.GET, "https://www.garage-orders.example/AutoHubServices/AutoHubService.svc/GetGarageOpenOrders?IdGarage=" + garage_id, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(TAG, response.toString());
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data_object_create = object.getJSONObject("GetGarageOrdersResult");
                    JSONArray jarray = data_object_create.getJSONArray("Data");

                    for (int i = 0; i < jarray.length(); i++) {
                        JSONObject jsonObject1 = jarray.getJSONObject(i);
                        my_booking_items my_booking_items = new my_booking_items();
                        my_booking_items.setorder_no(jsonObject1.getString("idOrder"));
                        my_booking_items.setdate(jsonObject1.getString("ServiceDate"));
                        my_booking_items.setvehicle_type(jsonObject1.getString("VehicleTypeTitle"));
                        my_booking_items.setbrands(jsonObject1.getString("BrandTitle"));
                        my_booking_items.setstatus(jsonObject1.getString("OrderStatus"));
                        my_booking_items.setvehicle_tno(jsonObject1.getString("VehicleNumber"));
                        JSONObject jobj = jsonObject1.getJSONObject("UserDetails");
                        my_booking_items.setcutmr_name(jobj.getString("firstName"));
                        my_booking_items.setcutmr_lastname(jobj.getString("lastName"));
                        my_booking_items.setcust_contact_no(jobj.getString("mobile"));
                        my_booking_items.setcust_addrress(jobj.getString("address"));
                        my_booking_items.setcust_city(jobj.getString("city"));
                        my_booking_items.setcust_state(jobj.getString("state"));
                        my_booking_items.setcust_pin(jobj.getString("zip"));
                        my_booking_items.setcust_phonenoe(jobj.getString("mobile"));
                        my_booking_items.setcust_email(jobj.getString("email"));

                        // Items are added one at a time, so if a later entry is missing a key the
                        // earlier ones are kept and still shown after the catch.
                        my_booking.add(my_booking_items);
                        mProgress.dismiss();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                my_booking_adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // The tag lets requests queued under "my_booking_order" be found or cancelled as a group
        // through AppController's queue.
        AppController.getInstance().addToRequestQueue(my_booking_order, "my_booking_order" );
    }

    /**
     * Runs the download and parsing in doInBackground and touches views only in onPreExecute and
     * onPostExecute, which run on the main thread.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        OkHttpClient client = new OkHttpClient();
        /**
         * Parsed orders go into this private list rather than my_booking, so the background thread
         * never changes the list the adapter is reading.
         */
        List<my_booking_items> items = new ArrayList<my_booking_items>();
        /**
         * Set when any step of the download or parse throws; onPostExecute then keeps the old list
         * and shows an error toast.
         */
        boolean failed;
        @Override

        protected String doInBackground(String... params) {
            // This triggers onProgressUpdate on the main thread, which does nothing with the text.
            publishProgress("Sleeping...");

            // The request asks only for orders with OrderStatus=2 for the stored garage id.
            String url	=	"https://www.garage-orders.example/AutoHubServices/AutoHubService.svc/GetGarageOpenOrders?IdGarage="+garage_id +"&OrderStatus=2";

            Request.Builder toUrlBuilder = new Request.Builder();
            toUrlBuilder.url(url);
            Request request = toUrlBuilder.build();

            try {
                // execute blocks until the response arrives, which is allowed here because
                // doInBackground runs off the main thread.
                okhttp3.Response response = client.newCall(request).execute();
                resp	= response.body().string();
                JSONObject object = new JSONObject(resp);
                JSONObject data_object_create = object.getJSONObject("GetGarageOpenOrdersResult");
                JSONArray jarray = data_object_create.getJSONArray("Data");
                // With a "Data" array of three orders this is 3 and the list is shown; an empty
                // array gives 0 and the empty message.
                Ordercopunt	=	data_object_create.getJSONArray("Data").length();
                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject jsonObject1 = jarray.getJSONObject(i);
                    my_booking_items my_booking_items = new my_booking_items();
                    my_booking_items.setorder_no(jsonObject1.getString("idOrder"));
                    my_booking_items.setdate(jsonObject1.getString("ServiceDate"));
                    // Only this path sets the order date, which the row click reads for
                    // str_order_date.
                    my_booking_items.setorder_date(jsonObject1.getString("Orderdate"));

                    my_booking_items.setvehicle_type(jsonObject1.getString("VehicleTypeTitle"));
                    my_booking_items.setvehicle_tno(jsonObject1.getString("VehicleNumber"));
                    my_booking_items.setbrands(jsonObject1.getString("BrandTitle"));
                    my_booking_items.setstatus(jsonObject1.getString("OrderStatus"));
                    JSONObject jobj = jsonObject1.getJSONObject("UserDetails");

                    my_booking_items.setcutmr_name(jobj.getString("firstName"));
                    my_booking_items.setcutmr_lastname(jobj.getString("lastName"));
                    my_booking_items.setcust_contact_no(jobj.getString("mobile"));
                    my_booking_items.setcust_addrress(jobj.getString("address"));
                    my_booking_items.setcust_city(jobj.getString("city"));
                    my_booking_items.setcust_state(jobj.getString("state"));
                    my_booking_items.setcust_pin(jobj.getString("zip"));
                    // The same "mobile" value fills both the contact number and the phone number
                    // fields.
                    my_booking_items.setcust_phonenoe(jobj.getString("mobile"));
                    my_booking_items.setcust_email(jobj.getString("email"));

                    items.add(my_booking_items);
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }
            // Returns the raw body, or null if the request threw before it was read; onPostExecute
            // relies on failed, not on this value.
            return resp;

        }

        @Override
        protected void onPreExecute() {
            // A new dialog replaces the one made in onCreateView, so every download shows its own
            // spinner.
            mProgress = new ProgressDialog(getActivity());
            mProgress.setMessage("Please wait...");
            mProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgress.setCancelable(false);
            mProgress.setIndeterminate(true);
            mProgress.show();
        }

        @Override
        protected void onPostExecute(String result) {
            // On failure my_booking is left as it was, so the rows from the previous successful
            // load stay on screen.
            if (failed) {
                mProgress.dismiss();
                Toast.makeText(listView.getContext(), "Unable to load orders", Toast.LENGTH_LONG).show();
                return;
            }
            // Clearing then adding replaces the whole list, so reloading in onStart does not
            // duplicate rows.
            my_booking.clear();
            my_booking.addAll(items);
            // When the count is zero the adapter is not notified; the list is hidden, so its stale
            // rows are not visible.
            if(Ordercopunt== 0) {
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
        }

        /**
         * Empty, so the text sent by publishProgress is dropped.
         */
        @Override
        protected void onProgressUpdate(String... text) {
        }
    }

}
