/*
 * Shows one supplier's response and picks one of three modes from static flags shared with other
 * screens. If view_shortlisted is 1, only Make Offer is shown. Otherwise, if
 * History_Tab_Sp.historyflag is 1, all actions are hidden (read-only). In all other cases Accept
 * and Reject are shown. The title click reads Shortlisted_Suppliers.viewflag and historyflag to
 * pick the screen to go back to. The reject dialog requires a chosen reason, and both reject and
 * accept end on Spare_Parts_Garage_rsponse. The make-offer dialog ends on Shortlisted_Suppliers.
 */
package com.minevia.admin.garages.spare_part_garage_response;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.sp_tab.History_Tab_Sp;

public class Spare_Parts_Reponse_Details_1 extends Fragment {
    ListView listView;
    Button btn_login, btn_accept, btn_reject, btn_back, btn_makeoffer;
    TextView txt_title;

    String[] order = {"Sharma Products", "Sun Shine ", "Geeta Spare Parts", "Autopoint"};
    String[] date = {"Karan Mehta ", "Ravi", "Sameer", "Vikram"};
    String[] veh = {"100 INR", "250 INR", "150 INR", "70 INR"};
    String[] sp_type = {"New", "Old"};

    /**
     * Static, so it stays set across new instances until reset; Spare_Parts_Response_Details sets
     * it to 0 before opening this screen from a list row.
     */
    public static int view_shortlisted = 0;
    Spinner d_spinner;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.sp_response_details, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Must run before the mode checks, which call setVisibility on the fields it assigns.
        InitId(view);

        // Checked before historyflag, so make-offer mode wins when both are set. Example:
        // view_shortlisted=1 and historyflag=1 shows only Make Offer and leaves historyflag at 0.
        if (view_shortlisted == 1) {
            btn_accept.setVisibility(View.GONE);
            btn_reject.setVisibility(View.GONE);
            btn_makeoffer.setVisibility(View.VISIBLE);
            // Clearing historyflag keeps the title click from taking the history branch while in
            // make-offer mode.
            History_Tab_Sp.historyflag = 0;
        } else if (History_Tab_Sp.historyflag == 1) {
            btn_accept.setVisibility(View.GONE);
            btn_reject.setVisibility(View.GONE);
            btn_makeoffer.setVisibility(View.GONE);
            // Clearing viewflag lets the title click reach the history branch, because viewflag is
            // tested first there.
            Shortlisted_Suppliers.viewflag = 0;
        } else {
            // Default accept/reject mode: Accept and Reject keep their layout visibility, and only
            // Make Offer is hidden.
            btn_makeoffer.setVisibility(View.GONE);
        }

        btn_makeoffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InitiatePopupWindow(v);
            }
        });

        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags are read at click time, not at creation. A change made by another
                // screen in between changes where this click goes. Example: viewflag=0 and
                // historyflag=0 leads to Spare_Parts_Response_Details.
                if (Shortlisted_Suppliers.viewflag == 1) {
                    Fragment fragment = new Shortlisted_Suppliers();

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.home_framelayout, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (History_Tab_Sp.historyflag == 1) {
                    Fragment fragment = new History_Tab_Sp();

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.home_framelayout, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else {
                    Fragment fragment = new Spare_Parts_Response_Details();

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.home_framelayout, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        });

        btn_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every click, so no state carries over between openings.
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.sp_rejection_reesoans);
                // Kept in a field so the OK listener below can read the selection. It is
                // reassigned each time the dialog opens.
                d_spinner = dialog.findViewById(R.id.d_spinner_reject);
                ImageView cross = dialog.findViewById(R.id.img_cross);
                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                TextView dialogButton = dialog.findViewById(R.id.txt_ok);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "Select Reason" entry is the placeholder. Trimming lets an entry
                        // with surrounding spaces still match, and on a match the dialog stays
                        // open with only a toast.
                        if (d_spinner.getSelectedItem().toString().trim().equals("Select Reason")) {
                            Toast.makeText(getContext(), "Please Select Reason for Rejection", Toast.LENGTH_SHORT).show();
                        } else {
                            Fragment fragment = new Spare_Parts_Garage_rsponse();

                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.home_framelayout, fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                            // The dialog is dismissed only after the transaction is committed, and
                            // only on the valid-reason path.
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            }
        });

        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the offer dialog, this one keeps the default cancelable setting, so back
                // or an outside tap closes it without navigating.
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.popup_accept);

                TextView dialogButton = dialog.findViewById(R.id.txt_ok);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new Spare_Parts_Garage_rsponse();

                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.home_framelayout, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        return view;
    }

    /**
     * Not cancelable, so only the OK view can close it, and that always navigates to
     * Shortlisted_Suppliers. The transparent window background lets the layout's own shape show
     * instead of the default dialog frame.
     */
    private void InitiatePopupWindow(View view) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.makeofferdialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txt_title = dialog.findViewById(R.id.txt_title);
        // ORs the underline bit into the existing paint flags so the other flags are kept.
        txt_title.setPaintFlags(txt_title.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        TextView btn_ok = dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the transaction so the dialog is closed before the fragment
                // swap.
                dialog.dismiss();
                Fragment fragment = new Shortlisted_Suppliers();
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        dialog.show();
    }

    /**
     * Binds only the four views that the mode logic and listeners use.
     */
    private void InitId(View view) {
        btn_makeoffer = view.findViewById(R.id.btn_makeoffer);
        txt_title = view.findViewById(R.id.txt_title);
        btn_accept = view.findViewById(R.id.btn_accept);
        btn_reject = view.findViewById(R.id.btn_reject);
    }
}
