/*
 * Shows one accepted order's details screen and lets the user go back to the list, accept the
 * order, or reject it with a reason. onCreateView inflates the layout, looks up every view through
 * InitID and then wires the click handlers. Going back replaces the shared home_framelayout
 * container with a new list fragment. Accepting or rejecting opens a dialog whose OK button adds
 * Home_Fragment on top of this screen in the same container, and the reject dialog's spinner is
 * kept in a field so its OK handler can check the chosen reason.
 */
package com.minevia.admin.garages.ordered_accepted_history;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.R;

public class OrderedAcpHistory_Inbox_Details extends Fragment {
Button btn_login,btn_back;
    Button btn_accept, btn_reject;
    TextView txt_pickup_details,txt_setCustomerName,txt_setcontactno,txt_setaddress,txt_setSPName,txt_setqty,txt_setarea,txt_setrequestno,txt_setdate,txt_setprice;
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view1= inflater.inflate(R.layout.orderedacp_history_inbox_details, container, false);
        // Keeps the soft keyboard hidden when the window gains focus on this screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // InitID must run before any listener is attached, because until then the view fields are
        // null and the setOnClickListener calls below would throw NullPointerException.
        InitID(view1);

        // Replace removes this details screen from home_framelayout, and the unnamed back stack
        // entry lets the system Back key restore it.
        txt_pickup_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new ordered_Accp_History_List();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        // Does the same as tapping the pickup details text: a new list fragment takes this
        // screen's place, and Back reverses the step.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new ordered_Accp_History_List();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on every tap, and the otp layout is used here only for
                // its message text and OK button.
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.otp);

                TextView txt_msg=(TextView)dialog.findViewById(R.id.txt_msg);
                txt_msg.setText("Your Spare Part Order is Accepted");
                TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // add, not replace, puts Home_Fragment over this details screen, which
                        // stays in the container underneath, and the back stack entry is named
                        // back.
                        Fragment detail = new Home_Fragment();
                        FragmentManager fragmentManager = getFragmentManager();
                        fragmentManager.beginTransaction()
                                .add(R.id.home_framelayout, detail)
                                .addToBackStack("back")
                                .commit();
                        // The dialog is dismissed only after the transaction is committed, so the
                        // message stays up until navigation is scheduled.
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        btn_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each reject tap builds a new dialog from the rejection layout, whose spinner
                // supplies the reasons and whose cross icon closes it without navigating.
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.sp_rejection_reesoans);
                // Storing the spinner in a field lets the OK handler below read it, and because it
                // is reassigned on every tap it always refers to the dialog currently open.
                OrderedAcpHistory_Inbox_Details.this.d_spinner = (Spinner) dialog.findViewById(R.id.d_spinner_reject);
                ImageView cross=(ImageView)dialog.findViewById(R.id.img_cross);
                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While the Select Reason prompt is still selected, the dialog stays open
                        // and a toast asks for a reason. Any other entry, compared after trimming,
                        // lets navigation proceed. The spinner must hold at least one entry, since
                        // getSelectedItem returns null on an empty spinner.
                        if(d_spinner.getSelectedItem().toString().trim().equals("Select Reason")) {
                            Toast.makeText(getActivity(),"Please Select Reason for Rejection",Toast.LENGTH_SHORT).show();
                        }else{
                            Fragment detail = new Home_Fragment();
                            FragmentManager fragmentManager = getFragmentManager();
                            fragmentManager.beginTransaction()
                                    .add(R.id.home_framelayout, detail)
                                    .addToBackStack("back")
                                    .commit();
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            }
        });

        return view1;
    }
    /**
     * Written only by the reject handler and read by its OK handler, so it is null until the
     * reject dialog has been opened once.
     */
    Spinner d_spinner;
    /**
     * Binds the fields to views in the inflated details layout, and a field stays null if its ID
     * is absent there. Several fields map to IDs with other names, for example the request number
     * to txt_order_no1 and the area to txt_brand1.
     */
    private void InitID(View view) {

        txt_pickup_details=(TextView)view.findViewById(R.id.txt_pickup_details);
        btn_accept = (Button) view.findViewById(R.id.btn_accept);
        btn_reject= (Button) view.findViewById(R.id.btn_reject);
        txt_setprice= (TextView)view.findViewById(R.id.txt_setprice);
        txt_setrequestno=(TextView)view.findViewById(R.id.txt_order_no1);
        txt_setdate=(TextView)view.findViewById(R.id.txt_date1);
        txt_setSPName=(TextView)view.findViewById(R.id.txt_vtype1);
        txt_setarea=(TextView)view.findViewById(R.id.txt_brand1);
        txt_setqty=(TextView)view.findViewById(R.id.txt_qty1);
        txt_setCustomerName=(TextView)view.findViewById(R.id.txt_client_name1);
        txt_setcontactno=(TextView)view.findViewById(R.id.txt_contct_no1);
        txt_setaddress=(TextView)view.findViewById(R.id.txt_address1);
        btn_back=(Button)view.findViewById(R.id.btn_back);
    }
}
