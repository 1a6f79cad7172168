/*
 * Robolectric tests of drawer screens of the navigation activity and of the image popup activity.
 * The drawer screens covered are the job card list and job card, the account menu (profile, change
 * password, contract type) and the FAQs. Tests open screens by drawer position, fill fields and
 * press buttons, then check toasts, field errors, the shown fragment and what the Backend stored
 * for the garage. jobCardHeader and jobCardTotalsAreSent are public and static so the pick-up
 * order tests can run the same checks on a four-wheeler job card. tearDown lets pending work
 * finish through TestSupport.settle before the next test.
 */
package com.minevia.admin.garages.nev;

import static com.minevia.admin.garages.TestSupport.text;
import static com.minevia.admin.garages.TestSupport.dialog;
import static com.minevia.admin.garages.TestSupport.garage;
import static com.minevia.admin.garages.TestSupport.home;
import static com.minevia.admin.garages.TestSupport.shown;
import static com.minevia.admin.garages.TestSupport.waitFor;
import static com.minevia.admin.garages.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.Home_Nevigation;
import com.minevia.admin.garages.Login;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.TestSupport;
import com.minevia.admin.garages.activity.Pop_Up;
import com.minevia.admin.garages.model.AppController;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AccountAndJobCardTest {

    Backend backend;
    Home_Nevigation home;

    @Before
    public void setUp() {
        // Logs in so that network screens are answered, then opens the navigation activity in the
        // two-wheeler-without-pick-up mode.
        backend = TestSupport.loggedIn();
        home = home("Two Wheeler Without Pick Up");
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /**
     * Clicks the drawer row at the given position, which also serves as its id, and returns
     * whichever fragment is shown afterwards.
     */
    Fragment drawer(int entry) {
        ((ListView) home.findViewById(R.id.drawer_list)).performItemClick(null, entry, entry);
        return shown(home);
    }

    /**
     * Replaces the field's whole text, so a later call overwrites an earlier value and does not
     * append to it.
     */
    static void type(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    @Test
    public void jobCardListOpensTheTwoWheelerCardOfTheOrderAndSendsIt() throws JSONException {
        // Entry 5 lists job cards; the list fills asynchronously, so the test waits for its single
        // row and then builds that row's view straight from the adapter.
        ListView list = drawer(5).getView().findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1003", text(row, R.id.txt_order_no1));
        assertEquals("Rahul Mehta", text(row, R.id.txt_time1));
        assertEquals("25/11/2026", text(row, R.id.txt_date1));
        assertEquals("MH12AB1003", text(row, R.id.txt_order_status));
        // Clicking the row opens Job_Card for order 1003, whose header and totals are then checked
        // with the shared helpers.
        list.performItemClick(null, 0, 0);
        assertTrue(shown(home) instanceof Job_Card);
        jobCardHeader(shown(home).getView());
        jobCardTotalsAreSent(shown(home).getView(), home, backend);
    }

    /** The header of the seed's accepted order 1003 on its job card. */
    public static void jobCardHeader(View card) {
        assertEquals("MH12AB1003", text(card, R.id.txt_vehicle_no1));
        assertEquals("25/11/2026", text(card, R.id.txt_serv_date1));
        assertEquals("Rahul Mehta", text(card, R.id.txt_owner_name1));
        assertEquals("9811111111", text(card, R.id.txt_mobile_no1));
    }

    /**
     * Services total and gross total of a job card: checked rows need amounts; totals add 200.
     * OK leaves the card, with the header it shows and its gross total, in the stand-in.
     */
    public static void jobCardTotalsAreSent(View card, Home_Nevigation home, Backend backend) throws JSONException {
        // Ticking oil and washing makes both amounts required, so with only oil filled the total
        // stops on the washing amount.
        card.findViewById(R.id.oil_charges).performClick();
        card.findViewById(R.id.washing_charges).performClick();
        type(card, R.id.lay_oil_amt, "100");
        card.findViewById(R.id.total_amt).performClick();
        assertEquals("Please Enter the Washing Amount!!", ShadowToast.getTextOfLatestToast());
        type(card, R.id.lay_washing_amt, "50");
        // The services total is 100 oil plus 50 washing plus 200, which gives 350.00 INR.
        card.findViewById(R.id.total_amt).performClick();
        assertEquals("350.00 INR", text(card, R.id.lay_amt));
        // Next refuses until the gross total has been calculated.
        card.findViewById(R.id.btn_next).performClick();
        assertEquals("Please Calculate Gross Total Amount First!!", ShadowToast.getTextOfLatestToast());
        // A ticked problem needs its amount too, and the toast for the first problem calls it
        // Switch.
        card.findViewById(R.id.ch_prbl1).performClick();
        card.findViewById(R.id.txt_gross_total).performClick();
        assertEquals("Please Enter the Switch Amount!!", ShadowToast.getTextOfLatestToast());
        type(card, R.id.ch_prbl1_amt, "40");
        card.findViewById(R.id.ch_prbl2).performClick();
        type(card, R.id.ch_prbl2_amt, "10");
        // Three clicks leave the third problem ticked with no amount, so the next gross total
        // raises exactly one toast and no result.
        for (int click = 0; click < 3; click++) {
            card.findViewById(R.id.ch_prbl3).performClick();
        }
        int toasts = ShadowToast.shownToastCount();
        card.findViewById(R.id.txt_gross_total).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // A fourth click unticks it, and the gross total becomes 350 plus 40 plus 10, which is
        // 400.00 INR.
        card.findViewById(R.id.ch_prbl3).performClick();
        card.findViewById(R.id.txt_gross_total).performClick();
        assertEquals("400.00 INR", text(card, R.id.enter_gross_total));
        card.findViewById(R.id.btn_next).performClick();
        // Next now opens a confirmation dialog, and its OK sends the card and returns home.
        Dialog sent = dialog();
        assertEquals("This Job card Will be sent to customer. !!", text(sent.getWindow().getDecorView(), R.id.txt_msg));
        sent.findViewById(R.id.txt_ok).performClick();
        assertTrue(shown(home) instanceof Home_Fragment);
        // The Backend is polled until jobCards is a JSON array; it must hold just this card, with
        // the header texts shown on screen and a gross total of 400.
        waitFor(() -> garage(backend, "jobCards").startsWith("["));
        JSONArray cards = new JSONArray(garage(backend, "jobCards"));
        assertEquals(1, cards.length());
        assertEquals(text(card, R.id.txt_vehicle_no1), cards.getJSONObject(0).getString("vehicleno"));
        assertEquals(text(card, R.id.txt_serv_date1), cards.getJSONObject(0).getString("servicedate"));
        assertEquals(text(card, R.id.txt_owner_name1), cards.getJSONObject(0).getString("ownername"));
        assertEquals(text(card, R.id.txt_mobile_no1), cards.getJSONObject(0).getString("mobile"));
        assertEquals(400, cards.getJSONObject(0).getInt("grosstotal"));
    }

    @Test
    public void changePasswordChecksTheOldOneAndTheNewOneLogsIn() {
        // Entry 6 is the account list, and row 1 of it opens ChangePassword.
        Fragment account = drawer(6);
        ((ListView) account.getView().findViewById(R.id.listview)).performItemClick(null, 1, 1);
        View screen = shown(home).getView();
        assertTrue(shown(home) instanceof ChangePassword);
        // Save with empty fields sets an error on the old password field; mismatched new and
        // confirm values set an error on the confirm field.
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("Please Enter Old Password", ((EditText) screen.findViewById(R.id.edit_old_password)).getError().toString());
        type(screen, R.id.edit_old_password, "secret1");
        type(screen, R.id.edit_new_password, "fresh9");
        type(screen, R.id.edit_cofirmpassword, "fresh8");
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("Password and Confirm Password do not match", ((EditText) screen.findViewById(R.id.edit_cofirmpassword)).getError().toString());
        // A wrong old password is answered asynchronously with the invalid-details toast.
        type(screen, R.id.edit_old_password, "wrong");
        type(screen, R.id.edit_new_password, "fresh9");
        type(screen, R.id.edit_cofirmpassword, "fresh9");
        screen.findViewById(R.id.btn_save).performClick();
        waitForToast("Invalid Details !");
        // With the right old password the change succeeds and Login is the next activity started.
        type(screen, R.id.edit_old_password, "secret1");
        screen.findViewById(R.id.btn_save).performClick();
        waitForToast("Password Change Successfully...Please Login With New Password!");
        assertEquals(Login.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A new Login activity signing in with the new password shows that the Backend stored it.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login.getWindow().getDecorView(), R.id.edit_name, "garage@example.com");
        type(login.getWindow().getDecorView(), R.id.edit_pass, "fresh9");
        login.findViewById(R.id.btn_login).performClick();
        waitForToast("Login Successful...!");
    }

    @Test
    public void changePasswordAnsweredAfterLeavingTheScreen() {
        Fragment account = drawer(6);
        ((ListView) account.getView().findViewById(R.id.listview)).performItemClick(null, 1, 1);
        View screen = shown(home).getView();
        type(screen, R.id.edit_old_password, "secret1");
        type(screen, R.id.edit_new_password, "fresh9");
        type(screen, R.id.edit_cofirmpassword, "fresh9");
        // Volley's request-finished listener sets the flag once the request tagged reg_pass
        // finishes, whatever its outcome.
        AtomicBoolean answered = new AtomicBoolean();
        AppController.getInstance().getRequestQueue().addRequestFinishedListener(request -> {
            if ("reg_pass".equals(request.getTag())) {
                answered.set(true);
            }
        });
        screen.findViewById(R.id.btn_save).performClick();
        // Back is pressed before the answer arrives, so the response is handled with the screen
        // gone; the Backend must still hold the new password.
        home.onBackPressed();
        waitFor(answered::get);
        assertEquals("fresh9", garage(backend, "password"));
    }

    @Test
    public void profileShowsTheAccountAndOpensChangePassword() {
        // Row 0 opens Edit_Profile, which loads the garage's details asynchronously, so the test
        // waits for the garage name before checking the other fields.
        Fragment account = drawer(6);
        ((ListView) account.getView().findViewById(R.id.listview)).performItemClick(null, 0, 0);
        View profile = shown(home).getView();
        assertTrue(shown(home) instanceof Edit_Profile);
        waitFor(() -> text(profile, R.id.txt_garage_name).equals("City Motors"));
        assertEquals("Asha Patil", text(profile, R.id.txt_name));
        assertEquals("9800000001", text(profile, R.id.txt_mobile));
        // Change password opens from the profile, and its btn_back returns to the profile.
        profile.findViewById(R.id.btn_change_password).performClick();
        assertTrue(shown(home) instanceof ChangePassword);
        shown(home).getView().findViewById(R.id.btn_back).performClick();
        assertTrue(shown(home) instanceof Edit_Profile);
    }

    @Test
    public void contractTypeNeedsAPackageAndRenewOpensMyAccount() {
        // Row 2 opens Contract_type; Save with no package shows a toast and Renew opens
        // New_My_Acc.
        Fragment account = drawer(6);
        ((ListView) account.getView().findViewById(R.id.listview)).performItemClick(null, 2, 2);
        View contract = shown(home).getView();
        assertTrue(shown(home) instanceof Contract_type);
        contract.findViewById(R.id.btn_save).performClick();
        assertEquals("Please check two wheeler pakage", ShadowToast.getTextOfLatestToast());
        contract.findViewById(R.id.btn_renew).performClick();
        assertTrue(shown(home) instanceof New_My_Acc);
        home.onBackPressed();
        // The view is fetched again after Back, because a fragment returning from the back stack
        // gets a new view; a ticked Silver package then lets Save go home.
        contract = shown(home).getView();
        ((RadioButton) contract.findViewById(R.id.Silver)).setChecked(true);
        contract.findViewById(R.id.btn_save).performClick();
        assertTrue(shown(home) instanceof Home_Fragment);
    }

    @Test
    public void faqsExpandAndTheTitleReturnsHome() {
        // Entry 7 shows the FAQs as four expandable questions, and expanding the first one shows
        // its answer as the first child.
        View faqs = drawer(7).getView();
        ExpandableListView questions = faqs.findViewById(R.id.lvExp);
        assertEquals(4, questions.getExpandableListAdapter().getGroupCount());
        assertEquals("Question 1", questions.getExpandableListAdapter().getGroup(0));
        questions.expandGroup(0);
        assertTrue(questions.isGroupExpanded(0));
        assertTrue(((String) questions.getExpandableListAdapter().getChild(0, 0)).startsWith("The Shawshank"));
        // The txt_garagename_working title returns to Home_Fragment.
        faqs.findViewById(R.id.txt_garagename_working).performClick();
        assertTrue(shown(home) instanceof Home_Fragment);
    }

    @Test
    public void imagePopupShowsThePassedImage() {
        // A 4x4 bitmap is passed under BitmapImage; the popup must display that same object, and
        // txt_back finishes the activity.
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Pop_Up popup = Robolectric.buildActivity(Pop_Up.class,
                new Intent(RuntimeEnvironment.getApplication(), Pop_Up.class).putExtra("BitmapImage", image)).setup().get();
        assertSame(image, ((BitmapDrawable) ((android.widget.ImageView) popup.findViewById(R.id.img)).getDrawable()).getBitmap());
        popup.findViewById(R.id.txt_back).performClick();
        assertTrue(popup.isFinishing());
    }
}
