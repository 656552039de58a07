/*
 * A serializable record for an address entry: PHR address, a list of auth methods, name, status
 * and health ID number, plus a transaction ID, OTP and token. The constructors cover separate
 * uses: a transaction ID with or without an OTP, an empty instance, or the five descriptive
 * fields. Fields a constructor does not take stay null until their setters run.
 */
package com.norrodor.sovary.qrscanner.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class AbhaAddress implements Serializable {

    private String token;
    private String phrAddress;
    /**
     * Null unless the five-argument constructor or setAuthMethods filled it.
     */
    private List<String> authMethods;
    private String name;
    private String status;
    private String healthIdNumber;
    private String transactionId;
    private String otp;

    public AbhaAddress(String transactionId, String otp) {
        this.transactionId = transactionId;
        this.otp = otp;
    }

    public AbhaAddress(String transactionId) {
        this.transactionId = transactionId;
    }

    public AbhaAddress() {
    }

    public AbhaAddress(String phrAddress, String authMethods, String name, String status, String healthIdNumber) {
        this.phrAddress = phrAddress;
        // Wraps the single string in an immutable one-element list; a null argument gives a list
        // holding null, and adding to the list throws UnsupportedOperationException, so use
        // setAuthMethods to replace it.
        this.authMethods = Collections.singletonList(authMethods);
        this.name = name;
        this.status = status;
        this.healthIdNumber = healthIdNumber;
    }

    @Override
    public String toString() {

        // Leaves out token, transactionId and otp.
        return "AbhaAddress{" +
                "phrAddress='" + phrAddress + '\'' +
                ", authMethods=" + authMethods +
                ", name='" + name + '\'' +
                ", status='" + status + '\'' +
                ", healthIdNumber=" + healthIdNumber +
                '}';
    }

    public List<String> getAuthMethods() {
        return authMethods;
    }

    public String getHealthIdNumber() {
        return healthIdNumber;
    }

    public String getName() {
        return name;
    }

    public String getOtp() {
        return otp;
    }

    public String getPhrAddress() {
        return phrAddress;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAuthMethods(List<String> authMethods) {
        this.authMethods = authMethods;
    }

    public void setHealthIdNumber(String healthIdNumber) {
        this.healthIdNumber = healthIdNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPhrAddress(String phrAddress) {
        this.phrAddress = phrAddress;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token, String transactionId) {
        // Overwrites any transaction ID set earlier, including one passed to a constructor.
        this.token = token;
        this.transactionId = transactionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
