/*
 * Supplies three tab labels and, by position, each tab's page: 0 is the order screen, 1 the
 * responses, and anything else the shortlist history.
 */
package com.minevia.admin.garages.my_spare_part_order;

import android.support.v4.app.Fragment;

import com.minevia.admin.garages.fragment.SparePartTab;
import com.minevia.admin.garages.sp_tab.History_Tab_Sp;
import com.minevia.admin.garages.spare_part_garage_response.Spare_Parts_Garage_rsponse;
import com.minevia.admin.garages.fragment.TabHost_Fragment;

/** The buyer side of spare parts: the order link, the responses and the shortlist history. */
public class SparePart_TabView extends TabHost_Fragment {

    @Override
    protected String[] titles() {
        return new String[]{"Order", "Responses", "History"};
    }

    @Override
    protected Fragment page(int position) {
        switch (position) {
            case 0:
                return new SparePartTab();
            case 1:
                return Spare_Parts_Garage_rsponse.newInstance("Responses");
            // default covers position 2 and any higher one; History_Tab_Sp sets its historyflag
            // when its view is created.
            default:
                return new History_Tab_Sp();
        }
    }
}
