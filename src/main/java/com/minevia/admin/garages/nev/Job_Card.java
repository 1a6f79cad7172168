/*
 * Builds a garage job card on screen and submits it. Header strings come from the shared
 * preferences that onCreateView opens, InitID binds the views and disables every amount field, and
 * onCreateView wires one listener per checkbox or description so that only selected rows take an
 * amount. Totals follow a fixed order: tapping total_amt1 validates the eight service rows and
 * stores the subtotal in services_total_amt, tapping txt_gross_total will not run until that
 * subtotal exists, and btn_next opens its confirmation only once the gross total field is filled.
 * Confirming calls UploadData, which passes the header and the int field total_amount to the
 * static send.
 */
package com.minevia.admin.garages.nev;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.Const.Const;
import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.JobCardHistory_Adapter;
import com.minevia.admin.garages.model.AppController;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Job card form with eight service rows, numbered part rows and three free-text problems, each
 * with an amount field. Totals are computed in two taps: the services subtotal first, then the
 * gross total. btn_next then asks for confirmation, sends the card and returns to Home_Fragment.
 */
public class Job_Card extends Fragment {

	/**
	 * Header and total views: the four header views get their text in InitID, lay_amt shows the
	 * services subtotal, and tapping total_amt1 or txt_gross_total runs the subtotal or the
	 * gross-total calculation.
	 */
	TextView name, vno, date, txt_mobile_no1, txt_gross_total, lay_amt, total_amt1;
	Button btn_back, btn_next;
	/**
	 * Each edt_own_problem field is a free-text description whose watcher enables the
	 * enter_other_amt field with the same suffix; enter_gross_total is display-only and is enabled
	 * just long enough to write the result into it.
	 */
	EditText edt_own_problem, enter_other_amt, edt_own_problem1, enter_other_amt1, edt_own_problem2, enter_other_amt2, enter_gross_total;
	/**
	 * Subtotal as bare digits, for example "600", kept without the ".00 INR" suffix so the
	 * gross-total tap can parse it. It stays empty until a subtotal tap passes validation, and
	 * while it is empty the gross-total tap shows a toast instead of summing.
	 */
	String services_total_amt="";
	/**
	 * Amount inputs, one per service or part checkbox. Each starts disabled, is emptied for typing
	 * when its box is ticked and shows "00" after its box is cleared, the text both total handlers
	 * read as zero.
	 */
	EditText txt_current_date, lay_oil_amt, lay_washing_amt, lay_puncture_amt,
			lay_breake_amt, lay_head_amt, edit_back_liner1, edit_back_liner11, edit_back_liner12, ch_prbl1_amt, ch_prbl2_amt, ch_prbl3_amt, ch_prbl4_amt, ch_prbl5_amt,
			ch_prbl6_amt, ch_prbl7_amt, ch_prbl9_amt, ch_prbl10_amt, ch_prbl11_amt, ch_prbl12_amt, ch_prbl13_amt, ch_prbl14_amt, ch_prbl15_amt, ch_prbl16_amt, ch_prbl17_amt, ch_prbl18_amt, ch_prbl19_amt;
	public static SharedPreferences jobcardsharedpreferences;
	public static SharedPreferences.Editor jobcardeditor;
	public static final String Myjobcard1PREFERENCES = "jobcard_1";
	/**
	 * Parsed amounts, recomputed from the field text on every total tap rather than kept in step
	 * while typing. The field total_amount receives the gross total and is what UploadData sends;
	 * the subtotal handler declares a local of the same name, so it never touches this field.
	 */
	int oilAmt, washingAmt, punctureAmt, breakAmt, backLinerAmt, backLiner1Amt, backLiner3Amt, headAmt,
			switchAmt, clutchPlateAmt, pressurePlateAmt, cableAmt, bulbAmt, outAmt,
			oilSealAmt, greepCoverAmt, seatCoverAmt, springAmt, bearingAmt, filterAmt,
			pacingAmt, rubberAmt, gearAmt, labourAmt, chainSprayAmt, assemblyAmt,
			ownProblem1Amt, ownProblem2Amt, ownProblem3Amt, total,total_amount, total_amt;
	ProgressDialog progressDialog;

	/**
	 * all_services ticks or clears the eight service boxes together; the ch_prbl boxes gate the
	 * part amounts, and there is no box numbered 8.
	 */
	CheckBox all_services, oil_charges, washing_charges, punture_charges, break_charges, head_charges, ch_prbl1, ch_prbl2, ch_prbl3,
			ch_prbl4, ch_prbl5, ch_prbl6, ch_prbl7, ch_prbl9,
			ch_prbl10, ch_prbl11, ch_prbl12, ch_prbl13, ch_prbl14, ch_prbl15, ch_prbl16, ch_prbl17, ch_prbl18, ch_prbl19,
			back_liner, back_liner1, back_liner3;
	/**
	 * Text snapshots of the service amount fields; the "0" initial values are replaced by field
	 * text on each subtotal tap before they are checked or parsed. The last four strings hold the
	 * header read in InitID and are what UploadData passes to send.
	 */
	String str_lay_oil_amt = "0",
			str_lay_washing_amt = "0",
			str_lay_puncture_amt = "0",
			str_lay_breake_amt = "0",
			str_lay_head_amt = "0",
			str_back_liner,
			str_back_liner1,
			str_back_liner3,
			str_prm1,
			str_prb2,
			str_prb3,
			str_prb4,
			str_prb5,
			str_prb6,
			str_prb7,
			str_prb9,
			str_prb10,
			str_prb11,
			str_prb12,
			str_prb13,
			str_prb14,
			str_prb15,
			str_prb16,
			str_prb17,
			str_prb18,
			str_prb19,
			str_cust_name,str_date,str_vehivle_no,str_mobile,str_total_main;


