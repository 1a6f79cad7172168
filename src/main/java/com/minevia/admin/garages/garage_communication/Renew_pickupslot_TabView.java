/*
 * Two tabs on TabHost_Fragment: position 0 builds a pick-up slot page, any other position builds a
 * drop slot page, and each page receives its tab's title.
 */
package com.minevia.admin.garages.garage_communication;

import android.support.v4.app.Fragment;

import com.minevia.admin.garages.fragment.TabHost_Fragment;

/** Renewal of the pick-up and drop slots. */
public class Renew_pickupslot_TabView extends TabHost_Fragment {

    @Override
    protected String[] titles() {
        return new String[]{"Pick-up slots", "Drop slots"};
    }

    @Override
    protected Fragment page(int position) {
        switch (position) {
            case 0:
                return Pick_Up_Drop_Slots.newInstance("Pick-up slots");
            // Only positions 0 and 1 are ever requested, because titles() has two entries, so
            // default serves position 1.
            default:
                return Drop_Slots.newInstance("Drop slots");
        }
    }
}
