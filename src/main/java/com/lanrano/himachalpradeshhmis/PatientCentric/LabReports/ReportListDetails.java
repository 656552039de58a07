/*
 * Holds one lab report's display data, with name, request number, date, fasting note, status,
 * hospital name and its parameter results, for ReportListAdapter. It is Serializable so a whole
 * report, parameters included, can be put into an Intent extra for ParameterView.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.LabReports;

import java.io.Serializable;
import java.util.ArrayList;

public class ReportListDetails implements Serializable {
    private String name, reqNo, date, fasting, status, hosName;
    /**
     * Stored by reference, not copied; every element is a Serializable ReportListParamsDetails,
     * which the Intent extra requires.
     */
    private ArrayList<ReportListParamsDetails> parameters;

    /**
     * Leaves fasting, status, hospital name and parameters null; ReportListAdapter reads the
     * status and iterates the parameters, so such objects need those setters called before they
     * are listed there.
     */
    public ReportListDetails(String name, String reqNo, String date) {
        this.name = name;
        this.reqNo = reqNo;
        this.date = date;
    }

    /**
     * Full constructor used when every field is known; the parameter list is kept as passed.
     */
    public ReportListDetails(String name, String reqNo, String date, String fasting, String status, String hosName, ArrayList<ReportListParamsDetails> parameters) {
        this.name = name;
        this.reqNo = reqNo;
        this.date = date;
        this.fasting = fasting;
        this.status = status;
        this.hosName = hosName;
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return "ReportListDetails{" +
                "name='" + name + '\'' +
                ", reqNo='" + reqNo + '\'' +
                ", date='" + date + '\'' +
                ", fasting='" + fasting + '\'' +
                ", status='" + status + '\'' +
                ", hosName='" + hosName + '\'' +
                ", parameters='" + parameters + '\'' +
                '}';
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFasting() {
        return fasting;
    }

    public void setFasting(String fasting) {
        this.fasting = fasting;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ReportListParamsDetails> getParameters() {
        return parameters;
    }

    public void setParameters(ArrayList<ReportListParamsDetails> parameters) {
        this.parameters = parameters;
    }

    public String getReqNo() {
        return reqNo;
    }

    public void setReqNo(String reqNo) {
        this.reqNo = reqNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
