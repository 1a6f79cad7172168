/*
 * Reuses the parent details layout for one history entry, hiding the accept and reject buttons and
 * sending back to the pickup history view.
 */
package com.minevia.admin.garages.tab.pickup_tab_history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Spinner;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.pick_updrop_order_inbox.PickUp_List_Details;

/** A picked-up order of the history, shown as PickUp_List_Details shows one, without Accept and Reject. */
public class Pickup_History_Tab_Details extends PickUp_List_Details {
    Button btn_accept,btn_reject,btn_back;
    Spinner d_spinner;
    String str_order_no,str_date,str_vehivle_no,str_vtype,str_brand;
    String str_cust_name,str_cust_lastname,str_contact;
    String str_address,str_city,str_state,str_pin;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent builds the view, so the buttons looked up below must exist in its layout; the
        // back listener set here replaces any listener the parent gave that button.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        btn_accept = (Button) v.findViewById(R.id.btn_accept);
        btn_reject = (Button) v.findViewById(R.id.btn_reject);
        btn_back = (Button) v.findViewById(R.id.btn_back);
        btn_back.setVisibility(View.VISIBLE);


        // GONE rather than INVISIBLE, so the hidden buttons take no space in the layout.
        btn_accept.setVisibility(View.GONE);
        btn_reject.setVisibility(View.GONE);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back pushes a new PickupHistory_TabView with an unnamed back-stack entry rather
                // than popping, so system back from there returns to this details screen.
                Fragment fragment = new PickupHistory_TabView();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        return v;
    }
}
