package com.minevia.admin.garages.spare_part_inbox_orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.seller_History.SellerHistory_Inbox_Details;

/**
 * A spare-part inbox request: the seller-history details screen (accept, reject with a reason),
 * whose title and back return to the list it was opened from.
 */
public class Spare_Parts_Inbox_Details extends SellerHistory_Inbox_Details {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View.OnClickListener inbox = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        };
        view.findViewById(R.id.txt_pickup_details).setOnClickListener(inbox);
        view.findViewById(R.id.btn_back).setOnClickListener(inbox);
        return view;
    }
}
