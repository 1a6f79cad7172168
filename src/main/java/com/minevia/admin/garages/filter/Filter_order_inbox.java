/*
 * Collects an optional vehicle type and a required date, then replaces home_framelayout with the
 * list from result(), giving it the filter as arguments. The title link passes null instead. The
 * back stack keeps this screen under the list. passes() holds the matching rule on the same Bundle
 * keys, so a list can test each row against its arguments.
 */
package com.minevia.admin.garages.filter;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.service_inbox_order.Services_Inbox;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Filter screen of an order list: vehicle-type suggestions and a date, which is required.
 * Apply opens the list narrowed to them; the title returns to the whole list.
 */
public class Filter_order_inbox extends Fragment {

    /**
     * These are only suggestions: the field accepts any typed text, and passes() compares it
     * ignoring case.
     */
    String[] vehicle_types = {"Car", "Bike"};
    AutoCompleteTextView autocomplete_vehicletype;
    EditText edt_date;
    Calendar calendar = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_order_inbox, container, false);
        autocomplete_vehicletype = (AutoCompleteTextView) view.findViewById(R.id.autocomplete_vehicletype);
        autocomplete_vehicletype.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item, vehicle_types));
        // Suggestions show from the first typed character, so "c" offers "Car".
        autocomplete_vehicletype.setThreshold(1);
        edt_date = (EditText) view.findViewById(R.id.edt_date);
        edt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based like Calendar's, so it is stored
                        // unchanged. The "MM" pattern prints it one-based, with month 0 as "01".
                        calendar.set(year, monthOfYear, dayOfMonth);
                        // The picked date stays in calendar, so the picker reopens on it.
                        // Locale.US keeps the digits ASCII on any device, so the text compares
                        // equal in passes() to row dates written in the same dd/MM/yyyy form.
                        edt_date.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        view.findViewById(R.id.txt_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null arguments make passes() accept every row.
                inbox(null);
            }
        });
        view.findViewById(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edt_date.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getActivity(), "Please Enter Date", Toast.LENGTH_SHORT).show();
                } else {
                    Bundle filter = new Bundle();
                    // Trimmed so that a blank entry stores "", which passes() reads as any vehicle
                    // type.
                    filter.putString("vehicle_type", autocomplete_vehicletype.getText().toString().trim());
                    filter.putString("date", edt_date.getText().toString());
                    inbox(filter);
                }
            }
        });
        return view;
    }

    /** The list this filter returns to. */
    protected Fragment result() {
        return new Services_Inbox();
    }

    void inbox(Bundle filter) {
        Fragment list = result();
        // Arguments are set before the transaction commits, as a fragment needs them before it is
        // added.
        list.setArguments(filter);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_framelayout, list).addToBackStack(null).commit();
    }

    /** Whether a row of a list opened with these arguments shows: without a filter all do, else the vehicle type (any when empty) and the day match. */
    public static boolean passes(Bundle filter, String vehicle_type, String date) {
        // && binds tighter than ||, so this reads: no filter, or no "date", or (type empty or
        // equal ignoring case) and date equal. With vehicle_type "car" and date d, a row ("Car",
        // d) passes and ("Car", e) fails. With vehicle_type "", any type on d passes. A Bundle
        // holding "date" must also hold "vehicle_type", as Apply's does.
        return filter == null || !filter.containsKey("date") || (filter.getString("vehicle_type").isEmpty() || filter.getString("vehicle_type").equalsIgnoreCase(vehicle_type))
                && filter.getString("date").equals(date);
    }
}
