/*
 * Shows the full details of one service order and lets the garage accept or reject it. On creation
 * it first fills the views from the order summary the booking list saved in the "MyPrefs_list"
 * preferences. It then fetches the order by number with a Volley GET and overwrites those views
 * with the server's data. Accept and Reject each open a confirm dialog that stores a status code
 * in accept_reject. AsyncTaskRunner then sends that code with OkHttp and, when a reply comes back,
 * adds a Services_Order fragment. The two drop-date fields share DateDialog, and editdateflag
 * decides which field the picked date fills.
 */
package com.minevia.admin.garages.service_inbox_order;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.minevia.admin.garages.HttpRequest.SendPostRequest;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.model.AppController;
import com.minevia.admin.garages.tab.Current_Booking_Tab;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A support-library Fragment whose state lives in instance fields. InitID binds the views and
 * onCreateView wires them up, so every handler reads and writes fields shared across the fragment
 * rather than passing values along.
 */
public class Service_Inbox_Details extends Fragment {
    private static String TAG = Service_Inbox_Details.class.getSimpleName();
    Button btn_accept, btn_reject, btn_login;
    TextView btn_editjobcard, btn_jobcardbycustomerafterresend, txt_paidamt, txt_status_bydropperson, txt_setpaidamt, txt_setstatus_bydropperson, btn_garagestatusbutton_afterdropconfirm, txt_garagestatus_afterdropconfirm, txt_setcust_drop_status_afterchange, txt_setcust_review_rating, txt_cust_review_rating, txt_cust_drop_status_afterchange, txt_setcust_drop_status, txt_cust_drop_status, btn_change_droppersonsubmit, txt_change_seldropslot, txt_change_seldropperson, txt_change_seldropdate, btn_droppersonsubmit, txt_seldropslot, txt_seldropperson, txt_setfinalservicingtatus, txt_finalservicingtatus, btn_servicecomplete, txt_setservicingtatusbygarage, txt_servicingtatusbygarage, txt_setfinalgaragejobcardstatus, txt_finalgaragejobcardstatus, txt_afterresendjobcardfromcustomer, txt_jobcardfromcustomer, btn_jobcardbycustomer, txt_setafterapprovedjobcardstatus, txt_afterapprovedjobcardstatus, txt_setaftereditjobcardstatus, txt_aftereditjobcardstatus, txt_editjobcard, txt_okgaragestatusbutton, txt_setupdatetatus, txt_updatetatus, txt_garagestatus, txt_setjobcardstatus, txt_jobcardstatus, txt_viewjobcard1, txt_setservicingstatus, txt_servicingtatus, txt_changepickuppersonbutton, txt_nexttimepickupperson, txt_changepickupperson, txt_setvehiclestatus, txt_vehiclestatus, txt_pickupsubmit, txt_orderNo, txt_phone1, txt_email1, txt_address1, txt_cost_name, txt_orderdate, txt_vy_type, txt_brand1, txt_vno1, txt_mainservicing_dt, txt_mainstatus;
    ImageView img_back;
    ListView listView;
    Spinner d_spinner;
    String[] order = {
            "OTGS1",
            "OTGS2",
            "OTGS3",
            "OTGS4"
    };
    /**
     * Order summary strings loaded from preferences in onCreateView. accept_reject holds the
     * status code sent to the server, "2" for accept and "3" for reject, and resp holds the body
     * of the last status-update reply, or null if that call threw.
     */
    String str_order_no, str_date, str_vtype, str_vehivle_no, str_brand, str_cust_name, str_contact, str_address, str_city, str_state, str_pin, str_email, str_status, str_mobile, accept_reject, resp, str_cust_lastname, str_spinnervalues, username;
    private SendPostRequest sendPostRequest;
    /**
     * These preference handles are static, so every instance of this fragment shares them and the
     * last onCreateView to run decides which file they point to.
     */
    public static SharedPreferences sh;
    public static SharedPreferences.Editor edtr;
    public static SharedPreferences sharedpreferences;
    public static SharedPreferences.Editor editor;
    EditText editdropdate, change_editdropdate;
    /**
     * Picks the target of the date picker: 0 fills editdropdate and 1 fills change_editdropdate.
     * The click listeners set it before each DateDialog call.
     */
    int editdateflag = 0;
    private int mYear, mMonth, mDay, mHour, mMinute;
    MaterialSpinner spinner_garagestatus_afterdropconfirm, spinner_change_dropperson, spinner_change_dropslot, spinner_garagestatus, spinner_picupkperson, spinner_dropperson, spinner_dropslot;
    /**
     * Filled only by the GetOrder response handler, so they stay null until the server replies
     * with parseable data.
     */
    String VehicleNumber, VehicleTypeTitle, BrandTitle, Orderdate, ServiceDate, garage_id;
    String address, city, state, zip, mobile, firstName, lastName, email;
    /**
     * Non-cancelable busy dialog, shown before the order fetch and dismissed on the success,
     * parse-error and network-error paths of that request.
     */
    private ProgressDialog mProgress;

