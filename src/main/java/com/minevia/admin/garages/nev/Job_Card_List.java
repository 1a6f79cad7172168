package com.minevia.admin.garages.nev;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minevia.admin.garages.R;

public class Job_Card_List extends Fragment {

    public static SharedPreferences sharedpreferences_list_jobcard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.job_card_list, container, false);
    }
}
