/*
 * Validates the registration form. The constructor keeps the form's values, and checkValidation
 * tests them in a fixed order, reporting only the first failure as a toast and returning 1 when
 * every check passes or 0 otherwise.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.Login;

import android.app.Activity;
import android.util.Patterns;
import android.widget.Toast;

/** Checks the registration form before it is sent: 1 when valid, else 0 after telling the user why. */
public class RegistrationValidation {
    private final Activity ctx;
    private final String gender, patName, email, mobile, address, age, districtId, stateId, fatherName, motherName, spouseName, maritalStatus;

    public RegistrationValidation(Activity ctx, String gender, String patName, String patCrNo, String email, String mobile,
                                  String address, String age, String countryCode, String districtId, String stateId,
                                  String fatherName, String motherName, String spouseName, String maritalStatus,
                                  String isPaymentDone, String isGatewayAvailable) {
        this.ctx = ctx;
        this.gender = gender;
        this.patName = patName;
        this.email = email;
        this.mobile = mobile;
        this.address = address;
        this.age = age;
        this.districtId = districtId;
        this.stateId = stateId;
        this.fatherName = fatherName;
        this.motherName = motherName;
        this.spouseName = spouseName;
        this.maritalStatus = maritalStatus;
    }

    public int checkValidation() {
        // The first failing check wins. Age must be 1 to 3 digits, so "45" passes while "" and
        // "1000" fail. Mobile must be 10 digits starting with 6 to 9, so "9876543210" passes and
        // "5876543210" fails. Email is checked only when it is filled. A selection equal to "-1"
        // fails. The text fields must be non-null, because isEmpty is called on them directly.
        String error = patName.isEmpty() ? "Please Enter Patient's Name"
                : !age.matches("\\d{1,3}") ? "Please Enter a valid Age"
                : "-1".equals(gender) ? "Please Select Gender"
                : "-1".equals(maritalStatus) ? "Please Select Marital Status"
                : fatherName.isEmpty() && motherName.isEmpty() && spouseName.isEmpty() ? "One name is mandatory out of Father/Mother/Spouse name"
                : !mobile.matches("[6-9]\\d{9}") ? "Mobile number should be of 10 digits!"
                : !email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches() ? "Please Enter a valid Email"
                : address.isEmpty() ? "Please Enter Patient's Address"
                : "-1".equals(stateId) ? "Please Select State"
                : "-1".equals(districtId) ? "Please Select District" : null;
        // The toast below is shown only on failure.
        if (error == null) return 1;
        Toast.makeText(ctx, error, Toast.LENGTH_SHORT).show();
        return 0;
    }
}
