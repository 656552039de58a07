/*
 * Pairs a state's code and name with its districts, kept as the JSONArray it was built from.
 */
package com.norrodor.sovary.qrscanner.model;

import java.io.Serializable;

import org.json.JSONArray;

public class State implements Serializable {
    private String code;
    private String name;
    private JSONArray district;


    public State(String code, String name, JSONArray district) {
        this.code = code;
        this.name = name;
        // Keeps the passed array itself, so later changes made through either reference are seen
        // by both.
        this.district = district;

    }

    public String getCode() {
        return code;
    }

    public JSONArray getDistrict() {
        return district;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDistrict(JSONArray district) {
        this.district = district;
    }

    public void setName(String name) {
        this.name = name;
    }


}
