/*
 * Builds one list row per product, each comparing up to three shortlisted supplier offers held in
 * parallel string arrays. Each slot has a company, spare-part name, price and type, and every row
 * also has a product name. Tapping a slot's make-offer button records that row in the slot's flag
 * and redraws the list, so that button reads "Offer Made". Tapping a view button sets two static
 * flags on other screens and swaps in the response-details fragment. Both header counts come from
 * static fields of Spare_Parts_Response_Details.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.spare_part_garage_response.Shortlisted_Suppliers;
import com.minevia.admin.garages.spare_part_garage_response.Spare_Parts_Reponse_Details_1;
import com.minevia.admin.garages.spare_part_garage_response.Spare_Parts_Response_Details;

public class ShortListed_Supliers_Adapter  extends ArrayAdapter<String> {


    private Activity context;
    /**
     * Each flag holds the one row position whose make-offer button in slot one, two or three was
     * last tapped; -1 means none yet. A new tap in the same slot moves the mark to that row. The
     * values last only as long as this adapter.
     */
    private int myflag1=-1, myflag2=-1, myflag3=-1;

    /**
     * Parallel arrays indexed by row position. A suffix of 2 or 3 picks the supplier slot, and no
     * suffix means slot one.
     */
    String[]cmp_Name,cmp_Name2,cmp_Name3,SP_Name,SP_Name2,SP_Name3,SP_price,SP_price2,SP_price3,SP_Type,SP_Type2,SP_Type3,product_Name;

    public ShortListed_Supliers_Adapter(Activity context, String[]cmp_Name,String[]cmp_Name2,String[]cmp_Name3, String[]SP_Name,String[]SP_Name2,String[]SP_Name3
            ,String[]SP_price,String[]SP_price2,String[]SP_price3,String[]SP_Type,String[]SP_Type2,String[]SP_Type3,String[]product_Name ) {


        // Passing cmp_Name to ArrayAdapter makes its length the row count. A shorter companion
        // array makes getView throw ArrayIndexOutOfBoundsException.
        super(context, R.layout.customlayout_shortlistedsuppliers, cmp_Name);
        this.context = context;

        this.cmp_Name = cmp_Name;
        this.cmp_Name2 = cmp_Name2;
        this.cmp_Name3 = cmp_Name3;
        this.SP_Name = SP_Name;
        this.SP_Name2= SP_Name2;
        this.SP_Name3= SP_Name3;
        this.SP_price= SP_price;
        this.SP_price2= SP_price2;
        this.SP_price3= SP_price3;
        this.SP_Type= SP_Type;
        this.SP_Type2= SP_Type2;
        this.SP_Type3= SP_Type3;
        this.product_Name= product_Name;



}

    /**
     * position and parent are final so the click listeners created below can capture them.
     */
    @Override
    public View getView(final int position, View convertView,final ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // Each call inflates a fresh row and ignores convertView. A row whose slot is not flagged
        // therefore shows the layout's own button text, never a leftover "Offer Made".
        View listViewItem = inflater.inflate(R.layout.customlayout_shortlistedsuppliers, null, true);

         TextView txt_setshortlistCount = (TextView) listViewItem.findViewById(R.id.txt_setshortlistCount);
         TextView txt_setpendingCount = (TextView) listViewItem.findViewById(R.id.txt_setpendingCount);

         TextView txt_setcomapnyName = (TextView) listViewItem.findViewById(R.id.txt_setcomapnyName);
         TextView txt_setSparePartName = (TextView) listViewItem.findViewById(R.id.txt_setSparePartName);
         TextView txt_setPrice = (TextView) listViewItem.findViewById(R.id.txt_setPrice);
         TextView txt_setsp_type = (TextView) listViewItem.findViewById(R.id.txt_setsp_type);

         TextView txt_comapnyName = (TextView) listViewItem.findViewById(R.id.txt_comapnyName);
         TextView txt_SparePartName = (TextView) listViewItem.findViewById(R.id.txt_SparePartName);
         TextView txt_Price = (TextView) listViewItem.findViewById(R.id.txt_Price);
         TextView txt_sp_type = (TextView) listViewItem.findViewById(R.id.txt_sp_type);

         TextView btn_view = (TextView) listViewItem.findViewById(R.id.btn_view);
         TextView btn_makeoffer = (TextView) listViewItem.findViewById(R.id.btn_makeoffer);
         TextView line2 = (TextView) listViewItem.findViewById(R.id.line2);

         TextView txt_setcomapnyName2 = (TextView) listViewItem.findViewById(R.id.txt_setcomapnyName2);
         TextView txt_setSparePartName2 = (TextView) listViewItem.findViewById(R.id.txt_setSparePartName2);
         TextView txt_setPrice2 = (TextView) listViewItem.findViewById(R.id.txt_setPrice2);
         TextView txt_setsp_type2 = (TextView) listViewItem.findViewById(R.id.txt_setsp_type2);

         TextView txt_comapnyName2 = (TextView) listViewItem.findViewById(R.id.txt_comapnyName2);
         TextView txt_SparePartName2 = (TextView) listViewItem.findViewById(R.id.txt_SparePartName2);
         TextView txt_Price2 = (TextView) listViewItem.findViewById(R.id.txt_Price2);
         TextView txt_sp_type2 = (TextView) listViewItem.findViewById(R.id.txt_sp_type2);

         TextView btn_view2 = (TextView) listViewItem.findViewById(R.id.btn_view2);
         TextView btn_makeoffer2 = (TextView) listViewItem.findViewById(R.id.btn_makeoffer2);


         TextView line3 = (TextView) listViewItem.findViewById(R.id.line3);

         TextView txt_setcomapnyName3 = (TextView) listViewItem.findViewById(R.id.txt_setcomapnyName3);
         TextView txt_setSparePartName3 = (TextView) listViewItem.findViewById(R.id.txt_setSparePartName3);
         TextView txt_setPrice3 = (TextView) listViewItem.findViewById(R.id.txt_setPrice3);
         TextView txt_setsp_type3 = (TextView) listViewItem.findViewById(R.id.txt_setsp_type3);

         TextView txt_comapnyName3 = (TextView) listViewItem.findViewById(R.id.txt_comapnyName3);
         TextView txt_SparePartName3 = (TextView) listViewItem.findViewById(R.id.txt_SparePartName3);
         TextView txt_Price3 = (TextView) listViewItem.findViewById(R.id.txt_Price3);
         TextView txt_sp_type3 = (TextView) listViewItem.findViewById(R.id.txt_sp_type3);

         TextView btn_view3 = (TextView) listViewItem.findViewById(R.id.btn_view3);
         TextView btn_makeoffer3 = (TextView) listViewItem.findViewById(R.id.btn_makeoffer3);
         TextView txt_setproductName = (TextView) listViewItem.findViewById(R.id.txt_setproductName);
         TextView txt_setproductType = (TextView) listViewItem.findViewById(R.id.txt_setproductType);


        // Both counts are static values shared by every row, so all rows show the same numbers as
        // they stood when each row was drawn.
        txt_setshortlistCount.setText(String.valueOf(Spare_Parts_Response_Details.shortlistcount));
        txt_setpendingCount.setText(String.valueOf(Spare_Parts_Response_Details.pending_flag));

        txt_setproductName.setText(product_Name[position]);

        txt_setcomapnyName.setText(cmp_Name[position]);
        txt_setSparePartName.setText(SP_Name[position]);
        txt_setPrice.setText(SP_price[position]);
        txt_setsp_type.setText(SP_Type[position]);


        txt_setcomapnyName2.setText(cmp_Name2[position]);
        txt_setSparePartName2.setText(SP_Name2[position]);
        txt_setPrice2.setText(SP_price2[position]);
        txt_setsp_type2.setText(SP_Type2[position]);

        txt_setcomapnyName3.setText(cmp_Name3[position]);
        txt_setSparePartName3.setText(SP_Name3[position]);
        txt_setPrice3.setText(SP_price3[position]);
        txt_setsp_type3.setText(SP_Type3[position]);


        // Only the flagged row gets "Offer Made". The three slots are checked separately, so one
        // row can show it in all three slots at once.
        if (myflag1!=-1 && myflag1==position ) {

            btn_makeoffer.setText("Offer Made");
            Log.e("INMUltiAdapter class", "In if(myflag!=-1 && myflag==position )");

        }


        if (myflag2!=-1 && myflag2==position ) {

            btn_makeoffer2.setText("Offer Made");
            Log.e("INMUltiAdapter class", "In if(myflag!=-1 && myflag==position )");

        }


        if (myflag3!=-1 && myflag3==position ) {

            btn_makeoffer3.setText("Offer Made");
            Log.e("INMUltiAdapter class", "In if(myflag!=-1 && myflag==position )");

        }



        // view_shortlisted and Shortlisted_Suppliers.viewflag are set before the fragment is
        // created, passing state through static fields. The row position is not handed over, so
        // all three view buttons lead to the same screen setup.
        btn_view.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Spare_Parts_Reponse_Details_1.view_shortlisted=1;
                Shortlisted_Suppliers.viewflag=1;
                Fragment fragment = new Spare_Parts_Reponse_Details_1();
                // The cast needs the host activity to be a FragmentActivity, otherwise the tap
                // throws ClassCastException. The new fragment replaces whatever is in
                // home_framelayout.
                FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                // Adding to the back stack lets the back button return to this list rather than
                // leaving the host screen.
                fragmentTransaction.addToBackStack("back");
                fragmentTransaction.commit();

            }
        });



        // Same navigation as the first view button, here for slot two; slot three below repeats
        // it.
        btn_view2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Spare_Parts_Reponse_Details_1.view_shortlisted=1;
                Shortlisted_Suppliers.viewflag=1;
                Fragment fragment = new Spare_Parts_Reponse_Details_1();
                FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack("back");
                fragmentTransaction.commit();

            }
        });

        btn_view3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Spare_Parts_Reponse_Details_1.view_shortlisted=1;
                Shortlisted_Suppliers.viewflag=1;
                Fragment fragment = new Spare_Parts_Reponse_Details_1();
                FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack("back");
                fragmentTransaction.commit();

            }
        });


        // Recording the position and calling notifyDataSetChanged makes the list call getView
        // again, and that redraw is what changes the label. The row marked before in this slot
        // goes back to the layout text, because its view is rebuilt.
        btn_makeoffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myflag1 = position;
               notifyDataSetChanged();
            }
        });


        // Slot two keeps its own flag, apart from the others, so each slot tracks its own tapped
        // row.
        btn_makeoffer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myflag2 = position;
                notifyDataSetChanged();
            }
        });


        btn_makeoffer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myflag3 = position;
                notifyDataSetChanged();
            }
        });


        return listViewItem;
    }
}
