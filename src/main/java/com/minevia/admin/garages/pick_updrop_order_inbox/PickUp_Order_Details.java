/*
 * Shows one pickup order, lets staff change its status or assign it for drop-off, and sends that
 * change to the backend. onCreateView reads the order number and garage id from the pickup-order
 * preferences and wires every view. The status spinner decides which input rows are visible.
 * onStart then loads the order details and the garage's employee list through the shared Volley
 * queue. The OK button routes on the chosen status text: three statuses run an AsyncTask that
 * updates the order status over OkHttp, while "Delivery for drop" joins the picked date and time
 * and sends a drop request through a second AsyncTask. The fields order_status, items,
 * selectedItem_Emp_NameId and the picker labels carry the user's choices from the listeners to
 * those tasks, and both tasks write the shared resp field.
 */
package com.minevia.admin.garages.pick_updrop_order_inbox;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.HttpRequest.SendPostRequest;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.model.AppController;
import com.minevia.admin.garages.module.Emp_List_items;
import com.minevia.admin.garages.nev.TabView_JobCard_Two_Four;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment keeps every view in a package-visible field filled in onCreateView, so any listener
 * or callback that touches a view must run after onCreateView has completed.
 */
public class PickUp_Order_Details extends Fragment
{
    /**
     * Tag used by both Volley response listeners when logging the raw response body.
     */
    private static String TAG = PickUp_Order_Details.class.getSimpleName();
    ImageView img_back;
    Button btn_login,btn_ok, btn_back;
    TextView txt_INR_job_card2, txt_INR_job_card, txt_INR_job_card3, txt_INR_job_card4, txt_INR_job_card5,txt_INR_final;
    TextView txt_order_no1,txt_date1,txt_vtype1,txt_brand1,txt_client_name1,txt_contct_no1,txt_address1,
            txt_service_date1, txt_payment_mode, txt_seleced_time, txt_select_emp, txt_total_amt;
    TextView   txt_deleivered_time, txt_seleced_date_time, txt_deleivered_date, txt_colon_pick_emp, txt_colon_deleivered_date,
            txt_colon_deleivered_time, txt_colon_total_amt;
    View v9, v10,v11,v12;
    EditText edt_total_amt;

    private List<Emp_List_items> emp_list = new ArrayList<Emp_List_items>();

    Spinner d_spinner;
    public static SharedPreferences.Editor editor,edtr;

    /**
     * items holds the current status spinner text and selectedItem_Emp_NameId holds the id part of
     * the chosen employee entry. Inser_Drop copies str_dropdate and str_droptime from the picker
     * labels and joins them into str_date_time.
     */
    String str_order_no1, str_garage_id,garage_id,items, selectedItem_Emp_NameId,str_droptime,str_dropdate,str_userid;
    /**
     * Numeric order id, parsed once in onCreateView and concatenated into the URLs of the order,
     * status and drop requests.
     */
    int str_order_no;
    /**
     * Shared with DateDialog: it is created in onCreateView and changed on each date pick, so the
     * picker reopens on the last chosen day rather than on today.
     */
    Calendar calendar;

    private int year;
    private int month;
    private int day;
    Calendar cal;
    /**
     * Body of the last OkHttp response, written on a worker thread by whichever AsyncTask ran
     * last.
     */
    String resp;
    private SendPostRequest sendPostRequest;
    RelativeLayout rel_drop;
    String str_date_time;
    TextView txt_contct_status;

     RelativeLayout rel_mode_ammt;
    Spinner d_spinner_select_emp, d_spinner_payment_mode;
    /**
     * Status code sent by AsyncTaskRunner_complete; only the Completed, Pending and Inprogress
     * branches of the status listener assign it.
     */
    String order_status;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = inflater.inflate(R.layout.pickup_details, container, false);

        // Keeps the soft keyboard closed on entry, even though the layout holds an EditText for
        // the amount.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Stores the preferences object in PickUp_Order's static field, so both fragments read
        // through the same reference. The keys must already hold values; a missing key reads as
        // the empty default.
        PickUp_Order.sharedpreferences_pickup_order = this.getActivity().getSharedPreferences("MyPrefs_list_pickup_order", Context.MODE_PRIVATE);
        str_order_no1 = PickUp_Order.sharedpreferences_pickup_order.getString("str_order_no", "");
        str_garage_id = PickUp_Order.sharedpreferences_pickup_order.getString("str_garage_id", "");
        // The stored order number must be a decimal integer string; the empty default or any other
        // text makes parseInt throw NumberFormatException and view creation fails.
        str_order_no= Integer.parseInt(String.valueOf(str_order_no1));

