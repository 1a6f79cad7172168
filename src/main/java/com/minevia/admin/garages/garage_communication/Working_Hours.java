/*
 * Lets a user set a garage's opening and closing times for each weekday and pass them on. Each day
 * has a checkbox that enables its two time fields. Tapping an enabled field opens a
 * TimePickerDialog, which writes the chosen time into that field as hour:minute text. The Next
 * button copies all fourteen field texts into string fields and checks that at least one day is
 * ticked and every ticked day has both times; it then calls uploadData, which turns the ticked
 * days into a JSON array for AppController, and opens Garage_Communication. The clear button
 * resets every field and checkbox, and txt_center opens Garage_Communication without checking or
 * sending anything.
 */
package com.minevia.admin.garages.garage_communication;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.minevia.admin.garages.Const.Const;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.model.AppController;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class Working_Hours extends Fragment {
    String TAG = Working_Hours.class.getSimpleName();
    RelativeLayout relative_info;
    Calendar c;
    Timer timer;
    int count = 0, noofsize = 5;
    CheckBox ch_mon, ch_tue, ch_wed, ch_thu, ch_fri, ch_sat, ch_sun;
    String resp;
    String str_two_wh, str_four_wh, str_puncture, str_tyre_dealers, str_oildelear, str_decor, str_spare_parts,
            str_cng, str_denting, str_washing, str_towing, str_petrol_pumps, str_battery, str_parking, str_rto_rules,
            str_key_maker, str_doorstep;
    public int SCREEN_WIDTH = 0;
    public int SCREEN_HEIGHT = 0;
    String garage_id;
    Button btn_add_new_shop, btn_clear, btn_next, txt_center;
    List list;
    FragmentManager mFragmentManager;
    String id;
    String mon, tue, wed, fri, sat, sun, thu;
    String mon1, mon2, mon3, thu1, thu2, thu3, fri1, fri2, fri3, sat1, sat2, sat3, sun1, sun2, sun3, wed1, wed2, wed3,
            tue1, tue2, tue3;
    String str_working_time = "", str_ed_tue1, str_ed_tue2, str_ed_wed1, str_ed_wed2, str_ed_thu1,
            str_ed_thu2, str_ed_fri1, str_ed_fri2, str_ed_sat1, str_ed_sat2, str_ed_sun1, str_ed_sun2;
    DisplayMetrics metrics;
    /**
     * Current hour (0–23) and minute, taken once when the view is built; every picker opens at
     * this time, not at the time already shown in its field.
     */
    int hour, minute;
    FragmentTransaction mFragmentTransaction;

    String str_ed_mon1, str_ed_mon2, str_ed_mon3, str_ed_mon4;

    /**
     * Two time fields per day: the one ending in 1 is the opening time and the one ending in 2 is
     * the closing time, matching how uploadData maps them to starttime and endtime.
     */
    TextView ed_mon1, ed_mon2, ed_tue1, ed_tue2, ed_wed1, ed_wed2, ed_thu1, ed_thu2, ed_fri1, ed_fri2, ed_sat1, ed_sat2,
            ed_sun1, ed_sun2;

    /**
     * Snapshots of the fourteen field texts, written by the Next handler just before uploadData
     * reads them.
     */
    String str_fri1, str_fri2, str_sat1, str_sat2,
            str_sun1, str_sun2, str_thu1, str_thu2, str_tue1, str_tue2, str_wed1, str_wed2, str_mon1, str_mon2;

    public static final String MyPREFERENCES = "MyPrefs";
    public static SharedPreferences sharedpreferences;
    public static SharedPreferences sh;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences.Editor edtr;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.opening_closing_time, container, false);

        // Keeps the soft keyboard hidden when the screen opens, since times come from pickers
        // rather than typing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // This local Calendar shadows the field c; only its hour and minute are kept.
        Calendar c = Calendar.getInstance();
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);

        // Views are looked up in the freshly inflated view, because it is not yet attached to the
        // activity while onCreateView runs.
        ed_mon1 = view.findViewById(R.id.ed_mon1);
        ed_mon2 = view.findViewById(R.id.ed_mon2);

        ed_tue1 = view.findViewById(R.id.ed_tue1);
        ed_tue2 = view.findViewById(R.id.ed_tue2);

        ed_wed1 = view.findViewById(R.id.ed_wed1);
        ed_wed2 = view.findViewById(R.id.ed_wed2);

        ed_thu1 = view.findViewById(R.id.ed_thu1);
        ed_thu2 = view.findViewById(R.id.ed_thu2);

        ed_fri1 = view.findViewById(R.id.ed_fri1);
        ed_fri2 = view.findViewById(R.id.ed_fri2);

        ed_sat1 = view.findViewById(R.id.ed_sat1);
        ed_sat2 = view.findViewById(R.id.ed_sat2);

        ed_sun1 = view.findViewById(R.id.ed_sun1);
        ed_sun2 = view.findViewById(R.id.ed_sun2);

        // All time fields start disabled, and a disabled view delivers no clicks, so a picker can
        // open only for a day whose checkbox has enabled its fields.
        ed_mon1.setEnabled(false);
        ed_mon2.setEnabled(false);
        ed_tue1.setEnabled(false);
        ed_tue2.setEnabled(false);
        ed_wed1.setEnabled(false);
        ed_wed2.setEnabled(false);
        ed_thu1.setEnabled(false);
        ed_thu2.setEnabled(false);
        ed_fri1.setEnabled(false);
        ed_fri2.setEnabled(false);
        ed_sat1.setEnabled(false);
        ed_sat2.setEnabled(false);
        ed_sun1.setEnabled(false);
        ed_sun2.setEnabled(false);

        // Checkbox state decides which time fields can be used and also which days are validated
        // and sent.
        ch_mon = view.findViewById(R.id.ch_mon);
        ch_tue = view.findViewById(R.id.ch_tue);
        ch_wed = view.findViewById(R.id.ch_wed);
        ch_thu = view.findViewById(R.id.ch_thu);
        ch_fri = view.findViewById(R.id.ch_fri);
        ch_sat = view.findViewById(R.id.ch_sat);
        ch_sun = view.findViewById(R.id.ch_sun);

        btn_clear = (Button) view.findViewById(R.id.btn_clear);
        // Resets the form: every field gets its placeholder hint back and loses its text, and
        // every day is unticked.
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hints show AM and PM placeholders, though the pickers write 24-hour text
                // such as 14:5.
                ed_mon1.setHint("00.00.00 AM");
                ed_mon2.setHint("00.00.00 PM");
                ed_tue1.setHint("00.00.00 AM");
                ed_tue2.setHint("00.00.00 PM");
                ed_wed1.setHint("00.00.00 AM");
                ed_wed2.setHint("00.00.00 PM");
                ed_thu1.setHint("00.00.00 AM");
                ed_thu2.setHint("00.00.00 PM");
                ed_fri1.setHint("00.00.00 AM");
                ed_fri2.setHint("00.00.00 PM");
                ed_sat1.setHint("00.00.00 AM");
                ed_sat2.setHint("00.00.00 PM");
                ed_sun1.setHint("00.00.00 AM");
                ed_sun2.setHint("00.00.00 PM");

                // A hint is visible only while its field is empty, so clearing the text here is
                // what makes the hints set above show again.
                ed_mon1.setText("");
                ed_mon2.setText("");
                ed_tue1.setText("");
                ed_tue2.setText("");
                ed_wed1.setText("");
                ed_wed2.setText("");
                ed_thu1.setText("");
                ed_thu2.setText("");
                ed_fri1.setText("");
                ed_fri2.setText("");
                ed_sat1.setText("");
                ed_sat2.setText("");
                ed_sun1.setText("");
                ed_sun2.setText("");

                ch_mon.setChecked(false);
                ch_tue.setChecked(false);
                ch_wed.setChecked(false);
                ch_thu.setChecked(false);
                ch_fri.setChecked(false);
                ch_sat.setChecked(false);
                ch_sun.setChecked(false);
            }
        });

        // Each of the fourteen picker listeners below follows this pattern for its own field: open
        // a picker seeded with hour and minute, then overwrite that field's text when the user
        // confirms.
        ed_mon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is24HourView is false, so the dialog shows an AM/PM clock, yet onTimeSet still
                // receives hourOfDay in the range 0–23.
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // The numbers are joined without padding: 2:05 PM becomes "14:5"
                                // and 9:30 AM becomes "9:30", and this exact text is what
                                // uploadData puts in the JSON.
                                ed_mon1.setText(hourOfDay + ":" + minute);
                            }
                        }, hour, minute, false);
                // show does not block; the field changes later, and only if the user confirms a
                // time.
                timePickerDialog.show();
            }
        });

        ed_mon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Monday's second field, which uploadData reads as the closing
                                // time.
                                ed_mon2.setText(hourOfDay + ":" + minute);
                            }
                        }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        // Tuesday's opening time; the remaining day pairs repeat this shape with their own fields.
        ed_tue1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                ed_tue1.setText(hourOfDay + ":" + minute);
                            }
                        }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        ed_tue2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                ed_tue2.setText(hourOfDay + ":" + minute);
                            }
                        }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        ed_wed1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                ed_wed1.setText(hourOfDay + ":" + minute);
                            }
                        }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        ed_wed2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                ed_wed2.setText(hourOfDay + ":" + minute);
                            }
                        }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        ed_thu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                ed_thu1.setText(hourOfDay + ":" + minute);
                            }
                        }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        ed_thu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                ed_thu2.setText(hourOfDay + ":" + minute);
                            }
                        }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        ed_fri1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                ed_fri1.setText(hourOfDay + ":" + minute);
                            }
                        }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        ed_fri2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                ed_fri2.setText(hourOfDay + ":" + minute);
                            }
                        }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        ed_sat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                ed_sat1.setText(hourOfDay + ":" + minute);
                            }
                        }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        ed_sat2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                ed_sat2.setText(hourOfDay + ":" + minute);
                            }
                        }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        ed_sun1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                ed_sun1.setText(hourOfDay + ":" + minute);
                            }
                        }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        // Sunday's closing time, the last of the fourteen pickers.
        ed_sun2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                ed_sun2.setText(hourOfDay + ":" + minute);
                            }
                        }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        // Ticking Monday enables its two fields; unticking disables them, drops their text and
        // empties str_working_time, so ticking Monday again starts with no times.
        ch_mon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the new state when the click listener runs, so this
                // branch sees the box as the user just left it.
                if (ch_mon.isChecked()) {
                    ed_mon1.setEnabled(true);
                    ed_mon2.setEnabled(true);
                } else {
                    ed_mon1.setEnabled(false);
                    ed_mon2.setEnabled(false);
                    ed_mon1.setText("");
                    ed_mon2.setText("");
                    str_working_time = "";
                }
            }
        });

        // Tuesday follows Monday's enable and disable pattern, and unticking also clears both of
        // its fields.
        ch_tue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_tue.isChecked()) {
                    ed_tue1.setEnabled(true);
                    ed_tue2.setEnabled(true);
                    str_ed_tue1 = ed_tue1.getText().toString();
                    str_ed_tue2 = ed_tue2.getText().toString();
                    if (str_working_time == "") {
                        str_working_time = str_working_time + "[{\"day\":2,\"endtime\":'" + str_ed_tue1 + "',"
                                + "\"idUser\":'" + garage_id + "'," + "\"starttime\":'" + str_ed_tue2 + "'}";
                    } else {
                        str_working_time = str_working_time + ",{\"day\":2,\"endtime\":'" + str_ed_tue1 + "',"
                                + "\"idUser\":'" + garage_id + "'," + "\"starttime\":'" + str_ed_tue2 + "'}";
                    }

                } else {
                    ed_tue1.setEnabled(false);
                    ed_tue2.setEnabled(false);
                    ed_tue1.setText("");
                    ed_tue2.setText("");
                    str_working_time = "";
                }
            }
        });

        ch_wed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_wed.isChecked()) {
                    ed_wed1.setEnabled(true);
                    ed_wed2.setEnabled(true);
                    str_ed_wed1 = ed_wed1.getText().toString();
                    str_ed_wed2 = ed_wed2.getText().toString();
                    if (str_working_time == "") {
                        str_working_time = str_working_time + "[{\"day\":3,\"endtime\":'" + str_ed_wed1 + "',"
                                + "\"idUser\":'" + garage_id + "'," + "\"starttime\":'" + str_ed_wed2 + "'}";
                    } else {
                        str_working_time = str_working_time + ",{\"day\":3,\"endtime\":'" + str_ed_wed1 + "',"
                                + "\"idUser\":'" + garage_id + "'," + "\"starttime\":'" + str_ed_wed2 + "'}";
                    }
                } else {
                    ed_wed1.setEnabled(false);
                    ed_wed2.setEnabled(false);
                    ed_wed1.setText("");
                    ed_wed2.setText("");
                    str_working_time = "";
                }
            }
        });

        ch_thu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_thu.isChecked()) {
                    ed_thu1.setEnabled(true);
                    ed_thu2.setEnabled(true);
                    str_ed_thu1 = ed_thu1.getText().toString();
                    str_ed_thu2 = ed_thu2.getText().toString();
                    if (str_working_time == "") {
                        str_working_time = str_working_time + "[{\"day\":4,\"endtime\":'" + str_ed_thu1 + "',"
                                + "\"idUser\":'" + garage_id + "'," + "\"starttime\":'" + str_ed_thu2 + "'}";
                    } else {
                        str_working_time = str_working_time + ",{\"day\":4,\"endtime\":'" + str_ed_thu1 + "',"
                                + "\"idUser\":'" + garage_id + "'," + "\"starttime\":'" + str_ed_thu2 + "'}";
                    }
                } else {
                    ed_thu1.setEnabled(false);
                    ed_thu2.setEnabled(false);
                    ed_thu1.setText("");
                    ed_thu2.setText("");
                    str_working_time = "";
                }
            }
        });


        ch_fri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ch_fri.isChecked()) {
                    ed_fri1.setEnabled(true);
                    ed_fri2.setEnabled(true);
                    str_ed_fri1 = ed_fri1.getText().toString();
                    str_ed_fri2 = ed_fri2.getText().toString();
                    if (str_working_time == "") {
                        str_working_time = str_working_time + "[{\"day\":5,\"endtime\":'" + str_ed_fri1 + "',"
                                + "\"idUser\":'" + garage_id + "'," + "\"starttime\":'" + str_ed_fri2 + "'}";
                    } else {
                        str_working_time = str_working_time + ",{\"day\":5,\"endtime\":'" + str_ed_fri1 + "',"
                                + "\"idUser\":'" + garage_id + "'," + "\"starttime\":'" + str_ed_fri2 + "'}";
                    }
                } else {
                    ed_fri1.setEnabled(false);
                    ed_fri2.setEnabled(false);
                    ed_fri1.setText("");
                    ed_fri2.setText("");
                    str_working_time = "";
                }
            }
        });

        ch_sat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the Monday to Friday handlers, ticking Saturday also blanks both fields,
                // so any time left from before is discarded.
                if (ch_sat.isChecked()) {
                    ed_sat1.setEnabled(true);
                    ed_sat2.setEnabled(true);
                    ed_sat1.setText("");
                    ed_sat2.setText("");
                    str_ed_sat1 = ed_sat1.getText().toString();
                    str_ed_sat2 = ed_sat2.getText().toString();
                    if (str_working_time == "") {
                        str_working_time = str_working_time + "[{\"day\":6,\"endtime\":'" + str_ed_sat1 + "',"
                                + "\"idUser\":'" + garage_id + "'," + "\"starttime\":'" + str_ed_sat2 + "'}";
                    } else {
                        str_working_time = str_working_time + ",{\"day\":6,\"endtime\":'" + str_ed_sat1 + "',"
                                + "\"idUser\":'" + garage_id + "'," + "\"starttime\":'" + str_ed_sat2 + "'}";
                    }
                } else {
                    ed_sat1.setEnabled(false);
                    ed_sat2.setEnabled(false);
                    ed_sat1.setText("");
                    ed_sat2.setText("");
                    str_working_time = "";
                }
            }
        });

        ch_sun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with Saturday, ticking Sunday blanks both fields before they are used.
                if (ch_sun.isChecked()) {
                    ed_sun1.setEnabled(true);
                    ed_sun2.setEnabled(true);
                    ed_sun1.setText("");
                    ed_sun2.setText("");
                    str_ed_sun1 = ed_sun1.getText().toString();
                    str_ed_sun2 = ed_sun2.getText().toString();
                    if (str_working_time == "") {
                        str_working_time = str_working_time + "[{\"day\":7,\"endtime\":'" + str_ed_sun1 + "',"
                                + "\"idUser\":'" + garage_id + "'," + "\"starttime\":'" + str_ed_sun2 + "'}";
                    } else {
                        str_working_time = str_working_time + ",{\"day\":7,\"endtime\":'" + str_ed_sun1 + "',"
                                + "\"idUser\":'" + garage_id + "'," + "\"starttime\":'" + str_ed_sun2 + "'}";
                    }
                } else {
                    // Unticking Sunday disables its fields but keeps their text; the Next checks
                    // and uploadData both skip unticked days, so that leftover text is not sent.
                    ed_sun1.setEnabled(false);
                    ed_sun2.setEnabled(false);
                    str_working_time = "";
                }
            }
        });

        // Validates the form and, only if every check passes, sends the hours and moves on.
        btn_next = (Button) view.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies every field's text into the str_* fields first; uploadData reads those
                // fields, not the views, so this step must run before it.
                str_mon1 = ed_mon1.getText().toString();
                str_mon2 = ed_mon2.getText().toString();

                str_tue1 = ed_tue1.getText().toString();
                str_tue2 = ed_tue2.getText().toString();

                str_wed1 = ed_wed1.getText().toString();
                str_wed2 = ed_wed2.getText().toString();

                str_thu1 = ed_thu1.getText().toString();
                str_thu2 = ed_thu2.getText().toString();

                str_fri1 = ed_fri1.getText().toString();
                str_fri2 = ed_fri2.getText().toString();

                str_sat1 = ed_sat1.getText().toString();
                str_sat2 = ed_sat2.getText().toString();

                str_sun1 = ed_sun1.getText().toString();
                str_sun2 = ed_sun2.getText().toString();


                // The checks run in order and stop at the first failure, so only one toast
                // appears: with Monday unticked and Tuesday ticked but its closing field empty,
                // the Tuesday message is shown and nothing is sent.
                if (!(ch_mon.isChecked()) &&
                        !(ch_tue.isChecked()) && !(ch_wed.isChecked()) &&
                        !(ch_thu.isChecked()) && !(ch_fri.isChecked()) &&
                        !(ch_sat.isChecked()) && !(ch_sun.isChecked())) {
                    Toast.makeText(getActivity(), "Please select at least one  Day Time Slot", Toast.LENGTH_SHORT).show();
                } else if (ch_mon.isChecked() && (str_mon1.isEmpty() || str_mon2.isEmpty())) {
                    Toast.makeText(getActivity(), "Please Enter Monday Time Slot Please", Toast.LENGTH_SHORT).show();
                } else if (ch_tue.isChecked() && (str_tue1.isEmpty() || str_tue2.isEmpty())) {
                    Toast.makeText(getActivity(), "Please Enter Tuesday Time Slot Please", Toast.LENGTH_SHORT).show();
                } else if (ch_wed.isChecked() && (str_wed1.isEmpty() || str_wed2.isEmpty())) {
                    Toast.makeText(getActivity(), "Please Enter Wednesday Time Slot Please", Toast.LENGTH_SHORT).show();
                } else if (ch_thu.isChecked() && (str_thu1.isEmpty() || str_thu2.isEmpty())) {
                    Toast.makeText(getActivity(), "Please Enter Thursday Time Slot Please", Toast.LENGTH_SHORT).show();
                } else if (ch_fri.isChecked() && (str_fri1.isEmpty() || str_fri2.isEmpty())) {
                    Toast.makeText(getActivity(), "Please Enter Friday Time Slot Please", Toast.LENGTH_SHORT).show();
                } else if (ch_sat.isChecked() && (str_sat1.isEmpty() || str_sat2.isEmpty())) {
                    Toast.makeText(getActivity(), "Please Enter Saturday Time Slot Please", Toast.LENGTH_SHORT).show();
                } else if (ch_sun.isChecked() && (str_sun1.isEmpty() || str_sun2.isEmpty())) {
                    Toast.makeText(getActivity(), "Please Enter Sunday Time Slot Please", Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only when at least one day is ticked and each ticked day has both of
                    // its times.
                    uploadData();
                    Fragment detail = new Garage_Communication();
                    FragmentManager fragmentManager = getFragmentManager();
                    // add places Garage_Communication over this fragment in home_framelayout
                    // without removing it, and addToBackStack lets Back return here with the form
                    // as it was left.
                    fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
                }
            }
        });

        // txt_center is declared as a Button, so the view with this id must be a Button or a
        // subclass, or the assignment fails at runtime.
        txt_center = view.findViewById(R.id.txt_center);

        // Skips validation and upload and goes straight to Garage_Communication, using the same
        // add-and-back-stack transaction as Next.
        txt_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detail = new Garage_Communication();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });
        return view;
    }


    /** Sends the checked days' opening and closing times (day 1 is Monday, 7 Sunday) for the garage. */
    private void uploadData() {
        // Index i in days and in times refers to the same weekday, with Monday at 0, so both
        // arrays must keep this order.
        CheckBox[] days = {ch_mon, ch_tue, ch_wed, ch_thu, ch_fri, ch_sat, ch_sun};
        // Reads the snapshots taken by the Next handler; if this ran before any Next click, these
        // strings would still be null.
        String[][] times = {{str_mon1, str_mon2}, {str_tue1, str_tue2}, {str_wed1, str_wed2}, {str_thu1, str_thu2},
                {str_fri1, str_fri2}, {str_sat1, str_sat2}, {str_sun1, str_sun2}};
        // Unticked days add nothing, so the array holds one object per ticked day, in weekday
        // order.
        JSONArray hours = new JSONArray();
        for (int i = 0; i < days.length; i++) {
            if (days[i].isChecked()) {
                Map<String, Object> day = new HashMap<>();
                // i + 1 numbers the days from 1, so Friday at index 4 is sent as 5.
                day.put("day", i + 1);
                // Each object carries the raw picker text: Monday from 9:00 to 18:30 gives day 1,
                // starttime "9:0" and endtime "18:30".
                day.put("starttime", times[i][0]);
                day.put("endtime", times[i][1]);
                // The object is built from a HashMap, so its three keys have no fixed order, which
                // a JSON object does not need.
                hours.put(new JSONObject(day));
            }
        }
        // Hands the array to AppController with the insert_working_hours constant and the label
        // "WorkingHours"; the Next handler opens the next screen as soon as this call returns.
        AppController.getInstance().sendForGarage(Const.insert_working_hours, "WorkingHours", hours);
    }
}
