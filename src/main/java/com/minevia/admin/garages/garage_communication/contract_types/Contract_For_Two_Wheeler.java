/*
 * Builds a two-wheeler contract package screen from service names saved in the "MyPrefs"
 * preferences. It reads up to sixteen stored names and strips their whitespace, then writes the
 * first five, in a fixed order, into table rows, each with a "1 Year" term and a "1000.00" base
 * amount. A radio group adds a package amount to that base and shows the sum. The next button
 * passes the total, the six row labels, the package amount and the package name to Confirmation.
 * The back button opens PickUpDrop_Services. All setup happens in onCreateView, and the listeners
 * later read the state it leaves in fields such as list, str_golden and pck_name.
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
 * Only onCreateView is overridden. Anything the click and check listeners need after it returns is
 * kept in fields rather than locals, because the anonymous listeners run later and read those
 * fields directly.
 */
public class Contract_For_Two_Wheeler extends Fragment {

    /**
     * Of these groups, only red_group is looked up and given a listener in this class. Its checked
     * button decides the package amount and the package name.
     */
    RadioGroup red_group, red_group2;
    private RadioGroup radioSexGroup;
    Button btn_back, btn_ok;
    /**
     * Holds the service names read from preferences, after whitespace stripping and case fixing.
     * str_golden is also used for the package add-on amount as a decimal string, such as "10000",
     * and stays null until a radio button in red_group is chosen.
     */
    String str_oil, str_towing, str_parking, str_denting, str_doorstep, str_washing, str_key_maker, str_platinum, str_cng, str_golden1, str_battery, str_decor, str_oildelear, str_tyre, str_puncture, str_petrol_pumps, str_silver, str_platinum1, str_golden, str_silver1, str_rto_rules, str_wash;

    ArrayList<String> categories1;
    ArrayAdapter<String> dataAdapter1;
    Spinner spinner;
    /**
     * These preference fields are static, so every instance of this fragment shares one reference
     * and each onCreateView call overwrites it. This class reads from sharedpreferences and never
     * writes to it.
     */
    public static SharedPreferences sharedpreferences;
    public static SharedPreferences sh;
    /**
     * The name of the preferences file passed to getSharedPreferences below. Every key read in
     * onCreateView is looked up in this one file.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * The ch_* views are the label cells of the package table rows, and the ch_*_cen views are the
     * matching duration cells. total_amt shows the running amount, and total is its caption.
     */
    TextView check_amt, txt_amount12, txt_amount22, ch_tyre, ch_battery, ch_decor, ch_oil, ch_spareparts, ch_washing, txt_spareparts, txt_tyre, txt_battery, txt_decor, txt_vehicle_type1, txt_amount1, txt_amount2, txt_vehicle_type, ch_spareparts_cen, ch_tyre_center, ch_battery_cen, ch_decor_cen, ch_oil_cen, ch_washing_cen, total_amt, total,
            txt_oil, ch_towing_cen, ch_denting_cen, txt_washing, ch_puncture_cen;

    public static SharedPreferences.Editor editor;
    public static SharedPreferences.Editor edtr;
    Spinner spinner_contract_type1;
    ListView listView, listview_fourwh;

    /**
     * A raw List of the non-empty normalized service names, kept in order. It is a field because
     * the next-button listener checks it for "TwoWheeler" long after onCreateView has returned.
     */
    List list;
    String[] newArray;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;

    /**
     * pck_name is set only by the radio listener, and the names there are paired with specific
     * amounts. Until a button is checked it is null, and it is handed to Confirmation as null in
     * that case.
     */
    String pck_name, pck_name2, str_tyre_dealers, str_two_wh, str_dec, str_spare_parts, str_four_wh, str_spare, str_barrt, pck_amt;

