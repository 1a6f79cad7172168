/*
 * Builds a four-wheeler contract screen from the service types saved in a shared preferences file.
 * Each saved value becomes a compact token, and the non-empty tokens are kept in a fixed order. Up
 * to five of them go into five label rows, each with a one-year duration and a base amount of
 * 1000. A radio group picks a package whose amount is added to that base to form the total. The OK
 * button sends the total, the row labels, the package amount and the package name to Confirmation,
 * but first stops with a prompt when a "FourWheeler" token is present and no package is checked;
 * the back button stacks PickUpDrop_Services. Everything is wired in onCreateView, so the
 * listeners work on the fields that method leaves behind.
 */
package com.minevia.admin.garages.garage_communication.contract_types;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.garage_communication.Confirmation;
import com.minevia.admin.garages.garage_communication.PickUpDrop_Services;

import java.util.ArrayList;
import java.util.List;

/**
 * A support-library Fragment whose behaviour all sits in onCreateView. The fields hold views,
 * preference values and the package choice, so the anonymous listeners created there can still
 * read and update them after the method returns.
 */
public class Contract_Type_Four_Wheeler extends Fragment {

    /**
     * pck_name is written by the radio listener with the name of the package that was checked, and
     * the OK button passes it to Confirmation; it stays null until a radio button is checked.
     */
    String pck_name2,pck_amt,pck_name;
    /**
     * Views from the four_wheeler_pakage layout. total_amt shows the running total as a
     * whole-number string, total is the caption beside it, and txt_spareparts holds the base
     * amount text that every total is built from.
     */
    TextView txt_tyre,txt_spareparts,txt_battery,txt_decor,total_amt,total,txt_oil,txt_washing,check_amt,txt_vehicle_type,txt_vehicle_type1,
            txt_amount1,txt_amount2,txt_amount12,txt_amount22;
    /**
     * Label cells of the five rows. ch_spareparts, ch_tyre, ch_battery, ch_decor and ch_oil take
     * service names by slot position, not by what their names say. They and ch_washing are read by
     * the OK button.
     */
    TextView ch_spareparts,ch_tyre,ch_battery,ch_decor,ch_oil,ch_washing,ch_oil_cen,ch_towing_cen,ch_puncture_cen,ch_denting_cen;
    /**
     * Duration cells paired with the label rows; each is set to "1 Year" when its row's slot
     * matches a token. ch_oil_cen, declared on the line above, pairs with ch_oil.
     */
    TextView ch_spareparts_cen,ch_tyre_center,ch_washing_cen,ch_decor_cen,ch_battery_cen;
    /**
     * red_group holds the package choice. Its checked id drives the total, and the OK button reads
     * it to decide whether to show the prompt.
     */
    RadioGroup red_group, red_group2;
    Button btn_ok,btn_back;
    /**
     * One string per preference key. After normalisation each is either empty or a compact token
     * such as "FourWheeler", "DoorSteps" or "PetrolPumps", and the row branches compare against
     * that token.
     */
    String str_two_wh, str_four_wh, str_tyre_dealers, str_spare_parts, str_doorstep, str_battery, str_decor, str_oildelear, str_washing
            , str_towing, str_denting, str_cng, str_puncture, str_petrol_pumps, str_parking, str_key_maker;
    /**
     * Base amount text read back from txt_spareparts. Integer.parseInt rejects "1000.00", so the
     * text is turned into "1000" before it is parsed.
     */
    String str_spare;
    /**
     * str_golden holds the chosen package's amount as an integer string. It stays null until a
     * radio button is checked, and in that state it reaches Confirmation as null.
     */
    String str_golden,str_barrt,str_dec,str_wash,str_oil,str_tyre,str_platinum,str_silver,str_golden1,str_platinum1,str_silver1;
    /**
     * List of the kept service tokens in source-array order. It is a field because the OK button
     * checks it for "FourWheeler" long after onCreateView has returned.
     */
    List list;
    String[] newArray;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    //Create one Shared Preferences file.
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Static, so every instance of this fragment shares it and the most recent onCreateView
     * replaces it. It is assigned from the host activity before any key is read.
     */
    public static SharedPreferences sharedpreferences;
    public static SharedPreferences sh;
    public static SharedPreferences.Editor editor,edtr;
    ArrayList<String> categories1;
    ArrayAdapter<String> dataAdapter1;
    Spinner spinner;

