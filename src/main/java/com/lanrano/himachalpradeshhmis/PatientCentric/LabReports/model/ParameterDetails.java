/*
 * Holds one dated reading of a lab parameter (its entry date, reference range and measured value),
 * bound to upper-case JSON keys for Gson, with plain getters and setters.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.model;

import com.google.gson.annotations.SerializedName;

public class ParameterDetails {

    /**
     * ParameterVO.getTestDetails fills this from the ENTRYDATE of the enclosing date record, not
     * from the parameter entry itself.
     */
    @SerializedName("ENTRYDATE")
    String date;
    @SerializedName("RANGE")
    String range;
    @SerializedName("VALUE")
    String value;

    public ParameterDetails(String date, String range, String value) {
        this.date = date;
        this.range = range;
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public String getRange() {
        return range;
    }

    public String getValue() {
        return value;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
