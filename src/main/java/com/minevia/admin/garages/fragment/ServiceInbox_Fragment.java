/*
 * Shows the service inbox tab by inflating its layout and returning it, with no views bound;
 * TabPager creates it as the page at position 0.
 */
package com.minevia.admin.garages.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class ServiceInbox_Fragment extends Fragment {
    TextView txt_one;

    /**
     * Kept without arguments because the framework re-creates fragments through this constructor
     * when it restores them.
     */
    public ServiceInbox_Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_service_inbox_, container, false);


        return view;
    }

}
