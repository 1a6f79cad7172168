/*
 * Shows a read-only payment summary for a services contract using strings from the arguments
 * bundle. onCreateView inflates the payment_services layout, puts the six service values into
 * their labels, writes a fixed price and term into the spare-parts row, and shows the total as the
 * passed "payment" string plus ".00". Unlike the other summaries it shows no package name or
 * per-vehicle values. Submit is gated by the terms checkbox and then confirms in a dialog whose OK
 * stacks the home screen. Back stacks a fresh Contract_Type_Services screen, with the fragment
 * manager and transaction fields reassigned on every tap.
 */
package com.minevia.admin.garages.garage_communication.contract_types.payment_summary;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.garage_communication.contract_types.Contract_Type_Services;

import java.util.List;
import java.util.Timer;

public class Payment_Services extends Fragment {
    Button btn_back, btn_submit, btn_add_new_shop;
    CheckBox txt_tc;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    RelativeLayout relative_info;
    Timer timer;
    List<String> categories;
    ArrayAdapter<String> dataAdapter;
    Spinner spinner_contract_type;
    TextView TextView212, txt_no_vehicle1, txt_no_vehicle2, txt_spareparts, txt_battery, txt_tyre, txt_pc1, ch_battery_cen, total_amt, ch_spareparts, ch_tyre, ch_battery, ch_decor, ch_washing, ch_oil, ch_tyre_center, ch_spareparts_cen, txt_washing;
    String amt3, amt2, amt1, str_payment, tyer1, oil1, spare1, battery1, decor1, washing1;
    int noofsize = 5, count = 0, amt11, amt22, amt33;
    public int SCREEN_WIDTH = 0, SCREEN_HEIGHT = 0;
    DisplayMetrics metrics;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The container is passed only for layout parameters; the FragmentManager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.payment_services, container, false);
        // This hides the keyboard for the whole activity window, and the setting outlasts this
        // fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Throws NullPointerException if the fragment was shown without an arguments Bundle;
        // absent keys come back as null.
        str_payment = getArguments().getString("payment");
        spare1 = getArguments().getString("spare1");
        tyer1 = getArguments().getString("tyer1");
        battery1 = getArguments().getString("battery1");
        decor1 = getArguments().getString("decor1");
        washing1 = getArguments().getString("washing1");
        oil1 = getArguments().getString("oil1");

        ch_spareparts = (TextView) view.findViewById(R.id.ch_spareparts);
        ch_tyre = (TextView) view.findViewById(R.id.ch_tyre);
        ch_battery = (TextView) view.findViewById(R.id.ch_battery);
        ch_decor = (TextView) view.findViewById(R.id.ch_decor);
        ch_washing = (TextView) view.findViewById(R.id.ch_washing);
        ch_oil = (TextView) view.findViewById(R.id.ch_oil);
        txt_spareparts = (TextView) view.findViewById(R.id.txt_spareparts);
        txt_tyre = (TextView) view.findViewById(R.id.txt_tyre);
        txt_battery = (TextView) view.findViewById(R.id.txt_battery);
        txt_pc1 = (TextView) view.findViewById(R.id.txt_pc1);
        txt_no_vehicle1 = (TextView) view.findViewById(R.id.txt_no_vehicle1);
        txt_no_vehicle2 = (TextView) view.findViewById(R.id.txt_no_vehicle2);
        ch_battery_cen = (TextView) view.findViewById(R.id.ch_battery_cen);
        ch_tyre_center = (TextView) view.findViewById(R.id.ch_tyre_center);
        ch_spareparts_cen = (TextView) view.findViewById(R.id.ch_spareparts_cen);
        total_amt = (TextView) view.findViewById(R.id.total_amt);
        txt_tc = (CheckBox) view.findViewById(R.id.txt_tc);

        // A null value displays as empty text, so an omitted service simply shows blank.
        ch_spareparts.setText(spare1);
        ch_tyre.setText(tyer1);
        ch_battery.setText(battery1);
        ch_decor.setText(decor1);
        ch_washing.setText(washing1);
        ch_oil.setText(oil1);
        // The text read here is never used for a decision: String.valueOf never returns null, so
        // the spare-parts price "1000.00" and term "1 Year" are written every time.
        String get_service = String.valueOf(txt_battery.getText().toString());
        if (get_service != null) {
            txt_spareparts.setText("1000.00");
            ch_spareparts_cen.setText("1 Year");
        }

        // The total is the raw "payment" string with ".00" glued on, so "800" shows "800.00" and a
        // missing key shows "null.00".
        total_amt.setText(str_payment + ".00");

        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the terms box is ticked, a tap only shows a long toast.
                if (!txt_tc.isChecked()) {
                    Toast.makeText(getActivity(), "have you accept terms and Conditions", Toast.LENGTH_LONG).show();
                } else {
                    // Kept final so the cross and OK listeners below can dismiss this exact dialog
                    // instance.
                    final Dialog dialog = new Dialog(getActivity());
                    // Must precede setContentView, since window features cannot be requested once
                    // content is set.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.congratulations);

                    // Both img_cross and txt_ok are looked up in the congratulations layout; if
                    // either is absent its listener call throws NullPointerException.
                    ImageView image_cancle = (ImageView) dialog.findViewById(R.id.img_cross);
                    image_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissing leaves this summary in place and changes no state.
                            dialog.dismiss();

                        }
                    });
                    TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);
                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mFragmentManager = getActivity().getSupportFragmentManager();
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            // The home fragment is added over this one and put on the back stack,
                            // so back from home shows this summary again.
                            mFragmentTransaction.add(R.id.home_framelayout, new Home_Fragment()).addToBackStack("back").commit();
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }

            }
        });
        btn_back = (Button) view.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentManager = getActivity().getSupportFragmentManager();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                // A new Contract_Type_Services instance is stacked rather than the stack being
                // popped, so repeated taps keep growing the back stack and the services screen
                // starts with none of this screen's values.
                mFragmentTransaction.add(R.id.home_framelayout, new Contract_Type_Services()).addToBackStack("back").commit();
            }
        });
        return view;
        }
}
