/*
 * Each click adds a new Add_Service_Working_Hours fragment to the home frame layout, using the
 * fragment manager of the Selecded_Services parent.
 */
package com.minevia.admin.garages.garage_communication;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.garage_communication.services.Add_Service_Working_Hours;

class Next_Click implements View.OnClickListener {
    final Selecded_Services parent;

    Next_Click(Selecded_Services parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Fragment detail = new Add_Service_Working_Hours();
        FragmentManager fragmentManager = parent.getFragmentManager();
        // Using add rather than replace keeps the parent's view underneath, and the "back"
        // back-stack entry lets the Back key remove only this new fragment.
        fragmentManager.beginTransaction().add(R.id.home_framelayout, detail).addToBackStack("back").commit();
    }
}
