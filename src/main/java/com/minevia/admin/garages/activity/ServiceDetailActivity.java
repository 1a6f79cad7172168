/*
 * Inflates tab_host and sets a new TabPager on its ViewPager, passing this activity's support
 * fragment manager and 2. The adapter is created afresh on every onCreate, including after
 * recreation.
 */
package com.minevia.admin.garages.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.fragment.TabPager;

/** The service-order tabs: inbox and orders. */
public class ServiceDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_host);
        ViewPager pager = (ViewPager) findViewById(R.id.tab_pager);
        pager.setAdapter(new TabPager(getSupportFragmentManager(), 2));
    }
}
