/*
 * Shows one service order's details from the launching intent and lets the user accept or reject
 * it. Accepting goes through a confirmation dialog that, on Ok, replaces this screen with
 * ServiceDetailActivity. Rejecting opens a dialog that requires a reason from a spinner before it
 * closes. Init must run before the extras are read, because the text views it finds are filled
 * from them.
 */
package com.minevia.admin.garages.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.AdfServiceOrder_RCard;
import com.minevia.admin.garages.fragment.ServiceOrder_Fragment;
import com.minevia.admin.garages.module.ServiceOrder_RecycleCard;

import java.util.ArrayList;

public class ServiceorderList_Activity extends AppCompatActivity {

    TextView txt_orderno_, txt_picktime, txt_date1, txt_Status1;
    TextView txt_address1, txt_clientname1, txt_contactno1;
    TextView txt_brand1, txt_vehicalNo1, txt_vehicalType1;
    TextView txt_accept, txt_reject;
    AdfServiceOrder_RCard adpService;
    ArrayList<ServiceOrder_RecycleCard> serviceArrayList = new ArrayList<>();
    /**
     * Reassigned each time the reject dialog is built, so the OK handler reads the spinner of the
     * dialog that is currently open.
     */
    Spinner d_spinner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serviceorder_list_);

        Init();

        //Bundle Used For Receiving data
        Intent intent = getIntent();
        // Only six fields come from extras: order number, time, date, vehicle type, brand and
        // status. The address, client name, contact and vehicle number views are not set here.
        Bundle bdl = intent.getExtras();
        // With no extras at all, every view keeps whatever text the layout gives it.
        if (bdl != null) {
            txt_orderno_.setText(bdl.getString("orderno"));
            txt_picktime.setText(bdl.getString("time"));
            txt_date1.setText(bdl.getString("date"));
            txt_vehicalType1.setText(bdl.getString("vehical_type"));
            txt_brand1.setText(bdl.getString("brand"));
            txt_Status1.setText(bdl.getString("status"));
        }

        txt_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiatePopupWindow(v);
            }
        });

        txt_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, with its own spinner and listeners.
                final Dialog dialog = new Dialog(ServiceorderList_Activity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.rejection_reasons_popup);

                d_spinner = (Spinner) dialog.findViewById(R.id.d_spinner_reject);

                // The first entry is a placeholder. The OK check compares against this exact text,
                // so renaming it here means changing that comparison too.
                String[] reason = new String[]{"Select Reason", "Reason1", "Reason2", "Reason3", "Reason4"};

                ArrayAdapter<String> Dttadapter = new ArrayAdapter<String>(ServiceorderList_Activity.this, android.R.layout.simple_spinner_item, reason);
                Dttadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                d_spinner.setAdapter(Dttadapter);

                ImageView cross = (ImageView) dialog.findViewById(R.id.img_cross);
                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // While the placeholder is selected, the dialog stays open and shows a
                        // prompt; choosing any real reason closes it.
                        if (d_spinner.getSelectedItem().toString().trim().equals("Select Reason")) {
                            Toast.makeText(ServiceorderList_Activity.this, "Please Select rejection reason", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ServiceorderList_Activity.this,"spinner selected", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }
                    }
                });

                dialog.show();

            }
        });



    }

    void Init() {
        txt_orderno_ = (TextView) findViewById(R.id.txt_orderno_);
        txt_picktime = (TextView) findViewById(R.id.txt_picktime);
        txt_date1 = (TextView) findViewById(R.id.txt_date1);
        txt_Status1 = (TextView) findViewById(R.id.txt_Status1);
        txt_address1 = (TextView) findViewById(R.id.txt_address1);
        txt_contactno1 = (TextView) findViewById(R.id.txt_contactno1);
        txt_clientname1 = (TextView) findViewById(R.id.txt_clientname1);
        txt_brand1 = (TextView) findViewById(R.id.txt_brand1);
        txt_vehicalNo1 = (TextView) findViewById(R.id.txt_vehicalNo1);
        txt_vehicalType1 = (TextView) findViewById(R.id.txt_vehicalType1);
        txt_accept = (TextView) findViewById(R.id.txt_accept);
        txt_reject = (TextView) findViewById(R.id.txt_reject);
    }

    /**
     * Asks for confirmation in a dialog that back presses and outside taps cannot dismiss, so the
     * user must press Ok or Cancel. Ok opens ServiceDetailActivity with a true "flag" extra and no
     * transition animation; Cancel just closes the dialog.
     */
    private void initiatePopupWindow(View v) {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the Alert Dialog Message
        builder.setTitle("Order Acceptance")
                .setMessage("Do You Want Accept this order")
                .setCancelable(false)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Intent intent = new Intent(ServiceorderList_Activity.this, ServiceDetailActivity.class);
                                intent.putExtra("flag", true);
                                // Together with FLAG_ACTIVITY_NO_ANIMATION, this suppresses the
                                // screen transition animation.
                                overridePendingTransition(0, 0);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                // Logs the static list position held by ServiceOrder_Fragment at
                                // the moment Ok is pressed.
                                Log.e("In service order list", " " + ServiceOrder_Fragment.listpos);
                                // Finishing before starting still launches the new screen, and it
                                // keeps this one off the back stack, so pressing back from
                                // ServiceDetailActivity skips it.
                                finish();
                                startActivity(intent);

                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