    /**
     * Inflates the layout, binds the views, shows the locally stored order summary at once and
     * starts the server fetch that later refreshes it. It then attaches the Accept, Reject and
     * drop-date handlers. InitID must run before any listener is set or any view is written,
     * because until then every view field is null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.service_details1, container, false);
        // Keeps the soft keyboard closed when the screen opens. The two drop-date EditTexts open a
        // date picker on click rather than taking typed input.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mProgress = new ProgressDialog(getActivity());
        mProgress.setTitle("Processing...");
        mProgress.setMessage("Please wait...");
        mProgress.setCancelable(false);
        mProgress.setIndeterminate(true);
        InitID(view);
        // Opens the fixed-rating review popup. This comes after InitID because
        // txt_setcust_review_rating is bound there.
        txt_setcust_review_rating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InitiatePopupWindow(view);
            }
        });

        sharedpreferences = this.getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The logged-in garage's id, saved under "get_id". An empty string comes back if nothing
        // was saved.
        garage_id = sharedpreferences.getString("get_id", "");

        // Writes a static field owned by Current_Booking_Tab, so that class's handle now points at
        // the same "MyPrefs_list" file this fragment reads the order summary from.
        Current_Booking_Tab.sharedpreferences_list = this.getActivity().getSharedPreferences("MyPrefs_list", Context.MODE_PRIVATE);
        str_order_no = Current_Booking_Tab.sharedpreferences_list.getString("str_order_no", "");
        str_date = Current_Booking_Tab.sharedpreferences_list.getString("str_date", "");
        str_vtype = Current_Booking_Tab.sharedpreferences_list.getString("str_vtype", "");
        str_vehivle_no = Current_Booking_Tab.sharedpreferences_list.getString("str_vehivle_no", "");
        str_brand = Current_Booking_Tab.sharedpreferences_list.getString("str_brand", "");
        str_cust_name = Current_Booking_Tab.sharedpreferences_list.getString("str_cust_name", "");
        str_cust_lastname = Current_Booking_Tab.sharedpreferences_list.getString("str_cust_lastname", "");
        str_contact = Current_Booking_Tab.sharedpreferences_list.getString("str_contact", "");
        str_address = Current_Booking_Tab.sharedpreferences_list.getString("str_address", "");
        str_city = Current_Booking_Tab.sharedpreferences_list.getString("str_city", "");
        str_state = Current_Booking_Tab.sharedpreferences_list.getString("str_state", "");
        str_pin = Current_Booking_Tab.sharedpreferences_list.getString("str_pin", "");
        str_email = Current_Booking_Tab.sharedpreferences_list.getString("str_email", "");
        str_status = Current_Booking_Tab.sharedpreferences_list.getString("str_status", "");


        Log.e("inService_Inbox_Details", "In Service_Inbox_Details");
        txt_orderNo.setText(str_order_no);
        txt_phone1.setText(str_contact);
        txt_email1.setText(str_email);
        txt_mainstatus.setText(str_status);
        txt_address1.setText(str_address + " " + str_city + " ," + str_state + " - " + str_pin);
        txt_cost_name.setText(str_cust_name + " " + str_cust_lastname);

        // Takes the epoch-millisecond number from the stored date by dropping 6 leading and 7
        // trailing characters. For the 26-character value "/Date(1500000000000+0530)/",
        // substring(6) leaves "1500000000000+0530)/", and removing its last 7 characters leaves
        // "1500000000000". A stored string shorter than 6 characters, such as the "" default,
        // makes substring throw. Any non-digit left over makes parseLong throw.
        String dateformat = str_date.substring(6);
        String bookingdate = dateformat.substring(0, dateformat.length() - 7);

        long bookingMillis = Long.parseLong(bookingdate); // milliseconds since the epoch
        Date date = new Date(bookingMillis);

        // Uses the device's default locale and time zone, so the day shown depends on the phone's
        // zone setting.
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String dateString = formatter.format(date);

        txt_orderdate.setText(dateString);
        txt_vy_type.setText(str_vtype);
        txt_brand1.setText(str_brand);
        txt_vno1.setText(str_vehivle_no);
        txt_mainservicing_dt.setText(dateString);

        // Shown before the request is queued. Every listener path below dismisses it, which keeps
        // the screen from staying blocked.
        mProgress.show();
        // Fetches the order by its number. The callbacks run later, after the rest of onCreateView
        // has finished, so the local values set further down are on screen first and the server
        // values replace them when the reply arrives.
        StringRequest my_booking_order = new StringRequest(com.android.volley.Request.Method.GET,
                "https://www.garageservice.example/AutoHubServices/AutoHubService.svc/GetOrder?idOrder=" + str_order_no, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, response.toString());
                try {
                    // Any missing key or non-object "Data" or "UserDetails" throws JSONException
                    // here. Control then jumps to the catch, and the views keep the values taken
                    // from preferences.
                    JSONObject jObj = new JSONObject(response);
                    JSONObject data_object_create = jObj.getJSONObject("Data");

                    String Brand = data_object_create.getString("Brand");
                    BrandTitle = data_object_create.getString("BrandTitle");
                    String vehicleType = data_object_create.getString("vehicleType");
                    String OrderStatus = data_object_create.getString("OrderStatus");
                    Orderdate = data_object_create.getString("Orderdate");
                    ServiceDate = data_object_create.getString("ServiceDate");
                    VehicleNumber = data_object_create.getString("VehicleNumber");
                    VehicleTypeTitle = data_object_create.getString("VehicleTypeTitle");
                    String idGarage = data_object_create.getString("idGarage");
                    String idUser = data_object_create.getString("idUser");
                    // The customer's contact and address come from the nested UserDetails object,
                    // not from the top-level order data.
                    JSONObject user_data = data_object_create.getJSONObject("UserDetails");
                    address = user_data.getString("address");
                    city = user_data.getString("city");
                    state = user_data.getString("state");
                    zip = user_data.getString("zip");
                    mobile = user_data.getString("mobile");
                    firstName = user_data.getString("firstName");
                    lastName = user_data.getString("lastName");
                    email = user_data.getString("email");
                    txt_orderNo.setText(str_order_no);
                    txt_phone1.setText(mobile);
                    txt_email1.setText(email);
                    txt_address1.setText(address + " " + city + " ," + state + " - " + zip);
                    txt_cost_name.setText(firstName + " " + lastName);
                    // Order and service dates from the server go through
                    // Service_Order_Details.date before display. The local fallback parsed the
                    // stored value with its own substring logic.
                    txt_orderdate.setText(Service_Order_Details.date(Orderdate));
                    txt_vy_type.setText(VehicleTypeTitle);
                    txt_brand1.setText(BrandTitle);
                    txt_vno1.setText(VehicleNumber);
                    txt_mainservicing_dt.setText(Service_Order_Details.date(ServiceDate));

                    mProgress.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    mProgress.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mProgress.dismiss();
                // The reply can arrive after the fragment has been detached. Toast needs a
                // non-null activity, so the toast is skipped in that case.
                if (getActivity() != null) {
                    toast("Unable to load order details");
                }
            }
        });

        // Hands the request to AppController's queue under the tag "my_booking_order".
        AppController.getInstance().addToRequestQueue(my_booking_order, "my_booking_order");


        // Runs right after the request is queued, before any reply, so it shows the stored summary
        // again. A later successful response overwrites these values with server data.
        txt_orderNo.setText(str_order_no);
        txt_phone1.setText(str_contact);
        txt_email1.setText(str_email);
        txt_address1.setText(str_address + " " + str_city + " ," + str_state + " - " + str_pin);
        txt_cost_name.setText(str_cust_name + " " + str_cust_lastname);
        txt_orderdate.setText(dateString);
        txt_vy_type.setText(str_vtype);
        txt_brand1.setText(str_brand);
        txt_vno1.setText(str_vehivle_no);

        btn_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The status code comes from the button label. Only a label equal to "Reject",
                // ignoring case, becomes "3". Any other label is sent unchanged as the status.
                accept_reject = btn_reject.getText().toString();
                if (accept_reject.equalsIgnoreCase("Reject")) {
                    accept_reject = "3";
                }

                // A fresh dialog is built on each tap. d_spinner is reassigned to that dialog's
                // spinner, so the OK handler always checks the reason list currently on screen.
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.rejection_reasons_popup);
                ImageView cross = (ImageView) dialog.findViewById(R.id.img_cross);
                d_spinner = (Spinner) dialog.findViewById(R.id.d_spinner_reject);
                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "Select Reason" is the placeholder entry. While it is selected the
                        // request is not sent and the dialog stays open. The chosen reason itself
                        // is never put into the request.
                        if (d_spinner.getSelectedItem().toString().trim().equals("Select Reason")) {
                            Toast.makeText(getActivity(), "Please Select Reason for Rejection", Toast.LENGTH_SHORT).show();
                        } else {
                            // Starts the background status update, then closes the dialog. The
                            // result arrives later in AsyncTaskRunner.onPostExecute.
                            accept_reject_order();
                            dialog.dismiss();
                        }
                    }
                });

                dialog.show();


            }
        });


        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same mapping as Reject: a label equal to "Accept", ignoring case, becomes status
                // "2". Any other label text is sent as is.
                accept_reject = btn_accept.getText().toString();
                if (accept_reject.equalsIgnoreCase("Accept")) {
                    accept_reject = "2";
                }

                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.popup_accept);
                TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);
                // on confirm, send the status and open the orders list
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These steps run in this order: the update is started, a Services_Order
                        // fragment is added at once, the dialog closes, and then the back press
                        // pops the newest back-stack entry. When the update returns successfully,
                        // onPostExecute adds another Services_Order fragment.
                        accept_reject_order();
                        Fragment detail = new Services_Order();
                        FragmentManager fragmentManager = getFragmentManager();
                        fragmentManager.beginTransaction()
                                .add(R.id.home_framelayout, detail)
                                .addToBackStack("back").commit();
                        dialog.dismiss();
                        getActivity().onBackPressed();
                    }
                });

                dialog.show();
            }
        });


        editdropdate.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Sets the target before opening the picker. DateDialog's callback sets the flag
                // to 1 after filling this field, so the flag must be reset on every tap.
                editdateflag = 0;
                DateDialog();

            }
        });

        change_editdropdate.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Makes the shared picker fill the changed drop-date field.
                editdateflag = 1;
                DateDialog();

            }
        });


        return view;
    }

    /**
     * Looks up every view this screen uses in the inflated layout and gives the spinners their
     * fixed choices. The views for customer name and order date use ids that differ from their
     * field names, so changing the layout ids means checking these lookups.
     */
    private void InitID(View view) {


        btn_accept = (Button) view.findViewById(R.id.btn_accept);
        btn_reject = (Button) view.findViewById(R.id.btn_reject);

        txt_orderNo = (TextView) view.findViewById(R.id.txt_orderNo);
        txt_phone1 = (TextView) view.findViewById(R.id.txt_phone1);
        txt_email1 = (TextView) view.findViewById(R.id.txt_email1);
        txt_address1 = (TextView) view.findViewById(R.id.txt_address1);
        txt_cost_name = (TextView) view.findViewById(R.id.txt_orderno_);
        txt_orderdate = (TextView) view.findViewById(R.id.txt_order_no1);
        txt_vy_type = (TextView) view.findViewById(R.id.txt_vtype1);
        txt_brand1 = (TextView) view.findViewById(R.id.txt_brand1);
        txt_vno1 = (TextView) view.findViewById(R.id.txt_vno1);
        txt_mainservicing_dt = (TextView) view.findViewById(R.id.txt_servicin_dt1);
        txt_mainstatus = (TextView) view.findViewById(R.id.txt_mainstatus);

        // This adapter, with its fixed list of three names, is given to the pickup, drop and
        // changed-drop person spinners. Changing its contents changes all three lists.
        spinner_picupkperson = (MaterialSpinner) view.findViewById(R.id.spinner_picupkperson);
        final String[] personname = {"Mahesh","Dinesh", "Ramesh"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, personname);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_picupkperson.setAdapter(adapter);


        txt_pickupsubmit = (TextView) view.findViewById(R.id.txt_pickupsubmit);
        txt_vehiclestatus = (TextView) view.findViewById(R.id.txt_vehiclestatus);
        txt_setvehiclestatus = (TextView) view.findViewById(R.id.txt_setvehiclestatus);
        txt_nexttimepickupperson = (TextView) view.findViewById(R.id.txt_nexttimepickupperson);
        txt_changepickupperson = (TextView) view.findViewById(R.id.txt_changepickupperson);
        txt_changepickuppersonbutton = (TextView) view.findViewById(R.id.txt_changepickuppersonbutton);
        txt_servicingtatus = (TextView) view.findViewById(R.id.txt_servicingtatus);
        txt_setservicingstatus = (TextView) view.findViewById(R.id.txt_setservicingstatus);
        txt_jobcardstatus = (TextView) view.findViewById(R.id.txt_jobcardstatus);
        txt_setjobcardstatus = (TextView) view.findViewById(R.id.txt_setjobcardstatus);
        txt_viewjobcard1 = (TextView) view.findViewById(R.id.txt_viewjobcard1);
        txt_updatetatus = (TextView) view.findViewById(R.id.txt_updatetatus);
        txt_setupdatetatus = (TextView) view.findViewById(R.id.txt_setupdatetatus);
        txt_garagestatus = (TextView) view.findViewById(R.id.txt_garagestatus);
        txt_okgaragestatusbutton = (TextView) view.findViewById(R.id.txt_okgaragestatusbutton);

        // garage status after vehicle pickup
        spinner_garagestatus = (MaterialSpinner) view.findViewById(R.id.spinner_garagestatus);
        // A single fixed choice is offered for the garage status after pickup.
        final String[] strarray_garagestatus = {"Vehicle Recived in Garage"};
        ArrayAdapter<String> garageadapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, strarray_garagestatus);
        garageadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_garagestatus.setAdapter(garageadapter);


