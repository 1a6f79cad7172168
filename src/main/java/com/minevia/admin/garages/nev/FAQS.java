/*
 * Fragment that shows a fixed FAQ list in an expandable list view and offers a link back to the
 * home screen. onCreateView measures the screen width to move the group indicator to the right
 * edge, fills the header list and the header-to-answers map through prepareListData, and then
 * hands both to ExpandableListAdapter. prepareListData must run before the adapter is built,
 * because it creates the collections the adapter receives.
 */
package com.minevia.admin.garages.nev;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.ExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FAQS extends Fragment {

    ExpandableListView expListView;
    TextView txt_garagename_working;

    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    ExpandableListAdapter listAdapter;

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.faqs, container, false);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        expListView = (ExpandableListView) v.findViewById(R.id.lvExp);
        // The indicator spans from 50dp to 10dp left of the right screen edge; e.g. on a screen
        // 1080 px wide at density 2.0 that is 980 to 1060 px.
        expListView.setIndicatorBounds(width - GetPixelFromDips(50),width- GetPixelFromDips(10));

        // preparing list data
        prepareListData();

        listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);
        expListView.setAdapter(listAdapter);

        txt_garagename_working = (TextView) v.findViewById(R.id.txt_garagename_working);
        txt_garagename_working.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Fragment fragment = new Home_Fragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                // Named "back" entry, so back returns from Home_Fragment to this FAQ screen.
                fragmentTransaction.addToBackStack("back");
                fragmentTransaction.commit();
            }
        });
        return v;
    }

    /*
        * Preparing the list data
        */
    private void prepareListData() {
        // Fresh collections are created on each call, so rebuilding the view does not append
        // duplicate questions.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("Question 1");
        listDataHeader.add("Question 2");
        listDataHeader.add("Question 3");
        listDataHeader.add("Question 4");

        // Adding child data
        List<String> top250 = new ArrayList<String>();
        top250.add("The Shawshank Redemption The Shawshank Redemption The Shawshank Redemption The Shawshank Redemption");

        List<String> nowShowing = new ArrayList<String>();
        nowShowing.add("The Conjuring The Conjuring The Conjuring The Conjuring The Conjuring The Conjuring");

        List<String> nowShowing3 = new ArrayList<String>();
        nowShowing3.add("The Conjuring The Conjuring The Conjuring The Conjuring The Conjuring The Conjuring");

        List<String> nowShowing4 = new ArrayList<String>();
        nowShowing4.add("The Conjuring The Conjuring The Conjuring The Conjuring The Conjuring The Conjuring");

        // Answers are keyed by header text, so two headers with the same text would share one
        // entry, and the later put would overwrite the earlier list.
        listDataChild.put(listDataHeader.get(0), top250); // Header, Child data
        listDataChild.put(listDataHeader.get(1), nowShowing);
        listDataChild.put(listDataHeader.get(2), nowShowing3);
        listDataChild.put(listDataHeader.get(3), nowShowing4);
    }

    /**
     * Takes a value in dp despite the parameter name and returns whole pixels. Adding 0.5 before
     * the int cast rounds positive input to the nearest integer: 50dp at density 0.75 gives 37.5 +
     * 0.5 = 38, while 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, truncated to 26.
     */
    public int GetPixelFromDips(float pixels) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }
}
