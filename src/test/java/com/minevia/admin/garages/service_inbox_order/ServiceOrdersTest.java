/*
 * Drives the service-order screens of the garage admin app under Robolectric against a fake
 * Backend. The tests check what the inbox, the accepted-order list, the detail fragments, the
 * inbox filter and the tab activities show, and how accepting or rejecting changes an order. Each
 * test gets a logged-in backend and a Home_Nevigation activity from setUp. It then clicks views
 * found on whichever fragment shown(home) returns, so every step depends on the screen the
 * previous click left showing. Backend writes are checked by polling an order's OrderStatus with
 * waitForOrder, and detail fields with waitFor, because those values change only after the app's
 * requests return.
 */
package com.minevia.admin.garages.service_inbox_order;

import static com.minevia.admin.garages.TestSupport.reject;
import static com.minevia.admin.garages.TestSupport.confirmPicker;
import static com.minevia.admin.garages.TestSupport.waitForOrder;
import static com.minevia.admin.garages.TestSupport.list;
import static com.minevia.admin.garages.TestSupport.text;
import static com.minevia.admin.garages.TestSupport.home;
import static com.minevia.admin.garages.TestSupport.shown;
import static com.minevia.admin.garages.TestSupport.waitFor;
import static com.minevia.admin.garages.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.Home_Nevigation;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.TestSupport;
import com.minevia.admin.garages.activity.ServiceDetailActivity;
import com.minevia.admin.garages.activity.ServiceorderList_Activity;
import com.minevia.admin.garages.filter.Filter_order_inbox;
import com.minevia.admin.garages.nev.AccountAndJobCardTest;
import com.minevia.admin.garages.nev.Job_Card;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ServiceOrdersTest {

    /**
     * Fake server state for one test. Tests edit its order JSON directly to set up a case, and
     * read it back to see what accepting or rejecting wrote.
     */
    Backend backend;
    Home_Nevigation home;

    @Before
    public void setUp() {
        backend = TestSupport.loggedIn();
        home = home("Two Wheeler Without Pick Up");
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    @Test
    public void inboxListsPendingOrdersOrSaysThereAreNoneOrThatLoadingFailed() throws JSONException {
        // Opens the inbox expecting two rows, the pending orders 1001 and 1002. Row 0 is bound
        // through the adapter so its fields can be read.
        ListView list = list(home, R.id.services_inbox, 2);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1001", text(row, R.id.txt_order_no1));
        assertEquals("05/12/2026", text(row, R.id.txt_date1));
        assertEquals("Car", text(row, R.id.txt_vtype1));
        assertEquals("Maruti", text(row, R.id.txt_brand1));
        assertEquals("Pending", text(row, R.id.txt_status1));
        // Giving both orders status 4 drops them from what the inbox lists, so reopening it yields
        // zero rows. The txt_msg notice then appears while the list itself stays INVISIBLE.
        backend.order("1001").put("OrderStatus", 4);
        backend.order("1002").put("OrderStatus", 4);
        home.onBackPressed();
        ListView empty = list(home, R.id.services_inbox, 0);
        waitFor(() -> shown(home).getView().findViewById(R.id.txt_msg).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, empty.getVisibility());
        home.onBackPressed();
        // With the HTTPS proxy port set to 1 the next inbox load fails, as the toast confirms, and
        // the no-orders message must stay hidden in that case.
        System.setProperty("https.proxyPort", "1");
        shown(home).getView().findViewById(R.id.services_inbox).performClick();
        waitForToast("Unable to load orders");
        assertEquals(View.INVISIBLE, shown(home).getView().findViewById(R.id.txt_msg).getVisibility());
    }

    @Test
    public void quickAcceptAndRejectFromTheInboxRow() {
        ListView list = list(home, R.id.services_inbox, 2);
        // The row's own accept link works without opening details. It toasts at once, the backend
        // later shows status 2 for 1001, and the app stays on Home_Fragment with one pending row
        // left, which is then rejected to status 3.
        list.getAdapter().getView(0, null, list).findViewById(R.id.txt_accept).performClick();
        assertEquals("Order Accepted successfully", ShadowToast.getTextOfLatestToast());
        waitForOrder(backend, "1001", o -> o.optInt("OrderStatus") == 2);
        assertTrue(shown(home) instanceof Home_Fragment);
        ListView left = list(home, R.id.services_inbox, 1);
        left.getAdapter().getView(0, null, left).findViewById(R.id.txt_reject).performClick();
        assertEquals("Order Rejected successfully", ShadowToast.getTextOfLatestToast());
        waitForOrder(backend, "1002", o -> o.optInt("OrderStatus") == 3);
    }

    @Test
    public void inboxDetailsAcceptOpensTheAcceptedOrders() {
        ListView list = list(home, R.id.services_inbox, 2);
        // Position 1 opens order 1002. Its fields first hold the inbox row's values, then
        // txt_order_no1 changes from 06/12/2026 to 02/12/2026 once the detail load returns, so
        // email and servicing date are read only after that wait.
        list.performItemClick(null, 1, 1);
        View details = shown(home).getView();
        assertEquals("1002", text(details, R.id.txt_orderNo));
        assertEquals("06/12/2026", text(details, R.id.txt_order_no1));
        assertEquals("9822222222", text(details, R.id.txt_phone1));
        waitFor(() -> text(details, R.id.txt_order_no1).equals("02/12/2026"));
        assertEquals("neha@example.com", text(details, R.id.txt_email1));
        assertEquals("06/12/2026", text(details, R.id.txt_servicin_dt1));
        // Accept asks for confirmation in a dialog confirmed with txt_ok. The app then moves to
        // Services_Order, whose list grows to two rows, one more than the single accepted order
        // that acceptedOrderOpensItsDetailsAndItsJobCard sees.
        details.findViewById(R.id.btn_accept).performClick();
        TestSupport.dialog().findViewById(R.id.txt_ok).performClick();
        waitForOrder(backend, "1002", o -> o.optInt("OrderStatus") == 2);
        waitForToast("Order Accepted successfully");
        waitFor(() -> shown(home) instanceof Services_Order);
        ListView orders = shown(home).getView().findViewById(R.id.listview);
        waitFor(() -> orders.getAdapter().getCount() == 2);
    }

    @Test
    public void inboxDetailsRejectNeedsAReason() {
        ListView list = list(home, R.id.services_inbox, 2);
        list.performItemClick(null, 0, 0);
        shown(home).getView().findViewById(R.id.btn_reject).performClick();
        // reject receives the dialog and the warning it must show when confirmed with no reason
        // chosen; afterwards order 1001 reaches status 3.
        reject(TestSupport.dialog(), "Please Select Reason for Rejection");
        waitForOrder(backend, "1001", o -> o.optInt("OrderStatus") == 3);
        waitForToast("Order Rejected successfully");
    }

    @Test
    public void inboxFilterNeedsADateAndNarrowsTheInbox() {
        list(home, R.id.services_inbox, 2);
        shown(home).getView().findViewById(R.id.txt_filter).performClick();
        View filter = shown(home).getView();
        assertTrue(shown(home) instanceof Filter_order_inbox);
        // Apply with no date is refused with a toast before any filtering happens.
        filter.findViewById(R.id.btn_apply).performClick();
        assertEquals("Please Enter Date", ShadowToast.getTextOfLatestToast());
        ((EditText) filter.findViewById(R.id.autocomplete_vehicletype)).setText("bike");
        filter.findViewById(R.id.edt_date).performClick();
        ((DatePickerDialog) TestSupport.dialog()).updateDate(2026, 11, 6);
        confirmPicker();
        assertEquals("06/12/2026", text(filter, R.id.edt_date));
        filter.findViewById(R.id.btn_apply).performClick();
        assertTrue(shown(home) instanceof Services_Inbox);
        ListView narrowed = shown(home).getView().findViewById(R.id.listview);
        waitFor(() -> narrowed.getAdapter().getCount() == 1);
        assertEquals("1002", text(narrowed.getAdapter().getView(0, null, narrowed), R.id.txt_order_no1));
    }

    @Test
    public void acceptedOrderOpensItsDetailsAndItsJobCard() {
        ListView list = list(home, R.id.services_order, 1);
        View row = list.getAdapter().getView(0, null, list);
        // The row's txt_time1 field carries the customer name. txt_order_date1 holds the same
        // 25/11/2026 that the details screen shows as the service date.
        assertEquals("Rahul Mehta", text(row, R.id.txt_time1));
        assertEquals("20/11/2026", text(row, R.id.txt_date1));
        assertEquals("25/11/2026", text(row, R.id.txt_order_date1));
        list.performItemClick(null, 0, 0);
        View details = shown(home).getView();
        assertTrue(shown(home) instanceof Service_Order_Details);
        assertEquals("1003", text(details, R.id.txt_order_no1));
        assertEquals("MH12AB1003", text(details, R.id.txt_vehicle_no1));
        assertEquals("25/11/2026", text(details, R.id.txt_service_date1));
        assertEquals("Inprogress", text(details, R.id.txt_status));
        // Email comes from a later detail load, so the test waits for it instead of asserting
        // right away.
        waitFor(() -> text(details, R.id.txt_email1).equals("rahul@example.com"));
        details.findViewById(R.id.txt_job_card).performClick();
        assertTrue(shown(home) instanceof Job_Card);
        // Reuses AccountAndJobCardTest's header checks so both tests hold the job card to the same
        // expected values.
        AccountAndJobCardTest.jobCardHeader(shown(home).getView());
    }

    @Test
    public void serviceOrderTabsOpenTheCardAndAcceptReturnsToTheTabs() {
        ListView drawer = home.findViewById(R.id.drawer_list);
        drawer.performItemClick(null, 1, 1);
        // Robolectric records started activities instead of launching them. The test therefore
        // reads the intent and builds ServiceDetailActivity itself, taking it through a pause and
        // a resume after setup.
        Intent tabsIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), tabsIntent.getComponent().getClassName());
        ServiceDetailActivity tabs = Robolectric.buildActivity(ServiceDetailActivity.class, tabsIntent).setup().pause().resume().get();
        ((android.support.v4.view.ViewPager) tabs.findViewById(R.id.tab_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertTrue(TestSupport.texts(tabs.findViewById(R.id.tab_pager)).contains("Services inbox\nServices order\n"));
        RecyclerView cards = tabs.findViewById(R.id.SO_recycle_list);
        // Tapping card 1 must start exactly one activity, carrying orderno "orderno1". The
        // following null proves there was no second start.
        TestSupport.tap(cards, 1);
        Intent cardIntent = shadowOf(tabs).getNextStartedActivity();
        assertEquals("orderno1", cardIntent.getStringExtra("orderno"));
        assertEquals(null, shadowOf(tabs).getNextStartedActivity());
        ServiceorderList_Activity card = Robolectric.buildActivity(ServiceorderList_Activity.class, cardIntent).setup().get();
        assertEquals("Brand1", text(card.getWindow().getDecorView(), R.id.txt_brand1));
        card.findViewById(R.id.txt_reject).performClick();
        Dialog reasons = TestSupport.dialog();
        // OK with no reason only toasts "Please Select rejection reason" and leaves the dialog
        // open, so the test dismisses it before trying accept.
        reasons.findViewById(R.id.txt_ok).performClick();
        assertEquals("Please Select rejection reason", ShadowToast.getTextOfLatestToast());
        reasons.dismiss();
        card.findViewById(R.id.txt_accept).performClick();
        ((AlertDialog) TestSupport.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(card.isFinishing());
        Intent back = shadowOf(card).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("flag", false));
    }

    @Test
    public void serviceDetailsAcceptAndRejectReturnHome() {
        ListView drawer = home.findViewById(R.id.drawer_list);
        // Drawer item 2 swaps Service_Details into home. Reject and accept both land on
        // Home_Fragment, and a back press in between returns to the details.
        drawer.performItemClick(null, 2, 2);
        assertTrue(shown(home) instanceof Service_Details);
        shown(home).getView().findViewById(R.id.btn_reject).performClick();
        reject(TestSupport.dialog(), "Please Select Reason for Rejection");
        assertTrue(shown(home) instanceof Home_Fragment);
        home.onBackPressed();
        shown(home).getView().findViewById(R.id.btn_accept).performClick();
        TestSupport.dialog().findViewById(R.id.txt_ok).performClick();
        assertTrue(shown(home) instanceof Home_Fragment);
    }
}