        calendar = Calendar.getInstance();
        v9 = (View) rootView.findViewById(R.id.v9);
        v10 = (View) rootView.findViewById(R.id.v10);
        v11 = (View) rootView.findViewById(R.id.v11);
        v12 = (View) rootView.findViewById(R.id.v12);
        txt_INR_job_card=(TextView)rootView. findViewById(R.id.txt_INR_job_card);
        txt_INR_job_card2=(TextView)rootView. findViewById(R.id.txt_INR_job_card2);
        txt_INR_job_card3=(TextView)rootView. findViewById(R.id.txt_INR_job_card3);
        txt_INR_job_card4=(TextView)rootView. findViewById(R.id.txt_INR_job_card4);
        txt_INR_job_card5=(TextView)rootView. findViewById(R.id.txt_INR_job_card5);
        txt_INR_final=(TextView)rootView. findViewById(R.id.txt_INR_final);

        rel_drop =(RelativeLayout)rootView.findViewById(R.id.rel_drop);

        rel_mode_ammt= (RelativeLayout)rootView.findViewById(R.id.rel_mode_ammt);
        // The drop group and the amount/payment group both start hidden; the status listener
        // reveals the one that matches the selection.
        rel_drop.setVisibility(View.GONE);
        rel_mode_ammt.setVisibility(View.GONE);

        txt_order_no1=(TextView)rootView.findViewById(R.id.txt_order_no1);
        txt_date1=(TextView)rootView.findViewById(R.id.txt_date1);
        txt_vtype1=(TextView)rootView.findViewById(R.id.txt_vtype1);
        txt_brand1=(TextView)rootView.findViewById(R.id.txt_brand1);
        txt_client_name1=(TextView)rootView.findViewById(R.id.txt_client_name1);
        txt_contct_no1=(TextView)rootView.findViewById(R.id.txt_contct_no1);
        txt_address1=(TextView)rootView.findViewById(R.id.txt_address1);
        txt_service_date1=(TextView)rootView.findViewById(R.id.txt_service_date1);
        txt_payment_mode=(TextView)rootView.findViewById(R.id.txt_payment_mode);
        txt_seleced_time=(TextView)rootView.findViewById(R.id.txt_seleced_time);
        txt_seleced_time = (TextView)rootView.findViewById(R.id.txt_seleced_time);

        txt_deleivered_time=(TextView)rootView.findViewById(R.id.txt_deleivered_time);
        txt_total_amt = (TextView)rootView.findViewById(R.id.txt_total_amt);
        edt_total_amt = (EditText)rootView.findViewById(R.id.edt_total_amt);
        txt_deleivered_date =(TextView)rootView.findViewById(R.id.txt_deleivered_date);
        txt_seleced_date_time =(TextView)rootView.findViewById(R.id.txt_seleced_date_time);
        txt_select_emp =(TextView)rootView.findViewById(R.id.txt_select_emp);
        d_spinner_select_emp = (Spinner)rootView.findViewById(R.id.d_spinner_select_emp);
        d_spinner = (Spinner)rootView.findViewById(R.id.d_spinner);
        d_spinner_payment_mode = (Spinner)rootView.findViewById(R.id.d_spinner_payment_mode);

        // Every row tied to a particular status starts hidden, which is the same layout the
        // Pending and Inprogress branches produce.
        txt_seleced_time.setVisibility(View.GONE);
        txt_deleivered_time.setVisibility(View.GONE);
        txt_total_amt.setVisibility(View.GONE);
        edt_total_amt.setVisibility(View.GONE);
        txt_deleivered_date.setVisibility(View.GONE);
        txt_seleced_date_time.setVisibility(View.GONE);
        txt_select_emp.setVisibility(View.GONE);
        d_spinner_select_emp.setVisibility(View.GONE);
        txt_payment_mode.setVisibility(View.GONE);
        d_spinner_payment_mode.setVisibility(View.GONE);

        v9.setVisibility(View.GONE);
        v10.setVisibility(View.GONE);
        v11.setVisibility(View.GONE);
        v12.setVisibility(View.GONE);

        d_spinner = (Spinner)rootView.findViewById(R.id.d_spinner);
        d_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            // Runs on each status selection. The branches compare the spinner text
            // case-insensitively, so the spinner's entries must spell these five labels the same
            // way for any branch to match.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Saved in a field because btn_ok routes on the same text later.
                items = d_spinner.getSelectedItem().toString();
                Log.i("Selected item : ",items);

