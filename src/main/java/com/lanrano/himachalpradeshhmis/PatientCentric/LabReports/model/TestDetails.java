/*
 * A flat record of one lab parameter reading (code, name, value, range and entry date), mapped to
 * lower-case JSON keys for Gson, with plain accessors.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.model;

import com.google.gson.annotations.SerializedName;

public class TestDetails {

    @SerializedName("parametername")
    private String parametername;

    @SerializedName("parametercode")
    private String parametercode;

    @SerializedName("value")
    private String value;

    @SerializedName("range")
    private String range;

    @SerializedName("entryDate")
    private String entryDate;

    /**
     * The argument order is code first, then name, which is the reverse of the field declaration
     * order above.
     */
    public TestDetails(String parametercode, String parametername, String value, String range, String entryDate) {
        this.parametercode = parametercode;
        this.parametername = parametername;
        this.value = value;
        this.range = range;
        this.entryDate = entryDate;
    }

    /**
     * Sets only the entry date; code, name, value and range stay null until their setters are
     * called.
     */
    public TestDetails(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getParametercode() {
        return parametercode;
    }

    public String getParametername() {
        return parametername;
    }

    public String getRange() {
        return range;
    }

    public String getValue() {
        return value;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setParametercode(String parametercode) {
        this.parametercode = parametercode;
    }

    public void setParametername(String parametername) {
        this.parametername = parametername;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
