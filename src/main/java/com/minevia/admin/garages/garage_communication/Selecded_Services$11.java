package com.minevia.admin.garages.garage_communication;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.garage_communication.services.Add_Service_Working_Hours;

/**
 * Opens the working-hours screen. Nothing disables the trigger here, so each tap stacks another
 * Add_Service_Working_Hours instance, each with its own Back entry.
 */
class Selecded_Services$11 implements View.OnClickListener {
    final Selecded_Services this$0;

    Selecded_Services$11(Selecded_Services this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        Fragment detail = new Add_Service_Working_Hours();
        FragmentManager fragmentManager = this.this$0.getFragmentManager();
        fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
    }
}
