/*
 * Immutable holder for one prescription visit. The constructor copies selected arguments into
 * final fields, and each getter returns its field unchanged.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.RxView;

/**
 * One visit of the prescription list, as RxViewListActivity reads it from pat_details; only the
 * values the list and the PDF request use are kept.
 */
public class RxViewListDetails {
    /**
     * The fields are final and set only in the constructor; nothing is checked, so a null argument
     * comes back as null from its getter.
     */
    private final String unitName, visitNo, crNo, deptName, episodeCode, episodeDate, hospitalCode, hospitalName;

    /**
     * Every argument is a positional String, so swapping two in a call still compiles; keep the
     * caller's order matched to this list.
     */
    public RxViewListDetails(String unitName, String visitNo, String crNo, String deptCode, String deptName, String episodeCode,
                             String episodeDate, String patientAddress, String hospitalCode, String hospitalName, String unitCode,
                             String patientName, String decode) {
        this.unitName = unitName;
        this.visitNo = visitNo;
        this.crNo = crNo;
        this.deptName = deptName;
        this.episodeCode = episodeCode;
        this.episodeDate = episodeDate;
        this.hospitalCode = hospitalCode;
        this.hospitalName = hospitalName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getCrNo() {
        return crNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getEpisodeCode() {
        return episodeCode;
    }

    public String getEpisodeDate() {
        return episodeDate;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public String getHospitalName() {
        return hospitalName;
    }
}
