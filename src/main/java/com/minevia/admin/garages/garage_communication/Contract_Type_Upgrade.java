/*
 * Builds a contract-upgrade screen from service and vehicle-kind choices kept in the "MyPrefs"
 * shared preferences. onCreateView reads sixteen stored strings and folds each into the spelling
 * the row checks match. It keeps the non-empty ones in a fixed order and writes up to five of them
 * into fixed rows, each with a "1 Year" period and a base amount of 1000.00. Two radio groups,
 * enabled by which vehicle kinds are stored, each add 1000, 5000 or 10000 to that base in a
 * running total. Next checks the required groups and adds a Confirmation fragment; Back adds
 * Update_Service. Every listener reads fields that onCreateView sets first.
 */
package com.minevia.admin.garages.garage_communication;

import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.garage_communication.contract_types.Update_Service;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose behaviour is all set up in onCreateView. Apart from that method it has only the
 * static setGroupEnabled helper. The button and radio listeners are anonymous classes that read
 * and write this instance's fields, so their results depend on the values those fields held when
 * the view was built and on the picks made since.
 */
public class Contract_Type_Upgrade extends Fragment {

    /** str_spare_parts and str_doorstep are read from preferences with the other services. */
    String str_key_maker, str_parking, str_petrol_pumps, str_puncture, str_cng, str_denting, str_towing, str_washing, str_oildelear, str_decor, str_battery, str_tyre_dealers, str_four_wh, str_two_wh, str_doorstep, str_spare_parts, str_tyre, str_oil, str_barrt, str_dec, str_wash, str_platinum, str_golden, str_silver, str_spare,str_platinum1, str_golden1, str_silver1, str_rto_rules;
    TextView txt_vehicle_type, txt_amount1, txt_amount2, txt_vehicle_type1, txt_amount12, txt_amount22;
    RadioGroup red_group,red_group2;
    private RadioGroup radioSexGroup;

    //SharedPreference
    public static SharedPreferences sharedpreferences;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences sh;
    public static SharedPreferences.Editor edtr;
    /**
     * onCreateView opens the preferences by the literal "MyPrefs", not through this constant, so
     * renaming the constant alone does not change which file is read.
     */
    public static final String MyPREFERENCES = "MyPrefs";

    String[] contract_duration = {"Washing", "Spare Parts"};
    String[] vehicle_type = {"1,000", "1,000"};

    Spinner spinner, spinner_contract_type1;
    String[] newArray;
    /**
     * The five display rows are the pairs ch_spareparts/ch_spareparts_cen, ch_tyre/ch_tyre_center,
     * ch_battery/ch_battery_cen, ch_decor/ch_decor_cen and ch_oil/ch_oil_cen, filled in that order
     * from the first to the fifth stored choice. total_amt shows the running sum and total its
     * label. ch_washing is read on Next, but no branch in this class writes it.
     */
    TextView txt_spareparts, txt_tyre, txt_battery, txt_decor, txt_washing, txt_oil, total_amt, total, ch_spareparts, ch_tyre, ch_battery, ch_decor, ch_washing, ch_oil, ch_spareparts_cen, ch_tyre_center, ch_battery_cen, ch_decor_cen, ch_oil_cen, ch_washing_cen, ch_towing_cen, ch_denting_cen, ch_puncture_cen, check_amt;
    ListView listView, listview_fourwh;
    /**
     * Raw list of the normalized non-empty choices, in the order firstArray gives them. It is a
     * field because the radio and button listeners check it later with contains. That check is
     * case-sensitive, so only the exact spellings "TwoWheeler" and "FourWheeler" turn the vehicle
     * rules on.
     */
    List list;
    //Button
    Button btn_ok, btn_back;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    /**
     * pck_name and pck_name2 hold the package names picked in red_group and red_group2. Each stays
     * null until its group gets a pick, and both are handed to Confirmation on Next.
     */
    String pck_name, pck_amt,pck_name2;
    ArrayList<String> categories1;
    ArrayAdapter<String> dataAdapter1;