    String[] vehicle_type = new String[]{"1,000","1,000"};
    String[] contract_duration = new String[]{"Washing", "Spare Parts"};

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot set to false, because the fragment framework adds the
        // returned view to the container itself. Attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.two_wheeler_pakage, container, false);
        // Keeps the soft keyboard hidden while this screen is shown, since the layout's fields are
        // display-only and are filled by code.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // These are the duration cells for the five table rows. Each one is set to "1 Year" when
        // its row's service name is recognized.
        ch_tyre_center = (TextView) view.findViewById(R.id.ch_tyre_center);
        ch_battery_cen = (TextView) view.findViewById(R.id.ch_battery_cen);
        ch_decor_cen = (TextView) view.findViewById(R.id.ch_decor_cen);
        ch_oil_cen = (TextView) view.findViewById(R.id.ch_oil_cen);
        ch_washing_cen = (TextView) view.findViewById(R.id.ch_washing_cen);
        ch_towing_cen = (TextView) view.findViewById(R.id.ch_towing_cen);
        ch_denting_cen = (TextView) view.findViewById(R.id.ch_denting_cen);
        ch_puncture_cen = (TextView) view.findViewById(R.id.ch_puncture_cen);
        ch_spareparts_cen = (TextView) view.findViewById(R.id.ch_spareparts_cen);

        // total_amt starts at the base amount set after the row filling, and the radio listener
        // replaces it with base plus package.
        total_amt = (TextView) view.findViewById(R.id.total_amt);

        total = (TextView) view.findViewById(R.id.total);
        // Filled positions map to rows in this order: the first name goes to ch_spareparts, then
        // ch_tyre, ch_battery, ch_decor and ch_oil. ch_washing is found but never written in this
        // method.
        ch_spareparts = (TextView) view.findViewById(R.id.ch_spareparts);
        ch_tyre = (TextView) view.findViewById(R.id.ch_tyre);
        ch_battery = (TextView) view.findViewById(R.id.ch_battery);
        ch_decor = (TextView) view.findViewById(R.id.ch_decor);

        // The field txt_spareparts is bound to the view with id txt_tyre, and txt_tyre to the view
        // with id txt_spareparts. Every amount write below through txt_spareparts therefore lands
        // in the txt_tyre view.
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

        // getString returns the given default "" when a key is absent, so a missing service later
        // drops out in the non-empty filter instead of becoming a row.
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // The two vehicle entries are read first. They are the only names that skip whitespace
        // stripping below.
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

        // Normalize the stored service names (whitespace stripped) so they match the keys checked below
        if(str_tyre_dealers != null) {
            // Removing every whitespace run turns, for example, " Tyre " into "Tyre". The
            // case-insensitive match then rewrites "tyre" or "TYRE" to the exact spelling "Tyre".
            str_tyre_dealers = str_tyre_dealers.replaceAll("\\s+","");
            if (str_tyre_dealers.equalsIgnoreCase("Tyre")) {
                str_tyre_dealers = "Tyre";
            }
        }
        // The vehicle names are compared with their inner space intact. Only a value equal to "Two
        // Wheeler", ignoring case, becomes "TwoWheeler". A stored "twowheeler" stays as it is, and
        // that matters for the case-sensitive list check in the next-button listener.
        if(str_two_wh!=null) {
            if (str_two_wh.equalsIgnoreCase("Two Wheeler")) {
                str_two_wh = "TwoWheeler";
            }
        }
        // This follows the same rule as the two-wheeler value. "four wheeler" becomes
        // "FourWheeler", and any other spelling is kept unchanged.
        if(str_four_wh!=null) {
            if (str_four_wh.equalsIgnoreCase("Four Wheeler")) {
                str_four_wh = "FourWheeler";
            }
        }
        // str_spare_parts and str_doorstep were read from preferences above with the others.
        if(str_spare_parts !=null) {
            // Stripping alone already turns "Spare Parts" into "SpareParts", and "spare parts"
            // into "spareparts". The row chains below compare ignoring case, so both casings still
            // match the "SpareParts" branches.
            str_spare_parts = str_spare_parts.replaceAll("\\s+","");
            if (str_spare_parts.equalsIgnoreCase("Spare Parts")) {
                str_spare_parts = "SpareParts";
            }
        }

        if(str_doorstep !=null) {
            // As with spare parts, "door steps" becomes "doorsteps" after stripping. That value is
            // still recognized by the second- and third-slot chains, which compare ignoring case.
            str_doorstep = str_doorstep.replaceAll("\\s+","");
            if (str_doorstep.equalsIgnoreCase("Door Steps")) {
                str_doorstep = "DoorSteps";
            }
        }

        if(str_battery !=null) {
            // For single-word names like this one, stripping removes stray spaces, such as
            // "Battery " becoming "Battery". The case-insensitive match then fixes the casing to
            // "Battery".
            str_battery = (str_battery).replaceAll("\\s+","");
            if (str_battery.equalsIgnoreCase("Battery")) {
                str_battery = "Battery";
            }
        }

