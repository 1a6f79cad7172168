/*
 * Fragment that asks the user to pick a package from a radio group before moving on. Saving with a
 * choice replaces the content of the host's home_framelayout with Home_Fragment, and the renew
 * link replaces it with New_My_Acc. Both transactions go on the back stack, so the back key
 * returns here. This code does not store or send the selection anywhere.
 */
package com.minevia.admin.garages.nev;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.R;

public class Contract_type extends Fragment {

    private static final int REQUEST_CODE_PERMISSION = 2;
    RadioGroup red_group;
    TextView btn_renew;
    Button btn_skip,btn_save;
    String mPermission = Manifest.permission.ACCESS_FINE_LOCATION;
    Spinner spinner;

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.contract_type, container, false);
        // Asks the window to keep the soft keyboard hidden when this screen takes focus.
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        red_group = (RadioGroup) v.findViewById(R.id.red_group);
        btn_save = (Button) v.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCheckedRadioButtonId returns -1 when no button in the group is checked, so
                // the toast blocks navigation until one is chosen.
                if (red_group.getCheckedRadioButtonId() == -1)
                {
                    Toast.makeText(getActivity(),"Please check two wheeler pakage",Toast.LENGTH_LONG).show();
                }
                else {
                    Fragment fragment = new Home_Fragment();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.home_framelayout, fragment);
                    // A null back-stack name still records the transaction, so back undoes the
                    // replace and shows this fragment again.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        });

        btn_renew = (TextView) v.findViewById(R.id.btn_renew);
        btn_renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Renew goes straight to New_My_Acc without checking the radio selection.
                Fragment fragment = new New_My_Acc();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        return v;
    }
}
