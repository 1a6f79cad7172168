/*
 * Collects a choice of up to sixteen categories, shown as text labels that each have their own
 * checkbox, and passes the choice on through shared preferences. Touching a label shows the
 * checkboxes of its group and hides those of the other group. One group has twelve categories; the
 * other has four (CNG, petrol pumps, parking, key maker). On API 16 and above the touch also
 * checks that label's box. Each checkbox's change listener repaints its label and stores the label
 * text, or a single space once cleared, in a matching str_ field. The Next button normalizes those
 * sixteen fields, saves them to the "MyPrefs" preferences, and only after that commit adds the
 * Contract_Type_Upgrade fragment; Back adds a Garage_Communication fragment.
 */
package com.minevia.admin.garages.garage_communication.contract_types;

import android.content.Context;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.garage_communication.Contract_Type_Upgrade;
import com.minevia.admin.garages.garage_communication.Garage_Communication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

/**
 * The anonymous listeners created in onCreateView read and write this fragment's instance fields
 * directly. So the str_ fields, not the views, carry the selection from the checkbox listeners to
 * the Next handler.
 */
public class Update_Service extends Fragment {
    RelativeLayout rel_buttom, rel_top, relative_info;
    int count = 0, noofsize = 5;
    Timer timer;
    public int SCREEN_WIDTH = 0, SCREEN_HEIGHT = 0;

    int counter = 1;
    Button btn_back, btn_next, btn_network, btn_add_new_shop, btn_add_channel;
    TextView imv;
    ImageView two_wh_garage_img, four_wh_garage_img, doorsteps_img,
            spare_parts_img, tyre_dealers_img, battery_img_img, decor_img, oil_dealer_img, denting_img,
            washing_img, towing_img, sos_img;
    TextView two_wh_garage, four_wh_garage, doorsteps,
            spare_parts, tyre_dealers, battery_img, decor, oil_dealer, denting,
            washing, towing, sos, rto_rules, puncture, cng, petrol_pumps, parking, key_maker,
            txt_two_wheel, txt_four_wheel, txt_spare_parts, txt_parking;
    DisplayMetrics metrics;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    CheckBox ch_doorstep, ch_four, ch_parking, ch_decor, ch_tyre, ch_sp, ch_two, ch_battery, ch_cng, ch_km, ch_oildealear, ch_petrolp, ch_denting, ch_towing, ch_puncture, ch_washing;
    /**
     * Key-maker selection. Like the other category strings below, it is null until its box first
     * changes, the label text while checked, and a single space after being cleared.
     */
    String str_key_maker;
    /**
     * These are static, so every instance of this class shares the preferences object and editor
     * from the most recent Next press. They stay null until some instance's Next handler runs.
     */
    public static SharedPreferences sharedpreferences, sh;
    /**
     * Filled once in onCreateView with three of the selection strings as they are at that moment.
     * Later changes to those fields do not reach it.
     */
    ArrayList<String> scripts;
    /**
     * Name of the preferences file the Next handler opens in MODE_PRIVATE and writes all sixteen
     * category keys into.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    public static SharedPreferences.Editor editor, edtr;

    String getstring;

    /**
     * One value per category, with three states. Null means the checkbox never changed. The label
     * text means it is checked. A single space means it was checked and then cleared. The Next
     * handler strips or trims the space to an empty string, so cleared categories are left out of
     * newArray but still stored as "" in preferences.
     */
    String str_two_wh, str_four_wh, str_doorstep, str_spare_parts, str_tyre_dealers, str_battery, str_decor, str_oildelear,
            str_washing, str_towing, str_denting, str_cng, str_petrol_pumps, str_parking;
    /**
     * Rebuilt on every Next press. It holds only the non-null, non-empty normalized category
     * strings, in the fixed category order of firstArray, and stays null before the first press.
     */
    String[] newArray;


    /**
     * Puncture selection, with the same null, label text and single space states as the other
     * category strings.
     */
    String str_puncture;
    String str_rto_rules;