    String[] contract_duration = {"Washing","Spare Parts"};
    String[] vehicle_type = {"1,000","1,000"};
    private RadioGroup radioSexGroup;
    Spinner spinner_contract_type1;
    ListView listView, listview_fourwh;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one has
     * to stay even though it does nothing.
     */
    public Contract_Type_Four_Wheeler() {

    }
    /**
     * Builds the view in a fixed order: bind the views, read and normalise the preference values,
     * fill the rows, force the base amount, then attach the radio and button listeners. The
     * listeners capture the fields set in earlier steps, so moving the listener setup above the
     * binding or the row filling would leave them working on null views or stale text.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fragment's default onCreateView returns null and does nothing else here; its result is
        // ignored, and the view inflated below is the one returned.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself; passing true would attach it twice.
        final View view = inflater.inflate(R.layout.four_wheeler_pakage, container, false);
        // Keeps the soft keyboard hidden whenever this screen's window gains focus, since the
        // screen has no text entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Every view used later must be bound here, before the row branches and listeners run.
        // findViewById returns null for an id that is not in the inflated layout, and the first
        // setText on such a view would throw a NullPointerException.
        ch_tyre_center = (TextView) view.findViewById(R.id.ch_tyre_center);
        ch_battery_cen = (TextView) view.findViewById(R.id.ch_battery_cen);
        ch_decor_cen = (TextView) view.findViewById(R.id.ch_decor_cen);
        ch_oil_cen = (TextView) view.findViewById(R.id.ch_oil_cen);
        ch_washing_cen = (TextView) view.findViewById(R.id.ch_washing_cen);
        ch_towing_cen = (TextView) view.findViewById(R.id.ch_towing_cen);
        ch_denting_cen = (TextView) view.findViewById(R.id.ch_denting_cen);
        ch_puncture_cen = (TextView) view.findViewById(R.id.ch_puncture_cen);
        ch_spareparts_cen = (TextView) view.findViewById(R.id.ch_spareparts_cen);
        total_amt = (TextView) view.findViewById(R.id.total_amt);
        total = (TextView) view.findViewById(R.id.total);
        ch_spareparts = (TextView) view.findViewById(R.id.ch_spareparts);
        ch_tyre = (TextView) view.findViewById(R.id.ch_tyre);
        ch_battery = (TextView) view.findViewById(R.id.ch_battery);
        ch_decor = (TextView) view.findViewById(R.id.ch_decor);
        txt_spareparts = (TextView) view.findViewById(R.id.txt_tyre);
        txt_tyre = (TextView) view.findViewById(R.id.txt_spareparts);
        txt_battery = (TextView) view.findViewById(R.id.txt_battery);
        txt_decor = (TextView) view.findViewById(R.id.txt_decor);
        txt_oil = (TextView) view.findViewById(R.id.txt_oil);
        ch_oil = (TextView) view.findViewById(R.id.ch_oil);
        txt_washing = (TextView) view.findViewById(R.id.txt_washing);
        ch_washing = (TextView) view.findViewById(R.id.ch_washing);
        check_amt = (TextView) view.findViewById(R.id.check_amt);
        txt_vehicle_type = (TextView) view.findViewById(R.id.txt_vehicle_type);
        txt_amount1 = (TextView) view.findViewById(R.id.txt_amount1);
        txt_amount2 = (TextView) view.findViewById(R.id.txt_amount2);
        txt_vehicle_type1 = (TextView) view.findViewById(R.id.txt_vehicle_type1);
        txt_amount12 = (TextView) view.findViewById(R.id.txt_amount12);
        txt_amount22 = (TextView) view.findViewById(R.id.txt_amount22);
        //get the data which is stored in shared preference
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // A missing key comes back as the empty-string default. The empty-value filter further
        // down is therefore what drops the services that were not selected.
        str_two_wh = sharedpreferences.getString("str_two_wh", "");
        str_four_wh = sharedpreferences.getString("str_four_wh", "");
        str_tyre_dealers = sharedpreferences.getString("str_tyre_dealers", "");
        str_spare_parts = sharedpreferences.getString("str_spare_parts", "");
        str_doorstep = sharedpreferences.getString("str_doorstep", "");
        str_battery = sharedpreferences.getString("str_battery", "");
        str_decor = sharedpreferences.getString("str_decor", "");
        str_oildelear = sharedpreferences.getString("str_oildelear", "");
        str_washing = sharedpreferences.getString("str_washing", "");
        str_towing = sharedpreferences.getString("str_towing", "");
        str_denting = sharedpreferences.getString("str_denting", "");
        str_cng = sharedpreferences.getString("str_cng", "");
        str_puncture = sharedpreferences.getString("str_puncture", "");
        str_petrol_pumps = sharedpreferences.getString("str_petrol_pumps", "");
        str_parking = sharedpreferences.getString("str_parking", "");
        str_key_maker = sharedpreferences.getString("str_key_maker", "");

        // Each normalisation block strips all whitespace, inner spaces included, and then compares
        // case-insensitively against a known spelling. For example " Tyre " becomes "Tyre" and
        // "TYRE" is rewritten to "Tyre".
        if (str_tyre_dealers != null) {
            str_tyre_dealers = str_tyre_dealers.replaceAll("\\s+", "");
            if (str_tyre_dealers.equalsIgnoreCase("Tyre")) {
                str_tyre_dealers = "Tyre";
            }
        }
        // The wheeler values are not stripped. Only "Two Wheeler", in any letter case, becomes
        // "TwoWheeler"; any other spelling stays exactly as stored.
        if (str_two_wh != null) {
            if (str_two_wh.equalsIgnoreCase("Two Wheeler")) {
                str_two_wh = "TwoWheeler";
            }
        }
        if (str_four_wh != null) {
            // "FourWheeler" is the exact token the OK button later looks for in list. This mapping
            // therefore decides whether a missing package choice blocks the move to Confirmation.
            if (str_four_wh.equalsIgnoreCase("Four Wheeler")) {
                str_four_wh = "FourWheeler";
            }
        }

        // These two fields were read from preferences above with the other services.
        if (str_spare_parts != null) {
            // Stripping alone turns "Spare Parts" into "SpareParts", which is the token the row
            // branches test for.
            str_spare_parts = str_spare_parts.replaceAll("\\s+", "");
            if (str_spare_parts.equalsIgnoreCase("Spare Parts")) {
                str_spare_parts = "SpareParts";
            }
        }
        if (str_doorstep != null) {
            // Likewise "Door Steps" becomes "DoorSteps", which the slot-one, slot-two and
            // slot-three branches recognise.
            str_doorstep = str_doorstep.replaceAll("\\s+", "");
            if (str_doorstep.equalsIgnoreCase("Door Steps")) {
                str_doorstep = "DoorSteps";
            }
        }
        if (str_battery != null) {
            // Battery, Decor, Washing, Towing, Denting, Puncture and Parking are remapped to the
            // same word, so the remap changes only the letter case; for example "BATTERY" becomes
            // "Battery".
            str_battery = str_battery.replaceAll("\\s+", "");
            if (str_battery.equalsIgnoreCase("Battery")) {
                str_battery = "Battery";
            }
        }
        if (str_decor != null) {
            str_decor = str_decor.replaceAll("\\s+", "");
            if (str_decor.equalsIgnoreCase("Decor")) {
                str_decor = "Decor";
            }
        }
        if (str_oildelear != null) {
            // Stripping turns "Oil Dealer" into "OilDealer". Most rows then display "OilDealer",
            // but slot one shows "Oil Dealer" when it holds the only kept value.
            str_oildelear = str_oildelear.replaceAll("\\s+", "");
            if (str_oildelear.equalsIgnoreCase("Oil Dealer")) {
                str_oildelear = "OilDealer";
            }
        }
        if (str_washing != null) {
            str_washing = str_washing.replaceAll("\\s+", "");
            if (str_washing.equalsIgnoreCase("Washing")) {
                str_washing = "Washing";
            }
        }
        if (str_towing != null) {
            str_towing = str_towing.replaceAll("\\s+", "");
            if (str_towing.equalsIgnoreCase("Towing")) {
                str_towing = "Towing";
            }
        }
        if (str_denting != null) {
            str_denting = str_denting.replaceAll("\\s+", "");
            if (str_denting.equalsIgnoreCase("Denting")) {
                str_denting = "Denting";
            }
        }
        if (str_cng != null) {
            // "CNG/LPG" contains no whitespace, so it passes through unchanged and is matched with
            // its slash in place.
            str_cng = str_cng.replaceAll("\\s+", "");
            if (str_cng.equalsIgnoreCase("CNG/LPG")) {
                str_cng = "CNG/LPG";
            }
        }
        if (str_puncture != null) {
            str_puncture = str_puncture.replaceAll("\\s+", "");
            if (str_puncture.equalsIgnoreCase("Puncture")) {
                str_puncture = "Puncture";
            }
        }
        if (str_petrol_pumps != null) {
            // "Petrol Pumps" becomes "PetrolPumps", and the rows display it again with the space
            // restored as "Petrol Pumps".
            str_petrol_pumps = str_petrol_pumps.replaceAll("\\s+", "");
            if (str_petrol_pumps.equalsIgnoreCase("Petrol Pumps")) {
                str_petrol_pumps = "PetrolPumps";
            }
        }
        if (str_parking != null) {
            str_parking = str_parking.replaceAll("\\s+", "");
            if (str_parking.equalsIgnoreCase("Parking")) {
                str_parking = "Parking";
            }
        }
        if (str_key_maker != null) {
            // "Key maker" becomes "Keymaker", and the rows display it in that form, without a
            // space.
            str_key_maker = str_key_maker.replaceAll("\\s+", "");
            if (str_key_maker.equalsIgnoreCase("Key maker")) {
                str_key_maker = "Keymaker";
            }
        }

        //Add data into array
        String str[] = {str_two_wh, str_four_wh, str_doorstep, str_spare_parts, str_tyre_dealers, str_battery, str_decor, str_oildelear, str_washing
                , str_towing, str_denting, str_cng, str_puncture, str_petrol_pumps, str_parking, str_key_maker};
        //Convert array to array list
        list = new ArrayList();
        //Keep only the non-empty values
        for (String s : str) {
            // Null and empty entries are skipped and the order is kept. For example, with only the
            // four-wheeler and battery keys stored, the list is ["FourWheeler", "Battery"].
            if (s != null && s.length() > 0) {
                list.add(s);
            }
        }
        //Add to array
        String newArray[] = (String[]) list.toArray(new String[list.size()]);
        //number of selected services; five rows take the first five
        int size=Math.min(newArray.length, 5);
        // The array order above fixes the rows. The first kept value fills the ch_spareparts row,
        // the second ch_tyre, the third ch_battery, the fourth ch_decor and the fifth ch_oil,
        // whatever the field names say. Wheeler tokens come first in that array and match no
        // branch, so they use up a slot without writing a row. For example ["FourWheeler",
        // "Battery"] has size 2 and puts Battery in the ch_tyre row. With zero
        // values no branch runs, and every row keeps the text the layout gave it.
        if(size==1) {
            //Add data to each textview according to string;
            String str1 = newArray[0];
            // With one kept value only the first row can be written. A lone wheeler token matches
            // nothing here and leaves every row with its layout text.
            if (str1.equalsIgnoreCase("SpareParts")) {
                ch_spareparts.setText("Spare Parts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Tyre")) {
                // The padding spaces are part of the label text, so Confirmation receives "  Tyre
                // " when this branch runs.
                ch_spareparts.setText("  Tyre  ");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str1.equalsIgnoreCase("Battery")) {
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Decor")) {
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("OilDealer")) {
                ch_spareparts.setText("Oil Dealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Washing")) {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Towing")) {
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Denting")) {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("CNG/LPG")) {
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Puncture")) {
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("PetrolPumps")) {
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Parking")) {
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Keymaker")) {
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
        }
        else if(size==2) {
            //Add data to each textview according to string;
            String str1 = newArray[0];
            // With two values, newArray[0] goes to the first row and newArray[1] to the second.
            // Branches in every size case write the amount into the shared txt_spareparts view
            // rather than into an amount cell of their own row.
            String str2 = newArray[1];
            if (str1.equalsIgnoreCase("SpareParts")) {
                // From size 2 upward, slot one shows "SpareParts" with no space, while a lone
                // value shows "Spare Parts". The forwarded label therefore depends on how many
                // values were kept.
                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Tyre")) {
                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str1.equalsIgnoreCase("Battery")) {
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Decor")) {
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("OilDealer")) {
                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Washing")) {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Towing")) {
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Denting")) {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("CNG/LPG")) {
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Puncture")) {
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("PetrolPumps")) {
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Parking")) {
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Keymaker")) {
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // Example: ["TwoWheeler", "DoorSteps"] writes "Door Steps" into ch_tyre and "1 Year"
            // into ch_tyre_center. ch_spareparts keeps its layout text, because no slot-one branch
            // matches a wheeler token.
            if (str2.equalsIgnoreCase("SpareParts")) {
                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str2.equalsIgnoreCase("DoorSteps")) {
                ch_tyre.setText("Door Steps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Tyre")) {
                // Slot two pads "Tyre" with two spaces at sizes 2 to 4 but not at size 5, so the
                // text sent to Confirmation varies with the count.
                ch_tyre.setText("  Tyre  ");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str2.equalsIgnoreCase("Battery")) {
                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Decor")) {
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("OilDealer")) {
                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Washing")) {
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Towing")) {
                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Denting")) {
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("CNG/LPG")) {
                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Puncture")) {
                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("PetrolPumps")) {
                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Parking")) {
                ch_tyre.setText("Parking");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Keymaker")) {
                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
        }
        else if(size ==3) {
            //Add data to each textview according to string;
            String str1 = newArray[0];
            String str2 = newArray[1];
            String str3 = newArray[2];
            // Example for size 3: ["FourWheeler", "DoorSteps", "Battery"] fills ch_tyre with "Door
            // Steps" and ch_battery with "Battery", and leaves ch_spareparts as laid out.
            if (str1.equalsIgnoreCase("SpareParts")) {
                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Tyre")) {
                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str1.equalsIgnoreCase("Battery")) {
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Decor")) {
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("OilDealer")) {
                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Washing")) {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Towing")) {
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Denting")) {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("CNG/LPG")) {
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Puncture")) {
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("PetrolPumps")) {
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Parking")) {
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Keymaker")) {
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // Slot two repeats the same token table as in the size-2 case, so a change to one
            // row's label has to be made in every size case that writes that row.
            if (str2.equalsIgnoreCase("SpareParts")) {
                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str2.equalsIgnoreCase("DoorSteps")) {
                ch_tyre.setText("Door Steps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Tyre")) {
                ch_tyre.setText("  Tyre  ");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str2.equalsIgnoreCase("Battery")) {
                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Decor")) {
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("OilDealer")) {
                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Washing")) {
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Towing")) {
                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Denting")) {
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
            } else if (str2.equalsIgnoreCase("CNG/LPG")) {
                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Puncture")) {
                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("PetrolPumps")) {
                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Parking")) {
                ch_tyre.setText("Parking");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Keymaker")) {
                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // "DoorSteps" lands in the second slot, after "FourWheeler", which recognises it too.
            if (str3.equalsIgnoreCase("DoorSteps")) {
                ch_battery.setText("Door Steps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str3.equalsIgnoreCase("SpareParts")) {
                ch_battery.setText("Spare Parts");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Tyre")) {
                // Slot three pads "Tyre" with a single space on each side, unlike the two spaces
                // used in slot two.
                ch_battery.setText(" Tyre ");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str3.equalsIgnoreCase("Battery")) {
                ch_battery.setText("Battery");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Decor")) {
                ch_battery.setText("Decor");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("OilDealer")) {
                ch_battery.setText("OilDealer");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Washing")) {
                ch_battery.setText("Washing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Towing")) {
                ch_battery.setText("Towing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Denting")) {
                ch_battery.setText("Denting");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("CNG/LPG")) {
                ch_battery.setText("CNG/LPG");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Puncture")) {
                ch_battery.setText("Puncture");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("PetrolPumps")) {
                ch_battery.setText("Petrol Pumps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Parking")) {
                ch_battery.setText("Parking");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Keymaker")) {
                ch_battery.setText("Keymaker");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
        }
        else if(size ==4){
            //Add data to each textview according to string;
            String str1 = newArray[0];
            String str2 = newArray[1];
            String str3 = newArray[2];
            String str4 = newArray[3];
            // With four values the fourth goes to ch_decor and ch_decor_cen, and the first three
            // rows are filled exactly as in the size-3 case.
            if (str1.equalsIgnoreCase("SpareParts")) {
                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Tyre")) {
                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str1.equalsIgnoreCase("Battery")) {
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Decor")) {
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("OilDealer")) {
                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Washing")) {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Towing")) {
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Denting")) {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("CNG/LPG")) {
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Puncture")) {
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("PetrolPumps")) {
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Parking")) {
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Keymaker")) {
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // Every size case rebuilds slot two from scratch; the cases share no helper, so they
            // can drift apart when edited.
            if (str2.equalsIgnoreCase("SpareParts")) {
                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str2.equalsIgnoreCase("DoorSteps")) {
                ch_tyre.setText("Door Steps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Tyre")) {
                ch_tyre.setText("  Tyre  ");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str2.equalsIgnoreCase("Battery")) {
                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Decor")) {
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("OilDealer")) {
                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Washing")) {
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Towing")) {
                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Denting")) {
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("CNG/LPG")) {
                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Puncture")) {
                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("PetrolPumps")) {
                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Parking")) {
                ch_tyre.setText("Parking");
                // The order of these two writes does not matter; neither view's text is read
                // inside the branch.
                txt_spareparts.setText("1000.00");
                ch_tyre_center.setText("1 Year");
            } else if (str2.equalsIgnoreCase("Keymaker")) {
                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            if (str3.equalsIgnoreCase("DoorSteps")) {
                ch_battery.setText("Door Steps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str3.equalsIgnoreCase("SpareParts")) {
                ch_battery.setText("Spare Parts");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Tyre")) {
                ch_battery.setText(" Tyre ");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str3.equalsIgnoreCase("Battery")) {
                ch_battery.setText("Battery");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Decor")) {
                ch_battery.setText("Decor");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("OilDealer")) {
                ch_battery.setText("OilDealer");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Washing")) {
                ch_battery.setText("Washing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Towing")) {
                ch_battery.setText("Towing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Denting")) {
                ch_battery.setText("Denting");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("CNG/LPG")) {
                ch_battery.setText("CNG/LPG");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Puncture")) {
                ch_battery.setText("Puncture");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("PetrolPumps")) {
                ch_battery.setText("Petrol Pumps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Parking")) {
                ch_battery.setText("Parking");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Keymaker")) {
                ch_battery.setText("Keymaker");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // Slot four has no "DoorSteps" branch, and none is needed here. That token is third in
            // the source array, so it can sit no later than slot three.
            if (str4.equalsIgnoreCase("SpareParts")) {
                ch_decor.setText("Spare Parts");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str4.equalsIgnoreCase("Tyre")) {
                ch_decor.setText(" Tyre ");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str4.equalsIgnoreCase("Battery")) {
                ch_decor.setText("Battery");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("Decor")) {
                ch_decor.setText("Decor");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("OilDealer")) {
                ch_decor.setText("OilDealer");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("Washing")) {
                ch_decor.setText("Washing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("Towing")) {
                ch_decor.setText("Towing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("Denting")) {
                ch_decor.setText("Denting");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("CNG/LPG")) {
                ch_decor.setText("CNG/LPG");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("Puncture")) {
                ch_decor.setText("Puncture");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("PetrolPumps")) {
                ch_decor.setText("Petrol Pumps");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("Parking")) {
                ch_decor.setText("Parking");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("Keymaker")) {
                ch_decor.setText("Keymaker");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
        }
        else if(size ==5){//Add data to each textview according to string;
            // Size 5 is also reached when more than five values were kept. The fifth value goes to
            // ch_oil and ch_oil_cen, and anything after it is dropped.
            String str1 = newArray[0];
            String str2 = newArray[1];
            String str3 = newArray[2];
            String str4 = newArray[3];
            String str5 = newArray[4];

            // Slot one is identical to its size-4 form, so for the same first token the first row
            // reads the same whether four or five values were kept.
            if (str1.equalsIgnoreCase("SpareParts")) {
                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Tyre")) {
                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str1.equalsIgnoreCase("Battery")) {
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Decor")) {
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("OilDealer")) {
                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Washing")) {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Towing")) {
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Denting")) {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("CNG/LPG")) {
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Puncture")) {
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("PetrolPumps")) {
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Parking")) {
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str1.equalsIgnoreCase("Keymaker")) {
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // At size 5, slot two shows "Tyre" with no padding, so an edit to the padded form at
            // sizes 2 to 4 does not reach this branch.
            if (str2.equalsIgnoreCase("SpareParts")) {
                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str2.equalsIgnoreCase("DoorSteps")) {
                ch_tyre.setText("Door Steps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Tyre")) {
                ch_tyre.setText("Tyre");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str2.equalsIgnoreCase("Battery")) {
                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Decor")) {
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("OilDealer")) {
                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Washing")) {
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Towing")) {
                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Denting")) {
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("CNG/LPG")) {
                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Puncture")) {
                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("PetrolPumps")) {
                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Parking")) {
                ch_tyre.setText("Parking");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str2.equalsIgnoreCase("Keymaker")) {
                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // Slot three tests "DoorSteps" first here too; that token can only sit in slots one to
            // three because just the two wheeler tokens come before it.
            if (str3.equalsIgnoreCase("DoorSteps")) {
                ch_battery.setText("Door Steps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str3.equalsIgnoreCase("SpareParts")) {
                ch_battery.setText("Spare Parts");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Tyre")) {
                ch_battery.setText(" Tyre ");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str3.equalsIgnoreCase("Battery")) {
                ch_battery.setText("Battery");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Decor")) {
                ch_battery.setText("Decor");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("OilDealer")) {
                ch_battery.setText("OilDealer");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Washing")) {
                ch_battery.setText("Washing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Towing")) {
                ch_battery.setText("Towing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Denting")) {
                ch_battery.setText("Denting");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("CNG/LPG")) {
                ch_battery.setText("CNG/LPG");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Puncture")) {
                ch_battery.setText("Puncture");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("PetrolPumps")) {
                ch_battery.setText("Petrol Pumps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Parking")) {
                ch_battery.setText("Parking");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str3.equalsIgnoreCase("Keymaker")) {
                ch_battery.setText("Keymaker");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // Slot four reaches ch_decor at size 5 with the same mapping as at size 4.
            if (str4.equalsIgnoreCase("SpareParts")) {
                ch_decor.setText("Spare Parts");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str4.equalsIgnoreCase("Tyre")) {
                ch_decor.setText(" Tyre ");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str4.equalsIgnoreCase("Battery")) {
                ch_decor.setText("Battery");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("Decor")) {
                ch_decor.setText("Decor");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("OilDealer")) {
                ch_decor.setText("OilDealer");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("Washing")) {
                ch_decor.setText("Washing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("Towing")) {
                ch_decor.setText("Towing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("Denting")) {
                ch_decor.setText("Denting");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("CNG/LPG")) {
                ch_decor.setText("CNG/LPG");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("Puncture")) {
                ch_decor.setText("Puncture");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("PetrolPumps")) {
                ch_decor.setText("Petrol Pumps");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("Parking")) {
                ch_decor.setText("Parking");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str4.equalsIgnoreCase("Keymaker")) {
                ch_decor.setText("Keymaker");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // Slot five can hold only "Tyre" or a token listed after it in the source array,
            // because four earlier kept entries must come before it.
            if (str5.equalsIgnoreCase("SpareParts")) {
                ch_oil.setText("Spare Parts");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str5.equalsIgnoreCase("Tyre")) {
                ch_oil.setText(" Tyre ");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (str5.equalsIgnoreCase("Battery")) {
                ch_oil.setText("Battery");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str5.equalsIgnoreCase("Decor")) {
                ch_oil.setText("Decor");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str5.equalsIgnoreCase("OilDealer")) {
                ch_oil.setText("OilDealer");
                // These two writes do not depend on each other, so their swapped order here
                // changes nothing.
                txt_spareparts.setText("1000.00");
                ch_oil_cen.setText("1 Year");
            } else if (str5.equalsIgnoreCase("Washing")) {
                ch_oil.setText("Washing");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str5.equalsIgnoreCase("Towing")) {
                ch_oil.setText("Towing");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str5.equalsIgnoreCase("Denting")) {
                ch_oil.setText("Denting");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str5.equalsIgnoreCase("CNG/LPG")) {
                ch_oil.setText("CNG/LPG");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str5.equalsIgnoreCase("Puncture")) {
                ch_oil.setText("Puncture");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str5.equalsIgnoreCase("PetrolPumps")) {
                ch_oil.setText("Petrol Pumps");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str5.equalsIgnoreCase("Parking")) {
                ch_oil.setText("Parking");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (str5.equalsIgnoreCase("Keymaker")) {
                ch_oil.setText("Keymaker");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
        }

        // If no branch ran, the base amount is written here, so the block below always sets up
        // the base total, the radio listener and both buttons.
        str_spare = txt_spareparts.getText().toString();
        // If the amount view holds any other text at this point, it is overwritten. str_spare is
        // kept in step, so the next test passes and the listeners get attached.
        if(!str_spare.equalsIgnoreCase("1000.00"))
        {
            txt_spareparts.setText("1000.00");
            str_spare = "1000.00";
        }
        // the total and the buttons are only set up when a service amount was filled in
        if (str_spare.equalsIgnoreCase("1000.00")) {
            // Integer.parseInt rejects "1000.00", so the literal "1000" is parsed instead.
            // total_amt therefore starts at "1000" before any package is chosen.
            str_spare = "1000";
            if (str_spare != null) {
                int amt = Integer.parseInt(str_spare);
                int amt_platniumm = amt;
                String amt_platinumm = String.valueOf(amt_platniumm);
                total_amt.setText(amt_platinumm);
            }
            // The group is looked up only here. The OK button later reaches it through the
            // red_group field, so this assignment must run before any click.
            red_group = (RadioGroup) view.findViewById(R.id.red_group);
            red_group.setOnCheckedChangeListener(
                    new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                            // Each case sets the package amount and name as listed: R.id.Silver
                            // gives 5000 and "Platinum", R.id.golden gives 1000 and "Silver", and
                            // R.id.Platinum gives 10000 and "Gold". Checking an id that is not
                            // among these three changes nothing.
                            switch (checkedId) {
                                case R.id.Silver:
                                    str_golden = "5000";
                                    pck_name = "Platinum";
                                    // The base is re-read on every change, so the total is rebuilt
                                    // from the base rather than added to the previous total.
                                    // Moving from R.id.Silver to R.id.golden gives 2000, not 8000.
                                    str_spare = txt_spareparts.getText().toString();
                                    if (str_spare.equalsIgnoreCase("1000.00")) {
                                        str_spare = "1000";
                                    }
                                    if (str_golden != null) {
                                        // Integer.parseInt throws NumberFormatException on any
                                        // text with a decimal part other than the exact "1000.00"
                                        // converted just above.
                                        int platniumm = Integer.parseInt(str_spare);
                                        int gold = Integer.parseInt(str_golden);
                                        // The caption is written on the first choice and simply
                                        // rewritten with the same text on later ones.
                                        total.setText("Total Amount:");
                                        // Example: a base of 1000 plus 5000 gives "6000" in
                                        // total_amt.
                                        int amt_platinumm = platniumm + gold;
                                        String amtpl= String.valueOf(amt_platinumm);
                                        total_amt.setText(amtpl);
                                    }

                                    break;
                                case R.id.golden:
                                    str_golden = "1000";
                                    pck_name = "Silver";
                                    str_spare = txt_spareparts.getText().toString();
                                    if (str_spare.equalsIgnoreCase("1000.00")) {
                                        str_spare = "1000";
                                    }
                                    if (str_golden != null) {
                                        int platniumm = Integer.parseInt(str_spare);
                                        int gold = Integer.parseInt(str_golden);
                                        total.setText("Total Amount:");
                                        // Example: a base of 1000 plus 1000 gives "2000".
                                        int amt_platinumm = platniumm + gold;
                                        String amtpl= String.valueOf(amt_platinumm);
                                        total_amt.setText(amtpl);
                                    }
                                    break;

                                case R.id.Platinum:
                                    str_golden = "10000";
                                    pck_name = "Gold";
                                    str_spare = txt_spareparts.getText().toString();
                                    if (str_spare.equalsIgnoreCase("1000.00")) {
                                        str_spare = "1000";
                                    }
                                    if (str_golden != null) {
                                        int platniumm = Integer.parseInt(str_spare);
                                        int gold = Integer.parseInt(str_golden);
                                        total.setText("Total Amount:");
                                        // Example: a base of 1000 plus 10000 gives "11000".
                                        int amt_platinumm = platniumm + gold;
                                        String amtpl= String.valueOf(amt_platinumm);
                                        total_amt.setText(amtpl);
                                    }

                                    break;
                            }
                        }
                    });

            // The click handler runs later than this setup. It sees whatever the radio listener
            // last stored in str_golden and pck_name, and whatever total_amt shows at that moment.
            btn_ok = (Button) view.findViewById(R.id.btn_next);
            btn_ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // getCheckedRadioButtonId returns -1 when no button in the group is checked.
                    int val = red_group.getCheckedRadioButtonId();
                    String str_s = ch_spareparts.getText().toString();
                    String str_t = ch_tyre.getText().toString();
                    String str_b = ch_battery.getText().toString();
                    String str_d = ch_decor.getText().toString();
                    // ch_washing gets no text anywhere in onCreateView, so the fifth entry sent on
                    // carries its layout text.
                    String str_w = ch_washing.getText().toString();
                    String str_o = ch_oil.getText().toString();
                    // List.contains uses equals, so only the exact token "FourWheeler" triggers
                    // the prompt. Without that token the screen moves on even with no package
                    // checked, sending str_golden and pck_name as null.
                    if(val == -1 && list.contains("FourWheeler")){
                        Toast.makeText(getActivity(), "Please check four wheeler pakage", Toast.LENGTH_LONG).show();
                    }
                    else {
                        // This is the displayed total, for example "6000" after R.id.Silver, or
                        // "1000" when no package is checked.
                        final String final_total = total_amt.getText().toString();
                        // The labels go in the order spareparts, tyre, battery, decor, washing,
                        // oil, which is not slot order. The oil row, filled by slot five, comes
                        // last, after the washing row.
                        Fragment detail = Confirmation.newInstance(final_total, new String[]{str_s, str_t, str_b, str_d, str_w, str_o}, str_golden, null, pck_name, null);
                        FragmentManager fm;
                        fm = getFragmentManager();
                        // add, not replace, keeps this fragment in the container underneath the
                        // new one. The "back" back-stack entry lets the back key remove
                        // Confirmation and show this screen again.
                        fm.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
                    }
                }
            });
            btn_back = (Button)view.findViewById(R.id.btn_back);
            btn_back.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  // Writes an error-level log entry on every back
                                                  // click, whatever state the screen is in.
                                                  Log.e("INFourWheeler"," In Contract_Type_Four_Wheeler");
                                                  // A new PickUpDrop_Services instance is stacked on
                                                  // top on each click, using the same add and
                                                  // back-stack pattern as the OK button.
                                                  Fragment detail = new PickUpDrop_Services();
                                                  FragmentManager fm;
                                                  fm = getFragmentManager();
                                                  fm.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
                                              }
                                          }


            );
        }
        // The same view the listeners captured is returned to the fragment manager for attachment.
        return view;
    }
}
