/*
 * Rows come from a names array, which sets the count, plus a parallel list of Bundles holding each
 * row's other values. getView rebinds every view field of the adapter to the current row, attaches
 * per-position listeners for the photo, Edit and Publish views, and hides Publish on the row equal
 * to myflag. Publish records the row in listpos before opening the confirmation dialog, and the
 * Yes handler reads listpos again through uploadData, so listpos must not change while the dialog
 * is open.
 */
package com.minevia.admin.garages.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.minevia.admin.garages.Const.Const;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.activity.Pop_Up;
import com.minevia.admin.garages.fragment.MySparePartOrder;
import com.minevia.admin.garages.model.AppController;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Spare-part rows that can be edited or published. Edit copies the values into preferences and
 * opens MySparePartOrder. Publish asks for confirmation; Yes sends that row's product and hides its
 * publish button.
 * At most one row is marked as published at a time.
 */
public class Multi_Product_adapter extends ArrayAdapter<String> {

    /**
     * The same file name that the Edit handler opens through its literal string.
     */
    public static final String MyPREFERENCES = "Mysparepartorder_list";
    public static SharedPreferences sharedpreferences_list;
    public static SharedPreferences.Editor editor_list;

    private Activity context;

    TextView txt_edit;
    TextView txt_publish;
    TextView txt_sparepartName, txt_setsparepartName, txt_setvehicleType, txt_setquantity, txt_setbrand,
            txt_setpartType, txt_setstate, txt_setcity, txt_setarea, txt_setdecrpt;

    ImageView img_setphoto;

    private String[] names;
    private List<Bundle> products; // each row's values, under the keys Edit stores

    private int myflag = -1; // position of the published item, whose publish button is hidden; -1 when none
    /**
     * Row whose publish dialog was opened last; it starts at 0, so uploadData sends row 0 if
     * called before any Publish click.
     */
    int listpos;


