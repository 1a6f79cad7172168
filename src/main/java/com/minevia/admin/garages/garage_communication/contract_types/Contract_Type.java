/*
 * Builds a contract-package screen from choices stored in the MyPrefs preferences. It reads
 * sixteen service and vehicle-type values, strips their whitespace, and keeps the non-empty ones
 * in a fixed order. The first five of these fill five label rows, each with a service name, a "1
 * Year" term and a 1000.00 amount. Two radio groups set a package amount for each vehicle type,
 * and once both groups hold a choice every change recomputes the total as the 1000 base plus both
 * amounts. The Next button checks that a package is chosen for each vehicle type present, then
 * hands the total, six row labels and both package choices to a Confirmation fragment; Back stacks
 * a PickUpDrop_Services fragment.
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
 * All behaviour lives in onCreateView: it fills the rows, seeds the total and attaches the
 * listeners. The listeners then share state with each other only through this class's fields.
 * Those fields belong to the fragment instance, not the view, and onCreateView never resets
 * str_golden, str_golden1, pck_name or pck_name2. A view created again for the same instance
 * therefore starts with whatever package values earlier clicks left.
 */
public class Contract_Type extends Fragment {
    /**
     * red_group carries the two-wheeler packages and red_group2 the four-wheeler ones. The Next
     * handler checks red_group when "TwoWheeler" is listed and red_group2 when "FourWheeler" is
     * listed. The listeners write str_golden/pck_name and str_golden1/pck_name2 respectively.
     */
    RadioGroup red_group,red_group2;
    Button btn_ok, btn_back;
    String[] contract_duration = new String[]{"Washing", "Spare Parts"};
    String[] vehicle_type = new String[]{"1,000", "1,000",};
    /**
     * total_amt shows the numeric total: "1000" right after setup, then base plus both package
     * amounts once both groups have a choice. total is the caption beside it and is set to "Total
     * Amount:" only when a sum is first computed. Until then it keeps its layout text.
     */
    TextView check_amt, total_amt, txt_amount1, txt_amount2, txt_vehicle_type, txt_vehicle_type1,txt_amount12,txt_amount22,total;
    /**
     * These are the five filled label rows plus ch_washing. onCreateView never writes ch_washing,
     * so it always carries the layout's text, and that text is still passed to Confirmation as the
     * fifth label. The row a service lands in depends only on its position in the list, not on the
     * row's name.
     */
    TextView ch_spareparts, ch_tyre, ch_battery, ch_decor, ch_washing, ch_oil;
    /**
     * The *_cen and ch_tyre_center views show the "1 Year" term for each row. The txt_* views are
     * amount labels. Most branches below write their amount through the single field
     * txt_spareparts, whichever row they fill.
     */
    TextView txt_spareparts, txt_tyre, txt_battery, txt_decor, txt_washing, txt_oil, ch_tyre_center, ch_battery_cen, ch_decor_cen, ch_oil_cen, ch_towing_cen, ch_puncture_cen, ch_washing_cen, ch_denting_cen, ch_spareparts_cen;
    Spinner spinner_contract_type1;
    Spinner spinner;
    /**
     * Each str_ value from the preferences holds a normalized service or vehicle entry. str_golden
     * and str_golden1 hold the chosen package amounts as decimal digit strings, and stay null
     * until their group first fires. str_spare is a scratch copy of the base amount text, and is
     * reset before each parse.
     */
    String str_two_wh, str_four_wh, str_doorstep, str_spare_parts, str_tyre_dealers, str_battery, str_decor, str_oildelear, str_washing, str_towing, str_denting, str_cng, str_puncture, str_petrol_pumps, str_parking, str_key_maker, str_spare, str_golden, str_platinum, str_silver, str_golden1, str_platinum1, str_silver1;
    String str_barrt, str_dec, str_oil, str_tyre, str_wash;
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * These preference fields are static, so every instance of this fragment shares them.
     * onCreateView reassigns sharedpreferences each time it runs, which means the last created
     * view decides which store the field points to.
     */
    public static SharedPreferences sharedpreferences;
    public static SharedPreferences sh;
    public static SharedPreferences.Editor editor, edtr;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    /**
     * pck_name is the package name chosen in red_group and pck_name2 the one chosen in red_group2.
     * Both are null until the matching group fires, and both are forwarded unchanged to
     * Confirmation. Their text comes from the listener cases, not from the radio buttons' ids.
     */
    String pck_name,pck_name2;
    String pck_amt;
    ListView listview_fourwh;
    ArrayAdapter<String> dataAdapter1;
    ListView listView;
    ArrayList<String> categories1;
    /**
     * The raw list holds the normalized non-empty entries in the fixed order of the array below,
     * and is rebuilt on every onCreateView. The listeners read it through this field, so they
     * always see the list from the latest view creation. Only "TwoWheeler" and "FourWheeler" are
     * looked up in it, and those lookups are case-sensitive.
     */
    List list;
    /**
     * onCreateView declares a local array with this same name. That local hides the field, so the
     * shown code never assigns this field.
     */
    String[] newArray;
    private RadioGroup radioSexGroup;

