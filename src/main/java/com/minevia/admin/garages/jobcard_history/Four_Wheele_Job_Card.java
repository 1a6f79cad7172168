/*
 * Runs a four-wheeler job card screen. It shows a customer header read from the "MyPrefs_list"
 * preferences, lets the user tick service and problem rows and type their amounts, and computes
 * two totals before sending. Each service or problem checkbox either enables its amount field or
 * locks it with "00", and text watchers enable each of the three own problem amounts. Tapping
 * total_amt1 checks the eight service amounts and stores their sum plus 200 in services_total_amt,
 * which the tap on txt_gross_total requires before it adds the problem and own amounts into the
 * total_amount field. btn_next refuses a blank enter_gross_total; otherwise its dialog sends the
 * header with total_amount and returns to Home_Fragment.
 */
package com.minevia.admin.garages.jobcard_history;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.nev.Job_Card;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Every view reference and every running amount is an instance field, filled in onCreateView and
 * then shared by the anonymous listeners. The listeners pass results to each other only through
 * fields such as services_total_amt and total_amount. The code therefore enforces the order of the
 * user's steps: services total first, then gross total, then send.
 */
public class Four_Wheele_Job_Card extends Fragment {

    /**
     * txt_current_date_time is found in onCreateView and txt_current_date in InitID by the same
     * layout id, so both refer to one view. The five lay_*_amt fields are the service amounts,
     * each editable only while its service checkbox is ticked.
     */
    EditText txt_current_date_time, txt_current_date,lay_oil_amt, lay_washing_amt, lay_puncture_amt, lay_breake_amt, lay_head_amt;
    /**
     * Problem amount fields, one for each ch_prbl checkbox with the same number. The rows run 1 to
     * 7 and then 9 to 22, 21 in all, and InitID starts each one disabled.
     */
    EditText ch_prbl1_amt, ch_prbl2_amt, ch_prbl3_amt, ch_prbl4_amt, ch_prbl5_amt, ch_prbl6_amt;
    /**
     * edit_back_liner1, edit_back_liner11 and edit_back_liner12 are the amount fields of
     * back_liner, back_liner1 and back_liner3, in that order. They join the five lay_*_amt fields
     * in the services total.
     */
    EditText ch_prbl7_amt, ch_prbl9_amt, ch_prbl10_amt, ch_prbl11_amt, ch_prbl12_amt, edit_back_liner1,edit_back_liner11,edit_back_liner12;
    EditText ch_prbl13_amt, ch_prbl14_amt, ch_prbl15_amt, ch_prbl16_amt, ch_prbl17_amt, ch_prbl18_amt;
    /**
     * edt_own_problem, edt_own_problem1 and edt_own_problem2 are free-text descriptions whose
     * amounts are enter_other_amt, enter_other_amt1 and enter_other_amt2. The gross total messages
     * call these pairs Problem 1, 2 and 3.
     */
    EditText ch_prbl19_amt, ch_prbl20_amt, ch_prbl21_amt, ch_prbl22_amt, edt_own_problem, enter_other_amt;
    EditText edt_own_problem1, enter_other_amt1, edt_own_problem2, enter_other_amt2;
    /**
     * Views are bound by layout id, not by field name, so name shows str_vehivle_no, vno shows
     * str_date and date shows str_cust_name. total_amt1 and txt_gross_total are tapped to run the
     * two calculations, whose results go to lay_amt and enter_gross_total.
     */
    TextView name, vno, date, txt_mobile_no1, txt_gross_total, total_amt1, lay_amt, enter_gross_total;
    /**
     * oil_charges, washing_charges, punture_charges, break_charges and head_charges each control
     * the lay_*_amt field in the same order: oil, washing, puncture, breake and head.
     */
    CheckBox oil_charges, washing_charges, punture_charges, break_charges, head_charges, ch_prbl1;
    CheckBox ch_prbl2, ch_prbl3, ch_prbl4, ch_prbl5, ch_prbl6, ch_prbl7, ch_prbl9, ch_prbl10, ch_prbl11;
    CheckBox ch_prbl12, ch_prbl13, ch_prbl14, ch_prbl15, ch_prbl16, ch_prbl17, ch_prbl18, ch_prbl19;
    /**
     * all_services drives the eight service rows at once: the five charges plus the three
     * back_liner boxes. It never touches a ch_prbl row.
     */
    CheckBox back_liner, back_liner1, back_liner3, ch_prbl20, ch_prbl21, ch_prbl22, all_services;
    Button btn_back, btn_next;
    /**
     * Header values that InitID reads from preferences. They are shown at the top of the screen
     * and later passed unchanged to Job_Card.send together with total_amount.
     */
    String str_vehivle_no, str_cust_name, str_mobile, str_date;


    /**
     * Raw text of the service amount fields. The services calculation re-reads each one from its
     * view before checking or parsing, so the initial "0" values are never what gets parsed.
     */
    String str_lay_oil_amt = "0";
    String str_lay_washing_amt = "0";
    String str_lay_puncture_amt = "0";
    String str_lay_breake_amt = "0";
    String str_lay_head_amt = "0";
    /**
     * Raw text of the three back liner amount fields, filled by the services calculation in the
     * same way as the lay_*_amt texts.
     */
    String str_back_liner,str_back_liner1,str_back_liner3;

    String str_prb2, str_prb3, str_prb4, str_prb5, str_prb6, str_prb7, str_prb9, str_prb10, str_prb11;
    String str_prb12, str_prb13, str_prb14, str_prb15, str_prb16, str_prb17, str_prb18, str_prb19;
    String str_prb20, str_prb21, str_prb22;

    /**
     * services_total_amt starts as "" and only a services calculation that passes every check sets
     * it, to the decimal form of that total. The gross total refuses to run while it is still
     * empty, and this is what ties the two taps together.
     */
    String str_prm1, str_total_main, services_total_amt = "";

    /**
     * backLiner3Amount and the service amounts below are parsed ints. Each calculation overwrites
     * every one of them from its field text, so zeroing one in a checkbox listener lasts only
     * until the next calculation.
     */
    int backLiner3Amount;

    int oilAmount,problem2Amount;
    int washingAmount,problem3Amount;
    int punctureAmount,problem4Amount;
    int breakAmount,problem5Amount;
    int headAmount,problem6Amount;
    int backLinerAmount,problem7Amount;

    int backLiner1Amount,problem9Amount;

    /**
     * Parsed problem amounts for rows 2 to 22; row 1 is parsed into a local instead. All of them
     * are rewritten on every gross total calculation that gets past its checks.
     */
    int problem10Amount;
    int problem11Amount;
    int problem12Amount;
    int problem13Amount;
    int problem14Amount;
    int problem15Amount;
    int problem16Amount;
    int problem17Amount;
    int problem18Amount;
    int problem19Amount;
    int problem20Amount;
    int problem21Amount;
    int problem22Amount;

    /**
     * Parsed own problem amounts from enter_other_amt, enter_other_amt1 and enter_other_amt2,
     * rewritten on every gross total calculation that gets past its checks.
     */
    int otherAmount1, otherAmount2, otherAmount3;
    /**
     * total_amount receives the gross total and is what the dialog's OK sends. The services
     * listener declares a local variable with the same name, so only the gross total listener
     * writes this field. It stays 0 until that listener first succeeds.
     */
    int total_amt, total_amount, total;


    public Four_Wheele_Job_Card() {
        // Required empty public constructor
    }

    /**
     * Factory that stores text under the key "msg" in the fragment's arguments. The framework
     * keeps the arguments Bundle and gives it back to any fragment it re-creates, which plain
     * fields would not survive.
     */
    public static Four_Wheele_Job_Card newInstance(String text) {

        Four_Wheele_Job_Card f = new Four_Wheele_Job_Card();
        Bundle b = new Bundle();
        b.putString("msg", text);

        // setArguments belongs before the fragment is attached, and that holds here because f was
        // only just constructed and has not been added anywhere.
        f.setArguments(b);

        return f;
    }

