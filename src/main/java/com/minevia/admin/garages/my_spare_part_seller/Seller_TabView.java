/*
 * Supplies two tab labels and, by position, each tab's page: 0 is the garage requests list, and
 * anything else the spare-part inbox.
 */
package com.minevia.admin.garages.my_spare_part_seller;

import android.support.v4.app.Fragment;

import com.minevia.admin.garages.spare_part_inbox_orders.Spare_Part_Inbox_Listing;
import com.minevia.admin.garages.spare_part_inbox_orders.garage_request_inbox.Garage_Request_Inbox_Listing;
import com.minevia.admin.garages.fragment.TabHost_Fragment;

/** The seller side of spare parts: the garages' requests and the spare-part inbox. */
public class Seller_TabView extends TabHost_Fragment {

    @Override
    protected String[] titles() {
        return new String[]{"Garage requests", "Spare-part inbox"};
    }

    @Override
    protected Fragment page(int position) {
        switch (position) {
            case 0:
                return new Garage_Request_Inbox_Listing();
            // default covers position 1 and any higher one; the inbox gets the tab label as its
            // newInstance text.
            default:
                return Spare_Part_Inbox_Listing.newInstance("Spare-part inbox");
        }
    }
}
