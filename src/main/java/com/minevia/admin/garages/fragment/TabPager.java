/*
 * Supplies the pages of the services screen: position 0 is the inbox fragment and position 1 the
 * order fragment, each built new when the pager asks for it.
 */
package com.minevia.admin.garages.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TabPager extends FragmentStatePagerAdapter {
    /**
     * Page count reported to the pager, set by the caller; getItem and getPageTitle cover
     * positions 0 and 1.
     */
    int mNumOfTabs;

    public TabPager(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                ServiceInbox_Fragment tab1 = new ServiceInbox_Fragment();
                return tab1;
            case 1:
                ServiceOrder_Fragment tab2 = new ServiceOrder_Fragment();
                return tab2;

            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return new String[]{"Services inbox", "Services order"}[position];
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
