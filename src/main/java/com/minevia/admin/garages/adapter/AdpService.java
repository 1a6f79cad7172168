/*
 * Shows the service name of each MService in a RecyclerView, one list_item_recycleview row per
 * element, with row backgrounds alternating by position. Both constructors take the same two
 * values in opposite order and keep the given list as the backing data, whose size getItemCount
 * reports.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.module.MService;

import java.util.ArrayList;

public class AdpService extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<MService> mServiceArrayList = new ArrayList<MService>();
    Activity activity;
    String urlImg = "";

    public AdpService(Activity activity, ArrayList<MService> mServiceArrayList) {

        this.activity = activity;
        this.mServiceArrayList = mServiceArrayList;
    }


    public AdpService(ArrayList<MService> mRecyclerCardArrayList, Activity activity) {
        this.mServiceArrayList = mRecyclerCardArrayList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // If inflation throws, the exception is printed and null is returned as the holder.
        Holder holder = null;
        try {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recycleview, parent, false);
            holder = new Holder(itemView);
        }
        catch (Exception e)
        {
            e.printStackTrace();

        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return mServiceArrayList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding, such as a null list element, is printed and the row is
        // left partly bound.
        try {
            Holder chHolder = (Holder) holder;
            chHolder.txt_service_name.setText(mServiceArrayList.get(position).getService_name());
            // alternate row background colours
            if (position % 2 == 0) {
                // Even positions (0, 2, 4) get gray and odd ones (1, 3, 5) get white. Both
                // branches set a colour, so a reused holder never keeps the shade from its
                // previous position.
                holder.itemView.setBackgroundResource(R.color.gray);
            } else {
                holder.itemView.setBackgroundResource(R.color.white);
            }


        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
    }
    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        TextView txt_service_name;



        public Holder(View itemView) {
            super(itemView);
            txt_service_name = (TextView) itemView.findViewById(R.id.txt_service_name);

        }

        @Override
        public void onClick(View v) {
        }
    }
}