        txt_editjobcard = (TextView) view.findViewById(R.id.txt_editjobcard);
        btn_editjobcard = (TextView) view.findViewById(R.id.btn_editjobcard);
        txt_aftereditjobcardstatus = (TextView) view.findViewById(R.id.txt_aftereditjobcardstatus);
        txt_setaftereditjobcardstatus = (TextView) view.findViewById(R.id.txt_setaftereditjobcardstatus);
        txt_jobcardfromcustomer = (TextView) view.findViewById(R.id.txt_jobcardfromcustomer);
        btn_jobcardbycustomer = (TextView) view.findViewById(R.id.btn_jobcardbycustomer);
        txt_afterapprovedjobcardstatus = (TextView) view.findViewById(R.id.txt_afterapprovedjobcardstatus);
        txt_setafterapprovedjobcardstatus = (TextView) view.findViewById(R.id.txt_setafterapprovedjobcardstatus);
        btn_jobcardbycustomerafterresend = (TextView) view.findViewById(R.id.btn_jobcardbycustomerafterresend);
        txt_afterresendjobcardfromcustomer = (TextView) view.findViewById(R.id.txt_afterresendjobcardfromcustomer);
        txt_finalgaragejobcardstatus = (TextView) view.findViewById(R.id.txt_finalgaragejobcardstatus);
        txt_setfinalgaragejobcardstatus = (TextView) view.findViewById(R.id.txt_setfinalgaragejobcardstatus);
        txt_servicingtatusbygarage = (TextView) view.findViewById(R.id.txt_servicingtatusbygarage);
        txt_setservicingtatusbygarage = (TextView) view.findViewById(R.id.txt_setservicingtatusbygarage);
        btn_servicecomplete = (TextView) view.findViewById(R.id.btn_servicecomplete);
        txt_finalservicingtatus = (TextView) view.findViewById(R.id.txt_finalservicingtatus);
        txt_setfinalservicingtatus = (TextView) view.findViewById(R.id.txt_setfinalservicingtatus);


