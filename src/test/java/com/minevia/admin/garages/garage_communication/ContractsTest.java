/*
 * Walks the garage communication screens inside Home_Nevigation. These are the contract screen
 * chosen from the stored services, Confirmation and its payment summary, renewal of service
 * categories, pick-up and drop slot renewal, and change history. Each test logs a garage in, opens
 * the host for one kind and picks drawer row 8, the screen whose renewal, slot and history buttons
 * the tests press. contract writes the selection into MyPrefs, opens PickUpDrop_Services, answers
 * no to pick-up and drop and presses next, so the screen reached depends only on which keys hold
 * text. pay then checks that Confirmation and the summary carry the same total.
 */
package com.minevia.admin.garages.garage_communication;

import static com.minevia.admin.garages.TestSupport.press;
import static com.minevia.admin.garages.TestSupport.page;
import static com.minevia.admin.garages.TestSupport.text;
import static com.minevia.admin.garages.TestSupport.dialog;
import static com.minevia.admin.garages.TestSupport.home;
import static com.minevia.admin.garages.TestSupport.shown;
import static com.minevia.admin.garages.TestSupport.garage;
import static com.minevia.admin.garages.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.android.volley.RequestQueue;
import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.Home_Nevigation;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.TestSupport;
import com.minevia.admin.garages.garage_communication.contract_types.Contract_For_Two_Wheeler;
import com.minevia.admin.garages.garage_communication.contract_types.Contract_Type;
import com.minevia.admin.garages.garage_communication.contract_types.Contract_Type_Four_Wheeler;
import com.minevia.admin.garages.garage_communication.contract_types.Contract_Type_Services;
import com.minevia.admin.garages.garage_communication.contract_types.payment_summary.Payment_Mode;
import com.minevia.admin.garages.garage_communication.contract_types.payment_summary.Payment_Services;
import com.minevia.admin.garages.garage_communication.contract_types.payment_summary.Payment_four;
import com.minevia.admin.garages.garage_communication.contract_types.payment_summary.Payment_two;
import com.minevia.admin.garages.garage_communication.history_details.History_Drop_Slots;
import com.minevia.admin.garages.garage_communication.history_details.History_Renew_pickupslot_TabView;
import com.minevia.admin.garages.garage_communication.history_details.History_Renewal_Services;
import com.minevia.admin.garages.model.AppController;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    Home_Nevigation home;
    /**
     * Kept so the slot test can read what the Backend stored for the garage.
     */
    Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.loggedIn();
        // A null view at drawer position 8 is enough to fire the drawer's item listener on the
        // next line.
        home = home("Two Wheeler Without Pick Up");
        ((ListView) home.findViewById(R.id.drawer_list)).performItemClick(null, 8, 8);
    }

    /** The services as Services_All_Type stores them, then the slots screen without slots: its contract. */
    View contract(String... tokens) {
        SharedPreferences.Editor prefs = home.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit();
        // Key i gets token i, or an empty string when fewer tokens are given, so every call clears
        // the keys it does not name. For example, ("TwoWheeler", "FourWheeler", "", "", "",
        // "Battery") fills keys 0, 1 and 5 and empties the rest.
        for (int i = 0; i < Selecded_Services.keys.length; i++) {
            prefs.putString(Selecded_Services.keys[i], tokens.length > i ? tokens[i] : "");
        }
        // commit writes at once, so the fragment created next reads the new values.
        prefs.commit();
        // commitNow swaps the screen immediately, so the presses below find PickUpDrop_Services
        // shown.
        shown(home).getFragmentManager().beginTransaction().replace(R.id.home_framelayout, new PickUpDrop_Services()).commitNow();
        press(home, R.id.radiopickup_no);
        press(home, R.id.radiodrop_no);
        // Returns the view of whichever contract screen next leads to.
        return press(home, R.id.btn_next);
    }

    /** Confirmation's total, then its payment summary, submitted through the terms box. */
    View pay(String total, Class<? extends Fragment> summary) {
        assertTrue(shown(home) instanceof Confirmation);
        // Confirmation shows the total with two decimals, for example "16000.00", where the
        // contract screen shows "16000".
        assertEquals(total, text(shown(home).getView(), R.id.total_amt));
        View payment = press(home, R.id.btn_next);
        // The summary class must match exactly and repeat the same total.
        assertEquals(summary, shown(home).getClass());
        assertEquals(total, text(payment, R.id.total_amt));
        return payment;
    }

    @Test
    public void bothKindsContractAddsBothPackagesAndPaysThroughPaymentMode() {
        // Keys 0 and 1 (both vehicle kinds) plus key 5 lead to Contract_Type, whose battery row
        // shows the service and a period of "1 Year".
        View contract = contract("TwoWheeler", "FourWheeler", "", "", "", "Battery");
        assertTrue(shown(home) instanceof Contract_Type);
        assertEquals("Battery", text(contract, R.id.ch_battery));
        assertEquals("1 Year", text(contract, R.id.ch_battery_cen));
        press(home, R.id.btn_next);
        // Next is refused while a kind has no package, the two-wheeler check coming first.
        assertEquals("Please check two wheeler pakage", ShadowToast.getTextOfLatestToast());
        ((RadioButton) contract.findViewById(R.id.Silver)).setChecked(true);
        press(home, R.id.btn_next);
        assertEquals("Please check four wheeler pakage", ShadowToast.getTextOfLatestToast());
        ((RadioButton) contract.findViewById(R.id.Platinum1)).setChecked(true);
        // The total updates as soon as both radios are checked, before next is pressed.
        assertEquals("16000", text(contract, R.id.total_amt));
        press(home, R.id.btn_next);
        View payment = pay("16000.00", Payment_Mode.class);
        assertEquals("Battery", text(payment, R.id.ch_battery));
        assertEquals("Platinum", text(payment, R.id.txt_vehicle_type));
        assertEquals("10000.00", text(payment, R.id.txt_no_vehicle2));
        press(home, R.id.btn_submit);
        // Submitting is refused until the terms box, txt_tc, is ticked.
        assertEquals("have you accept terms and Conditions", ShadowToast.getTextOfLatestToast());
        press(home, R.id.txt_tc);
        press(home, R.id.btn_submit);
        // dialog() idles the main looper and returns the newest dialog; its OK leads back to
        // Home_Fragment.
        dialog().findViewById(R.id.txt_ok).performClick();
        assertTrue(shown(home) instanceof Home_Fragment);
    }

    @Test
    public void singleKindAndServicesOnlyContractsHandTheirTotalsOn() {
        // TwoWheeler alone among the kinds, with services at keys 5, 6, 8 and 9, leads to
        // Contract_For_Two_Wheeler.
        View two = contract("TwoWheeler", "", "", "", "", "Battery", "Decor", "", "Washing", "Towing");
        assertTrue(shown(home) instanceof Contract_For_Two_Wheeler);
        assertEquals("1 Year", text(two, R.id.ch_tyre_center));
        press(home, R.id.btn_next);
        assertEquals("Please check two wheeler pakage", ShadowToast.getTextOfLatestToast());
        ((RadioButton) two.findViewById(R.id.golden)).setChecked(true);
        assertEquals("2000", text(two, R.id.total_amt));
        press(home, R.id.btn_next);
        assertEquals("1000.00", text(pay("2000.00", Payment_two.class), R.id.txt_no_vehicle1));
        // Back from the summary rebuilds the contract screen, so the radio is looked up again in
        // the new view.
        View again = press(home, R.id.btn_back);
        assertTrue(shown(home) instanceof Contract_For_Two_Wheeler);
        ((RadioButton) again.findViewById(R.id.Platinum)).setChecked(true);
        press(home, R.id.btn_next);
        assertEquals("Gold", text(pay("11000.00", Payment_two.class), R.id.txt_vehicle_type));

        // FourWheeler alone with key 4 leads to Contract_Type_Four_Wheeler; trim is needed because
        // the row text carries spaces.
        View four = contract("", "FourWheeler", "", "", "Tyre");
        assertTrue(shown(home) instanceof Contract_Type_Four_Wheeler);
        assertEquals("Tyre", text(four, R.id.ch_tyre).trim());
        ((RadioButton) four.findViewById(R.id.Platinum)).setChecked(true);
        press(home, R.id.btn_next);
        pay("11000.00", Payment_four.class);

        // No vehicle kind leads to Contract_Type_Services, which lists the services in its rows
        // and totals 1000.
        View services = contract("", "", "", "SpareParts", "Tyre", "Battery");
        assertTrue(shown(home) instanceof Contract_Type_Services);
        assertEquals("SpareParts", text(services, R.id.ch_spareparts).trim());
        assertEquals("Tyre", text(services, R.id.ch_tyre).trim());
        assertEquals("Battery", text(services, R.id.ch_battery).trim());
        press(home, R.id.btn_next);
        pay("1000.00", Payment_Services.class);
    }

    @Test
    public void renewalRowsAndAOneKindPackageReachTheTotal() {
        // Each category label gets only a DOWN touch at (1, 1), so the labels must react on touch
        // down; no UP is sent.
        View categories = press(home, R.id.btn_renewal);
        long now = SystemClock.uptimeMillis();
        for (int label : new int[]{R.id.denting, R.id.puncture}) {
            categories.findViewById(label).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        }
        View upgrade = press(home, R.id.btn_next);
        // The chosen categories fill Contract_Type_Upgrade's rows in order: Denting first, then
        // Puncture.
        assertTrue(shown(home) instanceof Contract_Type_Upgrade);
        assertEquals("Denting", text(upgrade, R.id.ch_spareparts));
        assertEquals("Puncture", text(upgrade, R.id.ch_tyre).trim());

        contract("TwoWheeler", "", "", "", "Tyre", "Battery");
        // A fresh Contract_Type_Upgrade reads the services contract just stored; with only
        // TwoWheeler stored, the four-wheeler radio Silver1 is disabled.
        shown(home).getFragmentManager().beginTransaction().replace(R.id.home_framelayout, new Contract_Type_Upgrade()).commitNow();
        View contract = shown(home).getView();
        assertEquals("Tyre", text(contract, R.id.ch_tyre).trim());
        assertFalse(contract.findViewById(R.id.Silver1).isEnabled());
        ((RadioButton) contract.findViewById(R.id.Silver)).setChecked(true);
        assertEquals("6000", text(contract, R.id.total_amt));
        press(home, R.id.btn_next);
        pay("6000.00", Payment_two.class);

        // With only FourWheeler stored, Silver1 can be checked, and the summary shows "Platinum"
        // and "5000.00" for a 6000.00 total.
        contract("", "FourWheeler", "", "", "Tyre");
        shown(home).getFragmentManager().beginTransaction().replace(R.id.home_framelayout, new Contract_Type_Upgrade()).commitNow();
        ((RadioButton) shown(home).getView().findViewById(R.id.Silver1)).setChecked(true);
        press(home, R.id.btn_next);
        View four = pay("6000.00", Payment_four.class);
        assertEquals("Platinum", text(four, R.id.txt_vehicle_type));
        assertEquals("5000.00", text(four, R.id.txt_no_vehicle1));
    }

    @Test
    public void doorStepsTakesARowWhereverItLandsAndNoSelectionCrashes() {
        // DoorSteps sits at key 2; alone it fills the services screen's first row.
        View alone = contract("", "", "DoorSteps");
        assertTrue(shown(home) instanceof Contract_Type_Services);
        assertEquals("Door Steps", text(alone, R.id.ch_spareparts));
        assertEquals("1000", text(alone, R.id.total_amt));

        // Next to TwoWheeler and Battery, the door-step row moves to ch_tyre and the battery row
        // follows it.
        View withBattery = contract("TwoWheeler", "", "DoorSteps", "", "", "Battery");
        assertTrue(shown(home) instanceof Contract_For_Two_Wheeler);
        assertEquals("Door Steps", text(withBattery, R.id.ch_tyre));
        assertEquals("Battery", text(withBattery, R.id.ch_battery).trim());
        assertEquals("1000", text(withBattery, R.id.total_amt));

        // Six services still total 1000, with OilDealer in the oil row.
        View six = contract("", "", "", "SpareParts", "Tyre", "Battery", "Decor", "OilDealer", "Washing");
        assertTrue(shown(home) instanceof Contract_Type_Services);
        assertEquals("OilDealer", text(six, R.id.ch_oil).trim());
        assertEquals("1000", text(six, R.id.total_amt));
        // With every key empty a contract screen still opens and shows 0, so an empty selection
        // must not crash.
        assertEquals("0", text(contract(), R.id.total_amt));
        // TwoWheeler alone shows 1000, yet next still asks for a package.
        assertEquals("1000", text(contract("TwoWheeler"), R.id.total_amt));
        press(home, R.id.btn_next);
        assertEquals("Please check two wheeler pakage", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slotRenewalChecksEachTabAndSendsItsSideOnly() {
        List<String> queued = new ArrayList<>();
        // Records the URL of each request the Volley queue accepts, so the test can count what
        // each save sent.
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                queued.add(request.getUrl());
            }
        });
        // The expected pickUpDropSlots text per tab. The Backend keeps its state through the loop,
        // so the drops tab must store Drop beside the PickUp the first pass saved.
        String pickUps = "\"PickUp\":[{\"slots\":\"3\",\"time\":\"9 AM to 10 AM\"},{\"slots\":\"2\",\"time\":\"11 AM to 12 PM\"}]";
        String[] kinds = {"pickups", "drops"};
        String[] kept = {"{" + pickUps + "}", "{" + pickUps + ",\"Drop\":[{\"slots\":\"3\",\"time\":\"9 AM to 10 AM\"}]}"};
        Class<?>[] tabs = {Pick_Up_Drop_Slots.class, Drop_Slots.class};
        // Each pass opens the slot tab view afresh from the communication screen and makes tab 0
        // (pick-ups) or tab 1 (drops) current.
        for (int tab = 0; tab < 2; tab++) {
            press(home, R.id.btn_pick_up_drop_service);
            assertTrue(shown(home) instanceof Renew_pickupslot_TabView);
            View slots = page(home, tab, tabs[tab].asSubclass(Fragment.class)).getView();
            slots.findViewById(R.id.btn_save).performClick();
            // Saving with no slot is refused; with a slot but no count, the message names the
            // tab's kind and the slot's time.
            assertEquals("Please select at least one time slot", ShadowToast.getTextOfLatestToast());
            slots.findViewById(R.id.ch_slot1).performClick();
            slots.findViewById(R.id.btn_save).performClick();
            assertEquals("Please total no of " + kinds[tab] + " for 9 AM to 10 AM", ShadowToast.getTextOfLatestToast());
            // Neither refused save may queue a request, so the count equals the number of earlier
            // passes: 0, then 1.
            assertEquals(tab, queued.size());
            ((Spinner) slots.findViewById(R.id.et_total2)).setSelection(3);
            if (tab == 0) {
                slots.findViewById(R.id.ch_slot_slot3).performClick();
                ((Spinner) slots.findViewById(R.id.et_total_slot31)).setSelection(2);
            }
            slots.findViewById(R.id.btn_save).performClick();
            // The host shows the communication screen at once; the stored value is then polled
            // under the Backend's lock until it matches exactly.
            assertTrue(shown(home) instanceof Garage_Communication);
            String expected = kept[tab];
            waitFor(() -> expected.equals(garage(backend, "pickUpDropSlots")));
            // The first back returns to the tab view and the second leaves it, so the next pass
            // starts from the communication screen.
            home.onBackPressed();
            assertTrue(shown(home) instanceof Renew_pickupslot_TabView);
            home.onBackPressed();
        }
    }

    @Test
    public void changeHistoryOpensEachHistoryScreen() {
        ListView history = press(home, R.id.btn_history).findViewById(R.id.listview);
        // Row 1 of the change history list opens HistoryRenew_Tab_Details; the row is chosen with
        // a null view.
        history.performItemClick(null, 1, 1);
        assertTrue(shown(home) instanceof HistoryRenew_Tab_Details);
        press(home, R.id.btn_renewal);
        assertTrue(shown(home) instanceof History_Renewal_Services);
        // On the history screens txt_title returns to HistoryRenew_Tab_Details, while on that
        // screen it opens Histoty_Accept_Not.
        press(home, R.id.txt_title);
        assertTrue(shown(home) instanceof HistoryRenew_Tab_Details);
        press(home, R.id.btn_pick_up_drop_service);
        assertTrue(shown(home) instanceof History_Renew_pickupslot_TabView);
        // The back button on the drops page, tab 1, also returns to HistoryRenew_Tab_Details.
        page(home, 1, History_Drop_Slots.class).getView().findViewById(R.id.btn_back).performClick();
        assertTrue(shown(home) instanceof HistoryRenew_Tab_Details);
        press(home, R.id.txt_title);
        assertTrue(shown(home) instanceof Histoty_Accept_Not);
    }
}
