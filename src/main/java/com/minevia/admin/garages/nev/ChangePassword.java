/*
 * Fragment screen that lets the signed-in user change their password. onCreateView inflates the
 * form, reads the stored user id from the "MyPrefs" preferences and wires two buttons: back opens
 * Edit_Profile on top, and save validates the three fields before calling setnewpassword.
 * setnewpassword sends the user id and the old and new passwords as query parameters of a Volley
 * GET request through AppController's queue, and the Success value in the JSON reply decides
 * between an error toast and sending the user to the Login screen. The fields username,
 * str_oldpassword and str_newpassword are shared state, so the save handler must fill them before
 * setnewpassword reads them.
 */
package com.minevia.admin.garages.nev;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.minevia.admin.garages.Login;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.model.AppController;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePassword extends Fragment {
    String TAG = ChangePassword.class.getSimpleName();
    TextView btn_submit;
    Button btnBack,btn_save;
    String str_oldpassword,str_newpassword,str_conf;
    EditText edit_old_password,edit_new_password,edit_cofirmpassword;
    /**
     * Static, so all instances share this preferences reference, and it is reassigned each time a
     * view is created.
     */
    public static SharedPreferences sharedpreferences;
    String username;


    @Override
    public View onCreateView(@Nullable LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);


        View v = inflater.inflate(R.layout.change_password, container, false);
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        btnBack = (Button) v.findViewById(R.id.btn_back);
        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Falls back to an empty string when no "uid" is stored, and that value is then sent as
        // the UserName parameter.
        username = sharedpreferences.getString("uid", "");


        edit_old_password = (EditText) v.findViewById(R.id.edit_old_password);
        edit_new_password = (EditText) v.findViewById(R.id.edit_new_password);
        edit_cofirmpassword = (EditText) v.findViewById(R.id.edit_cofirmpassword);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new Edit_Profile();
                FragmentManager fragmentManager = getFragmentManager();
                // This uses add, not replace, so Edit_Profile is layered over this fragment, and
                // pressing back pops it off through the "back" entry.
                fragmentManager.beginTransaction().add(R.id.home_framelayout, fragment).addToBackStack("back").commit();
            }
        });


        btn_save = (Button) v.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                str_oldpassword = edit_old_password.getText().toString();
                str_newpassword = edit_new_password.getText().toString();
                str_conf = edit_cofirmpassword.getText().toString();

                // Checks run in order and stop at the first failure, so each tap shows at most one
                // error. For example, a filled old password with a blank new password puts the
                // error on the new-password field only.
                if (str_oldpassword.trim().equalsIgnoreCase("")) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    edit_old_password.setError("Please Enter Old Password");
                } else if (str_newpassword.trim().equalsIgnoreCase("")) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    edit_new_password.setError("Please Enter New Password");
                } else if (str_conf.trim().equalsIgnoreCase("")) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    edit_cofirmpassword.setError("Please Enter Confirm Password");
                } else if (!str_conf.equals(str_newpassword)) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    edit_cofirmpassword.setError("Password and Confirm Password do not match");
                } else {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    setnewpassword();
                }
            }
        });
        return v;
    }

    public void setnewpassword() {
        // Tag used to cancel the request
        String tag_json_obj = "reg_pass";
        // The credentials travel in the URL, and each value goes through Uri.encode so characters
        // such as & or spaces cannot split the query string.
        int method = Request.Method.GET;
        StringRequest str_changepass_request = new StringRequest(method,
                "https://www.service-host.example/AutoHubServices/AutoHubService.svc/ResetPassword"+"?UserName="+Uri.encode(username)+"&OldPassword="+Uri.encode(str_oldpassword)+"&NewPassword="+Uri.encode(str_newpassword),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Volley delivers the reply later, when the fragment may already be
                        // detached and getActivity() null, so the handler stops before showing
                        // toasts or starting intents.
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            Log.d(TAG, response);
                            JSONObject obj = new JSONObject(response);
                            // Android's JSONObject.getString coerces non-string values, so a
                            // boolean true arrives as "true". A missing Success key throws
                            // JSONException, which is only printed, and no message is shown.
                            String sign_status = obj.getString("Success");
                            switch (sign_status) {
                                case "false":
                                    toast("Invalid Details !");
                                    break;
                                case "true":
                                    toast("Password Change Successfully...Please Login With New Password!");
                                    Intent mInHome = new Intent(getActivity(), Login.class);
                                    startActivity(mInHome);
                                     // Finishing the host activity after launching Login removes
                                     // this screen, so back does not return to it.
                                     getActivity().finish();
                                    break;
                                default:
                                    toast("Unknown Error !....");
                                    break;

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors are only logged; the user sees no toast.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
            }
        });
        AppController.getInstance().addToRequestQueue(str_changepass_request, tag_json_obj);
    }
    /**
     * Relies on getActivity() being non-null; its only callers run after the null check in
     * onResponse.
     */
    public void toast(String msg) {

        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
