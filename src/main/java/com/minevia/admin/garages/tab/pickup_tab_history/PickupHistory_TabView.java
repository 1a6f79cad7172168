/*
 * Supplies a single tab label and its page.
 */
package com.minevia.admin.garages.tab.pickup_tab_history;

import android.support.v4.app.Fragment;

import com.minevia.admin.garages.fragment.TabHost_Fragment;

/** The pick-up history. */
public class PickupHistory_TabView extends TabHost_Fragment {

    @Override
    protected String[] titles() {
        return new String[]{"Pick-up history"};
    }

    @Override
    protected Fragment page(int position) {
        switch (position) {
            // A switch with only default returns the pick-up history page for every position.
            default:
                return PickUp_History_Tab.newInstance("Pick-up history");
        }
    }
}
