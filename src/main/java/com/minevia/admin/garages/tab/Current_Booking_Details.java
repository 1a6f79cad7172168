/*
 * Shows one booking's details. onCreateView reads the order number that Current_Booking_Tab stored
 * under str_order_no in the MyPrefs_list preferences, inflates the detail layout, and queues a
 * Volley GET for that order through AppController. When the JSON reply arrives, the listener
 * copies the Data object and its nested UserDetails into fields, fills the text views, turns the
 * two server date strings into dd/MM/yyyy text and maps the numeric status code to a label. A
 * failed request or a missing JSON key shows a short toast instead. Both buttons lead to a
 * TabView.
 */
package com.minevia.admin.garages.tab;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.CurrentBooking_Adapter;
import com.minevia.admin.garages.model.AppController;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Current_Booking_Details extends Fragment {

    TextView txt_order_no1, txt_date1, txt_vtype1, txt_vehicle_no1, txt_brand1, txt_client_name1, txt_contct_no1, txt_address1;
    TextView txt_total_amt, txt_colon_total_amt, txt_status, txt_service_date1;
    EditText txt_total_amt1;
    Button btn_back, btn_ok, btn_login, btn_accept, btn_reject;
    String str_order_no, str_vtype, str_vehivle_no, str_brand, str_contact, str_address, str_city, str_state, str_pin, str_cust_name, str_cust_lastname;
    ListView listView;
    /**
     * These values are set only inside the response listener, so they stay null until a reply has
     * been parsed.
     */
    String VehicleNumber, BrandTitle, OrderStatus, Orderdate, state, city, zip, ServiceDate, mobile, firstName, lastName, address, email, VehicleTypeTitle;
    // date
    private int month, year, day;
    Spinner d_spinner;
    String str_date, str_status;
    private static String TAG = CurrentBooking_Adapter.class.getSimpleName();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.history_service_details, container, false);
        // Keeps the soft keyboard closed whenever this window gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        // Reopens the preference file the list screen wrote into and stores the handle in
        // Current_Booking_Tab's static field. The order number defaults to an empty string when
        // nothing was stored, and the request is then sent with an empty idOrder.
        Current_Booking_Tab.sharedpreferences_list = getActivity().getSharedPreferences("MyPrefs_list",
                Context.MODE_PRIVATE);
        str_order_no = Current_Booking_Tab.sharedpreferences_list.getString("str_order_no", "");
        txt_order_no1 = (TextView) view.findViewById(R.id.txt_order_no1);
        txt_date1 = (TextView) view.findViewById(R.id.txt_date1);
        txt_vtype1 = (TextView) view.findViewById(R.id.txt_vtype1);
        txt_brand1 = (TextView) view.findViewById(R.id.txt_brand1);
        txt_client_name1 = (TextView) view.findViewById(R.id.txt_client_name1);
        txt_contct_no1 = (TextView) view.findViewById(R.id.txt_contct_no1);
        txt_address1 = (TextView) view.findViewById(R.id.txt_address1);
        txt_status = (TextView) view.findViewById(R.id.txt_status);
        txt_vehicle_no1 = (TextView) view.findViewById(R.id.txt_vehicle_no1);
        txt_service_date1 = (TextView) view.findViewById(R.id.txt_service_date1);

        btn_back = (Button) view.findViewById(R.id.btn_back);

        btn_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Adds a new TabView over this fragment in the shared container instead of
                // replacing it, so this fragment stays underneath. The back-stack entry named back
                // lets the system Back key undo the addition.
                Fragment detail = new TabView();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail)
                        .addToBackStack("back").commit();
            }

        });
        btn_ok = (Button) view.findViewById(R.id.btn_ok);

        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same navigation as the back button.
                Fragment detail = new TabView();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail)
                        .addToBackStack("back").commit();
            }

        });


        // Volley delivers both callbacks on the main thread, so the listeners can update views
        // directly.
        StringRequest my_booking_order = new StringRequest(Request.Method.GET, "https://api.garage-bookings.example/AutoHubServices/AutoHubService.svc/GetOrder?idOrder=" + str_order_no,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d(TAG, response);


                        try {
                            JSONObject jsonRootObject = new JSONObject(response);


                            // getJSONObject and getString throw JSONException when a key is
                            // absent, so any missing field stops the rest of the update and falls
                            // through to the toast.
                            JSONObject get_details = jsonRootObject.getJSONObject("Data");
                            get_details.getString("Brand");
                            BrandTitle = get_details.getString("BrandTitle");
                            get_details.getString("vehicleType");
                            OrderStatus = get_details.getString("OrderStatus");
                            Orderdate = get_details.getString("Orderdate");

                            ServiceDate = get_details.getString("ServiceDate");
                            VehicleNumber = get_details.getString("VehicleNumber");
                            VehicleTypeTitle = get_details.getString("VehicleTypeTitle");

                            get_details.getString("idGarage");
                            get_details.getString("idUser");
                            JSONObject user_data = get_details.getJSONObject("UserDetails");
                            address = user_data.getString("address");
                            city = user_data.getString("city");
                            state = user_data.getString("state");
                            zip = user_data.getString("zip");
                            mobile = user_data.getString("mobile");
                            firstName = user_data.getString("firstName");
                            lastName = user_data.getString("lastName");
                            email = user_data.getString("email");

                            txt_order_no1.setText(str_order_no);
                            txt_vtype1.setText(VehicleTypeTitle);
                            txt_vehicle_no1.setText(VehicleNumber);

                            txt_brand1.setText(BrandTitle);
                            txt_client_name1.setText(firstName + " " + lastName);
                            txt_contct_no1.setText(mobile);
                            txt_address1.setText(address + " " + city + " " + state + " " + zip);

                            txt_vehicle_no1.setText(VehicleNumber);


                            // Dates arrive as "/Date(<millis><offset>)/"; cut out the millis part
                            String dateString = Orderdate.substring(6);
                            // Example: "/Date(1500000000000+0530)/" becomes "1500000000000+0530)/"
                            // after substring(6), and dropping the last seven characters leaves
                            // 1500000000000. A suffix of any other length leaves stray characters
                            // or cuts digits, and parseLong then throws NumberFormatException.
                            long dv = Long.parseLong(dateString.substring(0, dateString.length() - 7));
                            java.util.Date df = new java.util.Date(dv);
                            // The date is formatted in the device's default time zone.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            String vv = dateFormat.format(df);


                            // Same extraction for the service date. This local str_date hides the
                            // field of the same name.
                            String str_date = ServiceDate.substring(6);
                            long service_date1 = Long.parseLong(str_date.substring(0, str_date.length() - 7));
                            java.util.Date service_date2 = new java.util.Date(service_date1);
                            DateFormat simple1 = new SimpleDateFormat("dd/MM/yyyy");
                            String Service_date = simple1.format(service_date2);

                            txt_date1.setText(vv);
                            txt_service_date1.setText(Service_date);


                            // Status codes 1 to 4 map to labels. Any other value leaves the status
                            // view with its layout text.
                            if (OrderStatus.equalsIgnoreCase("1")) {
                                txt_status.setText("pending");
                            } else if (OrderStatus.equalsIgnoreCase("2")) {
                                txt_status.setText("Inprogress");
                            } else if (OrderStatus.equalsIgnoreCase("3")) {
                                txt_status.setText("Rejected");
                            } else if (OrderStatus.equalsIgnoreCase("4")) {
                                txt_status.setText("Completed");

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The reply can arrive after the fragment is detached, when
                            // getActivity returns null, so the toast is skipped in that case.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "Unable to load booking details", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load booking details", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        // The request is queued under the tag my_booking_order. The view is returned at once and
        // filled in when the reply comes.
        AppController.getInstance().addToRequestQueue(my_booking_order, "my_booking_order");

        return view;
    }

    /**
     * Returns a new fragment whose arguments hold text under the key msg.
     */
    public static Current_Booking_Details newInstance(String text) {

        Current_Booking_Details f = new Current_Booking_Details();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }


}
