/*
 * Holds one booking record: customer contact and address details, vehicle number and type, brand,
 * order number, order and booking dates, status, and the garage and user ids. Every value is a
 * String with a getter and setter and no checks, so empty, null or malformed input is stored as
 * given, and fields stay null until set.
 */
package com.minevia.admin.garages.module;

public class my_booking_items {
    private String cust_phoneno;
    private String cust_email;
    private String vehicle_tno;
    private String cutmr_lastname;
    private String cust_city;
    private String cust_state;
    private String cust_pin;
    private String cutmr_name;
    private String cust_contact_no;
    private String cust_addrress;
    private String order_no;
    private String date;
    private String vehicle_type;
    /**
     * brands is stored as a single String; nothing here splits it into several brands.
     */
    private String brands;
    private String status;
    private String order_date;
    private String idGarage;
    private String idUser;

    /**
     * The empty public constructor lets an instance be created first and then filled field by
     * field.
     */
    public my_booking_items() {

    }
    /**
     * Accessors are named get or set plus the field name as written, e.g. getidGarage, rather than
     * capitalising its first letter.
     */
    public String getidGarage() { return idGarage; }
    public void setidGarage(String idGarage) { this.idGarage = idGarage; }

    public String getidUser() { return idUser; }
    public void setidUser(String idUser) { this.idUser = idUser; }


    public String getcust_phoneno() {
        return cust_phoneno;
    }
    /**
     * The setter for cust_phoneno is named setcust_phonenoe while its getter is getcust_phoneno,
     * so callers that write this field must use that setter name.
     */
    public void setcust_phonenoe(String cust_phoneno) {
        this.cust_phoneno = cust_phoneno;
    }

    public String getcust_email() {
        return cust_email;
    }
    public void setcust_email(String cust_email) {
        this.cust_email = cust_email;
    }

    public String getvehicle_tno() {
        return vehicle_tno;
    }
    public void setvehicle_tno(String vehicle_tno) {
        this.vehicle_tno = vehicle_tno;
    }

    public String getcutmr_lastname() {
        return cutmr_lastname;
    }
    public void setcutmr_lastname(String cutmr_lastname) {
        this.cutmr_lastname = cutmr_lastname;
    }

    public String getcust_city() {
        return cust_city;
    }
    public void setcust_city(String cust_city) {
        this.cust_city = cust_city;
    }

    public String getcust_state() {
        return cust_state;
    }
    public void setcust_state(String cust_state) {
        this.cust_state = cust_state;
    }

    public String getcust_pin() {
        return cust_pin;
    }
    public void setcust_pin(String cust_pin) {
        this.cust_pin = cust_pin;
    }

    public String getcutmr_name() {
        return cutmr_name;
    }
    public void setcutmr_name(String cutmr_name) {
        this.cutmr_name = cutmr_name;
    }

    /**
     * cust_contact_no is a separate field from cust_phoneno; setting one does not change the
     * other.
     */
    public String getcust_contact_no() { return cust_contact_no; }
    public void setcust_contact_no(String cust_contact_no) {
        this.cust_contact_no = cust_contact_no;
    }

    public String getcust_addrress() {
        return cust_addrress;
    }
    public void setcust_addrress(String cust_addrress) {
        this.cust_addrress = cust_addrress;
    }

    public String getorder_no() {
        return order_no;
    }
    public void setorder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * date and order_date are also independent fields, each with its own accessor pair.
     */
    public String getdate() {
        return date;
    }
    public void setdate(String date) {
        this.date = date;
    }

    public String getvehicle_type() {
        return vehicle_type;
    }
    public void setvehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getbrands() {
        return brands;
    }
    public void setbrands(String brands) {
        this.brands = brands;
    }

    public String getstatus() {
        return status;
    }
    public void setstatus(String status) {
        this.status = status;
    }

    public String getorder_date() { return order_date; }
    public void setorder_date(String order_date) {
        this.order_date = order_date;
    }

}
