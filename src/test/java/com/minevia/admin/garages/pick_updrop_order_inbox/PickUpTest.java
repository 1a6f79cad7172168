/*
 * Robolectric tests of the pick-up/drop order flow in the four-wheeler-with-pick-up mode. They
 * cover the inbox of new requests, accepting with an employee or rejecting with a reason, the
 * accepted-order details with their status choices and job cards, and the pick-up history with its
 * filter. Tests set up each case by changing order fields directly on the Backend, drive the
 * screens, and poll the Backend with waitForOrder until the expected fields appear. chooseEmployee
 * handles the employee dialog, orderDetails opens the accepted order and waits for its data, and
 * choose picks a status and lets its listener run.
 */
package com.minevia.admin.garages.pick_updrop_order_inbox;

import static com.minevia.admin.garages.TestSupport.reject;
import static com.minevia.admin.garages.TestSupport.confirmPicker;
import static com.minevia.admin.garages.TestSupport.waitForOrder;
import static com.minevia.admin.garages.TestSupport.list;
import static com.minevia.admin.garages.TestSupport.page;
import static com.minevia.admin.garages.TestSupport.text;
import static com.minevia.admin.garages.TestSupport.dialog;
import static com.minevia.admin.garages.TestSupport.home;
import static com.minevia.admin.garages.TestSupport.shown;
import static com.minevia.admin.garages.TestSupport.waitFor;
import static com.minevia.admin.garages.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.Home_Nevigation;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.TestSupport;
import com.minevia.admin.garages.jobcard_history.Four_Wheele_Job_Card;
import com.minevia.admin.garages.nev.AccountAndJobCardTest;
import com.minevia.admin.garages.nev.Job_Card;
import com.minevia.admin.garages.nev.TabView_JobCard_Two_Four;
import com.minevia.admin.garages.sp_tab.Filter_Spare_Part;
import com.minevia.admin.garages.tab.pickup_tab_history.PickUp_History_Tab;
import com.minevia.admin.garages.tab.pickup_tab_history.Pickup_History_Tab_Details;
import com.minevia.admin.garages.tab.pickup_tab_history.PickupHistory_TabView;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PickUpTest {

    Backend backend;
    Home_Nevigation home;

    @Before
    public void setUp() {
        backend = TestSupport.loggedIn();
        home = home("Four Wheeler With Pick Up");
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** The employee dialog, once GetGarageEmp has filled it, with the given employee chosen. */
    static Dialog chooseEmployee(String employee) {
        Dialog dialog = dialog();
        Spinner employees = dialog.findViewById(R.id.d_spinner);
        // Three entries must load before choosing; each entry reads as id:name, and that id is
        // what the Backend records as AssignedTo.
        waitFor(() -> employees.getAdapter().getCount() == 3);
        // If no entry matches, the spinner keeps its current selection.
        for (int i = 0; i < 3; i++) {
            if (employees.getAdapter().getItem(i).equals(employee)) {
                employees.setSelection(i);
            }
        }
        return dialog;
    }

    @Test
    public void inboxListsNewRequestsOrSaysThereAreNone() throws JSONException {
        // At first the inbox shows order 2001 as its only row.
        ListView list = list(home, R.id.pd_inbox, 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2001", text(row, R.id.txt_order_no1));
        assertEquals("Hyundai", text(row, R.id.txt_brand1));
        // An order at status 4 leaves the inbox: after the inbox is reopened the list is empty and
        // the no-orders message becomes visible.
        backend.order("2001").put("OrderStatus", 4);
        home.onBackPressed();
        list(home, R.id.pd_inbox, 0);
        waitFor(() -> shown(home).getView().findViewById(R.id.txt_msg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void quickAcceptAssignsTheChosenEmployeeAndQuickRejectNeedsAReason() throws JSONException {
        // Setting 2002 to status 1 also makes it a new request, so the inbox has two rows.
        backend.order("2002").put("OrderStatus", 1);
        ListView list = list(home, R.id.pd_inbox, 2);
        View row = list.getAdapter().getView(0, null, list);
        // OK with no employee gives a toast and leaves the dialog open, so the test dismisses it
        // by hand.
        row.findViewById(R.id.txt_accept).performClick();
        dialog().findViewById(R.id.txt_ok).performClick();
        assertEquals("Please employee Name", ShadowToast.getTextOfLatestToast());
        dialog().dismiss();
        row.findViewById(R.id.txt_accept).performClick();
        // Accepting the first row with employee 72 sets 2001 to status 2, assigned to 72, and
        // returns home.
        chooseEmployee("72:Sunil").findViewById(R.id.txt_ok).performClick();
        assertEquals("Order Accepted successfully", ShadowToast.getTextOfLatestToast());
        waitForOrder(backend, "2001", o -> o.optInt("OrderStatus") == 2 && o.optInt("AssignedTo") == 72);
        assertTrue(shown(home) instanceof Home_Fragment);
        // Only 2002 is left; rejecting it needs a reason, which reject supplies, and sets it to
        // status 3.
        ListView left = list(home, R.id.pd_inbox, 1);
        left.getAdapter().getView(0, null, left).findViewById(R.id.txt_reject).performClick();
        reject(dialog(), "Please Select rejection reason");
        waitForOrder(backend, "2002", o -> o.optInt("OrderStatus") == 3);
    }

    @Test
    public void inboxDetailsAcceptRecordsThePickUpAndRejectNeedsAReason() throws JSONException {
        // Clicking the row opens PickUp_List_Details, which loads the order asynchronously, so the
        // test waits for the phone number first.
        ListView list = list(home, R.id.pd_inbox, 1);
        list.performItemClick(null, 0, 0);
        View details = shown(home).getView();
        assertTrue(shown(home) instanceof PickUp_List_Details);
        waitFor(() -> text(details, R.id.txt_phone1).equals("9822222222"));
        assertEquals("2001", text(details, R.id.txt_orderNo));
        assertEquals("Neha Joshi", text(details, R.id.txt_orderno_));
        assertEquals("03/12/2026", text(details, R.id.txt_order_no1));
        assertEquals("07/12/2026", text(details, R.id.txt_servicin_dt1));
        assertEquals(View.GONE, details.findViewById(R.id.btn_back).getVisibility());
        // DatePickerDialog months are zero-based, so month 11 shows as 12 and the day is written
        // without a leading zero; only change_editdropdate takes the new date.
        details.findViewById(R.id.change_editdropdate).performClick();
        ((DatePickerDialog) dialog()).updateDate(2026, 11, 9);
        confirmPicker();
        assertEquals("9/12/2026", text(details, R.id.change_editdropdate));
        assertEquals("", text(details, R.id.editdropdate));
        // Accept also needs an employee; with 71 chosen, 2001 becomes status 2 and gets today's
        // date, formatted dd/MM/yyyy in the default time zone, as PickUpDate.
        details.findViewById(R.id.btn_accept).performClick();
        dialog().findViewById(R.id.txt_ok).performClick();
        assertEquals("Please employee Name", ShadowToast.getTextOfLatestToast());
        chooseEmployee("71:Ravi").findViewById(R.id.txt_ok).performClick();
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        waitForOrder(backend, "2001", o -> o.optInt("OrderStatus") == 2 && today.equals(o.optString("PickUpDate")) && o.optInt("AssignedTo") == 71);
        // Resetting 2001 to status 1 and building a new activity bring it back to the inbox, so
        // the reject button on the details can be tried; it also needs a reason and sets status 3.
        backend.order("2001").put("OrderStatus", 1);
        home = home("Four Wheeler With Pick Up");
        list(home, R.id.pd_inbox, 1).performItemClick(null, 0, 0);
        shown(home).getView().findViewById(R.id.btn_reject).performClick();
        reject(dialog(), "Please Select rejection reason");
        waitForOrder(backend, "2001", o -> o.optInt("OrderStatus") == 3);
    }

    /** PickUp_Order_Details of the seed's accepted pick-up, loaded with its order and employees. */
    View orderDetails() {
        // The pd_order list holds order 2002 as its single row.
        ListView list = list(home, R.id.pd_order, 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Rahul Mehta", text(row, R.id.txt_custname));
        assertEquals("02/12/2026", text(row, R.id.txt_service_type));
        assertEquals("28/11/2026", text(row, R.id.txt_order_date1));
        list.performItemClick(null, 0, 0);
        View details = shown(home).getView();
        assertTrue(shown(home) instanceof PickUp_Order_Details);
        // The details load asynchronously; the order number, and then an employee spinner with two
        // entries, show that loading has finished.
        waitFor(() -> text(details, R.id.txt_order_no1).equals("2002"));
        assertEquals("Rahul Mehta", text(details, R.id.txt_client_name1));
        Spinner employees = details.findViewById(R.id.d_spinner_select_emp);
        waitFor(() -> employees.getAdapter() != null && employees.getAdapter().getCount() == 2);
        return details;
    }

    static void choose(View details, String status) {
        // Selects the matching status; idleMainLooper then lets the spinner's selection listener
        // run, which shows or hides the sections the callers check.
        Spinner statuses = details.findViewById(R.id.d_spinner);
        for (int i = 0; i < statuses.getAdapter().getCount(); i++) {
            if (statuses.getAdapter().getItem(i).equals(status)) {
                statuses.setSelection(i);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickUpOrderJobCardsShowTheOrderAndTheFourWheelerCardIsSent() throws JSONException {
        // The order's job-card link opens a two-page tab view, with Job_Card on page 0 and
        // Four_Wheele_Job_Card on page 1, and both carry order 2002's header.
        orderDetails().findViewById(R.id.txt_INR_job_card4).performClick();
        assertTrue(shown(home) instanceof TabView_JobCard_Two_Four);
        View twoWheeler = page(home, 0, Job_Card.class).getView();
        View card = page(home, 1, Four_Wheele_Job_Card.class).getView();
        for (View header : new View[]{twoWheeler, card}) {
            assertEquals("MH12AB2002", text(header, R.id.txt_vehicle_no1));
            assertEquals("02/12/2026", text(header, R.id.txt_serv_date1));
            assertEquals("Rahul Mehta", text(header, R.id.txt_owner_name1));
            assertEquals("9811111111", text(header, R.id.txt_mobile_no1));
        }
        ((EditText) card.findViewById(R.id.enter_other_amt2)).setText("25");
        // Clicking the other-amount field empties it, so the 25 typed there plays no part in the
        // totals checked next.
        card.findViewById(R.id.enter_other_amt2).performClick();
        assertEquals("", text(card, R.id.enter_other_amt2));
        // The four-wheeler card runs the same totals and sending checks as the two-wheeler card,
        // so it must use the same view ids.
        AccountAndJobCardTest.jobCardTotalsAreSent(card, home, backend);
    }

    @Test
    public void pickUpOrderCompletes() {
        View details = orderDetails();
        // Pending hides the drop section and Completed shows the payment mode section; OK then
        // moves 2002 to status 4 and returns home.
        choose(details, "Pending");
        assertEquals(View.GONE, details.findViewById(R.id.rel_drop).getVisibility());
        choose(details, "Completed");
        assertEquals(View.VISIBLE, details.findViewById(R.id.rel_mode_ammt).getVisibility());
        details.findViewById(R.id.btn_ok).performClick();
        waitForToast("Thanks.Your Order Completed Successfully");
        waitForOrder(backend, "2002", o -> o.optInt("OrderStatus") == 4);
        assertTrue(shown(home) instanceof Home_Fragment);
    }

    @Test
    public void pendingIsSentAndItsAnswerAfterLeavingIsDropped() {
        View details = orderDetails();
        // OK with Pending is followed at once by Back, so the answer arrives after the details are
        // left; 2002 still reaches status 5, and after settle the order list is still shown.
        choose(details, "Pending");
        details.findViewById(R.id.btn_ok).performClick();
        home.onBackPressed();
        waitForOrder(backend, "2002", o -> o.optInt("OrderStatus") == 5);
        TestSupport.settle();
        assertTrue(shown(home) instanceof PickUp_Order);
    }

    @Test
    public void deliveryForDropAssignsTheChosenEmployee() {
        View details = orderDetails();
        // Delivery for drop shows the employee spinner, and its position 1 is employee 72.
        choose(details, "Delivery for drop");
        assertEquals(View.VISIBLE, details.findViewById(R.id.d_spinner_select_emp).getVisibility());
        ((Spinner) details.findViewById(R.id.d_spinner_select_emp)).setSelection(1);
        // The date picker is confirmed as it opens, and the time dialog's set button closes it;
        // the date text must then read dd/MM/yyyy.
        details.findViewById(R.id.txt_seleced_date_time).performClick();
        confirmPicker();
        details.findViewById(R.id.txt_seleced_time).performClick();
        dialog().findViewById(R.id.set).performClick();
        ShadowLooper.idleMainLooper();
        String date = text(details, R.id.txt_seleced_date_time);
        assertTrue(date, date.matches("\\d\\d/\\d\\d/\\d{4}"));
        // OK assigns the drop: 2002 gains a Drop object with AssignTo 72 and a Dropdate that
        // begins with the chosen date.
        details.findViewById(R.id.btn_ok).performClick();
        waitForToast("Drop Order Assigned Successfully");
        waitForOrder(backend, "2002", o -> o.has("Drop") && o.optJSONObject("Drop").optInt("AssignTo") == 72
                && o.optJSONObject("Drop").optString("Dropdate").startsWith(date));
        assertTrue(shown(home) instanceof Home_Fragment);
    }

    @Test
    public void pickUpHistoryListsPickedUpOrdersOpensOneAndItsFilterNarrows() throws JSONException {
        // Marking 2002 completed, with a pick-up date and time, puts it in the history next to
        // 2003, which gives two rows.
        backend.order("2002").put("OrderStatus", 4).put("PickUpDate", "02/12/2026").put("PickUpTime", "11:00:00");
        ((ListView) home.findViewById(R.id.drawer_list)).performItemClick(null, 4, 4);
        // Drawer entry 4 opens the history tab view; idleMainLooper lets its child pages attach
        // before page 0 is read.
        assertTrue(shown(home) instanceof PickupHistory_TabView);
        ShadowLooper.idleMainLooper();
        Fragment page = shown(home).getChildFragmentManager().getFragments().get(0);
        assertTrue(page instanceof PickUp_History_Tab);
        ListView list = page.getView().findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("2003", text(row, R.id.txt_order_no1));
        assertEquals("04/11/2026", text(row, R.id.txt_date1));
        assertEquals("10:30:00", text(row, R.id.txt_time1));
        assertEquals("Completed", text(row, R.id.txt_status1));
        // The history details of 2003 load asynchronously and hide btn_accept, and btn_back
        // returns to the tab view.
        list.performItemClick(null, 1, 1);
        View details = shown(home).getView();
        assertTrue(shown(home) instanceof Pickup_History_Tab_Details);
        waitFor(() -> text(details, R.id.txt_orderNo).equals("2003"));
        assertEquals("Neha Joshi", text(details, R.id.txt_orderno_));
        assertEquals("04/11/2026", text(details, R.id.txt_servicin_dt1));
        assertEquals(View.GONE, details.findViewById(R.id.btn_accept).getVisibility());
        details.findViewById(R.id.btn_back).performClick();
        assertTrue(shown(home) instanceof PickupHistory_TabView);
        ShadowLooper.idleMainLooper();
        shown(home).getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.txt_filter).performClick();
        View filter = shown(home).getView();
        assertTrue(shown(home) instanceof Filter_Spare_Part);
        // The filter needs a date; with vehicle type Bike and the picked day, only 2002 remains,
        // because its PickUpDate was set to that day at the start of the test.
        filter.findViewById(R.id.btn_apply).performClick();
        assertEquals("Please Enter Date", ShadowToast.getTextOfLatestToast());
        ((EditText) filter.findViewById(R.id.autocomplete_vehicletype)).setText("Bike");
        filter.findViewById(R.id.edt_date).performClick();
        ((DatePickerDialog) dialog()).updateDate(2026, 11, 2);
        confirmPicker();
        filter.findViewById(R.id.btn_apply).performClick();
        ListView narrowed = shown(home).getView().findViewById(R.id.listview);
        waitFor(() -> narrowed.getAdapter().getCount() == 1);
        assertEquals("2002", text(narrowed.getAdapter().getView(0, null, narrowed), R.id.txt_order_no1));
    }
}
