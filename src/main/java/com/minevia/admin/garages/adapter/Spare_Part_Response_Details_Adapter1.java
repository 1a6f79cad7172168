/*
 * Shows supplier responses from a list of SP_ResponseModel in the same row layout as the
 * array-based adapter, with the same reject-reason and accept-confirmation dialogs. There is no
 * history mode: every row always shows both controls. Confirming accept changes the static
 * shortlistcount, pending_flag and adp_pos on Spare_Parts_Response_Details in the same way as
 * Spare_Part_Response_Details_Adapter, so both adapters advance one shared cycle. The list passed
 * in is kept by reference and read on each getCount and getView.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.model.SP_ResponseModel;
import com.minevia.admin.garages.my_spare_part_order.SparePart_TabView;
import com.minevia.admin.garages.spare_part_garage_response.Shortlisted_Suppliers;
import com.minevia.admin.garages.spare_part_garage_response.Spare_Parts_Response_Details;

import java.util.ArrayList;

public class Spare_Part_Response_Details_Adapter1 extends BaseAdapter {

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

    private Activity activity;

    /**
     * The caller's list becomes the backing store, and a null list would make getCount throw. The
     * Activity must be a FragmentActivity, because the dialog handlers cast it.
     */
    public Spare_Part_Response_Details_Adapter1(Activity context, ArrayList<SP_ResponseModel> items_list) {
        this.activity = context;
        this.items_list = new ArrayList<>();
        this.items_list = items_list;

        Log.e("INSparepartAdapter", "In Spare_Part_Response_Details_Adapter constructor");
    }

    @Override
    public int getCount() {

        return items_list.size();
    }

    @Override
    public Object getItem(int iocation) {
        // The index must be within 0 to getCount()-1, or ArrayList throws
        // IndexOutOfBoundsException.
        return items_list.get(iocation);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The inflater is fetched once from the Activity and cached for later rows.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Recycled rows are reused, so every label and both listeners are reassigned below on each
        // call. Otherwise a reused row would keep the previous item's text or position.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.sp_response_details_list_items, null);
        textordr = (TextView) convertView.findViewById(R.id.txt_order_no1);
        txt_date1 = (TextView) convertView.findViewById(R.id.txt_date1);
        txt_vtype1 = (TextView) convertView.findViewById(R.id.txt_vtype1);
        txt_sp_type1 = (TextView) convertView.findViewById(R.id.txt_sp_type1);

        SP_ResponseModel SPR_model = items_list.get(position);

        textordr.setText(SPR_model.getSupplier_company_Name());
        Log.e("INSparepartAdapter", "Company Name :: " + textordr.getText().toString());
        // The views are reused by ID. The date slot shows the spare part name, and the
        // vehicle-type slot shows the item price.
        txt_date1.setText(SPR_model.getSupplier_SparePartName());
        txt_vtype1.setText(SPR_model.getSupplier_itemprice());
        txt_sp_type1.setText(SPR_model.getSupplier_SparePartType());
        Log.e("INSparepartAdapter", "In getview method");
        text_accept = (TextView) convertView.findViewById(R.id.txt_accept);
        text_reject = (TextView) convertView.findViewById(R.id.txt_reject);


        // Every row can reject here, because this adapter has no history check.
        text_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(activity);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.sp_rejection_reesoans);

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

                        // A row can only be rejected once a reason other than the "Select Reason"
                        // placeholder is chosen. Otherwise a toast appears and the dialog stays
                        // open.
                        if (d_spinner.getSelectedItem().toString().trim().equals("Select Reason")) {
                            Toast.makeText(activity, "Please Select Reason for Rejection", Toast.LENGTH_SHORT).show();
                        } else {
                            Fragment fragment = new SparePart_TabView();
                            FragmentTransaction fragmentTransaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.home_framelayout, fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();

                            dialog.dismiss();
                        }
                    }
                });

                dialog.show();
            }
        });


        text_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(activity);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.popup_accept);

                TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Spare_Parts_Response_Details.shortlisted_flag = 1;
                        // With the reset values 0 and 3, confirmations one to three move the pair
                        // to (1,2), (2,1) and (3,0) and open Shortlisted_Suppliers. The fourth
                        // reaches (4,-1) and takes the reset branch.
                        Spare_Parts_Response_Details.shortlistcount = Spare_Parts_Response_Details.shortlistcount + 1;
                        Spare_Parts_Response_Details.pending_flag = Spare_Parts_Response_Details.pending_flag-1;

                        myflag_response = position;

                        Spare_Parts_Response_Details.adp_pos = position;


                        if(Spare_Parts_Response_Details.shortlistcount<4
                                && Spare_Parts_Response_Details.pending_flag >= 0)
                        {
                            Fragment fragment = new Shortlisted_Suppliers();
                            FragmentTransaction fragmentTransaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.home_framelayout, fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();

                            dialog.dismiss();
                        }
                        else
                        {
                            Spare_Parts_Response_Details.shortlistcount = 0;
                            Spare_Parts_Response_Details.pending_flag = 3;
                        }
                    }
                });

                dialog.show();
            }
        });

        return convertView;

    }
}