    /**
     * Runs all setup in a fixed order: bind views, read and normalize preferences, fill rows,
     * settle the base amount, then configure the radio groups and buttons. Each step needs the one
     * before it. The row fill uses the list, the group enabling reads the list again, and the
     * listeners parse the amount that the fill left in txt_spareparts. It returns the inflated
     * view for the fragment manager to attach.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false, so container only supplies layout parameters; the fragment
        // manager adds the returned view to the container itself.
        final View view1 = inflater.inflate(R.layout.contract_type1, container, false);
        // The mode is set on the activity's window, not on this fragment, so the keyboard stays
        // hidden for anything that window shows until something sets the mode again.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Each lookup is cast to TextView. If contract_type1 has no view with one of these ids,
        // that field is null and its first setText below throws a NullPointerException.
        ch_tyre_center = (TextView) view1.findViewById(R.id.ch_tyre_center);
        ch_battery_cen = (TextView) view1.findViewById(R.id.ch_battery_cen);
        ch_decor_cen = (TextView) view1.findViewById(R.id.ch_decor_cen);
        ch_oil_cen = (TextView) view1.findViewById(R.id.ch_oil_cen);
        ch_washing_cen = (TextView) view1.findViewById(R.id.ch_washing_cen);
        ch_towing_cen = (TextView) view1.findViewById(R.id.ch_towing_cen);
        ch_denting_cen = (TextView) view1.findViewById(R.id.ch_denting_cen);
        ch_puncture_cen = (TextView) view1.findViewById(R.id.ch_puncture_cen);
        ch_spareparts_cen = (TextView) view1.findViewById(R.id.ch_spareparts_cen);
        total_amt = (TextView) view1.findViewById(R.id.total_amt);
        total = (TextView) view1.findViewById(R.id.total);

        // These six views hold the row names. Their text at the moment Next is pressed, whether
        // written by the switch or left from the layout, is what goes to Confirmation.
        ch_spareparts = (TextView) view1.findViewById(R.id.ch_spareparts);
        ch_tyre = (TextView) view1.findViewById(R.id.ch_tyre);
        ch_battery = (TextView) view1.findViewById(R.id.ch_battery);
        ch_decor = (TextView) view1.findViewById(R.id.ch_decor);
        ch_washing = (TextView) view1.findViewById(R.id.ch_washing);
        ch_oil = (TextView) view1.findViewById(R.id.ch_oil);

        txt_battery = (TextView) view1.findViewById(R.id.txt_battery);
        txt_decor = (TextView) view1.findViewById(R.id.txt_decor);
        txt_oil = (TextView) view1.findViewById(R.id.txt_oil);
        txt_washing = (TextView) view1.findViewById(R.id.txt_washing);
        // txt_spareparts is bound to the view with id txt_tyre, and txt_tyre to the view with id
        // txt_spareparts. Every amount written below goes through txt_spareparts, so on screen it
        // appears in the txt_tyre view. Swapping these two lines would move the 1000.00 to the
        // other view.
        txt_spareparts = (TextView) view1.findViewById(R.id.txt_tyre);
        txt_tyre = (TextView) view1.findViewById(R.id.txt_spareparts);
        check_amt = (TextView) view1.findViewById(R.id.check_amt);

        txt_vehicle_type = (TextView) view1.findViewById(R.id.txt_vehicle_type);

        txt_amount1 = (TextView) view1.findViewById(R.id.txt_amount1);

        txt_amount2 = (TextView) view1.findViewById(R.id.txt_amount2);

        txt_vehicle_type1 = (TextView) view1.findViewById(R.id.txt_vehicle_type1);

        txt_amount12 = (TextView) view1.findViewById(R.id.txt_amount12);

        txt_amount22 = (TextView) view1.findViewById(R.id.txt_amount22);

        //SharedPreference Initialization
        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        // Read the selected service types
        str_two_wh = sharedpreferences.getString("str_two_wh", "");
        // getString returns the default "" for an absent key. A choice that was never stored
        // therefore arrives as an empty string, and the length check that builds the list drops
        // it.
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

        // Each service string has all whitespace removed and is then compared, ignoring case, with
        // its display spelling. For single-word names the replacement only sets the canonical
        // casing: "TYRE" stays "TYRE" after stripping, matches "Tyre" and is written as "Tyre".
        // The list then carries that exact text.
        if (str_tyre_dealers != null) {
            str_tyre_dealers = str_tyre_dealers.replaceAll("\\s+", "");
            if (str_tyre_dealers.equalsIgnoreCase("Tyre")) {
                str_tyre_dealers = "Tyre";
            }
        }

        // The two vehicle strings are not stripped, so only "Two Wheeler" with a single space, in
        // any case, becomes "TwoWheeler". An already joined "TwoWheeler" passes through unchanged.
        // These two joined spellings are what the list.contains checks further down look for.
        if (str_two_wh != null) {
            if (str_two_wh.equalsIgnoreCase("Two Wheeler"))
                str_two_wh = "TwoWheeler";
        }

        if (str_four_wh != null) {
            if (str_four_wh.equalsIgnoreCase("Four Wheeler"))
                str_four_wh = "FourWheeler";
        }

        // Stripping the whitespace already turns "Spare Parts" into "SpareParts", the spelling the
        // rows look for.
        if (str_spare_parts != null) {
            str_spare_parts = str_spare_parts.replaceAll("\\s+", "");
            if (str_spare_parts.equalsIgnoreCase("Spare Parts")) {
                str_spare_parts = "SpareParts";
            }
        }

        // Stripping turns "door steps" into "doorsteps", which the spaced comparison does not
        // match. The row checks use equalsIgnoreCase, so that lower-case form still lands in the
        // Door Steps branch.
        if (str_doorstep != null) {
            str_doorstep = str_doorstep.replaceAll("\\s+", "");
            if (str_doorstep.equalsIgnoreCase("Door Steps")) {
                str_doorstep = "DoorSteps";
            }
        }

        if (str_battery != null) {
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

        // Only whitespace is removed, so the slash survives: "cng / lpg" becomes "cng/lpg" and
        // still matches the "CNG/LPG" row checks case-insensitively.
        if (str_cng != null) {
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
            str_key_maker = str_key_maker.replaceAll("\\s+", "");
            if (str_key_maker.equalsIgnoreCase("Key maker")) {
                str_key_maker = "Keymaker";
            }
        }


        // This order decides which row each choice lands in: vehicle kinds first, then door steps,
        // spare parts, tyre and the rest. A vehicle kind matches no row branch, so each one stored
        // takes a row without writing it and pushes the services one row down. Example: two
        // wheeler, four wheeler and washing stored give three entries, and washing fills the third
        // row.
        String[] firstArray = {str_two_wh, str_four_wh, str_doorstep, str_spare_parts, str_tyre_dealers, str_battery,
                str_decor, str_oildelear, str_washing, str_towing, str_denting, str_cng, str_puncture, str_petrol_pumps,
                str_parking, str_key_maker};
        // The list is rebuilt on each onCreateView, so it reflects the preferences as they are
        // when the view is created. A later change to the file does not reach it until the view is
        // created again.
        list = new ArrayList();
        for (int i = 0; i < firstArray.length; i++) {
            // The null test guards the length call. The length test drops choices read as empty
            // strings, so no empty entry reaches the row switch.
            if (firstArray[i] != null && firstArray[i].length() > 0) {
                list.add(firstArray[i]);
            }
        }
        // This local newArray shadows the field of the same name, which is left untouched. toArray
        // fills the presized String array in list order, so index 0 is the first non-empty choice
        // in firstArray order.
        String[] newArray = (String[]) list.toArray(new String[list.size()]);

        // Fill up to five rows with the selected services, the first five when there are more
        int aa = Math.min(newArray.length, 5);
        // The switch handles counts from 1 to 5 only. With 0 entries there is no
        // default branch, so no row text or amount is written and the rows keep their layout text.
        switch (aa) {
            // One choice, filling the first row. The branches test the normalized spellings; an
            // entry that matches none of them writes nothing. A lone "TwoWheeler" therefore leaves
            // every row, and txt_spareparts, as the layout has them.
            case 1:
                String a = newArray[0];
                // The shown text comes from the literal in each branch, never from the stored
                // string, so stored casing or spacing does not reach the screen. Here the first
                // row gets "Spare Parts" and "Oil Dealer" with spaces, while the first row in
                // cases two to five gets "SpareParts" and "OilDealer". The text passed on at Next
                // therefore depends on how many choices were stored.
                if (a.equalsIgnoreCase("SpareParts")) {
                    ch_spareparts.setText("Spare Parts");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }
                else if (a.equalsIgnoreCase("DoorSteps")) {
                    ch_spareparts.setText("Door Steps");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                } else if (a.equalsIgnoreCase("Tyre")) {
                    // The label is padded with spaces here and in some later rows. The padding is
                    // part of the text read back and passed on when Next is pressed.
                    ch_spareparts.setText("  Tyre  ");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a.equalsIgnoreCase("Battery")){
                    ch_spareparts.setText("Battery");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a.equalsIgnoreCase("Decor")){
                    ch_spareparts.setText("Decor");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a.equalsIgnoreCase("OilDealer")){
                    ch_spareparts.setText("Oil Dealer");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a.equalsIgnoreCase("Washing")){
                    ch_spareparts.setText("Washing");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a.equalsIgnoreCase("Towing")){
                    ch_spareparts.setText("Towing");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a.equalsIgnoreCase("Denting")){
                    ch_spareparts.setText("Denting");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a.equalsIgnoreCase("CNG/LPG")){
                    ch_spareparts.setText("CNG/LPG");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a.equalsIgnoreCase("Puncture")){
                    ch_spareparts.setText("Puncture");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a.equalsIgnoreCase("PetrolPumps")){
                    ch_spareparts.setText("Petrol Pumps");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a.equalsIgnoreCase("Parking")){
                    ch_spareparts.setText("Parking");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a.equalsIgnoreCase("Keymaker")){
                    ch_spareparts.setText("Keymaker");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }
                // Without this break, control would fall into case 2, which reads newArray[1] and
                // throws ArrayIndexOutOfBoundsException on a one-entry array. The same holds for
                // each later case reading one index further.
                break;

            // Two choices: entry 0 fills the first row and entry 1 the second. Example: four
            // wheeler and washing stored leave the first row as laid out and write "Washing" and
            // "1 Year" to the second. Every branch sets txt_spareparts to the same 1000.00, so
            // repeated writes within a case leave the same value.
            case 2:
                String a1 = newArray[0];
                String b1 = newArray[1];
                if (a1.equalsIgnoreCase("SpareParts")) {
                    ch_spareparts.setText("SpareParts");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");

                }
                else if (a1.equalsIgnoreCase("DoorSteps")) {
                    ch_spareparts.setText("Door Steps");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");

                } else if (a1.equalsIgnoreCase("Tyre")) {
                    ch_spareparts.setText("Tyre");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }


                else if(a1.equalsIgnoreCase("Battery")){
                    ch_spareparts.setText("Battery");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a1.equalsIgnoreCase("Decor")){
                    ch_spareparts.setText("Decor");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a1.equalsIgnoreCase("OilDealer")){
                    ch_spareparts.setText("OilDealer");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a1.equalsIgnoreCase("Washing")){
                    ch_spareparts.setText("Washing");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a1.equalsIgnoreCase("Towing")){
                    ch_spareparts.setText("Towing");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a1.equalsIgnoreCase("Denting")){
                    ch_spareparts.setText("Denting");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a1.equalsIgnoreCase("CNG/LPG")){
                    ch_spareparts.setText("CNG/LPG");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a1.equalsIgnoreCase("Puncture")){
                    ch_spareparts.setText("Puncture");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a1.equalsIgnoreCase("PetrolPumps")){
                    ch_spareparts.setText("Petrol Pumps");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a1.equalsIgnoreCase("Parking")){
                    ch_spareparts.setText("Parking");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(a1.equalsIgnoreCase("Keymaker")){
                    ch_spareparts.setText("Keymaker");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                // The second row's branches write its name and period to ch_tyre and
                // ch_tyre_center. The amount still goes to txt_spareparts, so there is one shared
                // amount view, not one per row.
                if (b1.equalsIgnoreCase("SpareParts")) {
                    ch_tyre.setText("Spare Parts");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }
                else if (b1.equalsIgnoreCase("DoorSteps")) {
                    ch_tyre.setText("Door Steps");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                } else if (b1.equalsIgnoreCase("Tyre")) {
                    ch_tyre.setText("  Tyre  ");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(b1.equalsIgnoreCase("Battery")){
                    ch_tyre.setText("Battery");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(b1.equalsIgnoreCase("Decor")){
                    ch_tyre.setText("Decor");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(b1.equalsIgnoreCase("OilDealer")){
                    ch_tyre.setText("OilDealer");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(b1.equalsIgnoreCase("Washing")){
                    ch_tyre.setText("Washing");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(b1.equalsIgnoreCase("Towing")){
                    ch_tyre.setText("Towing");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(b1.equalsIgnoreCase("Denting")){
                    ch_tyre.setText("Denting");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(b1.equalsIgnoreCase("CNG/LPG")){
                    ch_tyre.setText("CNG/LPG");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(b1.equalsIgnoreCase("Puncture")){
                    ch_tyre.setText("Puncture");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(b1.equalsIgnoreCase("PetrolPumps")){
                    ch_tyre.setText("Petrol Pumps");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(b1.equalsIgnoreCase("Parking")){
                    ch_tyre.setText("Parking");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(b1.equalsIgnoreCase("Keymaker")){
                    ch_tyre.setText("Keymaker");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }
                break;

            // Three choices, filling rows one to three. Example: two wheeler, door steps and
            // battery stored leave the first row as laid out, then write "Door Steps" to the
            // second and "Battery" to the third.
            case 3:
                String x = newArray[0];
                String y = newArray[1];
                String z = newArray[2];
                if (x.equalsIgnoreCase("SpareParts")) {
                    ch_spareparts.setText("SpareParts");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");

                }
                else if (x.equalsIgnoreCase("DoorSteps")) {
                    ch_spareparts.setText("Door Steps");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");

                } else if (x.equalsIgnoreCase("Tyre")) {
                    ch_spareparts.setText("Tyre");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(x.equalsIgnoreCase("Battery")){
                    ch_spareparts.setText("Battery");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(x.equalsIgnoreCase("Decor")){
                    ch_spareparts.setText("Decor");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(x.equalsIgnoreCase("OilDealer")){
                    ch_spareparts.setText("OilDealer");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(x.equalsIgnoreCase("Washing")){
                    ch_spareparts.setText("Washing");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(x.equalsIgnoreCase("Towing")){
                    ch_spareparts.setText("Towing");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(x.equalsIgnoreCase("Denting")){
                    ch_spareparts.setText("Denting");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(x.equalsIgnoreCase("CNG/LPG")){
                    ch_spareparts.setText("CNG/LPG");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(x.equalsIgnoreCase("Puncture")){
                    ch_spareparts.setText("Puncture");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(x.equalsIgnoreCase("PetrolPumps")){
                    ch_spareparts.setText("Petrol Pumps");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(x.equalsIgnoreCase("Parking")){
                    ch_spareparts.setText("Parking");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(x.equalsIgnoreCase("Keymaker")){
                    ch_spareparts.setText("Keymaker");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                if (y.equalsIgnoreCase("SpareParts")) {
                    ch_tyre.setText("Spare Parts");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }
                else if (y.equalsIgnoreCase("DoorSteps")) {
                    ch_tyre.setText("Door Steps");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                } else if (y.equalsIgnoreCase("Tyre")) {
                    ch_tyre.setText("  Tyre  ");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(y.equalsIgnoreCase("Battery")){
                    ch_tyre.setText("Battery");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(y.equalsIgnoreCase("Decor")){
                    ch_tyre.setText("Decor");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(y.equalsIgnoreCase("OilDealer")){
                    ch_tyre.setText("OilDealer");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(y.equalsIgnoreCase("Washing")){
                    ch_tyre.setText("Washing");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(y.equalsIgnoreCase("Towing")){
                    ch_tyre.setText("Towing");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(y.equalsIgnoreCase("Denting")){
                    ch_tyre.setText("Denting");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(y.equalsIgnoreCase("CNG/LPG")){
                    ch_tyre.setText("CNG/LPG");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(y.equalsIgnoreCase("Puncture")){
                    ch_tyre.setText("Puncture");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(y.equalsIgnoreCase("PetrolPumps")){
                    ch_tyre.setText("Petrol Pumps");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(y.equalsIgnoreCase("Parking")){
                    ch_tyre.setText("Parking");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(y.equalsIgnoreCase("Keymaker")){
                    ch_tyre.setText("Keymaker");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                // "DoorSteps" lands in the first, second or third row, after zero, one or two
                // vehicle kinds; the checks of those rows accept it.
                if (z.equalsIgnoreCase("DoorSteps")) {
                    ch_battery.setText("Door Steps");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if (z.equalsIgnoreCase("SpareParts")) {
                    ch_battery.setText("Spare Parts");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                } else if (z.equalsIgnoreCase("Tyre")) {
                    ch_battery.setText(" Tyre ");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(z.equalsIgnoreCase("Battery")){
                    ch_battery.setText("Battery");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(z.equalsIgnoreCase("Decor")){
                    ch_battery.setText("Decor");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(z.equalsIgnoreCase("OilDealer")){
                    ch_battery.setText("OilDealer");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(z.equalsIgnoreCase("Washing")){
                    ch_battery.setText("Washing");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(z.equalsIgnoreCase("Towing")){
                    ch_battery.setText("Towing");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(z.equalsIgnoreCase("Denting")){
                    ch_battery.setText("Denting");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(z.equalsIgnoreCase("CNG/LPG")){
                    ch_battery.setText("CNG/LPG");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(z.equalsIgnoreCase("Puncture")){
                    ch_battery.setText("Puncture");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(z.equalsIgnoreCase("PetrolPumps")){
                    ch_battery.setText("Petrol Pumps");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(z.equalsIgnoreCase("Parking")){
                    ch_battery.setText("Parking");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(z.equalsIgnoreCase("Keymaker")){
                    ch_battery.setText("Keymaker");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }


                break;
            // Four choices, adding the fourth row, ch_decor. Example: two wheeler, four wheeler,
            // tyre and decor stored give " Tyre " in the third row and "Decor" in the fourth. The
            // first two rows keep their layout text.
            case 4:
                String m1 = newArray[0];
                String n1 = newArray[1];
                String o1 = newArray[2];
                String p1 = newArray[3];
                if (m1.equalsIgnoreCase("SpareParts")) {
                    ch_spareparts.setText("SpareParts");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");

                }
                else if (m1.equalsIgnoreCase("DoorSteps")) {
                    ch_spareparts.setText("Door Steps");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");

                } else if (m1.equalsIgnoreCase("Tyre")) {
                    ch_spareparts.setText("Tyre");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m1.equalsIgnoreCase("Battery")){
                    ch_spareparts.setText("Battery");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m1.equalsIgnoreCase("Decor")){
                    ch_spareparts.setText("Decor");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m1.equalsIgnoreCase("OilDealer")){
                    // This branch sets only the name and period. txt_spareparts keeps what a later
                    // row in this case writes, or its earlier text. The check after the switch
                    // writes 1000.00 whenever the view reads anything else.
                    ch_spareparts.setText("OilDealer");
                    ch_spareparts_cen.setText("1 Year");
                }

                else if(m1.equalsIgnoreCase("Washing")){
                    ch_spareparts.setText("Washing");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m1.equalsIgnoreCase("Towing")){
                    ch_spareparts.setText("Towing");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m1.equalsIgnoreCase("Denting")){
                    ch_spareparts.setText("Denting");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m1.equalsIgnoreCase("CNG/LPG")){
                    ch_spareparts.setText("CNG/LPG");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m1.equalsIgnoreCase("Puncture")){
                    ch_spareparts.setText("Puncture");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m1.equalsIgnoreCase("PetrolPumps")){
                    ch_spareparts.setText("Petrol Pumps");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m1.equalsIgnoreCase("Parking")){
                    ch_spareparts.setText("Parking");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m1.equalsIgnoreCase("Keymaker")){
                    ch_spareparts.setText("Keymaker");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }
                if (n1.equalsIgnoreCase("SpareParts")) {
                    ch_tyre.setText("Spare Parts");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }
                else if (n1.equalsIgnoreCase("DoorSteps")) {
                    ch_tyre.setText("Door Steps");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                } else if (n1.equalsIgnoreCase("Tyre")) {
                    ch_tyre.setText("  Tyre  ");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n1.equalsIgnoreCase("Battery")){
                    ch_tyre.setText("Battery");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n1.equalsIgnoreCase("Decor")){
                    ch_tyre.setText("Decor");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n1.equalsIgnoreCase("OilDealer")){
                    ch_tyre.setText("OilDealer");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n1.equalsIgnoreCase("Washing")){
                    ch_tyre.setText("Washing");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n1.equalsIgnoreCase("Towing")){
                    ch_tyre.setText("Towing");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n1.equalsIgnoreCase("Denting")){
                    ch_tyre.setText("Denting");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n1.equalsIgnoreCase("CNG/LPG")){
                    ch_tyre.setText("CNG/LPG");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n1.equalsIgnoreCase("Puncture")){
                    ch_tyre.setText("Puncture");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n1.equalsIgnoreCase("PetrolPumps")){
                    ch_tyre.setText("Petrol Pumps");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n1.equalsIgnoreCase("Parking")){
                    ch_tyre.setText("Parking");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n1.equalsIgnoreCase("Keymaker")){
                    ch_tyre.setText("Keymaker");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }


                if (o1.equalsIgnoreCase("DoorSteps")) {
                    ch_battery.setText("Door Steps");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if (o1.equalsIgnoreCase("SpareParts")) {
                    ch_battery.setText("Spare Parts");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                } else if (o1.equalsIgnoreCase("Tyre")) {
                    ch_battery.setText(" Tyre ");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o1.equalsIgnoreCase("Battery")){
                    ch_battery.setText("Battery");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o1.equalsIgnoreCase("Decor")){
                    ch_battery.setText("Decor");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o1.equalsIgnoreCase("OilDealer")){
                    ch_battery.setText("OilDealer");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o1.equalsIgnoreCase("Washing")){
                    ch_battery.setText("Washing");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o1.equalsIgnoreCase("Towing")){
                    ch_battery.setText("Towing");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o1.equalsIgnoreCase("Denting")){
                    ch_battery.setText("Denting");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o1.equalsIgnoreCase("CNG/LPG")){
                    ch_battery.setText("CNG/LPG");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o1.equalsIgnoreCase("Puncture")){
                    ch_battery.setText("Puncture");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o1.equalsIgnoreCase("PetrolPumps")){
                    ch_battery.setText("Petrol Pumps");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o1.equalsIgnoreCase("Parking")){
                    ch_battery.setText("Parking");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o1.equalsIgnoreCase("Keymaker")){
                    ch_battery.setText("Keymaker");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }



                // The fourth row's list starts at spare parts. It writes ch_decor and ch_decor_cen
                // and, like the other rows, the shared txt_spareparts amount.
                if (p1.equalsIgnoreCase("SpareParts")) {
                    ch_decor.setText("Spare Parts");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                } else if (p1.equalsIgnoreCase("Tyre")) {
                    ch_decor.setText(" Tyre ");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p1.equalsIgnoreCase("Battery")){
                    ch_decor.setText("Battery");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p1.equalsIgnoreCase("Decor")){
                    ch_decor.setText("Decor");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p1.equalsIgnoreCase("OilDealer")){
                    ch_decor.setText("OilDealer");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p1.equalsIgnoreCase("Washing")){
                    ch_decor.setText("Washing");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");

                }

                else if(p1.equalsIgnoreCase("Towing")){
                    ch_decor.setText("Towing");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p1.equalsIgnoreCase("Denting")){
                    ch_decor.setText("Denting");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p1.equalsIgnoreCase("CNG/LPG")){
                    ch_decor.setText("CNG/LPG");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p1.equalsIgnoreCase("Puncture")){
                    ch_decor.setText("Puncture");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p1.equalsIgnoreCase("PetrolPumps")){
                    ch_decor.setText("Petrol Pumps");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p1.equalsIgnoreCase("Parking")){
                    ch_decor.setText("Parking");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p1.equalsIgnoreCase("Keymaker")){
                    ch_decor.setText("Keymaker");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }
                break;
            // Five choices, the most the rows hold. With six or more stored, Math.min kept the
            // count at five, so entries from index 5 on are not shown. Example: two vehicle kinds
            // plus four services show only the first three services, in rows three to five.
            case 5:
                String m = newArray[0];
                String n = newArray[1];
                String o = newArray[2];
                String p = newArray[3];
                String q = newArray[4];
                if (m.equalsIgnoreCase("SpareParts")) {
                    ch_spareparts.setText("SpareParts");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");

                }
                else if (m.equalsIgnoreCase("DoorSteps")) {
                    ch_spareparts.setText("Door Steps");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");

                } else if (m.equalsIgnoreCase("Tyre")) {
                    ch_spareparts.setText("Tyre");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m.equalsIgnoreCase("Battery")){
                    ch_spareparts.setText("Battery");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m.equalsIgnoreCase("Decor")){
                    ch_spareparts.setText("Decor");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m.equalsIgnoreCase("OilDealer")){
                    ch_spareparts.setText("OilDealer");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m.equalsIgnoreCase("Washing")){
                    ch_spareparts.setText("Washing");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m.equalsIgnoreCase("Towing")){
                    ch_spareparts.setText("Towing");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m.equalsIgnoreCase("Denting")){
                    ch_spareparts.setText("Denting");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m.equalsIgnoreCase("CNG/LPG")){
                    ch_spareparts.setText("CNG/LPG");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m.equalsIgnoreCase("Puncture")){
                    ch_spareparts.setText("Puncture");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m.equalsIgnoreCase("PetrolPumps")){
                    ch_spareparts.setText("Petrol Pumps");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m.equalsIgnoreCase("Parking")){
                    ch_spareparts.setText("Parking");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(m.equalsIgnoreCase("Keymaker")){
                    ch_spareparts.setText("Keymaker");
                    ch_spareparts_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                if (n.equalsIgnoreCase("SpareParts")) {
                    ch_tyre.setText("Spare Parts");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }
                else if (n.equalsIgnoreCase("DoorSteps")) {
                    ch_tyre.setText("Door Steps");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                } else if (n.equalsIgnoreCase("Tyre")) {
                    ch_tyre.setText("Tyre");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n.equalsIgnoreCase("Battery")){
                    ch_tyre.setText("Battery");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n.equalsIgnoreCase("Decor")){
                    ch_tyre.setText("Decor");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n.equalsIgnoreCase("OilDealer")){
                    ch_tyre.setText("OilDealer");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n.equalsIgnoreCase("Washing")){
                    ch_tyre.setText("Washing");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n.equalsIgnoreCase("Towing")){
                    ch_tyre.setText("Towing");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n.equalsIgnoreCase("Denting")){
                    ch_tyre.setText("Denting");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n.equalsIgnoreCase("CNG/LPG")){
                    ch_tyre.setText("CNG/LPG");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n.equalsIgnoreCase("Puncture")){
                    ch_tyre.setText("Puncture");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n.equalsIgnoreCase("PetrolPumps")){
                    ch_tyre.setText("Petrol Pumps");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n.equalsIgnoreCase("Parking")){
                    ch_tyre.setText("Parking");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(n.equalsIgnoreCase("Keymaker")){
                    ch_tyre.setText("Keymaker");
                    ch_tyre_center.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }


                if (o.equalsIgnoreCase("DoorSteps")) {
                    ch_battery.setText("Door Steps");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if (o.equalsIgnoreCase("SpareParts")) {
                    ch_battery.setText("Spare Parts");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                } else if (o.equalsIgnoreCase("Tyre")) {
                    ch_battery.setText(" Tyre ");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o.equalsIgnoreCase("Battery")){
                    ch_battery.setText("Battery");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o.equalsIgnoreCase("Decor")){
                    ch_battery.setText("Decor");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o.equalsIgnoreCase("OilDealer")){
                    ch_battery.setText("OilDealer");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o.equalsIgnoreCase("Washing")){
                    ch_battery.setText("Washing");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o.equalsIgnoreCase("Towing")){
                    ch_battery.setText("Towing");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o.equalsIgnoreCase("Denting")){
                    ch_battery.setText("Denting");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o.equalsIgnoreCase("CNG/LPG")){
                    ch_battery.setText("CNG/LPG");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o.equalsIgnoreCase("Puncture")){
                    ch_battery.setText("Puncture");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o.equalsIgnoreCase("PetrolPumps")){
                    ch_battery.setText("Petrol Pumps");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o.equalsIgnoreCase("Parking")){
                    ch_battery.setText("Parking");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(o.equalsIgnoreCase("Keymaker")){
                    ch_battery.setText("Keymaker");
                    ch_battery_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }



                if (p.equalsIgnoreCase("SpareParts")) {
                    ch_decor.setText("Spare Parts");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                } else if (p.equalsIgnoreCase("Tyre")) {
                    ch_decor.setText(" Tyre ");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p.equalsIgnoreCase("Battery")){
                    ch_decor.setText("Battery");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p.equalsIgnoreCase("Decor")){
                    ch_decor.setText("Decor");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p.equalsIgnoreCase("OilDealer")){
                    ch_decor.setText("OilDealer");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p.equalsIgnoreCase("Washing")){
                    ch_decor.setText("Washing");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p.equalsIgnoreCase("Towing")){
                    ch_decor.setText("Towing");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p.equalsIgnoreCase("Denting")){
                    ch_decor.setText("Denting");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p.equalsIgnoreCase("CNG/LPG")){
                    ch_decor.setText("CNG/LPG");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p.equalsIgnoreCase("Puncture")){
                    ch_decor.setText("Puncture");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p.equalsIgnoreCase("PetrolPumps")){
                    ch_decor.setText("Petrol Pumps");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p.equalsIgnoreCase("Parking")){
                    ch_decor.setText("Parking");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(p.equalsIgnoreCase("Keymaker")){
                    ch_decor.setText("Keymaker");
                    ch_decor_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                // The fifth row writes ch_oil and ch_oil_cen. The texts of all six row views,
                // including ch_washing, are read back as they stand when Next is pressed.
                if (q.equalsIgnoreCase("SpareParts")) {
                    ch_oil.setText("Spare Parts");
                    ch_oil_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                } else if (q.equalsIgnoreCase("Tyre")) {
                    ch_oil.setText(" Tyre ");
                    ch_oil_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(q.equalsIgnoreCase("Battery")){
                    ch_oil.setText("Battery");
                    ch_oil_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(q.equalsIgnoreCase("Decor")){
                    ch_oil.setText("Decor");
                    ch_oil_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(q.equalsIgnoreCase("OilDealer")){
                    ch_oil.setText("OilDealer");
                    txt_spareparts.setText("1000.00");
                    ch_oil_cen.setText("1 Year");
                }

                else if(q.equalsIgnoreCase("Washing")){
                    ch_oil.setText("Washing");
                    ch_oil_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(q.equalsIgnoreCase("Towing")){
                    ch_oil.setText("Towing");
                    ch_oil_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(q.equalsIgnoreCase("Denting")){
                    ch_oil.setText("Denting");
                    ch_oil_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(q.equalsIgnoreCase("CNG/LPG")){
                    ch_oil.setText("CNG/LPG");
                    ch_oil_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(q.equalsIgnoreCase("Puncture")){
                    ch_oil.setText("Puncture");
                    ch_oil_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(q.equalsIgnoreCase("PetrolPumps")){
                    ch_oil.setText("Petrol Pumps");
                    ch_oil_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(q.equalsIgnoreCase("Parking")){
                    ch_oil.setText("Parking");
                    ch_oil_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                else if(q.equalsIgnoreCase("Keymaker")){
                    ch_oil.setText("Keymaker");
                    ch_oil_cen.setText("1 Year");
                    txt_spareparts.setText("1000.00");
                }

                // Ends the last case. With zero entries no case runs, and control reaches the
                // amount check with every view as laid out.
                break;
        }


        //Intiaization of amount value
        str_spare = txt_spareparts.getText().toString();
        // Any text other than exactly "1000.00", including layout text left when no branch ran, is
        // replaced, and str_spare is made to agree. From here on, txt_spareparts reads "1000.00".
        if(!str_spare.equalsIgnoreCase("1000.00"))
        {
            txt_spareparts.setText("1000.00");
            str_spare = "1000.00";
        }
        // Everything from here on runs only when txt_spareparts reads "1000.00". That includes
        // looking up the radio groups and wiring both buttons. If no row branch matched, the base
        // amount was written just above, so they are wired all the same.
        if (str_spare.equalsIgnoreCase("1000.00")) {
            // The decimals are dropped so Integer.parseInt can read the base; parseInt throws
            // NumberFormatException on "1000.00". Before any package is picked, total_amt
            // therefore shows 1000.
            str_spare = "1000";

            if (str_spare != null) {
                // Single operand: the starting total is the base alone. The package amounts are
                // added only by the radio listeners.
                int a_amt = Integer.parseInt(str_spare);
                int amount = (a_amt);
                String amount1 = String.valueOf(amount);
                total_amt.setText(amount1);
            }

            // The groups are looked up here and stored in fields. The listeners set below and the
            // Next handler all read these same two instances from this inflated view.
            red_group = (RadioGroup) view1.findViewById(R.id.red_group);
            red_group2= (RadioGroup) view1.findViewById(R.id.red_group2);
            // Enabling a RadioGroup does not change its child buttons; setGroupEnabled below
            // changes those. With neither vehicle kind stored, the buttons keep the enabled state
            // the layout gives them.
            red_group.setEnabled(true);
            red_group2.setEnabled(true);

            // red_group is the two-wheeler group and red_group2 the four-wheeler one. With only
            // "TwoWheeler" stored, the four-wheeler buttons are disabled, and the reverse for
            // "FourWheeler". Example: list [FourWheeler, Washing] disables red_group and leaves
            // red_group2 as laid out.
            if(list.contains("TwoWheeler")){
                setGroupEnabled(red_group2, false);
            }

            if(list.contains("FourWheeler")){
                setGroupEnabled(red_group, false);
            }

            // When both kinds are stored, the two ifs above have just disabled both groups, and
            // this turns both back on. The three ifs must run in this order for that result.
            if(list.contains("TwoWheeler") && list.contains("FourWheeler")){
                setGroupEnabled(red_group, true);
                setGroupEnabled(red_group2, true);
            }
            // A group whose vehicle kind is not stored is not asked for on Next: it adds 0.
            if (!list.contains("TwoWheeler")) {
                str_golden = "0";
            }
            if (!list.contains("FourWheeler")) {
                str_golden1 = "0";
            }
            // Each pick stores this group's amount and package name, then recomputes the total
            // from the base in txt_spareparts and both amounts. A checkedId of -1, which
            // RadioGroup reports when a check is cleared, matches no case and leaves everything
            // unchanged.
            red_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.golden:
                            str_golden = "1000";
                            str_spare = txt_spareparts.getText().toString();
                            // Buttons and names are paired as golden with "Silver", Silver with
                            // "Platinum" and Platinum with "Gold". The name, not the button id, is
                            // what reaches Confirmation.
                            pck_name = "Silver";
                            // str_spare is read from txt_spareparts again on each pick. Only the
                            // exact text "1000.00" is mapped to "1000", so the view must hold that
                            // or a plain integer for the parse below to succeed.
                            if (str_spare.equalsIgnoreCase("1000.00")) {
                                str_spare = "1000";
                            }
                            // The total is updated once each group that the stored vehicle kinds
                            // ask for has a pick. Example: golden (1000) plus Silver1 (5000) plus
                            // the base 1000 shows 7000.
                            if (str_golden != null && str_golden1 != null) {
                                // Example: with only two wheeler stored, str_golden1 is "0", so
                                // picking Silver sets str_golden to 5000 and the total to 1000 +
                                // 5000 + 0 = 6000.
                                int a_amt = Integer.parseInt(str_spare);
                                int s_amt = Integer.parseInt(str_golden);
                                int p_amt = Integer.parseInt(str_golden1);
                                total.setText("Total Amount:");
                                int amount = (a_amt + s_amt + p_amt);
                                String amount1 = String.valueOf(amount);
                                total_amt.setText(amount1);
                            }

                            break;

                        // With both kinds stored and no four-wheeler pick yet, str_golden1 is
                        // still null. This case then records 5000 and "Platinum" but leaves
                        // total_amt at 1000 and the label as laid out.
                        case R.id.Silver:
                            str_golden = "5000";
                            pck_name = "Platinum";
                            str_spare = txt_spareparts.getText().toString();
                            if (str_spare.equalsIgnoreCase("1000.00")) {
                                str_spare = "1000";
                            }

                            if (str_golden != null && str_golden1 != null) {
                                int a_amt = Integer.parseInt(str_spare);
                                int s_amt = Integer.parseInt(str_golden);
                                int p_amt = Integer.parseInt(str_golden1);
                                total.setText("Total Amount:");
                                int amount = (a_amt + s_amt + p_amt);
                                String amount1 = String.valueOf(amount);
                                total_amt.setText(amount1);
                            }


                            break;

                        // 10000 is the largest package, so the biggest total is 1000 + 10000 +
                        // 10000 = 21000, far inside int range.
                        case R.id.Platinum:
                            str_golden = "10000";
                            pck_name = "Gold";
                            str_spare = txt_spareparts.getText().toString();
                            if (str_spare.equalsIgnoreCase("1000.00")) {
                                str_spare = "1000";
                            }

                            if (str_golden != null && str_golden1 != null) {
                                int a_amt = Integer.parseInt(str_spare);
                                int s_amt = Integer.parseInt(str_golden);
                                int p_amt = Integer.parseInt(str_golden1);
                                total.setText("Total Amount:");
                                int amount = (a_amt + s_amt + p_amt);
                                String amount1 = String.valueOf(amount);
                                total_amt.setText(amount1);
                            }
                            break;
                    }
                }
            });


            // Mirrors red_group's listener for the four-wheeler group. It writes str_golden1 and
            // pck_name2 and sums the same three amounts, so the total is the same whichever group
            // is picked last.
            red_group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        // Same pairing as the two-wheeler group: golden1 with "Silver", Silver1
                        // with "Platinum", Platinum1 with "Gold". Example: with neither kind
                        // stored, both amounts start at "0", so picking golden1 alone shows 1000 +
                        // 0 + 1000 = 2000.
                        case R.id.golden1:
                            str_golden1 = "1000";
                            pck_name2 = "Silver";
                            str_spare = txt_spareparts.getText().toString();
                            if (str_spare.equalsIgnoreCase("1000.00")) {
                                str_spare = "1000";
                            }
                            if (str_golden != null && str_golden1 != null) {
                                int a_amt = Integer.parseInt(str_spare);
                                int s_amt = Integer.parseInt(str_golden);
                                int p_amt = Integer.parseInt(str_golden1);
                                total.setText("Total Amount:");
                                int amount = (a_amt + s_amt + p_amt);
                                String amount1 = String.valueOf(amount);
                                total_amt.setText(amount1);
                            }

                            break;

                        case R.id.Silver1:
                            str_golden1 = "5000";
                            pck_name2 = "Platinum";
                            str_spare = txt_spareparts.getText().toString();
                            if (str_spare.equalsIgnoreCase("1000.00")) {
                                str_spare = "1000";
                            }

                            if (str_golden != null && str_golden1 != null) {
                                int a_amt = Integer.parseInt(str_spare);
                                int s_amt = Integer.parseInt(str_golden);
                                int p_amt = Integer.parseInt(str_golden1);
                                total.setText("Total Amount:");
                                int amount = (a_amt + s_amt + p_amt);
                                String amount1 = String.valueOf(amount);
                                total_amt.setText(amount1);
                            }


                            break;

                        // Highest four-wheeler package. Example: with only four wheeler stored,
                        // the total becomes 1000 + 0 + 10000 = 11000.
                        case R.id.Platinum1:
                            str_golden1 = "10000";
                            pck_name2 = "Gold";
                            str_spare = txt_spareparts.getText().toString();
                            if (str_spare.equalsIgnoreCase("1000.00")) {
                                str_spare = "1000";
                            }

                            if (str_golden != null && str_golden1 != null) {
                                int a_amt = Integer.parseInt(str_spare);
                                int s_amt = Integer.parseInt(str_golden);
                                int p_amt = Integer.parseInt(str_golden1);
                                total.setText("Total Amount:");
                                int amount = (a_amt + s_amt + p_amt);
                                String amount1 = String.valueOf(amount);
                                total_amt.setText(amount1);
                            }
                            break;
                    }
                }
            });

            //BTn validate
            btn_ok = (Button) view1.findViewById(R.id.btn_next);
            // Next reads the two groups' checked ids and the six row texts at click time. It then
            // either shows a toast and stays on this screen, or adds the confirmation screen.
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getCheckedRadioButtonId returns -1 when no button in the group is checked.
                    // The checks below test this only for vehicle kinds present in list.
                    int select1= red_group.getCheckedRadioButtonId();
                    int select12=red_group2.getCheckedRadioButtonId();
                    final String ch_spareparts1 = ch_spareparts.getText().toString();
                    final String ch_tyre1 = ch_tyre.getText().toString();
                    final String ch_battery1 = ch_battery.getText().toString();
                    final String ch_decor1 = ch_decor.getText().toString();
                    final String ch_washing1 = ch_washing.getText().toString();
                    final String ch_oil1 = ch_oil.getText().toString();
                    // With neither vehicle kind stored, no pick is required. Next then goes
                    // straight on with both amounts "0", both names null if nothing was picked,
                    // and total_amt at 1000.
                    if(select1== -1 && (list.contains("TwoWheeler"))){
                        Toast.makeText(getActivity(),"Please check two wheeler pakage",Toast.LENGTH_LONG).show();
                    }

                   else if (select12 == -1 && (list.contains("FourWheeler"))) {
                        Toast.makeText(getActivity(),"Please check four wheeler pakage",Toast.LENGTH_LONG).show();

                    }

                    else if(select1== -1 && (list.contains("TwoWheeler")) && select12 == -1 && (list.contains("FourWheeler"))){
                            Toast.makeText(getActivity(),"Please Select Two wheeler as well as Four Wheeler Pakage",Toast.LENGTH_LONG).show();
                            }

                    else {
                        // The total is passed as the text total_amt shows, for example "6000"
                        // after a pick or "1000" with none. It is not parsed again here.
                        String amount_total = total_amt.getText().toString();
                        // A four-wheeler-only summary reads the first package: it is the four-wheeler group's.
                        boolean four_only = list.contains("FourWheeler") && !list.contains("TwoWheeler");
                        // Arguments in order: the total; the first four rows, then ch_washing,
                        // then the fifth row; the first package amount; the four-wheeler amount;
                        // the first package name; the four-wheeler name. Example: list
                        // [FourWheeler, Washing] with Silver1 picked passes "6000", then "5000",
                        // "5000", "Platinum", "Platinum".
                        Fragment detail = Confirmation.newInstance(amount_total, new String[]{ch_spareparts1, ch_tyre1, ch_battery1, ch_decor1, ch_washing1, ch_oil1},
                                four_only ? str_golden1 : str_golden, str_golden1, four_only ? pck_name2 : pck_name, pck_name2);
                        FragmentManager fragmentManager = getFragmentManager();
                        // add, not replace: this fragment and its view stay in home_framelayout
                        // under the new one. The back-stack entry named "back" lets the system
                        // Back key remove the confirmation and show this screen again as it was.
                        fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
                    }
                }
            });

            //Back Button
            btn_back = (Button) view1.findViewById(R.id.btn_back);
            // Back adds a fresh Update_Service on top in the same way. Each press stacks another
            // fragment and another back-stack entry rather than returning to an earlier one.
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment detail = new Update_Service();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
                }
            });
        }

        // The view is returned after all wiring is done. Its listeners stay live for as long as
        // the view exists.
        return view1;
    }

    /**
     * RadioGroup.setEnabled affects only the group view, not its RadioButtons, so the loop sets
     * each direct child too. Children nested deeper than one level are not reached. The helper
     * keeps no state and works on any group passed in.
     */
    private static void setGroupEnabled(RadioGroup group, boolean enabled) {
        group.setEnabled(enabled);
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(enabled);
        }
    }


}
