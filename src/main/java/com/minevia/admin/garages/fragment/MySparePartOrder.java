/*
 * Builds a spare-part request form. A part name and a city are typed or picked from fixed
 * suggestion lists, and four hinted spinners give vehicle type, quantity, brand and part type.
 * Spinner listeners copy each choice into a string field, while the two text fields are read only
 * when Submit or Next is tapped, and both buttons run the same ordered checks. Next replaces the
 * form with a blank copy and Submit opens the order details screen, each handed a bundle list that
 * grows by one product per form that passes. When the static edit flag is set, the next view built
 * is first pre-filled from shared preferences.
 */
package com.minevia.admin.garages.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.minevia.admin.garages.Home_Fragment;
import com.minevia.admin.garages.R;
import com.minevia.admin.garages.spare_part_inbox_orders.garage_request_inbox.Spare_Part_Order_Details;

import java.util.ArrayList;
import java.util.Arrays;

import fr.ganfra.materialspinner.MaterialSpinner;

public class MySparePartOrder extends Fragment {
    /**
     * Static, so one value is shared by every instance of the form; 1 makes the next onCreateView
     * pre-fill from shared preferences, which then sets it back to 0.
     */
    public static int dataeditflag;
    EditText edit_dis;
    MaterialSpinner spinner_spare_part_name, spinner_qwntity, spinner_brand,spinner_sp_name;


    MaterialSpinner spinner;
    Button btn_next, btn_back;
    ListView listView;

    ArrayAdapter<String> adapter;
    AutoCompleteTextView autoCompleteTextView1;
    ArrayAdapter<String> adapter_city;

    AutoCompleteTextView spinner_locations;



    String[] order = {"OTGS1", "OTGS2", "OTGS3", "OTGS4"};
    /**
     * Suggestions for the part-name field; the checks only require non-blank text, so a name not
     * in this list is accepted too.
     */
    String[] sp_name = {"Head Lights", "Tyres"};
    /**
     * Suggestions for the location field. The first entry ends in a space, and a picked value is
     * stored untrimmed, so that space reaches products() as well.
     */
    String[] city_name = {"Amravati ", "Aurangabad", "Konkan", "Nagpur", "Nashik", "Pune", "Mumbai"};

    Button txt_submit;
    Spinner qty, d_spinner_search, brand;

