/*
 * Handles a click on the washing button of a Selecded_Services screen and leaves that button
 * greyed and locked. Several labels are recognised, so a click on a field named for oil dealers
 * does not necessarily open the oil dealer service. The handler reads the text that button
 * currently shows and compares it, ignoring case, against a fixed set of labels. Three labels (Two
 * Wheeler, Four Wheeler, Door Steps) only lock and grey the button. The thirteen others also stack
 * a matching service fragment into R.id.home_framelayout with a back-stack entry. The listener
 * keeps no state of its own, since both the button and the fragment manager come from the
 * Selecded_Services instance given to the constructor.
 */
package com.minevia.admin.garages.garage_communication;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.minevia.admin.garages.R;
import com.minevia.admin.garages.garage_communication.services.Battery_Service;
import com.minevia.admin.garages.garage_communication.services.CNG_Services;
import com.minevia.admin.garages.garage_communication.services.Decor;
import com.minevia.admin.garages.garage_communication.services.Denting_Service;
import com.minevia.admin.garages.garage_communication.services.Key_Maker_Service;
import com.minevia.admin.garages.garage_communication.services.Oil_Delear_Service;
import com.minevia.admin.garages.garage_communication.services.Parking_Service;
import com.minevia.admin.garages.garage_communication.services.Petrol_Pumps;
import com.minevia.admin.garages.garage_communication.services.Puncture_Service;
import com.minevia.admin.garages.garage_communication.services.Spare_Parts_Service;
import com.minevia.admin.garages.garage_communication.services.Towing_Service;
import com.minevia.admin.garages.garage_communication.services.Tyre_Services;
import com.minevia.admin.garages.garage_communication.services.Washing_Service;

/**
 * Package-private, so only classes in garage_communication can construct or refer to this
 * listener.
 */
class Selecded_Services_OilDealerListener  implements View.OnClickListener{

    /**
     * Final reference to the owning screen; every click reads the oil_dealer field and calls
     * getFragmentManager through it, so that field must already hold a view when a click arrives.
     */
    final Selecded_Services selectedServices;
    Selecded_Services_OilDealerListener(Selecded_Services selectedServices)
    {
      this.selectedServices=selectedServices;
    }
    /**
     * The clicked view v is never read. The branch depends only on the current text of
     * selectedServices.oil_dealer, even if this listener were attached to some other view.
     */
    @Override
    public void onClick(View v) {
        String get_first=selectedServices.oil_dealer.getText().toString();
        // equalsIgnoreCase means "two wheeler" or "TYRE" take the same branch as the exact
        // spelling. A label that matches none of the sixteen branches does nothing at all and
        // leaves the button enabled.
        if(get_first.equalsIgnoreCase("Two Wheeler"))
        {
            // For the vehicle-type labels and Door Steps the click only locks and greys the
            // button; no fragment is shown.
            selectedServices.oil_dealer.setEnabled(false);
            // Color.rgb(192,192,192) gives an opaque light grey, and every branch paints this same
            // colour, so a used button looks alike whatever its label.
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Four Wheeler"))
        {
            selectedServices.oil_dealer.setEnabled(false);
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Tyre"))
        {
            // The button is disabled before the transaction so a second tap cannot stack another
            // Tyre_Services over the first. Nothing in this class enables it again, so it stays
            // locked after the user navigates back.
            selectedServices.oil_dealer.setEnabled(false);
            Fragment detail=new Tyre_Services();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            // add, unlike replace, keeps whatever is already in home_framelayout and layers the
            // new fragment over it. addToBackStack("back") lets a back press undo this add and
            // reveal the screen beneath. commit() only schedules the transaction to run later on
            // the main thread.
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Door Steps"))
        {
            selectedServices.oil_dealer.setEnabled(false);
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Spare Parts"))
        {
            selectedServices.oil_dealer.setEnabled(false);
            Fragment detail=new Spare_Parts_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Denting"))
        {
            selectedServices.oil_dealer.setEnabled(false);
            Fragment detail=new Denting_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Battery"))
        {
            selectedServices.oil_dealer.setEnabled(false);
            Fragment detail=new Battery_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Decor"))
        {
            selectedServices.oil_dealer.setEnabled(false);
            Fragment detail=new Decor();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("OilDealer"))
        {
            selectedServices.oil_dealer.setEnabled(false);
            // The choice is made by button text, not by which button was clicked. The label
            // OilDealer opens Oil_Delear_Service, but if oil_dealer showed "Towing" the
            // Towing_Service branch below would run instead.
            Fragment detail=new Oil_Delear_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));
        }
        else if(get_first.equalsIgnoreCase("Washing"))
        {
            selectedServices.oil_dealer.setEnabled(false);
            Fragment detail=new Washing_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));        }
        else if(get_first.equalsIgnoreCase("Towing"))
        {
            selectedServices.oil_dealer.setEnabled(false);
            Fragment detail=new Towing_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));        }
        else if(get_first.equalsIgnoreCase("CNG/LPG"))
        {
            // The whole string, slash included, must match, so a label of just "CNG" or "LPG"
            // falls through every branch and changes nothing.
            selectedServices.oil_dealer.setEnabled(false);
            Fragment detail=new CNG_Services();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));        }
        else if(get_first.equalsIgnoreCase("Puncture"))
        {
            selectedServices.oil_dealer.setEnabled(false);
            Fragment detail=new Puncture_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));        }
        else if(get_first.equalsIgnoreCase("Petrol Pumps"))
        {
            selectedServices.oil_dealer.setEnabled(false);
            Fragment detail=new Petrol_Pumps();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));        }
        else if(get_first.equalsIgnoreCase("Parking"))
        {
            selectedServices.oil_dealer.setEnabled(false);
            Fragment detail=new Parking_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));        }
        else if(get_first.equalsIgnoreCase("Keymaker"))
        {
            // Keymaker is the last branch. A new service label needs its own else-if here and in
            // Selecded_Services_WashingListener, which repeats the same sixteen cases for the
            // washing button.
            selectedServices.oil_dealer.setEnabled(false);
            Fragment detail=new Key_Maker_Service();
            FragmentManager fragmentManager=selectedServices.getFragmentManager();
            fragmentManager.beginTransaction().add(R.id.home_framelayout,detail).addToBackStack("back").commit();
            selectedServices.oil_dealer.setBackgroundColor(Color.rgb(192,192,192));        }
    }
}
