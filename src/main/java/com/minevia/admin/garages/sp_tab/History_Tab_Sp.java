package com.minevia.admin.garages.sp_tab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.Spare_Part_Response_Details_Adapter;
import com.minevia.admin.garages.spare_part_garage_response.Shortlisted_Suppliers;

/**
 * History of the shortlisted supplier responses. It sets historyflag, so the rows are marked
 * shortlisted and the response they open is read-only; the supplier list clears it when it opens
 * a response.
 */
public class History_Tab_Sp extends Fragment {

    public static int historyflag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        historyflag = 1;
        View view = inflater.inflate(R.layout.history_tab_sp, container, false);
        ((ListView) view.findViewById(R.id.listview)).setAdapter(new Spare_Part_Response_Details_Adapter(getActivity(),
                Shortlisted_Suppliers.cmp_Name, Shortlisted_Suppliers.SP_Name, Shortlisted_Suppliers.SP_price, Shortlisted_Suppliers.SP_Type));
        return view;
    }
}
