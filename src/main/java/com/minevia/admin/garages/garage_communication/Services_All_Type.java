/*
 * Lets the user tick entries from sixteen text labels, each paired with a checkbox that starts
 * hidden, then saves the ticked label texts and opens the next screen. The labels form two groups:
 * the first twelve (two_wh_garage through puncture) and the last four (cng, petrol_pumps, parking,
 * key_maker). Touching a label shows its group's checkboxes and hides the other group's, enables
 * or disables labels by group, highlights the touched label and ticks its box. Each box's change
 * listener is the only code that writes the matching str_ field: the label text when ticked, a
 * single space when cleared. Next normalises those fields, collects the non-empty ones into
 * newArray, writes all sixteen to the MyPrefs store and adds a Selecded_Services fragment; Back
 * adds a Garage_Communication fragment.
 */
package com.minevia.admin.garages.garage_communication;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevia.admin.garages.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

public class Services_All_Type extends Fragment {
    /**
     * The sixteen touchable labels, declared in the same order as the checkboxes on the next line
     * so each label pairs with the box at the same position, such as decor with ch_decor. Although
     * battery_img is named like an image, it is cast to TextView, and its text is what gets
     * stored.
     */
    TextView two_wh_garage, four_wh_garage, doorsteps, spare_parts, tyre_dealers, battery_img, decor, oil_dealer, washing, towing, denting, puncture, cng, petrol_pumps, parking, key_maker;
    /**
     * Each box mirrors one label: ticking it stores that label's text in the matching str_ field,
     * and clearing it stores a single space. The boxes start invisible, and only the label touch
     * listeners make them visible, one group at a time.
     */
    CheckBox ch_two, ch_four, ch_doorstep, ch_sp, ch_tyre, ch_battery, ch_decor, ch_oildealear, ch_washing, ch_towing, ch_denting, ch_puncture, ch_cng, ch_petrolp, ch_parking, ch_km;

    /**
     * btn_next starts the save-and-continue step; btn_back adds the previous screen on top of this
     * one. Both are looked up near the end of onCreateView, after every label and box listener is
     * in place.
     */
    Button btn_next, btn_back;
    RelativeLayout rel_buttom, rel_top, relative_info;
    /**
     * Per-service selection values. Each is null until its box is first ticked, holds the label
     * text while the box is ticked, and holds " " after it is cleared. The Next handler rewrites
     * them in place to their normalised form before saving, so a second tap on Next sees values
     * that are already normalised.
     */
    String str_two_wh, str_four_wh, str_tyre_dealers, str_doorstep, str_spare_parts, str_battery, str_decor, str_oildelear, str_washing, str_towing, str_denting,
            str_cng, str_puncture, str_petrol_pumps, str_parking, str_key_maker;
    /**
     * Filled on each Next tap with the non-null, non-empty normalised selections, in the fixed
     * order of firstArray. Between taps it keeps the previous result.
     */
    String[] newArray;
    /**
     * Built once in onCreateView from three of the str_ fields as they were at that moment.
     * Assigning a new String to a field later does not change the element already stored in the
     * list.
     */
    ArrayList<String> scripts;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    /**
     * Static, so every instance of this fragment shares it. The Next handler reassigns it on each
     * tap before editing, so it always refers to the MyPrefs store at the time of the save.
     */
    public static SharedPreferences sharedpreferences;
    DisplayMetrics metrics;
    ImageView two_wh_garage_img, four_wh_garage_img, doorsteps_img, spare_parts_img, tyre_dealers_img, battery_img_img, decor_img, oil_dealer_img, washing_img, towing_img, denting_img;
    ImageView sos_img;
    TextView imv, sos, txt_two_wheel, txt_four_wheel, txt_spare_parts;
    TextView rto_rules, txt_parking;
    Timer timer;
    int counter = 1;
    int count = 0, noofsize = 5;
    public int SCREEN_WIDTH = 0, SCREEN_HEIGHT = 0;
    Button btn_add_channel, btn_add_new_shop, btn_network;
    /**
     * Name of the preferences file that the Next handler writes the sixteen selection keys into.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    public static SharedPreferences.Editor edtr;
    public static SharedPreferences sh;
    /**
     * Static editor shared across instances. The Next handler creates a fresh one on each tap,
     * fills all sixteen keys and commits it in the same call.
     */
    public static SharedPreferences.Editor editor;
    String getstring;


