/*
 * Loads the open pickup orders for the current garage from a web service and lists them, and a tap
 * on an order leads to its details screen. onCreateView reads the user and garage IDs from the
 * MyPrefs preferences and binds Pick_Up_Order_Adapter to the my_booking list. onStart then checks
 * connectivity and starts AsyncTaskRunner, which fetches and parses the orders off the main
 * thread, and its onPostExecute swaps them into my_booking and shows either the list or the empty
 * message. A tapped order's number is saved in the MyPrefs_list preferences before
 * PickUp_List_Details is added over this screen.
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
import com.minevia.admin.garages.adapter.Pick_Up_Order_Adapter;
import com.minevia.admin.garages.module.my_booking_items;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class PickUp_Listing extends Fragment {


    Pick_Up_Order_Adapter my_picukup_adapter;
    Button  btn_back,btn_accept,btn_reject;

    private SendPostRequest sendPostRequest;

    String str_order_no,str_vehivle_no, str_vtype,str_brand,str_date,resp,username,garage_id,str_cust_lastname,str_cust_name,get_id,str_city, str_state, str_pin,str_email,str_contact,str_mobile,str_address;
    int Ordercopunt;

    private static String TAG = PickUp_Order.class.getSimpleName();
    private ProgressDialog mProgress;
    /**
     * Preferences file that hands the tapped order number to the details screen under the key
     * str_order_no.
     */
    public static final String MyPREFERENCES_pick_up_details = "MyPrefs_list";
    public static SharedPreferences sharedpreferences_list_pickup_details,sh;
    public static SharedPreferences.Editor editor_list;
    public static SharedPreferences.Editor edtr, editor;


    public static SharedPreferences sharedpreferences;
    ListView listView;
    /**
     * Given to the adapter once and afterwards only changed in place with clear and addAll on the
     * main thread, never reassigned, so refreshes reach the list view through
     * notifyDataSetChanged.
     */
    private List<my_booking_items> my_booking = new ArrayList<my_booking_items>();
    TextView  txt_msg;
    TextView txt_filter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view2 = inflater.inflate(R.layout.pick_up_list, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", getActivity().MODE_PRIVATE);

        // Both fall back to an empty string when the key is missing, and garage_id goes into the
        // request URL as it stands.
        username = sharedpreferences.getString("uid", "");
        garage_id = sharedpreferences.getString("get_id", "");
        listView = (ListView) view2.findViewById(R.id.listview);
        txt_msg = (TextView) view2.findViewById(R.id.txt_msg);
        // Starts with the list visible and the message hidden, and onPostExecute sets the final
        // state once the fetch ends.
        txt_msg.setVisibility(View.INVISIBLE);
        listView.setVisibility(View.VISIBLE);
        my_picukup_adapter = new Pick_Up_Order_Adapter(getActivity(), my_booking);
        listView.setAdapter(my_picukup_adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                my_booking_items my_booking_items_obj = new my_booking_items();
                // The order number comes from my_booking at the tapped position, and the empty
                // item created on the line above is discarded.
                my_booking_items_obj = my_booking.get(position);
                str_order_no = my_booking_items_obj.getorder_no();

                sharedpreferences_list_pickup_details = getActivity().getSharedPreferences(MyPREFERENCES_pick_up_details, getActivity().MODE_PRIVATE);
                editor_list = sharedpreferences_list_pickup_details.edit();
                editor_list.putString("str_order_no", str_order_no);
                // commit writes synchronously, so the order number is stored before the details
                // fragment below is created and can read it.
                editor_list.commit();

                Fragment detail = new PickUp_List_Details();
                FragmentManager fragmentManager = getFragmentManager();
                // add keeps this list in the container beneath the details screen, and the back
                // entry lets Back return to it.
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                        .addToBackStack("back")
                        .commit();
            }
        });
        btn_back = (Button) view2.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Home_Fragment();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail)
                        .addToBackStack("back")
                        .commit();
            }
        });

        return view2;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment is started again, for example on return through
        // Back, so the orders are fetched again each time. Without a network only a toast appears
        // and the list keeps its previous contents.
        if (isNetworkAvailable() == true) {
            PickUp_Booked_Order();
        }
        else
            {
            Toast.makeText(getActivity(), "No Internet Connection !", Toast.LENGTH_LONG).show();
        }
    }


    public boolean isNetworkAvailable() {

        final String app_name_cm = Context.CONNECTIVITY_SERVICE;
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(app_name_cm);
        // getActiveNetworkInfo returns null when there is no default network, and that case counts
        // as offline here.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }
        return false;
    }

    private void PickUp_Booked_Order() {
        sendPostRequest = new SendPostRequest();
        Map<String, String> postData = new HashMap<>();

        // An AsyncTask instance can be executed only once, so each load creates a new runner, and
        // doInBackground never reads the empty string argument.
        AsyncTaskRunner runner = new AsyncTaskRunner();
        runner.execute("");
    }

    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        OkHttpClient client = new OkHttpClient();
        /**
         * Filled only on the background thread and handed over in onPostExecute on the main
         * thread, so the list the adapter shows is never changed off the main thread.
         */
        private final List<my_booking_items> fetched = new ArrayList<my_booking_items>();

        @Override
        protected String doInBackground(String... params) {
            // onProgressUpdate has an empty body, so this update shows nothing.
            publishProgress("Sleeping..."); // Calls onProgressUpdate()
            // IdGarage comes from the garage_id preference read in onCreateView, and Status is
            // fixed at 1.
            String url = "https://api.garageservice.example/AutoHubServices/AutoHubService.svc/GetGaragePickUpOpenOrders?IdGarage=" + garage_id + "&Status=1";
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            try {
                Response response = client.newCall(request).execute();
                resp = response.body().string();
                // The reply is expected as an object holding GetGaragePickUpOpenOrdersResult,
                // whose Data array lists one order per entry. A missing key or a body that is not
                // JSON throws and lands in the catch below.
                JSONObject data_object_create = new JSONObject(resp);
                data_object_create = data_object_create.getJSONObject("GetGaragePickUpOpenOrdersResult");
                JSONArray jarray = data_object_create.getJSONArray("Data");
                // The count is set before any entry is parsed: a Data array of three orders gives
                // 3, and the list is shown.
                Ordercopunt = data_object_create.getJSONArray("Data").length();

                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject jsonObject1 = jarray.getJSONObject(i);
                    my_booking_items booking_item = new my_booking_items();
                    // getString throws JSONException when a field is missing, so one incomplete
                    // order aborts the whole parse.
                    booking_item.setorder_no(jsonObject1.getString("idOrder"));
                    booking_item.setidGarage(jsonObject1.getString("idGarage"));
                    booking_item.setdate(jsonObject1.getString("ServiceDate"));
                    booking_item.setorder_date(jsonObject1.getString("Orderdate"));
                    booking_item.setvehicle_type(jsonObject1.getString("VehicleTypeTitle"));
                    booking_item.setbrands(jsonObject1.getString("BrandTitle"));
                    booking_item.setstatus(jsonObject1.getString("OrderStatus"));
                    fetched.add(booking_item);
                }

            } catch (Exception e) {
                // Any failure, from the network call to a bad entry, discards the partly filled
                // list and sets the count to 0, so the empty message is shown instead of a partial
                // list.
                e.printStackTrace();
                fetched.clear();
                Ordercopunt = 0;
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // Replacing the contents wholesale means a refresh never duplicates orders already
            // shown.
            my_booking.clear();
            my_booking.addAll(fetched);
            my_picukup_adapter.notifyDataSetChanged();
            // A zero count, from an empty Data array or a failed request, hides the list and shows
            // txt_msg, and the progress dialog is dismissed on both branches.
            if (Ordercopunt == 0) {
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
            // Created on the main thread before doInBackground starts, so mProgress is set by the
            // time onPostExecute dismisses it. Being non-cancelable, it blocks the screen until
            // the load ends.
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
