/*
 * Binds a list of ServiceOrder_RecycleCard objects to a RecyclerView, showing one
 * serviceorder_listitem_order card per element. onCreateViewHolder inflates a card and wraps it in
 * Holder, which looks up the card's six text views once. onBindViewHolder then copies six getter
 * values from the element at the bound position into those cached views. The adapter keeps a
 * reference to the caller's list rather than a copy, so getItemCount reports that list's current
 * size.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.module.ServiceOrder_RecycleCard;

import java.util.ArrayList;

public class AdfServiceOrder_RCard extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<ServiceOrder_RecycleCard> myRecycleCardArrayList = new ArrayList<ServiceOrder_RecycleCard>();
    Activity activity;

    public AdfServiceOrder_RCard(ArrayList<ServiceOrder_RecycleCard> myRecycleCardArrayList, Activity activity) {
        this.myRecycleCardArrayList = myRecycleCardArrayList;
        this.activity = activity;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.serviceorder_listitem_order, parent, false);
        RecyclerView.ViewHolder holder = new Holder(itemview);
        // A holder marked non-recyclable is never put back into RecyclerView's reuse pool, so each
        // card is inflated for its position and is not rebound to a different element.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Holder classholder = (Holder) holder;
        // If any getter or view lookup throws, for example on a null element, the stack trace is
        // printed and the card keeps whatever fields were set before the failure.
        try {
                classholder.txt_order_no1.setText(myRecycleCardArrayList.get(position).getTxt_order_no1());
                classholder.txt_time1.setText(myRecycleCardArrayList.get(position).getTxt_time1());
                classholder.txt_date1.setText(myRecycleCardArrayList.get(position).getTxt_date1());
            classholder.txt_vtype1.setText(myRecycleCardArrayList.get(position).getTxt_vtype1());
            classholder.txt_brand1.setText(myRecycleCardArrayList.get(position).getTxt_brand1());
            classholder.txt_status1.setText(myRecycleCardArrayList.get(position).getTxt_status1());


        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
    }

    @Override
    public int getItemCount() {

        return myRecycleCardArrayList.size();
    }
    /**
     * Holder finds each TextView once in its constructor, so binding only has to set text.
     */
    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        TextView txt_order_no1,txt_time1,txt_date1,txt_vtype1,txt_brand1,txt_status1;


        public Holder(View itemView) {
            super(itemView);
            txt_order_no1 = (TextView) itemView.findViewById(R.id.txt_order_no1);
            txt_time1 = (TextView) itemView.findViewById(R.id.txt_time1);
            txt_date1= (TextView) itemView.findViewById(R.id.txt_date1);
            txt_vtype1 = (TextView) itemView.findViewById(R.id.txt_vtype1);
            txt_brand1 = (TextView) itemView.findViewById(R.id.txt_brand1);
            txt_status1 = (TextView) itemView.findViewById(R.id.txt_status1);

        }

        @Override
        public void onClick(View v) {
        }
    }
}
