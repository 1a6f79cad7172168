/*
 * Collects an opening and a closing time for each weekday on which the garage offers its selected
 * services, then moves on to the next screen. On creation it reads the chosen service values from
 * the "MyPrefs" shared preferences and keeps the non-empty ones in list. It then wires up seven
 * day checkboxes, fourteen time fields and three buttons. Ticking a day enables that day's two
 * fields, and tapping an enabled field opens a time picker whose choice is written back as text.
 * The next button checks that at least one day is ticked and that each ticked day has both times,
 * then adds PickUpDrop_Services on top; the centre button adds Selecded_Services instead.
 */
package com.minevia.admin.garages.garage_communication.services;

import android.app.TimePickerDialog;
import android.content.Context;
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

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.garage_communication.PickUpDrop_Services;
import com.minevia.admin.garages.garage_communication.Selecded_Services;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

/**
 * A support-library Fragment whose whole state is its fields and its views, so every value the
 * listeners read is set up inside onCreateView before any click can arrive.
 */
public class Add_Service_Working_Hours extends Fragment {

    String TAG = Add_Service_Working_Hours.class.getSimpleName();
    int count = 0;
    int noofsize = 5;
    RelativeLayout relative_info;
    TextView ed_mon1,ed_mon2;
    TextView ed_tue1,ed_tue2;
    TextView ed_wed1,ed_wed2;
    TextView ed_thu1,ed_thu2,ed_thu3,ed_thu4;
    TextView ed_fri1,ed_fri2;
    TextView ed_sat1,ed_sat2;
    TextView ed_sun1,ed_sun2;
    Button btn_clear,btn_add_new_shop;
    Button  txt_center;
    Button btn_next;
    /**
     * Clock time taken once in onCreateView and used as the starting point of every time picker;
     * choosing a time never writes back to these fields.
     */
    int hour,minute;
    FragmentManager mFragmentManager;
    String resp;;
    Timer timer;
    Calendar c;
    String str_working_time ="";
    FragmentTransaction mFragmentTransaction;
    DisplayMetrics metrics;
    public int SCREEN_WIDTH = 0;
    public int SCREEN_HEIGHT = 0;
    /**
     * Only the checkbox handlers for Tuesday to Sunday assign these, and each one copies the field
     * text at the moment the box is ticked, so a time picked afterwards is not reflected here.
     */
    String str_ed_mon1,str_ed_mon2,str_ed_mon3,str_ed_mon4;
    String str_ed_tue1,str_ed_tue2,str_ed_tue3,str_ed_tue4;
    String str_ed_wed1,str_ed_wed2,str_ed_wed3,str_ed_wed4;
    String str_ed_thu1,str_ed_thu2,str_ed_thu3,str_ed_thu4;
    String str_ed_fri1,str_ed_fri2,str_ed_fri3,str_ed_fri4;
    String str_ed_sat1,str_ed_sat2,str_ed_sat3,str_ed_sat4;
    String str_ed_sun1,str_ed_sun2,str_ed_sun3,str_ed_sun4;
    CheckBox ch_mon,ch_tue,ch_wed,ch_thu,ch_fri,ch_sat,ch_sun;

