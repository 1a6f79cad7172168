/*
 * Shows one order's details on a garage admin screen: the order number comes from the
 * "MyPrefs_list" shared preferences, and the rest is fetched from a web service and written into
 * the text views. onCreateView binds the views, wires the buttons, then queues a Volley GET whose
 * callback parses the "Data" object and its nested "UserDetails" object into the String fields
 * before filling the views. The job-card labels, back and ok buttons each add a new fragment over
 * this one on R.id.home_framelayout with a back-stack entry. A network error shows a toast, and a
 * JSON error is only printed.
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
import com.minevia.admin.garages.nev.Job_Card;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class History_Details extends Fragment{

    EditText txt_total_amt1;
    Button btn_back,btn_ok;
    Button btn_login,btn_accept,btn_reject;
    /**
     * The tag is taken from CurrentBooking_Adapter, so this fragment's log lines show up under
     * that class's name.
     */
    private static String TAG = CurrentBooking_Adapter.class.getSimpleName();
    private int year;
    private int month;
    private int day;
    ListView listView;
    Spinner d_spinner;
    String str_order_no,str_date,str_vtype;
    String str_brand,str_cust_name,str_cust_lastname,str_contact,str_address;
    String str_city,str_state,str_pin,str_vehivle_no,str_status;
    TextView txt_order_no1,txt_date1,servicedate1,txt_vtype1,txt_brand1,txt_client_name1,txt_contct_no1;

    TextView  txt_address1,txt_status,txt_vehicle_no1,txt_colon_total_amt,txt_total_amt;
    TextView txt_INR_job_card,txt_INR_job_card2,txt_INR_job_card3,txt_INR_job_card4,txt_INR_job_card5;


    /**
     * These order fields stay null until the request callback runs and are written there from the
     * "Data" object.
     */
    String BrandTitle;

    String OrderStatus;

    String Orderdate;

    String ServiceDate;

    String VehicleNumber;

    String VehicleTypeTitle;

    String address;

    String city;

    /**
     * The customer fields from here down come from the nested "UserDetails" object.
     */
    String firstName ;

    String lastName;

    String email;

    String state;

    String zip ;

    String mobile;


    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view1=inflater.inflate(R.layout.history_tab_details,container,false);
        // Keeps the soft keyboard hidden when this screen's window gets focus, even though the
        // layout contains an EditText field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        txt_order_no1 = (TextView)view1.findViewById(R.id.txt_order_no1);
        txt_date1 = (TextView)view1.findViewById(R.id.txt_date1);
        txt_vtype1 = (TextView)view1.findViewById(R.id.txt_vtype1);
        txt_brand1 = (TextView)view1.findViewById(R.id.txt_brand1);
        txt_client_name1 = (TextView)view1.findViewById(R.id.txt_client_name1);
        txt_contct_no1  = (TextView)view1.findViewById(R.id.txt_contct_no1);
        txt_address1 = (TextView)view1.findViewById(R.id.txt_address1);
        txt_status = (TextView)view1.findViewById(R.id.txt_status);
        txt_vehicle_no1 = (TextView)view1.findViewById(R.id.txt_vehicle_no1);
        txt_INR_job_card = (TextView)view1.findViewById(R.id.txt_INR_job_card);
        txt_INR_job_card2 = (TextView)view1.findViewById(R.id.txt_INR_job_card2);
        txt_INR_job_card3 = (TextView)view1.findViewById(R.id.txt_INR_job_card3);
        txt_INR_job_card4 = (TextView)view1.findViewById(R.id.txt_INR_job_card4);
        txt_INR_job_card5 = (TextView)view1.findViewById(R.id.txt_INR_job_card5);
        servicedate1 = (TextView)view1.findViewById(R.id.servicedate1);
        // If the key was never stored the empty default is used, and the request URL then ends
        // with "idOrder=" and no value.
        str_order_no = getActivity().getSharedPreferences("MyPrefs_list", Context.MODE_PRIVATE).getString("str_order_no", "");



        // Each of the five job-card labels opens a new Job_Card. add, not replace, leaves this
        // fragment under the new one, and the "back" back-stack entry lets the system back button
        // pop back here.
        txt_INR_job_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Job_Card();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });


        txt_INR_job_card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Job_Card();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });

        txt_INR_job_card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Job_Card();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });

        txt_INR_job_card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Job_Card();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });

        txt_INR_job_card5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Job_Card();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });


        btn_back = (Button)view1.findViewById(R.id.btn_back);

        // Back pushes a fresh TabView on top instead of popping the stack, so each press adds
        // another back-stack entry.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new TabView();
                FragmentManager fragmentManager = getFragmentManager();

                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();

            }
        });

        btn_ok= (Button)view1.findViewById(R.id.btn_ok);
        // Ok does exactly what back does and adds another TabView over this fragment.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                Fragment detail = new TabView();
                FragmentManager fragmentManager = getFragmentManager();

                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });


        // The order number is appended to the query string as it is. Volley delivers the listener
        // callbacks on the main thread, so the views can be set directly there.
        StringRequest my_booking_order = new StringRequest(Request.Method.GET,
                "https://www.garage-api.example/AutoHubServices/AutoHubService.svc/"+"GetOrder?idOrder="+str_order_no,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response.toString());
                        try {

                            // Every getJSONObject and getString call throws JSONException when its
                            // key is missing. That jumps to the catch before any setText call, so
                            // either all text views are filled or none are.
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject data_object_create = jsonObject.getJSONObject("Data");

                            // unused values, read only so that a missing field aborts parsing
                            data_object_create.getString("Brand");
                            BrandTitle=data_object_create.getString("BrandTitle");
                            data_object_create.getString("vehicleType");
                            OrderStatus=data_object_create.getString("OrderStatus");
                            Orderdate=data_object_create.getString("Orderdate");
                            ServiceDate=data_object_create.getString("ServiceDate");
                            VehicleNumber=data_object_create.getString("VehicleNumber");
                            VehicleTypeTitle=data_object_create.getString("VehicleTypeTitle");
                            data_object_create.getString("idGarage");
                            data_object_create.getString("idUser");

                            // Customer contact and address fields sit one level down, inside
                            // "Data".
                            JSONObject user_data = data_object_create.getJSONObject("UserDetails");

                            address=user_data.getString("address");
                            city=user_data.getString("city");
                            state=user_data.getString("state");
                            zip=user_data.getString("zip");
                            mobile=user_data.getString("mobile");
                            firstName=user_data.getString("firstName");
                            lastName=user_data.getString("lastName");
                            email=user_data.getString("email");


                            txt_order_no1.setText(str_order_no);
                            txt_vtype1.setText(VehicleTypeTitle);
                            txt_vehicle_no1.setText(VehicleNumber);
                            txt_brand1.setText(BrandTitle);

                            // The first and last names are joined with one space. The address line
                            // below joins its four parts the same way, so an empty part leaves a
                            // double space.
                            txt_client_name1.setText(firstName+" "+lastName);
                            txt_contct_no1.setText(mobile);
                            txt_address1.setText(address+" "+city+" "+state+" "+zip);


                            txt_vehicle_no1.setText(VehicleNumber);

                            // strip the "/Date(" prefix and the 7-char timezone suffix to get epoch millis
                            String dateformat1 = Orderdate.substring(6);
                            // Example: "/Date(1500000000000+0530)/" becomes "1500000000000+0530)/"
                            // after substring(6), and cutting the last 7 characters "+0530)/"
                            // leaves "1500000000000" to parse. The suffix must be exactly 7
                            // characters. The catch only handles JSONException, so an index or
                            // number error thrown here is not caught by it.
                            long milly1 = Long.parseLong(dateformat1.substring(0,dateformat1.length()-7));
                            Date date1 = new Date(milly1);
                            // SimpleDateFormat uses the device's default time zone, so the offset
                            // in the string is dropped and the day shown is the device-local day
                            // for those milliseconds.
                            SimpleDateFormat formatter1 = new SimpleDateFormat("dd/MM/yyyy");
                            String dateString1 = formatter1.format(date1);
                            txt_date1.setText(dateString1);


                            // The service date goes through the same prefix and suffix stripping
                            // and formatting as the order date.
                            String dateformat = ServiceDate.substring(6);
                            long milly = Long.parseLong(dateformat.substring(0,dateformat.length()-7));
                            Date date = new Date(milly);
                            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                            String dateString_servicedate = formatter.format(date);
                            servicedate1.setText(dateString_servicedate);



                            // Only the codes "1", "3" and "4" are mapped to a label. Any other
                            // status, such as "2", leaves whatever text the layout gave
                            // txt_status. For digit strings, equalsIgnoreCase behaves like equals.
                            if(OrderStatus.equalsIgnoreCase("1"))
                            {
                                txt_status.setText("pending");
                            }
                            else if(OrderStatus.equalsIgnoreCase("3"))
                            {
                                txt_status.setText("Rejected");
                            }
                            else if(OrderStatus.equalsIgnoreCase("4"))
                            {
                                txt_status.setText("Completed");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The toast borrows txt_status's context, the hosting activity's context, because
                // "this" inside the anonymous listener is not a Context.
                Toast.makeText(txt_status.getContext(), "Unable to load order details", Toast.LENGTH_SHORT).show();

            }
        });
        // The request goes onto the queue held by the AppController singleton under the tag
        // "my_booking_order", and Volley can cancel queued requests by that tag.
        AppController.getInstance().addToRequestQueue(my_booking_order, "my_booking_order");

        return view1;
    }

    /**
     * Builds the fragment with the given text stored under the "msg" key of its arguments bundle.
     * Arguments set this way are kept by the framework when the fragment is re-created.
     */
    public static History_Details newInstance(String text) {

        History_Details f = new History_Details();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }

}
