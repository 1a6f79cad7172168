/*
 * Shows a filter form for the ordered history list, with two autocomplete fields for spare part
 * name and type, a date field filled from a date picker, and minimum and maximum price fields.
 * onCreateView inflates the layout and binds the views through InitiID. It then creates the shared
 * calendar that DateDialog reads and updates, and attaches click listeners. Tapping the title or
 * Apply replaces the content of home_framelayout with ordered_Accp_History_List. Apply also calls
 * UploadData first, and the price and spare part fields are not read anywhere in this class.
 */
package com.minevia.admin.garages.seller_History_filter;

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

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.ordered_accepted_history.ordered_Accp_History_List;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class OrderedHistoryFilter extends Fragment {

    AutoCompleteTextView autocomplete_sparepartname, autocomplete_spareparttype;
    ArrayAdapter<String> adapter_sparepartname;
    EditText edt_date,edt_minprice,edt_maxprice;
    TextView txt_title;
    Button btn_back,btn_apply;
    String str_minprice, str_maxprice;
    Calendar calendar;
    DatePickerDialog dpDialog;
    ArrayAdapter<String> adapter_sparepartType;
    /**
     * Fixed suggestion lists for the two autocomplete fields; each array backs its own
     * ArrayAdapter built in InitiID.
     */
    String[] sp_name = {"Head Lights", "Tyres"};//spareparts
    String[] sp_type = {"New", "Old"};//data type


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.orderedhistory_filter, container, false);

        // This mode is set on the whole activity window, so it stays in effect after this fragment
        // is replaced.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Must run before the listeners below, since edt_date, txt_title and btn_apply are null
        // until InitiID assigns them.
        InitiID(rootView);
        // Starts at the current time and keeps the last picked date, so reopening the picker
        // starts on the previous choice.
        calendar = Calendar.getInstance();

        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new ordered_Accp_History_List();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // replace removes whatever fragment is in home_framelayout, and
                // addToBackStack(null) lets Back return to this filter screen.
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        edt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog();
            }
        });

        btn_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the transaction, so anything it sets is in place before the list
                // fragment is created.
                UploadData();
                Fragment fragment = new ordered_Accp_History_List();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        return rootView;
    }

    private void InitiID(View view) {
        autocomplete_sparepartname = (AutoCompleteTextView) view.findViewById(R.id.autocomplete_sparepartname);
        adapter_sparepartname=new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item,sp_name);
        autocomplete_sparepartname.setAdapter(adapter_sparepartname);
        // With a threshold of 1, suggestions appear after the first typed character; for example,
        // "T" offers "Tyres".
        autocomplete_sparepartname.setThreshold(1);

        autocomplete_spareparttype = (AutoCompleteTextView) view.findViewById(R.id.autocomplete_spareparttype);
        adapter_sparepartType=new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item,sp_type);
        autocomplete_spareparttype.setAdapter(adapter_sparepartType);
        autocomplete_spareparttype.setThreshold(1);

        edt_date=(EditText)view.findViewById(R.id.edt_date);
        edt_minprice=(EditText)view.findViewById(R.id.edt_minprice);
        edt_maxprice=(EditText)view.findViewById(R.id.edt_maxprice);
        txt_title=(TextView)view.findViewById(R.id.txt_title);
        btn_back=(Button)view.findViewById(R.id.btn_back);
        btn_apply=(Button) view.findViewById(R.id.btn_apply);
    }

    public void DateDialog(){
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int myear, int monthOfYear, int dayOfMonth) {

                // monthOfYear from the picker is zero-based, the same as Calendar.MONTH, so it is
                // stored unchanged; 0 means January.
                calendar.set(Calendar.YEAR, myear);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd/MM/yyyy";
                // Locale.US keeps the digits ASCII whatever the device locale, giving a two-digit
                // day and month and a four-digit year separated by slashes.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                edt_date.setText(sdf.format(calendar.getTime()));
            }
        };
        // Opens on the calendar's year, month and day; the one-day offset applied below is
        // 1000*60*60*24 = 86,400,000 ms, which fits in an int.
        dpDialog=new DatePickerDialog(getActivity(),date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // latest selectable date is one day before now
        dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000*60*60*24);
        dpDialog.show();
    }

    public void UploadData(){

    }

}
