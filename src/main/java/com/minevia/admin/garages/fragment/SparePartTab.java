/*
 * Shows the spare-parts tab with two text labels. Tapping the order label swaps a MySparePartOrder
 * fragment into the activity's home frame layout and keeps the current state on the back stack.
 * InitID has to find both labels before any listener is attached to them.
 */
package com.minevia.admin.garages.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class SparePartTab extends Fragment{

    TextView txt_sd_order1,txt_sp_inbox1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view1 = inflater.inflate(R.layout.spareparttab, container, false);

        // Without this the two TextView fields stay null and the setOnClickListener calls below
        // would throw.
        InitID(view1);


        txt_sd_order1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment batter_frag = new MySparePartOrder();
                FragmentManager btr_fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction btr_fragmentTransaction = btr_fragmentManager.beginTransaction();
                // Replace removes whatever fragment sits in home_framelayout and adds the new one
                // in its place.
                btr_fragmentTransaction.replace(R.id.home_framelayout, batter_frag);
                // Back-stacking under "back" lets the back button undo the replace and bring this
                // tab back.
                btr_fragmentTransaction.addToBackStack("back");
                btr_fragmentTransaction.commit();
            }
        });

        txt_sp_inbox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });



        return view1;
    }

    private void InitID(View view) {
        txt_sd_order1=(TextView)view.findViewById(R.id.txt_sd_order1);
        txt_sp_inbox1=(TextView)view.findViewById(R.id.txt_sp_inbox1);
    }
}
