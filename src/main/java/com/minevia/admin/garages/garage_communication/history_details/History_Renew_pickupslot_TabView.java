/*
 * Two tabs on TabHost_Fragment for slot renewal history: position 0 builds the pick-up history
 * page, any other position builds the drop history page, and each page receives its tab title.
 */
package com.minevia.admin.garages.garage_communication.history_details;

import android.support.v4.app.Fragment;

import com.minevia.admin.garages.fragment.TabHost_Fragment;

/** History of the pick-up and drop slot renewals. */
public class History_Renew_pickupslot_TabView extends TabHost_Fragment {

    @Override
    protected String[] titles() {
        return new String[]{"Pick-up slots", "Drop slots"};
    }

    @Override
    protected Fragment page(int position) {
        switch (position) {
            case 0:
                return History_Pick_Up_Drop_Slots.newInstance("Pick-up slots");
            // titles() has two entries, so default only ever serves position 1.
            default:
                return History_Drop_Slots.newInstance("Drop slots");
        }
    }
}
