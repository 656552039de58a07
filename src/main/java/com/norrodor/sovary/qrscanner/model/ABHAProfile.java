/*
 * A serializable holder for one person's profile: name parts, PHR address, health ID number,
 * gender, mobile number, a new-user flag, a token and a birth date kept both as a whole string and
 * as day, month and year strings. One constructor fills only the token and the other fills the
 * profile fields without it, so the remaining fields are set through setters. Being Serializable
 * lets it travel as an Intent extra, as SimpleScannerActivity does under "ABHA_PROFILE".
 * getFullName prefers an explicitly set full name and otherwise joins the parts on each call.
 */
package com.norrodor.sovary.qrscanner.model;

import java.io.Serializable;

public class ABHAProfile implements Serializable {
    /**
     * Set only by the one-argument constructor or setToken; the ten-argument constructor leaves it
     * null.
     */
    private String token;
    private String firstName;
    private String lastName;
    private String middleName;
    private String fullName;
    private String phrAddress;
    /**
     * Not tied to dayOfBirth, monthOfBirth or yearOfBirth: neither constructor sets it and no
     * setter keeps the two forms in step.
     */
    private String dateOfBirth;
    private String dayOfBirth;
    private String monthOfBirth;
    private String yearOfBirth;
    private String healthIdNumber;
    private String gender;
    private String mobileNo;
    /**
     * Boxed, so it stays null until a constructor or setNewUser sets it.
     */
    private Boolean isNewUser;


    public ABHAProfile(String token) {
        // Every other field stays null, so getFullName returns an empty name until names or a full
        // name are set.
        this.token = token;
    }
    //    WITHOUT TOKEN
    public ABHAProfile(String firstName, String middleName, String lastName, String phrAddress, String healthIdNumber, String gender, String dayOfBirth, String monthOfBirth, String yearOfBirth, Boolean isNewUser) {
        // Note the argument order: middleName comes before lastName, and the birth date arrives as
        // three separate strings; fullName, dateOfBirth, mobileNo and token are left null.
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;

        this.phrAddress = phrAddress;
        this.dayOfBirth = dayOfBirth;
        this.monthOfBirth = monthOfBirth;
        this.yearOfBirth = yearOfBirth;
        this.healthIdNumber = healthIdNumber;
        this.gender = gender;
        this.isNewUser = isNewUser;
    }

    /**
     * The fullName set by setFullName, else built from the parts on each call; a missing or empty
     * part is left out, so a missing middle name gives "Ravi Kumar".
     */
    public String getFullName() {
        // Any non-null value wins, even an empty string set through setFullName; the parts are
        // then ignored.
        if (fullName != null) {
            return fullName;
        }
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{firstName, middleName, lastName}) {
            if (part != null && !part.isEmpty()) {
                // A space goes only before the second and later non-empty parts, e.g. first null,
                // middle "Kumar", last "Sharma" gives "Kumar Sharma".
                name.append(name.length() > 0 ? " " : "").append(part);
            }
        }
        return name.toString();
    }

    @Override
    public String toString() {
        // Reads the fullName field directly rather than getFullName, so it prints null when no
        // full name was set; the token is included in the output.
        return "ABHAProfile{" +
                "fullName='" + fullName + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", phrAddress='" + phrAddress + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", healthIdNumber='" + healthIdNumber + '\'' +
                ", gender='" + gender + '\'' +
                ", mobileNo='" + mobileNo + '\'' +
                ", token='" + token + '\'' +
                ", dayOfBirth='" + dayOfBirth + '\'' +
                ", monthOfBirth='" + monthOfBirth + '\'' +
                ", yearOfBirth='" + yearOfBirth + '\'' +
                ", isNewUser=" + isNewUser +
                '}';
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDayOfBirth() {
        return dayOfBirth;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getHealthIdNumber() {
        return healthIdNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getMonthOfBirth() {
        return monthOfBirth;
    }

    public Boolean getNewUser() {
        // Callers that unbox this to boolean get a NullPointerException while it is still null.
        return isNewUser;
    }

    public String getPhrAddress() {
        return phrAddress;
    }

    public String getToken() {
        return token;
    }

    public String getYearOfBirth() {
        return yearOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDayOfBirth(String dayOfBirth) {
        this.dayOfBirth = dayOfBirth;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHealthIdNumber(String healthIdNumber) {
        this.healthIdNumber = healthIdNumber;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMonthOfBirth(String monthOfBirth) {
        this.monthOfBirth = monthOfBirth;
    }

    public void setNewUser(Boolean newUser) {
        // The accessor pair is getNewUser/setNewUser although the field is isNewUser.
        isNewUser = newUser;
    }

    public void setPhrAddress(String phrAddress) {
        this.phrAddress = phrAddress;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setYearOfBirth(String yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }
}
