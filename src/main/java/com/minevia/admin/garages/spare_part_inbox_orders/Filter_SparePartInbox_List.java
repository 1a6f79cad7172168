/*
 * Shows a filter form for the spare-part inbox: part name and part type fields with fixed
 * suggestions, a date chosen through a picker, and minimum and maximum price fields. Apply
 * requires only a date, calls UploadData, then opens a new inbox listing; the title opens one too,
 * while Back goes through the activity's back handling. The picker and its listener share one
 * Calendar field, so the dialog reopens on the date last chosen.
 */
package com.minevia.admin.garages.spare_part_inbox_orders;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Filter_SparePartInbox_List extends Fragment {


    TextView txt_title;
    String[] sp_name = {"Head Lights", "Tyres"};
    String[] sp_type = {"New", "Old"};
    AutoCompleteTextView autocomplete_sparepartname, autocomplete_spareparttype;
    ArrayAdapter<String> adapter_sparepartname, adapter_sparepartType;

    EditText edt_date, edt_minprice, edt_maxprice;
    Button btn_back, btn_apply;
    String str_date;
    DatePickerDialog dpDialog;
    /**
     * Created once per fragment; it holds the last picked date and seeds each new dialog, starting
     * at the current date on the first open.
     */
    Calendar calendar = Calendar.getInstance();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.filter_sparepartinbox_list, container, false);
        // Keeps the soft keyboard hidden when this window gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InitiID(view);


        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new Spare_Part_Inbox_Listing();
                android.support.v4.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the back stack like the system Back key, so it returns to the screen that
                // opened the filter rather than building a new one.
                getActivity().onBackPressed();
            }
        });

        edt_date.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DateDialog();
            }
        });



        btn_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed first, so a date made only of spaces counts as missing and stops Apply
                // with a message.
                str_date = edt_date.getText().toString().trim();

                if (str_date.isEmpty() || str_date.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please Enter Date", Toast.LENGTH_SHORT).show();
                    return;
                }


                UploadData();


                // Each Apply adds a new listing on top of the stack, so Back from that listing
                // returns to this filter form.
                Fragment fragment = new Spare_Part_Inbox_Listing();
                android.support.v4.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });


        return view;
    }

    private void InitiID(View view) {
        autocomplete_sparepartname = view.findViewById(R.id.autocomplete_sparepartname);
        adapter_sparepartname = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item, sp_name);
        autocomplete_sparepartname.setAdapter(adapter_sparepartname);
        // Suggestions appear after one typed character.
        autocomplete_sparepartname.setThreshold(1);

        autocomplete_spareparttype = view.findViewById(R.id.autocomplete_spareparttype);
        adapter_sparepartType = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item, sp_type);
        autocomplete_spareparttype.setAdapter(adapter_sparepartType);
        autocomplete_spareparttype.setThreshold(1);

        edt_date = view.findViewById(R.id.edt_date);
        edt_minprice = view.findViewById(R.id.edt_minprice);
        edt_maxprice = view.findViewById(R.id.edt_maxprice);
        txt_title = view.findViewById(R.id.txt_title);
        btn_back = view.findViewById(R.id.btn_back);
        btn_apply = view.findViewById(R.id.btn_apply);
    }



    public void UploadData() {

    }

    public void DateDialog() {

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                // DatePicker months are zero-based like Calendar.MONTH, so the value passes
                // straight in; the MM pattern prints it one higher.
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                // Locale.US keeps the digits ASCII whatever the device locale.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                edt_date.setText(sdf.format(calendar.getTime()));
            }
        };
        // The dialog opens on the calendar's current fields, which hold the last picked date once
        // one has been chosen.
        dpDialog = new DatePickerDialog(getActivity(), date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // latest selectable date is yesterday
        dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 86400000);
        dpDialog.show();
    }
}