        if(str_decor !=null) {
            // Decor follows the single-word pattern: whitespace is removed, and then the casing is
            // fixed to "Decor".
            str_decor = str_decor.replaceAll("\\s+","");
            if (str_decor.equalsIgnoreCase("Decor")) {
                str_decor = "Decor";
            }
        }

        if(str_oildelear !=null) {
            // "Oil Dealer" collapses to "OilDealer" through the whitespace removal. The row chains
            // match it ignoring case, so "oildealer" is handled the same way.
            str_oildelear =str_oildelear.replaceAll("\\s+","");
            if (str_oildelear.equalsIgnoreCase("Oil Dealer")) {
                str_oildelear = "OilDealer";
            }
        }

        if(str_washing !=null) {
            // Washing, towing and denting follow the single-word pattern: whitespace is removed,
            // and any casing is normalized to the literal.
            str_washing = str_washing.replaceAll("\\s+","");
            if (str_washing.equalsIgnoreCase("Washing")) {
                str_washing = "Washing";
            }
        }

        if(str_towing !=null) {
            str_towing = str_towing.replaceAll("\\s+","");
            if (str_towing.equalsIgnoreCase("Towing")) {
                str_towing = "Towing";
            }
        }
        if(str_denting !=null) {
            str_denting = str_denting.replaceAll("\\s+", "");
            if (str_denting.equalsIgnoreCase("Denting")) {
                str_denting = "Denting";
            }
        }

        if(str_cng !=null) {
            str_cng = str_cng.replaceAll("\\s+","");
            // Only whitespace is removed, so the slash survives. "cng / lpg" becomes "cng/lpg",
            // which then matches "CNG/LPG" ignoring case and is rewritten to that spelling.
            if (str_cng.equalsIgnoreCase("CNG/LPG")) {
                str_cng= "CNG/LPG";
            }
        }

        if(str_puncture  !=null) {
            str_puncture = str_puncture.replaceAll("\\s+","");
            if (str_puncture.equalsIgnoreCase("Puncture")) {
                str_puncture = "Puncture";
            }
        }

        if(str_petrol_pumps !=null) {
            // "Petrol Pumps" becomes "PetrolPumps" through stripping. This is the spelling the row
            // chains test for before they display "Petrol Pumps" with a space.
            str_petrol_pumps = str_petrol_pumps.replaceAll("\\s+","");
            if (str_petrol_pumps.equalsIgnoreCase("Petrol Pumps")) {
                str_petrol_pumps = "PetrolPumps";
            }
        }

        if(str_parking !=null) {
            str_parking = str_parking.replaceAll("\\s+","");
            if (str_parking.equalsIgnoreCase("Parking")) {
                str_parking = "Parking";
            }
        }

        if(str_key_maker !=null) {
            str_key_maker = str_key_maker.replaceAll("\\s+","");
            // "Key maker" collapses to "Keymaker", which is also the label the rows display.
            if (str_key_maker.equalsIgnoreCase("Key maker")) {
                str_key_maker = "Keymaker";
            }
        }

        // The order here fixes each service's possible row. TwoWheeler can only be at index 0,
        // FourWheeler at index 1 or lower, DoorSteps at 2 or lower, and SpareParts at 3 or lower.
        // For example, two wheeler, door steps and battery give
        // ["TwoWheeler","DoorSteps","Battery"].
        String firstArray[] = {str_two_wh, str_four_wh, str_doorstep, str_spare_parts, str_tyre_dealers, str_battery, str_decor, str_oildelear, str_washing, str_towing, str_denting, str_cng, str_puncture, str_petrol_pumps, str_parking, str_key_maker};
        list = new ArrayList();
        for (String string : firstArray) {
            // Null and empty entries are skipped, so the position of a name depends only on which
            // earlier entries are present. With nothing stored, the list is empty and no row is
            // filled.
            if (string != null && string.length() > 0) {
                list.add(string);
            }
        }
        // This local array shadows the field of the same name. Only the local is filled, and the
        // row-filling code below reads it.
        String[] newArray = (String[]) list.toArray(new String[list.size()]);

