/*
 * Shows a garage's pickup history as a list. On each start it checks connectivity, then an
 * AsyncTask fetches the garage's orders over HTTP, parses them into my_booking_items and keeps
 * those the order filter passes. The background step fills a private list, and onPostExecute
 * copies it into my_booking, the list shared by the adapter and the item-click handler, then shows
 * either the list or the empty message. Tapping a row saves its order number to preferences before
 * opening the details screen. The back and filter controls replace this fragment in the same
 * container.
 */
package com.minevia.admin.garages.tab.pickup_tab_history;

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
import com.minevia.admin.garages.adapter.PickUp_History_Adapter;
import com.minevia.admin.garages.filter.Filter_order_inbox;
import com.minevia.admin.garages.module.my_booking_items;
import com.minevia.admin.garages.sp_tab.Filter_Spare_Part;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class PickUp_History_Tab extends Fragment {
    private SendPostRequest sendPostRequest;
    My_Booking_Adapter my_booking_adapter;
    PickUp_History_Adapter my_picukup_adapter;
    /**
     * Backing list handed to the adapter; it is refilled in place (clear then addAll) only in
     * onPostExecute, so the adapter and the click handler keep seeing the same instance.
     */
    private List<my_booking_items> my_booking = new ArrayList<my_booking_items>();

    ListView listView;
    Button btn_back,btn_login,btn_cancel,btn_ok;
    ImageView img_back;
    private ProgressDialog mProgress;
    String[] order = {"OTGS1", "OTGS2", "OTGS3", "OTGS4"};
    String[] time = {"10:15 AM", "11:00 AM", "2:28 PM", "9.45 PM"};
    String[] date = {"03 May 2017", "04 May 2017", "05 May 2017", "06 May 2017"};
    String[] veh = {"Car", "Bike", "Car", "Bike"};
    String[] brands = {"Audi","Yamaha","Maruti","TVS"};
    String[] Status={"Delivered","Delivered","Delivered","Delivered"};

    public static final String MyPREFERENCES = "MyPrefs_list";
    public static SharedPreferences sharedpreferences_list,sh,sharedpreferences;
    public static SharedPreferences.Editor editor,editor_list,edtr;
    private static String TAG = PickUp_History_Tab.class.getSimpleName();
    ProgressDialog pDialog;
    String resp;
    String username,garage_id;
    String str_order_no,str_date,str_vehivle_no,str_vtype,str_brand;
    String str_cust_name,str_cust_lastname,str_contact;
    String str_address,str_city,str_state,str_pin;
    TextView txt_msg,txt_filter;
    /**
     * Number of orders kept after filtering; onPostExecute shows the empty message when it is 0.
     */
    int Ordercopunt;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pickup_history_tab, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        sharedpreferences = getActivity().getSharedPreferences("MyPrefs",
                Context.MODE_PRIVATE);
        username = sharedpreferences.getString("uid","");
        garage_id = sharedpreferences.getString("get_id","");

        listView = (ListView)view.findViewById(R.id.listview);

            listView = (ListView) view.findViewById(R.id.listview);
            txt_msg = (TextView) view.findViewById(R.id.txt_msg);
            // The list starts visible and the message hidden; onPostExecute switches them once the
            // request finishes.
            txt_msg.setVisibility(View.INVISIBLE);
            listView.setVisibility(View.VISIBLE);
            // The adapter is given my_booking, which onPostExecute refills before calling
            // notifyDataSetChanged.
            my_picukup_adapter = new PickUp_History_Adapter(getActivity(), my_booking);
            listView.setAdapter(my_picukup_adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    sharedpreferences_list = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                    editor_list = sharedpreferences_list.edit();
                    // commit writes synchronously, so the order number is stored before the
                    // details fragment is created.
                    editor_list.putString("str_order_no", my_booking.get(position).getorder_no());
                    editor_list.commit();
                    // Replacing with addToBackStack lets system back return to this tab, where
                    // onStart reloads the history.
                    Fragment fragment = new Pickup_History_Tab_Details();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.home_framelayout, fragment);
                    fragmentTransaction.addToBackStack("back");
                    fragmentTransaction.commit();
                }
            });
        btn_back = (Button)view.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to the home screen; the transaction is put on the back stack, so back
                // returns here.
                Fragment fragment = new Home_Fragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack("back");
                fragmentTransaction.commit();
            }
        });
        txt_filter = (TextView)view.findViewById(R.id.txt_filter);
        txt_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the filter screen in the same container; this tab reads its filter choices
                // from its arguments, which doInBackground passes to Filter_order_inbox.passes.
                Fragment fragment = new Filter_Spare_Part();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack("back");
                fragmentTransaction.commit();
            }
        });
        return  view;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the history is fetched again when the fragment returns from the
        // back stack; without a connection only a toast is shown and the list keeps its current
        // contents.
        if (isNetworkAvailable()) {
            PickUp_History_Tab();
        } else {
            Toast.makeText(getActivity(), "No Internet Connection !",Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Returns true only when an active network exists and reports itself connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager app_name_cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = app_name_cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }
        return false;
    }
    private void PickUp_History_Tab() {


        sendPostRequest = new SendPostRequest();
        HashMap<String, String> postopenresult = new HashMap<>();
        // A fresh AsyncTaskRunner is needed for each call because an AsyncTask instance can be
        // executed only once; doInBackground does not read the sleepTime argument.
        AsyncTaskRunner runner = new AsyncTaskRunner();
        String sleepTime = "";
        runner.execute(sleepTime);

    }
    /**
     * Stores text under the msg argument; these arguments are what doInBackground hands to the
     * order filter for each item.
     */
    public static PickUp_History_Tab newInstance(String text) {
        PickUp_History_Tab f = new PickUp_History_Tab();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        return f;
    }
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        OkHttpClient client = new OkHttpClient();
        /**
         * Filled on the background thread and copied into my_booking only in onPostExecute, so the
         * adapter's list is never changed off the UI thread.
         */
        private final List<my_booking_items> loaded = new ArrayList<my_booking_items>();
        @Override
        protected String doInBackground(String... params) {
            // Triggers onProgressUpdate, which does nothing.
            publishProgress("Sleeping..."); // Calls onProgressUpdate()

            loaded.clear();
            // GET request with the garage id read from preferences appended as the IdGarage query
            // value.
            String url = "https://api.garage-service.example/AutoHubServices/AutoHubService.svc/GetPickUpHistoryByGarage?IdGarage=" +garage_id;
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            try{
                Response response = client.newCall(request).execute();
                resp = response.body().string();
                final  JSONObject jsonObject = new JSONObject(resp);

                // The response must be an object holding a Data array; each element supplies
                // idOrder, VehicleTypeTitle, BrandTitle, OrderStatus and a nested PickUpInfo
                // object.
                final JSONArray jarray = jsonObject.getJSONArray("Data");
                Ordercopunt = jsonObject.getJSONArray("Data").length();
                for(int i=0;i<jarray.length();i++)
                {
                    final JSONObject jsonObject1 = jarray.getJSONObject(i);
                    final my_booking_items booking_item = new my_booking_items();
                    booking_item.setorder_no(jsonObject1.getString("idOrder"));
                    booking_item.setvehicle_type(jsonObject1.getString("VehicleTypeTitle"));
                    booking_item.setbrands(jsonObject1.getString("BrandTitle"));
                    booking_item.setstatus(jsonObject1.getString("OrderStatus"));
                    final  JSONObject PickUpInfo_Data = jsonObject1.getJSONObject("PickUpInfo");

                    final String PickUpCompleteDate = PickUpInfo_Data.getString("PickUpCompleteDate");
                    final String PickUpCompleteTime = PickUpInfo_Data.getString("PickUpCompleteTime");
                    // The completion date goes into the order date field and the completion time
                    // into the date field.
                    booking_item.setorder_date(PickUpCompleteDate);
                    booking_item.setdate(PickUpCompleteTime);
                    // Only items that pass the filter are kept; for example, with 5 entries in
                    // Data of which 2 pass, loaded holds 2 and Ordercopunt ends as 2.
                    if (Filter_order_inbox.passes(getArguments(), booking_item.getvehicle_type(), PickUpCompleteDate)) {
                        loaded.add(booking_item);
                    }
                }
                Ordercopunt = loaded.size();

            }catch(Exception e){
                // Any failure, from the network call to a missing JSON key, ends parsing here;
                // items added before the failure stay in loaded and are still shown.
                e.printStackTrace();
            }
            // Returns the raw body, which onPostExecute does not use.
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // Refills the shared list in place, so the adapter keeps the instance it was built
            // with.
            my_booking.clear();
            my_booking.addAll(loaded);
            my_picukup_adapter.notifyDataSetChanged();
            // Zero kept orders shows the empty message instead of the list; either branch
            // dismisses the dialog opened in onPreExecute.
            if(Ordercopunt == 0)
            {
                txt_msg.setVisibility(View.VISIBLE);
                listView.setVisibility(View.INVISIBLE);
                mProgress.dismiss();
            }
            else
            {
                my_picukup_adapter.notifyDataSetChanged();
                listView.setVisibility(View.VISIBLE);
                txt_msg.setVisibility(View.INVISIBLE);
                mProgress.dismiss();
            }
        }

        @Override
        protected void onPreExecute() {

            // The non-cancelable spinner blocks the screen until onPostExecute dismisses it.
            mProgress = new ProgressDialog(getActivity());
            mProgress.setMessage("Please wait...");
            mProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgress.setCancelable(false);
            mProgress.setIndeterminate(true);
            mProgress.show();

        }

        @Override
        protected void onProgressUpdate(String... text) {}
    }
}
