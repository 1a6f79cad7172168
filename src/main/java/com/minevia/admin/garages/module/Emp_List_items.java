/*
 * Holds an id and an FName as public strings, set directly.
 */
package com.minevia.admin.garages.module;

public class Emp_List_items {

    public String id, FName;
}
