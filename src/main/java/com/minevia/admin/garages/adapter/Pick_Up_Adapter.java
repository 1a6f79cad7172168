/*
 * Fills pickup rows from five parallel string arrays and opens a dialog for each Accept or Reject
 * click. Accept shows an employee picker and Reject a rejection-reason picker; both store their
 * spinner in the shared d_spinner field, and their OK button refuses the prompt entry with a
 * toast. On any other choice it replaces the home frame layout with a new Home_Fragment and closes
 * the dialog; the chosen value is only compared with the prompt text and nothing here sends it
 * anywhere.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.R;

public class Pick_Up_Adapter extends ArrayAdapter<String> {
    private Activity context;
    /**
     * Parallel arrays indexed by row position; names sets the row count, so time, date, veh and
     * brands must each be at least as long, or getView throws ArrayIndexOutOfBoundsException.
     */
    private String[] names, time, date, veh, brands;
    Spinner d_spinner;

    public Pick_Up_Adapter(Activity context, String[] names, String[] time, String[] date, String[] veh, String[] brands) {
        super(context, R.layout.so_list_itrm, names);
        this.context = context;
        this.names = names;
        this.time = time;
        this.date = date;
        this.veh = veh;
        this.brands = brands;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.pickup_list_item, null, true);
        TextView textordr = (TextView) listViewItem.findViewById(R.id.txt_order_no1);
        TextView txt_time1 = (TextView) listViewItem.findViewById(R.id.txt_time1);
        TextView txt_date1 = (TextView) listViewItem.findViewById(R.id.txt_date1);
        TextView txt_vtype1 = (TextView) listViewItem.findViewById(R.id.txt_vtype1);
        TextView txt_brand1 = (TextView) listViewItem.findViewById(R.id.txt_brand1);

        textordr.setText(names[position]);
        txt_date1.setText(date[position]);
        txt_time1.setText(time[position]);
        txt_vtype1.setText(veh[position]);
        txt_brand1.setText(brands[position]);

        TextView txt_accept = (TextView) listViewItem.findViewById(R.id.txt_accept);
        txt_accept.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Built anew on each click; the spinner it finds replaces whatever d_spinner held,
                // and the OK handler reads the field only when clicked.
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.emp_list);
                d_spinner = (Spinner) dialog.findViewById(R.id.d_spinner);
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
                        // Compares the trimmed selection with the exact prompt text, so any other
                        // entry passes; if the spinner has no items getSelectedItem returns null
                        // and this throws.
                        if (d_spinner.getSelectedItem().toString().trim().equals("Select Emp Name")) {
                            Toast.makeText(context, "Please employee Name", Toast.LENGTH_SHORT).show();
                        } else {
                            Fragment fragment = new Home_Fragment();
                            // The context must be a FragmentActivity or this cast throws; the back
                            // stack entry lets Back restore the previous fragment.
                            FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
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

        //for reject popup
        TextView text_reject = (TextView) listViewItem.findViewById(R.id.txt_reject);
        text_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.rejection_reasons_popup);
                // Uses a different spinner id from the accept dialog but stores it in the same
                // d_spinner field.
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
                        // Same check as the accept dialog, against the rejection-reason prompt
                        // text.
                        if (d_spinner.getSelectedItem().toString().trim().equals("Select Reason")) {
                            Toast.makeText(context, "Please Select rejection reason", Toast.LENGTH_SHORT).show();
                        } else {
                            Fragment fragment = new Home_Fragment();
                            FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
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

        return listViewItem;
    }

}
