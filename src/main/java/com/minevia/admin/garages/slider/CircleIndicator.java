package com.minevia.admin.garages.slider;

import android.content.Context;
import android.util.AttributeSet;

/** The home slider's page indicator: the library's CircleIndicator. */
public class CircleIndicator extends me.relex.circleindicator.CircleIndicator {

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
