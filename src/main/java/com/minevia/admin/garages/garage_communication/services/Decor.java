/*
 * Shows a decor service form that adds brand picking to the vehicle-type check boxes and phone
 * fields. onCreateView keeps the All box and the three single boxes in step, sets Back and Next to
 * pop the fragment back stack, and has Next store the phone text first. Tapping the brand label
 * opens a multi-choice dialog over AlertDialogItems, with the ticks held in Selectedtruefalse. OK
 * writes the ticked names into txt_select_list. Cancel puts the ticks back as they were when that
 * dialog opened. The tick array lives on the fragment instance, so reopening the dialog starts
 * from the last confirmed choice.
 */
package com.minevia.admin.garages.garage_communication.services;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevia.admin.garages.R;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;

public class Decor extends Fragment {
    EditText txt_mobileno_ed,txt_landline_ed;
    CheckBox ch_all,ch_two,ch_four,ch_heavy_vehicle;
    TextView txt_two_wheel,txt_four_wheel;
    String value_two,value_four;
    Button btn_back,btn_next;
    TextView key_maker,denting,oil_dealer,tyre_dealers,imv,cng,puncture,towing,spare_parts,parking,rto_rules,washing,doorsteps,decor,battery_img,petrol_pumps;
    DisplayMetrics metrics;

    Timer timer;
    Button btn_add_channel,btn_add_new_shop,btn_network;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    RelativeLayout relative_info;
    TextView four_wh_garage,two_wh_garage;
    TextView txt_spare_parts,txt_parking,txt_select,txt_select_list,txt_txt_select_brand;
    CheckBox ch_all1;
    int count=0,noofsize=5;
    public int SCREEN_WIDTH=0,SCREEN_HEIGHT=0;
    /**
     * Filled only by btn_next's handler; null until Next is tapped.
     */
    String	str_txt_mobileno_ed,str_txt_landline_ed;

    AlertDialog.Builder alertdialogbuilder;
    /**
     * Loop counter for the OK handler. As a field, the anonymous listener can assign it, which it
     * could not do with a captured local. After a full loop it holds the array length, 4.
     */
    int index;
    List<String> ItemsIntoList;

    /**
     * Brand names shown in the dialog. setMultiChoiceItems treats this array and Selectedtruefalse
     * as parallel, item i pairing with tick i, so both must have the same length (four each).
     */
    String AlertDialogItems [] = { "Honda", "Bajaj", "TVS", "Mahindra" };

    /**
     * Tick state for each brand in AlertDialogItems, shared with the open dialog: the dialog
     * records each tap here, OK reads it and Cancel restores it. All entries start false, so the
     * first opening shows nothing ticked.
     */
    boolean [] Selectedtruefalse = new boolean [] { false, false, false, false } ;

    final CharSequence[] day_check = {"Sunday","Monday","Tuesday"};

