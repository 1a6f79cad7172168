/*
 * Shows a petrol-pump screen where brands are picked in a multi-choice dialog of five names.
 * AlertDialogItems, ItemsIntoList and Selectedtruefalse are parallel by index. The dialog writes
 * ticks into Selectedtruefalse as they change. OK rebuilds txt_select_list with one brand per
 * line, and Cancel restores the flags cloned when the dialog opened. Back and Next both pop the
 * fragment back stack.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevia.admin.garages.R;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;

public class Petrol_Pumps extends Fragment
{
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    TextView txt_select,txt_select_list;
    TextView txt_two_wheel, txt_four_wheel, txt_parking,txt_spare_parts,txt_txt_select_brand;
    Button btn_back, btn_next,btn_add_channel, btn_network,btn_add_new_shop ;

    DisplayMetrics metrics;
    RelativeLayout relative_info;
    Timer timer;
    String value_two, value_four;
    /**
     * These five brand names appear as dialog rows and in the OK text. Keep them index-aligned
     * with Selectedtruefalse.
     */
    String[] AlertDialogItems = new String[]{

            "HP",
            "Indian Oil",
            "Bhart Petrol",
            "Shell",
            "Reliance"};

    /**
     * These are tick flags, one per brand and all false at the start. They are held by the
     * fragment, so ticks persist between dialog openings.
     */
    boolean[] Selectedtruefalse = new boolean[]{false, false, false,false,false};

    AlertDialog.Builder alertdialogbuilder;

    int brandIndex;
    List<String> ItemsIntoList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.petrol_pump, container, false);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        txt_select = (TextView)view.findViewById(R.id.txt_select);
        txt_select_list = (TextView)view.findViewById(R.id.txt_select_list);

        btn_back = (Button) view.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        btn_next = (Button) view.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next returns to the previous back-stack entry, just as Back does.
                getFragmentManager().popBackStack();
            }
        });

        txt_txt_select_brand = (TextView) view.findViewById(R.id.txt_select_brand);
        // Each click builds a fresh dialog around the same flag array, so it opens with the ticks
        // left by the last OK.
        txt_txt_select_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ticks are saved on each opening so that Cancel can put them back. The list
                // text is only rebuilt on OK.
                final boolean[] previousSelection = Selectedtruefalse.clone();
                // The heading is set on every opening, even when the dialog then ends with Cancel.
                txt_select.setText("Selected Brands Are:");

                CharSequence dialogbranditems[] = new CharSequence[]{" All "," HP "," Indian Oil ", " Bhart Petrol ", " Shell ", "Reliance"};

                alertdialogbuilder = new AlertDialog.Builder(getActivity());

                alertdialogbuilder.setTitle("Select Brands Here");

                ItemsIntoList = Arrays.asList(AlertDialogItems);

                // The dialog both reads and updates Selectedtruefalse directly, so the empty
                // listener loses nothing and Cancel must undo the edits.
                alertdialogbuilder.setMultiChoiceItems(AlertDialogItems, Selectedtruefalse, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {

                    }
                });

                // Only OK or Cancel can close the dialog, so ticks never change without one of
                // those handlers running.
                alertdialogbuilder.setCancelable(false);

                alertdialogbuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text restarts from one space on each OK. With flags
                        // {true,false,false,true,false}, the result is a first line holding one
                        // space, then "HP", then "Shell".
                        txt_select_list.setText(" ");
                        for (brandIndex = 0; brandIndex < Selectedtruefalse.length; brandIndex++) {
                            boolean value = Selectedtruefalse[brandIndex];

                            if (value) {

                                txt_select_list.setText(txt_select_list.getText()+"\n"+ ItemsIntoList.get(brandIndex));
                                txt_select_list.setTextColor(Color.BLACK);
                            }
                        }
                    }
                });
                alertdialogbuilder.setNeutralButton("Cancel",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This copies the saved flags back over the edited array. The list text
                        // keeps whatever the last OK wrote.
                        System.arraycopy(previousSelection, 0, Selectedtruefalse, 0, Selectedtruefalse.length);
                    }
                });

                AlertDialog alertDialog = alertdialogbuilder.create();
                alertDialog.setTitle("Select Brands Here");
                alertDialog.show();
            }
        });
        return view;
    }

    final CharSequence[] day_check = {"Sunday", "Monday", "Tuesday"};

    int count=0;


    /**
     * Fragments need this public no-argument constructor so the framework can re-create them.
     */
    public Petrol_Pumps() {
    }

    ///////screen hight/////////////////
    int noofsize = 5;
    public int SCREEN_WIDTH = 0;
    public int SCREEN_HEIGHT = 0;

}
