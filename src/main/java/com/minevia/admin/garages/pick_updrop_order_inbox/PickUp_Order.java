/*
 * Fetches a garage's pickup orders with status 2 from a web service, shows them in a list, and
 * opens a details screen for a tapped order. onCreateView reads the garage id from preferences and
 * binds an adapter to the shared my_booking list. onStart checks connectivity and starts
 * AsyncTaskRunner, which shows a spinner dialog, downloads and parses the JSON on a worker thread,
 * then swaps the parsed rows into my_booking on the UI thread. A tap saves that row's order number
 * and garage id to a preferences file before the details fragment is added.
 */
package com.minevia.admin.garages.pick_updrop_order_inbox;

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
import com.minevia.admin.garages.adapter.Pickup_Orders_Adapter;
import com.minevia.admin.garages.module.my_booking_items;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class PickUp_Order extends Fragment {

    ListView listView;
    String str_order_no,str_userid,str_garage_id;

    private static String TAG = PickUp_Order.class.getSimpleName();
    private SendPostRequest sendPostRequest;
    /**
     * Backing list held by the adapter; it is only changed in onPostExecute on the UI thread, and
     * the click handler indexes into it by row position.
     */
    private List<my_booking_items> my_booking = new ArrayList<>();
    Pickup_Orders_Adapter my_picukup_adapter;

    private ProgressDialog mProgress;

    String get_id;
    String str_cust_name,str_cust_lastname,str_mobile,str_vehivle_no,str_date;
    String str_contact, str_email,str_address,str_pin,str_city,str_state;
    String str_brand,str_vtype;
    TextView txt_msg,txt_filter;

    int Ordercopunt;
    Button btn_reject,btn_accept,btn_back;

    /**
     * Preferences file that receives the tapped order's "str_order_no" and "str_garage_id" before
     * the details fragment opens.
     */
    public static final String MyPREFERENCES_pickup_order = "MyPrefs_list_pickup_order" ;
    public static SharedPreferences sharedpreferences_pickup_order;


    String garage_id,username;

    public static SharedPreferences.Editor editor;
    public static SharedPreferences.Editor edtr;
    public static SharedPreferences.Editor editor1;
    public static SharedPreferences sh;
    public static SharedPreferences sharedpreferences;

    String resp;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view2 = inflater.inflate(R.layout.pickup_order, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The garage id is stored under "get_id" in "MyPrefs" and becomes the IdGarage query
        // value; both reads default to an empty string when the key is absent.
        sharedpreferences = getActivity().getSharedPreferences("MyPrefs",Context.MODE_PRIVATE);
        username=sharedpreferences.getString("uid", "");
        garage_id=sharedpreferences.getString("get_id", "");

        listView=(ListView)view2.findViewById(R.id.listview);
        txt_msg=(TextView)view2.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.INVISIBLE);
        listView.setVisibility(View.VISIBLE);
        my_picukup_adapter=new Pickup_Orders_Adapter(getActivity(),my_booking);
        listView.setAdapter(my_picukup_adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                my_booking_items my_booking_items=new my_booking_items();
                // The position indexes the same list the adapter displays, so the stored values
                // belong to the tapped row.
                my_booking_items obj_my_booking_items=my_booking.get(position);
                str_order_no=obj_my_booking_items.getorder_no();
                str_userid=obj_my_booking_items.getidUser();
                str_garage_id=obj_my_booking_items.getidGarage();
                sharedpreferences_pickup_order = getActivity().getSharedPreferences(MyPREFERENCES_pickup_order, Context.MODE_PRIVATE);
                editor= sharedpreferences_pickup_order.edit();
                editor.putString("str_order_no",str_order_no);
                editor.putString("str_garage_id",str_garage_id);
                // commit() writes synchronously, so both values are stored before the transaction
                // below runs.
                editor.commit();


                Fragment detail = new PickUp_Order_Details();
                android.support.v4.app.FragmentManager fragmentManager = getFragmentManager();
                // add() keeps this fragment in the container underneath, and the "back" back-stack
                // entry lets Back pop the details screen off it.
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();




            }
        });



        btn_back=(Button) view2.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Home_Fragment();
                android.support.v4.app.FragmentManager fragmentManager = getFragmentManager();
                // The back button also adds Home_Fragment on top with a back-stack entry rather
                // than popping this fragment.
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();

            }
        });

        return view2;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again, so the list reloads, for
        // example after Back returns from the details screen.
        if(isNetworkAvailable()){
            PickUp_Booked_Order();
        }
        else{
            Toast.makeText(getActivity(), "No Internet Connection !", Toast.LENGTH_LONG).show();
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo() returns null when there is no default network, which counts as
        // offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void PickUp_Booked_Order() {
        this.sendPostRequest = new SendPostRequest();
        new HashMap<>();
        // An AsyncTask instance can execute only once, so each load creates a new runner.
        AsyncTaskRunner runner = new AsyncTaskRunner();
        runner.execute("");

    }


    /**
     * Loads orders in three phases: onPreExecute on the UI thread, doInBackground on a worker
     * thread, then onPostExecute on the UI thread.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        OkHttpClient client = new OkHttpClient();
        /**
         * Rows are gathered here off the UI thread; the shared list stays untouched until
         * onPostExecute copies them in.
         */
        List<my_booking_items> loaded = new ArrayList<>();
        /**
         * Set when any exception ends the load; rows parsed before the failure stay in loaded.
         */
        boolean failed;
        @Override
        protected String doInBackground(String... params) {
            publishProgress("Sleeping..."); // Calls onProgressUpdate()

            String url="https://backend.example/AutoHubServices/AutoHubService.svc/GetGaragePickUpOpenOrders?IdGarage="+garage_id+"&Status=2";
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request=builder.build();

            try {

                // execute() is a blocking call, which is allowed here because doInBackground runs
                // off the main thread.
                Response response = client.newCall(request).execute();
                resp = response.body().string();

                JSONObject jobject=new JSONObject(resp);

                // Expects {"GetGaragePickUpOpenOrdersResult":{"Data":[...]}}; a missing key throws
                // JSONException, which the catch below handles.
                JSONObject data_object_create=jobject.getJSONObject("GetGaragePickUpOpenOrdersResult");
                JSONArray jarray=data_object_create.getJSONArray("Data");

                Ordercopunt= data_object_create.getJSONArray("Data").length();

                // Every field is read with getString, so a missing field throws and ends the loop;
                // if the third of five entries fails, two rows are kept and failed is set.
                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject objJson = jarray.getJSONObject(i);
                    my_booking_items my_booking_items=new my_booking_items();
                    my_booking_items.setidUser(objJson.getString("idUser"));
                    my_booking_items.setidGarage(objJson.getString("idGarage"));
                    my_booking_items.setorder_no(objJson.getString("idOrder"));
                    my_booking_items.setdate(objJson.getString("ServiceDate"));
                    my_booking_items.setorder_date(objJson.getString("Orderdate"));
                    my_booking_items.setvehicle_type(objJson.getString("VehicleTypeTitle"));
                    my_booking_items.setbrands(objJson.getString("BrandTitle"));
                    my_booking_items.setstatus(objJson.getString("OrderStatus"));
                    JSONObject jobject_userdata=objJson.getJSONObject("UserDetails");
                    String firstName=jobject_userdata.getString("firstName");
                    String lastName=jobject_userdata.getString("lastName");
                    // The display name joins the two parts with one space, e.g. "Ana" and "Lee"
                    // give "Ana Lee".
                    String name=firstName+" "+lastName;
                    my_booking_items.setcutmr_name(name);
                    loaded.add(my_booking_items);

                }



            }

            catch (Exception ex){
                ex.printStackTrace();
                failed=true;

            }

            // onPostExecute does not read this string; it works from loaded and failed.
            return resp;

        }


        @Override
        protected void onPostExecute(String result) {
            // The contents are replaced rather than the list reassigned, because the adapter keeps
            // a reference to this same list.
            my_booking.clear();
            my_booking.addAll(loaded);
            // The count comes from the rows actually parsed, so after a partial failure it matches
            // what the list shows.
            Ordercopunt=loaded.size();
            // getActivity() is null once the fragment is detached, and in that case no toast is
            // shown.
            if(failed && getActivity()!=null){
                Toast.makeText(getActivity(), "Could not load all orders", Toast.LENGTH_LONG).show();
            }
            // With no rows, the message view takes the list's place; both branches dismiss the
            // dialog from onPreExecute.
            if(Ordercopunt==0){
                txt_msg.setVisibility(View.VISIBLE);
                listView.setVisibility(View.INVISIBLE);
                mProgress.dismiss();
            }
            else{
                my_picukup_adapter.notifyDataSetChanged();
                listView.setVisibility(View.VISIBLE);
                txt_msg.setVisibility(View.INVISIBLE);
                mProgress.dismiss();
            }
        }

        @Override
        protected void onPreExecute() {
            // The dialog is not cancelable, so it stays until onPostExecute dismisses it.
            mProgress = new ProgressDialog(getActivity());
            mProgress.setMessage("Please wait...");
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
