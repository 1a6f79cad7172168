/*
 * Checks the typed e-mail locally, then sends it URL-encoded as the UserName parameter of a GET to
 * Const.change_password on the app-wide Volley queue. The reply's "Success" string picks the
 * toast, and only "true" also leaves the screen, through onBackPressed. Transport and HTTP errors
 * show a connection toast and keep the screen open so the user can try again.
 */
package com.minevia.admin.garages;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.minevia.admin.garages.Const.Const;
import com.minevia.admin.garages.model.AppController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the backend's ResetPassword with the e-mail alone; the answer says whether the account
 * exists. Login finishes when it opens this screen, so back returns to a new Login.
 */
public class Forgot_Password extends Activity {

    EditText edit_email;
    Button btn_submit;
    TextView txt_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password);

        edit_email = (EditText) findViewById(R.id.edit_email);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        txt_back = (TextView) findViewById(R.id.txt_back);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = edit_email.getText().toString();
                // The empty case is tested first, so a blank field gets a toast. Only non-empty
                // text reaches the format check, whose failure shows as an error on the field
                // itself.
                if (email.length() == 0) {
                    toast("Please enter your User Name");
                } else if (!Login.isEmailValid(email)) {
                    edit_email.setError("Enter Valid Email!");
                } else {
                    reset_password(email);
                }
            }
        });

        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    void reset_password(String email) {
        StringRequest request = new StringRequest(Request.Method.GET, Const.change_password + "UserName=" + Uri.encode(email),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // A body that is not JSON, or that lacks "Success", throws
                            // JSONException and falls to the catch, which only logs. Any value
                            // other than "true" counts as unregistered.
                            if (new JSONObject(response).getString("Success").equals("true")) {
                                toast("Password reset request sent to your Email ID !");
                                onBackPressed();
                            } else {
                                toast("Email ID is not registered !");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                toast("Check Your Internet Connection");
            }
        });
        AppController.getInstance().addToRequestQueue(request, "reg_forgot");
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and txt_back land here, so every back press opens a fresh
        // Login, and finish removes this activity from the task.
        startActivity(new Intent(this, Login.class));
        finish();
    }

    void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
