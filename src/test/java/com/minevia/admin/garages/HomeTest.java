/*
 * Checks the garage home flow under Robolectric. It covers choosing a service kind in
 * ServiceActivity, the entries Home_Fragment shows for each kind inside Home_Nevigation, the
 * screen each entry opens, and the back button and drawer. Each test starts from
 * TestSupport.loggedIn and ends with TestSupport.settle. Most tests build the host through
 * TestSupport.home, which first sets the static ServiceActivity.selectedText, and read the current
 * screen with shown, which runs pending fragment transactions before looking in home_framelayout.
 */
package com.minevia.admin.garages;

import static com.minevia.admin.garages.TestSupport.home;
import static com.minevia.admin.garages.TestSupport.shown;
import static com.minevia.admin.garages.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.minevia.admin.garages.activity.ServiceActivity;
import com.minevia.admin.garages.door_step.DoorStep_List_Details;
import com.minevia.admin.garages.my_spare_part_order.SparePart_TabView;
import com.minevia.admin.garages.my_spare_part_seller.Seller_TabView;
import com.minevia.admin.garages.ordered_accepted_history.ordered_Accp_History_List;
import com.minevia.admin.garages.pick_updrop_order_inbox.PickUp_Listing;
import com.minevia.admin.garages.pick_updrop_order_inbox.PickUp_Order;
import com.minevia.admin.garages.seller_History.SellerHistory_Inbox_Listing;
import com.minevia.admin.garages.service_inbox_order.Services_Inbox;
import com.minevia.admin.garages.service_inbox_order.Services_Order;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // Puts the garage's uid and get_id in MyPrefs before any activity is built, so every
        // screen starts as after a successful login; it also starts the Backend with its seed data
        // loaded afresh.
        TestSupport.loggedIn();
    }

    @After
    public void tearDown() {
        // Waits until AsyncTask's pool is idle three times over, so that a request this test
        // started cannot answer while the next test runs.
        TestSupport.settle();
    }

    @Test
    public void pickingAServiceKindOpensTheHomeScreen() {
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        ViewPager slider = service.findViewById(R.id.pager1);
        // The slider must hold four pages; waitFor idles the main looper until the pager shows
        // page 1, failing after fifteen seconds.
        assertEquals(4, slider.getAdapter().getCount());
        TestSupport.waitFor(() -> slider.getCurrentItem() == 1);
        RecyclerView kinds = service.findViewById(R.id.recycler_list);
        // getChildAt counts laid-out rows, so child 2 is adapter position 2 only while the list is
        // unscrolled.
        assertEquals(6, kinds.getAdapter().getItemCount());
        assertEquals("Two Wheeler Without Pick Up", ((TextView) kinds.getChildAt(2).findViewById(R.id.txt_service_name)).getText().toString());
        // tap sends a DOWN and an UP touch at the row's centre through the RecyclerView, so the
        // row must react to touch dispatch, not only to a direct click call.
        tap(kinds, 2);
        // The chosen text lives in a static field, which Home_Nevigation reads when it is built;
        // this is why TestSupport.home sets it before building the host.
        assertEquals("Two Wheeler Without Pick Up", ServiceActivity.selectedText);
        assertEquals(Home_Nevigation.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(home(ServiceActivity.selectedText)) instanceof Home_Fragment);
    }

    @Test
    public void eachKindShowsItsEntriesAndEachEntryOpensItsScreen() {
        // Each kind maps to the entries it must show, and each entry id maps to the exact fragment
        // class its click must put in home_framelayout; LinkedHashMap keeps that order, so
        // failures come in a fixed order.
        Map<String, Map<Integer, Class<?>>> kinds = new LinkedHashMap<>();
        Map<Integer, Class<?>> pickUp = new LinkedHashMap<>();
        pickUp.put(R.id.pd_order, PickUp_Order.class);
        pickUp.put(R.id.pd_inbox, PickUp_Listing.class);
        kinds.put("Four Wheeler With Pick Up", pickUp);
        Map<Integer, Class<?>> withoutPickUp = new LinkedHashMap<>();
        withoutPickUp.put(R.id.services_order, Services_Order.class);
        withoutPickUp.put(R.id.services_inbox, Services_Inbox.class);
        // Lower case here, unlike the row text, so the test requires the kind to be matched
        // regardless of case.
        kinds.put("two wheeler without pick up", withoutPickUp);
        Map<Integer, Class<?>> doorStep = new LinkedHashMap<>();
        doorStep.put(R.id.doorstep_services_inbox, DoorStep_List_Details.class);
        doorStep.put(R.id.doorstep_services_order, Home_Fragment.class);
        kinds.put("Door Step", doorStep);
        Map<Integer, Class<?>> spareParts = new LinkedHashMap<>();
        spareParts.put(R.id.seller, Seller_TabView.class);
        spareParts.put(R.id.sd_order, SparePart_TabView.class);
        spareParts.put(R.id.txt_sellerHistory, SellerHistory_Inbox_Listing.class);
        spareParts.put(R.id.txt_OrderAccepetedHistory, ordered_Accp_History_List.class);
        kinds.put("Spare Parts", spareParts);
        // Every entry id Home_Fragment holds; sd_order1 and sp_inbox1 belong to no kind above, so
        // they must stay hidden for all four.
        int[] all = {R.id.services_order, R.id.services_inbox, R.id.pd_order, R.id.pd_inbox, R.id.seller, R.id.sd_order,
                R.id.sd_order1, R.id.sp_inbox1, R.id.doorstep_services_inbox, R.id.doorstep_services_order,
                R.id.txt_sellerHistory, R.id.txt_OrderAccepetedHistory};
        for (Map.Entry<String, Map<Integer, Class<?>>> kind : kinds.entrySet()) {
            for (Map.Entry<Integer, Class<?>> entry : kind.getValue().entrySet()) {
                // A fresh host for each entry, because the click below replaces the screen shown.
                Home_Nevigation home = home(kind.getKey());
                View screen = shown(home).getView();
                for (int id : all) {
                    // The message names the kind and the id's resource name; GONE and INVISIBLE
                    // both count as not shown.
                    assertEquals(kind.getKey() + " " + home.getResources().getResourceEntryName(id),
                            kind.getValue().containsKey(id), screen.findViewById(id).getVisibility() == View.VISIBLE);
                }
                screen.findViewById(entry.getKey()).performClick();
                // Compares exact classes, so a subclass of the expected screen would fail.
                assertEquals(entry.getValue(), shown(home).getClass());
            }
        }
    }

    @Test
    public void backOpensTheServiceKindsAgain() {
        Home_Nevigation home = home("Door Step");
        // Cleared first because the static flag keeps its value between tests.
        Home_Fragment.backflag = 0;
        shown(home).getView().findViewById(R.id.btn_back).performClick();
        // The back button must both set the flag to 1 and start ServiceActivity.
        assertEquals(1, Home_Fragment.backflag);
        assertEquals(ServiceActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerHomeShowsTheHomeScreenAndBackClosesTheHost() {
        Home_Nevigation home = home("Spare Parts");
        // Seller history goes on screen first, so that the drawer's Home lands above it.
        shown(home).getView().findViewById(R.id.txt_sellerHistory).performClick();
        ListView drawer = home.findViewById(R.id.drawer_list);
        assertEquals("Home", drawer.getAdapter().getItem(0));
        // A null view at position 0 still fires the drawer's item click listener.
        drawer.performItemClick(null, 0, 0);
        assertTrue(shown(home) instanceof Home_Fragment);
        // The first back press pops the drawer's Home and shows seller history again; after two
        // more presses the host must be finishing.
        home.onBackPressed();
        assertTrue(shown(home) instanceof SellerHistory_Inbox_Listing);
        home.onBackPressed();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertNotNull(home);
    }
}
