/*
 * Lists feedback entries by shop name, one feedback_item row per name, each with a rating bar set
 * to a fixed value and tinted one colour. Only shop_name is supplied and read; the other array
 * fields are never assigned.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class Feedback_Adapter extends ArrayAdapter<String> {
    private Activity context;
    private String []shop_name;
    private String []owner_shopa_name;
    private String []location;
    private String []state;
    private String []city;
    private String []area;

    public Feedback_Adapter(Activity context, String[] shop_name)
    {

        // The row count is the length of shop_name.
        super(context, R.layout.feedback_item, shop_name);
        this.context = context;
        this.shop_name= shop_name;


    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.feedback_item, null, true);
        TextView  txt_shopname    = (TextView) listViewItem.findViewById(R.id.txt_name);
        txt_shopname.setText(shop_name[position]);

        RatingBar ratingBar = listViewItem.findViewById(R.id.rating_bar);
        // The string "3.0" parses to 3.0f, so every row shows the same rating whatever its
        // position.
        ratingBar.setRating(Float.parseFloat("3.0"));

        Drawable drawable = ratingBar.getProgressDrawable();
        // SRC_ATOP paints the colour over the drawable's opaque pixels only, recolouring the stars
        // while keeping their shapes.
        drawable.setColorFilter(Color.parseColor("#F34F07"), PorterDuff.Mode.SRC_ATOP);
        return listViewItem;
    }
}
