/*
 * Shows a fixed list of shortlisted supplier offers, each row built from the static parallel
 * arrays below through ShortListed_Supliers_Adapter. Tapping the header text swaps the screen for
 * History_Tab_Sp. The public static viewflag is shared state: Spare_Parts_Reponse_Details_1 reads
 * it when its title is tapped to decide whether to return here, and that class and
 * Spare_Parts_Response_Details both reset it to 0.
 */
package com.minevia.admin.garages.spare_part_garage_response;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.adapter.ShortListed_Supliers_Adapter;
import com.minevia.admin.garages.sp_tab.History_Tab_Sp;

public class Shortlisted_Suppliers extends Fragment {
    ListView shortlist_listview;
    ShortListed_Supliers_Adapter shortListed_supliers_adapter;
    TextView txt_ShortlistSuppliers;

    /**
     * Static, so the value outlives any one instance of this fragment. It stays set until another
     * screen resets it, and 1 makes the details screen's title click come back to this list.
     */
    public static int viewflag=0; // FOR CHECK THE FLOW ONCLICK TAB BACK BUTTON

    /**
     * All thirteen arrays hold three entries, one per row position. The suffix 2 and 3 arrays
     * carry the second and third supplier's name, part, price and type for the same row.
     */
    public  static String[] product_Name = {"Head Lights", "Tyers", "Spark Plug"};
    public  static String[] cmp_Name = {"SunShine", "SunShine", "SunShine"};
    public  static String[] cmp_Name2 = {"Sai Services", "Sai Services", "Sai Services"};
    public  static String[] cmp_Name3 = {"High Power Clamps", "High Power Clamps", "High Power Clamps"};
    public  static String[] SP_Name = {"Head Lights", "Tyres", "Spark Plug"};
    public  static String[] SP_Name2 = {"Head Lights", "Tyres", "Spark Plug"};
    public  static String[] SP_Name3 = {"Head Lights", "Tyres", "Spark Plug"};
    public  static String[] SP_price = {"100 INR", "100 INR", "100 INR"};
    public  static String[] SP_price2 = {"120 INR", "120 INR", "120 INR"};
    public  static String[] SP_price3 = {"96 INR", "96 INR", "96 INR"};
    public  static String[] SP_Type = {"New", "New", "New"};
    public  static String[] SP_Type2 = {"New", "New", "New"};
    public  static String[] SP_Type3 = {"Old", "Old", "Old"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.shortlisted_suppliers, container, false);
        // The mode is set on the activity's window, not the fragment, so the keyboard stays hidden
        // on later screens too until something changes it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        shortlist_listview = view.findViewById(R.id.shortlist_listview);
        txt_ShortlistSuppliers = view.findViewById(R.id.txt_ShortlistSuppliers);

        // Argument order matters: company names, then part names, prices and types, each in base,
        // 2, 3 order, with product names last.
        shortListed_supliers_adapter = new ShortListed_Supliers_Adapter(getActivity(), cmp_Name,cmp_Name2, cmp_Name3, SP_Name, SP_Name2 ,SP_Name3, SP_price, SP_price2, SP_price3, SP_Type , SP_Type2, SP_Type3 ,product_Name);
        shortlist_listview.setAdapter(shortListed_supliers_adapter);

        txt_ShortlistSuppliers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new History_Tab_Sp();

                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replace plus addToBackStack means system back pops History_Tab_Sp and restores
                // this list.
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });


        return view;
    }
}
