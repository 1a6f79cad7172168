/*
 * Inflates doorstep_list_details and fills its ListView with a Request_Adapter given two fixed
 * string arrays.
 */
package com.minevia.admin.garages.door_step;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.Request_Adapter;

/** The door-step service requests: vehicle type and date. */
public class DoorStep_List_Details extends Fragment {

    /**
     * Both arrays hold three entries and are passed to Request_Adapter together, in the same
     * order.
     */
    String[] vehicle = {"Car", "Bike", "Car"};
    String[] date = {"18/12/2026", "19/12/2026", "21/12/2026"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.doorstep_list_details, container, false);
        ((ListView) view.findViewById(R.id.listview)).setAdapter(new Request_Adapter(getActivity(), vehicle, date));
        return view;
    }
}
