/*
 * Shows one page per title in a ViewPager from the tab_host layout, with subclasses supplying the
 * titles and the page for each position. The page count and each title are both read from
 * titles(), which is called again on every query. page() must therefore return a fragment for
 * every position from 0 up to titles().length - 1.
 */
package com.minevia.admin.garages.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minevia.admin.garages.R;

/** A screen of tabs: a ViewPager with a strip of the tab titles, one page a tab. */
public abstract class TabHost_Fragment extends Fragment {

    protected abstract String[] titles();

    protected abstract Fragment page(int position);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_host, container, false);
        ViewPager pager = (ViewPager) view.findViewById(R.id.tab_pager);
        // The child fragment manager makes the pages belong to this fragment. FragmentPagerAdapter
        // calls getItem only when it holds no fragment for a position yet, so page() is usually
        // called once per position.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return page(position);
            }

            @Override
            public int getCount() {
                // titles() builds a new array on each call, so the count stays fixed only while
                // subclasses return the same number of titles.
                return titles().length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles()[position];
            }
        });
        return view;
    }
}
