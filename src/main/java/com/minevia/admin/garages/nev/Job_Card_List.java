/*
 * Shows the garage's orders with OrderStatus 2, fetched each time the view is created. They go
 * into a list the adapter already holds, so rows appear only after the reply is parsed. A tap
 * copies that row's date, vehicle number, full customer name and mobile, then replaces the screen
 * with Job_Card so back returns here.
 */
package com.minevia.admin.garages.nev;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.minevia.admin.garages.Const.Const;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.JObCard_Order_adapter;
import com.minevia.admin.garages.model.AppController;
import com.minevia.admin.garages.module.my_booking_items;
import com.minevia.admin.garages.service_inbox_order.Service_Order_Details;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The garage's accepted orders; a tapped row stores its header in MyPrefs_list and opens the
 * job card, which reads it back through sharedpreferences_list_jobcard.
 */
public class Job_Card_List extends Fragment {

    /**
     * Static so the job card can reach it. This class assigns it only inside the row click, so
     * from here it stays null until a row is tapped.
     */
    public static SharedPreferences sharedpreferences_list_jobcard;

    /**
     * The adapter gets this same list, so clearing and filling it, then calling
     * notifyDataSetChanged, redraws the rows. The list lives with the fragment, so a recreated
     * view first shows the previous rows.
     */
    ArrayList<my_booking_items> orders = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.job_card_list, container, false);
        final ListView listView = (ListView) view.findViewById(R.id.listview);
        final JObCard_Order_adapter adapter = new JObCard_Order_adapter(getActivity(), orders);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // position indexes orders directly because the ListView's rows come from this same
                // list.
                my_booking_items order = orders.get(position);
                sharedpreferences_list_jobcard = getActivity().getSharedPreferences("MyPrefs_list", Context.MODE_PRIVATE);
                // The date goes through Service_Order_Details.date, so /Date(86400000+0530)/ is
                // stored as dd/MM/yyyy. First and last name are joined with one space. commit
                // writes the values before the job card is opened.
                sharedpreferences_list_jobcard.edit()
                        .putString("str_date", Service_Order_Details.date(order.getdate()))
                        .putString("str_vehivle_no", order.getvehicle_tno())
                        .putString("str_cust_name", order.getcutmr_name() + " " + order.getcutmr_lastname())
                        .putString("str_mobile", order.getcust_phoneno())
                        .commit();
                getFragmentManager().beginTransaction().replace(R.id.home_framelayout, new Job_Card()).addToBackStack(null).commit();
            }
        });

        String garage_id = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("get_id", "");
        // OrderStatus 2 is the code Service_Order_Details shows as Inprogress; the garage id is
        // empty when none is saved.
        StringRequest request = new StringRequest(Request.Method.GET, Const.get_my_service_inbox_orders + "IdGarage=" + garage_id + "&OrderStatus=2",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Expects {GetGarageOpenOrdersResult:{Data:[...]}}, each row with a
                            // UserDetails object. Clearing first keeps a repeated reply from
                            // doubling the rows.
                            JSONArray rows = new JSONObject(response).getJSONObject("GetGarageOpenOrdersResult").getJSONArray("Data");
                            orders.clear();
                            for (int i = 0; i < rows.length(); i++) {
                                JSONObject row = rows.getJSONObject(i);
                                JSONObject user = row.getJSONObject("UserDetails");
                                my_booking_items order = new my_booking_items();
                                order.setorder_no(row.getString("idOrder"));
                                order.setdate(row.getString("ServiceDate"));
                                order.setvehicle_tno(row.getString("VehicleNumber"));
                                order.setcutmr_name(user.getString("firstName"));
                                order.setcutmr_lastname(user.getString("lastName"));
                                order.setcust_phonenoe(user.getString("mobile"));
                                orders.add(order);
                            }
                            // Called once, after the loop. getString throws on a missing key,
                            // which ends parsing at that row before this call is reached.
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        AppController.getInstance().addToRequestQueue(request, "job_card_list");
        return view;
    }
}
