/*
 * Shows a garage's order history as a list, with a detail screen on tap. Each time the fragment
 * starts with a network connection, onStart clears the shared list my_booking and runs
 * AsyncTaskRunner. That task fetches and parses orders off the UI thread, then merges them into
 * my_booking on the main thread and switches between the list and an empty message. Tapping a row
 * copies that order's fields into the MyPREFERENCES file before replacing the container with
 * History_Details. The garage id used in every request is read from "MyPrefs" in onCreateView,
 * which runs before onStart.
 */
package com.minevia.admin.garages.tab;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.HttpRequest.SendPostRequest;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.My_Booking_Adapter;
import com.minevia.admin.garages.model.AppController;
import com.minevia.admin.garages.module.my_booking_items;
import com.minevia.admin.garages.service_inbox_order.Service_Order_Details;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built through newInstance or directly; fields below are shared between the view callbacks, the
 * Volley callback and the inner task.
 */
public class History_Tab extends Fragment {

    /**
     * Backing list handed to the adapter by reference. Item clicks index into it by position, so
     * its order must match the rows on screen.
     */
    private List<my_booking_items> my_booking = new ArrayList<my_booking_items>();
    My_Booking_Adapter my_booking_adapter;
    ListView listView;
    /**
     * Name of the preferences file the tapped order is written to; separate from "MyPrefs", which
     * holds uid and get_id.
     */
    public static final String MyPREFERENCES = "MyPrefs_list";
    /**
     * Static, so these preference handles are shared by every instance of this fragment.
     */
    public static SharedPreferences sharedpreferences_list, sh, sharedpreferences;
    private static String TAG = History_Tab.class.getSimpleName();
    public static SharedPreferences.Editor edtr, editor, editor_list;
    String username, garage_id, str_order_no, str_date, str_vtype, str_vehivle_no, str_cust_name, str_contact, str_address, str_city, str_state, str_pin, str_brand, str_cust_lastname;
    /**
     * Size of the Data array from the last successful response; written on the background thread
     * and read in onPostExecute.
     */
    int Ordercopunt;
    /**
     * Raw body of the last response, or null after any failure in the background task.
     */
    String resp;
    private SendPostRequest sendPostRequest;
    TextView txt_msg, spinner_from, spinner_to;
    Button btn_login, btn_ok, btn_back, btn_cancel;
    ImageView img_back;
    Calendar calendar;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab2, container, false);
        // Keeps the soft keyboard hidden while this screen is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        calendar = Calendar.getInstance();
        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", 0);
        username = sharedpreferences.getString("uid", "");
        garage_id = sharedpreferences.getString("get_id", "");

        listView = (ListView) v.findViewById(R.id.listview);
        txt_msg = (TextView) v.findViewById(R.id.txt_msg);
        // Empty message starts hidden and the list visible, until a response reports zero orders.
        txt_msg.setVisibility(View.INVISIBLE);
        listView.setVisibility(View.VISIBLE);
        // The adapter and this fragment share the same list, so changing my_booking and then
        // calling notifyDataSetChanged refreshes the rows.
        my_booking_adapter = new My_Booking_Adapter(getActivity(), my_booking);
        listView.setAdapter(my_booking_adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final my_booking_items my_booking_items = new my_booking_items();

                // position is used directly as an index into my_booking, which is valid because
                // the adapter shows that same list.
                my_booking_items my_booking_items_obj = my_booking.get(position);
                str_order_no = my_booking_items_obj.getorder_no();
                str_date = Service_Order_Details.date(my_booking_items_obj.getdate());
                str_vtype = my_booking_items_obj.getvehicle_type();
                str_vtype = my_booking_items_obj.getvehicle_type();
                str_vehivle_no = my_booking_items_obj.getvehicle_tno();
                str_brand = my_booking_items_obj.getbrands();
                // Full name is first and last name joined by one space, e.g. first "F" and last
                // "L" give "F L"; the last name is also stored on its own.
                str_cust_name = my_booking_items_obj.getcutmr_name() + " " + my_booking_items_obj.getcutmr_lastname();
                str_cust_lastname = my_booking_items_obj.getcutmr_lastname();
                str_contact = my_booking_items_obj.getcust_contact_no();
                str_address = my_booking_items_obj.getcust_addrress();
                str_city = my_booking_items_obj.getcust_city();
                str_state = my_booking_items_obj.getcust_state();
                str_pin = my_booking_items_obj.getcust_pin();

                // The tapped order's fields are saved in MyPREFERENCES, the job card's header
                // (date dd/MM/yyyy, full name, mobile) among them; commit() writes them
                // synchronously, so they are stored before the fragment transaction below is
                // queued.
                sharedpreferences_list = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                editor_list = sharedpreferences_list.edit();
                editor_list.putString("str_order_no", str_order_no);
                editor_list.putString("str_date", str_date);
                editor_list.putString("str_vtype", str_vtype);
                editor_list.putString("str_vehivle_no", str_vehivle_no);
                editor_list.putString("str_brand", str_brand);
                editor_list.putString("str_cust_name", str_cust_name);
                editor_list.putString("str_cust_lastname", str_cust_lastname);
                editor_list.putString("str_contact", str_contact);
                // The contact number is stored under both str_contact and str_mobile, so a reader
                // of either key gets the same value.
                editor_list.putString("str_mobile", str_contact);
                editor_list.putString("str_address", str_address);
                editor_list.putString("str_city", str_city);
                editor_list.putString("str_state", str_state);
                editor_list.putString("str_pin", str_pin);
                editor_list.commit();

                Fragment fragment = new History_Details();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // addToBackStack(null) lets Back return to this tab; its view is then rebuilt and
                // onStart runs again, refetching the list.
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        spinner_from = (TextView) v.findViewById(R.id.spinner_from);
        spinner_from.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog();
            }
        });

        spinner_to = (TextView) v.findViewById(R.id.spinner_to);
        spinner_to.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog_to();
            }
        });

        btn_back = (Button) v.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back does not pop the stack; it pushes a new Home_Fragment under the back-stack
                // name "back".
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
        // Orders are reloaded on every start, including a return from the detail screen.
        if (isNetworkAvailable()) {
            // The fragment instance and its list survive a trip to the back stack, so clearing
            // here keeps rows from being appended twice.
            my_booking.clear();
            get_Tab2();

        } else
            Toast.makeText(getActivity(), "No Internet Connection !", Toast.LENGTH_LONG).show();

    }

    /**
     * True only when an active network exists and reports itself connected; it does not check that
     * the server can be reached.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager app_name_cm = (ConnectivityManager) getActivity().getSystemService(getActivity().CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = app_name_cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void get_Tab2() {
        sendPostRequest = new SendPostRequest();
        Map<String, String> param = new HashMap<>();

        // A new task is created per load because an AsyncTask instance can be executed only once.
        AsyncTaskRunner runner = new AsyncTaskRunner();

        // doInBackground does not read this argument; the URL is built from garage_id.
        runner.execute("");
    }

    /**
     * Volley variant of the load: a GET of all orders for the garage, parsed straight into
     * my_booking inside the response callback, which Volley delivers on the main thread.
     */
    public void History() {

        StringRequest my_booking_order = new StringRequest(com.android.volley.Request.Method.GET,
                "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/GetGarageAllOrders?IdGarage=" + garage_id,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response);
                        try {
                            // Expects {"GetGarageOrdersResult": {"Data": [...]}}; a missing key
                            // throws JSONException and is caught below.
                            JSONObject data = new JSONObject(response);
                            JSONObject data_object_create = data.getJSONObject("GetGarageOrdersResult");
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

                                // Customer fields sit in a nested UserDetails object. Any missing
                                // key throws and stops the loop, so later entries are skipped.
                                JSONObject data_ser = jsonObject1.getJSONObject("UserDetails");

                                my_booking_items.setcutmr_name(data_ser.getString("firstName"));
                                my_booking_items.setcutmr_lastname(data_ser.getString("lastName"));
                                my_booking_items.setcust_contact_no(data_ser.getString("mobile"));
                                my_booking_items.setcust_addrress(data_ser.getString("address"));
                                my_booking_items.setcust_city(data_ser.getString("city"));
                                my_booking_items.setcust_state(data_ser.getString("state"));
                                my_booking_items.setcust_pin(data_ser.getString("zip"));
                                // mobile fills both the contact number and the phone field.
                                my_booking_items.setcust_phonenoe(data_ser.getString("mobile"));
                                my_booking_items.setcust_email(data_ser.getString("email"));

                                my_booking.add(my_booking_items);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after the catch, so entries parsed before a JSON error are still
                        // shown.
                        my_booking_adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {

            // A network error leaves my_booking unchanged.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Queued under the tag "my_booking_order".
        AppController.getInstance().addToRequestQueue(my_booking_order, "my_booking_order");
    }

    /**
     * Both date dialogs read and write the same calendar field, so each opens at whichever date
     * was last picked in either one.
     */
    public void DateDialog() {
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                // monthOfYear is zero-based, as Calendar expects, so month index 2 is formatted as
                // "03".
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                spinner_from.setText(sdf.format(calendar.getTime()));

            }
        };

        DatePickerDialog dpDialog = new DatePickerDialog(getActivity(), date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is the current time minus one second, so earlier days are disabled and today
        // stays selectable.
        dpDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dpDialog.show();
    }

    /**
     * Same as DateDialog, except the chosen date is written to spinner_to.
     */
    public void DateDialog_to() {
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                spinner_to.setText(sdf.format(calendar.getTime()));
                SimpleDateFormat dateToServer = new SimpleDateFormat("yyyy-MM-dd");

            }
        };


        DatePickerDialog dpDialog = new DatePickerDialog(getActivity(), date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dpDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dpDialog.show();
    }

    /**
     * Arguments go in a Bundle so the framework can restore them when it recreates the fragment.
     */
    public static History_Tab newInstance(String text) {
        History_Tab f = new History_Tab();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        return f;
    }

    /**
     * Non-static inner class, so it reads garage_id and writes resp and Ordercopunt on the outer
     * fragment.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        OkHttpClient client = new OkHttpClient();
        /**
         * Rows are first collected in this task-local buffer. They reach my_booking only in
         * onPostExecute on the main thread, so the adapter's list is never changed from the
         * background thread.
         */
        List<my_booking_items> rows = new ArrayList<my_booking_items>();

        @Override
        protected String doInBackground(String... params) {


            publishProgress("Sleeping..."); // Calls onProgressUpdate()

            // garage_id is read when the task runs, not when it is created.
            String url = "https://www.garage-backend.example/AutoHubServices/AutoHubService.svc/GetGarageOrders?IdGarage=" + garage_id + "&type=2";
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();

            try {

                // execute() blocks until the response arrives, which is allowed here because
                // doInBackground runs off the main thread.
                okhttp3.Response response = client.newCall(request).execute();
                // resp is a field; if anything below throws, it is set to null and onPostExecute
                // reports the failure.
                resp = response.body().string();
                JSONObject data = new JSONObject(resp);
                JSONObject data_object_create = data.getJSONObject("GetGarageOrdersResult");

                JSONArray jarray = data_object_create.getJSONArray("Data");
                // Counted before parsing. If a later entry throws, resp becomes null and
                // onPostExecute returns before this count is used.
                Ordercopunt = data_object_create.getJSONArray("Data").length();
                // Each entry must contain every key read below. One missing key fails the whole
                // load, and the partly filled rows are then discarded.
                for (int i = 0; i < jarray.length(); i++) {

                    JSONObject jsonObject1 = jarray.getJSONObject(i);
                    my_booking_items my_booking_items = new my_booking_items();
                    my_booking_items.setorder_no(jsonObject1.getString("idOrder"));
                    my_booking_items.setdate(jsonObject1.getString("ServiceDate"));
                    my_booking_items.setvehicle_type(jsonObject1.getString("VehicleTypeTitle"));
                    my_booking_items.setbrands(jsonObject1.getString("BrandTitle"));
                    my_booking_items.setstatus(jsonObject1.getString("OrderStatus"));
                    my_booking_items.setvehicle_tno(jsonObject1.getString("VehicleNumber"));

                    JSONObject data_ser = jsonObject1.getJSONObject("UserDetails");

                    my_booking_items.setcutmr_name(data_ser.getString("firstName"));
                    my_booking_items.setcutmr_lastname(data_ser.getString("lastName"));
                    my_booking_items.setcust_contact_no(data_ser.getString("mobile"));
                    my_booking_items.setcust_addrress(data_ser.getString("address"));
                    my_booking_items.setcust_city(data_ser.getString("city"));
                    my_booking_items.setcust_state(data_ser.getString("state"));
                    my_booking_items.setcust_pin(data_ser.getString("zip"));
                    my_booking_items.setcust_phonenoe(data_ser.getString("mobile"));
                    my_booking_items.setcust_email(data_ser.getString("email"));


                    rows.add(my_booking_items);

                }


            } catch (Exception e) {
                e.printStackTrace();
                resp = null;
            }

            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // On failure the list stays as onStart cleared it, and the empty message stays hidden
            // so a failed load is not shown as "no orders".
            if (result == null) {
                txt_msg.setVisibility(View.INVISIBLE);
                Toast.makeText(txt_msg.getContext(), "Unable to load orders !", Toast.LENGTH_LONG).show();
                return;
            }
            // Merged on the main thread before the adapter is notified, so the list and the
            // adapter agree.
            my_booking.addAll(rows);
            // An empty Data array gives a count of 0, which shows the message and hides the list.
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


}
