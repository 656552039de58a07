/*
 * Receives LocationService's hospital lookup result and its GPS settings requests.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.location;

public interface NearByHospitalCallBack {
    void hospitalResultReceived(Boolean isReceived);

    void displayGPSSettingsDialog();
}
