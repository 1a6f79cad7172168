/*
 * Fills a navigation drawer from entries and turns the tapped position into a screen through
 * screen(). A returned fragment replaces the content of home_framelayout and is pushed on the back
 * stack, while a null return starts ServiceDetailActivity instead. Either way the drawer is then
 * closed. Home_Fragment is placed on first creation only, without a back-stack entry, so it sits
 * at the bottom of the stack.
 */
package com.minevia.admin.garages;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.minevia.admin.garages.activity.ServiceDetailActivity;
import com.minevia.admin.garages.garage_communication.Garage_Communication;
import com.minevia.admin.garages.nev.FAQS;
import com.minevia.admin.garages.nev.Job_Card_List;
import com.minevia.admin.garages.nev.New_My_Acc;
import com.minevia.admin.garages.service_inbox_order.Service_Details;
import com.minevia.admin.garages.tab.TabView;
import com.minevia.admin.garages.tab.pickup_tab_history.PickupHistory_TabView;

/**
 * Hosts the screens in home_framelayout, Home_Fragment first. Its drawer opens the screens that
 * nothing else in the app opens. Back pops the back stack, then closes back to ServiceActivity.
 */
public class Home_Nevigation extends AppCompatActivity {

    /**
     * Positions in this array are the case numbers in screen(): index 0, "Home", reaches the
     * default branch, and index 1 is the activity. A new entry needs its own case, or it opens
     * Home_Fragment.
     */
    static final String[] entries = {"Home", "Service-order tabs", "Service details", "Bookings", "Pick-up history", "Job cards",
            "My account", "FAQs", "Garage communication"};

    DrawerLayout drawer_layout;
    ListView drawer_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_nevigation);

        drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer_list = (ListView) findViewById(R.id.drawer_list);
        drawer_list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, entries));
        drawer_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Fragment screen = screen(position);
                if (screen == null) {
                    startActivity(new Intent(Home_Nevigation.this, ServiceDetailActivity.class));
                } else {
                    // Every tap pushes a new entry, even for the screen already shown, so back
                    // steps through each screen opened in turn.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.home_framelayout, screen)
                            .addToBackStack(null).commit();
                }
                drawer_layout.closeDrawers();
            }
        });

        // After recreation the fragment manager restores the shown fragment and the back stack by
        // itself, and adding Home_Fragment again would cover the restored screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_framelayout, new Home_Fragment()).commit();
        }
    }

    /** The drawer entry's screen; null for the service-order tabs, which are an activity. */
    Fragment screen(int position) {
        // Position 0, and any position without a case, falls to default and gives a new
        // Home_Fragment.
        switch (position) {
            case 1:
                return null;
            case 2:
                return new Service_Details();
            case 3:
                return new TabView();
            case 4:
                return new PickupHistory_TabView();
            case 5:
                return new Job_Card_List();
            case 6:
                return new New_My_Acc();
            case 7:
                return new FAQS();
            case 8:
                return new Garage_Communication();
            default:
                return new Home_Fragment();
        }
    }
}
