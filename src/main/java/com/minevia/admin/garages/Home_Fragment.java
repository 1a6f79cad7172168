/*
 * Builds the garage home screen: an auto-advancing slider plus a set of text rows that each open
 * another screen. When the view is created, the layout is inflated, views are looked up, a Timer
 * starts moving the ViewPager every three seconds, and rows are hidden according to the service
 * type held in ServiceActivity.selectedText. Tapping a row swaps the fragment in the activity's
 * home_framelayout container and pushes that swap on the back stack, so Back returns here. The
 * timer lives only as long as the view and is cancelled in onDestroyView.
 */
package com.minevia.admin.garages;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevia.admin.garages.activity.ServiceActivity;
import com.minevia.admin.garages.door_step.DoorStep_List_Details;
import com.minevia.admin.garages.fragment.MySparePartOrder;
import com.minevia.admin.garages.my_spare_part_order.SparePart_TabView;
import com.minevia.admin.garages.my_spare_part_seller.Seller_TabView;
import com.minevia.admin.garages.ordered_accepted_history.ordered_Accp_History_List;
import com.minevia.admin.garages.pick_updrop_order_inbox.PickUp_Listing;
import com.minevia.admin.garages.pick_updrop_order_inbox.PickUp_Order;
import com.minevia.admin.garages.seller_History.SellerHistory_Inbox_Listing;
import com.minevia.admin.garages.service_inbox_order.Services_Inbox;
import com.minevia.admin.garages.service_inbox_order.Services_Order;
import com.minevia.admin.garages.slider.CircleIndicator;
import com.minevia.admin.garages.slider.Frag1;
import com.minevia.admin.garages.slider.Frag2;
import com.minevia.admin.garages.slider.Frag3;
import com.minevia.admin.garages.spare_part_garage_response.Spare_Parts_Garage_rsponse;
import com.minevia.admin.garages.spare_part_inbox_orders.garage_request_inbox.Garage_Request_Inbox_Listing;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Home screen fragment whose rows lead to the service, pick-up, spare-part, seller, doorstep and
 * history screens; which rows are visible depends on the static ServiceActivity.selectedText.
 */
public class Home_Fragment  extends Fragment
{
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;

    private RecyclerView.LayoutManager layoutManager;
    ViewPager mPager;
    SlidePagerAdapter mPagerAdapter;
    CircleIndicator circleIndicator;
    TextView txt_services_order,pd_order,pd_inbox,seller,spare_part_order,my_orders_response,garage_request_inbox1,doorstep_services_order,doorstep_services_inbox,txt_services_inbox,
            txt_sellerHistory,txt_OrderAccepetedHistory;
    LinearLayout mylaout,lay2;
    LinearLayout.LayoutParams mylaoutParams;
    RelativeLayout relative_info;
    /**
     * Static, so one value is shared by every instance and can be read from other classes; the
     * back button sets it to 1 before starting ServiceActivity, and nothing in this class sets it
     * back to 0.
     */
    public static int backflag=0;
    DisplayMetrics metrics;
    /**
     * Screen size in pixels, refilled from the default display's metrics on each onCreateView;
     * both stay 0 until the first view is created.
     */
    public int SCREEN_WIDTH = 0, SCREEN_HEIGHT = 0;
     Button btn_back;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view =inflater.inflate(R.layout.home_layout, container, false);
        metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        SCREEN_HEIGHT = metrics.heightPixels;
        SCREEN_WIDTH = metrics.widthPixels;
        mFragmentManager = getActivity().getSupportFragmentManager();
        // Asks the window to keep the soft keyboard hidden while this screen has focus, even if a
        // previous screen had it open.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Must run first: the pager, indicator, CheckVisibility and every listener below
        // dereference the views it assigns.
        InitID(view);