    /**
     * Builds the whole screen in one pass: it inflates the layout, hides every checkbox, installs
     * one touch listener per label and one change listener per box, snapshots three selections
     * into scripts, wires Next and Back, and returns the view. Every listener reads and writes
     * this instance's fields, so the order matters only in that each view must be looked up before
     * its listener is set.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Passing false leaves the inflated view unattached, because the fragment manager adds the
        // returned view to the container itself; attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.add_services, container, false);
        // Applies to the host activity's whole window, not only this fragment, so the keyboard
        // stays hidden for other screens in the same activity until something changes the mode
        // again.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        rel_buttom = (RelativeLayout) view.findViewById(R.id.rel_buttom);
        rel_top = (RelativeLayout) view.findViewById(R.id.rel_top);
        // Every id must exist in add_services. findViewById returns null for a missing id, and the
        // setVisibility calls below would then throw a NullPointerException.
        ch_two = (CheckBox) view.findViewById(R.id.ch_two);
        ch_four = (CheckBox) view.findViewById(R.id.ch_four);
        ch_doorstep = (CheckBox) view.findViewById(R.id.ch_doorstep);
        ch_sp = (CheckBox) view.findViewById(R.id.ch_sp);
        ch_tyre = (CheckBox) view.findViewById(R.id.ch_tyre);
        ch_battery = (CheckBox) view.findViewById(R.id.ch_battery);
        ch_decor = (CheckBox) view.findViewById(R.id.ch_decor);
        ch_oildealear = (CheckBox) view.findViewById(R.id.ch_oildealear);
        ch_washing = (CheckBox) view.findViewById(R.id.ch_washing);
        ch_towing = (CheckBox) view.findViewById(R.id.ch_towing);
        ch_denting = (CheckBox) view.findViewById(R.id.ch_denting);
        ch_puncture = (CheckBox) view.findViewById(R.id.ch_puncture);
        ch_cng = (CheckBox) view.findViewById(R.id.ch_cng);
        ch_petrolp = (CheckBox) view.findViewById(R.id.ch_petrolp);
        ch_parking = (CheckBox) view.findViewById(R.id.ch_parking);
        ch_km = (CheckBox) view.findViewById(R.id.ch_km);

        // All sixteen boxes start invisible, so the user cannot tick anything directly until a
        // label touch reveals a group. An INVISIBLE view still takes up its layout space, so the
        // screen does not shift when the boxes appear later.
        ch_two.setVisibility(View.INVISIBLE);
        ch_four.setVisibility(View.INVISIBLE);
        ch_doorstep.setVisibility(View.INVISIBLE);
        ch_sp.setVisibility(View.INVISIBLE);
        ch_tyre.setVisibility(View.INVISIBLE);
        ch_battery.setVisibility(View.INVISIBLE);
        ch_decor.setVisibility(View.INVISIBLE);
        ch_oildealear.setVisibility(View.INVISIBLE);
        ch_washing.setVisibility(View.INVISIBLE);
        ch_towing.setVisibility(View.INVISIBLE);
        ch_denting.setVisibility(View.INVISIBLE);
        ch_puncture.setVisibility(View.INVISIBLE);
        ch_cng.setVisibility(View.INVISIBLE);
        ch_petrolp.setVisibility(View.INVISIBLE);
        ch_parking.setVisibility(View.INVISIBLE);
        ch_km.setVisibility(View.INVISIBLE);

        // The label lookups must come before any setOnTouchListener or setEnabled call below,
        // because those calls, and the label text read in the box listeners, go through these
        // fields.
        two_wh_garage = (TextView) view.findViewById(R.id.two_wh_garage);
        four_wh_garage = (TextView) view.findViewById(R.id.four_wh_garage);
        doorsteps = (TextView) view.findViewById(R.id.doorsteps);
        spare_parts = (TextView) view.findViewById(R.id.spare_parts);
        tyre_dealers = (TextView) view.findViewById(R.id.tyre_dealers);
        battery_img = (TextView) view.findViewById(R.id.battery_img);
        decor = (TextView) view.findViewById(R.id.decor);
        oil_dealer = (TextView) view.findViewById(R.id.oil_dealer);
        washing = (TextView) view.findViewById(R.id.washing);
        towing = (TextView) view.findViewById(R.id.towing);
        denting = (TextView) view.findViewById(R.id.denting);
        puncture = (TextView) view.findViewById(R.id.puncture);
        cng = (TextView) view.findViewById(R.id.cng);
        petrol_pumps = (TextView) view.findViewById(R.id.petrol_pumps);
        parking = (TextView) view.findViewById(R.id.parking);
        key_maker = (TextView) view.findViewById(R.id.key_maker);

        // The twelve listeners from here through puncture share one body and differ only in which
        // label they highlight and which box they tick. Together they make the first group the
        // active one: its twelve boxes are shown, the last four are hidden, its labels are enabled
        // and the last four labels are disabled.
        two_wh_garage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // INVISIBLE hides a box but keeps its checked state. A box ticked earlier
                // therefore stays ticked, and its str_ field keeps its value, even while the box
                // is hidden by the other group's listener.
                ch_two.setVisibility(View.VISIBLE);
                ch_four.setVisibility(View.VISIBLE);
                ch_doorstep.setVisibility(View.VISIBLE);
                ch_sp.setVisibility(View.VISIBLE);
                ch_tyre.setVisibility(View.VISIBLE);
                ch_battery.setVisibility(View.VISIBLE);
                ch_decor.setVisibility(View.VISIBLE);
                ch_oildealear.setVisibility(View.VISIBLE);
                ch_washing.setVisibility(View.VISIBLE);
                ch_towing.setVisibility(View.VISIBLE);
                ch_denting.setVisibility(View.VISIBLE);
                ch_puncture.setVisibility(View.VISIBLE);
                // The second group's boxes are hidden whenever any first-group label is touched,
                // so only one group's boxes can be seen at a time.
                ch_cng.setVisibility(View.INVISIBLE);
                ch_petrolp.setVisibility(View.INVISIBLE);
                ch_parking.setVisibility(View.INVISIBLE);
                ch_km.setVisibility(View.INVISIBLE);


                // Re-enabling all twelve first-group labels, including the one just touched,
                // undoes any earlier disabling by the second group's listeners.
                two_wh_garage.setEnabled(true);
                four_wh_garage.setEnabled(true);
                doorsteps.setEnabled(true);
                spare_parts.setEnabled(true);
                tyre_dealers.setEnabled(true);
                battery_img.setEnabled(true);
                decor.setEnabled(true);
                oil_dealer.setEnabled(true);
                washing.setEnabled(true);
                towing.setEnabled(true);
                puncture.setEnabled(true);
                denting.setEnabled(true);
                // The framework does not call a disabled view's touch listener, so after this line
                // the four second-group labels ignore touches until something enables them again.
                // In this file only the listeners for petrol_pumps, parking and key_maker set them
                // enabled.
                petrol_pumps.setEnabled(false);
                cng.setEnabled(false);
                parking.setEnabled(false);
                key_maker.setEnabled(false);
                // View.setBackground was added in API 16, which is why the check is here. On older
                // devices the label is not highlighted and its box is not ticked, so touching a
                // label only reveals the boxes.
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    two_wh_garage.setBackground(d);
                    // setChecked(true) fires ch_two's change listener only when the box was
                    // unticked, and that listener stores the label text in str_two_wh. Touching
                    // the label of a box that is already ticked leaves the field as it is, and a
                    // label touch can never clear a box.
                    ch_two.setChecked(true);
                }
                // Returning false leaves the event unconsumed, so the label's own touch handling
                // still runs. The listener runs for every event delivered during a gesture, and
                // repeating the body is harmless because each call sets the same states.
                return false;
            }
        });

        // Same first-group activation as the previous listener, except that four_wh_garage is the
        // label highlighted and ch_four is the box ticked, which in turn fills str_four_wh through
        // its change listener.
        four_wh_garage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                ch_two.setVisibility(View.VISIBLE);
                ch_four.setVisibility(View.VISIBLE);
                ch_doorstep.setVisibility(View.VISIBLE);
                ch_sp.setVisibility(View.VISIBLE);
                ch_tyre.setVisibility(View.VISIBLE);
                ch_battery.setVisibility(View.VISIBLE);
                ch_decor.setVisibility(View.VISIBLE);
                ch_oildealear.setVisibility(View.VISIBLE);
                ch_washing.setVisibility(View.VISIBLE);
                ch_towing.setVisibility(View.VISIBLE);
                ch_denting.setVisibility(View.VISIBLE);
                ch_puncture.setVisibility(View.VISIBLE);
                ch_cng.setVisibility(View.INVISIBLE);
                ch_petrolp.setVisibility(View.INVISIBLE);
                ch_parking.setVisibility(View.INVISIBLE);
                ch_km.setVisibility(View.INVISIBLE);


                two_wh_garage.setEnabled(true);
                four_wh_garage.setEnabled(true);
                doorsteps.setEnabled(true);
                spare_parts.setEnabled(true);
                tyre_dealers.setEnabled(true);
                battery_img.setEnabled(true);
                decor.setEnabled(true);
                oil_dealer.setEnabled(true);
                washing.setEnabled(true);
                towing.setEnabled(true);
                puncture.setEnabled(true);
                denting.setEnabled(true);
                petrol_pumps.setEnabled(false);
                cng.setEnabled(false);
                parking.setEnabled(false);
                key_maker.setEnabled(false);
                // On API 16 and above, four_wh_garage gets the highlight background here, and
                // ch_four's listener sets the same background again once the box changes state.
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    four_wh_garage.setBackground(d);
                    ch_four.setChecked(true);
                }
                // The event is left unconsumed, so the label's default touch behaviour continues
                // after this body has run.
                return false;
            }
        });
        // First-group activation with doorsteps as the touched label. Ticking ch_doorstep leads
        // its change listener to copy the doorsteps text into str_doorstep.
        doorsteps.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                ch_two.setVisibility(View.VISIBLE);
                ch_four.setVisibility(View.VISIBLE);
                ch_doorstep.setVisibility(View.VISIBLE);
                ch_sp.setVisibility(View.VISIBLE);
                ch_tyre.setVisibility(View.VISIBLE);
                ch_battery.setVisibility(View.VISIBLE);
                ch_decor.setVisibility(View.VISIBLE);
                ch_oildealear.setVisibility(View.VISIBLE);
                ch_washing.setVisibility(View.VISIBLE);
                ch_towing.setVisibility(View.VISIBLE);
                ch_denting.setVisibility(View.VISIBLE);
                ch_puncture.setVisibility(View.VISIBLE);
                ch_cng.setVisibility(View.INVISIBLE);
                ch_petrolp.setVisibility(View.INVISIBLE);
                ch_parking.setVisibility(View.INVISIBLE);
                ch_km.setVisibility(View.INVISIBLE);


                two_wh_garage.setEnabled(true);
                four_wh_garage.setEnabled(true);
                doorsteps.setEnabled(true);
                spare_parts.setEnabled(true);
                tyre_dealers.setEnabled(true);
                battery_img.setEnabled(true);
                decor.setEnabled(true);
                oil_dealer.setEnabled(true);
                washing.setEnabled(true);
                towing.setEnabled(true);
                puncture.setEnabled(true);
                denting.setEnabled(true);
                petrol_pumps.setEnabled(false);
                cng.setEnabled(false);
                parking.setEnabled(false);
                key_maker.setEnabled(false);

                // JELLY_BEAN is the named constant for API level 16, so this test is the same as
                // the numeric check used by the other listeners.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    doorsteps.setBackground(d);
                    // Only the touched label's own box is ticked. Other first-group boxes keep
                    // whatever state they already had, so several services can stay selected at
                    // once.
                    ch_doorstep.setChecked(true);
                }
                return false;
            }
        });
        // First-group activation for spare_parts. Its box ch_sp fills str_spare_parts, which the
        // Next handler later strips of whitespace, so a label such as "Spare Parts" becomes
        // "SpareParts".
        spare_parts.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                ch_two.setVisibility(View.VISIBLE);
                ch_four.setVisibility(View.VISIBLE);
                ch_doorstep.setVisibility(View.VISIBLE);
                ch_sp.setVisibility(View.VISIBLE);
                ch_tyre.setVisibility(View.VISIBLE);
                ch_battery.setVisibility(View.VISIBLE);
                ch_decor.setVisibility(View.VISIBLE);
                ch_oildealear.setVisibility(View.VISIBLE);
                ch_washing.setVisibility(View.VISIBLE);
                ch_towing.setVisibility(View.VISIBLE);
                ch_denting.setVisibility(View.VISIBLE);
                ch_puncture.setVisibility(View.VISIBLE);
                ch_cng.setVisibility(View.INVISIBLE);
                ch_petrolp.setVisibility(View.INVISIBLE);
                ch_parking.setVisibility(View.INVISIBLE);
                ch_km.setVisibility(View.INVISIBLE);


                two_wh_garage.setEnabled(true);
                four_wh_garage.setEnabled(true);
                doorsteps.setEnabled(true);
                spare_parts.setEnabled(true);
                tyre_dealers.setEnabled(true);
                battery_img.setEnabled(true);
                decor.setEnabled(true);
                oil_dealer.setEnabled(true);
                washing.setEnabled(true);
                towing.setEnabled(true);
                puncture.setEnabled(true);
                denting.setEnabled(true);
                petrol_pumps.setEnabled(false);
                cng.setEnabled(false);
                parking.setEnabled(false);
                key_maker.setEnabled(false);
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    spare_parts.setBackground(d);
                    // Ticking ch_sp here runs its change listener, which reads spare_parts'
                    // current text, so any change to the label text at runtime changes what gets
                    // saved.
                    ch_sp.setChecked(true);
                }
                return false;
            }
        });
        // First-group activation for tyre_dealers. Ticking ch_tyre leads to str_tyre_dealers
        // holding the label text until Next normalises it.
        tyre_dealers.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                ch_two.setVisibility(View.VISIBLE);
                ch_four.setVisibility(View.VISIBLE);
                ch_doorstep.setVisibility(View.VISIBLE);
                ch_sp.setVisibility(View.VISIBLE);
                ch_tyre.setVisibility(View.VISIBLE);
                ch_battery.setVisibility(View.VISIBLE);
                ch_decor.setVisibility(View.VISIBLE);
                ch_oildealear.setVisibility(View.VISIBLE);
                ch_washing.setVisibility(View.VISIBLE);
                ch_towing.setVisibility(View.VISIBLE);
                ch_denting.setVisibility(View.VISIBLE);
                ch_puncture.setVisibility(View.VISIBLE);
                ch_cng.setVisibility(View.INVISIBLE);
                ch_petrolp.setVisibility(View.INVISIBLE);
                ch_parking.setVisibility(View.INVISIBLE);
                ch_km.setVisibility(View.INVISIBLE);


                two_wh_garage.setEnabled(true);
                four_wh_garage.setEnabled(true);
                doorsteps.setEnabled(true);
                spare_parts.setEnabled(true);
                tyre_dealers.setEnabled(true);
                battery_img.setEnabled(true);
                decor.setEnabled(true);
                oil_dealer.setEnabled(true);
                washing.setEnabled(true);
                towing.setEnabled(true);
                puncture.setEnabled(true);
                denting.setEnabled(true);
                petrol_pumps.setEnabled(false);
                cng.setEnabled(false);
                parking.setEnabled(false);
                key_maker.setEnabled(false);
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    tyre_dealers.setBackground(d);
                    ch_tyre.setChecked(true);
                }
                return false;
            }
        });
        // First-group activation for the battery_img label, a TextView despite its name. Ticking
        // ch_battery copies its text into str_battery.
        battery_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                ch_two.setVisibility(View.VISIBLE);
                ch_four.setVisibility(View.VISIBLE);
                ch_doorstep.setVisibility(View.VISIBLE);
                ch_sp.setVisibility(View.VISIBLE);
                ch_tyre.setVisibility(View.VISIBLE);
                ch_battery.setVisibility(View.VISIBLE);
                ch_decor.setVisibility(View.VISIBLE);
                ch_oildealear.setVisibility(View.VISIBLE);
                ch_washing.setVisibility(View.VISIBLE);
                ch_towing.setVisibility(View.VISIBLE);
                ch_denting.setVisibility(View.VISIBLE);
                ch_puncture.setVisibility(View.VISIBLE);
                ch_cng.setVisibility(View.INVISIBLE);
                ch_petrolp.setVisibility(View.INVISIBLE);
                ch_parking.setVisibility(View.INVISIBLE);
                ch_km.setVisibility(View.INVISIBLE);


                two_wh_garage.setEnabled(true);
                four_wh_garage.setEnabled(true);
                doorsteps.setEnabled(true);
                spare_parts.setEnabled(true);
                tyre_dealers.setEnabled(true);
                battery_img.setEnabled(true);
                decor.setEnabled(true);
                oil_dealer.setEnabled(true);
                washing.setEnabled(true);
                towing.setEnabled(true);
                puncture.setEnabled(true);
                denting.setEnabled(true);
                petrol_pumps.setEnabled(false);
                cng.setEnabled(false);
                parking.setEnabled(false);
                key_maker.setEnabled(false);
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    battery_img.setBackground(d);
                    ch_battery.setChecked(true);
                }
                return false;
            }
        });
        // First-group activation for decor. Its box ch_decor feeds str_decor.
        decor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                ch_two.setVisibility(View.VISIBLE);
                ch_four.setVisibility(View.VISIBLE);
                ch_doorstep.setVisibility(View.VISIBLE);
                ch_sp.setVisibility(View.VISIBLE);
                ch_tyre.setVisibility(View.VISIBLE);
                ch_battery.setVisibility(View.VISIBLE);
                ch_decor.setVisibility(View.VISIBLE);
                ch_oildealear.setVisibility(View.VISIBLE);
                ch_washing.setVisibility(View.VISIBLE);
                ch_towing.setVisibility(View.VISIBLE);
                ch_denting.setVisibility(View.VISIBLE);
                ch_puncture.setVisibility(View.VISIBLE);
                ch_cng.setVisibility(View.INVISIBLE);
                ch_petrolp.setVisibility(View.INVISIBLE);
                ch_parking.setVisibility(View.INVISIBLE);
                ch_km.setVisibility(View.INVISIBLE);


                two_wh_garage.setEnabled(true);
                four_wh_garage.setEnabled(true);
                doorsteps.setEnabled(true);
                spare_parts.setEnabled(true);
                tyre_dealers.setEnabled(true);
                battery_img.setEnabled(true);
                decor.setEnabled(true);
                oil_dealer.setEnabled(true);
                washing.setEnabled(true);
                towing.setEnabled(true);
                puncture.setEnabled(true);
                denting.setEnabled(true);
                petrol_pumps.setEnabled(false);
                cng.setEnabled(false);
                parking.setEnabled(false);
                key_maker.setEnabled(false);
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    decor.setBackground(d);
                    ch_decor.setChecked(true);
                }
                return false;
            }
        });
        // First-group activation for oil_dealer. Its box is ch_oildealear and its value field is
        // str_oildelear, spelled as declared.
        oil_dealer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                ch_two.setVisibility(View.VISIBLE);
                ch_four.setVisibility(View.VISIBLE);
                ch_doorstep.setVisibility(View.VISIBLE);
                ch_sp.setVisibility(View.VISIBLE);
                ch_tyre.setVisibility(View.VISIBLE);
                ch_battery.setVisibility(View.VISIBLE);
                ch_decor.setVisibility(View.VISIBLE);
                ch_oildealear.setVisibility(View.VISIBLE);
                ch_washing.setVisibility(View.VISIBLE);
                ch_towing.setVisibility(View.VISIBLE);
                ch_denting.setVisibility(View.VISIBLE);
                ch_puncture.setVisibility(View.VISIBLE);
                ch_cng.setVisibility(View.INVISIBLE);
                ch_petrolp.setVisibility(View.INVISIBLE);
                ch_parking.setVisibility(View.INVISIBLE);
                ch_km.setVisibility(View.INVISIBLE);


                two_wh_garage.setEnabled(true);
                four_wh_garage.setEnabled(true);
                doorsteps.setEnabled(true);
                spare_parts.setEnabled(true);
                tyre_dealers.setEnabled(true);
                battery_img.setEnabled(true);
                decor.setEnabled(true);
                oil_dealer.setEnabled(true);
                washing.setEnabled(true);
                towing.setEnabled(true);
                puncture.setEnabled(true);
                denting.setEnabled(true);
                petrol_pumps.setEnabled(false);
                cng.setEnabled(false);
                parking.setEnabled(false);
                key_maker.setEnabled(false);
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    oil_dealer.setBackground(d);
                    ch_oildealear.setChecked(true);
                }
                return false;
            }
        });
        // First-group activation for washing. Its box ch_washing feeds str_washing.
        washing.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                ch_two.setVisibility(View.VISIBLE);
                ch_four.setVisibility(View.VISIBLE);
                ch_doorstep.setVisibility(View.VISIBLE);
                ch_sp.setVisibility(View.VISIBLE);
                ch_tyre.setVisibility(View.VISIBLE);
                ch_battery.setVisibility(View.VISIBLE);
                ch_decor.setVisibility(View.VISIBLE);
                ch_oildealear.setVisibility(View.VISIBLE);
                ch_washing.setVisibility(View.VISIBLE);
                ch_towing.setVisibility(View.VISIBLE);
                ch_denting.setVisibility(View.VISIBLE);
                ch_puncture.setVisibility(View.VISIBLE);
                ch_cng.setVisibility(View.INVISIBLE);
                ch_petrolp.setVisibility(View.INVISIBLE);
                ch_parking.setVisibility(View.INVISIBLE);
                ch_km.setVisibility(View.INVISIBLE);


                two_wh_garage.setEnabled(true);
                four_wh_garage.setEnabled(true);
                doorsteps.setEnabled(true);
                spare_parts.setEnabled(true);
                tyre_dealers.setEnabled(true);
                battery_img.setEnabled(true);
                decor.setEnabled(true);
                oil_dealer.setEnabled(true);
                washing.setEnabled(true);
                towing.setEnabled(true);
                puncture.setEnabled(true);
                denting.setEnabled(true);
                petrol_pumps.setEnabled(false);
                cng.setEnabled(false);
                parking.setEnabled(false);
                key_maker.setEnabled(false);
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    washing.setBackground(d);
                    ch_washing.setChecked(true);
                }
                return false;
            }
        });
        // First-group activation for towing. Its box ch_towing feeds str_towing.
        towing.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                ch_two.setVisibility(View.VISIBLE);
                ch_four.setVisibility(View.VISIBLE);
                ch_doorstep.setVisibility(View.VISIBLE);
                ch_sp.setVisibility(View.VISIBLE);
                ch_tyre.setVisibility(View.VISIBLE);
                ch_battery.setVisibility(View.VISIBLE);
                ch_decor.setVisibility(View.VISIBLE);
                ch_oildealear.setVisibility(View.VISIBLE);
                ch_washing.setVisibility(View.VISIBLE);
                ch_towing.setVisibility(View.VISIBLE);
                ch_denting.setVisibility(View.VISIBLE);
                ch_puncture.setVisibility(View.VISIBLE);
                ch_cng.setVisibility(View.INVISIBLE);
                ch_petrolp.setVisibility(View.INVISIBLE);
                ch_parking.setVisibility(View.INVISIBLE);
                ch_km.setVisibility(View.INVISIBLE);


                two_wh_garage.setEnabled(true);
                four_wh_garage.setEnabled(true);
                doorsteps.setEnabled(true);
                spare_parts.setEnabled(true);
                tyre_dealers.setEnabled(true);
                battery_img.setEnabled(true);
                decor.setEnabled(true);
                oil_dealer.setEnabled(true);
                washing.setEnabled(true);
                towing.setEnabled(true);
                puncture.setEnabled(true);
                denting.setEnabled(true);
                petrol_pumps.setEnabled(false);
                cng.setEnabled(false);
                parking.setEnabled(false);
                key_maker.setEnabled(false);
                // Same API-16 guard as elsewhere, written with the named constant.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    towing.setBackground(d);
                    ch_towing.setChecked(true);
                }
                return false;
            }
        });
        // First-group activation for denting. Its box ch_denting feeds str_denting.
        denting.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                ch_two.setVisibility(View.VISIBLE);
                ch_four.setVisibility(View.VISIBLE);
                ch_doorstep.setVisibility(View.VISIBLE);
                ch_sp.setVisibility(View.VISIBLE);
                ch_tyre.setVisibility(View.VISIBLE);
                ch_battery.setVisibility(View.VISIBLE);
                ch_decor.setVisibility(View.VISIBLE);
                ch_oildealear.setVisibility(View.VISIBLE);
                ch_washing.setVisibility(View.VISIBLE);
                ch_towing.setVisibility(View.VISIBLE);
                ch_denting.setVisibility(View.VISIBLE);
                ch_puncture.setVisibility(View.VISIBLE);
                ch_cng.setVisibility(View.INVISIBLE);
                ch_petrolp.setVisibility(View.INVISIBLE);
                ch_parking.setVisibility(View.INVISIBLE);
                ch_km.setVisibility(View.INVISIBLE);


                two_wh_garage.setEnabled(true);
                four_wh_garage.setEnabled(true);
                doorsteps.setEnabled(true);
                spare_parts.setEnabled(true);
                tyre_dealers.setEnabled(true);
                battery_img.setEnabled(true);
                decor.setEnabled(true);
                oil_dealer.setEnabled(true);
                washing.setEnabled(true);
                towing.setEnabled(true);
                puncture.setEnabled(true);
                denting.setEnabled(true);
                petrol_pumps.setEnabled(false);
                cng.setEnabled(false);
                parking.setEnabled(false);
                key_maker.setEnabled(false);
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    denting.setBackground(d);
                    ch_denting.setChecked(true);
                }
                return false;
            }
        });
        // The last of the twelve first-group touch listeners, for puncture. Its box ch_puncture
        // feeds str_puncture.
        puncture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                ch_two.setVisibility(View.VISIBLE);
                ch_four.setVisibility(View.VISIBLE);
                ch_doorstep.setVisibility(View.VISIBLE);
                ch_sp.setVisibility(View.VISIBLE);
                ch_tyre.setVisibility(View.VISIBLE);
                ch_battery.setVisibility(View.VISIBLE);
                ch_decor.setVisibility(View.VISIBLE);
                ch_oildealear.setVisibility(View.VISIBLE);
                ch_washing.setVisibility(View.VISIBLE);
                ch_towing.setVisibility(View.VISIBLE);
                ch_denting.setVisibility(View.VISIBLE);
                ch_puncture.setVisibility(View.VISIBLE);
                ch_cng.setVisibility(View.INVISIBLE);
                ch_petrolp.setVisibility(View.INVISIBLE);
                ch_parking.setVisibility(View.INVISIBLE);
                ch_km.setVisibility(View.INVISIBLE);


                two_wh_garage.setEnabled(true);
                four_wh_garage.setEnabled(true);
                doorsteps.setEnabled(true);
                spare_parts.setEnabled(true);
                tyre_dealers.setEnabled(true);
                battery_img.setEnabled(true);
                decor.setEnabled(true);
                oil_dealer.setEnabled(true);
                washing.setEnabled(true);
                towing.setEnabled(true);
                puncture.setEnabled(true);
                denting.setEnabled(true);
                petrol_pumps.setEnabled(false);
                cng.setEnabled(false);
                parking.setEnabled(false);
                key_maker.setEnabled(false);
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    puncture.setBackground(d);
                    ch_puncture.setChecked(true);
                }
                return false;
            }
        });
        // The four second-group listeners start here. Each shows only the last four boxes, hides
        // the first twelve and disables the first twelve labels. This one, for cng, disables the
        // first group but makes no setEnabled call on the four second-group labels, so they keep
        // whatever enabled state they had before.
        cng.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Hiding the first twelve boxes does not clear them. A service ticked before
                // switching groups keeps its str_ value and is still saved and sent on by Next.
                ch_two.setVisibility(View.INVISIBLE);
                ch_four.setVisibility(View.INVISIBLE);
                ch_doorstep.setVisibility(View.INVISIBLE);
                ch_sp.setVisibility(View.INVISIBLE);
                ch_tyre.setVisibility(View.INVISIBLE);
                ch_battery.setVisibility(View.INVISIBLE);
                ch_decor.setVisibility(View.INVISIBLE);
                ch_oildealear.setVisibility(View.INVISIBLE);
                ch_washing.setVisibility(View.INVISIBLE);
                ch_towing.setVisibility(View.INVISIBLE);
                ch_denting.setVisibility(View.INVISIBLE);
                ch_puncture.setVisibility(View.INVISIBLE);
                ch_cng.setVisibility(View.VISIBLE);
                ch_petrolp.setVisibility(View.VISIBLE);
                ch_parking.setVisibility(View.VISIBLE);
                ch_km.setVisibility(View.VISIBLE);


                // Because disabled views do not get their touch listeners called, the first twelve
                // labels ignore touches from now on. Only a first-group touch listener sets them
                // enabled again, so they stay disabled until something else enables them.
                two_wh_garage.setEnabled(false);
                four_wh_garage.setEnabled(false);
                doorsteps.setEnabled(false);
                spare_parts.setEnabled(false);
                tyre_dealers.setEnabled(false);
                battery_img.setEnabled(false);
                decor.setEnabled(false);
                oil_dealer.setEnabled(false);
                washing.setEnabled(false);
                towing.setEnabled(false);
                denting.setEnabled(false);
                puncture.setEnabled(false);
                // On API 16 and above, cng is highlighted and ch_cng is ticked. Ticking ch_cng
                // stores cng's text in str_cng, which Next checks first when it picks a branch.
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    cng.setBackground(d);
                    ch_cng.setChecked(true);
                }
                return false;
            }
        });
        // Second-group activation for petrol_pumps. Unlike the cng listener, this one sets all
        // four second-group labels enabled, so it also re-enables a label that a first-group touch
        // had disabled.
        petrol_pumps.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                ch_two.setVisibility(View.INVISIBLE);
                ch_four.setVisibility(View.INVISIBLE);
                ch_doorstep.setVisibility(View.INVISIBLE);
                ch_sp.setVisibility(View.INVISIBLE);
                ch_tyre.setVisibility(View.INVISIBLE);
                ch_battery.setVisibility(View.INVISIBLE);
                ch_decor.setVisibility(View.INVISIBLE);
                ch_oildealear.setVisibility(View.INVISIBLE);
                ch_washing.setVisibility(View.INVISIBLE);
                ch_towing.setVisibility(View.INVISIBLE);
                ch_denting.setVisibility(View.INVISIBLE);
                ch_puncture.setVisibility(View.INVISIBLE);
                ch_cng.setVisibility(View.VISIBLE);
                ch_petrolp.setVisibility(View.VISIBLE);
                ch_parking.setVisibility(View.VISIBLE);
                ch_km.setVisibility(View.VISIBLE);


                two_wh_garage.setEnabled(false);
                four_wh_garage.setEnabled(false);
                doorsteps.setEnabled(false);
                spare_parts.setEnabled(false);
                tyre_dealers.setEnabled(false);
                battery_img.setEnabled(false);
                decor.setEnabled(false);
                oil_dealer.setEnabled(false);
                washing.setEnabled(false);
                towing.setEnabled(false);
                denting.setEnabled(false);
                puncture.setEnabled(false);
                // Enables all four second-group labels so that any of them can be touched next.
                petrol_pumps.setEnabled(true);
                cng.setEnabled(true);
                parking.setEnabled(true);
                key_maker.setEnabled(true);
                // Ticking ch_petrolp sets str_petrol_pumps, and after Next removes its whitespace
                // a value equal to "PetrolPumps" selects the second branch.
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    petrol_pumps.setBackground(d);
                    ch_petrolp.setChecked(true);
                }
                return false;
            }
        });
        // Second-group activation for parking, with the same visibility and enable pattern as the
        // petrol_pumps listener.
        parking.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                ch_two.setVisibility(View.INVISIBLE);
                ch_four.setVisibility(View.INVISIBLE);
                ch_doorstep.setVisibility(View.INVISIBLE);
                ch_sp.setVisibility(View.INVISIBLE);
                ch_tyre.setVisibility(View.INVISIBLE);
                ch_battery.setVisibility(View.INVISIBLE);
                ch_decor.setVisibility(View.INVISIBLE);
                ch_oildealear.setVisibility(View.INVISIBLE);
                ch_washing.setVisibility(View.INVISIBLE);
                ch_towing.setVisibility(View.INVISIBLE);
                ch_denting.setVisibility(View.INVISIBLE);
                ch_puncture.setVisibility(View.INVISIBLE);
                ch_cng.setVisibility(View.VISIBLE);
                ch_petrolp.setVisibility(View.VISIBLE);
                ch_parking.setVisibility(View.VISIBLE);
                ch_km.setVisibility(View.VISIBLE);


                two_wh_garage.setEnabled(false);
                four_wh_garage.setEnabled(false);
                doorsteps.setEnabled(false);
                spare_parts.setEnabled(false);
                tyre_dealers.setEnabled(false);
                battery_img.setEnabled(false);
                decor.setEnabled(false);
                oil_dealer.setEnabled(false);
                washing.setEnabled(false);
                towing.setEnabled(false);
                denting.setEnabled(false);
                puncture.setEnabled(false);
                petrol_pumps.setEnabled(true);
                cng.setEnabled(true);
                parking.setEnabled(true);
                key_maker.setEnabled(true);
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    parking.setBackground(d);
                    // ch_parking's change listener copies parking's text into str_parking.
                    ch_parking.setChecked(true);
                }
                return false;
            }
        });
        // Second-group activation for key_maker, with the same visibility and enable pattern as
        // petrol_pumps and parking.
        key_maker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                ch_two.setVisibility(View.INVISIBLE);
                ch_four.setVisibility(View.INVISIBLE);
                ch_doorstep.setVisibility(View.INVISIBLE);
                ch_sp.setVisibility(View.INVISIBLE);
                ch_tyre.setVisibility(View.INVISIBLE);
                ch_battery.setVisibility(View.INVISIBLE);
                ch_decor.setVisibility(View.INVISIBLE);
                ch_oildealear.setVisibility(View.INVISIBLE);
                ch_washing.setVisibility(View.INVISIBLE);
                ch_towing.setVisibility(View.INVISIBLE);
                ch_denting.setVisibility(View.INVISIBLE);
                ch_puncture.setVisibility(View.INVISIBLE);
                ch_cng.setVisibility(View.VISIBLE);
                ch_petrolp.setVisibility(View.VISIBLE);
                ch_parking.setVisibility(View.VISIBLE);
                ch_km.setVisibility(View.VISIBLE);


                two_wh_garage.setEnabled(false);
                four_wh_garage.setEnabled(false);
                doorsteps.setEnabled(false);
                spare_parts.setEnabled(false);
                tyre_dealers.setEnabled(false);
                battery_img.setEnabled(false);
                decor.setEnabled(false);
                oil_dealer.setEnabled(false);
                washing.setEnabled(false);
                towing.setEnabled(false);
                denting.setEnabled(false);
                puncture.setEnabled(false);
                petrol_pumps.setEnabled(true);
                cng.setEnabled(true);
                parking.setEnabled(true);
                key_maker.setEnabled(true);

                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable d = getResources().getDrawable(R.drawable.highlight);
                    key_maker.setBackground(d);
                    // ch_km is the box paired with key_maker, and its listener fills
                    // str_key_maker.
                    ch_km.setChecked(true);
                }
                return false;
            }
        });


        // The sixteen change listeners from here on are the only code that writes the str_ fields.
        // Each runs when its box actually changes state, whether the user taps it or a label's
        // touch listener calls setChecked(true).
        ch_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                              @Override
                                              public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                  // The ticked branch highlights the label and
                                                  // captures its text, and the cleared branch swaps to
                                                  // highlight1 and writes a single space. On devices
                                                  // below API 16 both branches do nothing, so the
                                                  // field keeps its previous value, which is null if
                                                  // the box was never ticked.
                                                  if (b == true) {
                                                      if (Build.VERSION.SDK_INT >= 16) {
                                                          Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                          Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                          Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                          two_wh_garage.setBackground(d);
                                                          // The value saved is whatever the label displays at
                                                          // the moment of ticking, such as "Two Wheeler",
                                                          // which the Next handler turns into "TwoWheeler".
                                                          str_two_wh = two_wh_garage.getText().toString();
                                                      }
                                                  } else {
                                                      // Reached only by clearing the box, which requires
                                                      // tapping the visible box itself, since the label
                                                      // touch listeners only ever tick.
                                                      if (Build.VERSION.SDK_INT >= 16) {
                                                          Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                          two_wh_garage.setBackground(d1);
                                                          // A single space marks "was ticked, now cleared". On
                                                          // Next, trim turns it into "", which the filter then
                                                          // drops from newArray and which is still saved as an
                                                          // empty string.
                                                          str_two_wh = " ";
                                                      }
                                                  }

                                              }
                                          }

        );

        // Mirrors ch_two for four_wh_garage: ticking stores its text in str_four_wh, and clearing
        // stores " ", which Next later trims to "".
        ch_four.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                               @Override
                                               public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                   if (b == true) {
                                                       if (Build.VERSION.SDK_INT >= 16) {
                                                           Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                           Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                           Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                           four_wh_garage.setBackground(d);
                                                           str_four_wh = four_wh_garage.getText().toString();
                                                       }
                                                   } else {
                                                       if (Build.VERSION.SDK_INT >= 16) {
                                                           Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                           four_wh_garage.setBackground(d1);
                                                           str_four_wh = " ";
                                                       }
                                                   }

                                               }
                                           }

        );
        // ch_doorstep keeps str_doorstep in step with the box. Next removes its whitespace, so " "
        // becomes "", and a ticked value such as "Door Steps" becomes "DoorSteps".
        ch_doorstep.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                   @Override
                                                   public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                       if (b == true) {
                                                           if (Build.VERSION.SDK_INT >= 16) {
                                                               Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                               Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                               Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                               doorsteps.setBackground(d);
                                                               str_doorstep = doorsteps.getText().toString();
                                                           }
                                                       } else {
                                                           if (Build.VERSION.SDK_INT >= 16) {
                                                               Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                               doorsteps.setBackground(d1);
                                                               str_doorstep = " ";
                                                           }
                                                       }

                                                   }
                                               }

        );

        // ch_sp drives str_spare_parts and the spare_parts background. Of the three drawables
        // loaded here, only the highlight is applied in this branch.
        ch_sp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                             @Override
                                             public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                 if (b == true) {
                                                     if (Build.VERSION.SDK_INT >= 16) {
                                                         Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                         Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                         Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                         spare_parts.setBackground(d);
                                                         str_spare_parts = spare_parts.getText().toString();
                                                     }
                                                 } else {
                                                     if (Build.VERSION.SDK_INT >= 16) {
                                                         Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                         spare_parts.setBackground(d1);
                                                         str_spare_parts = " ";
                                                     }
                                                 }

                                             }
                                         }

        );
        // ch_tyre drives str_tyre_dealers. This field is also one of the three snapshotted into
        // scripts, but only as its value at onCreateView time.
        ch_tyre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                               @Override
                                               public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                   if (b == true) {
                                                       if (Build.VERSION.SDK_INT >= 16) {
                                                           Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                           Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                           Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                           tyre_dealers.setBackground(d);
                                                           str_tyre_dealers = tyre_dealers.getText().toString();
                                                       }
                                                   } else {
                                                       if (Build.VERSION.SDK_INT >= 16) {
                                                           Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                           tyre_dealers.setBackground(d1);
                                                           str_tyre_dealers = " ";
                                                       }
                                                   }

                                               }
                                           }

        );
        // ch_battery drives str_battery from the battery_img label's text.
        ch_battery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                  @Override
                                                  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                      if (b == true) {
                                                          if (Build.VERSION.SDK_INT >= 16) {
                                                              Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                              Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                              Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                              battery_img.setBackground(d);
                                                              str_battery = battery_img.getText().toString();
                                                          }
                                                      } else {
                                                          if (Build.VERSION.SDK_INT >= 16) {
                                                              Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                              battery_img.setBackground(d1);
                                                              str_battery = " ";
                                                          }
                                                      }

                                                  }
                                              }

        );

        // ch_decor drives str_decor. Clearing the box restores the highlight1 background on decor.
        ch_decor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                    if (b == true) {
                                                        if (Build.VERSION.SDK_INT >= 16) {
                                                            Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                            Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                            Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                            decor.setBackground(d);
                                                            str_decor = decor.getText().toString();
                                                        }
                                                    } else {
                                                        if (Build.VERSION.SDK_INT >= 16) {
                                                            Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                            decor.setBackground(d1);
                                                            str_decor = " ";
                                                        }
                                                    }

                                                }
                                            }

        );

        // ch_oildealear drives str_oildelear from oil_dealer's text. Next compares the value with
        // "OilDealer" after removing spaces.
        ch_oildealear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                     @Override
                                                     public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                         if (b == true) {
                                                             if (Build.VERSION.SDK_INT >= 16) {
                                                                 Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                                 Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                                 Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                                 oil_dealer.setBackground(d);
                                                                 str_oildelear = oil_dealer.getText().toString();
                                                             }
                                                         } else {
                                                             if (Build.VERSION.SDK_INT >= 16) {
                                                                 Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                                 oil_dealer.setBackground(d1);
                                                                 str_oildelear = " ";
                                                             }
                                                         }

                                                     }
                                                 }

        );

        // ch_washing drives str_washing from washing's text.
        ch_washing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                  @Override
                                                  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                      if (b == true) {
                                                          if (Build.VERSION.SDK_INT >= 16) {
                                                              Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                              Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                              Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                              washing.setBackground(d);
                                                              str_washing = washing.getText().toString();
                                                          }
                                                      } else {
                                                          if (Build.VERSION.SDK_INT >= 16) {
                                                              Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                              washing.setBackground(d1);
                                                              str_washing = " ";
                                                          }
                                                      }

                                                  }
                                              }

        );

        // ch_towing drives str_towing from towing's text.
        ch_towing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                 @Override
                                                 public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                     if (b == true) {
                                                         if (Build.VERSION.SDK_INT >= 16) {
                                                             Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                             Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                             Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                             towing.setBackground(d);
                                                             str_towing = towing.getText().toString();
                                                         }
                                                     } else {
                                                         if (Build.VERSION.SDK_INT >= 16) {
                                                             Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                             towing.setBackground(d1);
                                                             str_towing = " ";
                                                         }
                                                     }

                                                 }
                                             }

        );

        // ch_denting drives str_denting from denting's text.
        ch_denting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                  @Override
                                                  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                      if (b == true) {
                                                          if (Build.VERSION.SDK_INT >= 16) {
                                                              Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                              Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                              Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                              denting.setBackground(d);
                                                              str_denting = denting.getText().toString();
                                                          }
                                                      } else {
                                                          if (Build.VERSION.SDK_INT >= 16) {
                                                              Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                              denting.setBackground(d1);
                                                              str_denting = " ";
                                                          }
                                                      }

                                                  }
                                              }

        );

        // ch_puncture drives str_puncture from puncture's text. In firstArray this value comes
        // after str_cng, not in declaration order.
        ch_puncture.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                   @Override
                                                   public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                       if (b == true) {
                                                           if (Build.VERSION.SDK_INT >= 16) {
                                                               Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                               Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                               Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                               puncture.setBackground(d);
                                                               str_puncture = puncture.getText().toString();
                                                           }
                                                       } else {
                                                           if (Build.VERSION.SDK_INT >= 16) {
                                                               Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                               puncture.setBackground(d1);
                                                               str_puncture = " ";
                                                           }
                                                       }

                                                   }
                                               }

        );
        // ch_cng drives str_cng. Next removes all whitespace from it, so a label "CNG / LPG"
        // becomes "CNG/LPG", the value that selects the first branch.
        ch_cng.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                              @Override
                                              public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                  if (b == true) {
                                                      if (Build.VERSION.SDK_INT >= 16) {
                                                          Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                          Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                          Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                          cng.setBackground(d);
                                                          str_cng = cng.getText().toString();
                                                      }
                                                  } else {
                                                      if (Build.VERSION.SDK_INT >= 16) {
                                                          Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                          cng.setBackground(d1);
                                                          str_cng = " ";
                                                      }
                                                  }

                                              }
                                          }

        );
        // ch_petrolp drives str_petrol_pumps from petrol_pumps' text.
        ch_petrolp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                  @Override
                                                  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                      if (b == true) {
                                                          if (Build.VERSION.SDK_INT >= 16) {
                                                              Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                              Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                              Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                              petrol_pumps.setBackground(d);
                                                              str_petrol_pumps = petrol_pumps.getText().toString();
                                                          }
                                                      } else {
                                                          if (Build.VERSION.SDK_INT >= 16) {
                                                              Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                              petrol_pumps.setBackground(d1);
                                                              str_petrol_pumps = " ";
                                                          }
                                                      }

                                                  }
                                              }

        );

        // ch_parking drives str_parking from parking's text. After whitespace removal, a value
        // equal to "Parking" selects the third branch.
        ch_parking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                  @Override
                                                  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                      if (b == true) {
                                                          if (Build.VERSION.SDK_INT >= 16) {
                                                              Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                              Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                              Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                              parking.setBackground(d);
                                                              str_parking = parking.getText().toString();
                                                          }
                                                      } else {
                                                          if (Build.VERSION.SDK_INT >= 16) {
                                                              Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                              parking.setBackground(d1);
                                                              str_parking = " ";
                                                          }
                                                      }

                                                  }
                                              }

        );

        // ch_km drives str_key_maker from key_maker's text, and the Next handler removes all
        // whitespace from it.
        ch_km.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                             @Override
                                             public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                 if (b == true) {
                                                     if (Build.VERSION.SDK_INT >= 16) {
                                                         Drawable d = getResources().getDrawable(R.drawable.highlight);
                                                         Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                         Drawable d2 = getResources().getDrawable(R.drawable.highlight3);
                                                         key_maker.setBackground(d);
                                                         str_key_maker = key_maker.getText().toString();
                                                     }
                                                 } else {
                                                     if (Build.VERSION.SDK_INT >= 16) {
                                                         Drawable d1 = getResources().getDrawable(R.drawable.highlight1);
                                                         key_maker.setBackground(d1);
                                                         str_key_maker = " ";
                                                     }
                                                 }

                                             }
                                         }

        );


        // Runs once, before any listener has fired, so on a freshly created fragment the three
        // elements are the fields' initial values, null. Reassigning a field later does not change
        // what the list holds.
        scripts = new ArrayList<String>();
        scripts.add(str_two_wh);
        scripts.add(str_four_wh);
        scripts.add(str_tyre_dealers);

        // Next normalises the sixteen selection fields, builds newArray, saves every field to
        // MyPrefs and then adds the follow-up fragment. The fields are normalised before saving,
        // so the stored values are the normalised ones.
        btn_next = (Button) view.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every whitespace run first, so a cleared box's " " becomes "". The
                // case-insensitive compare then fixes the casing; for example "tyre " becomes
                // "tyre" and then "Tyre". Any other text is kept with its spaces removed.
                if (str_tyre_dealers != null) {
                    str_tyre_dealers = str_tyre_dealers.replaceAll("\\s+", "");
                    if (str_tyre_dealers.equalsIgnoreCase("Tyre")) {
                        str_tyre_dealers = "Tyre";
                    }
                }


                // The two- and four-wheeler names are compared case-insensitively against the spaced
                // label and replaced by the joined form; a cleared box's " " is trimmed to "".
                if (str_two_wh != null) {
                    if (str_two_wh.equalsIgnoreCase("Two Wheeler")) {
                        str_two_wh = "TwoWheeler";
                    }
                    str_two_wh = str_two_wh.trim();
                }

                if (str_four_wh != null) {
                    if (str_four_wh.equalsIgnoreCase("Four Wheeler")) {
                        str_four_wh = "FourWheeler";
                    }
                    str_four_wh = str_four_wh.trim();
                }


                // Example: "Spare Parts" becomes "SpareParts", which matches and is rewritten to
                // "SpareParts". "spare parts" also matches and is rewritten with that casing.
                if (str_spare_parts != null) {
                    str_spare_parts = str_spare_parts.replaceAll("\\s+", "");
                    if (str_spare_parts.equalsIgnoreCase("SpareParts")) {
                        str_spare_parts = "SpareParts";
                    }
                }
                // Same pattern: " " becomes "", and "Door steps" becomes "Doorsteps", which
                // matches ignoring case and becomes "DoorSteps".
                if (str_doorstep != null) {
                    str_doorstep = str_doorstep.replaceAll("\\s+", "");
                    if (str_doorstep.equalsIgnoreCase("DoorSteps")) {
                        str_doorstep = "DoorSteps";
                    }
                }


                // Whitespace is removed before the compare, so " " becomes "" and a match on
                // "battery" in any case is rewritten to "Battery".
                if (str_battery != null) {
                    str_battery = str_battery.replaceAll("\\s+", "");
                    if (str_battery.equalsIgnoreCase("Battery")) {
                        str_battery = "Battery";
                    }
                }

                // Same whitespace removal and casing fix for str_decor.
                if (str_decor != null) {
                    str_decor = str_decor.replaceAll("\\s+", "");
                    if (str_decor.equalsIgnoreCase("Decor")) {
                        str_decor = "Decor";
                    }
                }
                // "Oil Dealer" becomes "OilDealer" after whitespace removal and matches. A cleared
                // box becomes "".
                if (str_oildelear != null) {
                    str_oildelear = str_oildelear.replaceAll("\\s+", "");
                    if (str_oildelear.equalsIgnoreCase("OilDealer")) {
                        str_oildelear = "OilDealer";
                    }
                }
                // Same whitespace removal and casing fix for str_washing.
                if (str_washing != null) {
                    str_washing = str_washing.replaceAll("\\s+", "");
                    if (str_washing.equalsIgnoreCase("Washing")) {
                        str_washing = "Washing";
                    }
                }
                // Same whitespace removal and casing fix for str_towing.
                if (str_towing != null) {
                    str_towing = str_towing.replaceAll("\\s+", "");
                    if (str_towing.equalsIgnoreCase("Towing")) {
                        str_towing = "Towing";
                    }
                }
                // Same whitespace removal and casing fix for str_denting.
                if (str_denting != null) {
                    str_denting = str_denting.replaceAll("\\s+", "");
                    if (str_denting.equalsIgnoreCase("Denting")) {
                        str_denting = "Denting";
                    }
                }
                // The canonical "CNG/LPG" matters beyond casing, because the branch below tests
                // filteredList for exactly this string.
                if (str_cng != null) {
                    str_cng = str_cng.replaceAll("\\s+", "");
                    if (str_cng.equalsIgnoreCase("CNG/LPG")) {
                        str_cng = "CNG/LPG";
                    }
                }
                // Same whitespace removal and casing fix for str_puncture.
                if (str_puncture != null) {
                    str_puncture = str_puncture.replaceAll("\\s+", "");
                    if (str_puncture.equalsIgnoreCase("Puncture")) {
                        str_puncture = "Puncture";
                    }
                }

                // "Petrol Pumps" becomes "PetrolPumps", the exact string the second branch looks
                // for.
                if (str_petrol_pumps != null) {
                    str_petrol_pumps = str_petrol_pumps.replaceAll("\\s+", "");
                    if (str_petrol_pumps.equalsIgnoreCase("PetrolPumps")) {
                        str_petrol_pumps = "PetrolPumps";
                    }
                }
                // A match yields "Parking", the string the third branch looks for.
                if (str_parking != null) {
                    str_parking = str_parking.replaceAll("\\s+", "");
                    if (str_parking.equalsIgnoreCase("Parking")) {
                        str_parking = "Parking";
                    }
                }
                // Whitespace is removed here as well, so a cleared box's " " becomes "" before the
                // array is built.
                if (str_key_maker != null) {
                    str_key_maker = str_key_maker.replaceAll("\\s+", "");
                    if (str_key_maker.equalsIgnoreCase("Key maker")) {
                        str_key_maker = "Keymaker";
                    }
                }



                // The fixed order of the sixteen values, with str_cng before str_puncture, is the
                // order newArray keeps. Example: if the two-wheeler box is ticked, tyre was ticked
                // and then cleared, and nothing else was ever touched, the array is {"TwoWheeler",
                // null, null, null, "", null, ...}.
                final String[] firstArray = {str_two_wh, str_four_wh, str_doorstep, str_spare_parts, str_tyre_dealers, str_battery, str_decor, str_oildelear, str_washing, str_towing, str_denting, str_cng, str_puncture, str_petrol_pumps, str_parking, str_key_maker};
                List<String> filteredList=new ArrayList<>();
                for (String status:firstArray)
                {
                    // Drops never-selected entries (null) and cleared ones (""). Continuing the
                    // example, only "TwoWheeler" survives, so newArray has length 1. Duplicate
                    // texts would be kept, since nothing here removes duplicates.
                    if(status != null && status.length()>0)
                    {
                        filteredList.add(status);
                    }
                }
                // Passing an array sized to the list lets toArray fill it directly instead of
                // allocating another one.
                newArray= filteredList.toArray((new String[filteredList.size()]));
                Arrays.asList(firstArray);



                // Mode 0 is Context.MODE_PRIVATE. The static fields are reassigned on every tap,
                // so they always point at this store when the puts run.
                sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, 0);
                editor = sharedpreferences.edit();
                // Keys are the field names. A null value, for a box never ticked, removes the key
                // instead of storing it, while a cleared box stores "", so a reader can tell the
                // two cases apart.
                editor.putString("str_two_wh",str_two_wh);
                editor.putString("str_four_wh",str_four_wh);
                editor.putString("str_doorstep",str_doorstep);
                editor.putString("str_spare_parts",str_spare_parts);
                editor.putString("str_tyre_dealers",str_tyre_dealers);
                editor.putString("str_battery",str_battery);
                editor.putString("str_decor",str_decor);
                editor.putString("str_oildelear",str_oildelear);
                editor.putString("str_washing",str_washing);
                editor.putString("str_towing",str_towing);
                editor.putString("str_denting",str_denting);
                editor.putString("str_cng",str_cng);
                editor.putString("str_puncture",str_puncture);
                editor.putString("str_petrol_pumps",str_petrol_pumps);
                editor.putString("str_parking",str_parking);
                editor.putString("str_key_maker",str_key_maker);
                // commit writes synchronously and finishes before the fragment transaction below
                // is committed, so the sixteen values are already stored when the next screen is
                // added.
                editor.commit();

                // The branches are tested in order CNG/LPG, PetrolPumps, Parking, Keymaker, then
                // the rest. All five build the same transaction, so the screen shown next is
                // Selecded_Services whichever values are present.
                if(filteredList.contains("CNG/LPG"))

                {
                    Fragment newFragment = new Selecded_Services();
                    FragmentManager fragmentManager = getFragmentManager();
                    // add keeps this fragment in home_framelayout under the new one, and
                    // addToBackStack("back") lets the back action pop the added fragment and
                    // reveal this screen with its ticks intact. Each tap on Next adds one more
                    // instance and one more back-stack entry.
                    fragmentManager.beginTransaction().add(R.id.home_framelayout, newFragment).addToBackStack("back").commit();

                }else if(filteredList.contains("PetrolPumps"))
                {
                    Fragment newFragment = new Selecded_Services();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(R.id.home_framelayout, newFragment).addToBackStack("back").commit();
                }
                else if(filteredList.contains("Parking"))
                {
                    Fragment newFragment = new Selecded_Services();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(R.id.home_framelayout, newFragment).addToBackStack("back").commit();
                }
                else if(filteredList.contains("Keymaker"))
                {
                    Fragment newFragment = new Selecded_Services();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(R.id.home_framelayout, newFragment).addToBackStack("back").commit();
                }
                else
                {
                    Fragment newFragment = new Selecded_Services();
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().add(R.id.home_framelayout, newFragment).addToBackStack("back").commit();
                }
            }
        });
        // Back adds a new Garage_Communication on top instead of popping the back stack, so the
        // current fragment stays in the container underneath and one more back-stack entry is
        // created.
        btn_back = (Button) view.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh instance is created on each tap, so a repeated tap stacks another
                // Garage_Communication on top.
                Fragment newFragment = new Garage_Communication();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(R.id.home_framelayout, newFragment).addToBackStack("back").commit();
            }
        });
        // This returned view is what the fragment manager attaches to the container. All the
        // listeners set above hold references to views inside it.
        return view;

    }
}
