/*
 * Builds service-order rows from parallel string arrays using so_list_itrm, filling five text
 * fields per index and giving each row accept and reject actions. Reject opens a dialog with a
 * reason spinner: the cross closes it, and OK either shows a toast while the placeholder "Select
 * Reason" is still selected, or replaces the content of home_framelayout with a new Home_Fragment
 * and closes. Accept opens a confirmation dialog whose OK performs the same fragment replacement.
 * Neither action reads the row's position or data, so every row behaves the same.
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

public class Custem_Adapter extends ArrayAdapter<String> {

    /**
     * One spinner field is shared by all rows; it is reassigned whenever a reject dialog opens, so
     * an OK handler reads the spinner of the latest reject dialog.
     */
    Spinner d_spinner;
    private Activity context;
    private String []names;
    private String []date;
    private String []veh;
    private String []brands;
    private String []Status;
    private String []pick;
    private TextView text_accept, text_reject;

    /**
     * names sets the row count, and date, veh, brands and Status are indexed by the same position,
     * so each needs at least as many entries as names.
     */
    public Custem_Adapter(Activity context, String[] names, String[] date, String[] veh, String[] brands, String []Status, String []pick)
    {

        super(context, R.layout.so_list_itrm, names);
        this.context = context;
        this.names= names;
        this.date=date;
        this.veh=veh;
        this.brands=brands;
        this.Status=Status;
        this.pick=pick;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.so_list_itrm, null, true);

        TextView  textordr    = (TextView) listViewItem.findViewById(R.id.txt_order_no1);
        TextView  txt_date1    = (TextView) listViewItem.findViewById(R.id.txt_date1);
        TextView  txt_vtype1    = (TextView) listViewItem.findViewById(R.id.txt_vtype1);
        TextView  txt_brand1   = (TextView) listViewItem.findViewById(R.id.txt_brand1);
        TextView  txt_status1    = (TextView) listViewItem.findViewById(R.id.txt_status1);



        textordr.setText(names[position]);
        txt_date1.setText(date[position]);
        txt_vtype1.setText(veh[position]);
        txt_brand1.setText(brands[position]);
        txt_status1.setText(Status[position]);

        // These fields are replaced on every getView call; the click listeners below are attached
        // to the local row's controls at that moment.
        text_accept = (TextView)listViewItem.findViewById(R.id.txt_accept);
        text_reject =(TextView)listViewItem.findViewById(R.id.txt_reject);

        text_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getContext() returns the activity passed to super, so the dialog is shown over
                // that activity.
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.sp_rejection_reesoans);

                // The spinner is stored where the OK listener can reach it, so the reason is read
                // only when OK is pressed, after the user has made a choice.
                d_spinner =(Spinner)dialog.findViewById(R.id.d_spinner_reject);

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

                        // The selected item's trimmed text is compared with the exact literal
                        // "Select Reason". Choosing that entry shows the toast and leaves the
                        // dialog open; any other entry continues to the fragment swap.
                        if (d_spinner.getSelectedItem().toString().trim().equals("Select Reason")) {
                            Toast.makeText(getContext(),
                                    "Please Select Reason for Rejection",
                                    Toast.LENGTH_SHORT).show();
                        } else{
                            Fragment fragment = new Home_Fragment();
                            // The cast requires the activity given to the constructor to be a
                            // FragmentActivity; any other Activity throws ClassCastException when
                            // OK is pressed.
                            FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.home_framelayout, fragment);
                            // Adding the transaction to the back stack lets Back restore the
                            // fragment that was replaced.
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                            dialog.dismiss();

                    }}
                });

                dialog.show();
            }
        });


        text_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Accept asks for no reason, so its dialog has only an OK control, with no spinner
                // and no placeholder check.
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.popup_accept);

                TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);
                //it trigger when Yes Button is clicked
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // This is the same replace, back stack and commit sequence as the reject
                        // path, so accepting and rejecting both end on a new Home_Fragment.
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


        return listViewItem;
    }
}
