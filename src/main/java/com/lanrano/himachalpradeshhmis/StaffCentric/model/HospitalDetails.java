/*
 * Mutable pair of a hospital code and its display name. toString returns only the name, so views
 * that render items through toString show the name and the code stays with the item.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.model;

public class HospitalDetails {
    private String hospCode;
    private String hospName;

    public HospitalDetails(String hospCode, String hospName) {
        this.hospCode = hospCode;
        this.hospName = hospName;
    }

    public String getHospCode() {
        return hospCode;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospCode(String hospCode) {
        this.hospCode = hospCode;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    @Override
    public String toString() {
        return hospName;
    }
}
