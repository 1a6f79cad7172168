/*
 * Lists spare-part requests from hard-coded parallel arrays through Spare_parts_Adapter. Tapping
 * any row opens Spare_Parts_Response_Details, and the back button puts Home_Fragment on top.
 * InitID must bind the views before listeners are attached. newInstance is a factory that stores a
 * text argument under the key "msg".
 */
package com.minevia.admin.garages.spare_part_garage_response;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.Spare_parts_Adapter;

public class Spare_Parts_Garage_rsponse extends Fragment {
    ListView listView;
    Button btn_login, btn_back, btn_accept, btn_reject;
    TextView txt_filter;
    /**
     * Six parallel arrays, four entries each; index i across all of them makes one list row.
     */
    String[] order = {"OTGS1", "OTGS2", "OTGS3", "OTGS4"};
    String[] date = {"Head Lights", "Tyres", "Battery", "Lights"};
    String[] veh = {"Car", "Bike",
            "Car", "Bike"};
    String[] brands = {"1", "1", "1", "1"};
    String[] Status = {"2", "2", "2", "2"};
    String[] pick = {"Yes", "No", "Yes", "No"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.sp_list, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Runs before the adapter and listeners are set because it assigns listView and btn_back,
        // which are null until then.
        InitID(view);

        Spare_parts_Adapter adapter_responselist = new Spare_parts_Adapter(getActivity(),order,date,veh,brands,Status,pick);
        listView.setAdapter(adapter_responselist);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is not passed on, so every row opens the same details
                // screen.
                Fragment detail = new Spare_Parts_Response_Details();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.home_framelayout, detail);
                ft.addToBackStack("back");
                ft.commit();
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Home_Fragment();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // Uses add rather than replace, so this fragment's view stays in the container
                // under Home_Fragment. Back pops only the added fragment.
                fm.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });
        return view;

    }

    /**
     * Arguments must be set before the fragment is attached; the bundle survives re-creation,
     * unlike fields set directly.
     */
    public static Spare_Parts_Garage_rsponse newInstance(String text) {

        Spare_Parts_Garage_rsponse f = new Spare_Parts_Garage_rsponse();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }

    public void InitID(View view) {
        listView = (ListView) view.findViewById(R.id.listview);
        btn_back = view.findViewById(R.id.btn_back);

    }

}
