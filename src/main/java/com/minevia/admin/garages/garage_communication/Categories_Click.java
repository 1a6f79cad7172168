/*
 * Each tap on the view this listener is attached to adds a new Services_All_Type fragment over the
 * home frame layout, using the parent's fragment manager, and records it on the back stack so Back
 * returns to the parent.
 */
package com.minevia.admin.garages.garage_communication;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.minevia.admin.garages.R;

class Categories_Click implements View.OnClickListener {
    final Selecded_Services parent;

    Categories_Click(Selecded_Services parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Fragment detail_all = new Services_All_Type();
        FragmentManager fragmentManager_all = parent.getFragmentManager();
        fragmentManager_all.beginTransaction().add(R.id.home_framelayout, detail_all).addToBackStack("back").commit();
    }
}