    String mon,mon1,mon2,mon3;
    String tue,tue1,tue2,tue3;
    String wed,wed1,wed2,wed3;
    String thu,thu1,thu2,thu3;
    String fri,fri1,fri2,fri3;
    String sat,sat1,sat2,sat3;
    String sun,sun1,sun2,sun3;
    /**
     * Being static, these are shared by every instance of the fragment, and each onCreateView
     * reassigns sharedpreferences for all of them.
     */
    public static SharedPreferences sh,sharedpreferences;
    public static SharedPreferences.Editor editor,edtr;
    /**
     * Raw list of the non-empty service values read from preferences; the next button later
     * searches it for the literal values TwoWheeler and FourWheeler.
     */
    List list;
     String id;
    String str_decor,str_two_wh,str_four_wh,str_doorstep,str_tyre_dealers,str_spare_parts,str_battery,str_oildelear,str_washing,str_towing,str_denting,str_cng,str_puncture,str_petrol_pumps,str_parking,str_key_maker,str_rto_rules;
    String garage_id;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.add_new_service_working, container, false);
        // The time fields are filled by dialogs rather than typed into, so the soft keyboard is
        // kept hidden whenever this window gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        btn_next=(Button)view.findViewById(R.id.btn_next);

        // Any key that was never stored comes back as the "" default, which lets the filter below
        // drop services that were not chosen.
        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        str_two_wh=sharedpreferences.getString("str_two_wh", "");
        str_four_wh=sharedpreferences.getString("str_four_wh", "");
        str_doorstep=sharedpreferences.getString("str_doorstep", "");
        str_tyre_dealers=sharedpreferences.getString("str_tyre_dealers", "");
        str_spare_parts=sharedpreferences.getString("str_spare_parts", "");
        str_battery=sharedpreferences.getString("str_battery", "");
        str_decor=sharedpreferences.getString("str_decor", "");
        str_oildelear=sharedpreferences.getString("str_oildelear", "");
        str_washing=sharedpreferences.getString("str_washing", "");
        str_towing=sharedpreferences.getString("str_towing", "");
        str_denting=sharedpreferences.getString("str_denting", "");
        str_cng=sharedpreferences.getString("str_cng", "");
        str_puncture=sharedpreferences.getString("str_puncture", "");
        str_petrol_pumps=sharedpreferences.getString("str_petrol_pumps", "");
        str_parking=sharedpreferences.getString("str_parking", "");
        str_key_maker=sharedpreferences.getString("str_key_maker", "");


        // Keep only the services that were actually selected (non-empty values)
        String [] firstArray = { str_two_wh, str_four_wh, str_doorstep, str_spare_parts,str_tyre_dealers, str_battery, str_decor, str_oildelear,str_washing , str_towing,str_denting, str_cng, str_puncture,str_petrol_pumps, str_parking, str_key_maker };
        // Only non-null, non-empty values survive. For example, if only str_two_wh and str_washing
        // hold text, list ends up with exactly those two entries, in the order of firstArray.
        list = new ArrayList<String>();
        for (String s : firstArray) {
            if (s != null && s.length() > 0) {
                list.add(s);
            }
        }
        String[] newArray = (String[]) list.toArray(new String[list.size()]);

        int length = newArray.length;


            // The local c shadows the field c, so the field stays null. If the view is built at
            // 18:42, every picker opens at 6:42 PM, because the pickers below run in 12-hour mode.
            Calendar c = Calendar.getInstance();
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);

            ed_mon1 = (TextView) view.findViewById(R.id.ed_mon1);
            ed_mon2 = (TextView) view.findViewById(R.id.ed_mon2);

            ed_tue1 = (TextView) view.findViewById(R.id.ed_tue1);
            ed_tue2 = (TextView) view.findViewById(R.id.ed_tue2);

            ed_wed1 = (TextView) view.findViewById(R.id.ed_wed1);
            ed_wed2 = (TextView) view.findViewById(R.id.ed_wed2);

            ed_thu1 = (TextView) view.findViewById(R.id.ed_thu1);
            ed_thu2 = (TextView) view.findViewById(R.id.ed_thu2);

            ed_fri1 = (TextView) view.findViewById(R.id.ed_fri1);
            ed_fri2 = (TextView) view.findViewById(R.id.ed_fri2);

            ed_sat1 = (TextView) view.findViewById(R.id.ed_sat1);
            ed_sat2 = (TextView) view.findViewById(R.id.ed_sat2);

            ed_sun1 = (TextView) view.findViewById(R.id.ed_sun1);
            ed_sun2 = (TextView) view.findViewById(R.id.ed_sun2);

            // A disabled view does not deliver click events, so a time field can open its picker
            // only after its day's checkbox has enabled it.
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

            ch_mon = (CheckBox) view.findViewById(R.id.ch_mon);
            ch_tue = (CheckBox) view.findViewById(R.id.ch_tue);
            ch_wed = (CheckBox) view.findViewById(R.id.ch_wed);
            ch_thu = (CheckBox) view.findViewById(R.id.ch_thu);
            ch_fri = (CheckBox) view.findViewById(R.id.ch_fri);
            ch_sat = (CheckBox) view.findViewById(R.id.ch_sat);
            ch_sun = (CheckBox) view.findViewById(R.id.ch_sun);


            btn_clear = (Button) view.findViewById(R.id.btn_clear);
            // This sets the hints, empties and disables every time field and unchecks every day, so
            // a day ticked again needs its times entered again.
            btn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A hint shows only while the field is empty, and the loop below empties every
                    // field, so these hints are what the user sees after clearing.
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
                    // Fourteen fields, two per day. Each is emptied and disabled together so that
                    // no old time is left in a field that can no longer be edited.
                    for (TextView time : new TextView[]{ed_mon1, ed_mon2, ed_tue1, ed_tue2, ed_wed1, ed_wed2, ed_thu1, ed_thu2, ed_fri1, ed_fri2, ed_sat1, ed_sat2, ed_sun1, ed_sun2}) {
                        time.setText("");
                        time.setEnabled(false);
                    }
                    // setChecked does not call the boxes' OnClickListeners, so the day handlers
                    // below do not run here; the loop above has already done their disabling.
                    ch_mon.setChecked(false);
                    ch_tue.setChecked(false);
                    ch_wed.setChecked(false);
                    ch_thu.setChecked(false);
                    ch_fri.setChecked(false);
                    ch_sat.setChecked(false);
                    ch_sun.setChecked(false);
                }
            });
            ed_mon1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The final false argument selects 12-hour display, but the callback receives
                    // hourOfDay in 24-hour form, and its minute parameter shadows the field of the
                    // same name.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            // Values are joined without zero padding. A pick of 9:05 PM is stored
                            // as "21:5", and 8:30 AM as "8:30". This text is the only record of
                            // the time.
                            ed_mon1.setText(hourOfDay + ":" + minute);

                        }
                    }, hour, minute, false);
                    timePickerDialog.show();
                }
            });

            // Monday's closing time, built the same way as the opening field, and it also starts
            // at the creation-time hour and minute.
            ed_mon2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            ed_mon2.setText(hourOfDay + ":" + minute);

                        }
                    }, hour, minute, false);
                    timePickerDialog.show();
                }
            });
            // Tuesday's pair behaves like Monday's: each field owns its own dialog and writes only
            // to itself.
            ed_tue1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            // Gives the same unpadded 24-hour text, so "13:0" stands for 1:00 PM.
                            ed_tue1.setText(hourOfDay + ":" + minute);
                        }
                    }, hour, minute, false);
                    timePickerDialog.show();
                }
            });

            ed_tue2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            ed_tue2.setText(hourOfDay + ":" + minute);

                        }
                    }, hour, minute, false);
                    timePickerDialog.show();
                }
            });
            // Wednesday's opening time. The dialog is built anew on each tap, so an earlier pick
            // does not become the starting point of the next one.
            ed_wed1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            ed_wed1.setText(hourOfDay + ":" + minute);

                        }
                    }, hour, minute, false);
                    timePickerDialog.show();
                }
            });

            ed_wed2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            ed_wed2.setText(hourOfDay + ":" + minute);

                        }
                    }, hour, minute, false);
                    timePickerDialog.show();
                }
            });
            // Thursday uses only fields 1 and 2 here, although ed_thu3 and ed_thu4 are declared.
            ed_thu1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            ed_thu1.setText(hourOfDay + ":" + minute);

                        }
                    }, hour, minute, false);
                    timePickerDialog.show();
                }
            });

            ed_thu2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            ed_thu2.setText(hourOfDay + ":" + minute);

                        }
                    }, hour, minute, false);
                    timePickerDialog.show();
                }
            });

            // Friday's opening field. Like the others, it accepts any time, and the next button
            // checks only that text is present, not that opening comes before closing.
            ed_fri1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            ed_fri1.setText(hourOfDay + ":" + minute);

                        }
                    }, hour, minute, false);
                    timePickerDialog.show();
                }
            });
            ed_fri2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            ed_fri2.setText(hourOfDay + ":" + minute);

                        }
                    }, hour, minute, false);
                    timePickerDialog.show();
                }
            });
            // Saturday's opening field. Its checkbox handler below empties it each time the day is
            // ticked.
            ed_sat1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            ed_sat1.setText(hourOfDay + ":" + minute);
                        }
                    }, hour, minute, false);
                    timePickerDialog.show();
                }
            });

            ed_sat2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            ed_sat2.setText(hourOfDay + ":" + minute);

                        }
                    }, hour, minute, false);
                    timePickerDialog.show();
                }
            });
            // Sunday's opening field. Its checkbox also empties both fields when ticked, so a
            // re-ticked Sunday always starts blank.
            ed_sun1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            ed_sun1.setText(hourOfDay + ":" + minute);
                        }
                    }, hour, minute, false);
                    timePickerDialog.show();
                }
            });

            // Sunday's closing time is the last of the fourteen pickers, all set up the same way.
            ed_sun2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                            ed_sun2.setText(hourOfDay + ":" + minute);

                        }
                    }, hour, minute, false);
                    timePickerDialog.show();
                }
            });


            // CompoundButton flips its checked state before calling the click listener, so
            // isChecked() already gives the new state when this runs.
            ch_mon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ch_mon.isChecked()) {
                        ed_mon1.setEnabled(true);
                        ed_mon2.setEnabled(true);
                    } else {
                        // Unticking disables and empties both fields, so a day that is switched
                        // off contributes no text when the next button reads the fields.
                        ed_mon1.setEnabled(false);
                        ed_mon2.setEnabled(false);
                        ed_mon1.setText("");
                        ed_mon2.setText("");
                        str_working_time = "";
                    }
                }
            });
            ch_tue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ch_tue.isChecked()) {
                        ed_tue1.setEnabled(true);
                        ed_tue2.setEnabled(true);
                        // Records the field text at the moment of ticking. After an untick this is
                        // "", because the else branch empties the fields.
                        str_ed_tue1 = ed_tue1.getText().toString();
                        str_ed_tue2 = ed_tue2.getText().toString();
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
                public void onClick(View view) {
                    if (ch_wed.isChecked()) {
                        ed_wed1.setEnabled(true);
                        ed_wed2.setEnabled(true);
                        // Wednesday records its fields the same way as Tuesday; Monday's handler
                        // records nothing.
                        str_ed_wed1 = ed_wed1.getText().toString();
                        str_ed_wed2 = ed_wed2.getText().toString();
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
                public void onClick(View view) {
                    if (ch_thu.isChecked()) {
                        ed_thu1.setEnabled(true);
                        ed_thu2.setEnabled(true);
                        // Thursday copies its current text on tick and empties it on untick,
                        // following the Tuesday pattern.
                        str_ed_thu1 = ed_thu1.getText().toString();
                        str_ed_thu2 = ed_thu2.getText().toString();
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
                public void onClick(View view) {
                    if (ch_fri.isChecked()) {
                        ed_fri1.setEnabled(true);
                        ed_fri2.setEnabled(true);
                        // Friday's snapshot matches Tuesday's, so the same timing rule applies: it
                        // holds only what was present at the moment of ticking.
                        str_ed_fri1 = ed_fri1.getText().toString();
                        str_ed_fri2 = ed_fri2.getText().toString();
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
                public void onClick(View view) {
                    if (ch_sat.isChecked()) {
                        ed_sat1.setEnabled(true);
                        ed_sat2.setEnabled(true);
                        // Saturday empties its fields before taking the snapshot, so str_ed_sat1
                        // and str_ed_sat2 are always "" right after a tick.
                        ed_sat1.setText("");
                        ed_sat2.setText("");
                        str_ed_sat1 = ed_sat1.getText().toString();
                        str_ed_sat2 = ed_sat2.getText().toString();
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
                public void onClick(View view) {
                    if (ch_sun.isChecked()) {
                        ed_sun1.setEnabled(true);
                        ed_sun2.setEnabled(true);
                        // Sunday does the same as Saturday. Both fields are cleared on tick, so
                        // the two snapshot strings below always come out empty.
                        ed_sun1.setText("");
                        ed_sun2.setText("");
                        str_ed_sun1 = ed_sun1.getText().toString();
                        str_ed_sun2 = ed_sun2.getText().toString();
                    } else {
                        // On untick only the enabled state changes here, and the validation below
                        // looks at Sunday's text only while its box is ticked.
                        ed_sun1.setEnabled(false);
                        ed_sun2.setEnabled(false);
                        str_working_time = "";
                    }
                }
            });


        btn_next=(Button)view.findViewById(R.id.btn_next);
        // Reads all fourteen fields whatever their checkbox state, then checks them in a fixed
        // order and moves on only if every check passes.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_mon1=ed_mon1.getText().toString();
                String str_mon2=ed_mon2.getText().toString();

                String str_tue1=ed_tue1.getText().toString();
                String str_tue2=ed_tue2.getText().toString();

                String str_wed1=ed_wed1.getText().toString();
                String str_wed2=ed_wed2.getText().toString();

                String str_thu1=ed_thu1.getText().toString();
                String str_thu2=ed_thu2.getText().toString();

                String str_fri1=ed_fri1.getText().toString();
                String str_fri2=ed_fri2.getText().toString();

                String str_sat1=ed_sat1.getText().toString();
                String str_sat2=ed_sat2.getText().toString();

                String str_sun1=ed_sun1.getText().toString();
                String str_sun2=ed_sun2.getText().toString();

                // The checks run in order: no day ticked, then Monday through Sunday. Only the
                // first failure shows a toast; for example, with Monday fine and Tuesday missing
                // its closing time, the user sees the Tuesday message.
                if(!ch_mon.isChecked() && !ch_tue.isChecked() && !ch_wed.isChecked() && !ch_thu.isChecked() && !ch_fri.isChecked() && !ch_sat.isChecked() &&!ch_sun.isChecked()){
                    Toast.makeText(getActivity(),"Please Select At Least One Working Hours Day",Toast.LENGTH_LONG).show();
                }else  if (ch_mon.isChecked() && (str_mon1.trim().isEmpty() || str_mon2.trim().isEmpty()) ) {
                    Toast.makeText(getActivity(), "Please select correct time", Toast.LENGTH_SHORT).show();

                }else if (ch_tue.isChecked() && (str_tue1.trim().isEmpty() || str_tue2.trim().isEmpty()) ) {

                    Toast.makeText(getActivity(), "Please select correct time tue", Toast.LENGTH_SHORT).show();
                }else if (ch_wed.isChecked() && (str_wed1.trim().isEmpty() || str_wed2.trim().isEmpty() )) {

                    Toast.makeText(getActivity(), "Please select correct time wed", Toast.LENGTH_SHORT).show();
                }else if (ch_thu.isChecked() && (str_thu1.trim().isEmpty()|| str_thu2.trim().isEmpty()  ) ) {

                    Toast.makeText(getActivity(), "Please select correct time thu", Toast.LENGTH_SHORT).show();
                }else if (ch_fri.isChecked() && (str_fri1.trim().isEmpty() || str_fri2.trim().isEmpty()) ) {

                    Toast.makeText(getActivity(), "Please select correct time fri", Toast.LENGTH_SHORT).show();
                }else if (ch_sat.isChecked() && ( str_sat1.trim().isEmpty()|| str_sat2.trim().isEmpty() ) ) {

                    Toast.makeText(getActivity(), "Please select correct time sat", Toast.LENGTH_SHORT).show();
                }else if (ch_sun.isChecked() && (str_sun1.trim().isEmpty() || str_sun2.trim().isEmpty())) {

                    Toast.makeText(getActivity(), "Please select correct time", Toast.LENGTH_SHORT).show();
                }
                 else {
                    // All four branches add the same PickUpDrop_Services fragment, so the result
                    // is the same whichever vehicle values list holds. add keeps this fragment
                    // underneath, and pressing Back pops the entry named "back".
                    if(list.contains("TwoWheeler")  && list.contains("FourWheeler")){
                        Fragment detail = new PickUpDrop_Services();
                        FragmentManager fragmentManager = getFragmentManager();
                        // add() places the new fragment in home_framelayout without removing this
                        // one, so the views and checkbox states here survive a return by Back.
                        fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
                    }else if(list.contains("TwoWheeler")) {
                        Fragment detail = new PickUpDrop_Services();
                        FragmentManager fragmentManager = getFragmentManager();
                        fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
                    }else if(list.contains("FourWheeler")){
                        Fragment detail = new PickUpDrop_Services();
                        FragmentManager fragmentManager = getFragmentManager();
                        fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
                    }else {
                    // This branch runs when list holds neither TwoWheeler nor FourWheeler,
                    // including when list is empty.
                    Fragment detail=new PickUpDrop_Services();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
                    }


                }
            }
        });
        // Unlike the next button, this one performs no validation; it adds Selecded_Services to
        // the same container, and that entry can also be popped with Back.
        txt_center=(Button)view.findViewById(R.id.txt_center);
        txt_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Fragment detail = new Selecded_Services();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();

            }
        });
        // The listeners capture these views through the fields, so they remain valid only as long
        // as this view hierarchy is alive.
        return view;
    }
}
