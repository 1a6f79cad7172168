/*
 * Lists service orders in a vertical RecyclerView and opens an order's detail activity when a row
 * is tapped. onCreateView fills serviceArrayList with four sample cards and sets the adapter, and
 * onViewCreated, which runs after it, adds the tap listener to the same RecyclerView. The tap
 * handler reads the tapped card from serviceArrayList, so that list must match what the adapter
 * shows.
 */
package com.minevia.admin.garages.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.activity.ServiceorderList_Activity;
import com.minevia.admin.garages.adapter.AdfServiceOrder_RCard;
import com.minevia.admin.garages.module.ServiceOrder_RecycleCard;
import com.minevia.admin.garages.util.RecyclerItemClickListener;

import java.util.ArrayList;

public class ServiceOrder_Fragment extends Fragment {
    RecyclerView recyclerView;
    ArrayList<ServiceOrder_RecycleCard> serviceArrayList = new ArrayList<ServiceOrder_RecycleCard>();
    TextView txt_two;
    AdfServiceOrder_RCard adpService;
    ProgressDialog progressDialog;
    /**
     * Starts at -1, meaning no row tapped yet; being static, a value set by one instance is seen
     * by every instance and outlives the fragment.
     */
    public static int listpos = -1;

    public ServiceOrder_Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_service_order_, container, false);
        progressDialog = new ProgressDialog(getActivity());

        recyclerView = (RecyclerView) view.findViewById(R.id.SO_recycle_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        Log.e("listpos<0", "Data  loop");
        // Has to run after the RecyclerView is found above, since it sets the adapter on it.
        uploadAllData();
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // recyclerView was assigned in onCreateView, which runs before this method, so it is
        // non-null here.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Recorded before the activity starts, so listpos holds the tapped index, for
                // example 2 for the third row.
                listpos = position;

                Intent intent = new Intent(getActivity(), ServiceorderList_Activity.class);
                Bundle bundle = new Bundle();
                // Each extra comes from the card at the tapped position; for row 2 the "orderno"
                // extra carries "orderno2".
                bundle.putString("orderno", serviceArrayList.get(position).getTxt_order_no1());
                bundle.putString("time", serviceArrayList.get(position).getTxt_time1());
                bundle.putString("date", serviceArrayList.get(position).getTxt_date1());
                bundle.putString("vehical_type", serviceArrayList.get(position).getTxt_vtype1());
                bundle.putString("brand", serviceArrayList.get(position).getTxt_brand1());
                bundle.putString("status", serviceArrayList.get(position).getTxt_status1());
                intent.putExtras(bundle);
                startActivity(intent);
                Toast.makeText(getActivity()," "+listpos,Toast.LENGTH_LONG).show();

                Log.e("In sevice order myfragment","hi "+String.valueOf(listpos));


                // Runs right after startActivity and passes a back press to the host activity.
                getActivity().onBackPressed();

            }
        }));


    }

    private void uploadAllData() {


        String orderno = "orderno";
        String time = "10AM";
        String date = "Nov 2017";
        String vehicaltype = "Type";
        String brand = "Brand";
        String status = "status";

        // onCreateView can run again on the same instance, for example when it comes back from the
        // back stack; clearing keeps the list from growing by four each time.
        serviceArrayList.clear();

        // Appends the loop index to each field, so card j = 3 gets "orderno3", "10AM3", "Nov
        // 20173", "Type3", "Brand3" and "status3".
        for (int j = 0; j < 4; j++) {

            ServiceOrder_RecycleCard mService = new ServiceOrder_RecycleCard();
            mService.setTxt_order_no1(orderno.toString() + j);
            mService.setTxt_time1(time.toString() + j);
            mService.setTxt_date1(date.toString() + j);
            mService.setTxt_vtype1(vehicaltype.toString() + j);
            mService.setTxt_brand1(brand.toString() + j);
            mService.setTxt_status1(status.toString() + j);

            serviceArrayList.add(mService);

        }

        adpService = new AdfServiceOrder_RCard(serviceArrayList, getActivity());
        recyclerView.setAdapter(adpService);
    }
}
