/*
 * Shows a bitmap passed in the launching intent's "BitmapImage" extra and closes when the back
 * text is tapped.
 */
package com.minevia.admin.garages.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevia.admin.garages.R;

public class Pop_Up extends Activity {
    ImageView imageView;
    TextView txt_back;
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_view_popup);

        imageView = (ImageView) findViewById(R.id.img);
        txt_back = (TextView) findViewById(R.id.txt_back);

        // Without that extra this is null and the image view shows nothing; the bitmap must arrive
        // parceled inside the intent.
        Bitmap bitmap = getIntent().getParcelableExtra("BitmapImage");
        imageView.setImageBitmap(bitmap);


        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
