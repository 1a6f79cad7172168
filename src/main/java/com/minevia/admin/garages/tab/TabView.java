/*
 * Supplies tab labels and, by position, each tab's page: 0 is current bookings, 1 history, and
 * anything else previous.
 */
package com.minevia.admin.garages.tab;

import android.support.v4.app.Fragment;

import com.minevia.admin.garages.fragment.TabHost_Fragment;

/** The bookings: current, history and previous orders. */
public class TabView extends TabHost_Fragment {

    @Override
    protected String[] titles() {
        return new String[]{"Current", "History", "Previous"};
    }

    @Override
    protected Fragment page(int position) {
        switch (position) {
            case 0:
                return Current_Booking_Tab.newInstance("Current");
            case 1:
                return History_Tab.newInstance("History");
            // default covers position 2 and any higher one.
            default:
                return Tab_Pre.newInstance("Previous");
        }
    }
}
