/*
 * Builds a contract summary screen from service choices saved in the "MyPrefs" preference file.
 * onCreateView reads one string per service key and strips whitespace from each service value. It
 * keeps the non-empty values in a fixed order and writes up to five of them into five label rows,
 * each with the term "1 Year". Matching row branches write the price text "1000.00" into the
 * single txt_spareparts view, which is then parsed to an integer and shown in total_amt. The OK
 * button reads the row labels and that total back out of the views at click time and hands them to
 * Confirmation, while the back button opens PickUpDrop_Services; both add the new fragment on top
 * of this one in home_framelayout with a back-stack entry.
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

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.garage_communication.Confirmation;
import com.minevia.admin.garages.garage_communication.PickUpDrop_Services;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment keeps no arguments or saved state of its own: everything it shows is rebuilt in
 * onCreateView from the preference file and the layout, so each new view rereads the preferences
 * and redraws the rows from scratch. The views, the str_ strings and the static preference
 * reference are the only state the method and its two click handlers share.
 */
public class Contract_Type_Services extends Fragment {
    RadioGroup red_group, red_group2;
    Spinner spinner, spinner_contract_type1;
    ListView listView, listview_fourwh;
    ArrayList<String> categories1;
    ArrayAdapter<String> dataAdapter1;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    /**
     * These hold the raw values read from the preference file under keys of the same names, and
     * the normalization blocks rewrite them in place. The fourteen service fields, all but
     * str_two_wh and str_four_wh, feed firstArray in the order doorstep, spare parts, tyre,
     * battery, decor, oil, washing, towing, denting, CNG, puncture, petrol pumps, parking, key
     * maker. That order, not this declaration order, decides which row each selection lands in.
     */
    String str_two_wh, str_four_wh, str_spare_parts, str_tyre_dealers, str_battery, str_decor, str_oildelear, str_washing, str_towing, str_denting,str_cng,str_puncture,str_petrol_pumps,str_parking,str_key_maker,str_doorstep;
    String str_silver, str_golden, str_platinum, str_silver1, str_golden1, str_platinum1;
    /**
     * str_spare holds the price text read back from txt_spareparts just before the total is
     * parsed. It is the only field on this line that onCreateView sets.
     */
    String str_spare, str_barrt, str_dec, str_oil, str_tyre, str_wash;
    String[] contract_duration = {"Washing", "Spare Parts"};
    String[] vehicle_type = {"1,000", "1,000"};
    Button btn_ok,btn_back;
    /**
     * Term views, one per row: ch_spareparts_cen, ch_tyre_center, ch_battery_cen, ch_decor_cen and
     * ch_oil_cen pair with row labels one to five, and each matching branch sets its row's term to
     * "1 Year". The washing, towing, denting and puncture term views are bound but given no text
     * here.
     */
    TextView ch_spareparts_cen,ch_tyre_center,ch_battery_cen,ch_decor_cen,ch_oil_cen,ch_washing_cen,ch_towing_cen,ch_denting_cen,ch_puncture_cen;
    /**
     * Row labels by slot: ch_spareparts takes newArray[0], ch_tyre takes [1], ch_battery [2],
     * ch_decor [3] and ch_oil [4], whatever service each slot holds, so a row view's name says
     * nothing about its content. ch_washing is read by the OK button, but no branch writes it, so
     * it passes on its layout text. txt_spareparts is the one price view that the rows write to,
     * and total_amt shows the integer total.
     */
    TextView ch_spareparts,ch_tyre,ch_battery,ch_decor,txt_spareparts,txt_tyre,txt_battery,txt_decor,ch_oil,txt_oil,ch_washing,txt_washing,total,total_amt;
    TextView check_amt, txt_vehicle_type, txt_amount1, txt_amount2,txt_vehicle_type1,txt_amount12,txt_amount22;
    /**
     * This is the name of the private preference file that onCreateView reads the service and
     * vehicle selections from. Each key read from it matches the str_ field of the same name.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    /**
     * The field is static, so one reference is shared by every instance of this fragment.
     * onCreateView reassigns it on each call before any read, so a read never goes through a
     * reference left over from another instance.
     */
    public static SharedPreferences sharedpreferences;
    public static SharedPreferences sh;
    public static SharedPreferences.Editor editor;
    private RadioGroup radioSexGroup;
    public static SharedPreferences.Editor edtr;

    String[] newArray;

