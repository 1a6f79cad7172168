/*
 * Shows one pickup order to a garage user and lets them accept it (choosing an employee) or reject
 * it (choosing a reason). onCreateView binds the views, reads the garage id from the "MyPrefs"
 * store and the order number from "MyPrefs_list", and wires the buttons; onStart then loads the
 * order through a Volley GET and fills the text views. Accepting or rejecting sends the status
 * through an OkHttp call inside an AsyncTask, accepting also runs a second task that assigns the
 * chosen employee, and both paths then push Home_Fragment. These tasks read fields that the UI
 * thread sets just before starting them: str_order_no, garage_id, accept_reject and
 * selectedItem_Emp_NameId. The class also holds a drop-date picker, a hand-built
 * hour/minute/second picker and a rating popup.
 */
package com.minevia.admin.garages.pick_updrop_order_inbox;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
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

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PickUp_List_Details extends Fragment
{
    public static SharedPreferences.Editor editor, edtr;
    public static SharedPreferences sh ;
    Spinner d_spinner;
    private ProgressDialog mProgress;
    ArrayAdapter brands_myAdapter;
    ImageView img_back;
    /**
     * Static, so every instance shares it; onCreateView reassigns it to the "MyPrefs" store, and
     * its "get_id" entry supplies garage_id.
     */
    public static SharedPreferences sharedpreferences;
    /**
     * Falls back to an empty string when "get_id" is not stored, and is then sent empty in the
     * employee-list and assignment queries.
     */
    String garage_id;
    Button btn_accept,btn_reject,btn_ok,btn_login,btn_back;
    TextView txt_phone1,txt_orderdate,txt_delivery_date,txt_status,txt_brand1,txt_vy_type,txt_orderNo,txt_cost_name,txt_order_no1,txt_date1,txt_vtype1,
    txt_client_name1,txt_contct_no1,txt_email1,txt_address1,txt_vno1,txt_mainservicing_dt,txt_mainstatus,txt_pickupsubmit,txt_vehiclestatus,
            txt_setvehiclestatus,txt_nexttimepickupperson, txt_changepickupperson,txt_changepickuppersonbutton,txt_servicingtatus,txt_setservicingstatus,
    txt_jobcardstatus,txt_setjobcardstatus,txt_viewjobcard1,txt_updatetatus,txt_setupdatetatus,txt_garagestatus,txt_okgaragestatusbutton,
            txt_editjobcard,btn_editjobcard,txt_aftereditjobcardstatus,txt_setaftereditjobcardstatus,txt_jobcardfromcustomer,btn_jobcardbycustomer,txt_afterapprovedjobcardstatus,
            txt_setafterapprovedjobcardstatus,
    btn_jobcardbycustomerafterresend,txt_afterresendjobcardfromcustomer,txt_finalgaragejobcardstatus,txt_setfinalgaragejobcardstatus,txt_servicingtatusbygarage,
            txt_setservicingtatusbygarage,btn_servicecomplete,txt_finalservicingtatus,txt_setfinalservicingtatus,
            txt_seldropperson, txt_seldropslot,txt_seleced_time,txt_seleced_date_time,txt_delevery_time,select_emp,btn_droppersonsubmit,txt_cust_drop_status,
            txt_change_seldropdate, txt_change_seldropperson, txt_change_seldropslot,btn_change_droppersonsubmit,txt_setcust_drop_status,txt_cust_drop_status_afterchange,txt_setcust_drop_status_afterchange,
    txt_garagestatus_afterdropconfirm,btn_garagestatusbutton_afterdropconfirm,txt_status_bydropperson,txt_setstatus_bydropperson,txt_paidamt,txt_setpaidamt,
            txt_cust_review_rating,txt_setcust_review_rating;
    /**
     * Both fields open the same DateDialog, and editdateflag decides which one receives the picked
     * date.
     */
    EditText editdropdate, change_editdropdate;
    Calendar cal;
    /**
     * These spinners get their adapters in InitID; several of them share one adapter instance,
     * while each spinner keeps its own selection.
     */
    MaterialSpinner spinner_picupkperson,spinner_garagestatus,spinner_dropperson,spinner_dropslot,spinner_change_dropperson,spinner_change_dropslot,spinner_garagestatus_afterdropconfirm;                        //this is for material spinner
    private static String TAG = PickUp_List_Details.class.getSimpleName();
    /**
     * Refreshed from the current date on every DateDialog call; the month is zero-based, as
     * Calendar returns it.
     */
    private int mDay;
    private int mMonth;
    private int mYear;
    private int mHour,mMinute;
    private int day;
    private int month;
    private int year;
    /**
     * str_order_no comes from the "MyPrefs_list" store, and strDate and strTime are captured once
     * when the view is created; accept_reject holds the status value that AsyncTaskRunner sends.
     */
    String str_date,strTime,str_order_no,str_cust_name,str_cust_lastname,str_contact,str_address,str_city,str_state,str_pin,str_vtype,
            str_brand,str_status,str_vehivle_no,strDate,accept_reject;
    /**
     * Replaced with a new instance each time accept_reject_order or Add_Employee runs.
     */
    private SendPostRequest sendPostRequest;
    ListView listView;
    /**
     * Index 0 is always the "Select Emp Name" placeholder; getEmp_List clears only the entries
     * after it, so reopening the accept dialog does not duplicate names.
     */
    ArrayList<String> emp_list = new ArrayList<>(Collections.singletonList("Select Emp Name"));
    /**
     * The id part of the chosen "id:name" entry; it must be set before Add_Employee starts,
     * because AsyncTaskRunner1 reads it on its background thread.
     */
    String selectedItem_Emp_NameId;
    /**
     * Written by both background tasks, so it holds the body of whichever request finished last.
     */
    String resp;
    /**
     * 0 routes the picked date to editdropdate and 1 routes it to change_editdropdate; the click
     * listeners set it just before DateDialog opens.
     */
    int editdateflag=0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // attaching it here as well would add the layout twice.
        View view=inflater.inflate(R.layout.pick_up_order_details,container,false);
        // Keeps the soft keyboard hidden when the screen opens, even though the layout contains
        // EditText fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Log.e("onCreateView","In onCreateView.....");
        // Must run before any listener below is set, because those listeners are attached to the
        // views it binds.
        InitID(view);
        // Created here, before onStart, because get_data shows it; it cannot be cancelled by the
        // user and is dismissed only by the request callbacks.
        mProgress = new ProgressDialog(getActivity());
        mProgress.setTitle("Processing...");
        mProgress.setMessage("Please wait...");
        mProgress.setCancelable(false);
        mProgress.setIndeterminate(true);

        sharedpreferences=getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);  // Garage Details

        garage_id = sharedpreferences.getString("get_id", "");

        // Tapping the rating value opens the rating popup.
        txt_setcust_review_rating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InitiatePopupWindow(v);
            }
        });

        editdropdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 editdateflag=0;
                 DateDialog();

            }
        });

        change_editdropdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editdateflag=1;
                DateDialog();
            }
        });

        // Assigns the static field on PickUp_Listing, so code elsewhere that reads that field sees
        // the same "MyPrefs_list" store.
        PickUp_Listing.sharedpreferences_list_pickup_details=getActivity().getSharedPreferences("MyPrefs_list", Context.MODE_PRIVATE);
        // Stays empty if the listing screen never stored an order number, and every order URL then
        // carries an empty id.
        str_order_no = PickUp_Listing.sharedpreferences_list_pickup_details.getString("str_order_no", "");

        Calendar c = Calendar.getInstance();
        // dd/MM/yyyy pads day and month to two digits, and HH is the 24-hour clock, so a quarter
        // past two in the afternoon becomes 14:15:00.
        SimpleDateFormat date = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");
        // Taken when the view is created, not when Accept or Reject is pressed, so the pickup date
        // and time sent reflect when the screen opened.
        strDate = date.format(c.getTime());
        strTime = time.format(c.getTime());
        Log.e("onCreateView","After calender.....");

        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's label decides the status value; a label other than "Accept" is sent
                // unchanged.
                accept_reject = btn_accept.getText().toString();

                if (accept_reject.equalsIgnoreCase("Accept"))
                {
                    accept_reject = "2";
                }

                // A new dialog is built on every tap, so its listeners are always tied to that
                // dialog instance.
                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.emp_list);

                d_spinner = (Spinner)dialog.findViewById(R.id.d_spinner);
                // The employee request is asynchronous, so the adapter set just below first shows
                // emp_list as it stands (the placeholder plus any earlier results) until the
                // response replaces it.
                getEmp_List();
                brands_myAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_size, R.id.txt_spinner_size, emp_list);
                d_spinner.setAdapter(brands_myAdapter);
                // set values for custom dialog components - text, image and button
                ImageView cross = (ImageView) dialog.findViewById(R.id.img_cross);
                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The placeholder entry counts as no choice; the dialog stays open and
                        // nothing is sent.
                        if (d_spinner.getSelectedItem().toString().trim().equals("Select Emp Name")) {
                            Toast.makeText(getActivity(), "Please employee Name", Toast.LENGTH_SHORT).show();
                        } else {
                            // Starts the status update in the background; the toast that follows
                            // appears before that request has finished.
                            accept_reject_order();
                            Toast.makeText(getActivity(),"Order Accepted successfully",Toast.LENGTH_LONG).show();

                            String selectedItem_Emp_Name = d_spinner.getSelectedItem().toString().trim();
                            // Entries are "id:name", so "17:Name" gives the id "17"; any further
                            // colons in the name are ignored because only index 0 is kept.
                            String[] arrayString = selectedItem_Emp_Name.split(":");
                            selectedItem_Emp_NameId = arrayString[0];

                            // Runs after selectedItem_Emp_NameId has been assigned, which is the
                            // value the assignment URL needs.
                            Add_Employee();

                            Fragment detail=new Home_Fragment();
                            FragmentManager fragmentManager = getFragmentManager();
                            // add, not replace, puts Home_Fragment over this screen in
                            // home_framelayout; with the "back" back-stack entry, pressing Back
                            // removes it and shows this order again.
                            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();

            }
        });
        btn_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with Accept, only the label "Reject" is turned into a code; any other label
                // is sent as text.
                accept_reject=btn_reject.getText().toString();

                if(accept_reject.equalsIgnoreCase("Reject"))
                {
                    // The reject path sends status "3" and the accept path sends "2".
                    accept_reject="3";
                }

                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.rejection_reasons_popup);

                // Re-points the shared d_spinner field at this dialog's spinner, so from here on
                // the field refers to the rejection spinner.
                d_spinner = (Spinner)dialog.findViewById(R.id.d_spinner_reject);
                // set values for custom dialog components - text, image and button
                ImageView cross = (ImageView) dialog.findViewById(R.id.img_cross);
                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                      // The chosen reason is checked only against the placeholder;
                      // accept_reject_order sends the status alone, not the reason.
                      if (d_spinner.getSelectedItem().toString().trim().equals("Select Reason")) {
                            Toast.makeText(getActivity(), "Please Select rejection reason", Toast.LENGTH_SHORT).show();
                        } else {
                          accept_reject_order();
                          Toast.makeText(getActivity(),"Order Rejected successfully",Toast.LENGTH_LONG).show();

                          // Same navigation as the accept path, but no employee assignment is
                          // made.
                          Fragment detail=new Home_Fragment();
                          FragmentManager fragmentManager = getFragmentManager();
                          fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
                          dialog.dismiss();
                        }
                    }
                });
                dialog.show();

            }
        });
      return view;
    }

    /**
     * Binds every view the fragment uses and builds the fixed-choice spinner adapters; the
     * drop-person and drop-slot spinners reuse the adapters built here.
     */
    private void InitID(View view)
    {
        btn_accept=(Button)view.findViewById(R.id.btn_accept);
        btn_reject=(Button)view.findViewById(R.id.btn_reject);
        txt_orderNo=(TextView)view.findViewById(R.id.txt_orderNo);
        txt_phone1=(TextView)view.findViewById(R.id.txt_phone1);
        txt_email1=(TextView)view.findViewById(R.id.txt_email1);
        txt_address1=(TextView)view.findViewById(R.id.txt_address1);
        // The customer name view is bound through the id txt_orderno_, and txt_orderdate through
        // txt_order_no1; the ids do not match the field names.
        txt_cost_name=(TextView)view.findViewById(R.id.txt_orderno_);
        txt_orderdate=(TextView)view.findViewById(R.id.txt_order_no1);
        txt_vy_type=(TextView)view.findViewById(R.id.txt_vtype1);
        txt_brand1=(TextView)view.findViewById(R.id.txt_brand1);
        txt_vno1=(TextView)view.findViewById(R.id.txt_vno1);
        txt_mainservicing_dt=(TextView)view.findViewById(R.id.txt_servicin_dt1);
        txt_mainstatus=(TextView)view.findViewById(R.id.txt_mainstatus);

        spinner_picupkperson = (MaterialSpinner)view.findViewById(R.id.spinner_picupkperson);
        // A fixed list of three names used by the pickup-person spinner and both drop-person
        // spinners.
        String[] personname = {"Ravi", "Kiran", "Anand"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, personname);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_picupkperson.setAdapter(adapter);

        txt_pickupsubmit=(TextView)view.findViewById(R.id.txt_pickupsubmit);
        txt_vehiclestatus=(TextView)view.findViewById(R.id.txt_vehiclestatus);
        txt_setvehiclestatus=(TextView)view.findViewById(R.id.txt_setvehiclestatus);
        txt_nexttimepickupperson=(TextView)view.findViewById(R.id.txt_nexttimepickupperson);
        txt_changepickupperson=(TextView)view.findViewById(R.id.txt_changepickupperson);
        txt_changepickuppersonbutton=(TextView)view.findViewById(R.id.txt_changepickuppersonbutton);
        txt_servicingtatus=(TextView)view.findViewById(R.id.txt_servicingtatus);
        txt_setservicingstatus=(TextView)view.findViewById(R.id.txt_setservicingstatus);
        txt_jobcardstatus=(TextView)view.findViewById(R.id.txt_jobcardstatus);
        txt_setjobcardstatus=(TextView)view.findViewById(R.id.txt_setjobcardstatus);
        txt_viewjobcard1=(TextView)view.findViewById(R.id.txt_viewjobcard1);
        txt_updatetatus=(TextView)view.findViewById(R.id.txt_updatetatus);
        txt_setupdatetatus=(TextView)view.findViewById(R.id.txt_setupdatetatus);
        txt_garagestatus=(TextView)view.findViewById(R.id.txt_garagestatus);
        txt_okgaragestatusbutton=(TextView)view.findViewById(R.id.txt_okgaragestatusbutton);

        spinner_garagestatus = (MaterialSpinner)view.findViewById(R.id.spinner_garagestatus);
        // A single choice, so this spinner can only report that one status.
        String[] strarray_garagestatus = {"Vehicle Recived in Garage"};
        ArrayAdapter<String> garageadapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, strarray_garagestatus);
        garageadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_garagestatus.setAdapter(garageadapter);

        txt_editjobcard=(TextView)view.findViewById(R.id.txt_editjobcard);
        btn_editjobcard=(TextView)view.findViewById(R.id.btn_editjobcard);
        txt_aftereditjobcardstatus=(TextView)view.findViewById(R.id.txt_aftereditjobcardstatus);
        txt_setaftereditjobcardstatus=(TextView)view.findViewById(R.id.txt_setaftereditjobcardstatus);
        txt_jobcardfromcustomer=(TextView)view.findViewById(R.id.txt_jobcardfromcustomer);
        btn_jobcardbycustomer=(TextView)view.findViewById(R.id.btn_jobcardbycustomer);
        txt_afterapprovedjobcardstatus=(TextView)view.findViewById(R.id.txt_afterapprovedjobcardstatus);
        txt_setafterapprovedjobcardstatus=(TextView)view.findViewById(R.id.txt_setafterapprovedjobcardstatus);
        btn_jobcardbycustomerafterresend=(TextView)view.findViewById(R.id.btn_jobcardbycustomerafterresend);
        txt_afterresendjobcardfromcustomer=(TextView)view.findViewById(R.id.txt_afterresendjobcardfromcustomer);
        txt_finalgaragejobcardstatus=(TextView)view.findViewById(R.id.txt_finalgaragejobcardstatus);
        txt_setfinalgaragejobcardstatus=(TextView)view.findViewById(R.id.txt_setfinalgaragejobcardstatus);
        txt_servicingtatusbygarage=(TextView)view.findViewById(R.id.txt_servicingtatusbygarage);
        txt_setservicingtatusbygarage=(TextView)view.findViewById(R.id.txt_setservicingtatusbygarage);
        btn_servicecomplete=(TextView)view.findViewById(R.id.btn_servicecomplete);
        txt_finalservicingtatus=(TextView)view.findViewById(R.id.txt_finalservicingtatus);
        txt_setfinalservicingtatus=(TextView)view.findViewById(R.id.txt_setfinalservicingtatus);
        editdropdate = (EditText) view.findViewById(R.id.editdropdate);
        txt_seldropperson=(TextView)view.findViewById(R.id.txt_seldropperson);
        spinner_dropperson = (MaterialSpinner)view.findViewById(R.id.spinner_dropperson);
        // Shares the pickup-person adapter, so the drop-person spinner offers the same three
        // names.
        spinner_dropperson.setAdapter(adapter);
        txt_seldropslot=(TextView)view.findViewById(R.id.txt_seldropslot);
        spinner_dropslot = (MaterialSpinner)view.findViewById(R.id.spinner_dropslot);
        // Nine fixed hourly slot labels, shown in this order by both drop-slot spinners.
        String[] DropTime = {"09.00 AM to 10.00 AM","10.00 AM to 11.00 AM","11.00 AM to 12.00 AM",
                "12.00 PM to 01.00 PM", "01.00 PM to 02.00 PM", "03.00 PM to 04.00 PM",
                "04.00 PM to 05.00 PM", "05.00 PM to 06.00 PM", "06.00 PM to 07.00 PM"};
        ArrayAdapter<String> droptime_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, DropTime);
        droptime_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_dropslot.setAdapter(droptime_adapter);

        btn_droppersonsubmit=(TextView)view.findViewById(R.id.btn_droppersonsubmit);
        txt_cust_drop_status=(TextView)view.findViewById(R.id.txt_cust_drop_status);
        txt_setcust_drop_status=(TextView)view.findViewById(R.id.txt_setcust_drop_status);
        txt_change_seldropdate=(TextView)view.findViewById(R.id.txt_change_seldropdate);
        txt_change_seldropperson=(TextView)view.findViewById(R.id.txt_change_seldropperson);
        txt_change_seldropslot=(TextView)view.findViewById(R.id.txt_change_seldropslot);
        btn_change_droppersonsubmit=(TextView)view.findViewById(R.id.btn_change_droppersonsubmit);

        spinner_change_dropperson=(MaterialSpinner)view.findViewById(R.id.spinner_change_dropperson);
        // The change-drop spinners reuse the adapters built above, so they offer the same names
        // and slots as the first drop selection.
        spinner_change_dropperson.setAdapter(adapter);
        spinner_change_dropslot=(MaterialSpinner)view.findViewById(R.id.spinner_change_dropslot);
        spinner_change_dropslot.setAdapter(droptime_adapter);
        change_editdropdate=(EditText)view.findViewById(R.id.change_editdropdate);
        txt_cust_drop_status_afterchange=(TextView)view.findViewById(R.id.txt_cust_drop_status_afterchange);
        txt_setcust_drop_status_afterchange=(TextView)view.findViewById(R.id.txt_setcust_drop_status_afterchange);
        txt_garagestatus_afterdropconfirm=(TextView)view.findViewById(R.id.txt_garagestatus_afterdropconfirm);
        btn_garagestatusbutton_afterdropconfirm=(TextView)view.findViewById(R.id.btn_garagestatusbutton_afterdropconfirm);

        spinner_garagestatus_afterdropconfirm = (MaterialSpinner)view.findViewById(R.id.spinner_garagestatus_afterdropconfirm);
        // A single choice, like the garage status spinner above.
        String[] strarray_garagestatus_afterdropconfirm = {"Vehicle to be Delivered"};
        ArrayAdapter<String> garageadapter_afterdropconfirm = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, strarray_garagestatus_afterdropconfirm);
        garageadapter_afterdropconfirm.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_garagestatus_afterdropconfirm.setAdapter(garageadapter_afterdropconfirm);

        txt_status_bydropperson=(TextView)view.findViewById(R.id.txt_status_bydropperson);
        txt_setstatus_bydropperson=(TextView)view.findViewById(R.id.txt_setstatus_bydropperson);
        txt_paidamt=(TextView)view.findViewById(R.id.txt_paidamt);
        txt_setpaidamt=(TextView)view.findViewById(R.id.txt_setpaidamt);
        txt_cust_review_rating=(TextView)view.findViewById(R.id.txt_cust_review_rating);
        txt_setcust_review_rating=(TextView)view.findViewById(R.id.txt_setcust_review_rating);
    }
    /**
     * Fetches the garage's employees with a Volley GET keyed by garage_id and rebuilds emp_list
     * from the response's GetGarageEmpResult.Data array.
     */
    public void getEmp_List()
    {
        StringRequest object_emp_list = new StringRequest(com.android.volley.Request.Method.GET,
               "https://api.autoshop.example/AutoHubServices/AutoHubService.svc/GetGarageEmp?IdGarage="+garage_id,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response.toString());
                        // The response can arrive after the fragment is detached; without this
                        // check the adapter below would be built with a null context.
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            JSONObject jobj = new JSONObject(response);
                            JSONObject jobj1 = jobj.getJSONObject("GetGarageEmpResult");
                            JSONArray jarray=jobj1.getJSONArray("Data");
                            // Removes results from an earlier load but keeps index 0, the
                            // placeholder the accept dialog checks for.
                            emp_list.subList(1, emp_list.size()).clear();
                            for(int i = 0; i<jarray.length();i++)
                            {
                                JSONObject jsonObject1=jarray.getJSONObject(i);

                                String id=jsonObject1.getString("id");
                                String name=jsonObject1.getString("FName");
                                // Each entry joins id and first name with a colon, which is the
                                // format the accept dialog splits again.
                                emp_list.add(id+":"+name);
                                // A new adapter is built and set for every element; the one left
                                // after the last pass holds the full list.
                                ArrayAdapter<String> adapter=new ArrayAdapter<>(getActivity(),android.R.layout.simple_spinner_dropdown_item,emp_list);
                                d_spinner.setAdapter(adapter);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors only show a toast; emp_list keeps its previous contents.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Unable to load employee list", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Tagged so it can be cancelled by this name through the shared request queue.
        AppController.getInstance().addToRequestQueue(object_emp_list, "object_emp_list");
    }

    /**
     * Starts AsyncTaskRunner, which builds its request from the fragment fields at the moment it
     * runs.
     */
    private void accept_reject_order()
    {
        sendPostRequest = new SendPostRequest();
        Map<String, String> postDataParams = new HashMap<>();
        AsyncTaskRunner runner = new AsyncTaskRunner();
        runner.execute("");
    }

    /**
     * Sends the order status update off the main thread; its result is null for a failed call or a
     * non-success HTTP code, and otherwise the response body.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String>
    {
        /**
         * Each task instance creates its own OkHttpClient.
         */
        OkHttpClient client = new OkHttpClient();
        @Override
        protected void onPreExecute()
        {

        }

        @Override
        protected String doInBackground(String... params)
        {
            // Has no visible effect, because onProgressUpdate is empty.
            publishProgress("Sleeping...");

            // Query values are appended as they are, for example Status 2 or 3, with PickUpDate
            // and PickUpTime from strDate and strTime.
            String url="https://api.autoshop.example/AutoHubServices/AutoHubService.svc/UpdateOrderStatus?Idorder="+str_order_no+"&Status="+accept_reject+"&PickUpDate="+strDate+"&PickUpTime="+strTime;
            Request.Builder builder = new Request.Builder();
            builder.url(url);

            Request request = builder.build();
            try
            {
                // A blocking call, allowed here because doInBackground runs on a worker thread.
                okhttp3.Response response = client.newCall(request).execute();
                // The body is read before the success check, so resp also holds the body of error
                // responses.
                resp = response.body().string();
                if (!response.isSuccessful()) return null;

                return  resp;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return  null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // A null result means the call failed or returned a non-success code; the toast
            // appears only while the fragment is still attached.
            if (result == null && getActivity() != null) {
                Toast.makeText(getActivity(), "Unable to update order status", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected void onProgressUpdate(String... text) {

        }
    }

    /**
     * Starts AsyncTaskRunner1, which assigns the selected employee to this order.
     */
    private void Add_Employee()
    {
        sendPostRequest = new SendPostRequest();
        Map<String, String> postDataParams = new HashMap<>();
        AsyncTaskRunner1 runner = new AsyncTaskRunner1();
        runner.execute("");
    }

    /**
     * Sends the employee assignment; unlike AsyncTaskRunner it does not check the HTTP status.
     */
    private class AsyncTaskRunner1 extends AsyncTask<String, String, String>
    {
        OkHttpClient client = new OkHttpClient();
        @Override
        protected void onPreExecute()
        {

        }

        @Override
        protected String doInBackground(String... params)
        {
            publishProgress("Sleeping...");

            // Built from selectedItem_Emp_NameId, garage_id and str_order_no as they stand when
            // the task runs.
            String url="https://api.autoshop.example/AutoHubServices/AutoHubService.svc/AssignPickUpOrder?Userid="+selectedItem_Emp_NameId+"&IdGarage="+garage_id+"&idorder="+str_order_no;
            Request.Builder builder = new Request.Builder();
            builder.url(url);

            Request request = builder.build();
            try
            {
                okhttp3.Response response = client.newCall(request).execute();
                resp = response.body().string();

                return  resp;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // On an exception this returns whatever resp already held, which may be the body
                // of an earlier request, since the field is shared.
                return  resp;
            }
        }

        /**
         * Nothing is done with the result, so a failed assignment gives no message.
         */
        @Override
        protected void onPostExecute(String result) {

        }

        @Override
        protected void onProgressUpdate(String... text) {

        }
    }

    public void toast(String msg) {
        // Uses getActivity(), so it is meant to be called only while the fragment is attached.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Wraps the text in a Bundle under the key "msg" and attaches it as the new fragment's
     * arguments.
     */
    public static PickUp_Order_Details newInstance(String text) {
        PickUp_Order_Details f = new PickUp_Order_Details();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("InOnStart", "In On Start.....");
        // Runs on every start, including a return from the back stack, so the order details are
        // fetched again each time; it relies on mProgress having been created in onCreateView.
        get_data();
    }

    /**
     * Shows the progress dialog, fetches the order by str_order_no and fills the order, customer
     * and date views; every path through the callbacks dismisses the dialog.
     */
    public void get_data()
    {
        mProgress.show();
        StringRequest my_booking_order = new StringRequest(com.android.volley.Request.Method.GET,
                "https://api.autoshop.example/AutoHubServices/AutoHubService.svc/GetOrder?idOrder=" + str_order_no,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, response.toString());
                        try {
                            JSONObject jobj = new JSONObject(response);

                            // Order fields sit under the top-level "Data" object and customer
                            // fields under its nested "UserDetails"; a missing key throws
                            // JSONException and skips all the setText calls.
                            JSONObject data_object_create=jobj.getJSONObject("Data");
                            String idOrder=data_object_create.getString("idOrder");
                            String Orderdate=data_object_create.getString("Orderdate");
                            String ServiceDate=data_object_create.getString("ServiceDate");
                            String VehicleTypeTitle=data_object_create.getString("VehicleTypeTitle");
                            String BrandTitle=data_object_create.getString("BrandTitle");
                            String OrderStatus=data_object_create.getString("OrderStatus");

                            JSONObject user_data=data_object_create.getJSONObject("UserDetails");

                            String address=user_data.getString("address");
                            String city=user_data.getString("city");
                            String state=user_data.getString("state");
                            String zip=user_data.getString("zip");
                            String mobile=user_data.getString("mobile");
                            String firstName=user_data.getString("firstName");
                            String lastName=user_data.getString("lastName");
                            String email=user_data.getString("email");

                            // Drops the first six characters and then the last seven, and parses
                            // what remains as epoch milliseconds; an input such as
                            // "/Date(1500000000000+0000)/" leaves "1500000000000".
                            String dateformat=Orderdate.substring(6);
                            long foo = Long.parseLong(dateformat.substring(0, dateformat.length() - 7));

                            Date date=new Date(foo);

                            // Uses the default locale and time zone, so the shown day depends on
                            // the device's zone.
                            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                            String dateString = formatter.format(date);

                            String dateformat1=ServiceDate.substring(6);
                            long foo1 = Long.parseLong(dateformat1.substring(0, dateformat1.length() - 7));

                            Date date1=new Date(foo1);

                            DateFormat formatter1 = new SimpleDateFormat("dd/MM/yyyy");
                            // formatter and formatter1 share the same pattern, so dateString1 and
                            // the text set further down are identical.
                            String dateString1 = formatter.format(date1);

                            txt_orderNo.setText(idOrder);
                            txt_orderdate.setText(dateString);
                            txt_vy_type.setText(VehicleTypeTitle);
                            txt_brand1.setText(BrandTitle);
                            txt_cost_name.setText(firstName+" "+lastName);
                            txt_phone1.setText(mobile);
                            // Joins the parts as "address city,state-zip".
                            txt_address1.setText(address + " " + city + "," + state + "-" + zip);

                            // Only status "2" changes the label; any other value leaves the status
                            // view as the layout set it.
                            if(OrderStatus.equalsIgnoreCase("2"))
                            {
                                txt_mainstatus.setText("accepted");

                            }

                            // Set last, just before the progress dialog is dismissed.
                            txt_mainservicing_dt.setText(formatter1.format(date1));
                            mProgress.dismiss();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            mProgress.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On network failure the dialog is dismissed and the views keep their layout
                // defaults.
                mProgress.dismiss();
            }
        });
        AppController.getInstance().addToRequestQueue(my_booking_order, "my_booking_order");
    }

    /**
     * Posts a status-bar notification built with Notification.Builder.
     */
    private void Notify()
    {
        NotificationManager notif=(NotificationManager)getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notify=null;

        if (android.os.Build.VERSION.SDK_INT >= 16) {
            // setContentTitle is called twice, and the second title replaces the first.
            notify = new Notification.Builder
                    (getContext())
                    .setContentTitle("tittle")
                    .setContentText("hfhf")
                    .setContentTitle("ghmnghm")
                    .setSmallIcon(R.drawable.ic_profile).build();
        }
        // With FLAG_AUTO_CANCEL the notification is removed when the user taps it.
        notify.flags |= Notification.FLAG_AUTO_CANCEL;
        // Uses id 0, so each post replaces the previous notification from this method.
        notif.notify(0, notify);
    }

    /**
     * Opens a custom dialog with plus and minus buttons for hour, minute and second plus an AM/PM
     * toggle, starting from the current time; Set writes the result to txt_seleced_time.
     */
    public void showTimePickerDialog(){

        final Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custome_dialog_timer);

        final TextView actualtime = (TextView)dialog.findViewById(R.id.actualtime);
        final Button hourplus = (Button)dialog.findViewById(R.id.plus1);
        final Button minplus = (Button)dialog.findViewById(R.id.plus2);
        final Button secplus = (Button)dialog.findViewById(R.id.plus3);
        final Button hourminus = (Button)dialog.findViewById(R.id.minus1);
        final Button minminus = (Button)dialog.findViewById(R.id.minus2);
        final Button secminus = (Button)dialog.findViewById(R.id.minus3);
        final Button am = (Button)dialog.findViewById(R.id.am);
        final Button pm = (Button)dialog.findViewById(R.id.pm);
        final Button hourvalue = (Button)dialog.findViewById(R.id.hours);
        final Button minvalue = (Button)dialog.findViewById(R.id.minutes);
        final Button secvalue = (Button)dialog.findViewById(R.id.seconds);
        final Button set = (Button)dialog.findViewById(R.id.set);
        final Button cancel = (Button)dialog.findViewById(R.id.cancel);

        dialog.show();

        Calendar calendar = new GregorianCalendar();
        // Calendar.HOUR is 0 to 11, so noon and midnight read 0 here.
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);

        String curhour = String.valueOf(hour);
        String curmin = String.valueOf(minute);
        String cursec = String.valueOf(seconds);

        // Pads single digits, so 5 minutes becomes "05"; the step buttons keep this two-digit
        // form.
        if(curhour.length()==1)
        {
            curhour="0"+curhour;
        }
        if(curmin.length()==1)
        {
            curmin="0"+curmin;
        }
        if(cursec.length()==1)
        {
            cursec="0"+cursec;
        }

        String am_pm;
        // Only the button for the current half of the day is shown, and which one is visible is
        // how later clicks tell AM from PM.
        if(calendar.get(Calendar.AM_PM)==Calendar.AM)
        {
            am_pm="AM";
        }
        else
        {
            am_pm ="PM";
        }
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

        // Turns the 0 from Calendar.HOUR into 12; for example 12:05:09 PM shows 12:05:09 PM, not
        // 00:05:09.
        if(curhour.equalsIgnoreCase("00"))
        {
            curhour="12";
        }

        actualtime.setText(""+curhour+":"+curmin+":"+cursec+" "+am_pm);
        hourvalue.setText(curhour);
        minvalue.setText(curmin);
        secvalue.setText(cursec);

        // Tapping AM switches to PM by swapping which button is visible; the preview text uses
        // lowercase " pm" until another button rewrites it.
        am.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                pm.setVisibility(View.VISIBLE);
                am.setVisibility(View.GONE);

                String tmphour = hourvalue.getText().toString();
                String tmpmin = minvalue.getText().toString();
                String tmpsec = secvalue.getText().toString();

                actualtime.setText(tmphour + ":" + tmpmin + ":" + tmpsec + " pm");
            }
        });

        // The reverse of the AM toggle: PM is hidden, AM is shown and the preview ends in " am".
        pm.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                am.setVisibility(View.VISIBLE);
                pm.setVisibility(View.GONE);

                String tmphour = hourvalue.getText().toString();
                String tmpmin = minvalue.getText().toString();
                String tmpsec = secvalue.getText().toString();

                actualtime.setText(tmphour + ":" + tmpmin + ":" + tmpsec + " am");
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        // Reads the three values and uses the visible toggle to choose the suffix, then copies the
        // time to txt_seleced_time.
        set.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {

                String tmphour = hourvalue.getText().toString();
                String tmpmin = minvalue.getText().toString();
                String tmpsec = secvalue.getText().toString();
                String tmpam_pm = "";

                if(am.getVisibility()==View.VISIBLE)
                {
                    tmpam_pm = "AM";
                }
                // Only one toggle is visible at a time, so at most one of these checks sets the
                // suffix.
                if(pm.getVisibility()==View.VISIBLE)
                {
                    tmpam_pm = "PM";
                }

                actualtime.setText(tmphour + ":" + tmpmin + ":" + tmpsec + " " + tmpam_pm);

                dialog.dismiss();
                txt_seleced_time.setText(tmphour + ":" + tmpmin + ":" + tmpsec + " "+tmpam_pm);
            }
        });

        // Steps the hour through 1 to 12 and wraps 12 to 01; for example 09 becomes 10.
        hourplus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {


                String tmphour = hourvalue.getText().toString();
                int curdisplayhr = Integer.parseInt(tmphour);
                int finaldisplayhr=0;
                if(curdisplayhr<12)
                {
                    finaldisplayhr = curdisplayhr+1;
                }
                else if(curdisplayhr==12)
                {
                    finaldisplayhr=1;
                }

                String finalhr = String.valueOf(finaldisplayhr);
                if(finalhr.length()==1)
                {
                    finalhr="0"+finalhr;
                }
                hourvalue.setText(finalhr);

                String tmpmin = minvalue.getText().toString();
                String tmpsec = secvalue.getText().toString();
                String tmpam_pm = "";

                if(am.getVisibility()==View.VISIBLE)
                {
                    tmpam_pm = "AM";
                }
                if(pm.getVisibility()==View.VISIBLE)
                {
                    tmpam_pm = "PM";
                }

                actualtime.setText(finalhr + ":" + tmpmin + ":" + tmpsec + " " + tmpam_pm);

            }

        });

        // Steps the minute and wraps 59 to 00.
        minplus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {


                String tmpmin = minvalue.getText().toString();
                int curdisplaymin = Integer.parseInt(tmpmin);
                int finaldisplaymin=0;
                if(curdisplaymin<59)
                {
                    finaldisplaymin=curdisplaymin+1;
                }
                else if(curdisplaymin==59)
                {
                    finaldisplaymin=0;
                }

                String finalmin = String.valueOf(finaldisplaymin);
                if(finalmin.length()==1)
                {
                    finalmin="0"+finalmin;
                }
                minvalue.setText(finalmin);

                String tmphour = hourvalue.getText().toString();
                String tmpsec = secvalue.getText().toString();
                String tmpam_pm = "";

                if(am.getVisibility()==View.VISIBLE)
                {
                    tmpam_pm = "AM";
                }
                if(pm.getVisibility()==View.VISIBLE)
                {
                    tmpam_pm = "PM";
                }

                actualtime.setText(tmphour + ":" + finalmin + ":" + tmpsec + " " + tmpam_pm);


            }

        });

        // Steps the second and wraps 59 to 00, like the minute step.
        secplus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {


                String tmpsec = secvalue.getText().toString();
                int curdisplaysec = Integer.parseInt(tmpsec);
                int finaldisplaysec=0;
                if(curdisplaysec<59)
                {
                    finaldisplaysec=curdisplaysec+1;
                }
                else if(curdisplaysec==59)
                {
                    finaldisplaysec=0;
                }

                String finalsec = String.valueOf(finaldisplaysec);
                if(finalsec.length()==1)
                {
                    finalsec="0"+finalsec;
                }
                secvalue.setText(finalsec);

                String tmphour = hourvalue.getText().toString();
                String tmpmin = minvalue.getText().toString();
                String tmpam_pm = "";
                if(am.getVisibility()==View.VISIBLE)
                {
                    tmpam_pm = "AM";
                }
                if(pm.getVisibility()==View.VISIBLE)
                {
                    tmpam_pm = "PM";
                }

                actualtime.setText(tmphour + ":" + tmpmin + ":" + finalsec + " " + tmpam_pm);

            }

        });

        // Wraps 1 to 12; every other value is reduced by one, so 10 becomes 09.
        hourminus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {


                String tmphour = hourvalue.getText().toString();
                int curdisplayhr = Integer.parseInt(tmphour);
                int finaldisplayhr=0;
                if(curdisplayhr==1)
                {
                    finaldisplayhr = 12;
                }
                else if(curdisplayhr>1 || curdisplayhr<13)
                {
                    finaldisplayhr = curdisplayhr-1;
                }
                String finalhr = String.valueOf(finaldisplayhr);
                if(finalhr.length()==1)
                {
                    finalhr="0"+finalhr;
                }
                hourvalue.setText(finalhr);

                String tmpmin = minvalue.getText().toString();
                String tmpsec = secvalue.getText().toString();
                String tmpam_pm = "";
                if(am.getVisibility()==View.VISIBLE)
                {
                    tmpam_pm = "AM";
                }
                if(pm.getVisibility()==View.VISIBLE)
                {
                    tmpam_pm = "PM";
                }

                actualtime.setText(finalhr + ":" + tmpmin + ":" + tmpsec + " " + tmpam_pm);

            }

        });

        // Wraps 00 to 59; otherwise the minute is reduced by one.
        minminus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {


                String tmpmin = minvalue.getText().toString();
                int curdisplaymin = Integer.parseInt(tmpmin);
                int finaldisplaymin;
                if(curdisplaymin==0)
                {
                    finaldisplaymin=59;
                }
                else
                {
                    finaldisplaymin = curdisplaymin-1;
                }
                String finalmin = String.valueOf(finaldisplaymin);
                if(finalmin.length()==1)
                {
                    finalmin="0"+finalmin;
                }
                minvalue.setText(finalmin);

                String tmphour = hourvalue.getText().toString();
                String tmpsec = secvalue.getText().toString();
                String tmpam_pm = "";

                if(am.getVisibility()==View.VISIBLE)
                {
                    tmpam_pm = "AM";
                }
                if(pm.getVisibility()==View.VISIBLE)
                {
                    tmpam_pm = "PM";
                }

                actualtime.setText(tmphour + ":" +finalmin + ":" + tmpsec + " " + tmpam_pm);

            }

        });

        // Wraps 00 to 59; otherwise the second is reduced by one.
        secminus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {


                String tmpsec = secvalue.getText().toString();
                int curdisplaysec = Integer.parseInt(tmpsec);
                int finaldisplaysec;
                if(curdisplaysec==0)
                {
                    finaldisplaysec=59;
                }
                else
                {
                    finaldisplaysec = curdisplaysec-1;
                }
                String finalsec = String.valueOf(finaldisplaysec);
                if(finalsec.length()==1)
                {
                    finalsec="0"+finalsec;
                }
                secvalue.setText(finalsec);

                String tmphour = hourvalue.getText().toString();
                String tmpmin = minvalue.getText().toString();
                String tmpam_pm = "";
                if(am.getVisibility()==View.VISIBLE)
                {
                    tmpam_pm = "AM";
                }
                if(pm.getVisibility()==View.VISIBLE)
                {
                    tmpam_pm = "PM";
                }

                actualtime.setText(tmphour + ":" + tmpmin + ":" + finalsec + " " + tmpam_pm);

            }

        });

    }

    /**
     * Opens a date picker set to today and limited to dates from now to two days ahead; the picked
     * date goes to the field chosen by editdateflag.
     */
    public void DateDialog() {
        // Final so the listener can use it; the picked year, month and day are written into it,
        // but the text below is built from the callback arguments.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                // the pick fills whichever drop date field was tapped
                if(editdateflag==0)
                {
                    // monthOfYear is zero-based, hence +1, and nothing is padded; dayOfMonth 5
                    // with monthOfYear 2 gives "5/3/" followed by the year.
                    editdropdate.setText(dayOfMonth + "/" + (monthOfYear+1) + "/" + year);
                }
                else
                {
                    change_editdropdate.setText(dayOfMonth + "/" + (monthOfYear+1) + "/" + year);

                }
            }
        };

        // Starts the picker on today's date taken from c.
        DatePickerDialog dpDialog = new DatePickerDialog(getActivity(), date, c
                .get(Calendar.YEAR), c.get(Calendar.MONTH), c
                .get(Calendar.DAY_OF_MONTH));
        dpDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);                     // past dates are not selectable
        dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + +172800000);              // at most two days ahead
        dpDialog.show();

    }

    Calendar calendar;
    /**
     * Date picker that writes a zero-padded dd/MM/yyyy date to txt_seleced_date_time; it reads the
     * calendar field for its first date, so that field must hold a Calendar before this is called.
     */
    public void DateDialog1() {



        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                // Unlike DateDialog, this formats through sdf, so day and month are padded to two
                // digits.
                txt_seleced_date_time.setText(sdf.format(calendar.getTime()));
            }
        };

        DatePickerDialog dpDialog = new DatePickerDialog(getActivity(), date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH));
        dpDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);                     // past dates are not selectable
        dpDialog.show();

    }

    /**
     * Shows the customer review popup with a preset rating; the popup cannot be dismissed by Back
     * or an outside tap, only by its OK button.
     */
    private void InitiatePopupWindow(View view) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so btn_ok is the only way to close the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_popup_dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));       // this is for the transparent color of backgound of popup

        final RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.rating_bar);
        final TextView view1 = (TextView) dialog.findViewById(R.id.txt_setcomment);
        final TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        // ORs the underline flag into the existing paint flags, so any other flags already set
        // stay in place.
        txt_title.setPaintFlags(txt_title.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        final TextView txt_comment = (TextView) dialog.findViewById(R.id.txt_comment);
        txt_comment.setPaintFlags(txt_comment.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        final TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);

        // Shows three stars when the popup opens.
        ratingBar.setRating(Float.parseFloat("3.0"));

        // OK only closes the dialog; the rating and comment are not read.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