        // Fill one row of the package table per selected service, the first five when there are more
        int aa = Math.min(newArray.length, 5);
        // aa caps the rows at five. With eight names, only the first five get rows, and the rest
        // are ignored here, although list still holds all eight. With zero names, none of the
        // branches below runs.
        if(aa == 1)
        {
            // With a single name, the display labels use spaced forms such as "Spare Parts" and
            // "Oil Dealer". The multi-name blocks use "SpareParts" and "OilDealer" in this first
            // row. These labels reach Confirmation unchanged.
            String a =newArray[0];
            if(a.equalsIgnoreCase("SpareParts"))
            {
                ch_spareparts.setText("Spare Parts");
                ch_spareparts_cen.setText("1 Year");
                // Every matched branch below writes the same "1000.00" amount into txt_spareparts,
                // whatever the row. The amount does not grow with the number of services.
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("Tyre")) {
                // The padded "  Tyre  " is the exact text that is displayed and later passed on.
                // Its spaces are part of the label.
                ch_spareparts.setText("  Tyre  ");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Battery"))
            {
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Decor"))
            {
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("OilDealer"))
            {
                ch_spareparts.setText("Oil Dealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Washing"))
            {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Towing"))
            {
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Denting"))
            {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("CNG/LPG"))
            {
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Puncture"))
            {
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("PetrolPumps"))
            {
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Parking"))
            {
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Keymaker"))
            {
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

        }
        else if(aa == 2)
        {
            // With two names, the first chain fills row one. It has no branch for "TwoWheeler",
            // "FourWheeler" or "DoorSteps", so when any of these comes first, the row keeps its
            // layout text.
            String a =newArray[0];
            String b =newArray[1];
            if(a.equalsIgnoreCase("SpareParts"))
            {
                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("Tyre")) {
                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Battery"))
            {
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Decor"))
            {
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("OilDealer"))
            {
                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Washing"))
            {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Towing"))
            {
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Denting"))
            {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("CNG/LPG"))
            {
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Puncture"))
            {
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("PetrolPumps"))
            {
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Parking"))
            {
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Keymaker"))
            {
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // The second name goes to the ch_tyre row. Unlike the first chain, this one recognizes
            // "DoorSteps". For example, ["TwoWheeler","DoorSteps"] leaves row one untouched and
            // shows "Door Steps" with "1 Year" in row two.
            if(b.equalsIgnoreCase("SpareParts"))
            {
                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("DoorSteps")) {
                ch_tyre.setText("Door Steps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Tyre")) {
                ch_tyre.setText("  Tyre  ");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Battery"))
            {
                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Decor")) {
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("OilDealer")) {
                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Washing")) {
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Towing")) {
                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Denting")) {
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("CNG/LPG")) {
                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Puncture")) {
                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("PetrolPumps")) {
                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Parking")) {
                ch_tyre.setText("Parking");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Keymaker")) {
                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

        }
        else if(aa == 3)
        {
            // With three names, rows one and two are filled exactly as in the two-name case, and
            // the third name is handled by the chain that follows.
            String a =newArray[0];
            String b =newArray[1];
            String c =newArray[2];
            if(a.equalsIgnoreCase("SpareParts"))
            {
                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("Tyre")) {
                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Battery"))
            {
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Decor"))
            {
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("OilDealer"))
            {
                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Washing"))
            {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Towing"))
            {
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Denting"))
            {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("CNG/LPG"))
            {
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Puncture"))
            {
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("PetrolPumps"))
            {
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Parking"))
            {
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Keymaker"))
            {
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            // This is the same second-row chain as in the two-name case. It includes the padded "
            // Tyre  " label and the "DoorSteps" branch.
            if(b.equalsIgnoreCase("SpareParts"))
            {
                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("DoorSteps")) {
                ch_tyre.setText("Door Steps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Tyre")) {
                ch_tyre.setText("  Tyre  ");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Battery"))
            {
                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Decor")) {
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("OilDealer")) {
                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Washing")) {
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Towing")) {
                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Denting")) {
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("CNG/LPG")) {
                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Puncture")) {
                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("PetrolPumps")) {
                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Parking")) {
                ch_tyre.setText("Parking");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Keymaker")) {
                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // The third slot goes to the ch_battery row. "DoorSteps" lands in the second slot, after
            // "TwoWheeler", and that chain recognises it too.
            if(c.equalsIgnoreCase("DoorSteps"))
            {
                ch_battery.setText("Door Steps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (c.equalsIgnoreCase("SpareParts")) {
                ch_battery.setText("Spare Parts");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Tyre")) {
                // In the third row, the tyre label is padded with one space on each side, not two,
                // so Confirmation receives " Tyre " here.
                ch_battery.setText(" Tyre ");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Battery")) {
                ch_battery.setText("Battery");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (c.equalsIgnoreCase("Decor")) {
                ch_battery.setText("Decor");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("OilDealer")) {
                ch_battery.setText("OilDealer");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (c.equalsIgnoreCase("Washing")) {
                ch_battery.setText("Washing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Towing")) {
                ch_battery.setText("Towing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Denting")) {
                ch_battery.setText("Denting");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (c.equalsIgnoreCase("CNG/LPG")) {
                ch_battery.setText("CNG/LPG");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Puncture")) {
                ch_battery.setText("Puncture");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("PetrolPumps")) {
                ch_battery.setText("Petrol Pumps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Parking")) {
                ch_battery.setText("Parking");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Keymaker")) {
                ch_battery.setText("Keymaker");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

        }
        else if(aa == 4)
        {
            // With four names, rows one to three repeat the three-name logic, and the fourth name
            // fills the ch_decor row.
            String a =newArray[0];
            String b =newArray[1];
            String c =newArray[2];
            String d =newArray[3];
            if(a.equalsIgnoreCase("SpareParts"))
            {
                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("Tyre")) {
                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Battery"))
            {
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Decor"))
            {
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("OilDealer"))
            {
                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Washing"))
            {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Towing"))
            {
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Denting"))
            {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("CNG/LPG"))
            {
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Puncture"))
            {
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("PetrolPumps"))
            {
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Parking"))
            {
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Keymaker"))
            {
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            if(b.equalsIgnoreCase("SpareParts"))
            {
                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("DoorSteps")) {
                ch_tyre.setText("Door Steps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Tyre")) {
                ch_tyre.setText("  Tyre  ");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Battery"))
            {
                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Decor")) {
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("OilDealer")) {
                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Washing")) {
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Towing")) {
                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Denting")) {
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("CNG/LPG")) {
                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Puncture")) {
                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("PetrolPumps")) {
                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Parking")) {
                ch_tyre.setText("Parking");
                // This branch sets the amount before the duration. The two views are independent,
                // so the result is the same as in the other branches.
                txt_spareparts.setText("1000.00");
                ch_tyre_center.setText("1 Year");
            }
            else if (b.equalsIgnoreCase("Keymaker")) {
                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            if(c.equalsIgnoreCase("DoorSteps"))
            {
                ch_battery.setText("Door Steps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (c.equalsIgnoreCase("SpareParts")) {
                ch_battery.setText("Spare Parts");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Tyre")) {
                ch_battery.setText(" Tyre ");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Battery"))
            {
                ch_battery.setText("Battery");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (c.equalsIgnoreCase("Decor")) {
                ch_battery.setText("Decor");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("OilDealer")) {
                ch_battery.setText("OilDealer");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (c.equalsIgnoreCase("Washing")) {
                ch_battery.setText("Washing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Towing")) {
                ch_battery.setText("Towing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Denting")) {
                ch_battery.setText("Denting");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (c.equalsIgnoreCase("CNG/LPG")) {
                ch_battery.setText("CNG/LPG");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Puncture")) {
                ch_battery.setText("Puncture");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("PetrolPumps")) {
                ch_battery.setText("Petrol Pumps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Parking")) {
                ch_battery.setText("Parking");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Keymaker")) {
                ch_battery.setText("Keymaker");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // The fourth-slot chain has no "DoorSteps" branch. It does not need one: DoorSteps is
            // third in the source order, so it can never sit at index 3.
            if(d.equalsIgnoreCase("SpareParts"))
            {
                ch_decor.setText("Spare Parts");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (d.equalsIgnoreCase("Tyre")) {
                ch_decor.setText(" Tyre ");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Battery"))
            {
                ch_decor.setText("Battery");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Decor"))
            {
                ch_decor.setText("Decor");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("OilDealer")) {
                ch_decor.setText("OilDealer");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (d.equalsIgnoreCase("Washing")) {
                ch_decor.setText("Washing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Towing")) {
                ch_decor.setText("Towing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Denting")) {
                ch_decor.setText("Denting");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (d.equalsIgnoreCase("CNG/LPG")) {
                ch_decor.setText("CNG/LPG");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Puncture")) {
                ch_decor.setText("Puncture");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("PetrolPumps")) {
                ch_decor.setText("Petrol Pumps");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Parking")) {
                ch_decor.setText("Parking");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Keymaker")) {
                ch_decor.setText("Keymaker");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
        }
        else if(aa == 5)
        {
            // With five or more names, five rows are filled. d1 is the fifth name and goes to the
            // ch_oil row.
            String a =newArray[0];
            String b =newArray[1];
            String c =newArray[2];
            String d =newArray[3];
            String d1 =newArray[4];
            if(a.equalsIgnoreCase("SpareParts"))
            {
                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("Tyre")) {
                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Battery"))
            {
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Decor"))
            {
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("OilDealer"))
            {
                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Washing"))
            {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Towing"))
            {
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Denting"))
            {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("CNG/LPG"))
            {
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Puncture"))
            {
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("PetrolPumps"))
            {
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Parking"))
            {
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Keymaker"))
            {
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            if(b.equalsIgnoreCase("SpareParts"))
            {
                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("DoorSteps")) {
                ch_tyre.setText("Door Steps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Tyre")) {
                // In this five-name block only, the second row's tyre label is the unpadded
                // "Tyre". The two-, three- and four-name blocks use "  Tyre  " in the same row.
                ch_tyre.setText("Tyre");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Battery"))
            {
                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Decor")) {
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("OilDealer")) {
                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Washing")) {
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Towing")) {
                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Denting")) {
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("CNG/LPG")) {
                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Puncture")) {
                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("PetrolPumps")) {
                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Parking")) {
                ch_tyre.setText("Parking");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Keymaker")) {
                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            if(c.equalsIgnoreCase("DoorSteps"))
            {
                ch_battery.setText("Door Steps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (c.equalsIgnoreCase("SpareParts")) {
                ch_battery.setText("Spare Parts");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Tyre")) {
                ch_battery.setText(" Tyre ");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Battery"))
            {
                ch_battery.setText("Battery");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (c.equalsIgnoreCase("Decor")) {
                ch_battery.setText("Decor");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("OilDealer")) {
                ch_battery.setText("OilDealer");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (c.equalsIgnoreCase("Washing")) {
                ch_battery.setText("Washing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Towing")) {
                ch_battery.setText("Towing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Denting")) {
                ch_battery.setText("Denting");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (c.equalsIgnoreCase("CNG/LPG")) {
                ch_battery.setText("CNG/LPG");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Puncture")) {
                ch_battery.setText("Puncture");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("PetrolPumps")) {
                ch_battery.setText("Petrol Pumps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Parking")) {
                ch_battery.setText("Parking");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Keymaker")) {
                ch_battery.setText("Keymaker");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            if(d.equalsIgnoreCase("SpareParts"))
            {
                ch_decor.setText("Spare Parts");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (d.equalsIgnoreCase("Tyre")) {
                ch_decor.setText(" Tyre ");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Battery"))
            {
                ch_decor.setText("Battery");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Decor"))
            {
                ch_decor.setText("Decor");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("OilDealer")) {
                ch_decor.setText("OilDealer");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (d.equalsIgnoreCase("Washing")) {
                ch_decor.setText("Washing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Towing")) {
                ch_decor.setText("Towing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Denting")) {
                ch_decor.setText("Denting");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (d.equalsIgnoreCase("CNG/LPG")) {
                ch_decor.setText("CNG/LPG");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Puncture")) {
                ch_decor.setText("Puncture");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("PetrolPumps")) {
                ch_decor.setText("Petrol Pumps");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Parking")) {
                ch_decor.setText("Parking");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Keymaker")) {
                ch_decor.setText("Keymaker");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // The fifth slot is at index 4, so the only names that can reach it are Tyre or a
            // later name in the source order. Spare parts, door steps and the vehicle names always
            // sit earlier.
            if(d1.equalsIgnoreCase("SpareParts"))
            {
                ch_oil.setText("Spare Parts");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (d1.equalsIgnoreCase("Tyre")) {
                ch_oil.setText(" Tyre ");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d1.equalsIgnoreCase("Battery"))
            {
                ch_oil.setText("Battery");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d1.equalsIgnoreCase("Decor"))
            {
                ch_oil.setText("Decor");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d1.equalsIgnoreCase("OilDealer")) {
                // The setText order differs here, but the result matches the other branches: the
                // row reads "OilDealer" with "1 Year", and the amount is "1000.00".
                ch_oil.setText("OilDealer");
                txt_spareparts.setText("1000.00");

                ch_oil_cen.setText("1 Year");
            } else if (d1.equalsIgnoreCase("Washing")) {
                ch_oil.setText("Washing");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d1.equalsIgnoreCase("Towing")) {
                ch_oil.setText("Towing");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d1.equalsIgnoreCase("Denting")) {
                ch_oil.setText("Denting");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (d1.equalsIgnoreCase("CNG/LPG")) {
                ch_oil.setText("CNG/LPG");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d1.equalsIgnoreCase("Puncture")) {
                ch_oil.setText("Puncture");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d1.equalsIgnoreCase("PetrolPumps")) {
                ch_oil.setText("Petrol Pumps");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d1.equalsIgnoreCase("Parking")) {
                ch_oil.setText("Parking");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d1.equalsIgnoreCase("Keymaker")) {
                ch_oil.setText("Keymaker");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

        }
        // The amount is read back from the view rather than tracked in a variable, because a count
        // of zero or an unmatched name leaves it with whatever the layout held.
        str_spare = txt_spareparts.getText().toString();
        if(!str_spare.equalsIgnoreCase("1000.00"))
        {
            txt_spareparts.setText("1000.00");
            str_spare = "1000.00";
        }
        // Everything inside this block runs only when txt_spareparts reads "1000.00", compared
        // without regard to case. That includes the starting total, the radio group listener and
        // both button listeners. If the count is 0, or no stored name matched a row
        // chain above, the base amount is written first, so these listeners are still attached.
        if(str_spare.equalsIgnoreCase("1000.00"))
        {
            // Integer.parseInt accepts only integer text and throws NumberFormatException on
            // "1000.00", so the string is swapped for "1000" first. The starting total therefore
            // shows "1000".
            str_spare = "1000";
            if(str_spare != null){
                int first = Integer.parseInt(str_spare);
                int total_amount = first;

                String total_amt1 = String.valueOf(total_amount);
                total_amt.setText(total_amt1);
            }

            // The listener is attached only when this block runs. The checked id chooses the
            // package amount, which is added to the base amount to give the total.
            red_group = (RadioGroup) view.findViewById(R.id.red_group);
            red_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each case adds a fixed amount to the base of 1000. The results are 11000 for
                    // Platinum, 6000 for Silver and 2000 for golden.
                    switch (checkedId) {
                        // The Platinum button sets the amount "10000" and the package name "Gold".
                        // Both are kept in fields because the next-button listener reads them.
                        case R.id.Platinum:

                            str_golden = "10000";
                            pck_name = "Gold";
                            // The base is re-read from the view on each check, which overwrites
                            // the str_spare field. A later change to that view's text would change
                            // every total computed here.
                            str_spare = txt_spareparts.getText().toString();
                            // Without this conversion, parseInt would throw on the decimal text.
                            // Any text other than "1000.00" is passed to parseInt as it is and
                            // must be a plain integer.
                            if(str_spare.equalsIgnoreCase("1000.00"))
                            {
                                str_spare = "1000";
                            }
                            if(str_golden != null){
                                int first = Integer.parseInt(str_spare);
                                int golden = Integer.parseInt(str_golden);
                                // The caption is set only once a package is chosen, so before the
                                // first check it keeps its layout text.
                                total.setText("Total Amount:");

                                int total_amount = first + golden;
                                String total_amt1 = String.valueOf(total_amount);
                                total_amt.setText(total_amt1);
                            }
                            break;

                        // The Silver button sets the amount "5000" and the package name
                        // "Platinum". With the base of 1000, the total shown is 6000.
                        case R.id.Silver:
                            str_golden = "5000";
                            pck_name = "Platinum";
                            str_spare = txt_spareparts.getText().toString();
                            if(str_spare.equalsIgnoreCase("1000.00"))
                            {
                                str_spare = "1000";
                            }
                            if(str_golden != null){
                                int first = Integer.parseInt(str_spare);
                                int golden = Integer.parseInt(str_golden);
                                total.setText("Total Amount:");

                                int total_amount = first + golden;
                                String total_amt1 = String.valueOf(total_amount);
                                total_amt.setText(total_amt1);
                            }
                            break;

                        // The golden button sets the amount "1000" and the package name "Silver",
                        // so the total is 1000 + 1000 = 2000.
                        case R.id.golden:
                            str_golden = "1000";
                            pck_name = "Silver";
                            str_spare = txt_spareparts.getText().toString();
                            if(str_spare.equalsIgnoreCase("1000.00")) {
                                str_spare = "1000";
                            }
                            if(str_golden != null){
                                int first = Integer.parseInt(str_spare);
                                int golden = Integer.parseInt(str_golden);
                                total.setText("Total Amount:");

                                int total_amount = first + golden ;
                                String total_amt1 = String.valueOf(total_amount);
                                total_amt.setText(total_amt1);
                            }
                            break;

                        // Any other id, including -1 when the group's check is cleared, leaves the
                        // total, str_golden and pck_name as they were.
                        default:
                            break;
                    }
                }
            });
            // This is the button with id btn_next, stored in btn_ok. Its listener gathers the
            // current screen state and opens the confirmation step.
            btn_ok = (Button) view.findViewById(R.id.btn_next);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // RadioGroup returns -1 when no button is checked. That value triggers the
                    // prompt below when a two-wheeler is in the list.
                    int id = red_group.getCheckedRadioButtonId();
                    // Each label is read as shown. A row whose service was not recognized keeps
                    // its layout text, and ch_washing is never written in this class, so it always
                    // carries its layout text.
                    String str_spareparts = ch_spareparts.getText().toString();
                    String ch_tyre1 = ch_tyre.getText().toString();
                    String ch_battery1 = ch_battery.getText().toString();
                    String ch_decor1 = ch_decor.getText().toString();
                    String ch_washing1 = ch_washing.getText().toString();
                    String oil = ch_oil.getText().toString();

                    // List.contains compares with equals, so it is case-sensitive. Only the exact
                    // "TwoWheeler" produced by normalization triggers the prompt, and a stored
                    // "twowheeler" would not. Without a two-wheeler, the user can continue with no
                    // package chosen.
                    if(id == -1 && list.contains("TwoWheeler")) {
                        Toast.makeText(getActivity(), "Please check two wheeler pakage", Toast.LENGTH_LONG).show();
                    }
                    else {
                        // If no package was chosen, this is the starting "1000", and str_golden
                        // and pck_name are still null when passed on.
                        String amt = total_amt.getText().toString();
                        // Arguments in order: the total text, the six row labels in fixed row
                        // order (ch_spareparts, ch_tyre, ch_battery, ch_decor, ch_washing,
                        // ch_oil), the package amount, null, the package name, and null.
                        Fragment detail = Confirmation.newInstance(amt, new String[]{str_spareparts, ch_tyre1, ch_battery1, ch_decor1, ch_washing1, oil}, str_golden, null, pck_name, null);
                        FragmentManager fragmentManager = getFragmentManager();
                        // add places the confirmation fragment on top of this one in
                        // home_framelayout instead of replacing it. addToBackStack lets the back
                        // key pop it and show this screen again.
                        fragmentManager.beginTransaction()
                                .add(R.id.home_framelayout, detail)
                                .addToBackStack("back")
                                .commit();
                    }
                }
            });

            // The back button is wired up inside the same block as the other listeners, so it
            // shares that block's entry condition.
            btn_back = (Button) view.findViewById(R.id.btn_back);
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is logged at error level with a fixed tag. It records only that the
                    // back button was pressed.
                    Log.e("INTWOWheeler"," In Contract_Type_Two_Wheeler");
                    Fragment detail = new PickUpDrop_Services();
                    FragmentManager fragmentManager = getFragmentManager();
                    // PickUpDrop_Services is also added on top with a back-stack entry rather than
                    // replacing this screen, so pressing the system back key returns here.
                    fragmentManager.beginTransaction()
                            .add(R.id.home_framelayout, detail)
                            .addToBackStack("back")
                            .commit();
                }
            });
        }
        // The listeners attached above keep references to this fragment's fields, so they use the
        // state computed in this call whenever they fire.
        return view;
    }}
