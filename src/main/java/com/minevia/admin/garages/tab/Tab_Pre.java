/*
 * Shows a fixed list of four sample orders built from in-memory arrays, with no network or stored
 * data involved.
 */
package com.minevia.admin.garages.tab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.Custem_Adapter;

public class Tab_Pre extends Fragment {
    ListView listView;
    /**
     * Parallel arrays: index i of each array describes row i, so all six must keep the same
     * length, currently four.
     */
    String [] order={"OTGS1","OTGS2","OTGS3","OTGS4"};
    String [] date={"03 May 2017","04 May 2017","05 May 2017","06 May 2017"};
    String [] veh={"Car","Bike","Car","Bike"};
    String [] brands={"Audi","Yamaha","Maruti","TVS"};
    String [] Status={"Penging","Pending","Inprogress","Pending"};
    String [] pick={"Yes","No","Yes","No"};
    Button btn_login,btn_ok,btn_back;
    ImageView img_back;
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.tab_prev,container,false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        // The arrays are passed in this fixed order (order, date, vehicle, brand, status, pickup),
        // which must match the adapter's parameter order.
        Custem_Adapter adapter=new Custem_Adapter(getActivity(), order,date,veh,brands,Status,pick);
        listView=(ListView)v.findViewById(R.id.listview);
        listView.setAdapter(adapter);

      return v;
    }
    /**
     * Wraps the text in an arguments Bundle under "msg" so it survives fragment recreation.
     */
    public static Tab_Pre newInstance(String text) {

        Tab_Pre f = new Tab_Pre();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);

        return f;
    }
}
