/*
 * Inflates the profile layout, wires its button, and requests the user whose name is saved under
 * uid in MyPrefs. When the reply arrives, five text views are filled from its Data object. A
 * network error is ignored and a parse error only prints its trace, so in both cases the fields
 * keep the layout's text.
 */
package com.minevia.admin.garages.nev;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.minevia.admin.garages.Const.Const;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.model.AppController;

import org.json.JSONException;
import org.json.JSONObject;

/** The logged-in account as GetUser gives it; its button opens ChangePassword. */
public class Edit_Profile extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // view is final so the reply callback can fill it after this method has returned.
        final View view = inflater.inflate(R.layout.edit_profile, container, false);
        view.findViewById(R.id.btn_change_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replace plus addToBackStack lets back return to this profile.
                getFragmentManager().beginTransaction().replace(R.id.home_framelayout, new ChangePassword()).addToBackStack(null).commit();
            }
        });

        String username = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("uid", "");
        // Uri.encode escapes the name, so a b becomes a%20b; an unset uid sends an empty UserName.
        StringRequest request = new StringRequest(Request.Method.GET, Const.user_getdata + "UserName=" + Uri.encode(username),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // getString throws when a key is absent, so fields are filled in order
                            // up to that key. Without mobile, for example, name and email are set
                            // and the last three are not.
                            JSONObject user = new JSONObject(response).getJSONObject("Data");
                            ((TextView) view.findViewById(R.id.txt_name)).setText(user.getString("name"));
                            ((TextView) view.findViewById(R.id.txt_email)).setText(user.getString("email"));
                            ((TextView) view.findViewById(R.id.txt_mobile)).setText(user.getString("mobile"));
                            ((TextView) view.findViewById(R.id.txt_address)).setText(user.getString("address"));
                            ((TextView) view.findViewById(R.id.txt_garage_name)).setText(user.getString("garageName"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        AppController.getInstance().addToRequestQueue(request, "get_user");
        return view;
    }
}
