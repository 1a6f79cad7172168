package com.minevia.admin.garages.slider;

import com.minevia.admin.garages.R;

/** A page of the home slider: one image. */
public class Frag2 extends Frag1 {

    public static Frag2 newInstance(String text) {
        return withText(new Frag2(), text);
    }

    @Override
    int image() {
        return R.drawable.img2;
    }
}
