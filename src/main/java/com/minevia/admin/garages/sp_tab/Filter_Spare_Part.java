package com.minevia.admin.garages.sp_tab;

import android.support.v4.app.Fragment;

import com.minevia.admin.garages.filter.Filter_order_inbox;
import com.minevia.admin.garages.tab.pickup_tab_history.PickUp_History_Tab;

/** Filter screen of the pick-up history, returning to it. */
public class Filter_Spare_Part extends Filter_order_inbox {

    @Override
    protected Fragment result() {
        return new PickUp_History_Tab();
    }
}
