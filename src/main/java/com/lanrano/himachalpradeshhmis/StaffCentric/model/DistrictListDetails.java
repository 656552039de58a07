/*
 * Mutable pair of a district code and its display name. toString returns only the name, so any
 * view that renders items through toString shows the name while the code stays with the item.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.model;

public class DistrictListDetails {
    private String distcode;
    private String distname;

    public DistrictListDetails(String distcode, String distname) {
        this.distcode = distcode;
        this.distname = distname;
    }

    public String getDistcode() {
        return distcode;
    }

    public String getDistname() {
        return distname;
    }

    public void setDistcode(String distcode) {
        this.distcode = distcode;
    }

    public void setDistname(String distname) {
        this.distname = distname;
    }

    @Override
    public String toString() {
        return distname;
    }
}