                // Completed sets code "4", shows the amount and payment-mode rows and their group,
                // and hides the drop group.
                if (items.equalsIgnoreCase("Completed"))
                {   order_status="4";

                    txt_seleced_time.setVisibility(View.GONE);
                    txt_deleivered_time.setVisibility(View.GONE);
                    txt_total_amt.setVisibility(View.VISIBLE);
                    edt_total_amt.setVisibility(View.VISIBLE);
                    txt_payment_mode.setVisibility(View.VISIBLE);
                    d_spinner_payment_mode.setVisibility(View.VISIBLE);
                    txt_deleivered_date.setVisibility(View.GONE);
                    txt_seleced_date_time.setVisibility(View.GONE);
                    txt_select_emp.setVisibility(View.GONE);
                    d_spinner_select_emp.setVisibility(View.GONE);
                    rel_drop.setVisibility(View.GONE);
                    rel_mode_ammt.setVisibility(View.VISIBLE);

                    v9.setVisibility(View.GONE);
                    v10.setVisibility(View.GONE);
                    v11.setVisibility(View.GONE);
                    v12.setVisibility(View.GONE);
                }
                else if (items.equalsIgnoreCase("Pending"))
                {   order_status="5";

                    // Pending sets code "5" and hides every optional row. It leaves rel_drop and
                    // rel_mode_ammt untouched, so those keep whatever visibility the previous
                    // selection gave them.
                    txt_seleced_time.setVisibility(View.GONE);
                    txt_deleivered_time.setVisibility(View.GONE);
                    txt_total_amt.setVisibility(View.GONE);
                    edt_total_amt.setVisibility(View.GONE);
                    txt_deleivered_date.setVisibility(View.GONE);
                    txt_seleced_date_time.setVisibility(View.GONE);
                    txt_select_emp.setVisibility(View.GONE);
                    d_spinner_select_emp.setVisibility(View.GONE);
                    txt_payment_mode.setVisibility(View.GONE);
                    d_spinner_payment_mode.setVisibility(View.GONE);

                    v9.setVisibility(View.GONE);
                    v10.setVisibility(View.GONE);
                    v11.setVisibility(View.GONE);
                    v12.setVisibility(View.GONE);
                }

                else if (items.equalsIgnoreCase("Inprogress"))
                {   order_status="2";

                    // Inprogress sets code "2"; it has the same layout as Pending, including
                    // leaving both groups as they were.
                    txt_seleced_time.setVisibility(View.GONE);
                    txt_deleivered_time.setVisibility(View.GONE);
                    txt_total_amt.setVisibility(View.GONE);
                    edt_total_amt.setVisibility(View.GONE);
                    txt_deleivered_date.setVisibility(View.GONE);
                    txt_seleced_date_time.setVisibility(View.GONE);
                    txt_select_emp.setVisibility(View.GONE);
                    d_spinner_select_emp.setVisibility(View.GONE);
                    txt_payment_mode.setVisibility(View.GONE);
                    d_spinner_payment_mode.setVisibility(View.GONE);

                    v9.setVisibility(View.GONE);
                    v10.setVisibility(View.GONE);
                    v11.setVisibility(View.GONE);
                    v12.setVisibility(View.GONE);
                }
                else if (items.equalsIgnoreCase("Self Pick Up"))
                {
                    // Self Pick Up shows only the payment-mode row. It assigns no order_status,
                    // and btn_ok has no branch for this text, so OK does nothing while it is
                    // selected.
                    txt_seleced_time.setVisibility(View.GONE);
                    txt_deleivered_time.setVisibility(View.GONE);
                    txt_total_amt.setVisibility(View.GONE);
                    edt_total_amt.setVisibility(View.GONE);
                    txt_deleivered_date.setVisibility(View.GONE);
                    txt_seleced_date_time.setVisibility(View.GONE);
                    txt_select_emp.setVisibility(View.GONE);
                    d_spinner_select_emp.setVisibility(View.GONE);
                    txt_payment_mode.setVisibility(View.VISIBLE);
                    d_spinner_payment_mode.setVisibility(View.VISIBLE);

                    v9.setVisibility(View.GONE);
                    v10.setVisibility(View.GONE);
                    v11.setVisibility(View.GONE);
                    v12.setVisibility(View.GONE);
                }

