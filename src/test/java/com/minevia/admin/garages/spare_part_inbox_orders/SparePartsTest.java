/*
 * Walks the spare-parts screens of the garage admin app under Robolectric: the multi-product
 * request form and its sent list, supplier responses with shortlist and offers, their read-only
 * history, the seller request and inbox tabs, seller and ordered histories with their filters, and
 * the door-step inbox. Each test starts from a logged-in fake Backend and a home activity, then
 * finds views on whichever fragment shown(home) or page returns, so each click depends on the
 * screen the previous one left. Form and filter rules are checked through the latest toast.
 * Publishing is checked through the backend's garage data and the request queue, and shortlist
 * progress through static counters on Spare_Parts_Response_Details that the responses test resets
 * first.
 */
package com.minevia.admin.garages.spare_part_inbox_orders;

import static com.minevia.admin.garages.TestSupport.press;
import static com.minevia.admin.garages.TestSupport.reject;
import static com.minevia.admin.garages.TestSupport.confirmPicker;
import static com.minevia.admin.garages.TestSupport.page;
import static com.minevia.admin.garages.TestSupport.text;
import static com.minevia.admin.garages.TestSupport.dialog;
import static com.minevia.admin.garages.TestSupport.garage;
import static com.minevia.admin.garages.TestSupport.home;
import static com.minevia.admin.garages.TestSupport.shown;
import static com.minevia.admin.garages.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.Home_Nevigation;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.TestSupport;
import com.minevia.admin.garages.activity.Pop_Up;
import com.minevia.admin.garages.door_step.DoorStep_List_Details;
import com.minevia.admin.garages.fragment.MySparePartOrder;
import com.minevia.admin.garages.fragment.SparePartTab;
import com.minevia.admin.garages.model.AppController;
import com.minevia.admin.garages.my_spare_part_seller.Seller_TabView;
import com.minevia.admin.garages.ordered_accepted_history.OrderedAcpHistory_Inbox_Details;
import com.minevia.admin.garages.ordered_accepted_history.ordered_Accp_History_List;
import com.minevia.admin.garages.seller_History.SellerHistory_Inbox_Details;
import com.minevia.admin.garages.seller_History.SellerHistory_Inbox_Listing;
import com.minevia.admin.garages.sp_tab.History_Tab_Sp;
import com.minevia.admin.garages.spare_part_garage_response.Shortlisted_Suppliers;
import com.minevia.admin.garages.spare_part_garage_response.Spare_Parts_Garage_rsponse;
import com.minevia.admin.garages.spare_part_garage_response.Spare_Parts_Reponse_Details_1;
import com.minevia.admin.garages.spare_part_garage_response.Spare_Parts_Response_Details;
import com.minevia.admin.garages.spare_part_inbox_orders.garage_request_inbox.Garage_Request_Inbox_Listing;
import com.minevia.admin.garages.spare_part_inbox_orders.garage_request_inbox.Spare_Part_Order_Details;

