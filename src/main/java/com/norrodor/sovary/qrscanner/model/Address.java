/*
 * A serializable postal address of country, state, district, address line and PIN code, all held
 * as strings. It is passed between screens as an Intent extra, as SimpleScannerActivity does under
 * "ADDRESS_DETAILS".
 */
package com.norrodor.sovary.qrscanner.model;

import java.io.Serializable;

public class Address implements Serializable {
   private String countryName;
   private String stateName;
   private String districtName;
   private String addressLine;
   /**
    * Held as a String, so any leading zeros survive unchanged.
    */
   private String pinCode;

    public Address(String countryName, String stateName, String districtName, String addressLine, String pinCode) {
        // The argument order runs from widest to narrowest area and ends with the address line and
        // PIN code.
        this.countryName = countryName;
        this.stateName = stateName;
        this.districtName = districtName;
        this.addressLine = addressLine;
        this.pinCode = pinCode;
    }

    /**
     * Leaves every field null for filling through the setters.
     */
    public Address() {
    }

    public String getAddressLine() {
        return addressLine;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getStateName() {
        return stateName;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
