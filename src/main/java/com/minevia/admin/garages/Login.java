/*
 * Checks an email and password from the login screen and sends them to the login service in a
 * Volley GET request. On a successful reply it stores the user and garage id in the "MyPrefs"
 * preferences, opens ServiceActivity and closes itself. The login button and the keyboard Done
 * action run the same checks in the same order before calling get_login, but only the Done path
 * checks the network first. The progress dialog built in onCreate is shared by these paths and by
 * the response handlers, which dismiss it. The first time the screen starts, it also asks the
 * launcher for a home screen shortcut.
 */
package com.minevia.admin.garages;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.minevia.admin.garages.Const.Const;
import com.minevia.admin.garages.activity.ServiceActivity;
import com.minevia.admin.garages.model.AppController;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends Activity {

    /**
     * JSON key read from the login reply; its value, not this name, decides whether the login
     * succeeded.
     */
    String TAG_STATUS_CODE = "Success";
    String TAG = Login.class.getSimpleName();
    JSONObject jsonObj;
    Button btn_login;
    Button txt_register;
    TextView txt_forgot_password;
    EditText edit_username, edit_password;
    /**
     * Name of the private preferences file where a successful login stores "uid" and "get_id".
     */
    public static final String MyPREFERENCES = "MyPrefs";
    ProgressDialog pDialog;
    /**
     * These are static, so the preferences and editor set by the last successful login stay
     * reachable from other classes after this activity finishes.
     */
    public static SharedPreferences sharedpreferences;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences.Editor edtr;

    public static SharedPreferences sh;

    /**
     * Garage id from the reply's Data object, stored as text under "get_id".
     */
    int get_garage_id;

    String username, password;
    private ProgressDialog mProgress;

    public SharedPreferences appPreferences;
    boolean isAppInstalled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_new);

        // Runs before the views are looked up; it only touches preferences and sends a broadcast,
        // so it does not depend on them.
        ShortcutIcon();

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Built once and shared by both submit paths and by get_login. It is not cancelable, so it
        // stays up until code calls dismiss.
        mProgress = new ProgressDialog(this);
        mProgress.setTitle("Processing...");
        mProgress.setMessage("Please wait...");
        mProgress.setCancelable(false);
        mProgress.setIndeterminate(true);

        edit_username = (EditText) findViewById(R.id.edit_name);
        edit_password = (EditText) findViewById(R.id.edit_pass);
        btn_login = (Button) findViewById(R.id.btn_login);

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                username = edit_username.getText().toString();
                password = edit_password.getText().toString();

                // Checks run in order, so empty fields are reported before the email format is
                // checked. The single & still evaluates both length tests, and the
                // two-empty-fields message appears only when both are empty. Dismissing here does
                // no harm, because this path has not shown the dialog.
                if ((username.length() == 0) & (password.length() == 0)) {
                    mProgress.dismiss();
                    Toast.makeText(getApplicationContext(),
                            "Please enter your login User Name and Password",
                            Toast.LENGTH_LONG).show();
                } else if (username.length() == 0) {
                    mProgress.dismiss();
                    Toast.makeText(getApplicationContext(),
                            "Please enter your User Name", Toast.LENGTH_LONG)
                            .show();
                } else if (password.length() == 0) {
                    mProgress.dismiss();
                    Toast.makeText(getApplicationContext(),
                            "Please enter your Password", Toast.LENGTH_LONG)
                            .show();
                } else if (!isEmailValid(username)) {
                    // An invalid address only marks the field with an error; no request is sent.
                    edit_username.setError("Enter Valid Email!");
                } else {
                    get_login();
                }
                Log.e("In Login Button", "U Are in Login");
            }
        });

        txt_forgot_password = (TextView) findViewById(R.id.txt_forgot_password);
        txt_forgot_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(Login.this, Forgot_Password.class);
                // Finishing here removes the login screen, so backing out of Forgot_Password does
                // not return to it.
                startActivity(i);
                finish();
            }
        });

        // Turning off long-press keeps the copy and paste menu from opening on the password field.
        edit_password.setLongClickable(false);

        edit_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done key submits. Unlike the button, this path shows the progress
                // dialog first and checks the network before validating, so each failure branch
                // below must dismiss it.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    username = edit_username.getText().toString();
                    password = edit_password.getText().toString();
                    mProgress.show();
                    if (isNetworkAvailable()) {

                        if ((username.length() == 0)
                                & (password.length() == 0)) {
                            mProgress.dismiss();
                            Toast.makeText(getApplicationContext(),
                                    "Please enter your login User Name and Password",
                                    Toast.LENGTH_LONG).show();
                        } else if (username.length() == 0) {
                            mProgress.dismiss();
                            Toast.makeText(getApplicationContext(),
                                    "Please enter your User Name",
                                    Toast.LENGTH_LONG).show();
                        } else if (password.length() == 0) {
                            mProgress.dismiss();
                            Toast.makeText(getApplicationContext(),
                                    "Please enter your Password",
                                    Toast.LENGTH_LONG).show();
                        } else if (!isEmailValid(username)) {
                            mProgress.dismiss();
                            edit_username.setError("Enter Valid Email!");
                        } else {
                            get_login();
                        }
                    } else {
                        mProgress.dismiss();
                        toast("Check Your Internet Connection");
                    }
                }
                // Reports every editor action as handled, including actions other than Done.
                return true;
            }
        });

    }

    private void ShortcutIcon() {
        appPreferences = PreferenceManager
                .getDefaultSharedPreferences(this);

        //Shortcut Icon
        isAppInstalled = appPreferences.getBoolean("isAppInstalled", false);

        // The flag limits the shortcut request to one broadcast; once it is set to true it stays
        // set until the app's default preferences are cleared.
        if (!isAppInstalled) {
            Intent shortcutIntent = new Intent(getApplicationContext(),
                    Login.class);

            // The shortcut opens this screen as a launcher entry would: in a new task, with any
            // activities above an existing Login cleared.
            shortcutIntent.setAction(Intent.ACTION_MAIN);

            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent intent = new Intent();
            // Asks the launcher not to create a duplicate shortcut.
            intent.putExtra("duplicate", false);
            intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Garage");
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(
                            getApplicationContext(), R.drawable.icon));
            getApplicationContext().sendBroadcast(intent);

            SharedPreferences.Editor editor = appPreferences.edit();
            editor.putBoolean("isAppInstalled", true);
            editor.commit();
        }
    }

    public void get_login() {
        mProgress.show();
        String tag_json_obj = "reg_login";
        // Credentials travel as query parameters. Uri.encode escapes reserved characters, so a
        // password such as a&b=c becomes a%26b%3Dc and cannot split into extra parameters.
        StringRequest str_login_request = new StringRequest(Request.Method.GET, Const.user_login + "UserName=" + Uri.encode(username) + "&" + "Password=" + Uri.encode(password),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.d(TAG, response);

                            jsonObj = new JSONObject(response);

                            // getString throws if "Success" is missing, which lands in the catch
                            // below with the unknown-error message. It also returns a JSON boolean
                            // as text, so true matches the "true" case.
                            String sign_status = jsonObj.getString(TAG_STATUS_CODE);

                            switch (sign_status) {
                                case "false":
                                    toast("Invalid Email ID/Password !");
                                    mProgress.dismiss();
                                    break;
                                case "true": {
                                    JSONObject attendance = jsonObj.getJSONObject("Data");
                                    // The id must be an int inside Data; a missing or non-numeric
                                    // id throws JSONException before anything is stored.
                                    get_garage_id = attendance.getInt("id");
                                    String get_id = String.valueOf(get_garage_id);
                                    sharedpreferences = getSharedPreferences(
                                            MyPREFERENCES, MODE_PRIVATE);
                                    editor = sharedpreferences.edit();
                                    editor.putString("uid", username);
                                    editor.putString("get_id", get_id);
                                    // commit writes synchronously, so the values are saved before
                                    // ServiceActivity starts.
                                    editor.commit();
                                    mProgress.dismiss();
                                    toast("Login Successful...!");
                                    Intent in = new Intent(Login.this, ServiceActivity.class);
                                    startActivity(in);
                                    // Finishing keeps the login screen off the back stack once the
                                    // user is signed in.
                                    finish();

                                }
                                break;
                                default:
                                    toast("Unknown Error !....");
                                    mProgress.dismiss();
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mProgress.dismiss();
                            toast("Unknown Error !....");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors are only logged and the dialog dismissed; the user
                // sees no message.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                mProgress.dismiss();
            }
        });
        // The request is queued and runs asynchronously, so get_login returns at once and the
        // listeners above handle the outcome later.
        AppController.getInstance().addToRequestQueue(str_login_request, tag_json_obj);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager login_cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = login_cm.getActiveNetworkInfo();
        // Returns false when there is no active network, and also when one exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    static boolean isEmailValid(String email) {
        boolean isValid = false;

        String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(EMAIL_PATTERN);

        Matcher matcher = pattern.matcher(inputStr);

        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

}