    /**
     * Builds the whole screen in one pass and returns the inflated view. The steps depend on their
     * order. The views must be bound before the row branches write them. The strings must be
     * normalized before the filter, so that values reduced to "" drop out. The price must be
     * written into txt_spareparts before it is read back for the total, and the buttons are wired
     * last, once their handlers' views hold their final text.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base implementation is called only for its side effects; its return value is
        // discarded and the inflated layout is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself. Attaching it here as well would give the view a parent before the
        // manager tries to add it.
        View view1 = inflater.inflate(R.layout.two_four_only, container, false);
        // This sets the soft-input mode on the host activity's window, not on this fragment. The
        // keyboard therefore stays hidden on entry for whatever the activity shows afterwards too,
        // until something sets the mode again.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Each lookup returns null if two_four_only lacks that id, and the first setText or
        // getText on it would then throw. Any row view that a branch or a click handler touches
        // must therefore exist in the layout.
        ch_tyre_center=(TextView)view1.findViewById(R.id.ch_tyre_center);
        ch_battery_cen=(TextView)view1.findViewById(R.id.ch_battery_cen);
        ch_decor_cen=(TextView)view1.findViewById(R.id.ch_decor_cen);
        ch_oil_cen=(TextView)view1.findViewById(R.id.ch_oil_cen);
        ch_washing_cen=(TextView)view1.findViewById(R.id.ch_washing_cen);
        ch_towing_cen=(TextView)view1.findViewById(R.id.ch_towing_cen);
        ch_denting_cen=(TextView)view1.findViewById(R.id.ch_denting_cen);
        ch_puncture_cen=(TextView)view1.findViewById(R.id.ch_puncture_cen);
        ch_spareparts_cen=(TextView)view1.findViewById(R.id.ch_spareparts_cen);
        total_amt=(TextView)view1.findViewById(R.id.total_amt);
        total=(TextView)view1.findViewById(R.id.total);
        ch_spareparts=(TextView)view1.findViewById(R.id.ch_spareparts);
        ch_tyre=(TextView)view1.findViewById(R.id.ch_tyre);
        ch_battery=(TextView)view1.findViewById(R.id.ch_battery);
        ch_decor=(TextView)view1.findViewById(R.id.ch_decor);
        txt_spareparts=(TextView)view1.findViewById(R.id.txt_spareparts);
        txt_tyre=(TextView)view1.findViewById(R.id.txt_tyre);
        txt_battery=(TextView)view1.findViewById(R.id.txt_battery);
        txt_decor=(TextView)view1.findViewById(R.id.txt_decor);
        txt_oil=(TextView)view1.findViewById(R.id.txt_oil);
        ch_oil=(TextView)view1.findViewById(R.id.ch_oil);
        txt_washing=(TextView)view1.findViewById(R.id.txt_washing);
        ch_washing=(TextView)view1.findViewById(R.id.ch_washing);

        // These four views, and the three bound after them, get no text in this method, so they
        // show whatever the layout gives them.
        check_amt = (TextView) view1.findViewById(R.id.check_amt);
        txt_vehicle_type = (TextView) view1.findViewById(R.id.txt_vehicle_type);
        txt_amount1 = (TextView) view1.findViewById(R.id.txt_amount1);
        txt_amount2 = (TextView) view1.findViewById(R.id.txt_amount2);

        txt_vehicle_type1 = (TextView) view1.findViewById(R.id.txt_vehicle_type1);
        txt_amount12 = (TextView) view1.findViewById(R.id.txt_amount12);
        txt_amount22 = (TextView) view1.findViewById(R.id.txt_amount22);

        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        // MODE_PRIVATE limits the file to this app.
        sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // Every read passes "" as the default, so a key that was never written comes back as an
        // empty string. The normalization keeps it empty and the filter below drops it, so an
        // unset service simply takes no row.
        str_two_wh = sharedpreferences.getString("str_two_wh", "");
        str_four_wh = sharedpreferences.getString("str_four_wh", "");
        str_tyre_dealers= sharedpreferences.getString("str_tyre_dealers", "");
        str_spare_parts = sharedpreferences.getString("str_spare_parts", "");
        str_doorstep = sharedpreferences.getString("str_doorstep", "");
        str_battery= sharedpreferences.getString("str_battery", "");
        str_decor= sharedpreferences.getString("str_decor", "");
        str_oildelear= sharedpreferences.getString("str_oildelear", "");
        str_washing= sharedpreferences.getString("str_washing", "");
        str_towing= sharedpreferences.getString("str_towing", "");
        str_denting= sharedpreferences.getString("str_denting", "");
        str_cng= sharedpreferences.getString("str_cng", "");
        str_puncture= sharedpreferences.getString("str_puncture", "");
        str_petrol_pumps= sharedpreferences.getString("str_petrol_pumps", "");
        str_parking= sharedpreferences.getString("str_parking", "");
        str_key_maker= sharedpreferences.getString("str_key_maker", "");

        // Whitespace anywhere in the value is removed, not just at the ends. A case-insensitive
        // match against "Tyre" then rewrites the value to that exact spelling: " tyre " becomes
        // "tyre", matches, and is stored as "Tyre". "Tyres" stays "Tyres", still passes the filter
        // and takes a slot, but no row branch matches it, so that row keeps its layout text.
        if (str_tyre_dealers != null) {
            str_tyre_dealers = str_tyre_dealers.replaceAll("\\s+", "");
            if (str_tyre_dealers.equalsIgnoreCase("Tyre")) {
                str_tyre_dealers = "Tyre";
            }
        }
        // Unlike the service values, the two vehicle values keep their whitespace. They are not
        // placed in firstArray, so a stored vehicle type takes up no service row.
        if (str_two_wh != null) {
            // Only the exact phrase with a single space, in any case, is compacted. "TWO WHEELER"
            // becomes "TwoWheeler", while "Two  Wheeler" with two spaces is left as stored.
            if (str_two_wh.equalsIgnoreCase("Two Wheeler")) {
                str_two_wh = "TwoWheeler";
            }
        }
            // The four-wheeler value follows the same rule as the two-wheeler value: only "Four
            // Wheeler" with one space, in any case, becomes "FourWheeler".
            if (str_four_wh != null) {
                if (str_four_wh.equalsIgnoreCase("Four Wheeler")) {
                    str_four_wh = "FourWheeler";
                }
            }

        // str_spare_parts and str_doorstep were read from preferences above with the others.
        if (str_spare_parts != null) {
            // The whitespace removal alone turns "Spare Parts" into "SpareParts", which is the
            // form the row chains test for. Those tests ignore case, so a stored "spare parts"
            // ends up as "spareparts" and still matches.
            str_spare_parts = str_spare_parts.replaceAll("\\s+", "");
            if (str_spare_parts.equalsIgnoreCase("Spare Parts")) {
                str_spare_parts = "SpareParts";
            }
        }


        // The doorstep value follows the same pattern: "Door Steps" is reduced to "DoorSteps" by
        // the whitespace removal, and the row chains match that token whatever its case.
        if (str_doorstep != null) {
            str_doorstep = str_doorstep.replaceAll("\\s+", "");
            if (str_doorstep.equalsIgnoreCase("Door Steps")) {
                str_doorstep = "DoorSteps";
            }
        }

        // For single-word names such as this one, the rewrite only fixes the case: " BATTERY "
        // becomes "BATTERY" and then "Battery". The row chains ignore case anyway, so the label
        // shown comes from the branch, not from this value.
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
        // " Oil Dealer " loses its spaces to give "OilDealer". The label the rows show for it
        // depends on the branch: "Oil Dealer" in the single-entry case, "OilDealer" everywhere
        // else.
        if (str_oildelear != null) {
            str_oildelear = str_oildelear.replaceAll("\\s+", "");
            if (str_oildelear.equalsIgnoreCase("Oil Dealer")) {
                str_oildelear = "OilDealer";
            }
        }
        // Washing, towing and denting are single words, so each of these blocks only strips
        // whitespace and, on a case-insensitive match, sets the capitalisation shown in the
        // literal: "WASHING " ends as "Washing".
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

        // The slash survives the whitespace removal, so "CNG / LPG" becomes "CNG/LPG", the token
        // the row chains look for.
        if (str_cng != null) {
            str_cng = str_cng.replaceAll("\\s+", "");
            if (str_cng.equalsIgnoreCase("CNG/LPG")) {
                str_cng = "CNG/LPG";
            }
        }
        // Puncture and parking follow the same single-word rule as washing: strip the whitespace,
        // then fix the case on a match.
        if (str_puncture != null) {
            str_puncture = str_puncture.replaceAll("\\s+", "");
            if (str_puncture.equalsIgnoreCase("Puncture")) {
                str_puncture = "Puncture";
            }
        }
        // "Petrol Pumps" becomes "PetrolPumps" through the whitespace removal. Every row chain
        // labels that token "Petrol Pumps", with its space restored.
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
        // "Key maker" becomes "Keymaker" here, and the row chains label that token "Keymaker"
        // without a space.
        if (str_key_maker != null) {
            str_key_maker = str_key_maker.replaceAll("\\s+", "");
            if (str_key_maker.equalsIgnoreCase("Key maker")) {
                str_key_maker = "Keymaker";
            }
        }
        // This order fixes the row order. Suppose doorstep is "", spare parts is "SpareParts",
        // tyre is "Tyre", battery is "Battery" and all the others are "". Then newArray is
        // ["SpareParts", "Tyre", "Battery"] and aa is 3. The rows read SpareParts, then Tyre
        // padded with two spaces each side, then Battery.
        String[] firstArray ={str_doorstep,str_spare_parts,str_tyre_dealers,str_battery,str_decor,str_oildelear,str_washing,str_towing,str_denting,str_cng,str_puncture,str_petrol_pumps,str_parking,str_key_maker};


        // Keep only the services that were actually selected
        List list = new ArrayList();
        // The loop walks firstArray in index order. The check inside it is the only filter, so any
        // non-empty string, known token or not, takes a slot.
        for(String s : firstArray) {
            // An entry counts only when it is non-null and non-empty. A service value made only of
            // spaces was reduced to "" above and is dropped here. The two vehicle values are not
            // in the array.
            if(s != null && s.length() > 0) {
                // Values are not compared with each other. If two keys hold the same token, both
                // are kept and two rows show the same label.
                list.add(s);
            }
        }

        // With the raw List, toArray's result has the compile-time type Object[], hence the cast;
        // at run time it is the presized String[] itself, in the list's order. This local hides
        // the newArray field, so the row branches below read only this array.
        String[] newArray = (String[])list.toArray(new String[list.size()]);

        // aa is the number of entries that survived the filter, at most five: there are five rows,
        // and more entries fill them with the first five. With none, no row label, term or price
        // is written, and the views keep their layout text when txt_spareparts is parsed below.
        int aa= Math.min(newArray.length, 5);

        // With one entry, only the first row is filled. Some labels here differ from the first-row
        // labels written when aa is 2 to 5: "Spare Parts" and "Oil Dealer" keep their space, and
        // Tyre is padded with two spaces each side. The later cases write "SpareParts",
        // "OilDealer" and "Tyre" to the same row. These labels reach Confirmation unchanged
        // through the OK button.
        if(aa== 1) {
            String a = newArray[0];
            if (a.equalsIgnoreCase("SpareParts")) {

                ch_spareparts.setText("Spare Parts");
                ch_spareparts_cen.setText("1 Year");
                // The row branches write their price into txt_spareparts whatever row they fill.
                // The later parse reads only this one view, so the total is the price of one row,
                // here 1000, not a sum over rows.
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("DoorSteps")) {

                // A doorstep entry is labelled "Door Steps", with its space, in each first-row
                // chain and in the third-row chains.
                ch_spareparts.setText("Door Steps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("Tyre")) {

                // The label is padded with two spaces on each side, and the OK button passes the
                // text on with the padding included.
                ch_spareparts.setText("  Tyre  ");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Battery")){

                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }

            else if (a.equalsIgnoreCase("Decor")){
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("OilDealer")) {

                ch_spareparts.setText("Oil Dealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("Washing")) {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Towing")) {

                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("Denting")) {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("CNG/LPG")) {

                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("Puncture")) {
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("PetrolPumps")) {

                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Parking")) {

                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Keymaker")) {

                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
        }
else if(aa==2) {
            // Two entries fill rows one and two. Slot a uses the first-row chain, and slot b
            // writes its label to ch_tyre and its term to ch_tyre_center.
            String a = newArray[0];
            String b = newArray[1];
            if (a.equalsIgnoreCase("SpareParts")) {

                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("DoorSteps")) {

                ch_spareparts.setText("Door Steps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            } else if (a.equalsIgnoreCase("Tyre")) {

                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("Battery")) {

                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            } else if (a.equalsIgnoreCase("Decor")) {
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("OilDealer")) {

                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            } else if (a.equalsIgnoreCase("Washing")) {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("Towing")) {

                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            } else if (a.equalsIgnoreCase("Denting")) {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("CNG/LPG")) {

                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            } else if (a.equalsIgnoreCase("Puncture")) {
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("PetrolPumps")) {

                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("Parking")) {

                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("Keymaker")) {

                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // In the second-row chain the price still goes to txt_spareparts, rewriting the same
            // "1000.00" that the first row's branch already put there. The second row therefore
            // has no price view of its own and does not change the total.
            if (b.equalsIgnoreCase("SpareParts")) {

                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            } else if (b.equalsIgnoreCase("Tyre")) {

                ch_tyre.setText("  Tyre  ");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Battery")) {

                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            } else if (b.equalsIgnoreCase("Decor")) {
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("OilDealer")) {

                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            } else if (b.equalsIgnoreCase("Washing")) {
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Towing")) {

                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            } else if (b.equalsIgnoreCase("Denting")) {
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("CNG/LPG")) {

                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            } else if (b.equalsIgnoreCase("Puncture")) {
                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("PetrolPumps")) {

                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Parking")) {

                ch_tyre.setText("Parking");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (b.equalsIgnoreCase("Keymaker")) {

                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
        }

        else if(aa==3){

            // Three entries fill rows one to three. The first two chains mirror the two-entry
            // case, and the third writes to ch_battery and ch_battery_cen.
            String a= newArray[0];
            String b= newArray[1];
            String c= newArray[2];

            if(a.equalsIgnoreCase("SpareParts")){

                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("DoorSteps")) {

                ch_spareparts.setText("Door Steps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("Tyre")){

                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Battery")){

                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }

            else if (a.equalsIgnoreCase("Decor")){
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("OilDealer")) {

                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("Washing")) {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Towing")) {

                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("Denting")) {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("CNG/LPG")) {

                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("Puncture")) {
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("PetrolPumps")) {

                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Parking")) {

                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Keymaker")) {

                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            if(b.equalsIgnoreCase("SpareParts")) {

                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if(b.equalsIgnoreCase("Tyre")) {

                ch_tyre.setText("  Tyre  ");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Battery")){

                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Decor")){
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("OilDealer")) {

                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Washing")){
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Towing")){

                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }

            else if (b.equalsIgnoreCase("Denting")){
                // This branch sets the label and the term but not txt_spareparts. Here the price
                // view holds only what the first or third slot's branch writes.
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");

            }
            else if (b.equalsIgnoreCase("CNG/LPG")){

                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (b.equalsIgnoreCase("Puncture")){

                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (b.equalsIgnoreCase("PetrolPumps")) {

                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Parking")){

                ch_tyre.setText("Parking");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Keymaker")){

                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // In firstArray the doorstep value comes first, so it lands in the first slot, whose
            // chains test for it as this one does.
            if(c.equalsIgnoreCase("DoorSteps")) {

                ch_battery.setText("Door Steps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(c.equalsIgnoreCase("SpareParts")) {

                ch_battery.setText("Spare Parts");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(c.equalsIgnoreCase("Tyre")) {

                // The third row pads Tyre with one space each side, not two as the second row does
                // in this case.
                ch_battery.setText(" Tyre ");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("Battery")){

                ch_battery.setText("Battery");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");}
            else if (c.equalsIgnoreCase("Decor")){
                ch_battery.setText("Decor");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("OilDealer")) {
                ch_battery.setText("OilDealer");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Washing")){
                ch_battery.setText("Washing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("Towing")){

                ch_battery.setText("Towing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("Denting")){
                ch_battery.setText("Denting");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("CNG/LPG")){

                ch_battery.setText("CNG/LPG");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Puncture")){
                ch_battery.setText("Puncture");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("PetrolPumps")) {
                ch_battery.setText("Petrol Pumps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("Parking")){

                ch_battery.setText("Parking");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Keymaker")){

                ch_battery.setText("Keymaker");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

        }

         else if(aa==4){

            // Four entries fill rows one to four. The first three chains match those of the
            // three-entry case, and slot d adds the fourth row on ch_decor and ch_decor_cen.
            String a= newArray[0];
            String b= newArray[1];
            String c= newArray[2];
            String d= newArray[3];

            if(a.equalsIgnoreCase("SpareParts")){

                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("DoorSteps")) {

                ch_spareparts.setText("Door Steps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("Tyre")){

                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Battery")){

                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }

            else if (a.equalsIgnoreCase("Decor")){
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("OilDealer")) {

                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("Washing")) {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Towing")) {

                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("Denting")) {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("CNG/LPG")){

                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            } else if (a.equalsIgnoreCase("Puncture")){
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            } else if (a.equalsIgnoreCase("PetrolPumps")) {

                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Parking")) {

                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Keymaker")) {

                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            if(b.equalsIgnoreCase("SpareParts")) {

                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if(b.equalsIgnoreCase("Tyre")) {

                ch_tyre.setText("  Tyre  ");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Battery")){

                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Decor")){
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("OilDealer")) {

                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Washing")){
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Towing")){

                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }

            else if (b.equalsIgnoreCase("Denting")){
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("CNG/LPG")){

                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (b.equalsIgnoreCase("Puncture")){

                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (b.equalsIgnoreCase("PetrolPumps")) {

                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Parking")){

                ch_tyre.setText("Parking");
                // This branch sets the price before the term, which makes no difference because
                // the two writes touch different views.
                txt_spareparts.setText("1000.00");
                ch_tyre_center.setText("1 Year");
            }

            else if (b.equalsIgnoreCase("Keymaker")){

                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            if (c.equalsIgnoreCase("DoorSteps")) {

                ch_battery.setText("Door Steps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(c.equalsIgnoreCase("SpareParts")) {

                ch_battery.setText("Spare Parts");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }


            else if(c.equalsIgnoreCase("Tyre")) {

                ch_battery.setText(" Tyre ");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("Battery")){

                ch_battery.setText("Battery");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");}
            else if (c.equalsIgnoreCase("Decor")){
                ch_battery.setText("Decor");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("OilDealer")) {
                ch_battery.setText("OilDealer");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Washing")){
                ch_battery.setText("Washing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Towing")){

                ch_battery.setText("Towing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("Denting")){
                ch_battery.setText("Denting");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("CNG/LPG")){

                ch_battery.setText("CNG/LPG");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Puncture")){
                ch_battery.setText("Puncture");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("PetrolPumps")){
                ch_battery.setText("Petrol Pumps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("Parking")){

                ch_battery.setText("Parking");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Keymaker")){

                ch_battery.setText("Keymaker");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // The fourth-row chain, like the second row, has no DoorSteps branch, and it pads Tyre
            // with one space each side.
            if(d.equalsIgnoreCase("SpareParts")) {

                ch_decor.setText("Spare Parts");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(d.equalsIgnoreCase("Tyre")) {

                ch_decor.setText(" Tyre ");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (d.equalsIgnoreCase("Battery")){

                ch_decor.setText("Battery");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Decor")){
                ch_decor.setText("Decor");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("OilDealer")) {
                ch_decor.setText("OilDealer");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Washing")){
                ch_decor.setText("Washing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (d.equalsIgnoreCase("Towing")){

                ch_decor.setText("Towing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (d.equalsIgnoreCase("Denting")){
                ch_decor.setText("Denting");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (d.equalsIgnoreCase("CNG/LPG")){

                ch_decor.setText("CNG/LPG");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (d.equalsIgnoreCase("Puncture")){
                ch_decor.setText("Puncture");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("PetrolPumps")){
                ch_decor.setText("Petrol Pumps");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Parking")){

                ch_decor.setText("Parking");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Keymaker")){

                ch_decor.setText("Keymaker");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

        }

       else if(aa==5){
            // Five entries, or more than five cut to five by Math.min above, fill all five rows.
            String a= newArray[0];
            String b= newArray[1];
            String c= newArray[2];
            String d= newArray[3];
            // The fifth slot is named f, and it drives the ch_oil row whatever service it holds.
            String f= newArray[4];
            if(a.equalsIgnoreCase("SpareParts")){

                ch_spareparts.setText("SpareParts");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("DoorSteps")) {

                ch_spareparts.setText("Door Steps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("Tyre")){

                ch_spareparts.setText("Tyre");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Battery")){

                ch_spareparts.setText("Battery");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }

            else if (a.equalsIgnoreCase("Decor")){
                ch_spareparts.setText("Decor");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("OilDealer")) {

                ch_spareparts.setText("OilDealer");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("Washing")) {
                ch_spareparts.setText("Washing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Towing")) {

                ch_spareparts.setText("Towing");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("Denting")) {
                ch_spareparts.setText("Denting");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("CNG/LPG")) {

                ch_spareparts.setText("CNG/LPG");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (a.equalsIgnoreCase("Puncture")) {
                ch_spareparts.setText("Puncture");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (a.equalsIgnoreCase("PetrolPumps")) {

                ch_spareparts.setText("Petrol Pumps");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Parking")) {

                ch_spareparts.setText("Parking");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (a.equalsIgnoreCase("Keymaker")) {

                ch_spareparts.setText("Keymaker");
                ch_spareparts_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            if(b.equalsIgnoreCase("SpareParts")) {

                ch_tyre.setText("Spare Parts");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if(b.equalsIgnoreCase("Tyre")) {

                // In this five-entry case the second row's Tyre label has no padding, unlike the
                // two- to four-entry cases.
                ch_tyre.setText("Tyre");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("Battery")){

                ch_tyre.setText("Battery");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Decor")){
                ch_tyre.setText("Decor");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (b.equalsIgnoreCase("OilDealer")) {

                ch_tyre.setText("OilDealer");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Washing")){
                ch_tyre.setText("Washing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Towing")){

                ch_tyre.setText("Towing");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (b.equalsIgnoreCase("Denting")){
                ch_tyre.setText("Denting");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("CNG/LPG")){

                ch_tyre.setText("CNG/LPG");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (b.equalsIgnoreCase("Puncture")){

                ch_tyre.setText("Puncture");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (b.equalsIgnoreCase("PetrolPumps")) {

                ch_tyre.setText("Petrol Pumps");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Parking")){

                ch_tyre.setText("Parking");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (b.equalsIgnoreCase("Keymaker")){

                ch_tyre.setText("Keymaker");
                ch_tyre_center.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // The third-row chain here is the same as in the three- and four-entry cases,
            // including its DoorSteps branch.
            if (c.equalsIgnoreCase("DoorSteps")) {

                ch_battery.setText("Door Steps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(c.equalsIgnoreCase("SpareParts")) {

                ch_battery.setText("Spare Parts");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(c.equalsIgnoreCase("Tyre")) {

                ch_battery.setText(" Tyre ");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("Battery")){

                ch_battery.setText("Battery");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");}
            else if (c.equalsIgnoreCase("Decor")){
                ch_battery.setText("Decor");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("OilDealer")) {
                ch_battery.setText("OilDealer");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Washing")){
                ch_battery.setText("Washing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("Towing")){

                ch_battery.setText("Towing");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("Denting")){
                ch_battery.setText("Denting");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("CNG/LPG")){

                ch_battery.setText("CNG/LPG");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Puncture")){
                ch_battery.setText("Puncture");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("PetrolPumps")) {
                ch_battery.setText("Petrol Pumps");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (c.equalsIgnoreCase("Parking")){
                ch_battery.setText("Parking");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (c.equalsIgnoreCase("Keymaker")){
                ch_battery.setText("Keymaker");
                ch_battery_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // The fourth-row chain matches the one in the four-entry case.
            if(d.equalsIgnoreCase("SpareParts")) {

                ch_decor.setText("Spare Parts");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(d.equalsIgnoreCase("Tyre")) {

                ch_decor.setText(" Tyre ");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (d.equalsIgnoreCase("Battery")){

                ch_decor.setText("Battery");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Decor")){
                ch_decor.setText("Decor");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("OilDealer")) {
                ch_decor.setText("OilDealer");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Washing")){
                ch_decor.setText("Washing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (d.equalsIgnoreCase("Towing")){

                ch_decor.setText("Towing");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (d.equalsIgnoreCase("Denting")){
                ch_decor.setText("Denting");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (d.equalsIgnoreCase("CNG/LPG")){

                ch_decor.setText("CNG/LPG");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (d.equalsIgnoreCase("Puncture")){
                ch_decor.setText("Puncture");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("PetrolPumps")){
                ch_decor.setText("Petrol Pumps");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Parking")){

                ch_decor.setText("Parking");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (d.equalsIgnoreCase("Keymaker")){

                ch_decor.setText("Keymaker");
                ch_decor_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            // The fifth-row chain writes ch_oil and ch_oil_cen. It has no DoorSteps branch, and
            // Tyre is padded with one space each side.
            if(f.equalsIgnoreCase("SpareParts")) {

                ch_oil.setText("Spare Parts");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if(f.equalsIgnoreCase("Tyre")) {

                ch_oil.setText(" Tyre ");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }

            else if (f.equalsIgnoreCase("Battery")){

                ch_oil.setText("Battery");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (f.equalsIgnoreCase("Decor")){
                ch_oil.setText("Decor");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");
            }
            else if (f.equalsIgnoreCase("OilDealer")) {
                ch_oil.setText("OilDealer");
                txt_spareparts.setText("1000.00");
                ch_oil_cen.setText("1 Year");
            }
            else if (f.equalsIgnoreCase("Washing")){
                ch_oil.setText("Washing");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (f.equalsIgnoreCase("Towing")){

                ch_oil.setText("Towing");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (f.equalsIgnoreCase("Denting")){
                ch_oil.setText("Denting");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }

            else if (f.equalsIgnoreCase("CNG/LPG")){

                ch_oil.setText("CNG/LPG");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (f.equalsIgnoreCase("Puncture")){
                ch_oil.setText("Puncture");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (f.equalsIgnoreCase("PetrolPumps")){
                ch_oil.setText("Petrol Pumps");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (f.equalsIgnoreCase("Parking")){

                ch_oil.setText("Parking");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }
            else if (f.equalsIgnoreCase("Keymaker")){

                ch_oil.setText("Keymaker");
                ch_oil_cen.setText("1 Year");
                txt_spareparts.setText("1000.00");

            }

        }
        // This reads back the price text the branches left in txt_spareparts. Integer.parseInt
        // accepts only a plain integer string, so the one price text the branches write,
        // "1000.00", is mapped to "1000" first. Any other text reaches the parse unchanged, and
        // parseInt throws NumberFormatException unless that text is an integer.
        str_spare = txt_spareparts.getText().toString();
        if (str_spare.equalsIgnoreCase("1000.00")) {
            str_spare = "1000";
        }
            // Trace: "1000.00" becomes "1000", which parses to 1000, so total_amount is 1000 and
            // total_amt shows "1000". The total is this one parsed value; no other row adds to it.
            if (str_spare != null) {
                int first = Integer.parseInt(str_spare);
                int total_amount = first;

                String total_amt1 = String.valueOf(total_amount);
                // Only total_amt is written; the total view bound beside it is left as the layout
                // sets it.
                total_amt.setText(total_amt1);
            }

        // The OK button's id in the layout is btn_next.
        btn_ok = (Button) view1.findViewById(R.id.btn_next);

        // The listener reads the views when tapped, not when it is created, so any later change to
        // the row texts shows up in what it sends.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These six strings hold row label texts, not prices, whatever their names; the
                // only amount sent is total_price. ch_washing holds its layout text, because no
                // branch writes it.
                String spare_parts_amt = ch_spareparts.getText().toString();
                String tyre_amt = ch_tyre.getText().toString();
                String battery_amt = ch_battery.getText().toString();
                String decor_amt = ch_decor.getText().toString();
                String washing_amt = ch_washing.getText().toString();
                String oil_delear_amt = ch_oil.getText().toString();
                // total_price is the integer text set above, such as "1000", not the "1000.00" row
                // price.
                String total_price = total_amt.getText().toString();

                // The arguments go in this order: the total text, then a six-element label array,
                // then four nulls. The array holds rows one to four, then the washing view's text,
                // then row five last. A new Confirmation is built on each tap.
                Fragment detail = Confirmation.newInstance(total_price, new String[]{spare_parts_amt, tyre_amt, battery_amt, decor_amt, washing_amt, oil_delear_amt}, null, null, null, null);
                // getFragmentManager() returns the manager that holds this fragment. add, unlike
                // replace, leaves this fragment in home_framelayout under the new one, and
                // addToBackStack("back") lets Back pop the Confirmation and reveal this screen
                // with its rows as they were.
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail).addToBackStack("back")
                        .commit();

            }
        });

        // The back button opens a new PickUpDrop_Services rather than popping the back stack.
        btn_back=(Button)view1.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This logs at error level on every tap, under the tag INcontractTypeservices.
                Log.e("INcontractTypeservices"," In Contract_Type_Services");
                Fragment detail = new PickUpDrop_Services() ;
                FragmentManager fragmentManager = getFragmentManager();
                // This uses the same add-and-back-stack pattern as the OK button: this fragment
                // stays underneath, and system Back removes the PickUpDrop_Services screen again.
                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail).addToBackStack("back")
                        .commit();

            }
        });

        // The inflated root is returned. Outside the two click handlers nothing in this class
        // touches the rows or the total again, so they keep these texts until a new view is built.
        return  view1;
    }
}