    public Multi_Product_adapter(Activity context, String[] names, List<Bundle> products) {
        super(context, R.layout.multi_spare_part_view_items, names);
        this.context = context;
        this.names = names;
        this.products = products;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // convertView is ignored and a new row is inflated on every call, so the Publish
        // visibility below is computed afresh each time.
        View listViewItem = inflater.inflate(R.layout.multi_spare_part_view_items, null, true);

        txt_sparepartName = (TextView) listViewItem.findViewById(R.id.txt_sparepartName);
        txt_setsparepartName = (TextView) listViewItem.findViewById(R.id.txt_setsparepartName);
        txt_setvehicleType = (TextView) listViewItem.findViewById(R.id.txt_setvehicleType);
        txt_setquantity = (TextView) listViewItem.findViewById(R.id.txt_setquantity);
        txt_setbrand = (TextView) listViewItem.findViewById(R.id.txt_setbrand);
        txt_setpartType = (TextView) listViewItem.findViewById(R.id.txt_setpartType);
        txt_setstate = (TextView) listViewItem.findViewById(R.id.txt_setstate);
        txt_setcity = (TextView) listViewItem.findViewById(R.id.txt_setcity);
        txt_setarea = (TextView) listViewItem.findViewById(R.id.txt_setarea);
        txt_setdecrpt = (TextView) listViewItem.findViewById(R.id.txt_setdecrpt);

        img_setphoto = (ImageView) listViewItem.findViewById(R.id.img_setphoto);

        txt_edit = (TextView) listViewItem.findViewById(R.id.txt_edit);
        txt_publish = (TextView) listViewItem.findViewById(R.id.txt_publish);


        txt_setsparepartName.setText(names[position]);
        // products must hold a Bundle for every index of names, or this throws
        // IndexOutOfBoundsException; getString returns null for a missing key.
        txt_setvehicleType.setText(products.get(position).getString("vehicletype"));
        txt_setquantity.setText(products.get(position).getString("quantity"));
        txt_setbrand.setText(products.get(position).getString("brand"));
        txt_setpartType.setText(products.get(position).getString("spareparttype"));
        txt_setcity.setText(products.get(position).getString("city"));
        img_setphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent photo = new Intent(context, Pop_Up.class);
                // The image view's drawable must be a BitmapDrawable or the cast throws
                // ClassCastException; the bitmap goes to Pop_Up as a Parcelable extra.
                photo.putExtra("BitmapImage", ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap());
                context.startActivity(photo);
            }
        });

        // Example: after Yes on row 2, myflag is 2, so the refresh hides Publish on row 2 and
        // shows it on rows 0, 1 and 3; both branches set visibility, so each row's state depends
        // only on myflag.
        if (myflag != -1 && myflag == position) {
            txt_publish.setVisibility(View.GONE);
            Log.e("INMUltiAdapter class", "In if(myflag!=-1 && myflag==position )");
        } else {
            txt_publish.setVisibility(View.VISIBLE);
            Log.e("INMUltiAdapter class", "In else part");
        }

        txt_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedpreferences_list = context.getSharedPreferences("Mysparepartorder_list",
                        Context.MODE_PRIVATE);
                editor_list = sharedpreferences_list.edit();

                // The row's own values, captured per position; the shared txt_set* fields point
                // at the row bound last.
                editor_list.putString("sparepartname", names[position]);
                editor_list.putString("vehicletype", products.get(position).getString("vehicletype"));
                editor_list.putString("quantity", products.get(position).getString("quantity"));
                editor_list.putString("brand", products.get(position).getString("brand"));
                editor_list.putString("spareparttype", products.get(position).getString("spareparttype"));
                editor_list.putString("state", products.get(position).getString("state"));
                editor_list.putString("city", products.get(position).getString("city"));
                editor_list.putString("area", products.get(position).getString("area"));
                editor_list.putString("description", products.get(position).getString("description"));
                // commit writes synchronously, so the values are already stored in the file before
                // the fragment is opened.
                editor_list.commit();
                // The static edit flag is set before the new MySparePartOrder is created and
                // committed.
                MySparePartOrder.dataeditflag = 1;

                Fragment fragment = new MySparePartOrder();
                android.support.v4.app.FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                // Replacing home_framelayout and adding to the back stack lets Back return to this
                // list; the context must be a FragmentActivity for the cast above.
                fragmentTransaction.replace(R.id.home_framelayout, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        txt_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("INMUltiAdapter class", "In txt_publish.setOnClickListener");


                // position is final and captured per row, so listpos gets this row's index even
                // though txt_publish points at the row bound last.
                listpos = position;
                InitiatePopupWindow(v);
            }
        });



        return listViewItem;
    }

    /** Sends the product of row listpos, every value it holds, for the logged-in garage. */
    public void uploadData() {
        Map<String, Object> product = new HashMap<>();
        // Copies every key of row listpos's Bundle into a map, so the JSONObject sent carries
        // exactly the keys that Bundle holds.
        for (String key : products.get(listpos).keySet()) {
            product.put(key, products.get(listpos).get(key));
        }
        // The object is passed with Const.insert_spare_part and the name Product; nothing here
        // waits for or checks a result.
        AppController.getInstance().sendForGarage(Const.insert_spare_part, "Product", new JSONObject(product));
    }

    private void InitiatePopupWindow(View view) {
        final Dialog dialog = new Dialog(this.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);    //   For removing the top title of Box of Dialog Box
        // Not cancelable, so Back or a touch outside does not close it; only Yes or No dismisses
        // it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.publishpopup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        txt_title.setPaintFlags(txt_title.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        TextView btn_yes = (TextView) dialog.findViewById(R.id.btn_yes);
        TextView btn_no = (TextView) dialog.findViewById(R.id.btn_no);


        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // myflag is set before notifyDataSetChanged, so the rebind already hides Publish
                // on this row.
                myflag = listpos;
                // uploadData reads listpos, which the Publish click set to this row before the
                // dialog opened.
                uploadData();
                notifyDataSetChanged();
                Toast.makeText(getContext(), "Your Product is Published", Toast.LENGTH_SHORT).show();

                dialog.dismiss();
            }
        });

        // No also clears any earlier publish mark, so a row hidden by a previous Yes gets its
        // Publish button back.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myflag = -1; //shows the publish button on every item of the list
                notifyDataSetChanged(); //refresh the list
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