import fr.ganfra.materialspinner.MaterialSpinner;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SparePartsTest {

    /**
     * Fake server whose garage data the request-form test reads to see what publishing stored.
     */
    Backend backend;
    Home_Nevigation home;

    @Before
    public void setUp() {
        backend = TestSupport.loggedIn();
        home = home("Spare Parts");
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /**
     * Presses the form's submit and expects the given text as the latest toast. It serves both for
     * each validation stop and for the final success message.
     */
    void submitStopsAt(View form, String toast) {
        form.findViewById(R.id.txt_submit).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Selects a spinner position, then idles the main looper so the selection callbacks run before
     * the form is checked or submitted.
     */
    static void choose(View form, int spinner, int item) {
        ((MaterialSpinner) form.findViewById(spinner)).setSelection(item);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void requestFormChecksEachChoiceThenListsEveryProductForEditPublishAndPhoto() throws JSONException {
        press(home, R.id.sd_order);
        page(home, 0, SparePartTab.class).getView().findViewById(R.id.txt_sd_order1).performClick();
        View form = shown(home).getView();
        // Idling lets the new form finish filling its spinners. Submitting with nothing entered
        // then stops at the first check, the spare part name.
        ShadowLooper.idleMainLooper();
        submitStopsAt(form, "Please Select Spare Part");
        ((EditText) form.findViewById(R.id.spinner_spare_part_name)).setText("Tyres");
        // Next runs the same checks as submit, so with only a name given it also stops at vehicle
        // type.
        form.findViewById(R.id.btn_next).performClick();
        assertEquals("Please Select Vehicle type", ShadowToast.getTextOfLatestToast());
        submitStopsAt(form, "Please Select Vehicle type");
        // Each pick clears one check and exposes the next, in the order vehicle type, quantity,
        // brand, part type, location. Positions 2, 3, 1 and 1 come out as Four wheeler, 3, Honda
        // and New in the sent list.
        choose(form, R.id.spinner2, 2);
        submitStopsAt(form, "Please Select Quantity");
        choose(form, R.id.spinner_qwntity, 3);
        submitStopsAt(form, "Please Select Brand");
        choose(form, R.id.spinner_brand, 1);
        submitStopsAt(form, "Please Select Part Type");
        choose(form, R.id.spinner_sp_name, 1);
        submitStopsAt(form, "Please Select Location");
        ((EditText) form.findViewById(R.id.spinner_locations)).setText("Pune");
        // With every field set, Next keeps the first product and replaces the form with a blank
        // one: a different view whose name field is empty.
        form.findViewById(R.id.btn_next).performClick();
        View blank = shown(home).getView();
        assertTrue(blank != form && text(blank, R.id.spinner_spare_part_name).isEmpty());
        ShadowLooper.idleMainLooper();
        ((EditText) blank.findViewById(R.id.spinner_spare_part_name)).setText("Head Lights");
        // Positions 1, 5, 3 and 2 show up as Two wheeler, 5, Tata and Old, and the edit screen
        // later reselects these same positions.
        choose(blank, R.id.spinner2, 1);
        choose(blank, R.id.spinner_qwntity, 5);
        choose(blank, R.id.spinner_brand, 3);
        choose(blank, R.id.spinner_sp_name, 2);
        ((EditText) blank.findViewById(R.id.spinner_locations)).setText("Nagpur");
        // Submit from the second form sends both products and opens Spare_Part_Order_Details,
        // listing them in the order they were entered.
        submitStopsAt(blank, "Your Order is send successfully");
        assertTrue(shown(home) instanceof Spare_Part_Order_Details);
        ListView sent = shown(home).getView().findViewById(R.id.listview);
        assertEquals(2, sent.getAdapter().getCount());
        assertEquals("Tyres\nFour wheeler\n3\nHonda\nNew\nPune", product(sent, 0));
        assertEquals("Head Lights\nTwo wheeler\n5\nTata\nOld\nNagpur", product(sent, 1));
        View row = sent.getAdapter().getView(1, null, sent);
        List<String> queued = new ArrayList<>();
        // Records the URL of every request queued from here on, so the test can prove that
        // answering No to publish sends nothing.
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                queued.add(request.getUrl());
            }
        });
        row.findViewById(R.id.txt_publish).performClick();
        dialog().findViewById(R.id.btn_no).performClick();
        assertEquals(new ArrayList<String>(), queued);
        row.findViewById(R.id.txt_publish).performClick();
        // Yes publishes row 1 only. The backend's spareParts value becomes JSON array text, which
        // the test polls for because it is stored after the toast. The array holds exactly that
        // one product with the same six fields.
        dialog().findViewById(R.id.btn_yes).performClick();
        assertEquals("Your Product is Published", ShadowToast.getTextOfLatestToast());
        waitFor(() -> garage(backend, "spareParts").startsWith("["));
        JSONArray published = new JSONArray(garage(backend, "spareParts"));
        assertEquals(1, published.length());
        assertEquals("Head Lights\nTwo wheeler\n5\nTata\nOld\nNagpur", String.join("\n", published.getJSONObject(0).getString("sparepartname"),
                published.getJSONObject(0).getString("vehicletype"), published.getJSONObject(0).getString("quantity"),
                published.getJSONObject(0).getString("brand"), published.getJSONObject(0).getString("spareparttype"),
                published.getJSONObject(0).getString("city")));
        // The photo link starts an activity from home. A Pop_Up built from that intent shows a
        // bitmap, and its back link finishes it.
        row.findViewById(R.id.img_setphoto).performClick();
        Intent photo = shadowOf(home).getNextStartedActivity();
        Pop_Up popUp = Robolectric.buildActivity(Pop_Up.class, photo).setup().get();
        assertTrue(((ImageView) popUp.findViewById(R.id.img)).getDrawable() instanceof BitmapDrawable);
        popUp.findViewById(R.id.txt_back).performClick();
        assertTrue(popUp.isFinishing());
        sent.getAdapter().getView(0, null, sent); // row 0 bound last: Edit still takes row 1's values
        // The edit form is filled from row 1: text fields directly and spinners by position. They
        // are checked after idling so the posted selections have applied.
        row.findViewById(R.id.txt_edit).performClick();
        assertTrue(shown(home) instanceof MySparePartOrder);
        View edit = shown(home).getView();
        ShadowLooper.idleMainLooper();
        assertEquals("Head Lights", text(edit, R.id.spinner_spare_part_name));
        assertEquals("Nagpur", text(edit, R.id.spinner_locations));
        assertEquals(1, ((MaterialSpinner) edit.findViewById(R.id.spinner2)).getSelectedItemPosition());
        assertEquals(5, ((MaterialSpinner) edit.findViewById(R.id.spinner_qwntity)).getSelectedItemPosition());
        assertEquals(3, ((MaterialSpinner) edit.findViewById(R.id.spinner_brand)).getSelectedItemPosition());
        assertEquals(2, ((MaterialSpinner) edit.findViewById(R.id.spinner_sp_name)).getSelectedItemPosition());
    }

    /** A sent product's name, vehicle type, quantity, brand, part type and location as its row shows them. */
    static String product(ListView sent, int position) {
        View row = sent.getAdapter().getView(position, null, sent);
        return String.join("\n", text(row, R.id.txt_setsparepartName), text(row, R.id.txt_setvehicleType), text(row, R.id.txt_setquantity),
                text(row, R.id.txt_setbrand), text(row, R.id.txt_setpartType), text(row, R.id.txt_setcity));
    }

    @Test
    public void responsesAcceptOrRejectShortlistAndOfferThenHistoryStaysReadOnly() {
        // These counters are static and survive between tests, so the test sets known starting
        // values of 0 and 3. Accepting one supplier later moves them to 1 and 2.
        Spare_Parts_Response_Details.shortlistcount = 0;
        Spare_Parts_Response_Details.pending_flag = 3;
        press(home, R.id.sd_order);
        ListView responses = page(home, 1, Spare_Parts_Garage_rsponse.class).getView().findViewById(R.id.listview);
        // The first response opens its supplier list, whose first entry opens the full response.
        // Accept is visible there, while the same screen reached from the shortlist hides it.
        responses.performItemClick(null, 0, 0);
        assertTrue(shown(home) instanceof Spare_Parts_Response_Details);
        ((ListView) shown(home).getView().findViewById(R.id.listview)).performItemClick(null, 0, 0);
        assertTrue(shown(home) instanceof Spare_Parts_Reponse_Details_1);
        assertEquals(View.VISIBLE, shown(home).getView().findViewById(R.id.btn_accept).getVisibility());
        // Reject and accept on the full response both return to Spare_Parts_Garage_rsponse. A back
        // press reopens the response so the other action can be tried.
        press(home, R.id.btn_reject);
        reject(dialog(), "Please Select Reason for Rejection");
        assertTrue(shown(home) instanceof Spare_Parts_Garage_rsponse);
        home.onBackPressed();
        press(home, R.id.btn_accept);
        dialog().findViewById(R.id.txt_ok).performClick();
        assertTrue(shown(home) instanceof Spare_Parts_Garage_rsponse);
        home.onBackPressed();
        // The title returns to the supplier list and supplier 1 is rejected. After the back press
        // the list is fetched again from the screen now shown, not reused.
        press(home, R.id.txt_title);
        assertTrue(shown(home) instanceof Spare_Parts_Response_Details);
        ListView suppliers = shown(home).getView().findViewById(R.id.listview);
        suppliers.getAdapter().getView(1, null, suppliers).findViewById(R.id.txt_reject).performClick();
        reject(dialog(), "Please Select Reason for Rejection");
        home.onBackPressed();
        suppliers = shown(home).getView().findViewById(R.id.listview);
        // Accepting supplier 0 and confirming adds it to the shortlist and opens
        // Shortlisted_Suppliers.
        suppliers.getAdapter().getView(0, null, suppliers).findViewById(R.id.txt_accept).performClick();
        dialog().findViewById(R.id.txt_ok).performClick();
        assertEquals(1, Spare_Parts_Response_Details.shortlistcount);
        assertEquals(2, Spare_Parts_Response_Details.pending_flag);
        assertTrue(shown(home) instanceof Shortlisted_Suppliers);
        ListView shortlist = shown(home).getView().findViewById(R.id.shortlist_listview);
        View product = shortlist.getAdapter().getView(0, null, shortlist);
        product.findViewById(R.id.btn_makeoffer2).performClick();
        // Row 0 is bound again after the click and still reads Offer Made, so the offer state
        // lives in the list data and not only in the clicked view.
        assertEquals("Offer Made", text(shortlist.getAdapter().getView(0, null, shortlist), R.id.btn_makeoffer2));
        // Opened from the shortlist, the response hides accept. Making an offer there and
        // confirming with btn_ok returns to the shortlist.
        product.findViewById(R.id.btn_view).performClick();
        View response = shown(home).getView();
        assertTrue(shown(home) instanceof Spare_Parts_Reponse_Details_1);
        assertEquals(View.GONE, response.findViewById(R.id.btn_accept).getVisibility());
        response.findViewById(R.id.btn_makeoffer).performClick();
        dialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(shown(home) instanceof Shortlisted_Suppliers);
        // The shortlist's history entry lists responses whose accept opens a response with make
        // offer hidden. Its title then leads to History_Tab_Sp.
        ListView history = press(home, R.id.txt_ShortlistSuppliers).findViewById(R.id.listview);
        history.getAdapter().getView(0, null, history).findViewById(R.id.txt_accept).performClick();
        assertEquals(View.GONE, shown(home).getView().findViewById(R.id.btn_makeoffer).getVisibility());
        press(home, R.id.txt_title);
        assertTrue(shown(home) instanceof History_Tab_Sp);
    }

    @Test
    public void shortlistHistoryOpensReadOnlyResponsesAndTheirTitleReturns() {
        press(home, R.id.sd_order);
        // History rows hide reject, and their accept only opens the response. There both accept
        // and reject are hidden, and the title goes back to History_Tab_Sp.
        ListView history = page(home, 2, History_Tab_Sp.class).getView().findViewById(R.id.listview);
        View row = history.getAdapter().getView(0, null, history);
        assertEquals(View.GONE, row.findViewById(R.id.txt_reject).getVisibility());
        row.findViewById(R.id.txt_accept).performClick();
        View response = shown(home).getView();
        assertTrue(shown(home) instanceof Spare_Parts_Reponse_Details_1);
        assertEquals(View.GONE, response.findViewById(R.id.btn_accept).getVisibility());
        assertEquals(View.GONE, response.findViewById(R.id.btn_reject).getVisibility());
        response.findViewById(R.id.txt_title).performClick();
        assertTrue(shown(home) instanceof History_Tab_Sp);
    }

    @Test
    public void sellerTabsRequestsAndInboxWithItsFilter() {
        press(home, R.id.seller);
        // Page 0 of the seller tabs lists garage requests, with GR1001 first. The back button in
        // its details returns to Seller_TabView.
        ListView requests = page(home, 0, Garage_Request_Inbox_Listing.class).getView().findViewById(R.id.listview);
        assertEquals("GR1001", text(requests.getAdapter().getView(0, null, requests), R.id.txt_order_no1));
        requests.performItemClick(null, 0, 0);
        assertTrue(shown(home) instanceof Spare_Parts_Inbox_Details);
        shown(home).getView().findViewById(R.id.btn_back).performClick();
        assertTrue(shown(home) instanceof Seller_TabView);
        ListView inbox = page(home, 1, Spare_Part_Inbox_Listing.class).getView().findViewById(R.id.listview);
        // In inbox item 1's details, accept goes through a dialog with its own message and reject
        // through the reason dialog. Both end on Home_Fragment, with a back press in between to
        // reach the details again.
        inbox.performItemClick(null, 1, 1);
        shown(home).getView().findViewById(R.id.btn_accept).performClick();
        Dialog accepted = dialog();
        assertEquals("Your Spare Part Order is Accepted", text(accepted.getWindow().getDecorView(), R.id.txt_msg));
        accepted.findViewById(R.id.txt_ok).performClick();
        assertTrue(shown(home) instanceof Home_Fragment);
        home.onBackPressed();
        shown(home).getView().findViewById(R.id.btn_reject).performClick();
        reject(dialog(), "Please Select Reason for Rejection");
        assertTrue(shown(home) instanceof Home_Fragment);
        home.onBackPressed();
        // txt_pickup_details leads back to the seller tabs before the filter is opened.
        press(home, R.id.txt_pickup_details);
        assertTrue(shown(home) instanceof Seller_TabView);
        page(home, 1, Spare_Part_Inbox_Listing.class).getView().findViewById(R.id.btn_filter).performClick();
        assertTrue(shown(home) instanceof Filter_SparePartInbox_List);
        // Back on the filter returns to the tabs, so the filter is opened a second time to test
        // its rules.
        press(home, R.id.btn_back);
        assertTrue(shown(home) instanceof Seller_TabView);
        page(home, 1, Spare_Part_Inbox_Listing.class).getView().findViewById(R.id.btn_filter).performClick();
        View filter = shown(home).getView();
        filter.findViewById(R.id.btn_apply).performClick();
        assertEquals("Please Enter Date", ShadowToast.getTextOfLatestToast());
        // confirmPicker runs without a date being set first, so the picker's starting date is
        // taken. That is enough for apply to open Spare_Part_Inbox_Listing.
        filter.findViewById(R.id.edt_date).performClick();
        confirmPicker();
        filter.findViewById(R.id.btn_apply).performClick();
        assertTrue(shown(home) instanceof Spare_Part_Inbox_Listing);
    }

    @Test
    public void sellerAndOrderedHistoriesWithTheirFilterRules() {
        // Seller history details reject through the reason dialog to Home_Fragment. A back press
        // and the details' back button then reach the list whose filter is tested.
        View list = press(home, R.id.txt_sellerHistory);
        ((ListView) list.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        assertTrue(shown(home) instanceof SellerHistory_Inbox_Details);
        shown(home).getView().findViewById(R.id.btn_reject).performClick();
        reject(dialog(), "Please Select Reason for Rejection");
        assertTrue(shown(home) instanceof Home_Fragment);
        home.onBackPressed();
        shown(home).getView().findViewById(R.id.btn_back).performClick();
        shown(home).getView().findViewById(R.id.btn_filter).performClick();
        View filter = shown(home).getView();
        ((EditText) filter.findViewById(R.id.edt_minprice)).setText("500");
        filter.findViewById(R.id.btn_apply).performClick();
        assertEquals("Please Enter Appropriate Maximum Price", ShadowToast.getTextOfLatestToast());
        ((EditText) filter.findViewById(R.id.edt_maxprice)).setText("100");
        filter.findViewById(R.id.btn_apply).performClick();
        assertEquals("Please Enter Appropriate Maximum Price", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(filter, R.id.edt_maxprice));
        ((EditText) filter.findViewById(R.id.edt_maxprice)).setText("900");
        filter.findViewById(R.id.btn_apply).performClick();
        assertEquals("Please Enter Date", ShadowToast.getTextOfLatestToast());
        filter.findViewById(R.id.edt_date).performClick();
        confirmPicker();
        filter.findViewById(R.id.btn_apply).performClick();
        assertTrue(shown(home) instanceof SellerHistory_Inbox_Listing);

        // A new home activity starts the ordered history from the spare-parts home, not from
        // wherever the seller history left the old one.
        home = home("Spare Parts");
        View ordered = press(home, R.id.txt_OrderAccepetedHistory);
        assertTrue(shown(home) instanceof ordered_Accp_History_List);
        ((ListView) ordered.findViewById(R.id.listview)).performItemClick(null, 2, 2);
        assertTrue(shown(home) instanceof OrderedAcpHistory_Inbox_Details);
        shown(home).getView().findViewById(R.id.btn_accept).performClick();
        dialog().findViewById(R.id.txt_ok).performClick();
        assertTrue(shown(home) instanceof Home_Fragment);
        home.onBackPressed();
        shown(home).getView().findViewById(R.id.btn_back).performClick();
        shown(home).getView().findViewById(R.id.btn_filter).performClick();
        // Unlike the other filters, this one applies with nothing entered and goes straight back
        // to the ordered history list.
        shown(home).getView().findViewById(R.id.btn_apply).performClick();
        assertTrue(shown(home) instanceof ordered_Accp_History_List);
    }

    @Test
    public void doorStepInboxListsItsRequests() {
        // The door-step home lists three requests; row 1 is a Bike request dated 19/12/2026.
        home = home("Door Step");
        ListView requests = press(home, R.id.doorstep_services_inbox).findViewById(R.id.listview);
        assertTrue(shown(home) instanceof DoorStep_List_Details);
        assertEquals(3, requests.getAdapter().getCount());
        View row = requests.getAdapter().getView(1, null, requests);
        assertEquals("Bike", text(row, R.id.txt_vtype1));
        assertEquals("19/12/2026", text(row, R.id.txt_date1));
    }
}
