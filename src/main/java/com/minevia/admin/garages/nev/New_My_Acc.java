/*
 * Lists three fixed labels and opens the screen matching the tapped position in the shared home
 * container.
 */
package com.minevia.admin.garages.nev;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.minevia.admin.garages.R;

/** My account: the account's screens, each opened over this list. */
public class New_My_Acc extends Fragment {

    /**
     * The order here must match the position test below: index 0 is Profile, 1 Change password and
     * 2 Contract type.
     */
    String[] entries = {"Profile", "Change password", "Contract type"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_my_acc, container, false);
        ListView listView = (ListView) view.findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, entries));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // Any position other than 0 or 1 falls to Contract_type, so a fourth label would
                // open it too.
                Fragment screen = position == 0 ? new Edit_Profile() : position == 1 ? new ChangePassword() : new Contract_type();
                // addToBackStack makes back return to this list.
                getFragmentManager().beginTransaction().replace(R.id.home_framelayout, screen).addToBackStack(null).commit();
            }
        });
        return view;
    }
}
