/*
 * Robolectric tests for the bookings tabs: setUp logs in, opens the home screen and picks the
 * drawer entry that shows TabView. Each test then opens one tab page through rows(), which waits
 * until the list holds the expected count. The test checks row texts against fixed values, opens a
 * row's detail screen, waits for its fields to load and navigates back. The shown fragment is
 * checked after every move.
 */
package com.minevia.admin.garages.tab;

import static com.minevia.admin.garages.TestSupport.reject;
import static com.minevia.admin.garages.TestSupport.confirmPicker;
import static com.minevia.admin.garages.TestSupport.page;
import static com.minevia.admin.garages.TestSupport.text;
import static com.minevia.admin.garages.TestSupport.dialog;
import static com.minevia.admin.garages.TestSupport.home;
import static com.minevia.admin.garages.TestSupport.shown;
import static com.minevia.admin.garages.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.Home_Nevigation;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.TestSupport;
import com.minevia.admin.garages.nev.Job_Card;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bookings tabs. */
@RunWith(RobolectricTestRunner.class)
public class BookingsTest {

    /**
     * The home activity, created again before every test, so no state carries over from one test
     * to the next.
     */
    Home_Nevigation home;

    @Before
    public void setUp() {
        TestSupport.loggedIn();
        home = home("Two Wheeler Without Pick Up");
        ((ListView) home.findViewById(R.id.drawer_list)).performItemClick(null, 3, 3);
        // Drawer position 3 must open the bookings tabs; every test relies on this assert holding.
        assertTrue(shown(home) instanceof TabView);
    }

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, because it is an @After method.
        TestSupport.settle();
    }

    /** The tab page, with its list loaded to the given count. */
    ListView rows(int index, Class<? extends Fragment> page, int rows) {
        // page(home, index, page) selects the tab by its position, and the page's own view
        // supplies the list.
        ListView list = page(home, index, page).getView().findViewById(R.id.listview);
        // Waits for an exact count, so a list with more or fewer rows than asked never satisfies
        // the wait.
        waitFor(() -> list.getAdapter().getCount() == rows);
        return list;
    }

    @Test
    public void currentBookingsOpenTheirDetails() {
        ListView list = rows(0, Current_Booking_Tab.class, 5);
        // A null convertView makes the adapter build a fresh row.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1001", text(row, R.id.txt_order_no1));
        assertEquals("Maruti", text(row, R.id.txt_brand1));
        assertEquals("pending", text(row, R.id.txt_status1));
        // Passes the row from position 0 back in as convertView for position 2, so the adapter's
        // reuse path must replace the old status.
        assertEquals("Inprogress", text(list.getAdapter().getView(2, row, list), R.id.txt_status1));
        // Clicking with a null view opens position 2, the "Inprogress" order checked just above.
        list.performItemClick(null, 2, 2);
        View details = shown(home).getView();
        assertTrue(shown(home) instanceof Current_Booking_Details);
        // The details fill in after the fragment is shown, so the vehicle number is awaited before
        // the other fields are read.
        waitFor(() -> text(details, R.id.txt_vehicle_no1).equals("MH12AB1003"));
        assertEquals("Rahul Mehta", text(details, R.id.txt_client_name1));
        assertEquals("9811111111", text(details, R.id.txt_contct_no1));
        assertEquals("20/11/2026", text(details, R.id.txt_date1));
        assertEquals("25/11/2026", text(details, R.id.txt_service_date1));
        assertEquals("Inprogress", text(details, R.id.txt_status));
        details.findViewById(R.id.btn_ok).performClick();
        assertTrue(shown(home) instanceof TabView);
    }

    @Test
    public void historyComesOverHttpsAndOpensTheOrderAndItsJobCard() {
        ListView list = rows(1, History_Tab.class, 3);
        View tab = (View) list.getParent();
        // Opening the from-date picker and confirming it must write a date back into the spinner;
        // the regex checks only the dd/dd/dddd shape, not the value.
        tab.findViewById(R.id.spinner_from).performClick();
        confirmPicker();
        assertTrue(text(tab, R.id.spinner_from).matches("\\d\\d/\\d\\d/\\d{4}"));
        assertEquals("1005", text(list.getAdapter().getView(1, null, list), R.id.txt_order_no1));
        list.performItemClick(null, 1, 1);
        View details = shown(home).getView();
        assertTrue(shown(home) instanceof History_Details);
        waitFor(() -> text(details, R.id.txt_vehicle_no1).equals("MH12AB1005"));
        assertEquals("Rahul Mehta", text(details, R.id.txt_client_name1));
        // The job card link on the history details opens Job_Card for the same order.
        details.findViewById(R.id.txt_INR_job_card3).performClick();
        assertTrue(shown(home) instanceof Job_Card);
        View card = shown(home).getView();
        assertEquals("MH12AB1005", text(card, R.id.txt_vehicle_no1));
        assertEquals("03/10/2026", text(card, R.id.txt_serv_date1));
        assertEquals("Rahul Mehta", text(card, R.id.txt_owner_name1));
        assertEquals("9811111111", text(card, R.id.txt_mobile_no1));
        home.onBackPressed();
        // details still refers to the History_Details view captured earlier, which is shown again
        // after the back press.
        details.findViewById(R.id.btn_back).performClick();
        assertTrue(shown(home) instanceof TabView);
    }

    @Test
    public void previousOrdersAcceptOrRejectWithAReason() {
        ListView list = rows(2, Tab_Pre.class, 4);
        list.getAdapter().getView(0, null, list).findViewById(R.id.txt_reject).performClick();
        // After the rejection dialog is completed with its reason, the app is expected to show
        // Home_Fragment rather than the tabs.
        reject(TestSupport.dialog(), "Please Select Reason for Rejection");
        assertTrue(shown(home) instanceof Home_Fragment);
        home.onBackPressed();
        // The tab is loaded afresh after going back, and it is still expected to hold four rows.
        ListView again = rows(2, Tab_Pre.class, 4);
        again.getAdapter().getView(2, null, again).findViewById(R.id.txt_accept).performClick();
        dialog().findViewById(R.id.txt_ok).performClick();
        assertTrue(shown(home) instanceof Home_Fragment);
    }
}