    int counter=1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.decor_service, container, false);
        // Hides the soft keyboard on entry by setting the mode on the whole activity window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        txt_select=(TextView)view.findViewById(R.id.txt_select);
        // Starts blank; the "Selected Brands Are:" heading appears only once the brand dialog is
        // opened, whether or not it is later cancelled.
        txt_select.setText(" ");
        txt_select_list=(TextView)view.findViewById(R.id.txt_select_list);
        txt_mobileno_ed=(EditText)view.findViewById(R.id.txt_mobileno_ed);
        txt_landline_ed=(EditText)view.findViewById(R.id.txt_landline_ed);

        ch_all=(CheckBox)view.findViewById(R.id.ch_all);
        ch_two	=(CheckBox)view.findViewById(R.id.ch_two);
        ch_four=(CheckBox)view.findViewById(R.id.ch_four);
        ch_heavy_vehicle=(CheckBox)view.findViewById(R.id.ch_heavy_vehicle);

        // "All" checks or clears every vehicle type at once
        ch_all.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // isChecked() already reflects the toggle caused by this click, so All's new state
                // decides whether every box is ticked or cleared.
                if(ch_all.isChecked())
                {
                    ch_all.setChecked(true);
                    // Setting the other boxes programmatically does not call their click
                    // listeners, so nothing cascades.
                    ch_two.setChecked(true);
                    ch_four.setChecked(true);
                    ch_heavy_vehicle.setChecked(true);
                }
                else
                {
                    ch_all.setChecked(false);
                    ch_two.setChecked(false);
                    ch_four.setChecked(false);
                    ch_heavy_vehicle.setChecked(false);
                }
            }
        });
        // Unchecking a single vehicle type also clears "All"
        ch_two.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(ch_two.isChecked())
                {
                    ch_two.setChecked(true);
                }
                else
                {
                    // Clearing any single vehicle type drops All. Checking one never re-ticks All,
                    // even when all three end up ticked.
                    ch_all.setChecked(false);
                }
            }
        });
        ch_heavy_vehicle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(ch_heavy_vehicle.isChecked())
                {
                    ch_heavy_vehicle.setChecked(true);
                }
                else
                {
                    ch_all.setChecked(false);
                }
            }
        });
        ch_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(ch_four.isChecked())
                {
                    ch_four.setChecked(true);
                }
                else
                {
                    ch_all.setChecked(false);
                }
            }
        });

        btn_back=(Button)view.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Pops the top back-stack entry asynchronously, leaving this screen after the
                // handler returns.
                getFragmentManager().popBackStack();
            }
        });
        btn_next=(Button)view.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                String	str_txt_select_brand 			= 	txt_select_list.getText().toString();

                // An empty field gives an empty string here, since getText() returns an Editable.
                str_txt_mobileno_ed 		= 	txt_mobileno_ed.getText().toString();
                str_txt_landline_ed 		= 	txt_landline_ed.getText().toString();
                getFragmentManager().popBackStack();
            }
        });

        txt_txt_select_brand=(TextView)view.findViewById(R.id.txt_select_brand);
        txt_txt_select_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                txt_select.setText("Selected Brands Are:");
                // Snapshot taken before the dialog opens, because the dialog edits
                // Selectedtruefalse in place as boxes are tapped. clone() makes a separate array,
                // so those taps do not reach this copy.
                final boolean[] previousTicks = Selectedtruefalse.clone();

                final CharSequence[] charSequenceItems = {" All ", " Amaron ", " Exide "," Duracell "," Dynasty "};
                alertdialogbuilder = new AlertDialog.Builder(getActivity());
                alertdialogbuilder.setTitle("Select Brands Here");

                // A fixed-size list view backed by AlertDialogItems, so position i names the brand
                // whose tick is Selectedtruefalse[i].
                ItemsIntoList = Arrays.asList(AlertDialogItems);

                // Passing Selectedtruefalse both sets the initial ticks and gives the dialog the
                // array it updates. The listener below therefore needs no bookkeeping of its own.
                alertdialogbuilder.setMultiChoiceItems(AlertDialogItems, Selectedtruefalse, new DialogInterface.OnMultiChoiceClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {

                    }
                });

                // With cancelable off, neither the back key nor a tap outside dismisses the
                // dialog. It closes only through OK or Cancel, so the ticks are either confirmed
                // or restored.
                alertdialogbuilder.setCancelable(false);

                // Appends every checked brand to the selection list
                alertdialogbuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Resetting to one space first stops repeated OKs from piling up names
                        // from earlier confirmations.
                        txt_select_list.setText(" ");

                        for (index = 0; index < Selectedtruefalse.length; index++) {

                            boolean value = Selectedtruefalse[index];

                            if (value) {

                                // Each ticked brand adds a space and its name. With Honda and TVS
                                // ticked, the text goes from " " to "  Honda" to "  Honda TVS". If
                                // nothing is ticked, the text stays one space and its color is
                                // left as it was.
                                txt_select_list.setText(txt_select_list.getText() + " " + ItemsIntoList.get(index));
                                txt_select_list.setTextColor(Color.BLACK);
                            }
                        }
                    }
                });


                alertdialogbuilder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Copies the snapshot into the existing array rather than replacing the
                        // field, so every later opening still reads the same array. The next
                        // dialog then shows the ticks from before this one.
                        System.arraycopy(previousTicks, 0, Selectedtruefalse, 0, Selectedtruefalse.length);
                    }
                });

                // create() builds the dialog from the builder's settings. The title set next goes
                // on the built dialog.
                AlertDialog alertDialog = alertdialogbuilder.create();

                alertDialog.setTitle("Select Brands Here");

                // show() returns at once; the OK and Cancel handlers run later on the UI thread
                // when a button is pressed.
                alertDialog.show();
            }

        });
        return view;
    }
}