    /**
     * Builds and wires the screen in one pass: inflate the layout, stamp the time, bind views
     * through InitID, then attach every listener. The listeners read views only when the user
     * acts, but attaching them dereferences the view fields. InitID must therefore run before the
     * first setOnClickListener, or a NullPointerException follows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.job_card_for_four_wheeler, container, false);

        // This changes the soft input mode of the hosting activity's window, not just this
        // fragment, so the keyboard stays hidden when the window gains focus. Nothing in this
        // class sets it back when the fragment is replaced.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        txt_current_date_time = (EditText) view.findViewById(R.id.txt_current_date_time);
        Calendar c1 = Calendar.getInstance();
        // SimpleDateFormat uses the device's default locale and time zone. The pattern gives a
        // two-digit day and month, a four-digit year and 24-hour time with seconds, so a quarter
        // past three in the afternoon ends in 15:15:00.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String strDate = sdf.format(c1.getTime());
        txt_current_date_time.setText(strDate);
        // Disabling the field keeps the stamp as set when the view was built. Nothing here
        // refreshes it, so it records when the screen was built rather than when the card is sent.
        txt_current_date_time.setEnabled(false);

        // InitID binds almost every view field, disables every amount field and fills the header
        // from preferences. Only txt_current_date_time, above, and btn_back and btn_next, further
        // down, are bound outside it.
        InitID(view);


        // Tapping an amount field clears it
        lay_oil_amt.setOnClickListener(new OnClickListener() {
            // A tap clears the field so a new amount can be typed without first deleting the old
            // one. A disabled view does not deliver clicks, so this works only while the oil
            // checkbox keeps the field enabled. An EditText also takes focus on its first touch,
            // so the clearing comes from a tap made while it already has focus.
            public void onClick(View v) {
                lay_oil_amt.setText("");
            }
        });

        lay_washing_amt.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Clearing changes only the text. washingAmount and lay_amt keep their previous
                // values until total_amt1 is tapped again, and a cleared field left empty while
                // its box is checked then stops that calculation at the Washing message.
                lay_washing_amt.setText("");
            }
        });

        lay_puncture_amt.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                lay_puncture_amt.setText("");
            }
        });

        lay_breake_amt.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                lay_breake_amt.setText("");
            }
        });

        lay_head_amt.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                lay_head_amt.setText("");
            }
        });

        edit_back_liner1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                edit_back_liner1.setText("");
            }
        });

        edit_back_liner11.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                edit_back_liner11.setText("");
            }
        });

        edit_back_liner12.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                edit_back_liner12.setText("");
            }
        });

        enter_other_amt.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Clearing an own problem amount leaves it empty. With a description present, the
                // gross total then stops at the Problem 1 Amount message; with no description, the
                // empty amount counts as 0.
                enter_other_amt.setText("");
            }
        });

        enter_other_amt1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Clearing the second own amount follows the same rules, with the messages naming
                // Problem 2.
                enter_other_amt1.setText("");
            }
        });

        enter_other_amt2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Clearing the third own amount follows the same rules, with the messages naming
                // Problem 3.
                enter_other_amt2.setText("");
            }
        });

        // Service checkboxes: checking enables the amount field, unchecking resets it to "00"

        oil_charges.setOnClickListener(new OnClickListener() {

                                           // A CheckBox toggles itself before it calls its click
                                           // listener, so isChecked already reports the new state.
                                           // Checking opens the field empty for entry. Unchecking
                                           // writes "00", which the empty check accepts and the
                                           // parse maps to 0. Example: type 300, then uncheck, and
                                           // the field turns to "00" and oil adds 0 to the next
                                           // services total.
                                           public void onClick(View v) {
                                               if (oil_charges.isChecked()) {
                                                   lay_oil_amt.setEnabled(true);
                                                   // Starting empty instead of keeping earlier text
                                                   // means a box that is checked and left blank stops
                                                   // the services calculation at the Engine Oil message
                                                   // until an amount is typed.
                                                   lay_oil_amt.setText("");
                                                   lay_oil_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                               } else {
                                                   lay_oil_amt.setText("00");
                                                   // Zeroing oilAmount changes nothing on screen.
                                                   // lay_amt keeps its old total until total_amt1 is
                                                   // tapped, and that calculation reparses the field
                                                   // and gets 0 from "00" anyway.
                                                   oilAmount = 0;
                                                   lay_oil_amt.setEnabled(false);
                                                   // Throughout the class the white border goes with an
                                                   // enabled field and the gray border with a disabled
                                                   // one. Any new row should switch both together so
                                                   // the look matches what the user can edit.
                                                   lay_oil_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                               }

                                           }
                                       }
        );

        washing_charges.setOnClickListener(new OnClickListener() {

                                               // Washing row: the same checked and unchecked
                                               // handling as the oil row, for lay_washing_amt and
                                               // washingAmount. A checked but empty field is
                                               // reported as the Washing amount.
                                               public void onClick(View v) {
                                                   if (washing_charges.isChecked()) {
                                                       lay_washing_amt.setEnabled(true);
                                                       lay_washing_amt.setText("");
                                                       lay_washing_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                                   } else {
                                                       lay_washing_amt.setText("00");
                                                       washingAmount = 0;
                                                       lay_washing_amt.setEnabled(false);
                                                       lay_washing_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                                   }

                                               }
                                           }
        );

        punture_charges.setOnClickListener(new OnClickListener() {

                                               // Puncture row for lay_puncture_amt and
                                               // punctureAmount. Its validation message calls it
                                               // the Servicing amount, so search by that text when
                                               // tracing user reports.
                                               public void onClick(View v) {
                                                   if (punture_charges.isChecked()) {
                                                       lay_puncture_amt.setEnabled(true);
                                                       lay_puncture_amt.setText("");
                                                       lay_puncture_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                                   } else {
                                                       lay_puncture_amt.setText("00");
                                                       punctureAmount = 0;
                                                       lay_puncture_amt.setEnabled(false);
                                                       lay_puncture_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                                   }

                                               }
                                           }
        );

        break_charges.setOnClickListener(new OnClickListener() {

                                             // Break row for lay_breake_amt and breakAmount. Its
                                             // validation message calls it the D.Carb Spray
                                             // amount.
                                             public void onClick(View v) {
                                                 if (break_charges.isChecked()) {
                                                     lay_breake_amt.setEnabled(true);
                                                     lay_breake_amt.setText("");
                                                     lay_breake_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                                 } else {
                                                     lay_breake_amt.setText("00");
                                                     breakAmount = 0;
                                                     lay_breake_amt.setEnabled(false);
                                                     lay_breake_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                                 }

                                             }
                                         }
        );

        head_charges.setOnClickListener(new OnClickListener() {

                                            // Head row for lay_head_amt and headAmount. Its
                                            // validation message calls it the Battery Charges
                                            // amount.
                                            public void onClick(View v) {
                                                if (head_charges.isChecked()) {
                                                    lay_head_amt.setEnabled(true);
                                                    lay_head_amt.setText("");
                                                    lay_head_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                                } else {
                                                    lay_head_amt.setText("00");
                                                    headAmount = 0;
                                                    lay_head_amt.setEnabled(false);
                                                    lay_head_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                                }

                                            }
                                        }
        );

        back_liner.setOnClickListener(new OnClickListener() {

                                          // back_liner row for edit_back_liner1 and
                                          // backLinerAmount. Its validation message calls it the
                                          // Gear Box Oil amount.
                                          public void onClick(View v) {
                                              if (back_liner.isChecked()) {
                                                  edit_back_liner1.setEnabled(true);
                                                  edit_back_liner1.setText("");
                                                  edit_back_liner1.setBackgroundResource(R.drawable.edit_box_border_white);
                                              } else {
                                                  edit_back_liner1.setText("00");
                                                  backLinerAmount = 0;
                                                  edit_back_liner1.setEnabled(false);
                                                  edit_back_liner1.setBackgroundResource(R.drawable.edit_box_border_gray);
                                              }

                                          }
                                      }
        );


        back_liner1.setOnClickListener(new OnClickListener() {

                                           // back_liner1 row for edit_back_liner11 and
                                           // backLiner1Amount. Its validation message calls it the
                                           // Battery Liner Rear amount.
                                           public void onClick(View v) {
                                               if (back_liner1.isChecked()) {
                                                   edit_back_liner11.setEnabled(true);
                                                   edit_back_liner11.setText("");
                                                   edit_back_liner11.setBackgroundResource(R.drawable.edit_box_border_white);
                                               } else {
                                                   edit_back_liner11.setText("00");
                                                   backLiner1Amount = 0;
                                                   edit_back_liner11.setEnabled(false);
                                                   edit_back_liner11.setBackgroundResource(R.drawable.edit_box_border_gray);
                                               }

                                           }
                                       }
        );


        back_liner3.setOnClickListener(new OnClickListener() {

                                           // back_liner3 row for edit_back_liner12 and
                                           // backLiner3Amount. Its validation message calls it the
                                           // Battery Liner Front amount, the last of the eight
                                           // service checks.
                                           public void onClick(View v) {
                                               if (back_liner3.isChecked()) {
                                                   edit_back_liner12.setEnabled(true);
                                                   edit_back_liner12.setText("");
                                                   edit_back_liner12.setBackgroundResource(R.drawable.edit_box_border_white);
                                               } else {
                                                   edit_back_liner12.setText("00");
                                                   backLiner3Amount = 0;
                                                   edit_back_liner12.setEnabled(false);
                                                   edit_back_liner12.setBackgroundResource(R.drawable.edit_box_border_gray);
                                               }

                                           }
                                       }
        );


        // Problem checkboxes

        ch_prbl1.setOnClickListener(new OnClickListener() {

                                        // Row 1, the Switch amount in the gross total check,
                                        // enables or locks ch_prbl1_amt and writes "00" when
                                        // unchecked. It has no int field: the gross total parses
                                        // this text inline, where text that is blank after
                                        // trimming, or "00", counts as 0.
                                        public void onClick(View v) {
                                            if (ch_prbl1.isChecked()) {
                                                ch_prbl1_amt.setEnabled(true);
                                                ch_prbl1_amt.setText("");
                                            } else {
                                                ch_prbl1_amt.setText("00");
                                                ch_prbl1_amt.setEnabled(false);
                                            }

                                        }

                                    }
        );

        ch_prbl2.setOnClickListener(new OnClickListener() {

                                        // Row 2, the Coolent Oil Check amount, is parsed into
                                        // problem2Amount. For every problem row the checkbox only
                                        // gates editing and the empty check. The sum reads the
                                        // field text itself, so an unchecked row counts only
                                        // through the "00" written here.
                                        public void onClick(View v) {
                                            if (ch_prbl2.isChecked()) {
                                                ch_prbl2_amt.setEnabled(true);
                                                ch_prbl2_amt.setText("");
                                                str_prb2 = ch_prbl2_amt.getText().toString();
                                                ch_prbl2_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                            } else {
                                                ch_prbl2_amt.setText("00");
                                                backLiner1Amount = 0;
                                                ch_prbl2_amt.setEnabled(false);
                                                ch_prbl2_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                            }

                                        }

                                    }
        );

        ch_prbl3.setOnClickListener(new OnClickListener() {

                                        public void onClick(View v) {
                                            // Row 3, the Accelerator Breaks amount, is parsed into
                                            // problem3Amount. The gross total checks rows in
                                            // numeric order, so this row's message appears only
                                            // when rows 1 and 2 pass.
                                            if (ch_prbl3.isChecked()) {
                                                ch_prbl3_amt.setEnabled(true);
                                                ch_prbl3_amt.setText("");
                                                str_prb3 = ch_prbl3_amt.getText().toString();
                                                ch_prbl3_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                            } else {
                                                ch_prbl3_amt.setText("00");
                                                ch_prbl3_amt.setEnabled(false);
                                                ch_prbl3_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                                backLiner3Amount = 0;
                                            }

                                        }
                                    }
        );

        ch_prbl4.setOnClickListener(new OnClickListener() {

                                        public void onClick(View v) {
                                            // Row 4, the Ignition Time, Idle RPM Check amount, is
                                            // parsed into problem4Amount. A checked row needs only
                                            // some text, so "00" typed by hand passes the check
                                            // and counts as 0.
                                            if (ch_prbl4.isChecked()) {
                                                ch_prbl4_amt.setEnabled(true);
                                                ch_prbl4_amt.setText("");
                                                str_prb4 = ch_prbl4_amt.getText().toString();
                                                ch_prbl4_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                            } else {
                                                ch_prbl4_amt.setText("00");
                                                ch_prbl4_amt.setEnabled(false);
                                                ch_prbl4_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                            }

                                        }
                                    }
        );

        ch_prbl5.setOnClickListener(new OnClickListener() {

                                        public void onClick(View v) {
                                            // Row 5, the Oil Filter Check amount, is parsed into
                                            // problem5Amount. Here the text is cleared before the
                                            // field is enabled, the reverse of the other rows. The
                                            // result is the same because both happen before the
                                            // user can type.
                                            if (ch_prbl5.isChecked()) {
                                                ch_prbl5_amt.setText("");
                                                ch_prbl5_amt.setEnabled(true);
                                                str_prb5 = ch_prbl5_amt.getText().toString();
                                                ch_prbl5_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                            } else {
                                                ch_prbl5_amt.setEnabled(false);
                                                ch_prbl5_amt.setText("00");
                                                ch_prbl5_amt.setBackgroundResource(R.drawable.edit_box_border_gray);

                                            }

                                        }
                                    }
        );

        ch_prbl6.setOnClickListener(new OnClickListener() {

                                        public void onClick(View v) {
                                            // Row 6, the Steering Pinion Leaks amount, is parsed
                                            // into problem6Amount. Checking the box again clears
                                            // any amount typed earlier, so the amount must be
                                            // entered again.
                                            if (ch_prbl6.isChecked()) {
                                                ch_prbl6_amt.setEnabled(true);
                                                ch_prbl6_amt.setText("");
                                                str_prb6 = ch_prbl6_amt.getText().toString();
                                                ch_prbl6_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                            } else {
                                                ch_prbl6_amt.setText("00");
                                                ch_prbl6_amt.setEnabled(false);
                                                ch_prbl6_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                            }

                                        }

                                    }
        );

        ch_prbl7.setOnClickListener(new OnClickListener() {

                                        public void onClick(View v) {
                                            // Row 7, the Fuel Injector and Engine Belts Check
                                            // amount, is parsed into problem7Amount. In the sum it
                                            // is followed directly by row 9.
                                            if (ch_prbl7.isChecked()) {
                                                ch_prbl7_amt.setEnabled(true);
                                                ch_prbl7_amt.setText("");
                                                str_prb7 = ch_prbl7_amt.getText().toString();
                                                ch_prbl7_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                            } else {
                                                ch_prbl7_amt.setText("00");
                                                ch_prbl7_amt.setEnabled(false);
                                                ch_prbl7_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                            }

                                        }
                                    }
        );

        ch_prbl9.setOnClickListener(new OnClickListener() {

                                        public void onClick(View v) {
                                            // Row 9, the Car Vaccum Cleaning Full Interior amount,
                                            // is parsed into problem9Amount. Every list of rows in
                                            // this class goes from 7 straight to 9, so a new row
                                            // must be added to the fields, InitID, this listener
                                            // set, the checks and the sum alike.
                                            if (ch_prbl9.isChecked()) {
                                                ch_prbl9_amt.setEnabled(true);
                                                ch_prbl9_amt.setText("");
                                                str_prb9 = ch_prbl9_amt.getText().toString();
                                                ch_prbl9_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                            } else {
                                                ch_prbl9_amt.setText("00");
                                                ch_prbl9_amt.setEnabled(false);
                                                ch_prbl9_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                            }

                                        }
                                    }
        );

        ch_prbl10.setOnClickListener(new OnClickListener() {

                                         public void onClick(View v) {
                                             // Row 10, the Dashboard Cleaning amount, is parsed
                                             // into problem10Amount. Toggling the box recomputes
                                             // nothing, and enter_gross_total keeps its old text
                                             // until txt_gross_total is tapped.
                                             if (ch_prbl10.isChecked()) {
                                                 ch_prbl10_amt.setEnabled(true);
                                                 ch_prbl10_amt.setText("");
                                                 str_prb10 = ch_prbl10_amt.getText().toString();
                                                 ch_prbl10_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                             } else {
                                                 ch_prbl10_amt.setText("00");
                                                 ch_prbl10_amt.setEnabled(false);
                                                 ch_prbl10_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                             }

                                         }
                                     }
        );

        ch_prbl11.setOnClickListener(new OnClickListener() {

                                         public void onClick(View v) {
                                             // Row 11, the Air Conditioner Check amount, is parsed
                                             // into problem11Amount. Unchecking after a gross
                                             // total leaves total_amount unchanged, so the sent
                                             // total still includes this row until the gross total
                                             // is recalculated.
                                             if (ch_prbl11.isChecked()) {
                                                 ch_prbl11_amt.setEnabled(true);
                                                 ch_prbl11_amt.setText("");
                                                 str_prb11 = ch_prbl11_amt.getText().toString();
                                                 ch_prbl11_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                             } else {
                                                 ch_prbl11_amt.setText("00");
                                                 ch_prbl11_amt.setEnabled(false);
                                                 ch_prbl11_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                             }

                                         }

                                     }
        );

        ch_prbl12.setOnClickListener(new OnClickListener() {

                                         public void onClick(View v) {
                                             // Row 12, the Car Wash amount, is parsed into
                                             // problem12Amount. all_services never reaches this
                                             // row or any other ch_prbl row.
                                             if (ch_prbl12.isChecked()) {
                                                 ch_prbl12_amt.setEnabled(true);
                                                 ch_prbl12_amt.setText("");
                                                 str_prb12 = ch_prbl12_amt.getText().toString();
                                                 ch_prbl12_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                             } else {
                                                 ch_prbl12_amt.setText("00");
                                                 ch_prbl12_amt.setEnabled(false);
                                                 ch_prbl12_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                             }

                                         }

                                     }
        );

        ch_prbl13.setOnClickListener(new OnClickListener() {

                                         public void onClick(View v) {
                                             // Row 13, the Vehicle Performance Check amount, is
                                             // parsed into problem13Amount.
                                             if (ch_prbl13.isChecked()) {
                                                 ch_prbl13_amt.setEnabled(true);
                                                 ch_prbl13_amt.setText("");
                                                 str_prb13 = ch_prbl13_amt.getText().toString();
                                                 ch_prbl13_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                             } else {
                                                 ch_prbl13_amt.setText("00");
                                                 ch_prbl13_amt.setEnabled(false);
                                                 ch_prbl13_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                             }

                                         }

                                     }
        );

        ch_prbl14.setOnClickListener(new OnClickListener() {

                                         public void onClick(View v) {
                                             // Row 14, the Lubricants to Joints, Bolts amount, is
                                             // parsed into problem14Amount.
                                             if (ch_prbl14.isChecked()) {
                                                 ch_prbl14_amt.setEnabled(true);
                                                 ch_prbl14_amt.setText("");
                                                 str_prb14 = ch_prbl14_amt.getText().toString();
                                                 ch_prbl14_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                             } else {
                                                 ch_prbl14_amt.setText("00");
                                                 ch_prbl14_amt.setEnabled(false);
                                                 ch_prbl14_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                             }

                                         }

                                     }
        );

        ch_prbl15.setOnClickListener(new OnClickListener() {

                                         public void onClick(View v) {
                                             // Row 15, the Wiper Inspection and Fluid Check
                                             // amount, is parsed into problem15Amount.
                                             if (ch_prbl15.isChecked()) {
                                                 ch_prbl15_amt.setEnabled(true);
                                                 ch_prbl15_amt.setText("");
                                                 str_prb15 = ch_prbl15_amt.getText().toString();
                                                 ch_prbl15_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                             } else {
                                                 ch_prbl15_amt.setText("00");
                                                 ch_prbl15_amt.setEnabled(false);
                                                 ch_prbl15_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                             }

                                         }

                                     }
        );

        ch_prbl16.setOnClickListener(new OnClickListener() {

                                         public void onClick(View v) {
                                             // Row 16, the Headlight setting amount, is parsed
                                             // into problem16Amount.
                                             if (ch_prbl16.isChecked()) {
                                                 ch_prbl16_amt.setEnabled(true);
                                                 ch_prbl16_amt.setText("");
                                                 str_prb16 = ch_prbl16_amt.getText().toString();
                                                 ch_prbl16_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                             } else {
                                                 ch_prbl16_amt.setText("00");
                                                 ch_prbl16_amt.setEnabled(false);
                                                 ch_prbl16_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                             }

                                         }

                                     }
        );

        ch_prbl17.setOnClickListener(new OnClickListener() {

                                         public void onClick(View v) {
                                             // Row 17, the Indicator Check amount, is parsed into
                                             // problem17Amount.
                                             if (ch_prbl17.isChecked()) {
                                                 ch_prbl17_amt.setEnabled(true);
                                                 ch_prbl17_amt.setText("");
                                                 str_prb17 = ch_prbl17_amt.getText().toString();
                                                 ch_prbl17_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                             } else {
                                                 ch_prbl17_amt.setText("00");
                                                 ch_prbl17_amt.setEnabled(false);
                                                 ch_prbl17_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                             }

                                         }

                                     }
        );

        ch_prbl18.setOnClickListener(new OnClickListener() {

                                         public void onClick(View v) {
                                             // Row 18, the Break Oil Level Check amount, is parsed
                                             // into problem18Amount.
                                             if (ch_prbl18.isChecked()) {
                                                 ch_prbl18_amt.setEnabled(true);
                                                 ch_prbl18_amt.setText("");
                                                 str_prb18 = ch_prbl18_amt.getText().toString();
                                                 ch_prbl18_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                             } else {
                                                 ch_prbl18_amt.setText("00");
                                                 ch_prbl18_amt.setEnabled(false);
                                                 ch_prbl18_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                             }

                                         }

                                     }
        );

        ch_prbl19.setOnClickListener(new OnClickListener() {

                                         public void onClick(View v) {
                                             // Row 19, the Engine Oil Level Check amount, is
                                             // parsed into problem19Amount.
                                             if (ch_prbl19.isChecked()) {
                                                 ch_prbl19_amt.setEnabled(true);
                                                 ch_prbl19_amt.setText("");
                                                 str_prb19 = ch_prbl19_amt.getText().toString();
                                                 ch_prbl19_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                             } else {
                                                 ch_prbl19_amt.setText("00");
                                                 ch_prbl19_amt.setEnabled(false);
                                                 ch_prbl19_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                             }

                                         }

                                     }
        );

        ch_prbl20.setOnClickListener(new OnClickListener() {

                                         public void onClick(View v) {
                                             // Row 20, the Shock Absorber Oil amount, is parsed
                                             // into problem20Amount.
                                             if (ch_prbl20.isChecked()) {
                                                 ch_prbl20_amt.setEnabled(true);
                                                 ch_prbl20_amt.setText("");
                                                 str_prb20 = ch_prbl20_amt.getText().toString();
                                                 ch_prbl20_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                             } else {
                                                 ch_prbl20_amt.setText("00");
                                                 ch_prbl20_amt.setEnabled(false);
                                                 ch_prbl20_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                             }

                                         }
                                     }
        );

        ch_prbl21.setOnClickListener(new OnClickListener() {

                                         public void onClick(View v) {
                                             // Row 21, the Manual Transmission Oil Check amount,
                                             // is parsed into problem21Amount.
                                             if (ch_prbl21.isChecked()) {
                                                 ch_prbl21_amt.setEnabled(true);
                                                 ch_prbl21_amt.setText("");
                                                 str_prb21 = ch_prbl21_amt.getText().toString();
                                                 ch_prbl21_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                             } else {
                                                 ch_prbl21_amt.setText("00");
                                                 ch_prbl21_amt.setEnabled(false);
                                                 ch_prbl21_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                             }

                                         }

                                     }
        );

        ch_prbl22.setOnClickListener(new OnClickListener() {

                                         public void onClick(View v) {
                                             // Row 22, the Electrical Connections Joints Check
                                             // amount, is parsed into problem22Amount. It is last
                                             // in the check order, so its message appears only
                                             // when rows 1 to 21 all pass.
                                             if (ch_prbl22.isChecked()) {
                                                 ch_prbl22_amt.setEnabled(true);
                                                 ch_prbl22_amt.setText("");
                                                 str_prb22 = ch_prbl22_amt.getText().toString();
                                                 ch_prbl22_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                             } else {
                                                 ch_prbl22_amt.setText("00");
                                                 ch_prbl22_amt.setEnabled(false);
                                                 ch_prbl22_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                             }

                                         }
                                     }
        );


        // Own problem descriptions: the matching amount field is enabled only while a description is entered
        edt_own_problem.addTextChangedListener(new TextWatcher() {
            // For one edit, beforeTextChanged, onTextChanged and afterTextChanged run in that
            // order, so this method decides what the user ends up with. A description that is
            // empty or only whitespace leaves enter_other_amt disabled; any other text leaves it
            // enabled.
            public void afterTextChanged(Editable s) {
                // Each watcher method logs fixed text at error priority on every keystroke. The
                // messages never include the field content.
                Log.e("my_afterTextChanged", " afterTextChanged");
                if (edt_own_problem.getText().toString().trim().isEmpty()) {
                    Log.e("my_afterTextChanged", "  if(edt_own_problem.getText().toString().trim().isEmpty()");
                    // Disabling does not clear enter_other_amt. An amount typed earlier stays, and
                    // while it does the gross total stops at the Problem 1 Description message.
                    enter_other_amt.setEnabled(false);
                    enter_other_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                } else {
                    Log.e("my_afterTextChanged", " Else Part");
                    enter_other_amt.setEnabled(true);
                    enter_other_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                }

            }

            // Sees the text before the edit and disables the amount when that text was empty. When
            // the first character arrives, afterTextChanged overrides this and enables the amount.
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                Log.e("my_beforeTextChanged", "beforeTextChanged");
                if (edt_own_problem.getText().length() == 0) {
                    Log.e("my_beforeTextChanged", "if(edt_own_problem.getText().length()==0 ");
                    enter_other_amt.setEnabled(false);
                    enter_other_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                }

            }

            // Enables the amount for any text except exactly one space, including the empty text
            // left after deleting the last character. Trace of deleting a lone "A":
            // beforeTextChanged does nothing (length 1), this method enables (text ""), then
            // afterTextChanged disables (blank).
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                Log.e("my_onTextChanged", "onTextChanged");
                if (edt_own_problem.getText().toString().equalsIgnoreCase(" ")) {
                    Log.e("my_onTextChanged", " if(edt_own_problem.getText().toString().equalsIgn");
                    enter_other_amt.setEnabled(false);
                    enter_other_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                } else {
                    Log.e("my_onTextChanged", " Else PArt");
                    enter_other_amt.setEnabled(true);
                    enter_other_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                }

            }
        });


        // The same three-step rule links the second description to enter_other_amt1, whose gaps
        // the gross total reports as Problem 2.
        edt_own_problem1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                Log.e("my_afterTextChanged", " afterTextChanged");
                if (edt_own_problem1.getText().toString().trim().isEmpty()) {
                    Log.e("my_afterTextChanged", "  if(edt_own_problem.getText().toString().trim().isEmpty()");
                    enter_other_amt1.setEnabled(false);
                    enter_other_amt1.setBackgroundResource(R.drawable.edit_box_border_gray);
                } else {
                    Log.e("my_afterTextChanged", " Else Part");
                    enter_other_amt1.setEnabled(true);
                    enter_other_amt1.setBackgroundResource(R.drawable.edit_box_border_white);
                }

            }

            // As for the first description, a change starting from empty text disables
            // enter_other_amt1 until afterTextChanged decides.
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                Log.e("my_beforeTextChanged", "beforeTextChanged");
                if (edt_own_problem1.getText().length() == 0) {
                    Log.e("my_beforeTextChanged", "if(edt_own_problem.getText().length()==0 ");
                    enter_other_amt1.setEnabled(false);
                    enter_other_amt1.setBackgroundResource(R.drawable.edit_box_border_gray);
                }

            }

            // Enables enter_other_amt1 for any text but a single space; afterTextChanged then
            // settles the final state.
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                Log.e("my_onTextChanged", "onTextChanged");
                if (edt_own_problem1.getText().toString().equalsIgnoreCase(" ")) {
                    Log.e("my_onTextChanged", " if(edt_own_problem.getText().toString().equalsIgn");
                    enter_other_amt1.setEnabled(false);
                    enter_other_amt1.setBackgroundResource(R.drawable.edit_box_border_gray);
                } else {
                    Log.e("my_onTextChanged", " Else PArt");
                    enter_other_amt1.setEnabled(true);
                    enter_other_amt1.setBackgroundResource(R.drawable.edit_box_border_white);
                }

            }

        });


        // The same rule links the third description to enter_other_amt2, reported by the gross
        // total as Problem 3.
        edt_own_problem2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                Log.e("my_afterTextChanged", " afterTextChanged");
                if (edt_own_problem2.getText().toString().trim().isEmpty()) {
                    Log.e("my_afterTextChanged", "  if(edt_own_problem.getText().toString().trim().isEmpty()");
                    enter_other_amt2.setEnabled(false);
                    enter_other_amt2.setBackgroundResource(R.drawable.edit_box_border_gray);
                } else {
                    Log.e("my_afterTextChanged", " Else Part");
                    enter_other_amt2.setEnabled(true);
                    enter_other_amt2.setBackgroundResource(R.drawable.edit_box_border_white);
                }

            }

            // A change starting from empty text disables enter_other_amt2 until afterTextChanged
            // decides.
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                Log.e("my_beforeTextChanged", "beforeTextChanged");
                if (edt_own_problem2.getText().length() == 0) {
                    Log.e("my_beforeTextChanged", "if(edt_own_problem.getText().length()==0 ");
                    enter_other_amt2.setEnabled(false);
                    enter_other_amt2.setBackgroundResource(R.drawable.edit_box_border_gray);
                }

            }

            // Enables enter_other_amt2 for any text but a single space; afterTextChanged then
            // settles the final state.
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                Log.e("my_onTextChanged", "onTextChanged");
                if (edt_own_problem2.getText().toString().equalsIgnoreCase(" ")) {
                    Log.e("my_onTextChanged", " if(edt_own_problem.getText().toString().equalsIgn");
                    enter_other_amt2.setEnabled(false);
                    enter_other_amt2.setBackgroundResource(R.drawable.edit_box_border_gray);
                } else {
                    Log.e("my_onTextChanged", " Else PArt");
                    enter_other_amt2.setEnabled(true);
                    enter_other_amt2.setBackgroundResource(R.drawable.edit_box_border_white);
                }

            }

        });

        // "All services" checks or unchecks every service at once

        all_services.setOnClickListener(new OnClickListener() {

                                            // Calling setChecked from code does not fire the
                                            // boxes' OnClickListeners. This listener therefore
                                            // repeats their field changes itself for all eight
                                            // service rows: checked state, text, border and
                                            // enabled state.
                                            public void onClick(View v) {
                                                if (all_services.isChecked()) {
                                                    // Ticking all sets every service box even if some
                                                    // were already ticked, so the state afterwards does
                                                    // not depend on the state before.
                                                    oil_charges.setChecked(true);
                                                    washing_charges.setChecked(true);
                                                    punture_charges.setChecked(true);
                                                    break_charges.setChecked(true);
                                                    head_charges.setChecked(true);

                                                    back_liner.setChecked(true);
                                                    back_liner1.setChecked(true);
                                                    back_liner3.setChecked(true);

                                                    // Checking all clears every service amount,
                                                    // including ones already typed, so each must be
                                                    // typed again before total_amt1 accepts.
                                                    lay_oil_amt.setText("");
                                                    lay_washing_amt.setText("");
                                                    lay_puncture_amt.setText("");
                                                    lay_breake_amt.setText("");
                                                    lay_head_amt.setText("");
                                                    edit_back_liner1.setText("");
                                                    edit_back_liner11.setText("");
                                                    edit_back_liner12.setText("");

                                                    lay_oil_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                                    lay_washing_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                                    lay_puncture_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                                    lay_breake_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                                    lay_head_amt.setBackgroundResource(R.drawable.edit_box_border_white);
                                                    edit_back_liner1.setBackgroundResource(R.drawable.edit_box_border_white);
                                                    edit_back_liner11.setBackgroundResource(R.drawable.edit_box_border_white);
                                                    edit_back_liner12.setBackgroundResource(R.drawable.edit_box_border_white);

                                                    lay_oil_amt.setEnabled(true);
                                                    lay_washing_amt.setEnabled(true);
                                                    lay_puncture_amt.setEnabled(true);
                                                    lay_breake_amt.setEnabled(true);
                                                    lay_head_amt.setEnabled(true);
                                                    edit_back_liner1.setEnabled(true);
                                                    edit_back_liner11.setEnabled(true);
                                                    edit_back_liner12.setEnabled(true);
                                                } else {

                                                    // Unchecking all locks all eight rows with "00" but
                                                    // leaves the int amounts as they were. Nothing reads
                                                    // those ints before the next services calculation
                                                    // reparses them to 0.
                                                    oil_charges.setChecked(false);
                                                    washing_charges.setChecked(false);
                                                    punture_charges.setChecked(false);
                                                    break_charges.setChecked(false);
                                                    head_charges.setChecked(false);

                                                    back_liner.setChecked(false);
                                                    back_liner1.setChecked(false);
                                                    back_liner3.setChecked(false);

                                                    lay_oil_amt.setText("00");
                                                    lay_washing_amt.setText("00");
                                                    lay_puncture_amt.setText("00");
                                                    lay_breake_amt.setText("00");
                                                    lay_head_amt.setText("00");
                                                    edit_back_liner1.setText("00");
                                                    edit_back_liner11.setText("00");
                                                    edit_back_liner12.setText("00");

                                                    lay_oil_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                                    lay_washing_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                                    lay_puncture_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                                    lay_breake_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                                    lay_head_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
                                                    edit_back_liner1.setBackgroundResource(R.drawable.edit_box_border_gray);
                                                    edit_back_liner11.setBackgroundResource(R.drawable.edit_box_border_gray);
                                                    edit_back_liner12.setBackgroundResource(R.drawable.edit_box_border_gray);

                                                    // After this branch every service row looks as it
                                                    // does after unchecking its own box, so the services
                                                    // total drops to the fixed 200 alone on the next
                                                    // tap.
                                                    lay_oil_amt.setEnabled(false);
                                                    lay_washing_amt.setEnabled(false);
                                                    lay_puncture_amt.setEnabled(false);
                                                    lay_breake_amt.setEnabled(false);
                                                    lay_head_amt.setEnabled(false);
                                                    edit_back_liner1.setEnabled(false);
                                                    edit_back_liner11.setEnabled(false);
                                                    edit_back_liner12.setEnabled(false);


                                                }

                                            }
                                        }
        );

        // Calculates the services total
        total_amt1.setOnClickListener(new OnClickListener() {

            // Validates, then sums. Nothing changes unless all eight checks pass; on success
            // lay_amt and services_total_amt are both replaced. The gross total uses
            // services_total_amt as last stored, so it must be recalculated after any service
            // change.
            public void onClick(View v) {

                // The texts are read here for the checks and read again below for parsing. Both
                // reads see the same values because nothing else runs between them on the UI
                // thread.
                str_lay_oil_amt = lay_oil_amt.getText().toString();

                str_lay_washing_amt = lay_washing_amt.getText().toString();
                str_lay_puncture_amt = lay_puncture_amt.getText().toString();
                str_lay_breake_amt = lay_breake_amt.getText().toString();
                str_lay_head_amt = lay_head_amt.getText().toString();

                str_back_liner = edit_back_liner1.getText().toString();
                str_back_liner1 = edit_back_liner11.getText().toString();
                str_back_liner3 = edit_back_liner12.getText().toString();

                // The checks run in a fixed order and stop at the first checked row whose text is
                // empty or exactly one space. Only that row's message is shown, and lay_amt and
                // services_total_amt keep their previous values.
                if (oil_charges.isChecked() && (str_lay_oil_amt.isEmpty() || str_lay_oil_amt.equalsIgnoreCase("") || str_lay_oil_amt.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Engine Oil Amount!!", Toast.LENGTH_SHORT).show();
                } else if (washing_charges.isChecked() && (str_lay_washing_amt.isEmpty() || str_lay_washing_amt.equalsIgnoreCase("") || str_lay_washing_amt.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Washing Amount!!", Toast.LENGTH_SHORT).show();
                } else if (punture_charges.isChecked() && (str_lay_puncture_amt.isEmpty() || str_lay_puncture_amt.equalsIgnoreCase("") || str_lay_puncture_amt.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Servicing Amount!!", Toast.LENGTH_SHORT).show();
                } else if (break_charges.isChecked() && (str_lay_breake_amt.isEmpty() || str_lay_breake_amt.equalsIgnoreCase("") || str_lay_breake_amt.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the D.Carb Spray Amount!!", Toast.LENGTH_SHORT).show();
                } else if (head_charges.isChecked() && (str_lay_head_amt.isEmpty() || str_lay_head_amt.equalsIgnoreCase("") || str_lay_head_amt.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Battery Charges Amount!!", Toast.LENGTH_SHORT).show();

                } else if (back_liner.isChecked() && (str_back_liner.isEmpty() || str_back_liner.equalsIgnoreCase("") || str_back_liner.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Gear Box Oil Amount!!", Toast.LENGTH_SHORT).show();
                } else if (back_liner1.isChecked() && (str_back_liner1.isEmpty() || str_back_liner1.equalsIgnoreCase("") || str_back_liner1.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Battery Liner Rear Amount!!", Toast.LENGTH_SHORT).show();
                } else if (back_liner3.isChecked() && (str_back_liner3.isEmpty() || str_back_liner3.equalsIgnoreCase("") || str_back_liner3.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Battery Liner Front Amount!!", Toast.LENGTH_SHORT).show();

                } else {

                    // Each amount becomes an int: empty, one space or "00" give 0, and any other
                    // text goes to Integer.parseInt. parseInt accepts only an optional sign and
                    // digits, so text such as "12.5" raises NumberFormatException.
                    str_lay_oil_amt = lay_oil_amt.getText().toString();
                    // The unchecked state is recognised by its "00" text, not by the checkbox, so
                    // a "00" typed by hand in a checked row also gives 0.
                    if ((!str_lay_oil_amt.isEmpty()) && (!str_lay_oil_amt.equalsIgnoreCase("")) && (!str_lay_oil_amt.equalsIgnoreCase(" ")) && (!str_lay_oil_amt.equalsIgnoreCase("00"))) {
                        oilAmount = Integer.parseInt((str_lay_oil_amt));
                    } else {
                        oilAmount = 0;
                    }


                    str_lay_washing_amt = lay_washing_amt.getText().toString();
                    if ((!str_lay_washing_amt.isEmpty()) && (!str_lay_washing_amt.equalsIgnoreCase("")) && (!str_lay_washing_amt.equalsIgnoreCase(" "))  && (!str_lay_washing_amt.equalsIgnoreCase("00"))) {
                        washingAmount = Integer.parseInt((str_lay_washing_amt));
                    } else {
                        washingAmount = 0;
                    }

                    str_lay_puncture_amt = lay_puncture_amt.getText().toString();
                    if ((!str_lay_puncture_amt.isEmpty()) && (!str_lay_puncture_amt.equalsIgnoreCase("")) && (!str_lay_puncture_amt.equalsIgnoreCase(" "))  && (!str_lay_puncture_amt.equalsIgnoreCase("00"))) {
                        punctureAmount = Integer.parseInt((str_lay_puncture_amt));
                    } else {
                        punctureAmount = 0;
                    }

                    str_lay_breake_amt = lay_breake_amt.getText().toString();
                    if ((!str_lay_breake_amt.isEmpty()) && (!str_lay_breake_amt.equalsIgnoreCase("")) && (!str_lay_breake_amt.equalsIgnoreCase(" "))  && (!str_lay_breake_amt.equalsIgnoreCase("00"))) {
                        breakAmount = Integer.parseInt((str_lay_breake_amt));
                    } else {
                        breakAmount = 0;
                    }

                    str_lay_head_amt = lay_head_amt.getText().toString();
                    if ((!str_lay_head_amt.isEmpty()) && (!str_lay_head_amt.equalsIgnoreCase("")) && (!str_lay_head_amt.equalsIgnoreCase(" "))  && (!str_lay_head_amt.equalsIgnoreCase("00"))) {
                        headAmount = Integer.parseInt((str_lay_head_amt));
                    } else {
                        headAmount = 0;
                    }

                    str_back_liner = edit_back_liner1.getText().toString();
                    if ((!str_back_liner.isEmpty()) && (!str_back_liner.equalsIgnoreCase("")) && (!str_back_liner.equalsIgnoreCase(" "))  && (!str_back_liner.equalsIgnoreCase("00"))) {
                        backLinerAmount = Integer.parseInt((str_back_liner));
                    } else {
                        backLinerAmount = 0;
                    }

                    str_back_liner1 = edit_back_liner11.getText().toString();
                    if ((!str_back_liner1.isEmpty()) && (!str_back_liner1.equalsIgnoreCase("")) && (!str_back_liner1.equalsIgnoreCase(" "))  && (!str_back_liner1.equalsIgnoreCase("00"))) {
                        backLiner1Amount = Integer.parseInt((str_back_liner1));
                    } else {
                        backLiner1Amount = 0;
                    }

                    str_back_liner3 = edit_back_liner12.getText().toString();
                    if ((!str_back_liner3.isEmpty()) && (!str_back_liner3.equalsIgnoreCase("")) && (!str_back_liner3.equalsIgnoreCase(" "))  && (!str_back_liner3.equalsIgnoreCase("00"))) {
                        backLiner3Amount = Integer.parseInt((str_back_liner3));
                    } else {
                        backLiner3Amount = 0;
                    }

                    Log.e("InTXTgrossTotao","Before Total Amount....");
                    // This local variable has the same name as the total_amount field and hides
                    // it, so the services total never reaches the field that the dialog sends.
                    int total_amount = 0;
                    // A fixed 200 is always added to the services total
                    total_amount = oilAmount + 200 + washingAmount + punctureAmount + breakAmount + headAmount + backLinerAmount + backLiner1Amount + backLiner3Amount;
                    // The sum uses int arithmetic, which wraps silently above 2147483647 rather
                    // than failing, so very large amounts give a negative or wrong total.
                    Log.e("InTXTgrossTotao","After Total Amount...."+total_amount);
                    // Example: oil 500, washing 150 and the rest "00" give 500 + 200 + 150 = 850,
                    // so services_total_amt becomes "850" and lay_amt shows "850.00 INR".
                    services_total_amt = String.valueOf(total_amount);
                    // lay_amt only displays the total. The gross total reads services_total_amt,
                    // never this text.
                    lay_amt.setText(services_total_amt + ".00 INR");
                    Log.e("InTXTgrossTotao","After String Total Amount...."+services_total_amt);

                }

            }

        });

        // Calculates the gross total from the services total, the problem amounts and the own problem amounts
        txt_gross_total.setOnClickListener(new OnClickListener() {

            // Runs in stages and stops at the first failure with a single message: problem rows in
            // order, then the three own amounts, then the three own descriptions, then the
            // services total. Only when every stage passes does it parse all fields and store the
            // sum in both enter_gross_total and the total_amount field.
            public void onClick(View v) {
                // str_prm1 is a field while the other texts are locals. Every text is read once
                // here, so all the stages below check the same snapshot of the form.
                str_prm1 = ch_prbl1_amt.getText().toString();
                String str_prm2 = ch_prbl2_amt.getText().toString();
                String str_prm3 = ch_prbl3_amt.getText().toString();
                String str_prm4 = ch_prbl4_amt.getText().toString();
                String str_prm5 = ch_prbl5_amt.getText().toString();
                String str_prm6 = ch_prbl6_amt.getText().toString();
                String str_prm7 = ch_prbl7_amt.getText().toString();
                String str_prm9 = ch_prbl9_amt.getText().toString();
                String str_prm10 = ch_prbl10_amt.getText().toString();
                String str_prm11 = ch_prbl11_amt.getText().toString();
                String str_prm12= ch_prbl12_amt.getText().toString();
                String str_prm13 = ch_prbl13_amt.getText().toString();
                String str_prm14= ch_prbl14_amt.getText().toString();
                String str_prm15= ch_prbl15_amt.getText().toString();
                String str_prm16= ch_prbl16_amt.getText().toString();
                String str_prm17 = ch_prbl17_amt.getText().toString();
                String str_prm18 = ch_prbl18_amt.getText().toString();
                String str_prm19 = ch_prbl19_amt.getText().toString();
                String str_prm20 = ch_prbl20_amt.getText().toString();
                String str_prm21 = ch_prbl21_amt.getText().toString();
                String str_prm22 = ch_prbl22_amt.getText().toString();

                // The description texts decide below whether an own amount is required, and
                // whether an amount that is present is allowed.
                String str_edt_own_problem = edt_own_problem.getText().toString();
                String str_edt_own_problem1 = edt_own_problem1.getText().toString();
                String str_edt_own_problem2 = edt_own_problem2.getText().toString();
                // prbm_1 to prbm_3 are the own amounts. Disabling never clears those fields, so
                // they can hold text while disabled, and that text still takes part in the checks.
                String prbm_1 = enter_other_amt.getText().toString();
                String prbm_2 = enter_other_amt1.getText().toString();
                String prbm_3 = enter_other_amt2.getText().toString();

                // As with services, only the first checked problem row with an empty or
                // single-space amount is reported, and nothing is calculated.
                if (ch_prbl1.isChecked() && (str_prm1.isEmpty() || str_prm1.equalsIgnoreCase("") || str_prm1.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Switch Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl2.isChecked() && (str_prm2.isEmpty() || str_prm2.equalsIgnoreCase("") || str_prm2.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Coolent Oil Check Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl3.isChecked() && (str_prm3.isEmpty() || str_prm3.equalsIgnoreCase("") || str_prm3.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Accelerator Breaks Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl4.isChecked() && (str_prm4.isEmpty() || str_prm4.equalsIgnoreCase("") || str_prm4.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Ignition Time, Idle RPM Check Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl5.isChecked() && (str_prm5.isEmpty() || str_prm5.equalsIgnoreCase("") || str_prm5.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Oil Filter Check Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl6.isChecked() && (str_prm6.isEmpty() || str_prm6.equalsIgnoreCase("") || str_prm6.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Steering Pinion Leaks Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl7.isChecked() && (str_prm7.isEmpty() || str_prm7.equalsIgnoreCase("") || str_prm7.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Fuel Injector and Engine Belts Check Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl9.isChecked() && (str_prm9.isEmpty() || str_prm9.equalsIgnoreCase("") || str_prm9.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Car Vaccum Cleaning Full Interior Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl10.isChecked() && (str_prm10.isEmpty() || str_prm10.equalsIgnoreCase("") || str_prm10.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Dashboard Cleaning Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl11.isChecked() && (str_prm11.isEmpty() || str_prm11.equalsIgnoreCase("") || str_prm11.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Air Conditioner Check Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl12.isChecked() && (str_prm12.isEmpty() || str_prm12.equalsIgnoreCase("") || str_prm12.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Car Wash Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl13.isChecked() && (str_prm13.isEmpty() || str_prm13.equalsIgnoreCase("") || str_prm13.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Vehicle Performance Check Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl14.isChecked() && (str_prm14.isEmpty() || str_prm14.equalsIgnoreCase("") || str_prm14.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Lubricants to Joints, Bolts Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl15.isChecked() && (str_prm15.isEmpty() || str_prm15.equalsIgnoreCase("") || str_prm15.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Wiper Inspection and Fluid Check Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl16.isChecked() && (str_prm16.isEmpty() || str_prm16.equalsIgnoreCase("") || str_prm16.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Headlight setting Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl17.isChecked() && (str_prm17.isEmpty() || str_prm17.equalsIgnoreCase("") || str_prm17.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Indicator Check Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl18.isChecked() && (str_prm18.isEmpty() || str_prm18.equalsIgnoreCase("") || str_prm18.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Break Oil Level Check Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl19.isChecked() && (str_prm19.isEmpty() || str_prm19.equalsIgnoreCase("") || str_prm19.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Engine Oil Level Check Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl20.isChecked() && (str_prm20.isEmpty() || str_prm20.equalsIgnoreCase("") || str_prm20.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Shock Absorber Oil Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl21.isChecked() && (str_prm21.isEmpty() || str_prm21.equalsIgnoreCase("") || str_prm21.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Manual Transmission Oil Check Amount!!", Toast.LENGTH_SHORT).show();
                } else if (ch_prbl22.isChecked() && (str_prm22.isEmpty() || str_prm22.equalsIgnoreCase("") || str_prm22.equalsIgnoreCase(" "))) {
                    Toast.makeText(getActivity(), "Please Enter the Electrical Connections Joints Check Amount!!", Toast.LENGTH_SHORT).show();

                }
                // An own problem with a description needs an amount
                else if (((str_edt_own_problem.isEmpty()) && (!str_edt_own_problem.equalsIgnoreCase(" ")))
                        || ((!prbm_1.isEmpty()) && (!prbm_1.equalsIgnoreCase(" ")) && (!prbm_1.equalsIgnoreCase("")) && (!prbm_1.equalsIgnoreCase("00")))) {
                    // All three own amounts are checked before any description. A blank
                    // description passes; otherwise the amount must be something other than empty,
                    // one space or "00". This line handles the second pair. Example: description
                    // "horn" with amount "00" fails with Problem 2 Amount, while an empty
                    // description with "00" passes.
                    if (((str_edt_own_problem1.isEmpty()) && (!str_edt_own_problem1.equalsIgnoreCase(" ")))
                            || ((!prbm_2.isEmpty()) && (!prbm_2.equalsIgnoreCase(" ")) && (!prbm_2.equalsIgnoreCase("")) && (!prbm_2.equalsIgnoreCase("00")))) {
                        // Third pair, same amount rule. A failure here ends at the Problem 3
                        // Amount message.
                        if (((str_edt_own_problem2.isEmpty()) && (!str_edt_own_problem2.equalsIgnoreCase(" ")))
                                || ((!prbm_3.isEmpty()) && (!prbm_3.equalsIgnoreCase(" ")) && (!prbm_3.equalsIgnoreCase("")) && (!prbm_3.equalsIgnoreCase("00"))))  {

                            // An own problem amount needs a description
                            if (((!str_edt_own_problem.isEmpty() && !str_edt_own_problem.equalsIgnoreCase("") && !str_edt_own_problem.equalsIgnoreCase(" "))) || prbm_1.isEmpty()) {
                                // Description checks: an amount that is not empty needs a
                                // description other than empty or one space. This one covers the
                                // second pair. With an empty description, any amount text, even
                                // "00", ends at the Problem 2 Description message.
                                if (((!str_edt_own_problem1.isEmpty() && !str_edt_own_problem1.equalsIgnoreCase("") && !str_edt_own_problem1.equalsIgnoreCase(" "))) || prbm_2.isEmpty()) {
                                    // Third pair, same description rule. A failure here ends at
                                    // the Problem 3 Description message.
                                    if (((!str_edt_own_problem2.isEmpty() && !str_edt_own_problem2.equalsIgnoreCase("") && !str_edt_own_problem2.equalsIgnoreCase(" "))) || prbm_3.isEmpty()
                                            ) {

                                        // Requires a services total. services_total_amt is ""
                                        // until total_amt1 first succeeds and afterwards keeps its
                                        // last value, so service edits made since then are not
                                        // included here.
                                        if ((!services_total_amt.isEmpty()) && (!services_total_amt.equalsIgnoreCase("")) && (!services_total_amt.equalsIgnoreCase(" "))) {

                                            // From here the checkboxes are no longer consulted.
                                            // Each field's text is parsed with the rule that
                                            // empty, one space or "00" give 0, so an unchecked row
                                            // counts only through its "00".
                                            if (((!str_prm2.isEmpty()) && (!str_prm2.equalsIgnoreCase("")) && (!str_prm2.equalsIgnoreCase(" "))) && (!str_prm2.equalsIgnoreCase("00"))        ) {
                                                problem2Amount = Integer.parseInt((str_prm2));
                                            } else {
                                                problem2Amount = 0;
                                            }

                                            if (((!str_prm3.isEmpty()) && (!str_prm3.equalsIgnoreCase("")) && (!str_prm3.equalsIgnoreCase(" "))) && (!str_prm3.equalsIgnoreCase("00"))) {
                                                problem3Amount = Integer.parseInt((str_prm3));
                                            } else {
                                                problem3Amount = 0;
                                            }

                                            if (((!str_prm4.isEmpty()) && (!str_prm4.equalsIgnoreCase("")) && (!str_prm4.equalsIgnoreCase(" ")))  && (!str_prm4.equalsIgnoreCase("00"))) {
                                                problem4Amount = Integer.parseInt((str_prm4));
                                            } else {
                                                problem4Amount = 0;
                                            }

                                            if (((!str_prm5.isEmpty()) && (!str_prm5.equalsIgnoreCase("")) && (!str_prm5.equalsIgnoreCase(" "))) && (!str_prm5.equalsIgnoreCase("00"))) {
                                                problem5Amount = Integer.parseInt((str_prm5));
                                            } else {
                                                problem5Amount = 0;
                                            }

                                            if (((!str_prm6.isEmpty()) && (!str_prm6.equalsIgnoreCase("")) && (!str_prm6.equalsIgnoreCase(" ")))  && (!str_prm6.equalsIgnoreCase("00"))) {
                                                problem6Amount = Integer.parseInt((str_prm6));
                                            } else {
                                                problem6Amount = 0;
                                            }

                                            if (((!str_prm7.isEmpty()) && (!str_prm7.equalsIgnoreCase("")) && (!str_prm7.equalsIgnoreCase(" "))) && (!str_prm7.equalsIgnoreCase("00"))) {
                                                problem7Amount = Integer.parseInt((str_prm7));
                                            } else {
                                                problem7Amount = 0;
                                            }


                                            if (((!str_prm9.isEmpty()) && (!str_prm9.equalsIgnoreCase("")) && (!str_prm9.equalsIgnoreCase(" ")))  && (!str_prm9.equalsIgnoreCase("00"))) {
                                                problem9Amount = Integer.parseInt((str_prm9));
                                            } else {
                                                problem9Amount = 0;
                                            }

                                            if (((!str_prm10.isEmpty()) && (!str_prm10.equalsIgnoreCase("")) && (!str_prm10.equalsIgnoreCase(" ")))  && (!str_prm10.equalsIgnoreCase("00"))) {
                                                problem10Amount = Integer.parseInt((str_prm10));
                                            } else {
                                                problem10Amount = 0;
                                            }

                                            if (((!str_prm11.isEmpty()) && (!str_prm11.equalsIgnoreCase("")) && (!str_prm11.equalsIgnoreCase(" ")))  && (!str_prm11.equalsIgnoreCase("00"))) {
                                                problem11Amount = Integer.parseInt((str_prm11));
                                            } else {
                                                problem11Amount = 0;
                                            }

                                            if (((!str_prm12.isEmpty()) && (!str_prm12.equalsIgnoreCase("")) && (!str_prm12.equalsIgnoreCase(" ")))  && (!str_prm12.equalsIgnoreCase("00"))) {
                                                problem12Amount = Integer.parseInt((str_prm12));
                                            } else {
                                                problem12Amount = 0;
                                            }

                                            if (((!str_prm13.isEmpty()) && (!str_prm13.equalsIgnoreCase("")) && (!str_prm13.equalsIgnoreCase(" ")))  && (!str_prm13.equalsIgnoreCase("00"))) {
                                                problem13Amount = Integer.parseInt((str_prm13));
                                            } else {
                                                problem13Amount = 0;
                                            }

                                            if (((!str_prm14.isEmpty()) && (!str_prm14.equalsIgnoreCase("")) && (!str_prm14.equalsIgnoreCase(" ")))  && (!str_prm14.equalsIgnoreCase("00"))) {
                                                problem14Amount = Integer.parseInt((str_prm14));
                                            } else {
                                                problem14Amount = 0;
                                            }

                                            if (((!str_prm15.isEmpty()) && (!str_prm15.equalsIgnoreCase("")) && (!str_prm15.equalsIgnoreCase(" ")))  && (!str_prm15.equalsIgnoreCase("00"))) {
                                                problem15Amount = Integer.parseInt((str_prm15));
                                            } else {
                                                problem15Amount = 0;
                                            }

                                            if (((!str_prm16.isEmpty()) && (!str_prm16.equalsIgnoreCase("")) && (!str_prm16.equalsIgnoreCase(" ")))  && (!str_prm16.equalsIgnoreCase("00"))) {
                                                problem16Amount = Integer.parseInt((str_prm16));
                                            } else {
                                                problem16Amount = 0;
                                            }

                                            if (((!str_prm17.isEmpty()) && (!str_prm17.equalsIgnoreCase("")) && (!str_prm17.equalsIgnoreCase(" ")))  && (!str_prm17.equalsIgnoreCase("00"))) {
                                                problem17Amount = Integer.parseInt((str_prm17));
                                            } else {
                                                problem17Amount = 0;
                                            }

                                            if (((!str_prm18.isEmpty()) && (!str_prm18.equalsIgnoreCase("")) && (!str_prm18.equalsIgnoreCase(" ")))  && (!str_prm18.equalsIgnoreCase("00"))) {
                                                problem18Amount = Integer.parseInt((str_prm18));
                                            } else {
                                                problem18Amount = 0;
                                            }

                                            if (((!str_prm19.isEmpty()) && (!str_prm19.equalsIgnoreCase("")) && (!str_prm19.equalsIgnoreCase(" ")))  && (!str_prm19.equalsIgnoreCase("00"))) {
                                                problem19Amount = Integer.parseInt((str_prm19));
                                            } else {
                                                problem19Amount = 0;
                                            }

                                            if (((!str_prm20.isEmpty()) && (!str_prm20.equalsIgnoreCase("")) && (!str_prm20.equalsIgnoreCase(" ")))  && (!str_prm20.equalsIgnoreCase("00"))) {
                                                problem20Amount = Integer.parseInt((str_prm20));
                                            } else {
                                                problem20Amount = 0;
                                            }

                                            if (((!str_prm21.isEmpty()) && (!str_prm21.equalsIgnoreCase("")) && (!str_prm21.equalsIgnoreCase(" ")))  && (!str_prm21.equalsIgnoreCase("00"))) {
                                                problem21Amount = Integer.parseInt((str_prm21));
                                            } else {
                                                problem21Amount = 0;
                                            }

                                            if (((!str_prm22.isEmpty()) && (!str_prm22.equalsIgnoreCase("")) && (!str_prm22.equalsIgnoreCase(" ")))  && (!str_prm22.equalsIgnoreCase("00"))) {
                                                problem22Amount = Integer.parseInt((str_prm22));
                                            } else {
                                                problem22Amount = 0;
                                            }

                                            // The own amounts use the same rule. By this point the
                                            // checks above ensure that any own amount with text
                                            // has a description.
                                            if ((!prbm_1.isEmpty()) && (!prbm_1.equalsIgnoreCase("")) && (!prbm_1.equalsIgnoreCase(" "))  && (!prbm_1.equalsIgnoreCase("00"))) {
                                                otherAmount1 = Integer.parseInt((prbm_1));
                                            } else {
                                                otherAmount1 = 0;
                                            }

                                            if ((!prbm_2.isEmpty()) && (!prbm_2.equalsIgnoreCase("")) && (!prbm_2.equalsIgnoreCase(" "))  && (!prbm_2.equalsIgnoreCase("00"))) {
                                                otherAmount2 = Integer.parseInt((prbm_2));
                                            } else {
                                                otherAmount2 = 0;
                                            }

                                            if ((!prbm_3.isEmpty()) && (!prbm_3.equalsIgnoreCase("")) && (!prbm_3.equalsIgnoreCase(" "))  && (!prbm_3.equalsIgnoreCase("00"))) {
                                                otherAmount3 = Integer.parseInt((prbm_3));
                                            } else {
                                                otherAmount3 = 0;
                                            }

                                            Log.e("InTXTgrossTotao","in txt_gross_total event");
                                            // services_total_amt is only ever "" or the decimal
                                            // form of an int, and the check above rules out "", so
                                            // these parses cannot fail.
                                            Log.e("InTXTgrossTotao","Your  total is "+Integer.parseInt(services_total_amt.toString()));
                                            // The three values are appended one after another as
                                            // text, so 50, 0 and 0 are logged as 500.
                                            Log.e("InTXTgrossTotao","Your  value p1 p2 p3  is "+otherAmount1+ otherAmount2+otherAmount3);
                                            // Row 1 is parsed inline. Text that is blank after
                                            // trimming, or "00", counts 0, so a single space gives
                                            // 0 and "40" gives 40.
                                            int problem1Amount = str_prm1.trim().isEmpty() || str_prm1.equalsIgnoreCase("00") ? 0 : Integer.parseInt(str_prm1);
                                            total_amount = Integer.parseInt(services_total_amt.toString()) + problem1Amount + problem2Amount + problem3Amount + problem4Amount + problem5Amount + problem6Amount + problem7Amount
                                                    + problem9Amount + problem10Amount + problem11Amount + problem12Amount + problem13Amount + problem14Amount
                                                    + problem15Amount + problem16Amount + problem17Amount
                                                    + problem18Amount + problem19Amount + problem20Amount
                                                    + problem21Amount + problem22Amount
                                                    + otherAmount1 + otherAmount2 + otherAmount3;

                                            // Example: services "850", row 1 at 40, row 2 at 100
                                            // and an own amount of 60 give 850 + 40 + 100 + 60 =
                                            // 1050. This shows as "1050.00 INR" and stays in
                                            // total_amount for the send.
                                            String grosstotal_amt = String.valueOf(total_amount);
                                            Log.e("InTXTgrossTotao","Your after value p1 p2 p3  is "+otherAmount1+ otherAmount2+otherAmount3);
                                            Log.e("InTXTgrossTotao","Your gross total is "+grosstotal_amt);
                                            // The field is enabled only around setText and then
                                            // disabled again, so the user cannot edit the result.
                                            enter_gross_total.setEnabled(true);
                                            enter_gross_total.setText(grosstotal_amt + ".00 INR");
                                            // btn_next reads only this text and the dialog sends
                                            // total_amount. Later amount changes reach neither
                                            // until txt_gross_total is tapped again.
                                            enter_gross_total.setEnabled(false);


                                        } else {
                                            // Reached only after every problem and own amount
                                            // check has passed, so this message tells the user
                                            // that total_amt1 has not yet run successfully.
                                            Toast.makeText(getActivity(), "Please Calculate Total Amount First!!", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        Toast.makeText(getActivity(), "Please Enter the Problem 3 Description!!", Toast.LENGTH_SHORT).show();

                                    }

                                } else {
                                    Toast.makeText(getActivity(), "Please Enter the Problem 2 Description!!", Toast.LENGTH_SHORT).show();

                                }

                            } else {
                                Toast.makeText(getActivity(), "Please Enter the Problem 1 Description!!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Please Enter the Problem 3 Amount!!", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getActivity(), "Please Enter the Problem 2 Amount!!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This last else pairs with the first own amount check. The elses above it
                    // pair, moving upward, with the checks that follow that one, so each message
                    // sits well below the condition it answers.
                    Toast.makeText(getActivity(), "Please Enter the Problem 1 Amount!!", Toast.LENGTH_SHORT).show();
                }

            }

        });


        btn_back = (Button) view.findViewById(R.id.btn_back);
        // Leaves the card without sending. Typed amounts are not stored anywhere by this class.
        btn_back.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Fragment fragment;
                fragment = new Home_Fragment();
                // getActivity() returns the host while the fragment is attached, which is the case
                // for clicks on its own views.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // replace removes whatever occupies home_framelayout, here this card, and shows a
                // new Home_Fragment in its place.
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                // Recording the step with a null name lets the system back button return to this
                // card.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }

        });


        btn_next = (Button) view.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the displayed text is checked, and it is rejected when it is empty, "00" or
                // one space. After a successful gross total it always ends in ".00 INR", so any
                // calculated total passes.
                String temp = enter_gross_total.getText().toString();
                if (temp.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please Calculate Gross Total Amount First!!", Toast.LENGTH_SHORT).show();
                } else if (temp.equalsIgnoreCase("00")) {
                    Toast.makeText(getActivity(), "Please Calculate Gross Total Amount First!!", Toast.LENGTH_SHORT).show();
                } else if (temp.equalsIgnoreCase(" ")) {
                    Toast.makeText(getActivity(), "Please Calculate Gross Total Amount First!!", Toast.LENGTH_SHORT).show();
                } else {
                    // show dialog box
                    final Dialog dialog = new Dialog(getActivity());
                    // requestWindowFeature must come before setContentView, because a window
                    // rejects feature requests once its content is set. FEATURE_NO_TITLE leaves
                    // only the otp layout on screen.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The dialog reuses R.layout.otp for its content, and the message below
                    // replaces that layout's txt_msg text.
                    dialog.setContentView(R.layout.otp);

                    // txt_msg and txt_ok are looked up in the dialog's own content, not in the
                    // fragment's view, so their ids must exist in R.layout.otp.
                    final TextView txt_msg = (TextView) dialog.findViewById(R.id.txt_msg);
                    final TextView txt_ok = (TextView) dialog.findViewById(R.id.txt_ok);

                    // The message is set in code, so it is the same for every card whatever the
                    // amounts.
                    txt_msg.setText("This Job card Will be sent to customer. !!");

                    // OK sends the card, schedules the same navigation to Home_Fragment as
                    // btn_back and then dismisses the dialog. commit runs the transaction
                    // asynchronously, so the dismissal happens first on screen.
                    txt_ok.setOnClickListener(new OnClickListener() {
                        // The send and the navigation both run while the fragment is still
                        // attached, since getActivity() is used for the transaction.
                        public void onClick(View v) {
                            // Sends the four header strings exactly as InitID read them, plus the
                            // int total_amount rather than the displayed text. After a successful
                            // gross total these two agree, because that listener writes both.
                            Job_Card.send(str_vehivle_no, str_date, str_cust_name, str_mobile, total_amount);
                            Fragment fragment;
                            fragment = new Home_Fragment();
                            // Same navigation as btn_back, so after sending, the back button also
                            // returns to this card.
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.home_framelayout, fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                            dialog.dismiss();
                        }
                    });
                    // show() returns at once, and nothing is sent until txt_ok is tapped. Closing
                    // the dialog with the back key, which a Dialog allows by default, sends
                    // nothing.
                    dialog.show();

                }
            }
        });

        return view;
    }


    /**
     * Binds the view fields, fills the header and disables every amount field plus
     * enter_gross_total. It must run before any listener is attached, because onCreateView
     * dereferences these fields right after calling it.
     */
    private void InitID(View view) {

        // name, vno and date receive str_vehivle_no, str_date and str_cust_name further down, so
        // their ids, not their field names, say what each one shows.
        name = (TextView) view.findViewById(R.id.txt_vehicle_no1);
        vno = (TextView) view.findViewById(R.id.txt_serv_date1);
        date = (TextView) view.findViewById(R.id.txt_owner_name1);

        txt_mobile_no1 = (TextView) view.findViewById(R.id.txt_mobile_no1);
        // The header of the order that opened the card, stored as Job_Card reads it.
        SharedPreferences header = getActivity().getSharedPreferences("MyPrefs_list", Context.MODE_PRIVATE);
        // Each key defaults to "", so a missing preference shows a blank header value and is sent
        // to Job_Card.send as an empty string.
        str_vehivle_no = header.getString("str_vehivle_no", "");
        str_date = header.getString("str_date", "");
        str_cust_name = header.getString("str_cust_name", "");
        str_mobile = header.getString("str_mobile", "");
        // The header is read only once, here. Preference changes made while the card is open reach
        // neither the screen nor the send.
        name.setText(str_vehivle_no);
        vno.setText(str_date);
        date.setText(str_cust_name);
        txt_mobile_no1.setText(str_mobile);

        txt_gross_total = (TextView) view.findViewById(R.id.txt_gross_total);
        // Same id as txt_current_date_time, so this field refers to the stamped time view.
        txt_current_date = (EditText) view.findViewById(R.id.txt_current_date_time);

        // Service amount fields

        lay_oil_amt = (EditText) view.findViewById(R.id.lay_oil_amt);
        // Every service amount starts disabled, and only its checkbox or all_services can enable
        // it. The layout's initial text is left as is until a box is toggled.
        lay_oil_amt.setEnabled(false);

        lay_washing_amt = (EditText) view.findViewById(R.id.lay_washing_amt);
        lay_washing_amt.setEnabled(false);

        lay_puncture_amt = (EditText) view.findViewById(R.id.lay_puncture_amt);
        lay_puncture_amt.setEnabled(false);


        lay_breake_amt = (EditText) view.findViewById(R.id.lay_breake_amt);
        lay_breake_amt.setEnabled(false);


        lay_head_amt = (EditText) view.findViewById(R.id.lay_head_amt);
        lay_head_amt.setEnabled(false);


        edit_back_liner1 = (EditText) view.findViewById(R.id.edit_back_liner1);
        edit_back_liner1.setEnabled(false);

        edit_back_liner11 = (EditText) view.findViewById(R.id.edit_back_liner11);
        edit_back_liner11.setEnabled(false);

        edit_back_liner12 = (EditText) view.findViewById(R.id.edit_back_liner12);
        edit_back_liner12.setEnabled(false);


        // Problem amount fields

        ch_prbl1_amt = (EditText) view.findViewById(R.id.ch_prbl1_amt);
        // Problem amounts also start disabled. Each one's checkbox listener enables it, and
        // all_services never does.
        ch_prbl1_amt.setEnabled(false);

        ch_prbl2_amt = (EditText) view.findViewById(R.id.ch_prbl2_amt);
        ch_prbl2_amt.setEnabled(false);

        ch_prbl3_amt = (EditText) view.findViewById(R.id.ch_prbl3_amt);
        ch_prbl3_amt.setEnabled(false);


        ch_prbl4_amt = (EditText) view.findViewById(R.id.ch_prbl4_amt);
        ch_prbl4_amt.setEnabled(false);


        ch_prbl5_amt = (EditText) view.findViewById(R.id.ch_prbl5_amt);
        ch_prbl5_amt.setEnabled(false);

        ch_prbl6_amt = (EditText) view.findViewById(R.id.ch_prbl6_amt);
        ch_prbl6_amt.setEnabled(false);


        ch_prbl7_amt = (EditText) view.findViewById(R.id.ch_prbl7_amt);
        ch_prbl7_amt.setEnabled(false);


        ch_prbl9_amt = (EditText) view.findViewById(R.id.ch_prbl9_amt);
        ch_prbl9_amt.setEnabled(false);


        ch_prbl10_amt = (EditText) view.findViewById(R.id.ch_prbl10_amt);
        ch_prbl10_amt.setEnabled(false);



        ch_prbl11_amt = (EditText) view.findViewById(R.id.ch_prbl11_amt);
        ch_prbl11_amt.setEnabled(false);

        ch_prbl12_amt = (EditText) view.findViewById(R.id.ch_prbl12_amt);
        ch_prbl12_amt.setEnabled(false);


        ch_prbl13_amt = (EditText) view.findViewById(R.id.ch_prbl13_amt);
        ch_prbl13_amt.setEnabled(false);


        ch_prbl14_amt = (EditText) view.findViewById(R.id.ch_prbl14_amt);
        ch_prbl14_amt.setEnabled(false);


        ch_prbl15_amt = (EditText) view.findViewById(R.id.ch_prbl15_amt);
        ch_prbl15_amt.setEnabled(false);


        ch_prbl16_amt = (EditText) view.findViewById(R.id.ch_prbl16_amt);
        ch_prbl16_amt.setEnabled(false);



        ch_prbl17_amt = (EditText) view.findViewById(R.id.ch_prbl17_amt);
        ch_prbl17_amt.setEnabled(false);

        ch_prbl18_amt = (EditText) view.findViewById(R.id.ch_prbl18_amt);
        ch_prbl18_amt.setEnabled(false);


        ch_prbl19_amt = (EditText) view.findViewById(R.id.ch_prbl19_amt);
        ch_prbl19_amt.setEnabled(false);


        ch_prbl20_amt = (EditText) view.findViewById(R.id.ch_prbl20_amt);
        ch_prbl20_amt.setEnabled(false);


        ch_prbl21_amt = (EditText) view.findViewById(R.id.ch_prbl21_amt);
        ch_prbl21_amt.setEnabled(false);


        ch_prbl22_amt = (EditText) view.findViewById(R.id.ch_prbl22_amt);
        ch_prbl22_amt.setEnabled(false);


        edt_own_problem = (EditText) view.findViewById(R.id.edt_own_problem);
        enter_other_amt = (EditText) view.findViewById(R.id.enter_other_amt);
        // Own amounts start disabled. Their text watchers enable them once the matching
        // description holds non-blank text, while the description fields themselves stay editable
        // throughout.
        enter_other_amt.setEnabled(false);

        edt_own_problem1 = (EditText) view.findViewById(R.id.edt_own_problem1);
        enter_other_amt1 = (EditText) view.findViewById(R.id.enter_other_amt1);
        enter_other_amt1.setEnabled(false);
        edt_own_problem2 = (EditText) view.findViewById(R.id.edt_own_problem2);
        enter_other_amt2 = (EditText) view.findViewById(R.id.enter_other_amt2);
        enter_other_amt2.setEnabled(false);

        enter_gross_total = (TextView) view.findViewById(R.id.enter_gross_total);
        // Starts disabled so the user cannot type a gross total; only the gross total listener
        // writes it, and it disables the field again afterwards.
        enter_gross_total.setEnabled(false);

        // Service checkboxes

        lay_amt = (TextView) view.findViewById(R.id.lay_amt);
        // total_amt1 is bound to R.id.total_amt, and tapping it runs the services calculation.
        total_amt1 = (TextView) view.findViewById(R.id.total_amt);
        // The service checkboxes are bound here, after their amount fields, and both must exist
        // before onCreateView attaches listeners that touch each pair.
        oil_charges = (CheckBox) view.findViewById(R.id.oil_charges);
        washing_charges = (CheckBox) view.findViewById(R.id.washing_charges);
        punture_charges = (CheckBox) view.findViewById(R.id.punture_charges);
        break_charges = (CheckBox) view.findViewById(R.id.break_charges);
        head_charges = (CheckBox) view.findViewById(R.id.head_charges);

        // Problem checkboxes

        ch_prbl1 = (CheckBox) view.findViewById(R.id.ch_prbl1);
        ch_prbl2 = (CheckBox) view.findViewById(R.id.ch_prbl2);
        ch_prbl3 = (CheckBox) view.findViewById(R.id.ch_prbl3);
        ch_prbl4 = (CheckBox) view.findViewById(R.id.ch_prbl4);
        ch_prbl5 = (CheckBox) view.findViewById(R.id.ch_prbl5);
        ch_prbl6 = (CheckBox) view.findViewById(R.id.ch_prbl6);
        ch_prbl7 = (CheckBox) view.findViewById(R.id.ch_prbl7);
        ch_prbl9 = (CheckBox) view.findViewById(R.id.ch_prbl9);
        ch_prbl10 = (CheckBox) view.findViewById(R.id.ch_prbl10);
        ch_prbl11 = (CheckBox) view.findViewById(R.id.ch_prbl11);
        ch_prbl12 = (CheckBox) view.findViewById(R.id.ch_prbl12);
        ch_prbl13 = (CheckBox) view.findViewById(R.id.ch_prbl13);
        ch_prbl14 = (CheckBox) view.findViewById(R.id.ch_prbl14);
        ch_prbl15 = (CheckBox) view.findViewById(R.id.ch_prbl15);
        ch_prbl16 = (CheckBox) view.findViewById(R.id.ch_prbl16);
        ch_prbl17 = (CheckBox) view.findViewById(R.id.ch_prbl17);
        ch_prbl18 = (CheckBox) view.findViewById(R.id.ch_prbl18);
        ch_prbl19 = (CheckBox) view.findViewById(R.id.ch_prbl19);
        ch_prbl20 = (CheckBox) view.findViewById(R.id.ch_prbl20);
        ch_prbl21 = (CheckBox) view.findViewById(R.id.ch_prbl21);
        ch_prbl22 = (CheckBox) view.findViewById(R.id.ch_prbl22);


        // The three back_liner boxes pair with edit_back_liner1, edit_back_liner11 and
        // edit_back_liner12 in that order.
        back_liner = (CheckBox) view.findViewById(R.id.back_liner);
        back_liner1 = (CheckBox) view.findViewById(R.id.back_liner1);
        back_liner3 = (CheckBox) view.findViewById(R.id.back_liner3);

        // all_services is bound last. Its listener reaches every service box and amount field, so
        // all of them must already be assigned above.
        all_services = (CheckBox) view.findViewById(R.id.all_services);

    }
}