	/**
	 * Inflates the form, binds views, stamps the current time and then attaches every listener;
	 * nothing is computed until the user taps one of the total views.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		final View view = inflater.inflate(R.layout.job_card, container, false);

		// Must run before InitID, which reads the header strings through this shared static
		// reference to the private "MyPrefs_list" preference file.
		Job_Card_List.sharedpreferences_list_jobcard = getActivity().getSharedPreferences("MyPrefs_list", Context.MODE_PRIVATE);

		progressDialog = new ProgressDialog(getActivity());
		// Binds every field the listeners below use, so all listener setup has to come after this
		// call.
		InitID(view);

		// The flag is only logged and cleared here, so it changes nothing else in the form and is
		// false again on the next entry unless something sets it.
		if (JobCardHistory_Adapter.pickuptogarageflag == true) {
			Log.e("Inpickuptogarageflag", "In if(JobCardHistory_Adapter.pickuptogarageflag==true)");


			JobCardHistory_Adapter.pickuptogarageflag = false;
		}

		// Stamps the moment the form opens as day/month/four-digit year with 24-hour time, then
		// disables the field so the stamp cannot be edited.
		Calendar c1 = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		String strDate = sdf.format(c1.getTime());
		txt_current_date.setText(strDate);
		txt_current_date.setEnabled(false);

		// Each row listener toggles on click, and !isChecked() == false is simply isChecked().
		// Ticking enables the amount and clears it so a new value must be typed; clearing writes
		// "00", disables and greys it. This row becomes oilAmt in the subtotal, and left empty
		// while ticked it gives the Engine Oil toast.
		oil_charges.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!oil_charges.isChecked() == false) {
					lay_oil_amt.setEnabled(true);
					lay_oil_amt.setText("");
					lay_oil_amt.setBackgroundResource(R.drawable.edit_box_border_white);
				} else {
					lay_oil_amt.setText("00");
					// Resetting oilAmt does not change a subtotal already shown; lay_amt keeps its
					// text until total_amt1 is tapped again, which reparses the field anyway.
					oilAmt = 0;
					lay_oil_amt.setEnabled(false);
					lay_oil_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
				}
			}
		});

		// Same toggle for the washing row; its amount becomes washingAmt in the subtotal and, left
		// empty while ticked, gives the Washing toast.
		washing_charges.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!washing_charges.isChecked() == false) {
					lay_washing_amt.setEnabled(true);
					lay_washing_amt.setText("");
					lay_washing_amt.setBackgroundResource(R.drawable.edit_box_border_white);
				} else {
					lay_washing_amt.setText("00");
					washingAmt = 0;
					lay_washing_amt.setEnabled(false);
					lay_washing_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
				}
			}
		});

		// Same toggle for the punture_charges row, whose amount becomes punctureAmt; the toast for
		// an empty ticked amount names it Servicing.
		punture_charges.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!punture_charges.isChecked() == false) {
					lay_puncture_amt.setEnabled(true);
					lay_puncture_amt.setText("");
					lay_puncture_amt.setBackgroundResource(R.drawable.edit_box_border_white);
				} else {
					lay_puncture_amt.setText("00");
					punctureAmt = 0;
					lay_puncture_amt.setEnabled(false);
					lay_puncture_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
				}
			}
		});

		// Same toggle for the break_charges row, whose amount becomes breakAmt; the toast for an
		// empty ticked amount names it D.Carb Spray.
		break_charges.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!break_charges.isChecked() == false) {
					lay_breake_amt.setEnabled(true);
					lay_breake_amt.setText("");
					lay_breake_amt.setBackgroundResource(R.drawable.edit_box_border_white);
				} else {
					lay_breake_amt.setText("00");
					breakAmt = 0;
					lay_breake_amt.setEnabled(false);
					lay_breake_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
				}

			}
		});

		// Same toggle for the head_charges row, whose amount becomes headAmt; the toast for an
		// empty ticked amount names it Battery Charges.
		head_charges.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!head_charges.isChecked() == false) {
					lay_head_amt.setEnabled(true);
					lay_head_amt.setText("");
					lay_head_amt.setBackgroundResource(R.drawable.edit_box_border_white);
				} else {
					lay_head_amt.setText("00");
					headAmt = 0;
					lay_head_amt.setEnabled(false);
					lay_head_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
				}
			}
		});


		// Same toggle for back_liner, which gates edit_back_liner1 and so backLinerAmt; its toast
		// names it Gear Box Oil.
		back_liner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!back_liner.isChecked() == false) {
					edit_back_liner1.setEnabled(true);
					edit_back_liner1.setText("");
					edit_back_liner1.setBackgroundResource(R.drawable.edit_box_border_white);
				} else {
					edit_back_liner1.setText("00");
					backLinerAmt = 0;
					edit_back_liner1.setEnabled(false);
					edit_back_liner1.setBackgroundResource(R.drawable.edit_box_border_gray);
				}

			}
		});
		// Same toggle for back_liner1, which gates edit_back_liner11 and so backLiner1Amt; its
		// toast names it Battery Liner Rear.
		back_liner1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!back_liner1.isChecked() == false) {
					edit_back_liner11.setEnabled(true);
					edit_back_liner11.setText("");
					edit_back_liner11.setBackgroundResource(R.drawable.edit_box_border_white);
				} else {
					edit_back_liner11.setText("00");
					backLiner1Amt = 0;
					edit_back_liner11.setEnabled(false);
					edit_back_liner11.setBackgroundResource(R.drawable.edit_box_border_gray);
				}

			}
		});

		// Same toggle for back_liner3, which gates edit_back_liner12 and so backLiner3Amt; its
		// toast names it Battery Liner Front.
		back_liner3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!back_liner3.isChecked() == false) {
					edit_back_liner12.setEnabled(true);
					edit_back_liner12.setText("");
					edit_back_liner12.setBackgroundResource(R.drawable.edit_box_border_white);
				} else {
					edit_back_liner12.setText("00");
					backLiner3Amt = 0;
					edit_back_liner12.setEnabled(false);
					edit_back_liner12.setBackgroundResource(R.drawable.edit_box_border_gray);
				}

			}
		});

		// Part rows follow the same toggle but feed only the gross total, never the services
		// subtotal. This one becomes switchAmt and, left empty while ticked, gives the Switch
		// toast. It resets no int field, since the gross-total tap reparses every part field on
		// each tap.
		ch_prbl1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl1.isChecked() == false) {
					ch_prbl1_amt.setEnabled(true);
					ch_prbl1_amt.setText("");
					ch_prbl1_amt.setBackgroundResource(R.drawable.edit_box_border_white);
				} else {
					ch_prbl1_amt.setText("00");
					ch_prbl1_amt.setEnabled(false);
					ch_prbl1_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
				}
			}
		});
		// Part row whose amount becomes clutchPlateAmt in the gross total; left empty while ticked
		// it gives the Clutch Plate toast.
		ch_prbl2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl2.isChecked() == false) {
					ch_prbl2_amt.setEnabled(true);
					ch_prbl2_amt.setText("");
					str_prb2 = ch_prbl2_amt.getText().toString();
					ch_prbl2_amt.setBackgroundResource(R.drawable.edit_box_border_white);
				} else {
					ch_prbl2_amt.setText("00");
					backLiner1Amt = 0;
					ch_prbl2_amt.setEnabled(false);
					ch_prbl2_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
				}
			}
		});

		// Part row whose amount becomes pressurePlateAmt in the gross total; left empty while
		// ticked it gives the Pressure Plate toast.
		ch_prbl3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl3.isChecked() == false) {
					ch_prbl3_amt.setEnabled(true);
					ch_prbl3_amt.setText("");
					str_prb3 = ch_prbl3_amt.getText().toString();
					ch_prbl3_amt.setBackgroundResource(R.drawable.edit_box_border_white);
				} else {
					ch_prbl3_amt.setText("00");
					ch_prbl3_amt.setEnabled(false);
					ch_prbl3_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
					backLiner3Amt = 0;
				}
			}
		});

		// Part row whose amount becomes cableAmt; left empty while ticked it gives the Cable
		// toast.
		ch_prbl4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl4.isChecked() == false) {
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
		});

		// Part row whose amount becomes bulbAmt. Here the text is cleared before the field is
		// enabled, the reverse of the other rows, which makes no visible difference because both
		// happen in the same click.
		ch_prbl5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (!ch_prbl5.isChecked() == false) {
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
		});

		// Part row whose amount becomes outAmt; left empty while ticked it gives the Out toast.
		ch_prbl6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl6.isChecked() == false) {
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
		});

		// Part row whose amount becomes oilSealAmt; left empty while ticked it gives the Oil Seal
		// toast.
		ch_prbl7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl7.isChecked() == false) {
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
		});

		// Part row whose amount becomes greepCoverAmt; left empty while ticked it gives the Greep
		// Cover toast.
		ch_prbl9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl9.isChecked() == false) {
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
		});

		// Part row whose amount becomes seatCoverAmt; left empty while ticked it gives the Seat
		// Cover toast.
		ch_prbl10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl10.isChecked() == false) {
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
		});

		// Part row whose amount becomes springAmt; left empty while ticked it gives the Spring
		// toast.
		ch_prbl11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl11.isChecked() == false) {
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
		});

		// Part row whose amount becomes bearingAmt; left empty while ticked it gives the Bearing
		// toast.
		ch_prbl12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl12.isChecked() == false) {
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
		});

		// Part row whose amount becomes filterAmt; left empty while ticked it gives the Filter
		// toast.
		ch_prbl13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl13.isChecked() == false) {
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
		});


		// Part row whose amount becomes pacingAmt; left empty while ticked it gives the Pacing
		// toast.
		ch_prbl14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl14.isChecked() == false) {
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
		});

		// Part row whose amount becomes rubberAmt; left empty while ticked it gives the Rubber
		// toast.
		ch_prbl15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl15.isChecked() == false) {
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
		});

		// Part row whose amount becomes gearAmt; left empty while ticked it gives the Gear toast.
		ch_prbl16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl16.isChecked() == false) {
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
		});

		// Part row whose amount becomes labourAmt; left empty while ticked it gives the Labour
		// toast.
		ch_prbl17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl17.isChecked() == false) {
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
		});


		// Part row whose amount becomes chainSprayAmt; left empty while ticked it gives the Chain
		// Spray toast.
		ch_prbl18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl18.isChecked() == false) {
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
		});


		// Last part row, whose amount becomes assemblyAmt; left empty while ticked it gives the
		// Assembly toast, the final part check before the problem rows.
		ch_prbl19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!ch_prbl19.isChecked() == false) {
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
		});


		// Keeps enter_other_amt enabled only while the description has non-blank text. The three
		// callbacks run before, during and after each edit, and afterTextChanged decides last:
		// three spaces pass onTextChanged because they are not exactly one space, but trim()
		// empties them, so the amount ends disabled. Disabling leaves any typed amount in place,
		// and the gross-total tap still reads it.
		edt_own_problem.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				Log.e("my_beforeTextChanged", "beforeTextChanged");

				// Tests the text before the edit is applied, so the first character typed into an
				// empty description briefly disables the amount before onTextChanged enables it
				// again.
				if (edt_own_problem.getText().length() == 0) {
					Log.e("my_beforeTextChanged", "if(edt_own_problem.getText().length()==0 ");
					enter_other_amt.setEnabled(false);
					enter_other_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				Log.e("my_onTextChanged", "onTextChanged");
				// Only a text of exactly one space counts as blank here; afterTextChanged applies
				// the stricter trimmed test that settles the final state.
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

			@Override
			public void afterTextChanged(Editable s) {
				Log.e("my_afterTextChanged", " afterTextChanged");
				// trim() turns any run of spaces into an empty string, so a description of "  "
				// leaves the amount disabled and greyed.
				if (edt_own_problem.getText().toString().trim().isEmpty()) {
					Log.e("my_afterTextChanged", "  if(edt_own_problem.getText().toString().trim().isEmpty()");
					enter_other_amt.setEnabled(false);
					enter_other_amt.setBackgroundResource(R.drawable.edit_box_border_gray);
				} else {
					Log.e("my_afterTextChanged", " Else Part");
					enter_other_amt.setEnabled(true);
					enter_other_amt.setBackgroundResource(R.drawable.edit_box_border_white);
				}
			}
		});

		// Same rules for the second description and enter_other_amt1, whose value becomes
		// ownProblem2Amt and is checked by the Problem 2 toasts.
		edt_own_problem1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				Log.e("my_beforeTextChanged", "beforeTextChanged");

				if (edt_own_problem1.getText().length() == 0) {
					Log.e("my_beforeTextChanged", "if(edt_own_problem.getText().length()==0 ");
					enter_other_amt1.setEnabled(false);
					enter_other_amt1.setBackgroundResource(R.drawable.edit_box_border_gray);
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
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

			@Override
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
		});


		// Same rules for the third description and enter_other_amt2, whose value becomes
		// ownProblem3Amt and is checked by the Problem 3 toasts.
		edt_own_problem2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				Log.e("my_beforeTextChanged", "beforeTextChanged");

				if (edt_own_problem2.getText().length() == 0) {
					Log.e("my_beforeTextChanged", "if(edt_own_problem.getText().length()==0 ");
					enter_other_amt2.setEnabled(false);
					enter_other_amt2.setBackgroundResource(R.drawable.edit_box_border_gray);
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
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

			@Override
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
		});

		// Calling setChecked on a CheckBox does not fire its OnClickListener, so the per-row
		// listeners above do not run here; this handler repeats their clearing, enabling and
		// greying for all eight service rows itself. Part rows and the three problem rows are left
		// as they are.
		all_services.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (!all_services.isChecked() == false) {

					oil_charges.setChecked(true);
					washing_charges.setChecked(true);
					punture_charges.setChecked(true);
					break_charges.setChecked(true);
					head_charges.setChecked(true);
					back_liner.setChecked(true);
					back_liner1.setChecked(true);
					back_liner3.setChecked(true);
					// Ticking clears every service amount, including ones already typed, so each
					// must be entered again before the subtotal tap passes validation.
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

					oil_charges.setChecked(false);
					washing_charges.setChecked(false);
					punture_charges.setChecked(false);
					break_charges.setChecked(false);
					head_charges.setChecked(false);
					back_liner.setChecked(false);
					back_liner1.setChecked(false);
					back_liner3.setChecked(false);
					// Clearing writes "00" to each field, the text the subtotal parse maps to
					// zero; the int fields are not reset here but are recomputed on the next
					// subtotal tap.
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
		});

		// Subtotal tap: reads all eight service fields, stops at the first ticked row whose text
		// is empty or a single space with that row's toast, and otherwise parses every field and
		// shows the sum. Unticked rows are never validated, only parsed.
		total_amt1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				str_lay_oil_amt = lay_oil_amt.getText().toString();
				str_lay_washing_amt = lay_washing_amt.getText().toString();
				str_lay_puncture_amt = lay_puncture_amt.getText().toString();
				str_lay_breake_amt = lay_breake_amt.getText().toString();
				str_lay_head_amt = lay_head_amt.getText().toString();
				str_back_liner = edit_back_liner1.getText().toString();
				str_back_liner1 = edit_back_liner11.getText().toString();
				str_back_liner3 = edit_back_liner12.getText().toString();

				// The checks run in row order, so with oil and washing both ticked and empty only
				// the Engine Oil toast appears; the washing toast shows on a later tap once oil is
				// filled.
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

					// Each field is reread and parsed: empty, single-space or "00" text becomes 0,
					// and anything else goes to Integer.parseInt, which throws
					// NumberFormatException for text that is not a plain integer, such as "12.5".
					// Validation blocks only empty text, so a ticked row holding "00" passes with
					// 0.
					str_lay_oil_amt = lay_oil_amt.getText().toString();
					if (!str_lay_oil_amt.isEmpty() && !str_lay_oil_amt.equalsIgnoreCase("") && !str_lay_oil_amt.equalsIgnoreCase(" ") && !str_lay_oil_amt.equalsIgnoreCase("00")) {
						oilAmt = Integer.parseInt(str_lay_oil_amt);
					} else {
						oilAmt = 0;
					}

					str_lay_washing_amt = lay_washing_amt.getText().toString();
					if (!str_lay_washing_amt.isEmpty() && !str_lay_washing_amt.equalsIgnoreCase("") && !str_lay_washing_amt.equalsIgnoreCase(" ") && !str_lay_washing_amt.equalsIgnoreCase("00")) {
						washingAmt = Integer.parseInt(str_lay_washing_amt);
					} else {
						washingAmt = 0;
					}

					str_lay_puncture_amt = lay_puncture_amt.getText().toString();
					if (!str_lay_puncture_amt.isEmpty() && !str_lay_puncture_amt.equalsIgnoreCase("") && !str_lay_puncture_amt.equalsIgnoreCase(" ") && !str_lay_puncture_amt.equalsIgnoreCase("00")) {

						punctureAmt = Integer.parseInt(str_lay_puncture_amt);
					} else {
						punctureAmt = 0;
					}

					str_lay_breake_amt = lay_breake_amt.getText().toString();
					if (!str_lay_breake_amt.isEmpty() && !str_lay_breake_amt.equalsIgnoreCase("") && !str_lay_breake_amt.equalsIgnoreCase(" ") && !str_lay_breake_amt.equalsIgnoreCase("00")) {
						breakAmt = Integer.parseInt(str_lay_breake_amt);
					} else {
						breakAmt = 0;
					}

					str_lay_head_amt = lay_head_amt.getText().toString();
					if (!str_lay_head_amt.isEmpty() && !str_lay_head_amt.equalsIgnoreCase("") && !str_lay_head_amt.equalsIgnoreCase(" ") && !str_lay_head_amt.equalsIgnoreCase("00")) {

						headAmt = Integer.parseInt(str_lay_head_amt);
					} else {
						headAmt = 0;
					}

					str_back_liner = edit_back_liner1.getText().toString();
					if (!str_back_liner.isEmpty() && !str_back_liner.equalsIgnoreCase("") && !str_back_liner.equalsIgnoreCase(" ") && !str_back_liner.equalsIgnoreCase("00")) {
						backLinerAmt = Integer.parseInt(str_back_liner);
					} else {
						backLinerAmt = 0;
					}

					str_back_liner1 = edit_back_liner11.getText().toString();
					if (!str_back_liner1.isEmpty() && !str_back_liner1.equalsIgnoreCase("") && !str_back_liner1.equalsIgnoreCase(" ") && !str_back_liner1.equalsIgnoreCase("00")) {

						backLiner1Amt = Integer.parseInt(str_back_liner1);
					} else {
						backLiner1Amt = 0;
					}

					str_back_liner3 = edit_back_liner12.getText().toString();
					if (!str_back_liner3.isEmpty() && !str_back_liner3.equalsIgnoreCase("") && !str_back_liner3.equalsIgnoreCase(" ") && !str_back_liner3.equalsIgnoreCase("00")) {
						backLiner3Amt = Integer.parseInt(str_back_liner3);
					} else {
						backLiner3Amt = 0;
					}

					Log.e("InTXTgrossTotao", "Before Total Amount....");
					// 200 is always added to the services total
					int total_amount =
							oilAmt + 200 +
									washingAmt +
									punctureAmt +
									breakAmt +
									headAmt +
									backLinerAmt +
									backLiner1Amt +
									backLiner3Amt;

					// The sum sits in a local int that shadows the field total_amount. For oil 300
					// and washing 100, with every other row at "00", the result is 300 + 200 + 100
					// = 600.
					Log.e("InTXTgrossTotao", "After Total Amount...." + total_amount);
					// Kept as bare digits so the gross-total tap can parse it, while lay_amt shows
					// the same value with a suffix, for example "600.00 INR".
					services_total_amt = String.valueOf(total_amount);
					lay_amt.setText(services_total_amt + ".00 INR");
					Log.e("InTXTgrossTotao", "After String Total Amount...." + services_total_amt);

				}
			}
		});

		// Gross-total tap: checks the part rows, then the three problem amounts, then the three
		// problem descriptions, then that a subtotal exists, and only then sums. Every check is an
		// else-if, so each tap shows at most one toast.
		txt_gross_total.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("InTXTgrossTotao", "In txt_gross_total");
				// Values are captured into final locals once per tap; str_prm1 shadows the field
				// of the same name, so no string field set by the checkbox listeners plays any
				// part in this total.
				final String str_prm1 = ch_prbl1_amt.getText().toString();
				final String str_prm2 = ch_prbl2_amt.getText().toString(),
						str_prm3 = ch_prbl3_amt.getText().toString(),
						str_prm4 = ch_prbl4_amt.getText().toString(),
						str_prm5 = ch_prbl5_amt.getText().toString(),
						str_prm6 = ch_prbl6_amt.getText().toString(),
						str_prm7 = ch_prbl7_amt.getText().toString(),
						str_prm9 = ch_prbl9_amt.getText().toString(),
						str_prm10 = ch_prbl10_amt.getText().toString(),
						str_prm11 = ch_prbl11_amt.getText().toString(),
						str_prm12 = ch_prbl12_amt.getText().toString(),
						str_prm13 = ch_prbl13_amt.getText().toString(),
						str_prm14 = ch_prbl14_amt.getText().toString(),
						str_prm15 = ch_prbl15_amt.getText().toString(),
						str_prm16 = ch_prbl16_amt.getText().toString(),
						str_prm17 = ch_prbl17_amt.getText().toString(),
						str_prm18 = ch_prbl18_amt.getText().toString(),
						str_prm19 = ch_prbl19_amt.getText().toString();


				final String str_edt_own_problem = edt_own_problem.getText().toString();
				final String str_edt_own_problem1 = edt_own_problem1.getText().toString();
				final String str_edt_own_problem2 = edt_own_problem2.getText().toString();
				final String prbm_1 = enter_other_amt.getText().toString();
				final String prbm_2 = enter_other_amt1.getText().toString();
				final String prbm_3 = enter_other_amt2.getText().toString();

				// Same rule as the service rows: only a ticked part whose text is empty or one
				// space blocks, and the checks run in part order, so the lowest-numbered failing
				// part is reported first.
				if (ch_prbl1.isChecked() && (str_prm1.isEmpty() || str_prm1.equalsIgnoreCase("") || str_prm1.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Switch Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl2.isChecked() && (str_prm2.isEmpty() || str_prm2.equalsIgnoreCase("") || str_prm2.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Clutch Plate Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl3.isChecked() && (str_prm3.isEmpty() || str_prm3.equalsIgnoreCase("") || str_prm3.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Pressure Plate Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl4.isChecked() && (str_prm4.isEmpty() || str_prm4.equalsIgnoreCase("") || str_prm4.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Cable Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl5.isChecked() && (str_prm5.isEmpty() || str_prm5.equalsIgnoreCase("") || str_prm5.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Bulb Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl6.isChecked() && (str_prm6.isEmpty() || str_prm6.equalsIgnoreCase("") || str_prm6.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Out Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl7.isChecked() && (str_prm7.isEmpty() || str_prm7.equalsIgnoreCase("") || str_prm7.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Oil Seal Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl9.isChecked() && (str_prm9.isEmpty() || str_prm9.equalsIgnoreCase("") || str_prm9.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Greep Cover Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl10.isChecked() && (str_prm10.isEmpty() || str_prm10.equalsIgnoreCase("") || str_prm10.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Seat Cover Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl11.isChecked() && (str_prm11.isEmpty() || str_prm11.equalsIgnoreCase("") || str_prm11.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Spring Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl12.isChecked() && (str_prm12.isEmpty() || str_prm12.equalsIgnoreCase("") || str_prm12.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Bearing Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl13.isChecked() && (str_prm13.isEmpty() || str_prm13.equalsIgnoreCase("") || str_prm13.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Filter Amount!!", Toast.LENGTH_SHORT).show();

				} else if (ch_prbl14.isChecked() && (str_prm14.isEmpty() || str_prm14.equalsIgnoreCase("") || str_prm14.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Pacing Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl15.isChecked() && (str_prm15.isEmpty() || str_prm15.equalsIgnoreCase("") || str_prm15.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Rubber Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl16.isChecked() && (str_prm16.isEmpty() || str_prm16.equalsIgnoreCase("") || str_prm16.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Gear Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl17.isChecked() && (str_prm17.isEmpty() || str_prm17.equalsIgnoreCase("") || str_prm17.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Labour Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl18.isChecked() && (str_prm18.isEmpty() || str_prm18.equalsIgnoreCase("") || str_prm18.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Chain Spray Amount!!", Toast.LENGTH_SHORT).show();
				} else if (ch_prbl19.isChecked() && (str_prm19.isEmpty() || str_prm19.equalsIgnoreCase("") || str_prm19.equalsIgnoreCase(" "))) {
					Toast.makeText(getActivity(), "Please Enter the Assembly Amount!!", Toast.LENGTH_SHORT).show();
				} else if (!((str_edt_own_problem.isEmpty() && !str_edt_own_problem.equalsIgnoreCase(" ")) || !prbm_1.isEmpty() && !prbm_1.equalsIgnoreCase(" ") && !prbm_1.equalsIgnoreCase("") && !prbm_1.equalsIgnoreCase("00"))) {
					Toast.makeText(getActivity(), "Please Enter the Problem 1 Amount!!", Toast.LENGTH_SHORT).show();
				} else if (!((str_edt_own_problem1.isEmpty() && !str_edt_own_problem1.equalsIgnoreCase(" ")) || !prbm_2.isEmpty() && !prbm_2.equalsIgnoreCase(" ") && !prbm_2.equalsIgnoreCase("") && !prbm_2.equalsIgnoreCase("00"))) {
					Toast.makeText(getActivity(), "Please Enter the Problem 2 Amount!!", Toast.LENGTH_SHORT).show();

				} else if (!((str_edt_own_problem2.isEmpty() && !str_edt_own_problem2.equalsIgnoreCase(" ")) || !prbm_3.isEmpty() && !prbm_3.equalsIgnoreCase(" ") && !prbm_3.equalsIgnoreCase("") && !prbm_3.equalsIgnoreCase("00"))) {
					// Same amount rule for the third description and enter_other_amt2.
					Toast.makeText(getActivity(), "Please Enter the Problem 3 Amount!!", Toast.LENGTH_SHORT).show();
				}

				else if (!((!str_edt_own_problem.isEmpty() && !str_edt_own_problem.equalsIgnoreCase("") && !str_edt_own_problem.equalsIgnoreCase(" ")) || prbm_1.isEmpty())) {
					// Reached when the description is empty or one space while the amount is not
					// empty, for example description "" and amount "150"; an amount of " " also
					// counts as non-empty. Amount checks come first, so a filled description with
					// a blank amount is stopped above and never gets here.
					Toast.makeText(getActivity(), "Please Enter the Problem 1 Description!!", Toast.LENGTH_SHORT).show();
				} else if (!((!str_edt_own_problem1.isEmpty() && !str_edt_own_problem1.equalsIgnoreCase("") && !str_edt_own_problem1.equalsIgnoreCase(" ")) || prbm_2.isEmpty())) {
					Toast.makeText(getActivity(), "Please Enter the Problem 2 Description!!", Toast.LENGTH_SHORT).show();

				} else if (!((!str_edt_own_problem2.isEmpty() && !str_edt_own_problem2.equalsIgnoreCase("") && !str_edt_own_problem2.equalsIgnoreCase(" ")) || prbm_3.isEmpty())) {
					Toast.makeText(getActivity(), "Please Enter the Problem 3 Description!!", Toast.LENGTH_SHORT).show();
				} else if (services_total_amt.isEmpty() || services_total_amt.equalsIgnoreCase("") || services_total_amt.equalsIgnoreCase(" ")) {
					Toast.makeText(getActivity(), "Please Calculate Total Amount First!!", Toast.LENGTH_SHORT).show();
				} else {

					// Each part and problem amount is parsed like the service amounts: empty, one
					// space or "00" give 0, and other text goes to Integer.parseInt.
					if (!str_prm1.isEmpty() && !str_prm1.equalsIgnoreCase("") && !str_prm1.equalsIgnoreCase(" ") && !str_prm1.equalsIgnoreCase("00")) {
						switchAmt = Integer.parseInt(str_prm1);
					} else {
						switchAmt = 0;
					}

					if (!str_prm2.isEmpty() && !str_prm2.equalsIgnoreCase("") && !str_prm2.equalsIgnoreCase(" ") && !str_prm2.equalsIgnoreCase("00")) {
						clutchPlateAmt = Integer.parseInt(str_prm2);
					} else {
						clutchPlateAmt = 0;
					}

					if (!str_prm3.isEmpty() && !str_prm3.equalsIgnoreCase("") && !str_prm3.equalsIgnoreCase(" ") && !str_prm3.equalsIgnoreCase("00")) {

						pressurePlateAmt = Integer.parseInt(str_prm3);
					} else {
						pressurePlateAmt = 0;
					}


					if (!str_prm4.isEmpty() && !str_prm4.equalsIgnoreCase("") && !str_prm4.equalsIgnoreCase(" ") && !str_prm4.equalsIgnoreCase("00")) {
						cableAmt = Integer.parseInt(str_prm4);
					} else {
						cableAmt = 0;
					}


					if (!str_prm5.isEmpty() && !str_prm5.equalsIgnoreCase("") && !str_prm5.equalsIgnoreCase(" ") && !str_prm5.equalsIgnoreCase("00")) {
						bulbAmt = Integer.parseInt(str_prm5);
					} else {
						bulbAmt = 0;
					}


					if (!str_prm6.isEmpty() && !str_prm6.equalsIgnoreCase("") && !str_prm6.equalsIgnoreCase(" ") && !str_prm6.equalsIgnoreCase("00")) {
						outAmt = Integer.parseInt(str_prm6);
					} else {
						outAmt = 0;
					}


					if (!str_prm7.isEmpty() && !str_prm7.equalsIgnoreCase("") && !str_prm7.equalsIgnoreCase(" ") && !str_prm7.equalsIgnoreCase("00")) {

						oilSealAmt = Integer.parseInt(str_prm7);
					} else {
						oilSealAmt = 0;
					}


					if (!str_prm9.isEmpty() && !str_prm9.equalsIgnoreCase("") && !str_prm9.equalsIgnoreCase(" ") && !str_prm9.equalsIgnoreCase("00")) {
						greepCoverAmt = Integer.parseInt(str_prm9);
					} else {
						greepCoverAmt = 0;
					}


					if (!str_prm10.isEmpty() && !str_prm10.equalsIgnoreCase("") && !str_prm10.equalsIgnoreCase(" ") && !str_prm10.equalsIgnoreCase("00")) {
						seatCoverAmt = Integer.parseInt(str_prm10);
					} else {
						seatCoverAmt = 0;
					}

					if (!str_prm11.isEmpty() && !str_prm11.equalsIgnoreCase("") && !str_prm11.equalsIgnoreCase(" ") && !str_prm11.equalsIgnoreCase("00")) {

						springAmt = Integer.parseInt(str_prm11);
					} else {
						springAmt = 0;
					}

					if (!str_prm12.isEmpty() && !str_prm12.equalsIgnoreCase("") && !str_prm12.equalsIgnoreCase(" ") && !str_prm12.equalsIgnoreCase("00")) {

						bearingAmt = Integer.parseInt(str_prm12);
					} else {
						bearingAmt = 0;
					}

					if (!str_prm13.isEmpty() && !str_prm13.equalsIgnoreCase("") && !str_prm13.equalsIgnoreCase(" ") && !str_prm13.equalsIgnoreCase("00")) {
						filterAmt = Integer.parseInt(str_prm13);
					} else {
						filterAmt = 0;
					}

					if (!str_prm14.isEmpty() && !str_prm14.equalsIgnoreCase("") && !str_prm14.equalsIgnoreCase(" ") && !str_prm14.equalsIgnoreCase("00")) {

						pacingAmt = Integer.parseInt(str_prm14);
					} else {
						pacingAmt = 0;
					}

					if (!str_prm15.isEmpty() && !str_prm15.equalsIgnoreCase("") && !str_prm15.equalsIgnoreCase(" ") && !str_prm15.equalsIgnoreCase("00")) {
						rubberAmt = Integer.parseInt(str_prm15);
					} else {
						rubberAmt = 0;
					}

					if (!str_prm16.isEmpty() && !str_prm16.equalsIgnoreCase("") && !str_prm16.equalsIgnoreCase(" ") && !str_prm16.equalsIgnoreCase("00")) {
						gearAmt = Integer.parseInt(str_prm16);
					} else {
						gearAmt = 0;
					}


					if (!str_prm17.isEmpty() && !str_prm17.equalsIgnoreCase("") && !str_prm17.equalsIgnoreCase(" ") && !str_prm17.equalsIgnoreCase("00")) {

						labourAmt = Integer.parseInt(str_prm17);
					} else {
						labourAmt = 0;
					}

					if (!str_prm18.isEmpty() && !str_prm18.equalsIgnoreCase("") && !str_prm18.equalsIgnoreCase(" ") && !str_prm18.equalsIgnoreCase("00")) {

						chainSprayAmt = Integer.parseInt(str_prm18);
					} else {
						chainSprayAmt = 0;
					}

					if (!str_prm19.isEmpty() && !str_prm19.equalsIgnoreCase("") && !str_prm19.equalsIgnoreCase(" ") && !str_prm19.equalsIgnoreCase("00")) {

						assemblyAmt = Integer.parseInt(str_prm19);
					} else {
						assemblyAmt = 0;
					}

					{
						// Reaching this point means each problem has either a filled description
						// with a real amount or an empty amount, so an empty prbm_1 simply
						// contributes 0.
						if (!prbm_1.isEmpty() && !prbm_1.equalsIgnoreCase("") && !prbm_1.equalsIgnoreCase(" ") && !prbm_1.equalsIgnoreCase("00")) {
							ownProblem1Amt = Integer.parseInt(prbm_1);
						} else {
							ownProblem1Amt = 0;
						}

					}

					if (!prbm_2.isEmpty() && !prbm_2.equalsIgnoreCase("") && !prbm_2.equalsIgnoreCase(" ") && !prbm_2.equalsIgnoreCase("00")) {
						ownProblem2Amt = Integer.parseInt(prbm_2);
					} else {
						ownProblem2Amt = 0;
					}

					if (!prbm_3.isEmpty() && !prbm_3.equalsIgnoreCase("") && !prbm_3.equalsIgnoreCase(" ") && !prbm_3.equalsIgnoreCase("00")) {
						ownProblem3Amt = Integer.parseInt(prbm_3);
					} else {
						ownProblem3Amt = 0;
					}

					Log.e("InTXTgrossTotao", "in txt_gross_total event");
					Log.e("InTXTgrossTotao", "Your  total is " + Integer.parseInt(services_total_amt.toString()));
					// After the string prefix the three ints are joined as text rather than added,
					// so amounts 50, 0 and 0 log as "5000".
					Log.e("InTXTgrossTotao", "Your  value p1 p2 p3  is " + ownProblem1Amt + ownProblem2Amt + ownProblem3Amt);
					// Assigns the field total_amount that UploadData later sends. For subtotal
					// "600", switch 100, labour 250 and problem 1 amount 50, with everything else
					// 0, it gives 600 + 100 + 250 + 50 = 1000.
					total_amount = Integer.parseInt(services_total_amt.toString()) + switchAmt + clutchPlateAmt + pressurePlateAmt + cableAmt + bulbAmt + outAmt + oilSealAmt + greepCoverAmt + seatCoverAmt + springAmt + bearingAmt + filterAmt + pacingAmt + rubberAmt + gearAmt + labourAmt + chainSprayAmt + assemblyAmt + ownProblem1Amt + ownProblem2Amt + ownProblem3Amt;
					String grosstotal_amt = String.valueOf(total_amount);
					Log.e("InTXTgrossTotao", "Your after value p1 p2 p3  is " + ownProblem1Amt + ownProblem2Amt + ownProblem3Amt);

					Log.e("InTXTgrossTotao", "Your gross total is " + grosstotal_amt);
					// The field is enabled only around setText and disabled again, so it stays
					// read-only; its text, such as "1000.00 INR", is what btn_next checks before
					// it allows sending.
					enter_gross_total.setEnabled(true);
					enter_gross_total.setText(grosstotal_amt + ".00 INR");
					enter_gross_total.setEnabled(false);
				}
			}
		});
		// btn_back returns to Home_Fragment without sending, replacing the content of
		// home_framelayout and pushing a back-stack entry named "back", so the system Back key
		// rebuilds this form with fresh views.
		btn_back = (Button) view.findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Fragment fragment = new Home_Fragment();
				FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				fragmentTransaction.replace(R.id.home_framelayout, fragment);
				fragmentTransaction.addToBackStack("back");
				fragmentTransaction.commit();
			}
		});

		btn_next = (Button) view.findViewById(R.id.btn_next);
		// Send step: opens the confirmation only when the gross-total field holds something other
		// than "", "00" or one space; the gross-total tap is the only code here that writes that
		// field after InitID.
		btn_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String temp=enter_gross_total.getText().toString();
				if (temp.equalsIgnoreCase("")||temp.equalsIgnoreCase("00")||temp.equalsIgnoreCase(" ")){
					Toast.makeText(getActivity(), "Please Calculate Gross Total Amount First!!", Toast.LENGTH_SHORT).show();
				}else {
					// A title-less dialog built from the otp layout, which must contain txt_msg
					// and txt_ok; touching outside does not close it, so the user leaves through
					// txt_ok or the Back key, and Back sends nothing.
					final Dialog dialog = new Dialog(getActivity());
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.otp);

					final TextView txt_msg, txt_ok;

					txt_msg = (TextView) dialog.findViewById(R.id.txt_msg);
					txt_ok = (TextView) dialog.findViewById(R.id.txt_ok);
					dialog.setCanceledOnTouchOutside(false);
					txt_msg.setText("This Job card Will be sent to customer. !!");

					txt_ok.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Sends first, while this fragment's fields still hold the header and
							// total; the replace that follows takes this form off the screen.
							UploadData();
							// Confirming sends the card, then returns to Home_Fragment in the same
							// container and with the same back-stack entry name as btn_back.
							Fragment fragment = new Home_Fragment();
							FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
							FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
							fragmentTransaction.replace(R.id.home_framelayout, fragment);
							fragmentTransaction.addToBackStack("back");
							fragmentTransaction.commit();
							dialog.dismiss();
						}
					});
					dialog.show();
				}



			}
		});

		return view;
	}


	/**
	 * Builds the fragment with the given text stored under the key "msg" in its arguments bundle,
	 * which the framework keeps when it recreates the fragment.
	 */
	public static Job_Card newInstance(String text) {
		Job_Card jobCard = new Job_Card();
		Bundle args = new Bundle();
		args.putString("msg", text);
		jobCard.setArguments(args);
		return jobCard;
	}

