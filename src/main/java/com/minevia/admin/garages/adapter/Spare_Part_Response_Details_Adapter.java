/*
 * Turns four parallel string arrays into spare-part response rows and wires each row's accept and
 * reject controls to dialogs that replace the fragment in home_framelayout. The static
 * History_Tab_Sp.historyflag picks the mode. When it is 1, rows read "Shortlisted", the reject
 * control is hidden, and accept opens Spare_Parts_Reponse_Details_1 directly. Otherwise reject
 * asks for a reason before going to SparePart_TabView, and confirming accept updates the static
 * shortlistcount, pending_flag and adp_pos on Spare_Parts_Response_Details, which decide whether
 * Shortlisted_Suppliers opens. Spare_Part_Response_Details_Adapter1 updates those same counters
 * the same way.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.model.SP_ResponseModel;
import com.minevia.admin.garages.my_spare_part_order.SparePart_TabView;
import com.minevia.admin.garages.sp_tab.History_Tab_Sp;
import com.minevia.admin.garages.spare_part_garage_response.Shortlisted_Suppliers;
import com.minevia.admin.garages.spare_part_garage_response.Spare_Parts_Reponse_Details_1;
import com.minevia.admin.garages.spare_part_garage_response.Spare_Parts_Response_Details;

import java.util.ArrayList;

public class Spare_Part_Response_Details_Adapter extends ArrayAdapter<String> {

    private Activity context;
    private String[] names;
    private String[] date;
    private String[] veh;
    private String[] sp_type;
    TextView textordr, txt_date1, txt_sp_type1, txt_vtype1;
    private LayoutInflater inflater;
    private ArrayList<SP_ResponseModel> items_list = new ArrayList<>();
    private TextView text_accept, text_reject;
    Spinner d_spinner;
    private int myflag_response = -1;
    ListView mListView;
    int history_adpflag = -1;
    private Activity activity;

    /**
     * names goes to the superclass, so the row count is names.length. The date, veh and sp_type
     * arrays must be at least as long, or getView throws ArrayIndexOutOfBoundsException for the
     * later rows. The Activity must also be a FragmentActivity, because every navigation path
     * casts it.
     */
    public Spare_Part_Response_Details_Adapter(Activity context, String[] names, String[] date, String[] veh, String[] sp_type) {
        super(context, R.layout.sp_response_details_list_items, names);
        this.context = context;
        this.names = names;
        this.date = date;
        this.veh = veh;
        this.sp_type = sp_type;
        this.activity = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so rows are never
        // recycled. Each call overwrites the TextView fields, so those fields only point at the
        // most recently built row. The listeners rely on the captured final position instead.
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.sp_response_details_list_items, null, true);
        textordr = (TextView) listViewItem.findViewById(R.id.txt_order_no1);
        txt_date1 = (TextView) listViewItem.findViewById(R.id.txt_date1);
        txt_vtype1 = (TextView) listViewItem.findViewById(R.id.txt_vtype1);
        txt_sp_type1 = (TextView) listViewItem.findViewById(R.id.txt_sp_type1);
        textordr.setText(names[position]);
        txt_date1.setText(date[position]);
        txt_vtype1.setText(veh[position]);
        txt_sp_type1.setText(sp_type[position]);
        Log.e("INSparepartAdapter", "In getview method");
        text_accept = (TextView) listViewItem.findViewById(R.id.txt_accept);
        text_reject = (TextView) listViewItem.findViewById(R.id.txt_reject);

        // In history mode the accept label is replaced, the icons are cleared from both controls,
        // and reject is hidden.
        if (History_Tab_Sp.historyflag == 1) {
            text_accept.setText("Shortlisted");
            text_accept.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            text_reject.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            text_reject.setVisibility(View.GONE);

        }
        text_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reject listener is still attached in history mode, so this check is what
                // keeps a tap from doing anything there.
                if (History_Tab_Sp.historyflag != 1) {
                    final Dialog dialog = new Dialog(activity);

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    dialog.setContentView(R.layout.sp_rejection_reesoans);

                    // d_spinner is a field, so the OK handler below reads whichever spinner was
                    // stored by the most recently opened reject dialog.
                    d_spinner = (Spinner) dialog.findViewById(R.id.d_spinner_reject);

                    ImageView cross = (ImageView) dialog.findViewById(R.id.img_cross);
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

                            // The placeholder entry "Select Reason" blocks confirmation. A toast
                            // is shown and the dialog stays open until a real reason is picked or
                            // the cross is tapped.
                            if (d_spinner.getSelectedItem().toString().trim().equals("Select Reason")) {
                                Toast.makeText(activity, "Please Select Reason for Rejection", Toast.LENGTH_SHORT).show();
                            } else {
                                Fragment fragment = new SparePart_TabView();
                                FragmentTransaction fragmentTransaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                                // Adding the transaction to the back stack lets Back return to
                                // this list instead of leaving the screen.
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();

                                dialog.dismiss();
                            }
                        }
                    });

                    dialog.show();
                }
            }
        });


        text_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (History_Tab_Sp.historyflag == 1) {
                    // Both static flags are zeroed before the fragment is created, so the screen
                    // opens with them already cleared.
                    Spare_Parts_Reponse_Details_1.view_shortlisted = 0;
                    Shortlisted_Suppliers.viewflag = 0;
                    Fragment fragment = new Spare_Parts_Reponse_Details_1();

                    FragmentTransaction fragmentTransaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.home_framelayout, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else {
                    final Dialog dialog = new Dialog(activity);

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    dialog.setContentView(R.layout.popup_accept);

                    TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);
                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Starting from the reset values 0 and 3, the first three
                            // confirmations give (1,2), (2,1) and (3,0), and each one navigates.
                            // The fourth gives (4,-1), which fails the test below.
                            Spare_Parts_Response_Details.shortlisted_flag = 1;
                            Spare_Parts_Response_Details.shortlistcount = Spare_Parts_Response_Details.shortlistcount + 1;
                            Spare_Parts_Response_Details.pending_flag = Spare_Parts_Response_Details.pending_flag - 1;
                            myflag_response = position;
                            // The accepted row's position is published through the static adp_pos
                            // for Spare_Parts_Response_Details.
                            Spare_Parts_Response_Details.adp_pos = position;
                            if (Spare_Parts_Response_Details.shortlistcount < 4
                                    && Spare_Parts_Response_Details.pending_flag >= 0) {
                                Fragment fragment = new Shortlisted_Suppliers();
                                FragmentTransaction fragmentTransaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();

                                dialog.dismiss();
                            } else {
                                Spare_Parts_Response_Details.shortlistcount = 0;
                                Spare_Parts_Response_Details.pending_flag = 3;
                            }
                        }
                    });

                    dialog.show();
                }
            }
        });

        return listViewItem;

    }
}
