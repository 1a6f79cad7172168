/*
 * Fills eleven text views through show() twice: at once from the MyPrefs_list keys, then again
 * when the order reply parses in full. If the request fails, the stored values stay on screen. The
 * stored order number drives both the request and the displayed number. date() turns the server's
 * date strings into the dd/MM/yyyy form the lists store.
 */
package com.minevia.admin.garages.service_inbox_order;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.minevia.admin.garages.Const.Const;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.model.AppController;
import com.minevia.admin.garages.nev.Job_Card;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The accepted order that Services_Order stored in MyPrefs_list (dates as dd/MM/yyyy, the full
 * name under str_cust_name): shown from those keys, then
 * refreshed from GetOrder. Its job-card link opens the job card, which reads the same keys.
 */
public class Service_Order_Details extends Fragment {

    /**
     * Found once in onCreateView and kept as fields so show() can reach them from the reply
     * callback.
     */
    TextView txt_order_no1, txt_client_name1, txt_contct_no1, txt_email1, txt_address1, txt_date1, txt_service_date1,
            txt_vtype1, txt_brand1, txt_vehicle_no1, txt_status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_order_details, container, false);
        txt_order_no1 = (TextView) view.findViewById(R.id.txt_order_no1);
        txt_client_name1 = (TextView) view.findViewById(R.id.txt_client_name1);
        txt_contct_no1 = (TextView) view.findViewById(R.id.txt_contct_no1);
        txt_email1 = (TextView) view.findViewById(R.id.txt_email1);
        txt_address1 = (TextView) view.findViewById(R.id.txt_address1);
        txt_date1 = (TextView) view.findViewById(R.id.txt_date1);
        txt_service_date1 = (TextView) view.findViewById(R.id.txt_service_date1);
        txt_vtype1 = (TextView) view.findViewById(R.id.txt_vtype1);
        txt_brand1 = (TextView) view.findViewById(R.id.txt_brand1);
        txt_vehicle_no1 = (TextView) view.findViewById(R.id.txt_vehicle_no1);
        txt_status = (TextView) view.findViewById(R.id.txt_status);

        SharedPreferences list = getActivity().getSharedPreferences("MyPrefs_list", Context.MODE_PRIVATE);
        // Final so the callback can reuse it; the reply's own order id is not read.
        final String str_order_no = list.getString("str_order_no", "");
        // Missing keys read as empty, so the address becomes "  , - ". Stored parts such as 12
        // Main Rd, Pune, MH and 411001 give "12 Main Rd Pune ,MH - 411001".
        show(str_order_no, list.getString("str_cust_name", ""),
                list.getString("str_mobile", ""), list.getString("str_email", ""),
                list.getString("str_address", "") + " " + list.getString("str_city", "") + " ," + list.getString("str_state", "") + " - " + list.getString("str_pin", ""),
                list.getString("str_order_date", ""), list.getString("str_date", ""), list.getString("str_vtype", ""),
                list.getString("str_brand", ""), list.getString("str_vehivle_no", ""), list.getString("str_status", ""));

        // The order number is appended without encoding; an empty one sends idOrder with no value.
        StringRequest order = new StringRequest(Request.Method.GET, Const.get_my_order_details + "idOrder=" + str_order_no,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Expects {Data:{..., UserDetails:{...}}}. Every getString runs before
                            // show, so one missing key throws and leaves the stored values shown.
                            JSONObject data = new JSONObject(response).getJSONObject("Data");
                            JSONObject user = data.getJSONObject("UserDetails");
                            show(str_order_no, user.getString("firstName") + " " + user.getString("lastName"),
                                    user.getString("mobile"), user.getString("email"),
                                    user.getString("address") + " " + user.getString("city") + " ," + user.getString("state") + " - " + user.getString("zip"),
                                    date(data.getString("Orderdate")), date(data.getString("ServiceDate")), data.getString("VehicleTypeTitle"),
                                    data.getString("BrandTitle"), data.getString("VehicleNumber"), data.getString("OrderStatus"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        AppController.getInstance().addToRequestQueue(order, "my_booking_order");

        view.findViewById(R.id.txt_job_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // add, not replace, lays the job card over this screen, which stays underneath.
                // Back pops the entry named back and shows this screen again.
                getFragmentManager().beginTransaction().add(R.id.home_framelayout, new Job_Card()).addToBackStack("back").commit();
            }
        });
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as the device back key.
                getActivity().onBackPressed();
            }
        });
        return view;
    }

    /**
     * Arguments follow the order of the text views they fill; only status is changed before
     * display.
     */
    void show(String order_no, String name, String mobile, String email, String address, String order_date,
              String service_date, String vtype, String brand, String vehicle_no, String status) {
        txt_order_no1.setText(order_no);
        txt_client_name1.setText(name);
        txt_contct_no1.setText(mobile);
        txt_email1.setText(email);
        txt_address1.setText(address);
        txt_date1.setText(order_date);
        txt_service_date1.setText(service_date);
        txt_vtype1.setText(vtype);
        txt_brand1.setText(brand);
        txt_vehicle_no1.setText(vehicle_no);
        // 3 shows Cancelled, 2 shows Inprogress, and anything else, including an empty stored
        // value, shows Pending.
        txt_status.setText(status.equals("3") ? "Cancelled" : status.equals("2") ? "Inprogress" : "Pending");
    }

    /** "/Date(millis+0530)/" as dd/MM/yyyy, as the order lists show it. */
    public static String date(String wcf) {
        // Drops the six characters of /Date( and the seven of the offset and )/, so
        // /Date(86400000+0530)/ leaves 86400000. This assumes a five-character offset such as
        // +0530.
        String millis = wcf.substring(6, wcf.length() - 7);
        // The offset is dropped and the millis are formatted in the device's default time zone;
        // non-digits make parseLong throw NumberFormatException.
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(Long.parseLong(millis)));
    }
}
