/*
 * Holds one service name and can build the fixed list of six service kinds.
 */
package com.minevia.admin.garages.module;

import java.util.ArrayList;

public class MService {

    private String service_name;

    public MService() {
    }

    public MService(String service_name) {
        this.service_name = service_name;
    }

    public String getService_name() {
        return service_name;
    }

    /**
     * Builds a new list on each call, always in this fixed order, whatever this instance's own
     * name is.
     */
    public ArrayList<MService> getByTopicList() {
        ArrayList<MService> list = new ArrayList<>();
        list.add(new MService("Two Wheeler With Pick Up"));
        list.add(new MService("Four Wheeler With Pick Up"));
        list.add(new MService("Two Wheeler Without Pick Up"));
        list.add(new MService("Four Wheeler Without Pick Up"));
        list.add(new MService("Door Step"));
        list.add(new MService("Spare Parts"));
        return list;
    }
}
