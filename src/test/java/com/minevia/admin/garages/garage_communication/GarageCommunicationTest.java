/*
 * Robolectric tests of the garage communication hub, which drawer entry 8 opens, and the screens
 * behind it: service categories, the selected-service slots and their forms, service working
 * hours, pick-up/drop slots and opening hours. Each test drives real views with clicks, touches
 * and picker confirmations from TestSupport. It then checks the shown fragment, the latest toast,
 * the MyPrefs SharedPreferences or what the Backend recorded for the garage. pickCategories sets
 * up the category choices that the slot and working-hours tests build on. nextStopsAt checks that
 * a screen's Next refuses to go on and shows a given toast.
 */
package com.minevia.admin.garages.garage_communication;

import static com.minevia.admin.garages.TestSupport.press;
import static com.minevia.admin.garages.TestSupport.confirmPicker;
import static com.minevia.admin.garages.TestSupport.text;
import static com.minevia.admin.garages.TestSupport.dialog;
import static com.minevia.admin.garages.TestSupport.garage;
import static com.minevia.admin.garages.TestSupport.home;
import static com.minevia.admin.garages.TestSupport.shown;
import static com.minevia.admin.garages.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.Home_Nevigation;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.TestSupport;
import com.minevia.admin.garages.garage_communication.contract_types.Contract_For_Two_Wheeler;
import com.minevia.admin.garages.garage_communication.contract_types.Contract_Type;
import com.minevia.admin.garages.garage_communication.contract_types.Update_Service;
import com.minevia.admin.garages.garage_communication.services.Add_Service_Working_Hours;
import com.minevia.admin.garages.garage_communication.services.Battery_Service;
import com.minevia.admin.garages.garage_communication.services.CNG_Services;
import com.minevia.admin.garages.garage_communication.services.Decor;
import com.minevia.admin.garages.garage_communication.services.Denting_Service;
import com.minevia.admin.garages.garage_communication.services.Key_Maker_Service;
import com.minevia.admin.garages.garage_communication.services.Oil_Delear_Service;
import com.minevia.admin.garages.garage_communication.services.Parking_Service;
import com.minevia.admin.garages.garage_communication.services.Petrol_Pumps;
import com.minevia.admin.garages.garage_communication.services.Puncture_Service;
import com.minevia.admin.garages.garage_communication.services.Spare_Parts_Service;
import com.minevia.admin.garages.garage_communication.services.Towing_Service;
import com.minevia.admin.garages.garage_communication.services.Tyre_Services;
import com.minevia.admin.garages.garage_communication.services.Washing_Service;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class GarageCommunicationTest {

    /**
     * Navigation activity under test, built again by setUp for each test.
     */
    Home_Nevigation home;
    /**
     * Backend whose recorded garage fields the tests read through garage() after a screen has sent
     * them.
     */
    Backend backend;

    @Before
    public void setUp() {
        // Logs in first so the screens' requests are answered, then opens the navigation activity
        // in the given mode; drawer position 8 shows Garage_Communication, as the first test
        // checks.
        backend = TestSupport.loggedIn();
        home = home("Two Wheeler Without Pick Up");
        ((ListView) home.findViewById(R.id.drawer_list)).performItemClick(null, 8, 8);
    }

    /**
     * Sends only an ACTION_DOWN at (1, 1), with no ACTION_UP; the category tiles react to that
     * down event alone, as pickCategories checks right after a touch.
     */
    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /**
     * Looks up the screen shown now, so it still works after earlier navigation, and expects its
     * Next to leave the given text as the newest toast.
     */
    void nextStopsAt(String toast) {
        shown(home).getView().findViewById(R.id.btn_next).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Fills a day's two times through their time pickers. */
    void times(View screen, int first, int second) {
        // Each click opens a time picker, and confirmPicker accepts the value it starts with, so
        // both fields get that picker's initial time.
        for (int field : new int[]{first, second}) {
            screen.findViewById(field).performClick();
            confirmPicker();
        }
    }

    /** Categories: Two Wheeler and Denting ticked, Four Wheeler ticked then cleared; Next. */
    View pickCategories() {
        View categories = press(home, R.id.btn_addnew);
        assertTrue(shown(home) instanceof Services_All_Type);
        // Touching the Two Wheeler tile shows and ticks its checkbox without any click.
        touch(categories.findViewById(R.id.two_wh_garage));
        assertEquals(View.VISIBLE, categories.findViewById(R.id.ch_two).getVisibility());
        assertTrue(((CheckBox) categories.findViewById(R.id.ch_two)).isChecked());
        // Four Wheeler is touched and then its checkbox is cleared directly, so it ends
        // unselected; at this point the CNG tile must already be disabled.
        touch(categories.findViewById(R.id.four_wh_garage));
        ((CheckBox) categories.findViewById(R.id.ch_four)).setChecked(false);
        assertFalse(categories.findViewById(R.id.cng).isEnabled());
        touch(categories.findViewById(R.id.denting));
        // Next leads to Selecded_Services with Two Wheeler and Denting as the chosen categories,
        // and the view it returns is that screen's.
        return press(home, R.id.btn_next);
    }

    @Test
    public void hubButtonsOpenTheirScreensAndTheTitleReturnsHome() {
        // Each row pairs a hub button with the fragment class it must show; txt_title, the last
        // row, goes to Home_Fragment instead of a hub screen.
        Object[][] buttons = {{R.id.btn_addnew, Services_All_Type.class}, {R.id.btn_opening_timing, Working_Hours.class},
                {R.id.btn_pick_up_drop_service, Renew_pickupslot_TabView.class}, {R.id.btn_renewal, Update_Service.class},
                {R.id.btn_history, Histoty_Accept_Not.class}, {R.id.txt_title, Home_Fragment.class}};
        // Back after every press must land on the hub again, because the check at the top of the
        // next pass requires it.
        for (Object[] button : buttons) {
            assertTrue(shown(home) instanceof Garage_Communication);
            press(home, (Integer) button[0]);
            assertEquals(button[1], shown(home).getClass());
            home.onBackPressed();
        }
    }

    @Test
    public void categoriesStoreTheTokensAndTheSelectedSlotsOpenTheirForms() {
        // On a separate visit, touching Key Maker disables Puncture; Back leaves that screen
        // before pickCategories makes its own choices.
        View second = press(home, R.id.btn_addnew);
        touch(second.findViewById(R.id.key_maker));
        assertFalse(second.findViewById(R.id.puncture).isEnabled());
        home.onBackPressed();
        View selected = pickCategories();
        // Each chosen category is stored as a token under its str_ key; the cleared Four Wheeler
        // is stored as an empty string, so getString does not fall back to null.
        SharedPreferences prefs = home.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        assertEquals("TwoWheeler", prefs.getString("str_two_wh", null));
        assertEquals("", prefs.getString("str_four_wh", null));
        assertEquals("Denting", prefs.getString("str_denting", null));
        assertTrue(shown(home) instanceof Selecded_Services);
        // The first slot shows Two Wheeler and the second shows Denting, while an unused slot such
        // as doorsteps is hidden.
        assertEquals("Two Wheeler", text(selected, R.id.two_wh_garage));
        assertEquals("Denting", text(selected, R.id.four_wh_garage));
        assertEquals(View.GONE, selected.findViewById(R.id.doorsteps).getVisibility());
        // A vehicle slot opens no form: clicking it only disables it and greys it to RGB 192, 192,
        // 192, while Selecded_Services stays shown.
        selected.findViewById(R.id.two_wh_garage).performClick();
        assertFalse(selected.findViewById(R.id.two_wh_garage).isEnabled());
        assertEquals(Color.rgb(192, 192, 192), ((ColorDrawable) selected.findViewById(R.id.two_wh_garage).getBackground()).getColor());
        assertTrue(shown(home) instanceof Selecded_Services);
        // A service slot opens its form and is also disabled, so the same form cannot be opened
        // from it twice.
        selected.findViewById(R.id.four_wh_garage).performClick();
        assertTrue(shown(home) instanceof Denting_Service);
        assertFalse(selected.findViewById(R.id.four_wh_garage).isEnabled());
        // btn_back returns to the slots and txt_center goes back to the categories; Back from
        // there and Next on the slots then move on to Add_Service_Working_Hours.
        press(home, R.id.btn_back);
        assertTrue(shown(home) instanceof Selecded_Services);
        press(home, R.id.txt_center);
        assertTrue(shown(home) instanceof Services_All_Type);
        home.onBackPressed();
        press(home, R.id.btn_next);
        assertTrue(shown(home) instanceof Add_Service_Working_Hours);
    }

    @Test
    public void theFirstSlotOpensDentingOnce() {
        // Removes every key Selecded_Services reads so only Denting and CNG are chosen; commit
        // writes synchronously, before the fragment below is created.
        SharedPreferences.Editor prefs = home.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit();
        for (String key : Selecded_Services.keys) {
            prefs.remove(key);
        }
        prefs.putString("str_denting", "Denting").putString("str_cng", "CNG/LPG").commit();
        // commitNow puts a new Selecded_Services in place at once, so its view is ready for the
        // clicks below.
        shown(home).getFragmentManager().beginTransaction().replace(R.id.home_framelayout, new Selecded_Services()).commitNow();
        View selected = shown(home).getView();
        // With no vehicle chosen, the first slot holds Denting: clicking it disables it and opens
        // Denting_Service, and after Back the second slot opens CNG_Services.
        selected.findViewById(R.id.two_wh_garage).performClick();
        assertFalse(selected.findViewById(R.id.two_wh_garage).isEnabled());
        assertTrue(shown(home) instanceof Denting_Service);
        home.onBackPressed();
        selected.findViewById(R.id.four_wh_garage).performClick();
        assertTrue(shown(home) instanceof CNG_Services);
    }

    @Test
    public void everyServiceFormsBackAndNextReturnToTheSelectedServices() {
        // A Selecded_Services is put in place first so that each form below sits above it on the
        // back stack.
        shown(home).getFragmentManager().beginTransaction().replace(R.id.home_framelayout, new Selecded_Services()).commitNow();
        // Thirteen forms with two buttons each give 26 passes, and each pass adds a new instance
        // because the previous one was left by its button press.
        Class<?>[] forms = {Battery_Service.class, CNG_Services.class, Decor.class, Denting_Service.class, Key_Maker_Service.class,
                Oil_Delear_Service.class, Parking_Service.class, Petrol_Pumps.class, Puncture_Service.class, Spare_Parts_Service.class,
                Towing_Service.class, Tyre_Services.class, Washing_Service.class};
        for (Class<?> form : forms) {
            for (int button : new int[]{R.id.btn_back, R.id.btn_next}) {
                // newInstance needs a public no-argument constructor, and a reflection failure
                // fails the test as an AssertionError.
                try {
                    shown(home).getFragmentManager().beginTransaction()
                            .add(R.id.home_framelayout, (Fragment) form.newInstance()).addToBackStack("back").commit();
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
                assertEquals(form, shown(home).getClass());
                press(home, button);
                // The failure message names the form class and the button id of the failing pass.
                assertTrue(form + " " + button, shown(home) instanceof Selecded_Services);
            }
        }
    }

    @Test
    public void serviceFormsTickVehiclesAndListTheChosenBrands() {
        // Washing form: ch_all ticks every vehicle kind, heavy vehicles included, and unticking
        // Four Wheeler clears ch_all while Two Wheeler stays ticked.
        shown(home).getFragmentManager().beginTransaction().replace(R.id.home_framelayout, new Washing_Service()).commitNow();
        View washing = shown(home).getView();
        washing.findViewById(R.id.ch_all).performClick();
        assertTrue(((CheckBox) washing.findViewById(R.id.ch_heavy_vehicle)).isChecked());
        washing.findViewById(R.id.ch_four).performClick();
        assertFalse(((CheckBox) washing.findViewById(R.id.ch_all)).isChecked());
        assertTrue(((CheckBox) washing.findViewById(R.id.ch_two)).isChecked());

        // Battery brand dialog: choosing list item 1 and pressing OK writes that brand after a
        // space and a line break.
        shown(home).getFragmentManager().beginTransaction().replace(R.id.home_framelayout, new Battery_Service()).commitNow();
        View battery = shown(home).getView();
        battery.findViewById(R.id.txt_select_brand).performClick();
        AlertDialog brands = (AlertDialog) dialog();
        brands.getListView().performItemClick(null, 1, 1);
        brands.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idleMainLooper runs the work posted by the dialog button, so the brand text is set
        // before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(" \nExide", text(battery, R.id.txt_select_list));
        // Ticking item 2 and then pressing the neutral button leaves the list unchanged.
        battery.findViewById(R.id.txt_select_brand).performClick();
        ((AlertDialog) dialog()).getListView().performItemClick(null, 2, 2);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(" \nExide", text(battery, R.id.txt_select_list));
        // Reopening the dialog and pressing OK with no new choice keeps the same single brand, so
        // OK does not add the earlier brand a second time.
        battery.findViewById(R.id.txt_select_brand).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(" \nExide", text(battery, R.id.txt_select_list));
        assertEquals(View.VISIBLE, battery.findViewById(R.id.txt_mobileno_ed).getVisibility());
    }

    @Test
    public void workingHoursThenSlotsLeadToTheContractOfTheVehicleKinds() {
        // pickCategories leaves Selecded_Services shown, and its Next opens the service
        // working-hours screen.
        pickCategories();
        View hours = press(home, R.id.btn_next);
        // Next refuses twice, each time with its own toast: first with no day ticked, then with
        // Monday ticked but no times.
        nextStopsAt("Please Select At Least One Working Hours Day");
        hours.findViewById(R.id.ch_mon).performClick();
        nextStopsAt("Please select correct time");
        times(hours, R.id.ed_mon1, R.id.ed_mon2);
        // btn_clear unticks Monday and empties its times, because ticking Monday again brings back
        // the missing-time toast.
        hours.findViewById(R.id.btn_clear).performClick();
        assertFalse(((CheckBox) hours.findViewById(R.id.ch_mon)).isChecked());
        hours.findViewById(R.id.ch_mon).performClick();
        nextStopsAt("Please select correct time");
        // Monday is unticked and Tuesday is given both times, which is enough for Next to open the
        // pick-up/drop slots.
        hours.findViewById(R.id.ch_mon).performClick();
        hours.findViewById(R.id.ch_tue).performClick();
        times(hours, R.id.ed_tue1, R.id.ed_tue2);
        View slots = press(home, R.id.btn_next);
        assertTrue(shown(home) instanceof PickUpDrop_Services);
        // The slot screen needs the yes/no answers first; a Yes needs at least one ticked time
        // slot, and a ticked slot needs its count.
        nextStopsAt("Please Select Pick Up/Drop Yes/NO");
        slots.findViewById(R.id.radiopickup_yes).performClick();
        assertEquals(View.VISIBLE, slots.findViewById(R.id.rel_pickupinfotime).getVisibility());
        slots.findViewById(R.id.radiodrop_yes).performClick();
        nextStopsAt("Please select at least one time slot");
        slots.findViewById(R.id.radiopickup_no).performClick();
        slots.findViewById(R.id.drop_ch_slot_slot3).performClick();
        // Drop slot 3 is the 11 AM to 12 PM slot, as its toast names it, and the spinner position
        // set next is sent as a count of 2.
        nextStopsAt("Please total no of drops for 11 AM to 12 PM");
        ((Spinner) slots.findViewById(R.id.drop_et_total_slot31)).setSelection(2);
        // btn_clear resets the answers, so the yes/no toast returns and the drop slot must be set
        // again.
        slots.findViewById(R.id.btn_clear).performClick();
        nextStopsAt("Please Select Pick Up/Drop Yes/NO");
        slots.findViewById(R.id.radiopickup_no).performClick();
        slots.findViewById(R.id.radiodrop_yes).performClick();
        slots.findViewById(R.id.drop_ch_slot_slot3).performClick();
        ((Spinner) slots.findViewById(R.id.drop_et_total_slot31)).setSelection(2);
        // With the Four Wheeler token empty, Next opens Contract_For_Two_Wheeler; the slots sent
        // hold an empty PickUp list and one Drop entry with the count and the slot's time text.
        press(home, R.id.btn_next);
        assertTrue(shown(home) instanceof Contract_For_Two_Wheeler);
        waitFor(() -> "{\"PickUp\":[],\"Drop\":[{\"slots\":\"2\",\"time\":\"11 AM to 12 PM\"}]}".equals(garage(backend, "pickUpDropSlots")));

        // Storing the Four Wheeler token makes a No/No Next open Contract_Type instead, so the
        // contract screen depends on the stored vehicle tokens.
        home.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("str_four_wh", "FourWheeler").commit();
        shown(home).getFragmentManager().beginTransaction().replace(R.id.home_framelayout, new PickUpDrop_Services()).commitNow();
        press(home, R.id.radiopickup_no);
        press(home, R.id.radiodrop_no);
        press(home, R.id.btn_next);
        assertTrue(shown(home) instanceof Contract_Type);
    }

    @Test
    public void openingHoursAreCheckedSentForTheGarageThenReturnToTheHub() throws JSONException {
        // Opening hours have their own checks, each with its own toast: no day ticked, then
        // Wednesday ticked with no time.
        View hours = press(home, R.id.btn_opening_timing);
        nextStopsAt("Please select at least one  Day Time Slot");
        hours.findViewById(R.id.ch_wed).performClick();
        nextStopsAt("Please Enter Wednesday Time Slot Please");
        times(hours, R.id.ed_wed1, R.id.ed_wed2);
        hours.findViewById(R.id.ch_fri).performClick();
        // Friday's start keeps the picker's initial value, while its end is moved to 18:30 before
        // confirming.
        hours.findViewById(R.id.ed_fri1).performClick();
        confirmPicker();
        hours.findViewById(R.id.ed_fri2).performClick();
        ((TimePickerDialog) dialog()).updateTime(18, 30);
        confirmPicker();
        // A valid Next returns to the hub, and the Backend is polled until workingHours holds a
        // JSON array.
        press(home, R.id.btn_next);
        assertTrue(shown(home) instanceof Garage_Communication);
        waitFor(() -> garage(backend, "workingHours").startsWith("["));
        JSONArray sent = new JSONArray(garage(backend, "workingHours"));
        // Wednesday is sent as day 3 and Friday as day 5, so days count from Monday as 1; each row
        // also names the two fields whose shown text must match starttime and endtime.
        int[][] days = {{3, R.id.ed_wed1, R.id.ed_wed2}, {5, R.id.ed_fri1, R.id.ed_fri2}};
        // Only the two ticked days are sent, Wednesday first.
        assertEquals(2, sent.length());
        for (int i = 0; i < 2; i++) {
            assertEquals(days[i][0], sent.getJSONObject(i).getInt("day"));
            assertEquals(text(hours, days[i][1]), sent.getJSONObject(i).getString("starttime"));
            assertEquals(text(hours, days[i][2]), sent.getJSONObject(i).getString("endtime"));
        }
    }
}
