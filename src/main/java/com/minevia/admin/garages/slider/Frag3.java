package com.minevia.admin.garages.slider;

import com.minevia.admin.garages.R;

/** A page of the home slider: one image. */
public class Frag3 extends Frag1 {

    public static Frag3 newInstance(String text) {
        return withText(new Frag3(), text);
    }

    @Override
    int image() {
        return R.drawable.img3;
    }
}
