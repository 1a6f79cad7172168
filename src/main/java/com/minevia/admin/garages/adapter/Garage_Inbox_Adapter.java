/*
 * Builds garage-inbox rows from parallel string arrays using garage_inbox_items. Each row is
 * filled with the order number, spare part name, date, vehicle type, brand and status from one
 * index, and gets accept and reject actions. Reject opens a dialog with a reason spinner: the
 * cross closes it, and OK either shows a toast while "Select Reason" is still selected, or swaps
 * home_framelayout to a new Home_Fragment on the back stack and closes. Accept opens a
 * confirmation dialog whose OK does the same swap. The handlers never read the row's position or
 * data, so every row behaves the same.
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

public class Garage_Inbox_Adapter extends ArrayAdapter<String> {
    /**
     * A single spinner field serves all rows and is reassigned whenever a reject dialog opens, so
     * the OK handler checks the spinner of the latest reject dialog.
     */
    Spinner d_spinner;
    private Activity context;
    private String []names;
    private String []spare_partsname;
    private String []date;
    private String []veh;
    private String []brands;
    private String []Status;
    private String []pick;
    /**
     * These fields are overwritten on each getView call and afterwards refer only to the last row
     * built.
     */
    private TextView text_accept, text_reject;

    /**
     * names sets the row count through ArrayAdapter, and spare_partsname, date, veh, brands and
     * Status are indexed by the same position, so each needs at least as many entries as names.
     */
    public Garage_Inbox_Adapter(Activity context, String[] names,String []spare_partsname, String[] date, String[] veh, String[] brands, String []Status, String []pick)
    {

        super(context, R.layout.so_list_itrm, names);
        this.context = context;
        this.names= names;
        this.spare_partsname=spare_partsname;
        this.date=date;
        this.veh=veh;
        this.brands=brands;
        this.Status=Status;
        this.pick=pick;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // The row is inflated from garage_inbox_items, not the layout given to super, because this
        // override builds each row itself.
        View listViewItem = inflater.inflate(R.layout.garage_inbox_items, null, true);

        TextView  textordr    = (TextView) listViewItem.findViewById(R.id.txt_order_no1);
        // The spare part name goes into the view with id txt_time1.
        TextView text_spare_partsname   = (TextView) listViewItem.findViewById(R.id.txt_time1);
        TextView  txt_date1    = (TextView) listViewItem.findViewById(R.id.txt_date1);
        TextView  txt_vtype1    = (TextView) listViewItem.findViewById(R.id.txt_vtype1);
        TextView  txt_brand1   = (TextView) listViewItem.findViewById(R.id.txt_brand1);
        TextView  txt_status1    = (TextView) listViewItem.findViewById(R.id.txt_status1);



        textordr.setText(names[position]);
        txt_date1.setText(date[position]);
        txt_vtype1.setText(veh[position]);
        txt_brand1.setText(brands[position]);
        txt_status1.setText(Status[position]);
        text_spare_partsname.setText(spare_partsname[position]);

        text_accept = (TextView)listViewItem.findViewById(R.id.txt_accept);
        text_reject =(TextView)listViewItem.findViewById(R.id.txt_reject);

        text_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is built on getContext(), which is the activity passed to super, so
                // it appears over that activity.
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.sp_rejection_reesoans);

                // The spinner is kept where the OK listener can reach it, so the reason is checked
                // only when OK is pressed.
                d_spinner =(Spinner)dialog.findViewById(R.id.d_spinner_reject);

                // The cross closes the dialog without any check or fragment change, leaving the
                // screen as it was.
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

                        // The test matches only the trimmed literal "Select Reason". With that
                        // entry selected, the toast appears and the dialog stays open; any other
                        // selection proceeds to the fragment swap.
                        if (d_spinner.getSelectedItem().toString().trim().equals("Select Reason")) {
                            Toast.makeText(getContext(),
                                    "Please Select Reason for Rejection",
                                    Toast.LENGTH_SHORT).show();
                        } else{
                            Fragment fragment = new Home_Fragment();
                            // The activity given to the constructor must be a FragmentActivity;
                            // otherwise this cast throws ClassCastException when OK is pressed.
                            FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.home_framelayout, fragment);
                            // Putting the transaction on the back stack means Back restores the
                            // fragment that was in home_framelayout before.
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                            // The dialog is dismissed only after commit, so it stays open while
                            // the selection is still invalid.
                            dialog.dismiss();

                        }}
                });

                dialog.show();
            }
        });


        text_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Accept uses popup_accept, which has no spinner, so confirming needs no reason
                // check.
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.popup_accept);

                TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);
                //it trigger when Yes Button is clicked
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // This is the same replace and back-stack sequence as a valid reject, so
                        // both actions end on a new Home_Fragment.
                        Fragment fragment = new Home_Fragment();
                        FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.home_framelayout, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                        dialog.dismiss();

                    }
                });
                dialog.show();
            }
        });


        // A fresh row is returned on each call, with its listeners bound to that row's own accept
        // and reject views.
        return listViewItem;
    }
}
