/*
 * Drives Login and Forgot_Password under Robolectric against the Backend that TestSupport starts
 * with fresh seed data. The tests cover the form, the one-time launcher shortcut broadcast, a
 * successful login and what it stores, a refused password, the input checks made before any
 * request, and the password reset flow. Server answers arrive on other threads. Each test
 * therefore waits with waitForToast, which idles the main looper until that text is the latest
 * toast or fifteen seconds pass. Unlike HomeTest, nothing is put in MyPrefs beforehand.
 */
package com.minevia.admin.garages;

import static com.minevia.admin.garages.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.minevia.admin.garages.activity.ServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    Backend backend;

    @Before
    public void setUp() {
        // Restarts the Backend with its seed data, so every test sees the same accounts.
        backend = TestSupport.backend();
    }

    /**
     * Builds a fresh Login and fills both fields without submitting, leaving each test to choose
     * the button or the keyboard action.
     */
    private Login login(String email, String password) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_name)).setText(email);
        ((EditText) login.findViewById(R.id.edit_pass)).setText(password);
        return login;
    }

    @Test
    public void firstStartShowsTheFormAndInstallsTheShortcutOnce() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // texts gives visible texts in order and shows an empty field by its hint in brackets, so
        // "[E-mail]" means an empty email field.
        String screen = TestSupport.texts(login.getWindow().getDecorView());
        assertTrue(screen, screen.contains("[E-mail]") && screen.contains("[Password]")
                && screen.contains("Login") && screen.contains("Forgot password?"));
        // A second Login in the same application must not broadcast again: exactly one shortcut
        // intent is expected across both starts.
        Robolectric.buildActivity(Login.class).setup();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", sent.get(0).getAction());
        assertEquals("Garage", sent.get(0).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
    }

    @Test
    public void knownGarageLogsInAndOpensTheServiceKinds() {
        Login login = login("garage@example.com", "secret1");
        login.findViewById(R.id.btn_login).performClick();
        // The answer comes from a request on another thread, so the test waits for the toast
        // rather than reading it at once.
        waitForToast("Login Successful...!");
        SharedPreferences prefs = login.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        assertEquals("garage@example.com", prefs.getString("uid", null));
        // The garage id "7" comes from the Backend's seed, and the password must not be stored at
        // all.
        assertNull(prefs.getString("pass", null));
        assertEquals("7", prefs.getString("get_id", null));
        assertEquals(ServiceActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Login must start the kinds screen and also finish itself.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordThroughTheKeyboardIsRefused() {
        Login login = login("garage@example.com", "wrong");
        ((EditText) login.findViewById(R.id.edit_pass)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForToast("Invalid Email ID/Password !");
        // No activity may start after a refused login.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyOrMalformedInputIsCheckedBeforeAnyRequest() {
        Login login = login("", "");
        login.findViewById(R.id.btn_login).performClick();
        // These checks run on the click itself, so the latest toast is read at once; the messages
        // show both-empty is checked first, then the password, then the user name.
        assertEquals("Please enter your login User Name and Password", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.edit_name)).setText("garage@example.com");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Please enter your Password", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.edit_name)).setText("");
        ((EditText) login.findViewById(R.id.edit_pass)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Please enter your User Name", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.edit_name)).setText("garage.example.com");
        login.findViewById(R.id.btn_login).performClick();
        // A malformed address is reported as an error on the field, not as a toast.
        assertEquals("Enter Valid Email!", ((EditText) login.findViewById(R.id.edit_name)).getError().toString());
    }

    @Test
    public void forgotPasswordAsksTheBackendAndReturnsToLogin() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.txt_forgot_password).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(Forgot_Password.class.getName(), next.getComponent().getClassName());
        // Forgot_Password is built from the intent Login sent, so it gets whatever extras Login
        // put there.
        Forgot_Password forgot = Robolectric.buildActivity(Forgot_Password.class, next).setup().get();
        EditText email = forgot.findViewById(R.id.edit_email);
        email.setText("nobody@example.com");
        forgot.findViewById(R.id.btn_submit).performClick();
        // The Backend refuses an unknown address; a registered one is accepted, Login is started
        // again and Forgot_Password finishes.
        waitForToast("Email ID is not registered !");
        email.setText("garage@example.com");
        forgot.findViewById(R.id.btn_submit).performClick();
        waitForToast("Password reset request sent to your Email ID !");
        assertEquals(Login.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
        assertTrue(forgot.isFinishing());
    }
}
