package com.minevia.admin.garages.tab;

import static com.minevia.admin.garages.TestSupport.dialog;
import static com.minevia.admin.garages.TestSupport.home;
import static com.minevia.admin.garages.TestSupport.shown;
import static com.minevia.admin.garages.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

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
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The bookings tabs; History_Tab asks over https, which needs Robolectric's Conscrypt off. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BookingsTest {

    Home_Nevigation home;

    @Before
    public void setUp() {
        TestSupport.loggedIn();
        home = home("Two Wheeler Without Pick Up");
        ((ListView) home.findViewById(R.id.drawer_list)).performItemClick(null, 3, 3);
        assertTrue(shown(home) instanceof TabView);
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** The tab page of the given class, with its list loaded to the given count. */
    ListView page(int index, Class<? extends Fragment> page, int rows) {
        ((ViewPager) shown(home).getView().findViewById(R.id.tab_pager)).setCurrentItem(index);
        ShadowLooper.idleMainLooper();
        for (Fragment f : shown(home).getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                ListView list = f.getView().findViewById(R.id.listview);
                waitFor(() -> list.getAdapter().getCount() == rows);
                return list;
            }
        }
        throw new AssertionError("no page " + page);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void currentBookingsOpenTheirDetails() {
        ListView list = page(0, Current_Booking_Tab.class, 5);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1001", text(row, R.id.txt_order_no1));
        assertEquals("Maruti", text(row, R.id.txt_brand1));
        assertEquals("pending", text(row, R.id.txt_status1));
        list.performItemClick(null, 1, 1);
        View details = shown(home).getView();
        assertTrue(shown(home) instanceof Current_Booking_Details);
        waitFor(() -> text(details, R.id.txt_vehicle_no1).equals("MH12AB1002"));
        assertEquals("Neha Joshi", text(details, R.id.txt_client_name1));
        assertEquals("9822222222", text(details, R.id.txt_contct_no1));
        assertEquals("02/12/2026", text(details, R.id.txt_date1));
        assertEquals("06/12/2026", text(details, R.id.txt_service_date1));
        assertEquals("pending", text(details, R.id.txt_status));
        details.findViewById(R.id.btn_ok).performClick();
        assertTrue(shown(home) instanceof TabView);
    }

    @Test
    public void historyComesOverHttpsAndOpensTheOrderAndItsJobCard() {
        ListView list = page(1, History_Tab.class, 3);
        View tab = (View) list.getParent();
        tab.findViewById(R.id.spinner_from).performClick();
        ((DatePickerDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(text(tab, R.id.spinner_from).matches("\\d\\d/\\d\\d/\\d{4}"));
        assertEquals("1005", text(list.getAdapter().getView(1, null, list), R.id.txt_order_no1));
        list.performItemClick(null, 1, 1);
        View details = shown(home).getView();
        assertTrue(shown(home) instanceof History_Details);
        waitFor(() -> text(details, R.id.txt_vehicle_no1).equals("MH12AB1005"));
        assertEquals("Rahul Mehta", text(details, R.id.txt_client_name1));
        details.findViewById(R.id.txt_INR_job_card3).performClick();
        assertTrue(shown(home) instanceof Job_Card);
        home.onBackPressed();
        details.findViewById(R.id.btn_back).performClick();
        assertTrue(shown(home) instanceof TabView);
    }

    @Test
    public void previousOrdersAcceptOrRejectWithAReason() {
        ListView list = page(2, Tab_Pre.class, 4);
        list.getAdapter().getView(0, null, list).findViewById(R.id.txt_reject).performClick();
        Dialog reasons = dialog();
        reasons.findViewById(R.id.txt_ok).performClick();
        assertEquals("Please Select Reason for Rejection", ShadowToast.getTextOfLatestToast());
        ((Spinner) reasons.findViewById(R.id.d_spinner_reject)).setSelection(3);
        reasons.findViewById(R.id.txt_ok).performClick();
        assertTrue(shown(home) instanceof Home_Fragment);
        home.onBackPressed();
        ListView again = page(2, Tab_Pre.class, 4);
        again.getAdapter().getView(2, null, again).findViewById(R.id.txt_accept).performClick();
        dialog().findViewById(R.id.txt_ok).performClick();
        assertTrue(shown(home) instanceof Home_Fragment);
    }
}