    /**
     * Inflates contract_type1 and looks up the views. It then reads and normalizes the stored
     * choices, fills up to five rows, forces the base amount to 1000.00 and seeds the total. After
     * that it enables the radio groups by vehicle type and attaches both group listeners and both
     * button listeners, in that order. The listeners need the looked-up views, so the lookups must
     * stay ahead of them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fragment's own onCreateView supplies no view here, and its result is discarded; the view
        // returned at the end is the inflated layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.contract_type1, container, false);
        // Keeps the soft keyboard hidden while this screen is showing. The setting is applied to
        // the hosting activity's window, so it stays in effect after this fragment is covered by
        // another one.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Each lookup searches only the freshly inflated view. If the layout lacks one of these
        // ids, findViewById returns null and the first setText on that field throws a
        // NullPointerException.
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
        ch_washing = (TextView) view.findViewById(R.id.ch_washing);
        ch_oil = (TextView) view.findViewById(R.id.ch_oil);
        // The bindings cross here: the field txt_battery holds the view with id txt_spareparts,
        // and (below) the field txt_spareparts holds the view with id txt_battery. Every amount
        // written through txt_spareparts therefore appears in the view whose id is txt_battery.
        txt_battery = (TextView) view.findViewById(R.id.txt_spareparts);
        txt_decor = (TextView) view.findViewById(R.id.txt_decor);
        txt_oil = (TextView) view.findViewById(R.id.txt_oil);
        txt_washing = (TextView) view.findViewById(R.id.txt_washing);
        // This is the other half of the crossed pair. The base amount read back after the size
        // blocks, and by both radio listeners, comes from this field, which is the view with id
        // txt_battery.
        txt_spareparts = (TextView) view.findViewById(R.id.txt_battery);
        txt_tyre = (TextView) view.findViewById(R.id.txt_tyre);
        check_amt = (TextView) view.findViewById(R.id.check_amt);
        txt_vehicle_type = (TextView) view.findViewById(R.id.txt_vehicle_type);
        txt_amount1 = (TextView) view.findViewById(R.id.txt_amount1);
        txt_amount2 = (TextView) view.findViewById(R.id.txt_amount2);
        txt_vehicle_type1 = (TextView) view.findViewById(R.id.txt_vehicle_type1);
        txt_amount12 = (TextView) view.findViewById(R.id.txt_amount12);
        txt_amount22 = (TextView) view.findViewById(R.id.txt_amount22);
        // MODE_PRIVATE keeps the file to this app. The keys read below must be written elsewhere
        // under exactly these names. A key that is absent yields the default "", and that entry is
        // then dropped from the list.
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        str_two_wh = sharedpreferences.getString("str_two_wh", "");
        str_four_wh = sharedpreferences.getString("str_four_wh", "");
        str_tyre_dealers = sharedpreferences.getString("str_tyre_dealers", "");
        str_spare_parts = sharedpreferences.getString("str_spare_parts", "");
        str_doorstep = sharedpreferences.getString("str_doorstep", "");
        str_battery = sharedpreferences.getString("str_battery","");
        str_decor = sharedpreferences.getString("str_decor","");
        str_oildelear = sharedpreferences.getString("str_oildelear","");
        str_washing = sharedpreferences.getString("str_washing","");
        str_towing = sharedpreferences.getString("str_towing","");
        str_denting = sharedpreferences.getString("str_denting","");
        str_cng = sharedpreferences.getString("str_cng","");
        str_puncture = sharedpreferences.getString("str_puncture","");
        str_petrol_pumps = sharedpreferences.getString("str_petrol_pumps","");
        str_parking = sharedpreferences.getString("str_parking","");
        str_key_maker = sharedpreferences.getString("str_key_maker","");
        // A null check guards every value, but with "" as the default a missing key still passes.
        // It is then stripped to "", matches nothing, and is discarded by the length test before
        // any slot is filled.
        if (str_tyre_dealers != null) {
            // The regex removes every run of whitespace, including spaces inside the word. For
            // example " Ty re " becomes "Tyre", and a value made only of spaces becomes "".
            str_tyre_dealers = str_tyre_dealers.replaceAll("\\s+", "");

            // This reassignment only changes the case, for example "TYRE" becomes "Tyre". The slot
            // matching below ignores case, so the main effect is on the stored spelling that
            // reaches the list.
            if (str_tyre_dealers.equalsIgnoreCase("Tyre")) {

                str_tyre_dealers = "Tyre";


            }
        }
        // Vehicle types are not stripped of whitespace. Only the exact phrase "Two Wheeler", in
        // any case, is rewritten to "TwoWheeler". Because list.contains is case-sensitive, a
        // stored "twowheeler" stays as it is and does not count as a two-wheeler entry.
        if (str_two_wh != null) {
            if (str_two_wh.equalsIgnoreCase("Two Wheeler")) {

                str_two_wh = "TwoWheeler";

            }
        }
        // This works the same as the two-wheeler case. Only "Four Wheeler", in any case, becomes
        // "FourWheeler", and that exact spelling is what the radio-group enabling and the Next
        // check look for.
        if (str_four_wh != null) {
            if (str_four_wh.equalsIgnoreCase("Four Wheeler")) {

                str_four_wh = "FourWheeler";


            }
        }
        // After stripping, the value keeps its compact form, for example "Spare Parts" becomes
        // "SpareParts". That compact spelling is exactly what the slot matching below compares
        // against, ignoring case.
        if (str_spare_parts != null) {
            str_spare_parts = str_spare_parts.replaceAll("\\s+", "");
            if (str_spare_parts.equalsIgnoreCase("Spare Parts")) {
              str_spare_parts = "SpareParts";
            }
        }
        // A stored "Door Steps" becomes "DoorSteps" after stripping. Only the third-slot matching
        // has a DoorSteps branch, so where this entry lands in the list decides whether its row is
        // filled.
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
        // "Oil Dealer" strips to "OilDealer", the spelling the slot branches test. Most rows show
        // it back without a space, and only the single-entry case adds the space to the label.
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
        if (str_cng != null) {
            str_cng = str_cng.replaceAll("\\s+", "");
            // Only whitespace is removed, so a stored "CNG / LPG" becomes "CNG/LPG" and keeps the
            // slash that the branches below test for.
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
        // "Petrol Pumps" strips to "PetrolPumps" for matching. Every branch that matches it shows
        // the spaced label "Petrol Pumps".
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
        // "Key maker" strips to "Keymaker". The matching branches show that compact spelling as
        // the label as well.
        if (str_key_maker != null) {
            str_key_maker = str_key_maker.replaceAll("\\s+", "");
            if (str_key_maker.equalsIgnoreCase("Key maker")) {
                str_key_maker = "Keymaker";
            }
        }

       // The order of this array decides the slots. Vehicle types come first, then door steps,
       // then the services. With both vehicle types stored, "TwoWheeler" and "FourWheeler" take
       // slots 1 and 2; no branch below matches them, so those two rows keep their layout text.
       String[] array = {str_two_wh, str_four_wh, str_doorstep, str_spare_parts, str_tyre_dealers,
               str_battery,str_decor,str_oildelear,str_washing,str_towing,str_denting,
               str_cng,str_puncture,str_petrol_pumps,str_parking,str_key_maker};

        // A fresh list on every call means entries from an earlier view creation never carry over.
        list = new ArrayList<String>();

        // Retrieve the values
        for(String s : array) {
            // Both null and empty entries are skipped, and the array order is kept. A two- or
            // four-wheeler value made only of spaces is not stripped, so it has a non-zero length
            // and still takes a slot.
            if(s != null && s.length() > 0) {
                // Add only valid values that are not null
                list.add(s);
            }
        }

        // This toArray copy is a local that hides the field of the same name. The indexing below
        // reads this local copy, not the field.
        String[] newArray = (String[]) list.toArray(new String[list.size()]);
        // five rows take the first five services
        int size=Math.min(newArray.length, 5);
        // Slots map to fixed rows: 1 to ch_spareparts/ch_spareparts_cen, 2 to
        // ch_tyre/ch_tyre_center, 3 to ch_battery/ch_battery_cen, 4 to ch_decor/ch_decor_cen, and
        // 5 to ch_oil/ch_oil_cen. Only sizes 1 to 5 are handled. With 0 entries no
        // row text is set here and the layout's own text stays.
        if(size==1){
            // Here size is min(entries, 5), so with exactly size entries every index up to size-1
            // exists. The same holds for val1 to val5 in the blocks below, and none of them can go
            // out of bounds.
            String val1=newArray[0];
            // Each slot is matched case-insensitively against the stripped spellings. An entry
            // that matches no branch leaves its row with the layout text. Such entries include
            // TwoWheeler, FourWheeler, DoorSteps outside slot 3, and any unknown value.
            if(val1.equalsIgnoreCase("SpareParts")){

                // In the single-entry case this row shows "Spare Parts" and "Oil Dealer" with a
                // space. The multi-entry cases show "SpareParts" and "OilDealer" instead. Because
                // the labels are forwarded to Confirmation, the same choice produces different
                // strings depending on how many entries exist.
                ch_spareparts.setText("Spare Parts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Tyre")){
                // The padding spaces are part of the label. They are read back by the Next handler
                // and sent on as "  Tyre  ".
                ch_spareparts.setText("  Tyre  ");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Battery")){
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Decor")){
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("OilDealer")){
                ch_spareparts.setText("Oil Dealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Washing")){
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Towing")){
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Denting")){
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("CNG/LPG")){
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Puncture")){
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("PetrolPumps")){
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Parking")){
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Keymaker")){
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

        }
        else if(size==2){
            // Two entries fill rows 1 and 2. For example, stored "Spare Parts" and "Tyre" give
            // ["SpareParts","Tyre"], which shows "SpareParts" in ch_spareparts and "  Tyre  " in
            // ch_tyre.
            String val1=newArray[0];
            String val2=newArray[1];

            if(val1.equalsIgnoreCase("SpareParts")){

                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Tyre")){
                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Battery")){
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Decor")){
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("OilDealer")){
                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Washing")){
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Towing")){
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Denting")){
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("CNG/LPG")){
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Puncture")){
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("PetrolPumps")){
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Parking")){
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Keymaker")){
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // The second slot writes its name and term to the ch_tyre row. Its amount still goes
            // through txt_spareparts, so all rows share one amount view and the later writes
            // simply repeat "1000.00".
            if(val2.equalsIgnoreCase("SpareParts")){

                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val2.equalsIgnoreCase("Tyre")){
                ch_tyre.setText("  Tyre  ");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Battery")){
                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Decor")){
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("OilDealer")){
                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Washing")){
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val2.equalsIgnoreCase("Towing")){
                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Denting")){
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("CNG/LPG")){
                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val2.equalsIgnoreCase("Puncture")){
                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("PetrolPumps")){
                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Parking")){
                ch_tyre.setText("Parking");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Keymaker")){
                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

        }
        else if(size==3){
            // Three entries fill rows 1 to 3. The third slot is the only one that tests DoorSteps
            // first.
            String val1=newArray[0];
            String val2=newArray[1];
            String val3=newArray[2];

            if(val1.equalsIgnoreCase("SpareParts")){

                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Tyre")){
                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Battery")){
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Decor")){
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("OilDealer")){
                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Washing")){
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Towing")){
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Denting")){
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("CNG/LPG")){
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Puncture")){
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("PetrolPumps")){
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Parking")){
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Keymaker")){
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            if(val2.equalsIgnoreCase("SpareParts")){

                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val2.equalsIgnoreCase("Tyre")){
                ch_tyre.setText("  Tyre  ");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Battery")){
                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Decor")){
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("OilDealer")){
                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Washing")){
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val2.equalsIgnoreCase("Towing")){
                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Denting")){
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("CNG/LPG")){
                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val2.equalsIgnoreCase("Puncture")){
                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("PetrolPumps")){
                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                // This branch writes the amount through txt_battery, the field bound to the view
                // with id txt_spareparts. So it sets a different view from the other branches. The
                // field txt_spareparts is not written here, and the check after the size blocks
                // still forces it to "1000.00".
                txt_battery.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Parking")){
                ch_tyre.setText("Parking");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Keymaker")){
                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // DoorSteps sits third in the array, so it reaches this slot only when both vehicle
            // types are stored. With two_wh, four_wh and doorstep set, the list starts
            // [TwoWheeler, FourWheeler, DoorSteps] and row 3 shows "Door Steps". With only one
            // vehicle type it lands in slot 2, no branch matches, and row 2 keeps the layout text.
            if(val3.equalsIgnoreCase("DoorSteps")){

                ch_battery.setText("Door Steps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("SpareParts")){

                ch_battery.setText("Spare Parts");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val3.equalsIgnoreCase("Tyre")){
                // From the third slot on, Tyre is shown with a single space of padding on each
                // side, " Tyre ". Slot 2 uses two spaces in the sizes 2 to 4.
                ch_battery.setText(" Tyre ");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Battery")){
                ch_battery.setText("Battery");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Decor")){
                ch_battery.setText("Decor");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("OilDealer")){
                ch_battery.setText("OilDealer");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Washing")){
                ch_battery.setText("Washing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val3.equalsIgnoreCase("Towing")){
                ch_battery.setText("Towing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Denting")){
                ch_battery.setText("Denting");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("CNG/LPG")){
                ch_battery.setText("CNG/LPG");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val3.equalsIgnoreCase("Puncture")){
                ch_battery.setText("Puncture");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("PetrolPumps")){
                ch_battery.setText("Petrol Pumps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Parking")){
                ch_battery.setText("Parking");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Keymaker")){
                ch_battery.setText("Keymaker");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }


        }
        else if(size==4){
            // Four entries fill rows 1 to 4. The fourth slot writes the ch_decor row and has no
            // DoorSteps branch.
            String val1=newArray[0];
            String val2=newArray[1];
            String val3=newArray[2];
            String val4=newArray[3];

            if(val1.equalsIgnoreCase("SpareParts")){

                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Tyre")){
                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Battery")){
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Decor")){
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("OilDealer")){
                // This branch sets no amount, so txt_spareparts keeps whatever an earlier view
                // state left. The check after the size blocks sets it to "1000.00" if it reads
                // anything else.
                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
            }
            else if(val1.equalsIgnoreCase("Washing")){
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Towing")){
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Denting")){
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("CNG/LPG")){
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Puncture")){
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("PetrolPumps")){
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Parking")){
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Keymaker")){
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            if(val2.equalsIgnoreCase("SpareParts")){

                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val2.equalsIgnoreCase("Tyre")){
                ch_tyre.setText("  Tyre  ");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Battery")){
                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Decor")){
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("OilDealer")){
                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Washing")){
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val2.equalsIgnoreCase("Towing")){
                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Denting")){
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("CNG/LPG")){
                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val2.equalsIgnoreCase("Puncture")){
                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("PetrolPumps")){
                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Parking")){
                ch_tyre.setText("Parking");
                txt_spareparts.setText("1000.00");
                ch_tyre_center.setText("1 Year");
            }
            else if(val2.equalsIgnoreCase("Keymaker")){
                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // This is the same third-slot table as in the three-entry case, with DoorSteps matched
            // first.
            if(val3.equalsIgnoreCase("DoorSteps")){

                ch_battery.setText("Door Steps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("SpareParts")){

                ch_battery.setText("Spare Parts");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val3.equalsIgnoreCase("Tyre")){
                ch_battery.setText(" Tyre ");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Battery")){
                ch_battery.setText("Battery");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Decor")){
                ch_battery.setText("Decor");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("OilDealer")){
                ch_battery.setText("OilDealer");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Washing")){
                ch_battery.setText("Washing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val3.equalsIgnoreCase("Towing")){
                ch_battery.setText("Towing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Denting")){
                ch_battery.setText("Denting");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("CNG/LPG")){
                ch_battery.setText("CNG/LPG");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val3.equalsIgnoreCase("Puncture")){
                ch_battery.setText("Puncture");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("PetrolPumps")){
                ch_battery.setText("Petrol Pumps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Parking")){
                ch_battery.setText("Parking");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Keymaker")){
                ch_battery.setText("Keymaker");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

///Decor
            if(val4.equalsIgnoreCase("SpareParts")){

                ch_decor.setText("Spare Parts");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val4.equalsIgnoreCase("Tyre")){
                ch_decor.setText(" Tyre ");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("Battery")){
                ch_decor.setText("Battery");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("Decor")){
                ch_decor.setText("Decor");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("OilDealer")){
                ch_decor.setText("OilDealer");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("Washing")){
                ch_decor.setText("Washing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val4.equalsIgnoreCase("Towing")){
                ch_decor.setText("Towing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("Denting")){
                ch_decor.setText("Denting");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("CNG/LPG")){
                ch_decor.setText("CNG/LPG");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val4.equalsIgnoreCase("Puncture")){
                ch_decor.setText("Puncture");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("PetrolPumps")){
                ch_decor.setText("Petrol Pumps");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("Parking")){
                ch_decor.setText("Parking");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("Keymaker")){
                ch_decor.setText("Keymaker");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

        }
        else if(size==5){
            // Five entries, or more, fill all five rows. For example, eight non-empty entries give
            // size 5, and entries six to eight are not shown anywhere on this screen.
            String val1=newArray[0];
            String val2=newArray[1];
            String val3=newArray[2];
            String val4=newArray[3];
            String val5=newArray[4];

            if(val1.equalsIgnoreCase("SpareParts")){

                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Tyre")){
                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Battery")){
                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Decor")){
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("OilDealer")){
                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Washing")){
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Towing")){
                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Denting")){
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("CNG/LPG")){
                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val1.equalsIgnoreCase("Puncture")){
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("PetrolPumps")){
                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Parking")){
                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val1.equalsIgnoreCase("Keymaker")){
                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            if(val2.equalsIgnoreCase("SpareParts")){

                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val2.equalsIgnoreCase("Tyre")){
                // At this size the second slot shows "Tyre" without padding. Sizes 2 to 4 show "
                // Tyre  " in the same row.
                ch_tyre.setText("Tyre");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Battery")){
                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Decor")){
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("OilDealer")){
                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Washing")){
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val2.equalsIgnoreCase("Towing")){
                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Denting")){
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("CNG/LPG")){
                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val2.equalsIgnoreCase("Puncture")){
                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("PetrolPumps")){
                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Parking")){
                ch_tyre.setText("Parking");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val2.equalsIgnoreCase("Keymaker")){
                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            if(val3.equalsIgnoreCase("DoorSteps")){

                ch_battery.setText("Door Steps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("SpareParts")){

                ch_battery.setText("Spare Parts");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val3.equalsIgnoreCase("Tyre")){
                ch_battery.setText(" Tyre ");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Battery")){
                ch_battery.setText("Battery");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Decor")){
                ch_battery.setText("Decor");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("OilDealer")){
                ch_battery.setText("OilDealer");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Washing")){
                ch_battery.setText("Washing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val3.equalsIgnoreCase("Towing")){
                ch_battery.setText("Towing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Denting")){
                ch_battery.setText("Denting");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("CNG/LPG")){
                ch_battery.setText("CNG/LPG");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val3.equalsIgnoreCase("Puncture")){
                ch_battery.setText("Puncture");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("PetrolPumps")){
                ch_battery.setText("Petrol Pumps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Parking")){
                ch_battery.setText("Parking");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val3.equalsIgnoreCase("Keymaker")){
                ch_battery.setText("Keymaker");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

///Decor
            if(val4.equalsIgnoreCase("SpareParts")){

                ch_decor.setText("Spare Parts");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val4.equalsIgnoreCase("Tyre")){
                ch_decor.setText(" Tyre ");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("Battery")){
                ch_decor.setText("Battery");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("Decor")){
                ch_decor.setText("Decor");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("OilDealer")){
                ch_decor.setText("OilDealer");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("Washing")){
                ch_decor.setText("Washing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val4.equalsIgnoreCase("Towing")){
                ch_decor.setText("Towing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("Denting")){
                ch_decor.setText("Denting");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("CNG/LPG")){
                ch_decor.setText("CNG/LPG");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val4.equalsIgnoreCase("Puncture")){
                ch_decor.setText("Puncture");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("PetrolPumps")){
                ch_decor.setText("Petrol Pumps");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("Parking")){
                ch_decor.setText("Parking");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val4.equalsIgnoreCase("Keymaker")){
                ch_decor.setText("Keymaker");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            ///////Oil
            if(val5.equalsIgnoreCase("SpareParts")){

                ch_oil.setText("Spare Parts");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val5.equalsIgnoreCase("Tyre")){
                ch_oil.setText(" Tyre ");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val5.equalsIgnoreCase("Battery")){
                ch_oil.setText("Battery");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val5.equalsIgnoreCase("Decor")){
                ch_oil.setText("Decor");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val5.equalsIgnoreCase("OilDealer")){
                // The order of these two writes does not matter, because they touch different
                // views.
                ch_oil.setText("OilDealer");
                txt_spareparts.setText("1000.00");
                ch_oil_cen.setText("1 Year");
            }
            else if(val5.equalsIgnoreCase("Washing")){
                ch_oil.setText("Washing");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val5.equalsIgnoreCase("Towing")){
                ch_oil.setText("Towing");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val5.equalsIgnoreCase("Denting")){
                ch_oil.setText("Denting");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val5.equalsIgnoreCase("CNG/LPG")){
                ch_oil.setText("CNG/LPG");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if(val5.equalsIgnoreCase("Puncture")){
                ch_oil.setText("Puncture");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val5.equalsIgnoreCase("PetrolPumps")){
                ch_oil.setText("Petrol Pumps");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val5.equalsIgnoreCase("Parking")){
                ch_oil.setText("Parking");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(val5.equalsIgnoreCase("Keymaker")){
                ch_oil.setText("Keymaker");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

        }

        // This reads back what the size blocks left. With zero entries no block ran, so the text
        // is whatever the layout gave that view.
        str_spare = txt_spareparts.getText().toString();
        // Forcing the text to "1000.00" guarantees that txt_spareparts and str_spare both hold
        // "1000.00" after this step. The listeners later parse this text, so they depend on it
        // being exactly that value.
        if(!str_spare.equalsIgnoreCase("1000.00"))
        {
            txt_spareparts.setText("1000.00");
            str_spare = "1000.00";
        }

        //Default amount
        if(str_spare.equalsIgnoreCase("1000.00")){
            // The enclosing test always holds because of the step above. The block it opens runs
            // to the end of the method and contains all radio-group and button setup, so if the
            // forced value changed, none of the listeners would be attached. "1000.00" is cut to
            // "1000" because Integer.parseInt rejects a decimal point and throws
            // NumberFormatException.
            str_spare="1000";
        // str_spare was set on the line above, so this test cannot fail here.
        if(str_spare!=null){
            int val1=Integer.parseInt(str_spare);
            int a=val1;
            String values=String.valueOf(a);
            // This seeds the total with the base alone, "1000". The caption total is left as it is
            // until both groups have a choice.
            total_amt.setText(values);
        }
        // The groups are looked up only inside the block above, after the rows are filled. Their
        // listeners therefore see the final row texts.
        red_group=(RadioGroup)view.findViewById(R.id.red_group);
        red_group2=(RadioGroup)view.findViewById(R.id.red_group2);
        // Both groups start enabled, and only the checks below turn one off. With neither vehicle
        // type listed, both stay enabled.
        red_group.setEnabled(true);
        red_group2.setEnabled(true);
            // Listing only TwoWheeler disables red_group2 and leaves red_group enabled, the group
            // that the Next check requires for two-wheelers.
            if(list.contains("TwoWheeler")){
                red_group2.setEnabled(false);
            }
            // Listing only FourWheeler disables red_group and leaves red_group2 enabled, the group
            // that the Next check requires for four-wheelers.
            if(list.contains("FourWheeler")){
                red_group.setEnabled(false);

            }
            // With both listed, the two previous checks would have disabled both groups, so both
            // are enabled again here.
            if(list.contains("TwoWheeler")&& list.contains("FourWheeler")){
                red_group.setEnabled(true);
                red_group2.setEnabled(true);
            }
        // Each case stores its package amount and name in the fields shared with the other
        // listener and with Next. It then recomputes the total only if the other group has already
        // stored an amount.
        red_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    // The ids, amounts and names are paired exactly as written: the Platinum id
                    // gives 10000 and "Gold", Silver gives 5000 and "Platinum", and golden gives
                    // 1000 and "Silver".
                    case R.id.Platinum:
                        str_golden = "10000";
                        pck_name="Gold";
                        // The base is re-read from the view on every selection. It must read
                        // "1000.00" or a plain integer, otherwise the parseInt below throws
                        // NumberFormatException.
                        str_spare = txt_spareparts.getText().toString();
                        if (str_spare.equalsIgnoreCase("1000.00")) {
                            str_spare = "1000";
                        }
                            // str_golden1 is null until red_group2 first fires. Until then a
                            // choice here stores its values but leaves total_amt at "1000" and
                            // does not touch the caption.
                            if (str_golden != null && str_golden1 != null) {
                                int val1 = Integer.parseInt(str_spare);
                                int val2 = Integer.parseInt(str_golden);
                                int val3 = Integer.parseInt(str_golden1);
                                total.setText("Total Amount:");
                                // For example, Platinum (10000) chosen after Silver1 (5000) gives
                                // 1000 + 10000 + 5000 = 16000. The largest possible sum is 21000,
                                // far from int overflow.
                                int a = val1 + val2 + val3;
                                String values = String.valueOf(a);
                                total_amt.setText(values);
                            }

                        break;
                    // The Silver id stores 5000 with the name "Platinum" and recomputes the total
                    // in the same way.
                    case R.id.Silver:

                        str_golden = "5000";
                        pck_name="Platinum";
                        str_spare = txt_spareparts.getText().toString();
                        if (str_spare.equalsIgnoreCase("1000.00")) {
                            str_spare = "1000";
                        }
                        if (str_golden != null && str_golden1 != null) {
                            int val1 = Integer.parseInt(str_spare);
                            int val2 = Integer.parseInt(str_golden);
                            int val3 = Integer.parseInt(str_golden1);
                            total.setText("Total Amount:");
                            int a = val1 + val2 + val3;
                            String values = String.valueOf(a);
                            total_amt.setText(values);
                        }
                        break;
                    // The golden id stores 1000 with the name "Silver". The order of its first two
                    // statements does not affect the result.
                    case R.id.golden:

                        str_golden = "1000";
                        str_spare = txt_spareparts.getText().toString();
                        pck_name="Silver";
                        if (str_spare.equalsIgnoreCase("1000.00")) {
                            str_spare = "1000";
                        }
                        if (str_golden != null && str_golden1 != null) {
                            int val1 = Integer.parseInt(str_spare);
                            int val2 = Integer.parseInt(str_golden);
                            int val3 = Integer.parseInt(str_golden1);
                            total.setText("Total Amount:");
                            int a = val1 + val2 + val3;
                            String values = String.valueOf(a);
                            total_amt.setText(values);
                        }
                        break;
                }
            }
        }
        );
            // This mirrors the first listener for red_group2. It writes str_golden1 and pck_name2,
            // and computes the total only once str_golden is set.
            red_group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {

                        // The Platinum1 id gives 10000 and "Gold", Silver1 gives 5000 and
                        // "Platinum", and golden1 gives 1000 and "Silver", matching the first
                        // group's pairing.
                        case R.id.Platinum1:
                            str_golden1 = "10000";
                            pck_name2="Gold";
                            str_spare = txt_spareparts.getText().toString();
                            if (str_spare.equalsIgnoreCase("1000.00")) {
                                str_spare = "1000";
                            }
                            // For example, with Silver (5000) already chosen, picking golden1
                            // gives 1000 + 5000 + 1000 = 7000. Picking it first leaves the total
                            // at 1000 until red_group fires.
                            if (str_golden != null && str_golden1 != null) {
                                int val1 = Integer.parseInt(str_spare);
                                int val2 = Integer.parseInt(str_golden);
                                int val3 = Integer.parseInt(str_golden1);
                                total.setText("Total Amount:");
                                int a = val1 + val2 + val3;
                                String values = String.valueOf(a);
                                total_amt.setText(values);
                            }


                            break;
                        case R.id.Silver1:

                            str_golden1 = "5000";
                            pck_name2="Platinum";
                            str_spare = txt_spareparts.getText().toString();
                            if (str_spare.equalsIgnoreCase("1000.00")) {
                                str_spare = "1000";
                            }
                            if (str_golden != null && str_golden1 != null) {
                                int val1 = Integer.parseInt(str_spare);
                                int val2 = Integer.parseInt(str_golden);
                                int val3 = Integer.parseInt(str_golden1);
                                total.setText("Total Amount:");
                                int a = val1 + val2 + val3;
                                String values = String.valueOf(a);
                                total_amt.setText(values);
                            }
                            break;
                        case R.id.golden1:

                            str_golden1 = "1000";
                            pck_name2="Silver";
                            str_spare = txt_spareparts.getText().toString();
                            if (str_spare.equalsIgnoreCase("1000.00")) {
                                str_spare = "1000";
                            }
                            if (str_golden != null && str_golden1 != null) {
                                int val1 = Integer.parseInt(str_spare);
                                int val2 = Integer.parseInt(str_golden);
                                int val3 = Integer.parseInt(str_golden1);
                                total.setText("Total Amount:");
                                int a = val1 + val2 + val3;
                                String values = String.valueOf(a);
                                total_amt.setText(values);
                            }
                            break;
                    }
                }
            }
            );

        //Button next
       btn_ok = (Button)view.findViewById(R.id.btn_next);
        // Labels, selections and the total are all read at click time, so any change made after
        // setup is what gets sent.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 while nothing in that group is checked.
                int select_id = red_group.getCheckedRadioButtonId();
                int select_id1 = red_group2.getCheckedRadioButtonId();
                // These are the row texts as shown, including any padding and any layout text left
                // in rows that no entry filled. ch_washing is read even though this method never
                // writes it.
                String str_spareparts=ch_spareparts.getText().toString();
                String str_tyre=ch_tyre.getText().toString();
                String str_battery=ch_battery.getText().toString();
                String str_decor=ch_decor.getText().toString();
                String str_washing=ch_washing.getText().toString();
                String str_oil=ch_oil.getText().toString();
                // A choice is required only for vehicle types present in the list. The two-wheeler
                // check comes first, so when both choices are absent only the two-wheeler message
                // appears. With neither type listed, Next proceeds even with no selection, and the
                // package fields may still be null.
                if(select_id == -1 && list.contains("TwoWheeler")){
                    Toast.makeText(getActivity(), "Please check two wheeler pakage", Toast.LENGTH_LONG).show();

                }
               else if(select_id1 == -1 && list.contains("FourWheeler")){
                    Toast.makeText(getActivity(), "Please check four wheeler pakage", Toast.LENGTH_LONG).show();

                }
               else if(select_id == -1 && list.contains("TwoWheeler") &&select_id1 == -1 && list.contains("FourWheeler")){
                    Toast.makeText(getActivity(), "Please Select Two wheeler as well as Four Wheeler Pakage", Toast.LENGTH_LONG).show();

                }
               else{
                   // This sends the total exactly as displayed: "1000" if both groups have not yet
                   // fired, otherwise the last computed sum.
                   String toal_amt=total_amt.getText().toString();

                    // The arguments are passed in this order: total text, six row labels, the
                    // red_group amount, the red_group2 amount, the red_group name and the
                    // red_group2 name. The amounts and names may be null when the matching group
                    // never fired.
                    Fragment detail = Confirmation.newInstance(toal_amt, new String[]{str_spareparts, str_tyre, str_battery, str_decor, str_washing, str_oil}, str_golden, str_golden1, pck_name, pck_name2);
                    FragmentManager fragmentManager = getFragmentManager();
                    // add() places Confirmation over this fragment in home_framelayout without
                    // removing it. Pressing back pops the "back" entry and shows this screen
                    // again.
                    fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();

                }
            }
        });

        //Button back
        btn_back = (Button) view.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This logs at error level with a fixed tag on every Back tap.
                Log.e("INcontractType", " In Contract_Type");
                // Each tap creates a new PickUpDrop_Services instance rather than returning to an
                // existing one.
                Fragment detail = new PickUpDrop_Services();
                FragmentManager fragmentManager = getFragmentManager();
                // Like Next, this adds on top of the container under the back-stack name "back",
                // so repeated taps stack further fragments that back presses remove one at a time.
                fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();

            }
        });
        }
        // The listeners attached above hold references to this fragment's fields and views, so
        // they keep working for as long as this view is shown.
        return view;

    }
}