    /**
     * Inflates the layout, wires all sixteen labels, all sixteen checkboxes and both buttons, then
     * returns the view. After this returns, everything happens in the listeners installed here,
     * which run later on the UI thread.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The result of the base call is discarded. The view this method returns is the one
        // inflated on the next line.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself. The container only supplies layout parameters here.
        View view = inflater.inflate(R.layout.update_service, container, false);
        rel_buttom = (RelativeLayout) view.findViewById(R.id.rel_buttom);
        rel_top = (RelativeLayout) view.findViewById(R.id.rel_top);
        // findViewById returns null for an id missing from this layout, and the setVisibility
        // calls below would then throw a NullPointerException.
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
        // All sixteen boxes start hidden, so no category can be ticked until a label is touched.
        // INVISIBLE rather than GONE keeps each box's space in the layout, so labels do not shift
        // when their boxes appear later.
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
        // The sixteen labels are both touch targets and the source of the text stored for each
        // category when its box is checked.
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
        // Touch handler for a label in the twelve-category group. It shows this group's boxes,
        // hides the other group's four, enables this group's labels and disables the other four.
        // On API 16+ it also highlights and checks this label's box. It can run more than once per
        // gesture, once per motion event delivered; repeating is harmless because setChecked(true)
        // on a box that is already checked fires no change listener.
        two_wh_garage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Shows the twelve boxes of this group. Boxes hidden here or below keep their
                // checked state and their str_ values, so a category ticked in the other group
                // still reaches preferences at Next.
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
                // Hides the four boxes of the other group without unchecking them. Only a direct
                // tap on a visible box can clear a selection.
                ch_cng.setVisibility(View.INVISIBLE);
                ch_petrolp.setVisibility(View.INVISIBLE);
                ch_parking.setVisibility(View.INVISIBLE);
                ch_km.setVisibility(View.INVISIBLE);

                // The twelve labels of this group stay touchable. The platform does not call a
                // disabled view's touch listener, so disabling the other group's four labels below
                // stops their handlers from running until those labels are enabled again.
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

                // Within this fragment, the only setEnabled(true) calls for these four labels are
                // in the petrol-pump, parking and key-maker handlers.
                petrol_pumps.setEnabled(false);
                cng.setEnabled(false);
                parking.setEnabled(false);
                key_maker.setEnabled(false);
                // View.setBackground exists only from API 16, hence the guard. Below that level
                // the label is neither highlighted nor checked, so no str_ field changes.
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    two_wh_garage.setBackground(highlight);
                    // Checking the box fires ch_two's change listener, which repaints the label
                    // and copies its text into str_two_wh. That listener is registered further
                    // down, but still within this method, before any touch can arrive. If the box
                    // is already checked, nothing fires.
                    ch_two.setChecked(true);
                }

                // Returning false leaves the event unconsumed, so the label's own touch handling
                // still runs after this handler.
                return false;
            }
        });
        // Same group handler as the two-wheeler one. Only the highlighted label and the checked
        // box differ: here four_wh_garage and ch_four, whose listener fills str_four_wh.
        four_wh_garage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                // Re-enabling all twelve labels is repeated in every handler of this group, so
                // touching any one of them leaves the whole group usable.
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
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    four_wh_garage.setBackground(highlight);
                    // This fires ch_four's listener on the first touch only. Touching again while
                    // the box is still checked changes nothing.
                    ch_four.setChecked(true);
                }

                return false;
            }
        });
        // Group handler for the doorstep label. It differs from the other eleven only in
        // highlighting doorsteps and checking ch_doorstep.
        doorsteps.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    doorsteps.setBackground(highlight);
                    // Through ch_doorstep's listener this sets str_doorstep to the label text,
                    // which Next then strips of all whitespace.
                    ch_doorstep.setChecked(true);
                }

                return false;
            }
        });
        // Group handler for the spare-parts label, with the same visibility and enabling pattern
        // as the others in its group.
        spare_parts.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    spare_parts.setBackground(highlight);
                    // Checking ch_sp lets its listener fill str_spare_parts from the label.
                    ch_sp.setChecked(true);
                }

                return false;
            }
        });
        // Group handler for the tyre label. Its selection is one of the three values also captured
        // into scripts, but only as they stand when the view is built.
        tyre_dealers.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    tyre_dealers.setBackground(highlight);
                    // ch_tyre's listener then stores the label text in str_tyre_dealers.
                    ch_tyre.setChecked(true);
                }

                return false;
            }
        });
        // Group handler for the battery label. The label field is named battery_img, but it is a
        // TextView and supplies str_battery's text.
        battery_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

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
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    battery_img.setBackground(highlight);
                    // Fires ch_battery's listener, which copies battery_img's text into
                    // str_battery.
                    ch_battery.setChecked(true);
                }

                return false;
            }
        });
        // Group handler for the decor label, identical in effect to the others except for its own
        // label and box.
        decor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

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
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    decor.setBackground(highlight);
                    // Fills str_decor through ch_decor's listener.
                    ch_decor.setChecked(true);
                }

                return false;
            }
        });
        // Group handler for the oil-dealer label, paired with the ch_oildealear box.
        oil_dealer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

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
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    oil_dealer.setBackground(highlight);
                    // ch_oildealear's listener copies the label text into str_oildelear.
                    ch_oildealear.setChecked(true);
                }

                return false;
            }
        });
        // Group handler for the washing label, same pattern as the rest of its group.
        washing.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    washing.setBackground(highlight);
                    // Fills str_washing through ch_washing's listener.
                    ch_washing.setChecked(true);
                }
                return false;
            }
        });
        // Group handler for the towing label, same pattern as the rest of its group.
        towing.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    towing.setBackground(highlight);
                    // Fills str_towing through ch_towing's listener.
                    ch_towing.setChecked(true);
                }
                return false;
            }
        });
        // Group handler for the denting label, same pattern as the rest of its group.
        denting.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    denting.setBackground(highlight);
                    // Fills str_denting through ch_denting's listener.
                    ch_denting.setChecked(true);
                }
                return false;
            }
        });
        // Group handler for the puncture label, the last of the twelve-category group.
        puncture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    puncture.setBackground(highlight);
                    // Fills str_puncture through ch_puncture's listener.
                    ch_puncture.setChecked(true);
                }
                return false;
            }
        });
        // Handler for the CNG label, in the four-category group. It hides the twelve boxes, shows
        // the four, and disables the twelve labels. Unlike the other three handlers of its group,
        // it makes no setEnabled(true) call, so the petrol-pump, parking and key-maker labels keep
        // whatever enabled state they had before.
        cng.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The hidden twelve-group boxes keep their checked state, and their str_ values
                // are still saved at Next.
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
                // Disabling these twelve labels also stops their touch handlers, because the
                // platform skips the touch listener of a disabled view.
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
                // Same API 16 guard as the other handlers. On older versions ch_cng is not checked
                // and str_cng does not change.
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    cng.setBackground(highlight);
                    ch_cng.setChecked(true);
                }
                // Returns false like the other handlers, so the label's own touch handling still
                // runs.
                return false;
            }
        });
        // Petrol-pump handler. It mirrors the twelve-category handlers: it shows only its own
        // group's four boxes and enables only its own group's labels.
        petrol_pumps.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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

                // Turns off the twelve-category labels, and with them their touch handlers, until
                // a handler of that group runs again.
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
                // These four calls make the CNG, petrol-pump, parking and key-maker labels
                // touchable again after a twelve-group handler has disabled them.
                petrol_pumps.setEnabled(true);
                cng.setEnabled(true);
                parking.setEnabled(true);
                key_maker.setEnabled(true);
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    petrol_pumps.setBackground(highlight);
                    // Checking ch_petrolp lets its listener copy the label text into
                    // str_petrol_pumps.
                    ch_petrolp.setChecked(true);
                }
                return false;
            }
        });
        // Parking handler, the same as the petrol-pump handler apart from the label it highlights
        // and the box it checks.
        parking.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                // Re-enables this group's four labels, as the petrol-pump handler does.
                petrol_pumps.setEnabled(true);
                cng.setEnabled(true);
                parking.setEnabled(true);
                key_maker.setEnabled(true);
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    parking.setBackground(highlight);
                    // ch_parking's listener then stores the label text in str_parking.
                    ch_parking.setChecked(true);
                }
                return false;
            }
        });
        // Key-maker handler, the same as the petrol-pump and parking handlers apart from its own
        // label and box.
        key_maker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                // Re-enables this group's four labels, including the CNG label.
                petrol_pumps.setEnabled(true);
                cng.setEnabled(true);
                parking.setEnabled(true);
                key_maker.setEnabled(true);
                if (Build.VERSION.SDK_INT >= 16) {
                    Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                    key_maker.setBackground(highlight);
                    // ch_km's listener then stores the label text in str_key_maker.
                    ch_km.setChecked(true);
                }
                return false;
            }
        });
        // The first label starts highlighted although ch_two is unchecked and str_two_wh is still
        // null, so the highlight alone selects nothing. The drawable is loaded on every version;
        // only setBackground needs the API 16 check.
        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
        if (Build.VERSION.SDK_INT >= 16) {
            two_wh_garage.setBackground(highlight);
        }

        // Keeps str_two_wh in step with ch_two. When checked, the label gets the highlight
        // drawable and its text is copied into the field. When cleared, the label gets highlight1
        // and the field becomes a single space. Both the repaint and the field update are inside
        // the API 16 guard, so on older versions the field keeps its previous value. Restoring
        // saved view state can also call setChecked and so run this listener.
        ch_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        two_wh_garage.setBackground(highlight);
                        // Stores the label text exactly as shown. For example, if the label reads
                        // "Two Wheeler", Next later turns it into "TwoWheeler".
                        str_two_wh = (String) two_wh_garage.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        two_wh_garage.setBackground(highlight1);
                        // A single space rather than null marks a box that was checked and then
                        // cleared. Next trims it to "", so the key is stored as an empty string
                        // instead of being removed.
                        str_two_wh=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic as ch_two, applied to the four-wheeler label and
        // str_four_wh.
        ch_four.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        four_wh_garage.setBackground(highlight);
                        // If the label reads "Four Wheeler", any casing of that text is sent as
                        // "FourWheeler".
                        str_four_wh = (String) four_wh_garage.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        four_wh_garage.setBackground(highlight1);
                        str_four_wh=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic, applied to the doorstep label and str_doorstep.
        ch_doorstep.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        doorsteps.setBackground(highlight);
                        // Next strips all whitespace from this text, so "Door Steps" would become
                        // "DoorSteps".
                        str_doorstep = (String) doorsteps.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        doorsteps.setBackground(highlight1);
                        str_doorstep=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic, applied to the spare-parts label and str_spare_parts.
        ch_sp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        spare_parts.setBackground(highlight);
                        // After Next strips whitespace, a label such as "Spare Parts" is sent as
                        // "SpareParts".
                        str_spare_parts = (String) spare_parts.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        spare_parts.setBackground(highlight1);
                        str_spare_parts=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic, applied to the tyre label and str_tyre_dealers.
        ch_tyre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        tyre_dealers.setBackground(highlight);
                        // Next removes all whitespace and turns any casing of "Tyre" into that
                        // exact spelling.
                        str_tyre_dealers = (String) tyre_dealers.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        tyre_dealers.setBackground(highlight1);
                        str_tyre_dealers=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic, applied to battery_img and str_battery.
        ch_battery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        battery_img.setBackground(highlight);
                        str_battery = (String) battery_img.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        battery_img.setBackground(highlight1);
                        str_battery=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic, applied to the decor label and str_decor.
        ch_decor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        decor.setBackground(highlight);
                        str_decor = (String) decor.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        decor.setBackground(highlight1);
                        str_decor=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic, applied to the oil-dealer label and str_oildelear.
        ch_oildealear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        oil_dealer.setBackground(highlight);
                        str_oildelear = (String) oil_dealer.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        oil_dealer.setBackground(highlight1);
                        str_oildelear=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic, applied to the washing label and str_washing.
        ch_washing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        washing.setBackground(highlight);
                        str_washing = (String) washing.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        washing.setBackground(highlight1);
                        str_washing=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic, applied to the towing label and str_towing.
        ch_towing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        towing.setBackground(highlight);
                        str_towing = (String) towing.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        towing.setBackground(highlight1);
                        str_towing=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic, applied to the denting label and str_denting.
        ch_denting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        denting.setBackground(highlight);
                        str_denting = (String) denting.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        denting.setBackground(highlight1);
                        str_denting=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic, applied to the puncture label and str_puncture.
        ch_puncture.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        puncture.setBackground(highlight);
                        str_puncture = (String) puncture.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        puncture.setBackground(highlight1);
                        str_puncture=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic, applied to the CNG label and str_cng.
        ch_cng.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        cng.setBackground(highlight);
                        // The text may contain a slash. Next removes only whitespace, so "CNG /
                        // LPG" would become "CNG/LPG".
                        str_cng = (String) cng.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        cng.setBackground(highlight1);
                        str_cng=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic, applied to the petrol-pump label and str_petrol_pumps.
        ch_petrolp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        petrol_pumps.setBackground(highlight);
                        str_petrol_pumps = (String) petrol_pumps.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        petrol_pumps.setBackground(highlight1);
                        str_petrol_pumps=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic, applied to the parking label and str_parking.
        ch_parking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        parking.setBackground(highlight);
                        str_parking = (String) parking.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        parking.setBackground(highlight1);
                        str_parking=" ";
                    }
                }
            }
        });
        // Same checked or cleared logic, applied to the key-maker label and str_key_maker.
        ch_km.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight = getResources().getDrawable(R.drawable.highlight);
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        Drawable highlight2 = getResources().getDrawable(R.drawable.highlight3);

                        key_maker.setBackground(highlight);
                        str_key_maker = (String) key_maker.getText().toString();
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        Drawable highlight1 = getResources().getDrawable(R.drawable.highlight1);
                        key_maker.setBackground(highlight1);
                        str_key_maker=" ";
                    }
                }
            }
        });




        // These fields are read before any checkbox listener has run for this view, so for a fresh
        // fragment all three entries are null. Assigning new strings to the fields later does not
        // change the list, because it holds the old references.
        scripts = new ArrayList<String>();
        scripts.add(str_two_wh);
        scripts.add(str_four_wh);
        scripts.add(str_tyre_dealers);


        btn_next = (Button) view.findViewById(R.id.btn_next);
        // Next handler. It normalizes each category string in place, builds the compacted
        // newArray, writes all sixteen values to preferences, and then adds the next fragment.
        // Because the strings are normalized in place, a second press works on values already
        // normalized, and those pass through unchanged.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All whitespace is removed first, then any casing of "Tyre" is rewritten to that
                // spelling. For example, "tyre" becomes "Tyre" and a cleared box's " " becomes "".
                // A null field, meaning the box never changed, stays null and is dropped below.
                if (str_tyre_dealers != null) {
                    str_tyre_dealers = str_tyre_dealers.replaceAll("\\s+", "");
                    if (str_tyre_dealers.equalsIgnoreCase("Tyre")) {
                        str_tyre_dealers = "Tyre";
                    }
                }
                // An exact "two wheeler" in any case becomes "TwoWheeler"; a cleared box's " " is
                // trimmed to "".
                if (str_two_wh != null) {
                    if (str_two_wh.equalsIgnoreCase("Two Wheeler")) {
                        str_two_wh = "TwoWheeler";
                    }
                    // trim() strips only leading and trailing spaces. So unlike the stripped
                    // categories, a label such as "Two  Wheeler" with a double space would keep
                    // its inner spaces.
                    str_two_wh = str_two_wh.trim();
                }
                // Same rule as the two-wheeler value: "Four Wheeler" in any case becomes
                // "FourWheeler".
                if (str_four_wh != null) {
                    if (str_four_wh.equalsIgnoreCase("Four Wheeler")) {
                        str_four_wh = "FourWheeler";
                    }
                    // Trimming turns a cleared box's " " into "", which the filter below then
                    // drops from newArray.
                    str_four_wh = str_four_wh.trim();
                }
                // Stripping alone turns "Spare Parts" into "SpareParts" and a cleared " " into "".
                // Because the stripped value no longer contains any space, the result never has
                // one.
                if (str_spare_parts != null) {
                    str_spare_parts = str_spare_parts.replaceAll("\\s+", "");
                    if (str_spare_parts.equalsIgnoreCase("Spare Parts")) {
                        str_spare_parts = "SpareParts";
                    }
                }
                // Stripping turns "Door Steps" into "DoorSteps" and a cleared box's " " into "".
                if (str_doorstep != null) {
                    str_doorstep = str_doorstep.replaceAll("\\s+", "");
                    if (str_doorstep.equalsIgnoreCase("Door Steps")) {
                        str_doorstep = "DoorSteps";
                    }
                }
                // After stripping, any casing of "Battery" is rewritten to that spelling, so
                // "BATTERY" is sent as "Battery". Any other text keeps its own casing.
                if (str_battery != null) {
                    str_battery = str_battery.replaceAll("\\s+", "");
                    if (str_battery.equalsIgnoreCase("Battery")) {
                        str_battery = "Battery";
                    }
                }
                // Same rule for decor: any casing of "Decor" becomes "Decor", and a cleared " "
                // becomes "".
                if (str_decor != null) {
                    str_decor = str_decor.replaceAll("\\s+", "");
                    if (str_decor.equalsIgnoreCase("Decor")) {
                        str_decor = "Decor";
                    }
                }
                // Stripping turns "Oil Dealer" into "OilDealer". No change of letter case is made
                // for this category.
                if (str_oildelear != null) {
                    str_oildelear = str_oildelear.replaceAll("\\s+", "");
                    if (str_oildelear.equalsIgnoreCase("Oil Dealer")) {
                        str_oildelear = "OilDealer";
                    }
                }

                // Any casing of "Washing" becomes "Washing"; other text is only stripped of
                // whitespace.
                if (str_washing != null) {
                    str_washing = str_washing.replaceAll("\\s+", "");
                    if (str_washing.equalsIgnoreCase("Washing")) {
                        str_washing = "Washing";
                    }
                }
                // Any casing of "Towing" becomes "Towing"; other text is only stripped of
                // whitespace.
                if (str_towing != null) {
                    str_towing = str_towing.replaceAll("\\s+", "");
                    if (str_towing.equalsIgnoreCase("Towing")) {
                        str_towing = "Towing";
                    }
                }
                // Any casing of "Denting" becomes "Denting"; other text is only stripped of
                // whitespace.
                if (str_denting != null) {
                    str_denting = str_denting.replaceAll("\\s+", "");
                    if (str_denting.equalsIgnoreCase("Denting")) {
                        str_denting = "Denting";
                    }
                }
                // After stripping, "cng/lpg" in any casing becomes "CNG/LPG". The slash is kept.
                if (str_cng != null) {
                    str_cng = str_cng.replaceAll("\\s+", "");
                    if (str_cng.equalsIgnoreCase("CNG/LPG")) {
                        str_cng = "CNG/LPG";
                    }
                }
                // Any casing of "Puncture" becomes "Puncture"; a cleared " " becomes "".
                if (str_puncture != null) {
                    str_puncture = str_puncture.replaceAll("\\s+", "");
                    if (str_puncture.equalsIgnoreCase("Puncture")) {
                        str_puncture = "Puncture";
                    }
                }
                // Stripping turns "Petrol Pumps" into "PetrolPumps". No change of letter case is
                // made here.
                if (str_petrol_pumps != null) {
                    str_petrol_pumps = str_petrol_pumps.replaceAll("\\s+", "");
                    if (str_petrol_pumps.equalsIgnoreCase("Petrol Pumps")) {
                        str_petrol_pumps = "PetrolPumps";
                    }
                }
                // Any casing of "Parking" becomes "Parking"; other text is only stripped of
                // whitespace.
                if (str_parking != null) {
                    str_parking = str_parking.replaceAll("\\s+", "");
                    if (str_parking.equalsIgnoreCase("Parking")) {
                        str_parking = "Parking";
                    }
                }
                // Stripping turns "Key maker" into "Keymaker" and "Key Maker" into "KeyMaker". The
                // casing the label uses is kept as it is.
                if (str_key_maker != null) {
                    str_key_maker = str_key_maker.replaceAll("\\s+", "");
                    if (str_key_maker.equalsIgnoreCase("Key maker")) {
                        str_key_maker = "Keymaker";
                    }
                }




                // The fixed order of the sixteen categories. This order, not the order in which
                // boxes were checked, decides the order of newArray.
                String[] firstArray = new String[]{str_two_wh, str_four_wh, str_doorstep, str_spare_parts, str_tyre_dealers,
                        str_battery, str_decor, str_oildelear, str_washing, str_towing, str_denting,
                        str_cng, str_puncture, str_petrol_pumps, str_parking, str_key_maker};


                // Collects the surviving entries in the same category order as firstArray.
                List<String> list = new ArrayList<String>();
                for (String s : firstArray) {
                    // Drops categories whose checkbox never changed (null) and unchecked ones that
                    // stripped to "", the two- and four-wheeler ones included.
                    if (s != null && s.length() > 0) {
                        list.add(s);
                    }
                }

                 // Worked example, assuming labels "Two Wheeler" and "Key maker". With the
                 // two-wheeler checked, the tyre box checked then cleared, key maker checked and
                 // everything else untouched, firstArray holds "TwoWheeler", "" and "Keymaker"
                 // among thirteen nulls. newArray then becomes {"TwoWheeler", "Keymaker"}.
                 newArray = list.toArray(new String[list.size()]);
                List<String> list1 = Arrays.asList(firstArray);

                // Opens the private "MyPrefs" file on each press and stores it in the static
                // fields, replacing whatever an earlier press or instance left there.
                sharedpreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                editor = sharedpreferences.edit();
                // All sixteen keys are written on every press. A null value removes its key, while
                // an empty string is stored as "". After the commit, a reader finds no key for an
                // untouched category, "" for a cleared one, and the normalized text for a checked
                // one.
                editor.putString("str_two_wh", (String) str_two_wh);
                editor.putString("str_four_wh", (String) str_four_wh);
                editor.putString("str_doorstep", (String) str_doorstep);
                editor.putString("str_spare_parts", (String) str_spare_parts);
                editor.putString("str_tyre_dealers", (String) str_tyre_dealers);
                editor.putString("str_battery", (String) str_battery);
                editor.putString("str_decor", (String) str_decor);
                editor.putString("str_oildelear", (String) str_oildelear);
                editor.putString("str_washing", (String) str_washing);
                editor.putString("str_towing", (String) str_towing);
                editor.putString("str_denting", (String) str_denting);
                editor.putString("str_cng", (String) str_cng);
                editor.putString("str_puncture", (String) str_puncture);
                editor.putString("str_petrol_pumps", (String) str_petrol_pumps);
                editor.putString("str_parking", (String) str_parking);
                editor.putString("str_key_maker", (String) str_key_maker);


                // commit() writes synchronously and runs before the transaction below, so the
                // fragment added next can read these values as soon as it is created. Its boolean
                // result is not checked.
                editor.commit();


                // add() rather than replace() leaves this fragment and its view in the container
                // beneath the new one. addToBackStack lets the back key remove the new fragment
                // and reveal this one again. Each press adds another Contract_Type_Upgrade
                // instance on top.
                Fragment detail = new Contract_Type_Upgrade();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }

        });
        btn_back = (Button) view.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back does not pop the stack. It adds a new Garage_Communication fragment on top
                // of this one with its own back-stack entry, and writes no preferences.
                Fragment detail = new Garage_Communication();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction()
                        .add(R.id.home_framelayout, detail).addToBackStack("back").commit();
            }
        });

        // The str_ fields are not reset here. If onCreateView runs again on the same instance,
        // they keep the values from the previous view until the new view's boxes change.
        return view;
    }
}
