/*
 * Base slider page: onCreateView shows the drawable that image() returns. Frag2 and Frag3 override
 * only that method and their newInstance.
 */
package com.minevia.admin.garages.slider;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.minevia.admin.garages.R;

/** A page of the home slider: one image. */
public class Frag1 extends Fragment {

    public static Frag1 newInstance(String text) {
        return withText(new Frag1(), text);
    }

    /**
     * Generic so a subclass gets back its own type; the text is stored as argument msg.
     */
    static <T extends Fragment> T withText(T fragment, String text) {
        Bundle args = new Bundle();
        args.putString("msg", text);
        fragment.setArguments(args);
        return fragment;
    }

    int image() {
        return R.drawable.img1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView view = new ImageView(getActivity());
        // FIT_XY stretches the image to the view's size without keeping its aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setImageResource(image());
        return view;
    }
}