    /**
     * Snapshot of the form that products() reads: the four spinner values come from the selection
     * listeners, while the part name and location are refreshed on each Submit or Next tap.
     */
    String str_editdiscription, str_spare_part_name, str_Quantity, str_brand, str_vtype, str_location, str_part_name, str_qty;
    String sp_d_spinner_search;

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.request_for_spare_part, container, false);
        // Keeps the soft keyboard hidden when this window gains focus; the call below also closes
        // one that is already open.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hideSoftKeyboard(getActivity());



        autoCompleteTextView1 =  view.findViewById(R.id.spinner_spare_part_name);
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, sp_name);
        autoCompleteTextView1.setAdapter(adapter);

        spinner_locations = view.findViewById(R.id.spinner_locations);
        adapter_city = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, city_name);
        spinner_locations.setAdapter(adapter_city);




        String[] v_type=new String[]{"Two wheeler","Four wheeler","Heavy transport"};
        // This local adapter shadows the field of the same name, so the field still holds the
        // part-name suggestions adapter.
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,v_type);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner=(MaterialSpinner) view.findViewById(R.id.spinner2);
        spinner.setAdapter(adapter);



        // Quantities are offered as strings, so products() stores "1" to "10" as text, not as
        // numbers.
        String[] quantity=new String[]{"1", "2","3", "4","5","6","7","8","9","10"};
        ArrayAdapter<String> quantity_adapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,quantity);
        quantity_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_qwntity=(MaterialSpinner)view.findViewById(R.id.spinner_qwntity);
        spinner_qwntity.setAdapter(quantity_adapter);


        String[] brand=new String[]{"Honda", "Bajaj","Tata"};
        ArrayAdapter<String> brand_adapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,brand);
        brand_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_brand=(MaterialSpinner) view.findViewById(R.id.spinner_brand);
        spinner_brand.setAdapter(brand_adapter);


        // Part type choices, checked against "Part Type" on Submit or Next and stored under
        // spareparttype.
        String[] spare_part_name=new String[]{"New", "Old"};
        ArrayAdapter<String> spare_part_name_adapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,spare_part_name);
        spare_part_name_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_sp_name=(MaterialSpinner) view.findViewById(R.id.spinner_sp_name);
        spinner_sp_name.setAdapter(spare_part_name_adapter);

        // Each selection listener copies the chosen item's text into a field. The submit and next
        // checks read that field, not the spinner itself. While a spinner shows its hint,
        // getSelectedItem() is null; the item at the listener's position is then the hint text.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                str_vtype = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        spinner_qwntity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                str_Quantity = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        spinner_brand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                str_brand = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spinner_sp_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                str_part_name = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });




        // Editing a sent request (Multi_Product_adapter's Edit): the form starts with its values.
        if (dataeditflag == 1) {
            // Keys missing from the store read as empty strings: the text fields are then cleared,
            // and select() finds no match, so each spinner keeps its hint.
            SharedPreferences request = getActivity().getSharedPreferences("Mysparepartorder_list", Context.MODE_PRIVATE);
            autoCompleteTextView1.setText(request.getString("sparepartname", ""));
            spinner_locations.setText(request.getString("city", ""));
            select(spinner, v_type, request.getString("vehicletype", ""));
            select(spinner_qwntity, quantity, request.getString("quantity", ""));
            select(spinner_brand, brand, request.getString("brand", ""));
            select(spinner_sp_name, spare_part_name, request.getString("spareparttype", ""));
            // Reset right after use so the pre-fill happens once, for this view only; a later
            // form, such as the one Next opens, starts blank.
            dataeditflag = 0;
        }

        txt_submit = view.findViewById(R.id.txt_submit);
        txt_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // The two text fields have no listeners, so their text is read afresh on every
                // tap.
                str_spare_part_name = autoCompleteTextView1.getText().toString();
                str_location = spinner_locations.getText().toString();

                // Checks run top to bottom and stop at the first failure, which shows its own
                // message. Text fields fail when blank after trimming, and spinner fields fail
                // when they equal the label in their test, ignoring case; only when all six pass
                // does the order go through.
                if (str_spare_part_name.trim().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please Select Spare Part", Toast.LENGTH_SHORT).show();
                } else if (str_vtype.trim().equalsIgnoreCase("Vehicle Type")) {
                    Toast.makeText(getActivity(), "Please Select Vehicle type", Toast.LENGTH_SHORT).show();
                } else if (str_Quantity.trim().equalsIgnoreCase("Quantity")) {
                    Toast.makeText(getActivity(), "Please Select Quantity", Toast.LENGTH_SHORT).show();
                } else if (str_brand.trim().equalsIgnoreCase("Brand")) {
                    Toast.makeText(getActivity(), "Please Select Brand", Toast.LENGTH_SHORT).show();
                }else if (str_part_name.trim().equalsIgnoreCase("Part Type")) {
                    Toast.makeText(getActivity(), "Please Select Part Type", Toast.LENGTH_SHORT).show();
                } else if (str_location.trim().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please Select Location", Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(getActivity(), "Your Order is send successfully", Toast.LENGTH_SHORT).show();

                    hideSoftKeyboard(getActivity());
                    Fragment batter_frag = new Spare_Part_Order_Details ();
                    // The arguments hold every product from earlier Next taps plus this form's
                    // product, oldest first.
                    batter_frag.setArguments(products());
                    FragmentManager btr_fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction btr_fragmentTransaction = btr_fragmentManager.beginTransaction();
                    btr_fragmentTransaction.replace(R.id.home_framelayout, batter_frag);
                    // Because the replace is added to the back stack, Back returns to this
                    // filled-in form.
                    btr_fragmentTransaction.addToBackStack("back");
                    btr_fragmentTransaction.commit();

                }
            }
        });


        btn_back = view.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard(getActivity());
                // Back opens a new home screen through a forward transaction rather than popping
                // the stack, so the system Back key later returns to this form.
                Fragment batter_frag = new Home_Fragment();
                FragmentManager btr_fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction btr_fragmentTransaction = btr_fragmentManager.beginTransaction();
                btr_fragmentTransaction.replace(R.id.home_framelayout, batter_frag);
                btr_fragmentTransaction.addToBackStack(null);
                btr_fragmentTransaction.commit();
            }
        });


        btn_next = view.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                str_spare_part_name = autoCompleteTextView1.getText().toString();
                str_location = spinner_locations.getText().toString();

                // Like submit, next treats a spinner still showing its hint text as not chosen.
                if (str_spare_part_name.trim().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please Select Spare Part", Toast.LENGTH_SHORT).show();
                } else if (str_vtype.trim().equalsIgnoreCase("Vehicle Type")) {
                    Toast.makeText(getActivity(), "Please Select Vehicle type", Toast.LENGTH_SHORT).show();
                } else if (str_Quantity.trim().equalsIgnoreCase("Quantity")) {
                    Toast.makeText(getActivity(), "Please Select Quantity", Toast.LENGTH_SHORT).show();
                } else if (str_brand.trim().equalsIgnoreCase("Brand")) {
                    Toast.makeText(getActivity(), "Please Select Brand", Toast.LENGTH_SHORT).show();
                } else if (str_part_name.trim().equalsIgnoreCase("Part Type")) {
                    Toast.makeText(getActivity(), "Please Select Part Type", Toast.LENGTH_SHORT).show();
                } else if (str_location.trim().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please Select Location", Toast.LENGTH_SHORT).show();
                } else {
                    // Hides the keyboard before the swap, as Submit and Back do.
                    hideSoftKeyboard(getActivity());
                    // Replaces this form with a new instance whose fields all start blank; it carries
                    // the products filled so far. The filled-in form stays on the back stack.
                    Fragment batter_frag = new MySparePartOrder();
                    // The new form's arguments carry the grown list, so its own products() keeps
                    // extending it.
                    batter_frag.setArguments(products());
                    FragmentManager btr_fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction btr_fragmentTransaction = btr_fragmentManager.beginTransaction();
                    btr_fragmentTransaction.replace(R.id.home_framelayout, batter_frag);
                    btr_fragmentTransaction.addToBackStack(null);
                    btr_fragmentTransaction.commit();

                }



            }
        });



        return view;
    }


    /** Shows the stored value in a hinted spinner, whose first position is the hint. */
    static void select(MaterialSpinner spinner, String[] items, String value) {
        // Matching is exact and case-sensitive. For brand items {"Honda", "Bajaj", "Tata"} and the
        // value "Bajaj" the index is 1, so position 2 is selected, one past the hint.
        int position = Arrays.asList(items).indexOf(value);
        // A value not in the list, including the empty default, gives -1 and leaves the spinner on
        // its hint.
        if (position >= 0) {
            spinner.setSelection(position + 1);
        }
    }

    /**
     * Arguments holding, under "products", the products filled in the forms before this one (Next),
     * then this form's, each under the keys Edit stores.
     */
    Bundle products() {
        // Each call builds a new list, so this fragment's own arguments are left unchanged. For
        // example, a form reached by two Next taps starts with two bundles and returns three.
        ArrayList<Bundle> products = new ArrayList<>();
        if (getArguments() != null) {
            products.addAll(getArguments().<Bundle>getParcelableArrayList("products"));
        }
        Bundle product = new Bundle();
        // Values go in untrimmed, exactly as the fields held them at the last Submit or Next tap.
        product.putString("sparepartname", str_spare_part_name);
        product.putString("vehicletype", str_vtype);
        product.putString("quantity", str_Quantity);
        product.putString("brand", str_brand);
        product.putString("spareparttype", str_part_name);
        product.putString("city", str_location);
        products.add(product);
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("products", products);
        return arguments;
    }

    public static void hideSoftKeyboard(Activity activity) {
        // Does nothing when no view in the activity has focus, since the keyboard is hidden
        // through the focused view's window token.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