        editdropdate = (EditText) view.findViewById(R.id.editdropdate);

        // Drop person details
        txt_seldropperson = (TextView) view.findViewById(R.id.txt_seldropperson);
        // Reuses the pickup person adapter, so the drop person list matches the pickup list.
        spinner_dropperson = (MaterialSpinner) view.findViewById(R.id.spinner_dropperson);
        spinner_dropperson.setAdapter(adapter);

        txt_seldropslot = (TextView) view.findViewById(R.id.txt_seldropslot);
        spinner_dropslot = (MaterialSpinner) view.findViewById(R.id.spinner_dropslot);
        // Nine fixed one-hour slots shown in order. This one adapter also feeds the changed-drop
        // slot spinner.
        final String[] DropTime = {"09.00 AM to 10.00 AM", "10.00 AM to 11.00 AM", "11.00 AM to 12.00 AM", "12.00 PM to 01.00 PM", "01.00 PM to 02.00 PM", "03.00 PM to 04.00 PM", "04.00 PM to 05.00 PM", "05.00 PM to 06.00 PM", "06.00 PM to 07.00 PM"};
        ArrayAdapter<String> droptime_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, DropTime);
        droptime_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_dropslot.setAdapter(droptime_adapter);
        btn_droppersonsubmit= (TextView) view.findViewById(R.id.btn_droppersonsubmit);


        txt_cust_drop_status= (TextView) view.findViewById(R.id.txt_cust_drop_status);
        txt_setcust_drop_status= (TextView) view.findViewById(R.id.txt_setcust_drop_status);


        // changed drop date and time: new drop person and slot details

        txt_change_seldropdate = (TextView) view.findViewById(R.id.txt_change_seldropdate);
        txt_change_seldropperson = (TextView) view.findViewById(R.id.txt_change_seldropperson);
        txt_change_seldropslot = (TextView) view.findViewById(R.id.txt_change_seldropslot);

        btn_change_droppersonsubmit = (TextView) view.findViewById(R.id.btn_change_droppersonsubmit);
        spinner_change_dropperson = (MaterialSpinner) view.findViewById(R.id.spinner_change_dropperson);
        // The changed-drop spinners reuse the same person and slot adapters, so they offer the
        // same choices as the first drop selection.
        spinner_change_dropperson.setAdapter(adapter);
        spinner_change_dropslot = (MaterialSpinner) view.findViewById(R.id.spinner_change_dropslot);
        spinner_change_dropslot.setAdapter(droptime_adapter);
        change_editdropdate = (EditText) view.findViewById(R.id.change_editdropdate);

        txt_cust_drop_status_afterchange = (TextView) view.findViewById(R.id.txt_cust_drop_status_afterchange);
        txt_setcust_drop_status_afterchange = (TextView) view.findViewById(R.id.txt_setcust_drop_status_afterchange);

        //garagestatus after delivery
        txt_garagestatus_afterdropconfirm = (TextView) view.findViewById(R.id.txt_garagestatus_afterdropconfirm);
        btn_garagestatusbutton_afterdropconfirm = (TextView) view.findViewById(R.id.btn_garagestatusbutton_afterdropconfirm);
        spinner_garagestatus_afterdropconfirm = (MaterialSpinner) view.findViewById(R.id.spinner_garagestatus_afterdropconfirm);
        // A single fixed choice is offered for the garage status after drop confirmation.
        final String[] strarray_garagestatus_afterdropconfirm = {"Handed Over To Customer"};
        ArrayAdapter<String> garageadapter_afterdropconfirm = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, strarray_garagestatus_afterdropconfirm);
        garageadapter_afterdropconfirm.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_garagestatus_afterdropconfirm.setAdapter(garageadapter_afterdropconfirm);


        // status by drop person
        txt_status_bydropperson = (TextView) view.findViewById(R.id.txt_status_bydropperson);
        txt_setstatus_bydropperson = (TextView) view.findViewById(R.id.txt_setstatus_bydropperson);

        // Paid amount
        txt_paidamt = (TextView) view.findViewById(R.id.txt_paidamt);
        txt_setpaidamt = (TextView) view.findViewById(R.id.txt_setpaidamt);

        // final review rating
        txt_cust_review_rating= (TextView) view.findViewById(R.id.txt_cust_review_rating);
        txt_setcust_review_rating= (TextView) view.findViewById(R.id.txt_setcust_review_rating);

    }

    /**
     * Shows a review popup with a fixed rating of 3.0 and returns without reading anything back
     * from it. The view argument is not used.
     */
    private void InitiatePopupWindow(View v) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps do not close it. Only the OK button
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_popup_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.rating_bar);
        final TextView txt_setcomment = (TextView) dialog.findViewById(R.id.txt_setcomment);
        TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG, so the title is drawn underlined. setPaintFlags
        // replaces all earlier paint flags with this one.
        txt_title.setPaintFlags(8);
        TextView txt_comment = (TextView) dialog.findViewById(R.id.txt_comment);
        txt_comment.setPaintFlags(8);
        TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);
        // The rating is always 3.0 and does not depend on any order data.
        ratingBar.setRating(Float.parseFloat("3.0"));
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Opens a date picker that starts on today. The pick is written to one of the two drop-date
     * fields, depending on editdateflag. The Calendar is captured by the callback and updated with
     * the chosen day.
     */
    public void DateDialog() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                // the tapped field decides whether the drop date or the changed drop date is filled
                if (editdateflag == 0) {
                    // The text is built from the picker's raw ints, not from the formatter, so it
                    // has no zero padding. Day 5 of month index 2 becomes "5/3/" followed by the
                    // year, because months start at 0 and the code adds 1.
                    editdropdate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    // Sets the target to the changed-date field once the first drop date is
                    // filled. The click listeners reset it on each tap.
                    editdateflag = 1;
                } else {
                    change_editdropdate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);

                }


            }

        };
        DatePickerDialog dpDialog = new DatePickerDialog(getActivity(), date, c.get(Calendar.YEAR)
                , c.get(Calendar.MONTH)
                , c.get(Calendar.DAY_OF_MONTH));
        // The lower bound is one second before now, which keeps today selectable while blocking
        // earlier days.
        dpDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        // 172800000 ms is 48 hours (2 × 24 × 60 × 60 × 1000), so at most two days ahead can be
        // chosen.
        dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 172800000);
        dpDialog.show();
    }


    /**
     * Sends the current accept_reject code for str_order_no by starting a new AsyncTaskRunner. The
     * result is handled in that task's onPostExecute. Each call creates a new task, because an
     * AsyncTask can be executed only once.
     */
    private void accept_reject_order() {
        sendPostRequest = new SendPostRequest();
        HashMap<String, String> paramHashMap = new HashMap<>();
        AsyncTaskRunner runner = new AsyncTaskRunner();
        runner.execute("");

    }

    /**
     * Short toast on the current activity. Callers check getActivity() first wherever the fragment
     * may already be detached.
     */
    public void toast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the status update off the main thread and reports the outcome on it. doInBackground
     * blocks on the HTTP call, and onPostExecute decides between an error toast and showing the
     * orders list.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        /**
         * A new client is made for each task instance, so no connection pool is shared between
         * updates.
         */
        OkHttpClient client = new OkHttpClient();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            publishProgress("Sleeping..."); // Calls onProgressUpdate()
            // The order number and status are appended without URL encoding. The request is a
            // plain GET, because the builder sets no method or body.
            String url = "https://www.garageservice.example/AutoHubServices/AutoHubService.svc/UpdateOrderStatus?Idorder=" + str_order_no + "&Status=" + accept_reject;
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            try {
                // execute() blocks this background thread until the reply arrives. string() reads
                // the whole body, whatever the HTTP status code.
                okhttp3.Response response = client.newCall(request).execute();
                resp = response.body().string();

            } catch (Exception e) {
                e.printStackTrace();
                // Any thrown exception gives a null result, which onPostExecute reports as a
                // failure.
                resp = null;
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // Returns early if the fragment is no longer attached when the reply comes, because
            // toast and getFragmentManager need a live activity.
            if (getActivity() == null) {
                return;
            }
            // Only a thrown exception gives null here. A reply with any status code arrives as its
            // body text and is handled as success below.
            if (result == null) {
                toast("Unable to update order status");
                return;
            }
            // The message depends only on the code that was sent: "2" reads as accepted, and any
            // other value reads as rejected.
            toast(accept_reject.equals("2") ? "Order Accepted successfully" : "Order Rejected successfully");
            // Adds the orders list over home_framelayout and puts it on the back stack under
            // "back", so a back press returns to the earlier screen.
            Fragment detail = new Services_Order();
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.beginTransaction()
                    .add(R.id.home_framelayout, detail)
                    .addToBackStack("back").commit();
        }

        @Override
        protected void onProgressUpdate(String... text) {

        }

    }


}
