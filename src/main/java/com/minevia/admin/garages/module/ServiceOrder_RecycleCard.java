/*
 * Row model for one service order card, holding order number, time, date, vehicle type, brand and
 * status as Strings.
 */
package com.minevia.admin.garages.module;

public class ServiceOrder_RecycleCard {

    /**
     * Fields are public, so callers can read or write them directly as well as through the
     * accessors; both paths reach the same value, and all start null.
     */
    public String txt_order_no1,txt_time1,txt_date1,txt_vtype1,txt_brand1,txt_status1;

    public ServiceOrder_RecycleCard() {

    }

    public String getTxt_order_no1() {
        return txt_order_no1;
    }

    /**
     * Setters take a parameter name without the trailing 1 but store into the matching field that
     * ends in 1.
     */
    public void setTxt_order_no1(String txt_order_no) {
        this.txt_order_no1 = txt_order_no;
    }

    public String getTxt_time1() {
        return txt_time1;
    }

    public void setTxt_time1(String txt_time) {
        this.txt_time1 = txt_time;
    }

    public String getTxt_date1() {
        return txt_date1;
    }

    public void setTxt_date1(String txt_date) {
        this.txt_date1 = txt_date;
    }

    public String getTxt_vtype1() {
        return txt_vtype1;
    }

    public void setTxt_vtype1(String txt_vtype) { this.txt_vtype1 = txt_vtype;}

    public String getTxt_brand1() {
        return txt_brand1;
    }

    public void setTxt_brand1(String txt_brand) {
        this.txt_brand1 = txt_brand;
    }

    public String getTxt_status1() {
        return txt_status1;
    }

    public void setTxt_status1(String txt_status) {
        this.txt_status1 = txt_status;
    }
}
