/*
 * Holds one registered patient's details, with every field stored as a String. All fields are set
 * through a single positional constructor and each can be changed through its own setter. It is
 * Serializable so the whole object can be written out and passed along. getFullName and toString
 * both build the display name by capitalizing the first and last names joined with a space, and
 * toString adds the crno in brackets unless the crno is empty.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.model;

import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions;

import java.io.Serializable;

public class RegisteredPatientDetails implements Serializable {
    /**
     * May be null or empty, and toString treats the two cases differently.
     */
    private String crno;
    private String mobileNo;
    private String fName;
    private String lName;
    /**
     * Kept as text like every other field, so no numeric range is checked.
     */
    private String age;
    private String gender;
    private String fatherName;
    private String motherName;
    private String spouseName;
    private String city;
    private String stateId;
    private String districtId;
    private String email;
    private String ndhmhealthid;
    private String ndhmpathealthid;
    private String regcardExp;

    /**
     * All sixteen parameters are Strings taken by position, so swapping two of them still compiles
     * without any warning. The third parameter, name, fills fName.
     */
    public RegisteredPatientDetails(String crno, String mobileNo, String name, String lName, String age, String gender, String fatherName, String motherName, String spouseName, String city, String stateId, String districtId,  String email, String ndhmhealthid, String ndhmpathealthid, String regcardExp) {
        this.crno = crno;
        this.mobileNo = mobileNo;
        this.fName = name;
        this.lName = lName;
        this.age = age;
        this.gender = gender;
        this.fatherName = fatherName;
        this.motherName = motherName;
        this.spouseName = spouseName;
        this.city = city;
        this.stateId = stateId;
        this.districtId = districtId;
        this.email = email;
        this.ndhmhealthid = ndhmhealthid;
        this.ndhmpathealthid = ndhmpathealthid;
        this.regcardExp = regcardExp;
    }

    public String getFullName(){
        // Java string concatenation turns a null part into the text null. With fName "asha" and
        // lName null, capitalizeString receives "asha null".
        return AppUtilityFunctions.capitalizeString(fName + " " + lName);
    }

    @Override
    public String toString() {
        String _fName = AppUtilityFunctions.capitalizeString(fName + " " + lName);
        // A null crno is shown as "tap to enter details"; the object keeps its null.
        String _crno = crno == null ? "tap to enter details" : crno;
        // An empty crno gives the name alone; any other value is bracketed after the name. With
        // names "ram" and "lal" and crno "12345", the result is capitalizeString("ram lal")
        // followed by " (12345)".
        if(_crno.equalsIgnoreCase("")) {
            return _fName;
        } else {
            return _fName + " (" + _crno + ")";
        }
    }

    public String getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getCrno() {
        return crno;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getEmail() {
        return email;
    }

    public String getFName() {
        return fName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getGender() {
        return gender;
    }

    public String getLName() {
        return lName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getNdhmhealthid() {
        return ndhmhealthid;
    }

    public String getNdhmpathealthid() {
        return ndhmpathealthid;
    }

    public String getRegcardExp() {
        return regcardExp;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public String getStateId() {
        return stateId;
    }

    /**
     * Setters replace one field each and check nothing. getFullName and toString read the current
     * values on every call.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCrno(String crno) {
        this.crno = crno;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFName(String fName) {
        this.fName = fName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLName(String lName) {
        this.lName = lName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setNdhmhealthid(String ndhmhealthid) {
        this.ndhmhealthid = ndhmhealthid;
    }

    public void setNdhmpathealthid(String ndhmpathealthid) {
        this.ndhmpathealthid = ndhmpathealthid;
    }

    public void setRegcardExp(String regcardExp) {
        this.regcardExp = regcardExp;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }
}
