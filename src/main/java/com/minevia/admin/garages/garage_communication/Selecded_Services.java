package com.minevia.admin.garages.garage_communication;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class Selecded_Services extends Fragment {

    TextView two_wh_garage, four_wh_garage, doorsteps, spare_parts, tyre_dealers, battery_img, decor, oil_dealer, washing, towing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.selected_services, container, false);
    }
}
