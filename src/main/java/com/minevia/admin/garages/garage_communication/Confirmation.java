/*
 * newInstance packs the amount, six row values and two package pairs into the arguments. The
 * screen shows the amount, and Confirm stacks a payment summary that receives the same arguments
 * bundle. The summary class is chosen at click time from two vehicle tokens in MyPrefs.
 */
package com.minevia.admin.garages.garage_communication;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.garage_communication.contract_types.payment_summary.Payment_Mode;
import com.minevia.admin.garages.garage_communication.contract_types.payment_summary.Payment_Services;
import com.minevia.admin.garages.garage_communication.contract_types.payment_summary.Payment_four;
import com.minevia.admin.garages.garage_communication.contract_types.payment_summary.Payment_two;

import java.util.Arrays;
import java.util.List;

/**
 * The step between a contract screen and its payment summary. It holds what the contract screen
 * computed, under the keys the payment summaries read, and Confirm opens the summary that matches
 * the stored vehicle kinds, chosen as PickUpDrop_Services chooses the contract screen.
 */
public class Confirmation extends Fragment {

    /**
     * Index i of rows is stored under row_keys[i]; for example, rows[2] goes to "battery1". rows
     * needs at least six entries or the loop throws ArrayIndexOutOfBoundsException, and any
     * entries past the sixth are ignored.
     */
    static final String[] row_keys = {"spare1", "tyer1", "battery1", "decor1", "washing1", "oil1"};

    /** rows: the six row labels; the package values are null where the contract has none. */
    public static Confirmation newInstance(String payment, String[] rows, String str_golden, String str_golden1,
                                           String pck_name, String pck_name2) {
        Bundle args = new Bundle();
        args.putString("payment", payment);
        for (int i = 0; i < row_keys.length; i++) {
            args.putString(row_keys[i], rows[i]);
        }
        args.putString("str_golden", str_golden);
        args.putString("str_golden1", str_golden1);
        args.putString("pck_name", pck_name);
        args.putString("pck_name2", pck_name2);
        Confirmation confirmation = new Confirmation();
        confirmation.setArguments(args);
        return confirmation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirmation, container, false);
        ((TextView) view.findViewById(R.id.total_amt)).setText(getArguments().getString("payment") + ".00");
        view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment summary = summary();
                // The summary gets this fragment's arguments, so it reads the same keys that
                // newInstance stored.
                summary.setArguments(getArguments());
                // add plus addToBackStack keeps this screen underneath, and Back returns to it.
                getFragmentManager().beginTransaction().add(R.id.home_framelayout, summary).addToBackStack("back").commit();
            }
        });
        return view;
    }

    Fragment summary() {
        SharedPreferences prefs = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Only these two keys are read. A missing key yields "", which matches neither token.
        List<String> list = Arrays.asList(prefs.getString("str_two_wh", ""), prefs.getString("str_four_wh", ""));
        // The combined case must be tested first, because either single test below would also be
        // true when both tokens are present. List.contains uses equals, so the match is
        // case-sensitive.
        if (list.contains("TwoWheeler") && list.contains("FourWheeler")) {
            return new Payment_Mode();
        } else if (list.contains("TwoWheeler")) {
            return new Payment_two();
        } else if (list.contains("FourWheeler")) {
            return new Payment_four();
        }
        // If neither token is stored, for example both values are "", the generic services summary
        // is used.
        return new Payment_Services();
    }
}
