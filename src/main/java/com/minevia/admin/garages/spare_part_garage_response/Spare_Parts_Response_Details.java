/*
 * Builds a list of SP_ResponseModel rows from four parallel arrays and shows them through
 * Spare_Part_Response_Details_Adapter1. It then fixes the ListView's height to fit all rows.
 * Tapping a row resets the shared mode flags and adds Spare_Parts_Reponse_Details_1 on top in
 * accept/reject mode. The back button adds Spare_Parts_Garage_rsponse on top.
 */
package com.minevia.admin.garages.spare_part_garage_response;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.sp_tab.History_Tab_Sp;
import com.minevia.admin.garages.adapter.Spare_Part_Response_Details_Adapter1;
import com.minevia.admin.garages.model.SP_ResponseModel;

import java.util.ArrayList;

public class Spare_Parts_Response_Details extends Fragment {
    ListView listView;
    Button btn_login, btn_back, btn_accept, btn_reject;
    TextView txt_filter;
    Spare_Part_Response_Details_Adapter1 customList;
    ArrayList<SP_ResponseModel> responseModel;
    public static int  shortlistcount = 0;
    public static int adp_pos=0;
    public static  int  pending_flag = 3;
    public static  int  shortlisted_flag = 0;
    /**
     * Index i of each array fills one model. The loop is bounded by order.length, so the other
     * three must be at least that long.
     */
    String[] order = {"Omkar Services ", "Geeta Spare Parts", "SunShine"};
    String[] date = {"Head Lights", "Head Lights", "Head Lights"};
    String[] veh = {"100 INR", "250 INR", "110 INR"};
    String[] sp_type = {"New", "Old", "New"};


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.sp_total_response_details, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        listView = (ListView) view.findViewById(R.id.listview);

        responseModel = new ArrayList<SP_ResponseModel>();

        // Example: i=1 builds a model with part "Head Lights", price "250 INR" and type "Old".
        for (int i = 0; i < order.length; i++) {

            SP_ResponseModel setresponse_item = new SP_ResponseModel();
                setresponse_item.setSupplier_company_Name(order[i]);
                setresponse_item.setSupplier_SparePartName(date[i]);
                setresponse_item.setSupplier_itemprice(veh[i]);
                setresponse_item.setSupplier_SparePartType(sp_type[i]);
                responseModel.add(setresponse_item);

        }

        customList = new Spare_Part_Response_Details_Adapter1(getActivity(), responseModel);
        Log.e("INSparepartclass", "In customList " + customList);
        listView.setAdapter(customList);
        Log.e("INSparepartclass", "In After customList");
        // Must come after setAdapter because it reads the adapter to measure rows. Afterwards the
        // list is tall enough to show every row without scrolling itself.
        setListViewHeightBasedOnChildren(listView);
        customList.notifyDataSetChanged();
        Log.e("INSparepartclass", "In After notifyDataSetChanged");

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flags are reset so the details screen opens in accept/reject mode and its
                // title click leads back here.
                Spare_Parts_Reponse_Details_1.view_shortlisted = 0;
                Shortlisted_Suppliers.viewflag = 0;
                History_Tab_Sp.historyflag = 0;
                Fragment detail = new Spare_Parts_Reponse_Details_1();
                // Uses this fragment's own manager and add, so this view stays under the details
                // screen; back pops only the details.
                FragmentManager fm = getFragmentManager();
                fm.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });
        btn_back = view.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Spare_Parts_Garage_rsponse();
                FragmentManager fm = getFragmentManager();
                fm.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });
        return view;

    }

    /**
     * Sums the measured height of every adapter row plus the dividers between them and writes that
     * total into the list's layout params. Nothing changes when the list has no adapter.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {

            // The width is taken from the list's current size but in UNSPECIFIED mode, so rows are
            // not held to it. Before layout, getWidth() is 0.
            int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
            int totalHeight = 0;
            View view = null;
            for (int i = 0; i < listAdapter.getCount(); i++) {
                // Passes the previous row back as convertView, so an adapter that recycles views
                // can reuse one view for every measurement.
                view = listAdapter.getView(i, view, listView);
                if (i == 0) {
                    // Only the first pass sets layout params, giving a freshly created row a
                    // width/WRAP_CONTENT pair before it is measured.
                    view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

                }

                // Passing View.MeasureSpec.UNSPECIFIED as the spec equals a size of 0 in
                // unspecified mode, so each row reports its full natural height.
                view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += view.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Dividers sit only between rows, hence count - 1. Example: three rows of 60 px with a
            // 2 px divider gives 180 + 2 × 2 = 184 px.
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            listView.setLayoutParams(params);

        }
    }
}
