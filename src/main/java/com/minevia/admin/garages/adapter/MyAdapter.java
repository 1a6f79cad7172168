/*
 * Pages a list of drawable resource ids in a ViewPager, building one ImageView per page when the
 * pager asks and removing it when the pager drops that page. The ImageView is also the page's key,
 * matched by identity in isViewFromObject.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/** Slider pages of ServiceActivity: one image a page. */
public class MyAdapter extends PagerAdapter {

    private ArrayList<Integer> images;
    private Activity context;

    public MyAdapter(Activity context, ArrayList<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        ImageView image = new ImageView(context);
        // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setImageResource(images.get(position));
        view.addView(image, 0);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView returned by instantiateItem for this page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
