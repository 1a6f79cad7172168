/*
 * Shows a service detail screen with Reject and Accept buttons, each of which opens a title-less
 * dialog built from its own popup layout. Reject's OK goes ahead only when the dialog's spinner
 * holds something other than the "Select Reason" entry. Accept's OK needs no input. On a
 * successful OK, both paths layer a new Home_Fragment over home_framelayout, add a back stack
 * entry named "back" and then close the dialog.
 */
package com.minevia.admin.garages.service_inbox_order;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.R;

public class Service_Details extends Fragment {
    String[] order = {"OTGS1", "OTGS2", "OTGS3", "OTGS4"};

    Button btn_reject, btn_accept, btn_login;
    ListView listView;
    Spinner d_spinner;
    ImageView img_back;
    String str_spinnervalues;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.service_details, container, false);
        // The soft keyboard stays hidden whenever the host activity's window gains focus, and the
        // flag is set on the whole activity window, not just on this view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        btn_reject = rootView.findViewById(R.id.btn_reject);
        btn_reject.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // A new dialog is built on every tap, and the final local is what the inner
                // listeners capture to dismiss it.
                final Dialog dialog = new Dialog(Service_Details.this.getContext());
                // requestWindowFeature must run before setContentView, or the platform throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.rejection_reasons_popup);

                ImageView cross = dialog.findViewById(R.id.img_cross);

                // This field is reassigned each time the reject dialog opens, so the OK handler
                // reads the spinner of the newest dialog.
                d_spinner = dialog.findViewById(R.id.d_spinner_reject);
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

                        // The match is case-sensitive after trimming, so " Select Reason " also
                        // counts as no choice and keeps the dialog open with a toast.
                        if (d_spinner.getSelectedItem().toString().trim().equals("Select Reason")) {
                            Toast.makeText(getActivity(), "Please Select Reason for Rejection", Toast.LENGTH_SHORT).show();


                        } else {

                            Fragment detail = new Home_Fragment();
                            FragmentManager fragmentManager = getFragmentManager();
                            // add, not replace, so this fragment stays attached beneath
                            // Home_Fragment in the same container and shows again when the "back"
                            // entry is popped.
                            fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();


                            // Dismissing after the commit keeps the popup from staying over the
                            // new screen.
                            dialog.dismiss();

                        }
                    }
                });


                dialog.show();


            }
        });

        btn_accept = rootView.findViewById(R.id.btn_accept);
        btn_accept.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                final Dialog dialog = new Dialog(Service_Details.this.getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // This layout has no spinner, so OK below proceeds with no check.
                dialog.setContentView(R.layout.popup_accept);


                TextView dialogButton = (TextView) dialog.findViewById(R.id.txt_ok);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Fragment detail = new Home_Fragment();
                        FragmentManager fragmentManager = getFragmentManager();
                        // The navigation is the same as Reject's: Home_Fragment is added on top
                        // and the step goes on the back stack as "back".
                        fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();


                        dialog.dismiss();

                    }
                });


                dialog.show();


            }
        });

        return rootView;

    }




}
