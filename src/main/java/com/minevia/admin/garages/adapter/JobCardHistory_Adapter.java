/*
 * Lists job card history rows built from four parallel arrays, each row pairing four value views
 * with four clickable views whose ids end in an underscore. Every clickable view replaces the
 * content of home_framelayout with a new Job_Card fragment and adds the transaction to the back
 * stack, so Back returns to this list. Only the first clickable view also sets the static
 * pickuptogarageflag to true before opening the fragment. The names array given to the superclass
 * sets the row count, so the other three arrays must be at least as long.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.nev.Job_Card;

public class JobCardHistory_Adapter extends ArrayAdapter<String> {
    private Activity context;
    /**
     * Shared across the process; nothing in this class sets it back to false, so it stays true
     * after the first click on any row's first clickable view.
     */
    public static boolean pickuptogarageflag = false;

    public JobCardHistory_Adapter(Activity context, String[] names, String[] area, String[] quantity, String[] quantity1) {
        super(context, R.layout.job_card_history_items, names);
        this.context = context;
        this.names = names;
        this.area = area;
        this.quantity = quantity;
        this.quantity1 = quantity1;
    }

    private String[] names;
    private String[] area;
    private String[] quantity;
    private String[] quantity1;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on each call and convertView is not reused, so listeners are
        // attached to fresh views every time.
        View listViewItem = inflater.inflate(R.layout.job_card_history_items, null, true);

        TextView textordr_no = (TextView) listViewItem.findViewById(R.id.txt_status);
        TextView textordr_no_ = (TextView) listViewItem.findViewById(R.id.txt_status_);
        TextView txt_area = (TextView) listViewItem.findViewById(R.id.txt_status1);
        TextView txt_area_ = (TextView) listViewItem.findViewById(R.id.txt_status1_);
        TextView txt_qty = (TextView) listViewItem.findViewById(R.id.txt_status2);
        TextView txt_qty_ = (TextView) listViewItem.findViewById(R.id.txt_status2_);
        TextView txt_status3 = (TextView) listViewItem.findViewById(R.id.txt_status3);
        TextView txt_status3_ = (TextView) listViewItem.findViewById(R.id.txt_status3_);

        textordr_no_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the fragment is created and committed, so the flag is already true
                // when the transaction runs.
                pickuptogarageflag = true;
                Fragment fragment = new Job_Card();
                // The context must be a FragmentActivity, or this cast throws ClassCastException
                // when the view is clicked.
                android.support.v4.app.FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        txt_area_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new Job_Card();
                android.support.v4.app.FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        txt_qty_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new Job_Card();
                android.support.v4.app.FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        txt_status3_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new Job_Card();
                android.support.v4.app.FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        // Only the four value views get text by position; the underscored views keep the text from
        // the layout.
        textordr_no.setText(names[position]);
        txt_area.setText(area[position]);
        txt_qty.setText(quantity[position]);
        txt_status3.setText(quantity1[position]);


        return listViewItem;
    }
}
