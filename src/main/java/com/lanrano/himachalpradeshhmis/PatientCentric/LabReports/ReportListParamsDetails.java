/*
 * Holds one lab parameter's name, reference range texts, unit and result as strings; it is
 * Serializable so it travels inside a ReportListDetails Intent extra.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.LabReports;

import java.io.Serializable;

public class ReportListParamsDetails implements Serializable {
    /**
     * fromRefRange holds either the low bound or a whole "<"/">" expression; toRefRange is the
     * high bound of a two-sided range.
     */
    private String parameterName, fromRefRange, toRefRange, unit, totRefRange, result;

    public ReportListParamsDetails(String parameterName, String fromRefRange, String toRefRange, String unit, String totRefRange, String result) {
        this.parameterName = parameterName;
        this.fromRefRange = fromRefRange;
        this.toRefRange = toRefRange;
        this.unit = unit;
        this.totRefRange = totRefRange;
        this.result = result;
    }

    /**
     * Leaves every field null; ReportListAdapter calls getResult().isEmpty() and
     * ReportListParamsAdapter calls getFromRefRange().contains(), so result and fromRefRange must
     * be set before listing.
     */
    public ReportListParamsDetails() {
    }

    @Override
    public String toString() {
        return "ReportListParamsDetails {" +
                ", parameterName='" + parameterName + '\'' +
                ", fromRefRange='" + fromRefRange + '\'' +
                ", toRefRange='" + toRefRange + '\'' +
                ", unit='" + unit + '\'' +
                ", totRefRange='" + totRefRange + '\'' +
                ", result='" + result + '\'' +
                '}';
    }

    public String getFromRefRange() {
        return fromRefRange;
    }

    public void setFromRefRange(String fromRefRange) {
        this.fromRefRange = fromRefRange;
    }

    public String getParameterName() {
        return parameterName;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getToRefRange() {
        return toRefRange;
    }

    public void setToRefRange(String toRefRange) {
        this.toRefRange = toRefRange;
    }

    public String getTotRefRange() {
        return totRefRange;
    }

    public void setTotRefRange(String totRefRange) {
        this.totRefRange = totRefRange;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
