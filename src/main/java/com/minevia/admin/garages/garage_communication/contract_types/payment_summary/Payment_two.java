/*
 * Shows a payment summary screen for a two-wheeler contract, built entirely from strings passed in
 * the fragment's arguments. onCreateView reads those strings, writes them into the service,
 * package and amount TextViews, sets a fixed tyre amount and term, and wires two buttons. Submit
 * does nothing but show a Toast until the terms CheckBox is ticked; once it is, a congratulations
 * dialog opens whose OK action stacks Home_Fragment. Back stacks Contract_For_Two_Wheeler. Both
 * navigations add to home_framelayout with a "back" back-stack entry, so this fragment stays
 * underneath in the container.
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
import com.minevia.admin.garages.garage_communication.contract_types.Contract_For_Two_Wheeler;

import java.util.List;
import java.util.Timer;

public class Payment_two extends Fragment {

    FragmentTransaction mFragmentTransaction;
    FragmentManager mFragmentManager;
    DisplayMetrics metrics;

    RelativeLayout relative_info;

    Timer timer;
    int count = 0;
    int noofsize = 5;
    public int SCREEN_WIDTH = 0;
    public int SCREEN_HEIGHT = 0;

    TextView ch_spareparts,ch_tyre,ch_battery,ch_decor,ch_washing,ch_oil,ch_spareparts_cen;
    CheckBox txt_tc;


    Spinner spinner_contract_type;

    List<String> categories;
    ArrayAdapter<String> dataAdapter;

    Button btn_submit,btn_back,btn_add_new_shop;

    TextView txt_spareparts,txt_tyre,txt_battery,txt_pc1,txt_no_vehicle1,txt_no_vehicle2,txt_vehicle_type,ch_battery_cen,ch_tyre_center,total_amt,txt_washing,TextView212;

    String spare1,tyer1,battery1,decor1,washing1,oil1, pck_name, str_payment, str_golden, amt1, amt2, amt3;
    int amt11, amt22, amt33;


    /**
     * Android re-creates fragments through their public no-argument constructor, so this must stay
     * empty and public; all input arrives through the arguments Bundle.
     */
    public Payment_two(){
    }


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view1 = inflater.inflate(R.layout.payment_two, container, false);

        // The mode is set on the host activity's window, not on this fragment's view, so the
        // keyboard stays hidden for other fragments shown in the same activity after this one.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // getArguments() returns null if the fragment was created without a Bundle, and each
        // getString call here would then throw NullPointerException. A key that is missing from
        // the Bundle yields null instead.
        str_payment = getArguments().getString("payment");
        spare1 = getArguments().getString("spare1");
        tyer1 = getArguments().getString("tyer1");
        battery1 = getArguments().getString("battery1");
        decor1 = getArguments().getString("decor1");
        washing1 = getArguments().getString("washing1");
        oil1 = getArguments().getString("oil1");
        str_golden = getArguments().getString("str_golden");
        pck_name = getArguments().getString("pck_name");

        ch_spareparts = (TextView)view1.findViewById(R.id.ch_spareparts);
        ch_tyre = (TextView)view1.findViewById(R.id.ch_tyre);
        ch_battery = (TextView)view1.findViewById(R.id.ch_battery);
        ch_decor = (TextView)view1.findViewById(R.id.ch_decor);
        ch_washing = (TextView)view1.findViewById(R.id.ch_washing);
        ch_oil = (TextView)view1.findViewById(R.id.ch_oil);

        txt_spareparts = (TextView)view1.findViewById(R.id.txt_spareparts);
        txt_tyre = (TextView)view1.findViewById(R.id.txt_tyre);
        txt_battery = (TextView)view1.findViewById(R.id.txt_battery);
        txt_pc1 = (TextView)view1.findViewById(R.id.txt_pc1);
        txt_no_vehicle1 = (TextView)view1.findViewById(R.id.txt_no_vehicle1);
        txt_no_vehicle2 = (TextView)view1.findViewById(R.id.txt_no_vehicle2);
        ch_battery_cen = (TextView)view1.findViewById(R.id.ch_battery_cen);
        ch_tyre_center = (TextView)view1.findViewById(R.id.ch_tyre_center);
        total_amt = (TextView)view1.findViewById(R.id.total_amt);
        txt_tc = (CheckBox)view1.findViewById(R.id.txt_tc);
        txt_vehicle_type = (TextView)view1.findViewById(R.id.txt_vehicle_type);



        ch_spareparts.setText(spare1);
        ch_tyre.setText(tyer1);
        ch_battery.setText(battery1);
        ch_decor.setText(decor1);
        ch_washing.setText(washing1);
        ch_oil.setText(oil1);

        // The ".00" suffix is plain string concatenation with no number parsing. For example,
        // str_golden "500" is shown as "500.00", while a null value is shown as "null.00".
        txt_no_vehicle1.setText(str_golden+".00");
        txt_vehicle_type.setText(pck_name);

        // Whatever text txt_battery holds, the tyre row then shows the fixed values "1000.00" and
        // "1 Year" rather than values from the arguments.
        String get_service = txt_battery.getText().toString();

        if (get_service != null){
            txt_tyre.setText("1000.00");
            ch_tyre_center.setText("1 Year");
        }


        // The total is the "payment" argument shown as text. It is not recomputed from the
        // individual service amounts on this screen.
        total_amt.setText(str_payment+".00");

        btn_submit = (Button)view1.findViewById(R.id.btn_submit);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The terms CheckBox gates submission: while it is unticked, each tap only shows
                // the Toast and no dialog is created.
                if (!txt_tc.isChecked()){
                    Toast.makeText(getActivity(),"have you accept terms and Conditions",Toast.LENGTH_LONG).show();
                }else {
                    // A new Dialog is built on each accepted tap. requestWindowFeature has to run
                    // before setContentView, because Android rejects window features requested
                    // after the content is set.
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.congratulations);


                    // The cross icon only closes the dialog, so the user stays on this summary and
                    // can submit again.
                    ImageView image_cancle =(ImageView)dialog.findViewById(R.id.img_cross);

                    image_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });



                    TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);
                    // if button is clicked, close the custom dialog
                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OK adds Home_Fragment over the current stack instead of replacing
                            // it, so this summary remains in home_framelayout and in the back
                            // stack beneath the home screen.
                            mFragmentManager = getActivity().getSupportFragmentManager();
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.add(R.id.home_framelayout, new Home_Fragment()).addToBackStack("back").commit();

                            // The dialog is dismissed after the transaction is committed. The
                            // fragment switch and the dialog closing therefore happen on the same
                            // tap.
                            dialog.dismiss();

                        }
                    });

                    dialog.show();
                }
            }
        });

        btn_back = (Button)view1.findViewById(R.id.btn_back);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses add, not replace, so the two-wheeler contract is stacked over this
                // fragment in home_framelayout. The "back" entry lets Back remove it again.
                mFragmentManager = getActivity().getSupportFragmentManager();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.add(R.id.home_framelayout, new Contract_For_Two_Wheeler()).addToBackStack("back").commit();
            }
        });


        return view1;
    }
}
