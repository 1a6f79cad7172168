package com.minevia.admin.garages.garage_communication;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.minevia.admin.garages.R;

/**
 * Opens the Services_All_Type screen above the current one. Repeated taps add repeated copies, and
 * each copy needs its own Back press.
 */
class Selecded_Services$12 implements View.OnClickListener {
    final Selecded_Services this$0;

    Selecded_Services$12(Selecded_Services this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        Fragment detail_all = new Services_All_Type();
        FragmentManager fragmentManager_all = this.this$0.getFragmentManager();
        fragmentManager_all.beginTransaction().add(R.id.home_framelayout, detail_all).addToBackStack("back").commit();
    }
}