        // The slides are fragments nested inside this fragment, so the adapter gets the child
        // fragment manager and the pages are attached, saved and destroyed along with this
        // fragment rather than with the activity.
        mPager.setAdapter(new SlidePagerAdapter(getChildFragmentManager()));
        // A fresh Timer for each view, because onDestroyView cancels the previous one and a
        // cancelled java.util.Timer cannot accept new tasks.
        timer=new Timer();
        // The TimerTask runs on the Timer's background thread, first after 500 ms and then every
        // 3000 ms; ViewPager may only be changed on the main thread, so each tick moves there with
        // runOnUiThread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // getActivity() returns null once the fragment is detached, so a tick that fires
                // then does nothing instead of throwing.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // count is a field, not a local, so it keeps its value between ticks
                            // and across view re-creation for this fragment instance. Once it
                            // reaches the adapter's page count it goes back to 0 and the slider
                            // returns to the first page.
                            if (count < mPager.getAdapter().getCount()) {
                                mPager.setCurrentItem(count);
                                count++;
                            } else {
                                count = 0;
                                mPager.setCurrentItem(count);
                            }
                        }
                    });
                }
            }
        }, 500, 3000);
        circleIndicator.setViewPager(mPager);
        // Runs after InitID because it hides the views that method looked up; it reads
        // ServiceActivity.selectedText only here, so a later change to that value shows only when
        // the view is created again.
        CheckVisibility();

        txt_services_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // replace takes this home fragment out of home_framelayout, which destroys its
                // view and cancels the slider timer; the unnamed back-stack entry lets Back undo
                // the swap, which recreates the view and starts a new timer.
                Fragment fragment = new Services_Order();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });

        txt_services_inbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same replace-and-back-stack pattern as the services order row, opening the
                // services inbox.
                Fragment fragment = new Services_Inbox();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });

        pd_inbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the pick-up listing in the home container, with an unnamed back-stack
                // entry so Back returns to this screen.
                Fragment batter_frag = new PickUp_Listing();
                FragmentManager btr_fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction btr_fragmentTransaction = btr_fragmentManager.beginTransaction();

                btr_fragmentTransaction.replace(R.id.home_framelayout, batter_frag);
                btr_fragmentTransaction.addToBackStack(null);
                btr_fragmentTransaction.commit();

            }
        });

        pd_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment batter_frag = new PickUp_Order();
                FragmentManager btr_fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction btr_fragmentTransaction = btr_fragmentManager.beginTransaction();

                btr_fragmentTransaction.replace(R.id.home_framelayout, batter_frag);
                btr_fragmentTransaction.addToBackStack(null);
                btr_fragmentTransaction.commit();

            }
        });
        seller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other rows, this transaction is pushed under the name "back", so
                // FragmentManager.popBackStack can find this entry by that name.
                Fragment batter_frag = new Seller_TabView();
                FragmentManager btr_fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction btr_fragmentTransaction = btr_fragmentManager.beginTransaction();

                btr_fragmentTransaction.replace(R.id.home_framelayout, batter_frag);
                btr_fragmentTransaction.addToBackStack("back");
                btr_fragmentTransaction.commit();

            }
        });
        spare_part_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the static MySparePartOrder.dataeditflag to 0 every time the spare-part
                // tab view is opened from this row, before the new fragment is created.
                MySparePartOrder.dataeditflag = 0;
                Fragment batter_frag = new SparePart_TabView();
                FragmentManager btr_fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction btr_fragmentTransaction = btr_fragmentManager.beginTransaction();

                btr_fragmentTransaction.replace(R.id.home_framelayout, batter_frag);
                btr_fragmentTransaction.addToBackStack("back");
                btr_fragmentTransaction.commit();

            }
        });
        my_orders_response.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the garage response screen for spare-part orders, again with an unnamed
                // back-stack entry.
                Fragment batter_frag = new Spare_Parts_Garage_rsponse();
                FragmentManager btr_fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction btr_fragmentTransaction = btr_fragmentManager.beginTransaction();

                btr_fragmentTransaction.replace(R.id.home_framelayout, batter_frag);
                btr_fragmentTransaction.addToBackStack(null);
                btr_fragmentTransaction.commit();
            }
        });

        garage_request_inbox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment batter_frag = new Garage_Request_Inbox_Listing();
                FragmentManager btr_fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction btr_fragmentTransaction = btr_fragmentManager.beginTransaction();

                btr_fragmentTransaction.replace(R.id.home_framelayout, batter_frag);
                btr_fragmentTransaction.addToBackStack(null);
                btr_fragmentTransaction.commit();
            }
        });

        doorstep_services_inbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the doorstep list in the home container; Back returns to this screen.
                Fragment fragment = new DoorStep_List_Details();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        txt_sellerHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the seller history list with the same unnamed back-stack entry as the
                // other rows.
                Fragment fragment = new SellerHistory_Inbox_Listing();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        txt_OrderAccepetedHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the accepted-order history list in the home container.
                Fragment fragment = new ordered_Accp_History_List();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        doorstep_services_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set before startActivity so the flag already reads 1 by the time the new
                // activity is created, since the start happens after this handler returns.
                backflag = 1;

                Intent intent = new Intent(getActivity(), ServiceActivity.class);//which activity you wanna call on button click
                // Starts a new ServiceActivity on top of the current one; neither this fragment
                // nor its activity is finished here.
                startActivity(intent);


            }
        });

        return  view;
    }

    @Override
    public void onDestroyView() {
        // timer is null only if onCreateView never reached the point where it is built; cancel
        // drops all future ticks, though a tick already running is allowed to finish.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    int count = 0, noofsize = 5;
    Timer timer;
    /**
     * Looks up every view this fragment uses from the inflated layout; if an id is not in
     * home_layout, its field stays null and the first call on it in onCreateView or
     * CheckVisibility throws NullPointerException.
     */
    private void InitID(View view) {

        mPager = (ViewPager) view.findViewById(R.id.pager);
        circleIndicator = (CircleIndicator) view.findViewById(R.id.indicator);
        txt_services_order = (TextView) view.findViewById(R.id.services_order);
        txt_services_inbox = (TextView) view.findViewById(R.id.services_inbox);
        pd_order = (TextView) view.findViewById(R.id.pd_order);
        pd_inbox = (TextView) view.findViewById(R.id.pd_inbox);
        seller = (TextView) view.findViewById(R.id.seller);
        spare_part_order = (TextView) view.findViewById(R.id.sd_order);
        my_orders_response=(TextView) view.findViewById(R.id.sd_order1);
        garage_request_inbox1 = (TextView) view.findViewById(R.id.sp_inbox1);
        mylaout=(LinearLayout)view.findViewById(R.id.lay3);
        doorstep_services_inbox=(TextView)view.findViewById(R.id.doorstep_services_inbox);
        doorstep_services_order=(TextView)view.findViewById(R.id.doorstep_services_order);
        btn_back=(Button)view.findViewById(R.id.btn_back);
        txt_sellerHistory=(TextView)view.findViewById(R.id.txt_sellerHistory);
        txt_OrderAccepetedHistory=(TextView)view.findViewById(R.id.txt_OrderAccepetedHistory);
    }


    /**
     * Compares ServiceActivity.selectedText against fixed labels, ignoring case, and hides the
     * rows that do not belong to the matched type; it never makes a view visible, so the rows it
     * leaves alone keep the visibility set in the layout. selectedText must be non-null, or the
     * first equalsIgnoreCase call throws NullPointerException.
     */
    private void CheckVisibility() {

        // Either pick-up type leaves only the pick-up order and inbox rows (pd_order, pd_inbox)
        // untouched.
        if (ServiceActivity.selectedText.equalsIgnoreCase("Two Wheeler With Pick Up") ||
                ServiceActivity.selectedText.equalsIgnoreCase("Four Wheeler With Pick Up")) {
            txt_services_order.setVisibility(View.GONE);
            txt_services_inbox.setVisibility(View.GONE);
            seller.setVisibility(View.GONE);
            spare_part_order.setVisibility(View.GONE);
            garage_request_inbox1.setVisibility(View.GONE);
            my_orders_response.setVisibility(View.GONE);
            doorstep_services_inbox.setVisibility(View.GONE);
            doorstep_services_order.setVisibility(View.GONE);
            txt_sellerHistory.setVisibility(View.GONE);
            txt_OrderAccepetedHistory.setVisibility(View.GONE);


        } else if (ServiceActivity.selectedText.equalsIgnoreCase("Two Wheeler Without Pick Up") ||
                ServiceActivity.selectedText.equalsIgnoreCase("Four Wheeler Without Pick Up")) {

            Log.e("InHomeFragment", "Two Wheeler Without Pick Up");

            // Either without-pick-up type leaves only the services order and inbox rows; a value
            // such as "FOUR WHEELER WITHOUT PICK UP" also lands here because case is ignored.
            pd_order.setVisibility(View.GONE);
            pd_inbox.setVisibility(View.GONE);
            seller.setVisibility(View.GONE);
            spare_part_order.setVisibility(View.GONE);
            garage_request_inbox1.setVisibility(View.GONE);
            my_orders_response.setVisibility(View.GONE);
            doorstep_services_inbox.setVisibility(View.GONE);
            doorstep_services_order.setVisibility(View.GONE);
            txt_sellerHistory.setVisibility(View.GONE);
            txt_OrderAccepetedHistory.setVisibility(View.GONE);

        } else if (ServiceActivity.selectedText.equalsIgnoreCase("Door Step")) {

            // Door step leaves only the two doorstep rows untouched.
            pd_order.setVisibility(View.GONE);
            pd_inbox.setVisibility(View.GONE);
            seller.setVisibility(View.GONE);
            spare_part_order.setVisibility(View.GONE);
            garage_request_inbox1.setVisibility(View.GONE);
            my_orders_response.setVisibility(View.GONE);
            txt_services_order.setVisibility(View.GONE);
            txt_services_inbox.setVisibility(View.GONE);
            txt_sellerHistory.setVisibility(View.GONE);
            txt_OrderAccepetedHistory.setVisibility(View.GONE);
        } else {

            // Any other value lands here and leaves the seller, spare-part order, seller history
            // and accepted-order history rows.
            pd_order.setVisibility(View.GONE);
            pd_inbox.setVisibility(View.GONE);
            garage_request_inbox1.setVisibility(View.GONE);
            txt_services_inbox.setVisibility(View.GONE);
            txt_services_order.setVisibility(View.GONE);
            doorstep_services_inbox.setVisibility(View.GONE);
            doorstep_services_order.setVisibility(View.GONE);
            my_orders_response.setVisibility(View.GONE);

        }

    }

    /**
     * Supplies the slider pages; FragmentPagerAdapter keeps each page fragment it creates in the
     * child manager and calls getItem only for a position whose fragment does not exist yet.
     */
    public class SlidePagerAdapter extends FragmentPagerAdapter {
        public SlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Positions 0, 1 and 2 map to Frag1, Frag2 and Frag3; because getCount reports 4,
            // position 3 takes the default branch and shows a second Frag1 page.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = Frag1.newInstance("FirstFragment, Instance 1");
                    break;
                case 1:
                    fragment = Frag2.newInstance("SecondFragment, Instance 1");
                    break;

                case 2:
                    fragment = Frag3.newInstance("ThirdFragment, Instance 1");
                    break;


                default:
                    fragment = Frag1.newInstance("FirstFragment, Instance 1");
            }
            return fragment;
        }
        @Override
        public int getCount() {


            // The timer's counter cycles against this value: with 4 it shows positions 0 to 3,
            // then wraps back to 0.
            return 4;
        }
    }

}