                else if (items.equalsIgnoreCase("Delivery for drop"))
                {   txt_seleced_time.setVisibility(View.VISIBLE);
                    // Delivery for drop shows the date, time and employee pickers and the drop
                    // group. The amount row is made INVISIBLE rather than GONE, so it still takes
                    // up its layout space.
                    txt_deleivered_time.setVisibility(View.VISIBLE);
                    txt_total_amt.setVisibility(View.INVISIBLE);
                    edt_total_amt.setVisibility(View.INVISIBLE);
                    txt_deleivered_date.setVisibility(View.VISIBLE);
                    txt_seleced_date_time.setVisibility(View.VISIBLE);
                    txt_select_emp.setVisibility(View.VISIBLE);
                    d_spinner_select_emp.setVisibility(View.VISIBLE);
                    txt_payment_mode.setVisibility(View.GONE);
                    d_spinner_payment_mode.setVisibility(View.GONE);

                    v9.setVisibility(View.VISIBLE);
                    v10.setVisibility(View.VISIBLE);
                    v11.setVisibility(View.VISIBLE);
                    v12.setVisibility(View.VISIBLE);

                    rel_drop.setVisibility(View.VISIBLE);
                    rel_mode_ammt.setVisibility(View.GONE);
                }


            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        d_spinner_select_emp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            // Entries are "id:FName" strings built by getEmp_List. The part before the first colon
            // is kept, so "17:Name" gives "17", which Inser_Drop then sends as AssignTo.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                String[] arrayString = parent.getItemAtPosition(position).toString().split(":");
                selectedItem_Emp_NameId=arrayString[0];
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Each of the six amount labels opens the same job-card tab view. The transaction adds it
        // over this fragment instead of replacing it, and the back stack entry lets Back return to
        // this screen.
        txt_INR_job_card.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Fragment detail = new TabView_JobCard_Two_Four();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });

        txt_INR_job_card2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Fragment detail = new TabView_JobCard_Two_Four();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });

        txt_INR_job_card3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Fragment detail = new TabView_JobCard_Two_Four();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });

        txt_INR_job_card4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Fragment detail = new TabView_JobCard_Two_Four();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });

        txt_INR_job_card5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Fragment detail = new TabView_JobCard_Two_Four();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });

        txt_INR_final.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Fragment detail = new TabView_JobCard_Two_Four();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });

        // The time and date labels open their picker dialogs. Each picker writes the chosen value
        // back into the label itself, and Inser_Drop later reads that label text.
        txt_seleced_time.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showTimePickerDialog();
            }
        });

        txt_seleced_date_time.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The date label works the same way: DateDialog writes the chosen date into this
                // label.
                DateDialog();
            }
        });

        btn_ok = (Button) rootView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                // Routes on the text saved by the status listener. The three plain status changes
                // share one update request, while a drop also needs the employee, date and time
                // pickers.
                if (items.equalsIgnoreCase("Completed") || items.equalsIgnoreCase("Pending") || items.equalsIgnoreCase("Inprogress"))
                {
                    complete_order();
                }

                else if (items.equalsIgnoreCase("Delivery for drop"))
                {
                    Inser_Drop();
                }
            }
        });

            btn_back = (Button) rootView.findViewById(R.id.btn_back);
            btn_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Adds a new PickUp_Order list on top instead of popping the back stack, so
                    // each press leaves another entry on the stack.
                    Fragment detail = new PickUp_Order();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
                }
            });

        return rootView;
    }

    @Override
    public void onStart() {
        // Both loads run on every start, so coming back to this fragment refreshes the order
        // header and the employee list; getEmp_List clears its list first so entries are not
        // doubled.
        super.onStart();
        get_data();
        getEmp_List();
    }

    public static PickUp_Order_Details newInstance(String text)
    {
        // Wraps the text in the argument bundle under "msg". The order this fragment shows still
        // comes from preferences, not from these arguments.
        PickUp_Order_Details f = new PickUp_Order_Details();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        return f;
    }

    /**
     * Loads the order by str_order_no and fills the header views. The response must hold a Data
     * object that contains a nested UserDetails object.
     */
    public void get_data()
    {
        StringRequest my_booking_order = new StringRequest(com.android.volley.Request.Method.GET,  "https://backend.example/AutoHubServices/AutoHubService.svc/GetOrder?idOrder=" + str_order_no,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        Log.d(TAG, response);
                        // The response can arrive after the fragment has detached, and
                        // getActivity() would then be null for the preferences write below.
                        if (getActivity() == null) {
                            return;
                        }

                        try
                        {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject data_object_create = jsonObject.getJSONObject("Data");

                            String idOrder = data_object_create.getString("idOrder");
                            String Orderdate = data_object_create.getString("Orderdate");
                            String ServiceDate = data_object_create.getString("ServiceDate");
                            String VehicleTypeTitle = data_object_create.getString("VehicleTypeTitle");
                            String BrandTitle = data_object_create.getString("BrandTitle");

                            // The value is discarded, but getString still throws JSONException
                            // when the key is missing. A response without OrderStatus, or without
                            // email below, therefore skips every setText after this point.
                            data_object_create.getString("OrderStatus");
                            JSONObject user_data = data_object_create.getJSONObject("UserDetails");
                            String address = user_data.getString("address");
                            String city = user_data.getString("city");
                            String state = user_data.getString("state");
                            String zip = user_data.getString("zip");
                            String mobile = user_data.getString("mobile");
                            String firstName = user_data.getString("firstName");
                            String lastName = user_data.getString("lastName");
                            user_data.getString("email");

                            // dates arrive as "/Date(millis+zone)/": cut the prefix and the zone suffix
                            String dateformat = Orderdate.substring(6);
                            // Worked example: "/Date(1500000000000+0530)/" becomes
                            // "1500000000000+0530)/" after substring(6). Dropping its last 7
                            // characters leaves "1500000000000", read as milliseconds. The cut
                            // assumes a five-character zone such as "+0530" before ")/".
                            long ts = Long.parseLong(dateformat.substring(0, dateformat.length() - 7));
                            Date date = new Date(ts);
                            // The formatter has no explicit time zone, so the day is computed in
                            // the device's default zone and the same instant can show a different
                            // day on devices in other zones.
                            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                            String orderdatesortdatedated = formatter.format(date);

                            String dateformat1 = ServiceDate.substring(6);
                            long ts1 = Long.parseLong(dateformat1.substring(0, dateformat1.length() - 7));
                            Date date1 = new Date(ts1);
                            new SimpleDateFormat("dd/MM/yyyy");
                            // The service date reuses the order-date formatter, so both dates come
                            // out as dd/MM/yyyy.
                            String servicedate = formatter.format(date1);

                            txt_order_no1.setText(idOrder);
                            txt_date1.setText(orderdatesortdatedated);
                            txt_vtype1.setText(VehicleTypeTitle);
                            txt_brand1.setText(BrandTitle);
                            txt_client_name1.setText(firstName +" "+lastName);
                            txt_contct_no1.setText(mobile);
                            // Joins the address parts with fixed separators: address "A", city
                            // "B", state "C" and zip "9" give "A B,C-9".
                            txt_address1.setText(address +" "+city+ ","+state +"-"+ zip);
                            txt_service_date1.setText(servicedate);
                            // The job card the links above open shows this order's header.
                            getActivity().getSharedPreferences("MyPrefs_list", Context.MODE_PRIVATE).edit()
                                    .putString("str_date", servicedate)
                                    .putString("str_vehivle_no", data_object_create.getString("VehicleNumber"))
                                    .putString("str_cust_name", firstName + " " + lastName)
                                    .putString("str_mobile", mobile)
                                    .commit();
                        }

                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure a toast is shown only while the fragment is attached, and the header
                // keeps its layout text.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Unable to load order details", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Volley runs the request off the main thread and delivers both listeners back on the main
        // thread, so they may touch views directly.
        AppController.getInstance().addToRequestQueue(my_booking_order, "my_booking_order");
    }

    private void Inser_Drop()
    {
        sendPostRequest = new SendPostRequest();
        // The date label holds dd/MM/yyyy text from DateDialog and the time label holds "hh:mm:ss
        // AM" text from the time dialog. If either picker was never used, its label still holds
        // the layout text, and that text is what gets sent.
        str_dropdate =txt_seleced_date_time.getText().toString();
        str_droptime =txt_seleced_time.getText().toString();
        str_date_time =  str_dropdate+ " "+str_droptime;
        Log.d("Date","##@" + str_date_time);

        new HashMap<String, String>();
        // The request is a blocking OkHttp call, so it runs in AsyncTaskRunner_drop instead of on
        // the main thread; the empty-string argument is never read.
        AsyncTaskRunner_drop runner = new AsyncTaskRunner_drop();
        runner.execute("");

    }

    /**
     * Backing list of "id:FName" strings for the employee spinner, reused across loads.
     */
    ArrayList<String> minqtyList = new ArrayList<String>();
    public void getEmp_List()
    {
        // Loads the employees of str_garage_id. The response must be GetGarageEmpResult.Data, an
        // array of objects that each carry FName and id.
        StringRequest object_emp_list = new StringRequest(com.android.volley.Request.Method.GET, "https://backend.example/AutoHubServices/AutoHubService.svc/GetGarageEmp?IdGarage="+str_garage_id,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        Log.d(TAG, response);
                        if (getActivity() == null) {
                            return;
                        }
                        try
                        {
                            JSONObject jobj = new JSONObject(response);
                            JSONObject jobj1 = jobj.getJSONObject("GetGarageEmpResult");
                            JSONArray jarray = jobj1.getJSONArray("Data");
                            // Cleared so a repeated onStart replaces the employees instead of
                            // appending the same ones again.
                            minqtyList.clear();
                            for (int i = 0; i < jarray.length(); i++)
                            {
                                JSONObject jsonObject = jarray.getJSONObject(i);
                                final String minqty = jsonObject.getString("FName");
                                final String minqty1 = jsonObject.getString("id");

                                // The id goes first because the employee spinner listener keeps
                                // only the text before the first colon.
                                String emp_id_name = minqty1 +":"+ minqty;

                                minqtyList.add(emp_id_name);
                                // A new adapter over minqtyList is set on each pass, so after the
                                // loop the spinner shows every entry. An empty Data array sets no
                                // adapter, and the spinner keeps its previous one.
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, minqtyList);
                                d_spinner_select_emp.setAdapter(adapter);
                            }
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Unable to load employee list", Toast.LENGTH_SHORT).show();
                }
            }
        });
        AppController.getInstance().addToRequestQueue(object_emp_list, "object_emp_list");
    }

    private void complete_order()
    {
        // The status update itself runs in AsyncTaskRunner_complete and needs order_status to have
        // been set already by the status listener.
        sendPostRequest = new SendPostRequest();
        new HashMap<String, String>();
        AsyncTaskRunner_complete runner = new AsyncTaskRunner_complete();
        runner.execute("");

    }
    /**
     * doInBackground runs the blocking request on a worker thread. onPostExecute runs back on the
     * main thread, where the toast and the fragment transaction are allowed.
     */
    private class AsyncTaskRunner_complete extends AsyncTask<String, String, String>
    {
        OkHttpClient client = new OkHttpClient();
        // set once the request went through; UI work then happens on the main thread
        private boolean done;
        @Override
        protected String doInBackground(String... params) {
            // The progress text goes to the empty onProgressUpdate, so nothing is shown.
            publishProgress("Sleeping...");
            // The status update is a GET with the order id and status code as query parameters;
            // for example, order 42 with Completed gives Idorder=42&Status=4.
            String url = "https://backend.example/AutoHubServices/AutoHubService.svc/UpdateOrderStatus?Idorder="+str_order_no +"&Status="+order_status;

            Request.Builder builder = new Request.Builder();
            builder.url(url);

            Request request = null;
            request = builder.build();

            try {
                // execute blocks until the server answers. Any network or I/O failure lands in the
                // catch, so done stays false.
                okhttp3.Response response = client.newCall(request).execute();
                resp = response.body().string();
                Log.d("url", "#@###url" + url);
                Log.d("garage id", "#@###" + resp);
                // done is set only after the body has been read, so a failed call shows no toast
                // and the screen stays as it is.
                done = true;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            if (done && getActivity() != null) {
                // Completed, code "4", gets its own message while Pending and Inprogress share the
                // generic one. The home screen is then added over this fragment with a back stack
                // entry.
                Toast.makeText(getActivity(), order_status.equals("4") ? "Thanks.Your Order Completed Successfully" : "Order Status Updated Successfully", Toast.LENGTH_LONG).show();
                Fragment detail = new Home_Fragment();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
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
     * Follows the same threading and done-flag pattern as AsyncTaskRunner_complete, but for the
     * drop request.
     */
    private class AsyncTaskRunner_drop extends AsyncTask<String, String, String>
    {
        OkHttpClient client = new OkHttpClient();
        // set once the request went through; UI work then happens on the main thread
        private boolean done;
        @Override
        protected String doInBackground(String... params) {
            publishProgress("Sleeping...");

            // OrderData is a JSON-like object inside the query string. idorder, idGarage and
            // Dropdate are wrapped in single quotes, AssignTo is the bare employee id, and isDrop
            // is always 0; employee 17 gives "AssignTo": 17.
            String url = "https://backend.example/AutoHubServices/AutoHubService.svc/InsertDropOrder?OrderData={\"idorder\": '"+str_order_no+"',\"idGarage\": '"+str_garage_id+"',\"AssignTo\": "+selectedItem_Emp_NameId+",\"Dropdate\": '"+str_date_time+"',\"isDrop\": 0}";

            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Log.d("url", "##@0" + url);

            Request request = null;
            request = builder.build();

            try
            {
                okhttp3.Response response = client.newCall(request).execute();
                resp = response.body().string();
                Log.d("resp", "##@1" + resp);
                // Same rule as the status task: done is set only after a readable response, so
                // onPostExecute does nothing on failure.
                done = true;
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // Navigates home and then shows the toast; both need the fragment attached, which the
            // getActivity check covers.
            if (done && getActivity() != null) {
                Fragment detail = new Home_Fragment();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();

                Toast.makeText(getActivity(), "Drop Order Assigned Successfully", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }

    public void toast(String msg) {
        // Short toast that uses this fragment's activity as context.
        Toast.makeText(this.getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a custom time dialog whose hour, minute and second buttons hold zero-padded text.
     * Each plus or minus click parses the current text, wraps the value, writes it back and
     * refreshes the preview line. Set copies the result into txt_seleced_time.
     */
    public void showTimePickerDialog()
    {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custome_dialog_timer);

        final TextView actualtime = (TextView) dialog.findViewById(R.id.actualtime);
        final Button hourplus = (Button) dialog.findViewById(R.id.plus1);
        final Button minplus = (Button) dialog.findViewById(R.id.plus2);
        final Button secplus = (Button) dialog.findViewById(R.id.plus3);
        final Button hourminus = (Button) dialog.findViewById(R.id.minus1);
        final Button minminus = (Button) dialog.findViewById(R.id.minus2);
        final Button secminus = (Button) dialog.findViewById(R.id.minus3);
        final Button am = (Button) dialog.findViewById(R.id.am);
        final Button pm = (Button) dialog.findViewById(R.id.pm);
        final Button hourvalue = (Button) dialog.findViewById(R.id.hours);
        final Button minvalue = (Button) dialog.findViewById(R.id.minutes);
        final Button secvalue = (Button) dialog.findViewById(R.id.seconds);
        final Button set = (Button) dialog.findViewById(R.id.set);
        final Button cancel = (Button) dialog.findViewById(R.id.cancel);

        dialog.show();

        Calendar calendar = new GregorianCalendar();
        // HOUR runs from 0 to 11, so noon and midnight both read 0; the "00" check below shows
        // them as 12.
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);

        String curhour = String.valueOf(hour);
        String curmin = String.valueOf(minute);
        String cursec = String.valueOf(seconds);

        // Pads single digits so every part is two characters, for example 7 becomes "07".
        if(curhour.length()==1)
        {
            curhour = "0"+curhour;
        }

        if(curmin.length()==1)
        {
            curmin = "0"+curmin;
        }
        if(cursec.length()==1)
        {
            cursec = "0"+cursec;
        }
        String am_pm ;
        // AM_PM is 0 in the morning and 1 in the afternoon.
        if(calendar.get(Calendar.AM_PM) == 0)
            am_pm = "AM";
        else
            am_pm = "PM";

        // Only the button for the current half of the day is visible. Set and every step button
        // read the half from which button is visible, not from a separate variable.
        if(am_pm.equalsIgnoreCase("AM"))
        {
            am.setVisibility(View.VISIBLE);
            pm.setVisibility(View.GONE);
        }
        else
        {
            pm.setVisibility(View.VISIBLE);
            am.setVisibility(View.GONE);
        }
        if(curhour.equalsIgnoreCase("00"))
            curhour = "12";
        actualtime.setText(curhour+":"+curmin+":"+cursec+" "+am_pm);
        hourvalue.setText(curhour);
        minvalue.setText(curmin);
        secvalue.setText(cursec);

        // Tapping the visible AM button switches to PM. The preview here gets lowercase "pm",
        // while set and the step buttons write uppercase.
        am.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                pm.setVisibility(View.VISIBLE);
                am.setVisibility(View.GONE);
                String tmphour = hourvalue.getText().toString();
                String tmpmin = minvalue.getText().toString();
                String tmpsec = secvalue.getText().toString();
                actualtime.setText(tmphour+":"+tmpmin+":"+tmpsec+" "+"pm");
            }
        });

        // Mirror of the AM button: tapping PM switches back to AM and writes lowercase "am" into
        // the preview.
        pm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                am.setVisibility(View.VISIBLE);
                pm.setVisibility(View.GONE);
                String tmphour = hourvalue.getText().toString();
                String tmpmin = minvalue.getText().toString();
                String tmpsec = secvalue.getText().toString();
                actualtime.setText(tmphour+":"+tmpmin+":"+tmpsec+" "+"am");
            }
        });

        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        // Reads the three values and the visible half, so hour "09", minute "05", second "00" with
        // PM visible gives "09:05:00 PM". This text goes into txt_seleced_time and later becomes
        // the drop time.
        set.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                String tmphour = hourvalue.getText().toString();
                String tmpmin = minvalue.getText().toString();
                String tmpsec = secvalue.getText().toString();
                String tmpam_pm = "";
                if(am.getVisibility() == View.VISIBLE)
                    tmpam_pm = "AM";
                if(pm.getVisibility() == View.VISIBLE)
                    tmpam_pm = "PM";
                actualtime.setText(tmphour+":"+tmpmin+":"+tmpsec+" "+tmpam_pm);
                dialog.dismiss();
                txt_seleced_time.setText(tmphour+":"+tmpmin+":"+tmpsec+" "+tmpam_pm);
            }
        });

        // Hours cycle from 1 to 12: 11 becomes 12, and 12 wraps to 1, padded to "01". Crossing 12
        // does not flip AM and PM.
        hourplus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                String tmphour = hourvalue.getText().toString();
                int curdisplayhr=Integer.parseInt(tmphour);
                int finaldisplayhr=0;
                if(curdisplayhr<12)
                    finaldisplayhr = curdisplayhr+1;
                else if(curdisplayhr==12)
                    finaldisplayhr = 1;
                String finalhr = String.valueOf(finaldisplayhr);
                if(finalhr.length()==1)
                    finalhr = "0"+finalhr;
                hourvalue.setText(finalhr);
                String tmpmin = minvalue.getText().toString();
                String tmpsec = secvalue.getText().toString();
                String tmpam_pm = "";
                if(am.getVisibility() == View.VISIBLE)
                    tmpam_pm = "AM";
                if(pm.getVisibility() == View.VISIBLE)
                    tmpam_pm = "PM";

                actualtime.setText(finalhr+":"+tmpmin+":"+tmpsec+" "+tmpam_pm);
            }
        });

        // Minutes run from 0 to 59, and 59 wraps to 0, shown as "00". The hour does not change on
        // the wrap.
        minplus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String tmpmin = minvalue.getText().toString();
                int curdisplaymin=Integer.parseInt(tmpmin);
                int finaldisplaymin=0;
                if(curdisplaymin<59)
                    finaldisplaymin = curdisplaymin+1;
                else if(curdisplaymin==59)
                    finaldisplaymin = 0;
                String finalmin = String.valueOf(finaldisplaymin);
                if(finalmin.length()==1)
                    finalmin = "0"+finalmin;
                minvalue.setText(finalmin);
                String tmphour = hourvalue.getText().toString();
                String tmpsec = secvalue.getText().toString();
                String tmpam_pm = "";
                if(am.getVisibility() == View.VISIBLE)
                    tmpam_pm = "AM";
                if(pm.getVisibility() == View.VISIBLE)
                    tmpam_pm = "PM";
                actualtime.setText(tmphour+":"+finalmin+":"+tmpsec+" "+tmpam_pm);
            }
        });

        // Seconds use the same 0 to 59 cycle as minutes, and the minute does not change on the
        // wrap.
        secplus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String tmpsec = secvalue.getText().toString();
                int curdisplaysec=Integer.parseInt(tmpsec);
                int finaldisplaysec=0;
                if(curdisplaysec<59)
                    finaldisplaysec = curdisplaysec+1;
                else if(curdisplaysec==59)
                    finaldisplaysec = 0;
                String finalsec = String.valueOf(finaldisplaysec);
                if(finalsec.length()==1)
                    finalsec = "0"+finalsec;
                secvalue.setText(finalsec);
                String tmphour = hourvalue.getText().toString();
                String tmpmin = minvalue.getText().toString();
                String tmpam_pm = "";
                if(am.getVisibility() == View.VISIBLE)
                    tmpam_pm = "AM";
                if(pm.getVisibility() == View.VISIBLE)
                    tmpam_pm = "PM";

                actualtime.setText(tmphour+":"+tmpmin+":"+finalsec+" "+tmpam_pm);
            }
        });

        // Hour 1 wraps to 12, and any other hour steps down by one, so "10" gives "09".
        hourminus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String tmphour = hourvalue.getText().toString();
                int curdisplayhr=Integer.parseInt(tmphour);
                int finaldisplayhr=0;
                if(curdisplayhr==1)
                    finaldisplayhr = 12;
                else if(curdisplayhr>1 || curdisplayhr<13)
                    finaldisplayhr = curdisplayhr-1;
                String finalhr = String.valueOf(finaldisplayhr);
                if(finalhr.length()==1)
                    finalhr = "0"+finalhr;
                hourvalue.setText(finalhr);
                String tmpmin = minvalue.getText().toString();
                String tmpsec = secvalue.getText().toString();
                String tmpam_pm = "";
                if(am.getVisibility() == View.VISIBLE)
                    tmpam_pm = "AM";
                if(pm.getVisibility() == View.VISIBLE)
                    tmpam_pm = "PM";
                actualtime.setText(finalhr+":"+tmpmin+":"+tmpsec+" "+tmpam_pm);
            }
        });

        // Minute 0 wraps to 59, and any other minute steps down by one. The hour does not change
        // on the wrap.
        minminus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String tmpmin = minvalue.getText().toString();
                int curdisplaymin=Integer.parseInt(tmpmin);
                int finaldisplaymin = 0;
                if(curdisplaymin==0)
                    finaldisplaymin = 59;
                else
                    finaldisplaymin = curdisplaymin - 1;
                String finalmin = String.valueOf(finaldisplaymin);
                if(finalmin.length()==1)
                    finalmin = "0"+finalmin;
                minvalue.setText(finalmin);
                String tmphour = hourvalue.getText().toString();
                String tmpsec = secvalue.getText().toString();
                String tmpam_pm = "";
                if(am.getVisibility() == View.VISIBLE)
                    tmpam_pm = "AM";
                if(pm.getVisibility() == View.VISIBLE)
                    tmpam_pm = "PM";
                actualtime.setText(tmphour+":"+finalmin+":"+tmpsec+" "+tmpam_pm);

            }
        });

        // Second 0 wraps to 59, and any other second steps down by one. The minute does not change
        // on the wrap.
        secminus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String tmpsec = secvalue.getText().toString();
                int curdisplaysec=Integer.parseInt(tmpsec);
                int finaldisplaysec = 0;
                if(curdisplaysec==0)
                    finaldisplaysec = 59;
                else
                    finaldisplaysec = curdisplaysec-1;
                String finalsec = String.valueOf(finaldisplaysec);
                if(finalsec.length()==1)
                    finalsec = "0"+finalsec;
                secvalue.setText(finalsec);
                String tmphour = hourvalue.getText().toString();
                String tmpmin = minvalue.getText().toString();
                String tmpam_pm = "";
                if(am.getVisibility() == View.VISIBLE)
                    tmpam_pm = "AM";
                if(pm.getVisibility() == View.VISIBLE)
                    tmpam_pm = "PM";
                actualtime.setText(tmphour+":"+tmpmin+":"+finalsec+" "+tmpam_pm);

            }
        });

    }

    /**
     * Opens a date picker on the shared calendar's current date. The listener writes the pick back
     * into calendar and shows it as dd/MM/yyyy in txt_seleced_date_time.
     */
    public void DateDialog()
    {
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker v, int yr, int m, int d) {
                // The picker's month is zero-based, the same as Calendar.MONTH, so it is stored
                // without adjustment.
                calendar.set(Calendar.YEAR, yr);
                calendar.set(Calendar.MONTH, m);
                calendar.set(Calendar.DAY_OF_MONTH, d);

                String myFormat = "dd/MM/yyyy";
                // Locale.US makes the formatter produce ASCII digits whatever the device locale,
                // which keeps the text Inser_Drop sends in one form.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                txt_seleced_date_time.setText(sdf.format(calendar.getTime()));

            }
        };

        final DatePickerDialog dpDialog = new DatePickerDialog(getActivity(), date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // The minimum date is one second before now, so days before today can't be chosen while
        // today stays selectable.
        dpDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000L);
        dpDialog.show();
    }
}
