/*
 * Plain data holder for one supplier's spare-part listing: nine String fields, each with its own
 * getter and setter, and a public no-argument constructor. Nothing is validated or converted, so
 * every field stays null until its setter runs, and values such as the item price or phone number
 * are kept as text exactly as given.
 */
package com.minevia.admin.garages.model;

public class SP_ResponseModel {


    /**
     * Field names mix case (Supplier_Name and Supplier_company_Name start with a capital), and the
     * accessor names copy them, so any code that maps values by name must match that exact
     * spelling.
     */
    private String supplier_SparePartName;
    private String Supplier_Name;
    private String Supplier_company_Name;
    private String supplier_phoneno;
    private String supplier_emilid;
    private String supplier_address;
    private String supplier_itemprice;
    private String vehicleType;
    private String supplier_SparePartType;

    public SP_ResponseModel(){    }

    public String getSupplier_SparePartName() {
        return supplier_SparePartName;
    }
    public void setSupplier_SparePartName(String supplier_SparePartName) {
        this.supplier_SparePartName = supplier_SparePartName;
    }

    public String getSupplier_Name() {
        return Supplier_Name;
    }
    public void setSupplier_Name(String supplier_Name) {
        // No this. is needed here because the parameter supplier_Name differs in case from the
        // field Supplier_Name, so the two names never clash.
        Supplier_Name = supplier_Name;
    }

    public String getSupplier_company_Name() {
        return Supplier_company_Name;
    }
    public void setSupplier_company_Name(String supplier_company_Name) {
        Supplier_company_Name = supplier_company_Name;
    }

    public String getSupplier_phoneno() {
        return supplier_phoneno;
    }
    public void setSupplier_phoneno(String supplier_phoneno) {
        this.supplier_phoneno = supplier_phoneno;
    }


    public String getSupplier_emilid() {
        return supplier_emilid;
    }
    public void setSupplier_emilid(String supplier_emilid) {
        this.supplier_emilid = supplier_emilid;
    }

    public String getSupplier_address() {
        return supplier_address;
    }
    public void setSupplier_address(String supplier_address) {
        this.supplier_address = supplier_address;
    }

    public String getSupplier_itemprice() {
        return supplier_itemprice;
    }
    public void setSupplier_itemprice(String supplier_itemprice) {
        this.supplier_itemprice = supplier_itemprice;
    }

    public String getVehicleType() {
        return vehicleType;
    }
    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getSupplier_SparePartType() {
        return supplier_SparePartType;
    }
    public void setSupplier_SparePartType(String supplier_SparePartType) {
        this.supplier_SparePartType = supplier_SparePartType;
    }


}
