/*
 * Supplies the tab labels and, by position, each tab's page: 0 is the two wheeler Job_Card, and
 * anything else the four wheeler card.
 */
package com.minevia.admin.garages.nev;

import android.support.v4.app.Fragment;

import com.minevia.admin.garages.jobcard_history.Four_Wheele_Job_Card;
import com.minevia.admin.garages.fragment.TabHost_Fragment;

/** The job cards: two wheeler and four wheeler. */
public class TabView_JobCard_Two_Four extends TabHost_Fragment {

    @Override
    protected String[] titles() {
        return new String[]{"Two wheeler", "Four wheeler"};
    }

    @Override
    protected Fragment page(int position) {
        switch (position) {
            case 0:
                return Job_Card.newInstance("Two wheeler");
            // default covers position 1 and any higher one.
            default:
                return Four_Wheele_Job_Card.newInstance("Four wheeler");
        }
    }
}