	/**
	 * Binds every view and reads the four header strings into the header, using "" when a key is absent.
	 * Job_Card_List.sharedpreferences_list_jobcard must already be set, which onCreateView does
	 * first. Every amount field starts disabled, so it can be edited only after its checkbox or
	 * description enables it.
	 */
	private void InitID(View view) {
		// Missing keys become "", so the header shows blanks and send receives empty strings
		// rather than null.
		str_date = Job_Card_List.sharedpreferences_list_jobcard.getString("str_date","");
		str_vehivle_no = Job_Card_List.sharedpreferences_list_jobcard.getString( "str_vehivle_no","");
		str_cust_name = Job_Card_List.sharedpreferences_list_jobcard.getString( "str_cust_name","");
		str_mobile = Job_Card_List.sharedpreferences_list_jobcard.getString("str_mobile","");
		// As the setText calls below pair them, name shows the vehicle number, vno the service
		// date string and date the customer name.
		name =  view.findViewById(R.id.txt_vehicle_no1);
		vno =  view.findViewById(R.id.txt_serv_date1);
		date =  view.findViewById(R.id.txt_owner_name1);
		txt_mobile_no1 = (TextView) view.findViewById(R.id.txt_mobile_no1);
		name.setText(str_vehivle_no);
		vno.setText(str_date);
		date.setText(str_cust_name);
		txt_mobile_no1.setText(str_mobile);
		txt_gross_total = (TextView) view.findViewById(R.id.txt_gross_total);
		all_services = (CheckBox) view.findViewById(R.id.all_services);
		txt_current_date = (EditText) view.findViewById(R.id.txt_current_date_time);
		lay_oil_amt = (EditText) view.findViewById(R.id.lay_oil_amt);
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
		ch_prbl1_amt = (EditText) view.findViewById(R.id.ch_prbl1_amt);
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

		edt_own_problem = (EditText) view.findViewById(R.id.edt_own_problem);
		enter_other_amt = (EditText) view.findViewById(R.id.enter_other_amt);
		enter_other_amt.setEnabled(false);
		edt_own_problem1 = (EditText) view.findViewById(R.id.edt_own_problem1);
		enter_other_amt1 = (EditText) view.findViewById(R.id.enter_other_amt1);
		enter_other_amt1.setEnabled(false);
		edt_own_problem2 = (EditText) view.findViewById(R.id.edt_own_problem2);
		enter_other_amt2 = (EditText) view.findViewById(R.id.enter_other_amt2);
		enter_other_amt2.setEnabled(false);
		enter_gross_total = (EditText) view.findViewById(R.id.enter_gross_total);
		enter_gross_total.setEnabled(false);

		// lay_amt is written only by the subtotal tap; total_amt1 and txt_gross_total are plain
		// TextViews used as tap targets for the two calculations.
		lay_amt = (TextView) view.findViewById(R.id.lay_amt);
		total_amt1 = (TextView) view.findViewById(R.id.total_amt);
		oil_charges = (CheckBox) view.findViewById(R.id.oil_charges);
		washing_charges = (CheckBox) view.findViewById(R.id.washing_charges);
		punture_charges = (CheckBox) view.findViewById(R.id.punture_charges);
		break_charges = (CheckBox) view.findViewById(R.id.break_charges);
		head_charges = (CheckBox) view.findViewById(R.id.head_charges);
		// There is no ch_prbl8; each lookup stands alone, so ch_prbl16 and ch_prbl17 can be bound
		// in either order.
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
		ch_prbl17 = (CheckBox) view.findViewById(R.id.ch_prbl17);
		ch_prbl16 = (CheckBox) view.findViewById(R.id.ch_prbl16);
		ch_prbl18 = (CheckBox) view.findViewById(R.id.ch_prbl18);
		ch_prbl19 = (CheckBox) view.findViewById(R.id.ch_prbl19);
		back_liner = (CheckBox) view.findViewById(R.id.back_liner);
		back_liner1 = (CheckBox) view.findViewById(R.id.back_liner1);
		back_liner3 = (CheckBox) view.findViewById(R.id.back_liner3);
	}

	/**
	 * Forwards the header strings read in InitID and the gross total in total_amount, which the
	 * last gross-total tap assigned; it stays 0 if that tap never reached its sum.
	 */
	private void UploadData() {
		send(str_vehivle_no, str_date, str_cust_name, str_mobile, total_amount);
	}

	/** Sends a job card's header and gross total for the logged-in garage; the four-wheeler card sends through it too. */
	public static void send(String vehicleNo, String date, String name, String mobile, int grossTotal) {
		// The map becomes the request body through new JSONObject(card): the four strings become
		// JSON strings and grosstotal a JSON number, under the keys put below.
		Map<String, Object> card = new HashMap<>();
		card.put("vehicleno", vehicleNo);
		card.put("servicedate", date);
		card.put("ownername", name);
		card.put("mobile", mobile);
		card.put("grosstotal", grossTotal);
		// Passes the endpoint constant, the tag "JobCard" and the JSON body to the shared
		// AppController instance; send is void and ignores any result, so callers get no success
		// or failure signal from it.
		AppController.getInstance().sendForGarage(Const.insert_job_card, "JobCard", new JSONObject(card));
	}


}
