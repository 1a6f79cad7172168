/*
 * Shows an auto-advancing image slider above a vertical list of services. Tapping a service saves
 * its name in the static selectedText and opens Home_Nevigation. A Timer ticks on a background
 * thread and posts to a Handler so the pager moves on the UI thread, and onDestroy cancels that
 * timer. Init_Id must run before SetUp_RecycleView, which uses the views it finds.
 */
package com.minevia.admin.garages.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.minevia.admin.garages.Home_Nevigation;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.AdpService;
import com.minevia.admin.garages.adapter.MyAdapter;
import com.minevia.admin.garages.module.MService;
import com.minevia.admin.garages.util.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

public class ServiceActivity extends AppCompatActivity {

    AdpService adpMySelf;
    RecyclerView recyclerView;
    ArrayList<MService> mRecyclerCardArrayList = new ArrayList<>();
    ArrayList<MService> filteredList = new ArrayList<>();
    private static ViewPager mPager1;
    Button btn_back;
    /**
     * Slider pages in display order; the array's length also sets where init_Slider wraps back to
     * the first page.
     */
    private static final int[] image = {
            R.drawable.img1,
            R.drawable.img2,
            R.drawable.img3,
            R.drawable.img1
    };
    private ArrayList<Integer> imageArray = new ArrayList<>();
    /**
     * Static, so a new instance of this screen resumes the slider count where the previous one
     * stopped instead of starting at zero.
     */
    private static int currentPage = 0;
    private Timer swipeTimer;
    /**
     * Static and public, so it keeps the last tapped service name after this activity is gone.
     */
    public static String selectedText = "";
    public String myscreen = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);

        init_Slider();
        Init_Id();
        SetUp_RecycleView();
    }

    void Init_Id() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_list);
        btn_back = (Button) findViewById(R.id.btn_back);
    }

    void SetUp_RecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        MService listDataModel = new MService();
        // The click handler indexes this same list, so positions from the adapter map directly
        // onto it.
        mRecyclerCardArrayList = listDataModel.getByTopicList();
        adpMySelf = new AdpService(mRecyclerCardArrayList, this);
        recyclerView.setAdapter(adpMySelf);

        recyclerView.addOnItemTouchListener
                (new RecyclerItemClickListener(ServiceActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        selectedText=mRecyclerCardArrayList.get(position).getService_name();
                        Intent intent=new Intent(ServiceActivity.this,Home_Nevigation.class);
                        Log.e("InServiceactivityclass","In Before Start Activity");
                        startActivity(intent);
                    }
                }));

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // finish alone would only close this screen; System.exit(0) also ends the whole
                // process.
                System.exit(0);
            }
        });
    }

    private void init_Slider() {
        for (int i = 0; i < image.length; i++)
            imageArray.add(image[i]);

        mPager1 = (ViewPager) findViewById(R.id.pager1);
        mPager1.setAdapter(new MyAdapter(ServiceActivity.this, imageArray));
        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator1);
        indicator.setViewPager(mPager1);

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps before use: with four images the pager shows 0, 1, 2 and 3, then
                // currentPage reaches 4 and is reset, so the next tick shows 0 again.
                if (currentPage == image.length) {
                    currentPage = 0;
                }
                mPager1.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // The first tick comes after 500 ms, then one every 2500 ms. TimerTask runs off the UI
        // thread, which is why it only posts Update.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 500, 2500);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, so Update is not posted after the activity is destroyed.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
