/*
 * Stores the app's session data and settings as key/value pairs in one private SharedPreferences
 * file, with a setter and a getter for each key. Each setter opens an editor, puts one value, and
 * either commits it synchronously or applies it in the background. It then returns a fixed status
 * text that is the same whether or not the write succeeded. Getters read the same key with their
 * own default, so callers may get null, an empty string or placeholder text when nothing is
 * stored. logOut removes or resets most session keys in one editor, and patient details are stored
 * as Gson JSON.
 */
package com.lanrano.himachalpradeshhmis.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails;
import com.google.gson.Gson;

public class ManagingSharedData {

    /**
     * Set once in the constructor; every accessor and logOut go through it, so a key must be
     * written and read with the same type everywhere it appears.
     */
    private SharedPreferences sharedPreferences;

    public ManagingSharedData(Context context) {
        // Every instance opens the same named file, so values
        // written through one instance are visible through any other.
        sharedPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    }

    /**
     * commit() blocks until the write finishes and its boolean result is ignored, so the caller
     * always gets "data saved"; getCrNo returns "" until this is called.
     */
    public String setCrNo(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("crno", data);
        editor.commit();
        return "data saved";
    }

    /**
     * putInt unboxes the Integer, so a null index throws NullPointerException before anything is
     * written.
     */
    public String setSeletedCrNoIndex(Integer index) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("index", index);
        editor.commit();
        return "data saved";
    }

    public String setRegcardExp(String date) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("regcardexp", date);
        editor.commit();
        return "data saved";
    }

    public String setMobileNo(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("mobileno", data);
        editor.commit();
        return "data saved";
    }

    /**
     * Kept as a string rather than a boolean, so callers compare text; logOut removes it.
     */
    public String setIsMultiCr(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("isMultiCr", data);
        editor.commit();
        return "data saved";
    }

    /**
     * Returns null both before the first setIsMultiCr call and after logOut.
     */
    public String getIsMultiCr() {
        return sharedPreferences.getString("isMultiCr", null);
    }

    public String setPatName(String name) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("patName", name);
        editor.commit();
        return "data saved";
    }

    /**
     * Defaults to an empty string rather than null, so the result can go straight into text
     * without a null check.
     */
    public String getPatName() {
        return sharedPreferences.getString("patName", "");
    }

    /**
     * The "patImage" key is not touched by logOut, so the last image value is still there after a
     * logout.
     */
    public String setPatImage(String imageUrl) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("patImage", imageUrl);
        editor.commit();
        return "data saved";
    }


    public String getPatImage() {
        return sharedPreferences.getString("patImage", null);
    }

    public String setFcmToken(String fcmToken) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("fcmToken", fcmToken);
        editor.commit();
        return "data saved";
    }

    public String getFcmToken() {
        return sharedPreferences.getString("fcmToken", null);
    }

    public String setNdhmHealthId(String healthId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("ndhmHealthId", healthId);
        editor.commit();
        return "data saved";
    }

    /**
     * Returns "" when absent; logOut removes the key, so it reads "" again afterwards.
     */
    public String getNdhmHealthId() {
        return sharedPreferences.getString("ndhmHealthId", "");
    }


    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a
     * getAppLanguage call right after already sees the new value; logOut leaves "app_lang" in
     * place.
     */
    public String setAppLanguage(String language) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("app_lang", language);
        editor.apply();
        return "Language saved";
    }

    public String getAppLanguage() {
        // Falls back to "en" when no language has been saved.
        return sharedPreferences.getString("app_lang", "en");
    }


    /**
     * Written with apply() rather than commit(); logOut removes "hospitalType".
     */
    public String setHospitalType(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("hospitalType", data);
        editor.apply();
        return "data saved";
    }

    public String getHospitalType() {
        return sharedPreferences.getString("hospitalType", null);
    }


    /**
     * Saved with apply(); logOut never clears "hospitalDetail", unlike most hospital keys.
     */
    public String setHospitalDetail(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("hospitalDetail", data);
        editor.apply();
        return "data saved";
    }

    public String gethospitalDetail() {
        return sharedPreferences.getString("hospitalDetail", null);
    }


    /**
     * "patDetail" is a separate key from the Gson-backed "PatientDetails", and logOut does not
     * clear it.
     */
    public String setPatDetail(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("patDetail", data);
        editor.apply();
        return "data saved";
    }

    public String getPatDetail() {
        return sharedPreferences.getString("patDetail", null);
    }


    /**
     * Returns "" when unset, while getMobileNo returns null, so the two need different empty
     * checks.
     */
    public String getCrNo() {
        return sharedPreferences.getString("crno", "");
    }

    public String getRegcardExp() {
        return sharedPreferences.getString("regcardexp", null);
    }

    public String setStrParaCode(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("strParaCode", data);
        editor.commit();
        return "Data saved";
    }

    public String getStrParaCode() {
        return sharedPreferences.getString("strParaCode", null);
    }

    public String getMobileNo() {
        return sharedPreferences.getString("mobileno", null);
    }

    /**
     * Returns 0 when nothing is stored; logOut leaves "index" alone, so the last selected position
     * carries over to the next session.
     */
    public Integer getSelectedCrNumberIndex() {
        return sharedPreferences.getInt("index", 0);
    }

    /**
     * false until setFirstTimeRun(true); logOut puts a null string under "firstTime", which
     * removes the key, so this reads false again.
     */
    public Boolean getFirstTimeRun() {
        return sharedPreferences.getBoolean("firstTime", false);
    }

    /**
     * A null Boolean is unboxed by putBoolean and throws NullPointerException.
     */
    public String setFirstTimeRun(Boolean firstTime) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("firstTime", firstTime);
        editor.commit();
        return "Data saved";
    }

    public String setPin(String pin) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("pin", pin);
        editor.commit();
        return "Data saved";
    }

    public String getPin() {
        return sharedPreferences.getString("pin", null);
    }

    public String setAccountNumber(String accountNumber) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("accountNumber", accountNumber);
        editor.commit();
        return "Data saved";
    }

    public String getAccountNumber() {
        return sharedPreferences.getString("accountNumber", null);
    }

    public String setPatientHasWallet(String patientHasWallet) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("patientHasWallet", patientHasWallet);
        editor.commit();
        return "Data saved";
    }

    public String getPAtientHasWallet() {
        return sharedPreferences.getString("patientHasWallet", null);
    }

    /**
     * false until set; logOut does not reset this flag.
     */
    public Boolean getRemoteConfigFatched() {
        return sharedPreferences.getBoolean("remoteConfigFatched", false);
    }

    /**
     * Uses apply() and returns nothing, unlike most setters here.
     */
    public void setRemoteConfigFatched(Boolean remote) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("remoteConfigFatched", remote);
        editor.apply();
    }

    public String setCrList(String crlist) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("crlist", crlist);
        editor.commit();
        return "Data saved";
    }

    public String getCrList() {
        return sharedPreferences.getString("crlist", null);
    }

    public String setSignUpName(String name) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("signupname", name);
        editor.commit();
        return "Data saved";
    }

    public String getSignUpName() {
        return sharedPreferences.getString("signupname", null);
    }

    /**
     * logOut removes "newpatientcrno", so getNewPatientCrno returns null afterwards.
     */
    public String setNewPatientCrno(String newcrno) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("newpatientcrno", newcrno);
        editor.commit();
        return "Data saved";
    }

    public String getNewPatientCrno() {
        return sharedPreferences.getString("newpatientcrno", null);
    }

    public String setToken(String token) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token", token);
        editor.commit();
        return "Data saved";
    }

    public String getToken() {
        return sharedPreferences.getString("token", null);
    }

    public String setUsername(String username) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("username", username);
        editor.commit();
        return "data saved";
    }

    public String getUsername() {
        return sharedPreferences.getString("username", null);
    }

    /**
     * Writes to "seatid", the key getSeatId reads; logOut removes it.
     */
    public String writeSeatNo(String seatId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("seatid", seatId);
        editor.commit();
        return "data saved";
    }

    public String getSeatId() {
        return sharedPreferences.getString("seatid", null);
    }

    public String setWhichModuleToLogin(String moduleName) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moduleName", moduleName);
        editor.commit();
        return "data saved";
    }

    /**
     * Returns "" rather than null when no module has been chosen, including after logOut.
     */
    public String getWhichModuleToLogin() {
        return sharedPreferences.getString("moduleName", "");
    }

    public String setEmloyeeCode(String employeeCode) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("employeeCode", employeeCode);
        editor.commit();
        return "data saved";
    }

    public String getEmployeeCode() {
        return sharedPreferences.getString("employeeCode", null);
    }

    public String setUserId(String userId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userId", userId);
        editor.commit();
        return "data saved";
    }

    public String getuserId() {
        return sharedPreferences.getString("userId", null);
    }

    public String setPatWalletAccNo(String accno) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("patWalletAccNo", accno);
        editor.commit();
        return "data saved";
    }

    public String getPatWalletAccNo() {
        return sharedPreferences.getString("patWalletAccNo", null);
    }

    /**
     * Serialises the whole object with a new Gson into one JSON string under "PatientDetails"; a
     * null argument is written as the text "null", which getPatientDetails reads back as null.
     */
    public String setPatientDetails(RegisteredPatientDetails newPatientDetails) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("PatientDetails", new Gson().toJson(newPatientDetails));
        editor.commit();
        return "data saved";
    }


    /**
     * When the key is missing, because it was never set or was removed by logOut, Gson gets a null
     * string and returns null, so callers must check the result.
     */
    public RegisteredPatientDetails getPatientDetails() {
        String newPatientJson = sharedPreferences.getString("PatientDetails", null);
        return new Gson().fromJson(newPatientJson, RegisteredPatientDetails.class);
    }


    public String setHospCode(String hospCode) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("hospCode", hospCode);
        editor.commit();
        return "data saved";
    }

    /**
     * Returns "" when unset; logOut removes "hospCode", so it reads "" again afterwards.
     */
    public String getHospCode() {
        return sharedPreferences.getString("hospCode", "");
    }

    /**
     * "isUpdated" is left alone by logOut, so this flag outlives a logout.
     */
    public String setVersionUpdate(boolean isUpdated) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isUpdated", isUpdated);
        editor.commit();
        return "data saved";
    }

    public boolean getVersionUpdate() {
        return sharedPreferences.getBoolean("isUpdated", false);
    }


    public String setHospName(String hospName) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("hospName", hospName);
        editor.commit();
        return "data saved";
    }

    public String getHospName() {
        // The default doubles as placeholder text, which is also what shows after logOut removes
        // "hospName".
        return sharedPreferences.getString("hospName", "Select Hospital");
    }


    public String setHospSelectedType(String hospType) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("hospSelectedType", hospType);
        editor.commit();
        return "data saved";
    }

    public String getHospSelectedType() {
        // logOut writes "Nearby Hospital" explicitly, the same text this default returns.
        return sharedPreferences.getString("hospSelectedType", "Nearby Hospital");
    }


    /**
     * A null Boolean throws NullPointerException on unboxing; logOut resets this flag to false.
     */
    public String setHospConfirm(Boolean isConfirm) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("hospNameConfirm", isConfirm);
        editor.commit();
        return "data saved";
    }

    public Boolean getHospConfirm() {
        return sharedPreferences.getBoolean("hospNameConfirm", false);
    }


    /**
     * Unlike hospNameConfirm and hospScreenVisited, logOut does not reset this flag.
     */
    public String setNearByHospApiCall(Boolean isConfirm) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("nearByHospApiCall", isConfirm);
        editor.commit();
        return "data saved";
    }

    public Boolean getNearByHospApiCall() {
        return sharedPreferences.getBoolean("nearByHospApiCall", false);
    }


    public String setHospScreenVisited(Boolean isVisited) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("hospScreenVisited", isVisited);
        editor.commit();
        return "data saved";
    }

    public Boolean getHospScreenVisited() {
        return sharedPreferences.getBoolean("hospScreenVisited", false);
    }

    /**
     * Writes "patientSelectedHosp", a different key from "hospCode" read by getHospCode; this
     * class has no getter for it.
     */
    public String savePatientSelectedHosp(String hospCode) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("patientSelectedHosp", hospCode);
        editor.commit();
        return "data saved";
    }

    /** Stores the chosen hospital's code, and its name when one is given. */
    public String saveSelectedHospDetail(String hospCode, String hospName) {
        // Two separate commits: the code is saved first, and a null or empty name leaves the old
        // "hospName" in place. For example, ("12", "") stores "12" and keeps whatever name was
        // there before.
        setHospCode(hospCode);
        if (hospName != null && !hospName.isEmpty()) setHospName(hospName);
        return "data saved";
    }

    /**
     * All removals and resets go into one editor and are written by the single commit at the end.
     * putString with null removes the key, so each getter falls back to its default. Keys not
     * listed, such as app_lang, index, distCode, stateCode and remoteConfigFatched, keep their
     * values.
     */
    public String logOut() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("crno", null);
        editor.putString("mobileno", null);
        editor.putString("patientHasWallet", null);
        editor.putString("isMultiCr", null);
        editor.putString("crlist", null);
        editor.putString("signupname", null);
        editor.putString("patName", null);
        editor.putString("newpatientcrno", null);
        editor.putString("accountNumber", null);
        editor.putString("fcmToken", null);
        editor.putString("hospitalType", null);
        editor.putString("firstTime", null);
        editor.putString("latLong", null);
        // The later null put for "hospName" replaces this value in the same editor, so the key
        // ends up removed and getHospName still yields "Select Hospital" through its default.
        editor.putString("hospName", "Select Hospital");
        editor.putString("hospSelectedType", "Nearby Hospital");
        // Boolean flags are reset with an explicit false instead of being removed; the reads give
        // the same false either way.
        editor.putBoolean("hospNameConfirm", false);
        editor.putBoolean("hospScreenVisited", false);
        editor.putString("ndhmHealthId", null);
        editor.putString("username", null);
        editor.putString("seatid", null);
        editor.putString("moduleName", null);
        editor.putString("userId", null);
        // No accessor in this class uses "doctorusername" or "newPatientDetails"; the null puts
        // remove them if they exist.
        editor.putString("doctorusername", null);
        editor.putString("employeeCode", null);
        editor.putString("newPatientDetails", null);
        editor.putString("token", null);
        editor.putString("hospCode", null);
        editor.putString("hospName", null);
        editor.putString("PatientDetails", null);

        // commit() runs on the calling thread, so the cleared values are on disk before the
        // message returns.
        editor.commit();
        return "User logged out successfully.";
    }


    /**
     * "distCode", "stateCode" and "userLevel" are not cleared by logOut, so they remain after a
     * logout.
     */
    public String setDistCode(String dist_code) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("distCode", dist_code);
        editor.commit();

        return "data saved";
    }

    public String getDistCode() {

        return sharedPreferences.getString("distCode", null);
    }


    public String setStateCode(String state_code) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("stateCode", state_code);
        editor.commit();
        return "data saved";
    }

    public String getStateCode() {
        return sharedPreferences.getString("stateCode", null);
    }


    public String setUserLevel(String userLevel) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userLevel", userLevel);
        editor.commit();
        return "data saved";
    }

    public String getUserLevel() {
        return sharedPreferences.getString("userLevel", null);
    }

    /**
     * logOut removes "latLong", so getLatLong returns null afterwards.
     */
    public String setLatLong(String latLong) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("latLong", latLong);
        editor.commit();
        return "data saved";
    }

    public String getLatLong() {
        return sharedPreferences.getString("latLong", null);
    }
}
