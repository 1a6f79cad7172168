/*
 * Shows a filter form for the seller history inbox, with a spare part name autocomplete, a date
 * picked from a dialog, and minimum and maximum price fields. onCreateView hides the keyboard,
 * binds the views through InitiID, creates the calendar that DateDialog shares, and wires the
 * listeners. Apply checks the inputs and either shows a toast or calls UploadData and replaces
 * home_framelayout with SellerHistory_Inbox_Listing on the back stack. A date is needed to
 * proceed, and the prices may be given as a pair or left out entirely. Tapping the title navigates
 * to the same listing without any checks.
 */
package com.minevia.admin.garages.seller_History_filter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.seller_History.SellerHistory_Inbox_Listing;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SellerHistory_Filter extends Fragment {

    AutoCompleteTextView autocomplete_sparepartname;
    ArrayAdapter<String> adapter_sparepartname;
    EditText edt_date,edt_minprice,edt_maxprice;
    TextView txt_title;
    Button btn_back,btn_apply;
    /**
     * Overwritten with the trimmed field text on each Apply tap.
     */
    String str_minprice, str_maxprice,str_date;
    Calendar calendar;
    DatePickerDialog dpDialog;

    String[] sp_name = {"Head Lights", "Tyres"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.sellerhistory_filter, container, false);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // setSoftInputMode only governs later focus changes, so this call also dismisses a
        // keyboard that is already open.
        hideSoftKeyboard(getActivity());
        InitiID(rootView);
        calendar = Calendar.getInstance();

        edt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateDialog();
            }
        });

        // Navigates without reading or checking any field, unlike Apply.
        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new SellerHistory_Inbox_Listing();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        btn_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the keyboard before a toast or navigation so it does not cover the
                // result.
                hideSoftKeyboard(getActivity());
                // Trimming makes input that is only spaces count as empty in the checks below.
                str_minprice = edt_minprice.getText().toString().trim();
                str_maxprice = edt_maxprice.getText().toString().trim();
                str_date = edt_date.getText().toString().trim();
                // Both prices are present, so they are compared before the date is checked.
                if (!str_minprice.isEmpty() && !str_maxprice.isEmpty()){
                    // parseDouble accepts text such as "12", "12.5" or "1e3"; text it cannot read
                    // makes it throw NumberFormatException.
                    double maxprice = Double.parseDouble(str_maxprice);
                    double minprice = Double.parseDouble(str_minprice);
                    // For example, min 500 and max 300 shows a toast and clears only the maximum
                    // field, keeping min and date. Equal values such as 500 and 500 pass.
                    if (maxprice<minprice) {
                        Toast.makeText(getActivity(), "Please Enter Appropriate Maximum Price", Toast.LENGTH_SHORT).show();
                        edt_maxprice.setText("");
                    }else if(!str_date.isEmpty() && !str_date.equalsIgnoreCase("")){
                        UploadData();
                        Fragment fragment = new SellerHistory_Inbox_Listing();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.home_framelayout, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }else {
                        Toast.makeText(getActivity(), "Please Enter Date", Toast.LENGTH_SHORT).show();
                    }
                } else if (!str_minprice.isEmpty() && str_maxprice.isEmpty()){
                    Toast.makeText(getActivity(), "Please Enter Appropriate Maximum Price", Toast.LENGTH_SHORT).show();
                }else if(str_minprice.isEmpty() && !str_maxprice.isEmpty()){
                    Toast.makeText(getActivity(), "Please Enter Appropriate Minimum Price", Toast.LENGTH_SHORT).show();
                }else if(!str_date.isEmpty() && !str_date.equalsIgnoreCase("")){
                    UploadData();
                    Fragment fragment = new SellerHistory_Inbox_Listing();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.home_framelayout, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }else {
                    Toast.makeText(getActivity(), "Please Enter Date", Toast.LENGTH_SHORT).show();
                }


            }
        });

        return rootView;
    }

    private void InitiID(View view) {
        autocomplete_sparepartname = (AutoCompleteTextView) view.findViewById(R.id.autocomplete_sparepartname);
        // Suggestions come from sp_name, and setThreshold(1) shows them after one typed character.
        adapter_sparepartname=new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item,sp_name);
        autocomplete_sparepartname.setAdapter(adapter_sparepartname);
        autocomplete_sparepartname.setThreshold(1);
        edt_date=(EditText)view.findViewById(R.id.edt_date);
        edt_minprice=(EditText)view.findViewById(R.id.edt_minprice);
        edt_maxprice=(EditText)view.findViewById(R.id.edt_maxprice);
        txt_title=(TextView)view.findViewById(R.id.txt_title);
        btn_back=(Button)view.findViewById(R.id.btn_back);
        btn_apply=(Button) view.findViewById(R.id.btn_apply);
    }

    /**
     * Same picker as the ordered history filter: it opens on the calendar's date, writes the pick
     * back into the calendar, formats it as dd/MM/yyyy with Locale.US, and blocks dates later than
     * one day before now.
     */
    public void DateDialog(){
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int myear, int monthOfYear, int dayOfMonth) {

                calendar.set(Calendar.YEAR, myear);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                edt_date.setText(sdf.format(calendar.getTime()));
            }
        };
        dpDialog=new DatePickerDialog(getActivity(),date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // latest selectable date is one day before now
        dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000*60*60*24);
        dpDialog.show();
    }

    public void UploadData(){

    }

    /**
     * Static, so it needs only an Activity. The window token comes from the focused view, so with
     * nothing focused the method does nothing, and flags 0 means no special hide options.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
