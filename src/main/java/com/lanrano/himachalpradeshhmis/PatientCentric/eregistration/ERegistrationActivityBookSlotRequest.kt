package com.lanrano.himachalpradeshhmis.PatientCentric.eregistration

import android.util.Log
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * This class handles making a POST request to book an appointment slot.
 * It sends patient details and hospital information to the server.
 */
class ERegistrationActivityBookSlotRequest internal constructor(
    url: String,
    private val activity: ERegistrationActivity,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Method.POST, url, listener, errorListener) {

    // This function prepares all the data to send to the server (patient info, appointment date, hospital, etc.)
    override fun getParams(): HashMap<String, String> {
        val params = HashMap<String, String>()

        // Appointment type and unit information
        params["appointmentForId"] = "1"
        params["unitTypeCode"] = "1"

        // Patient personal information
        params["patFirstName"] = "${activity.patDetailsObject?.fName}"
        params["patMiddleName"] = ""
        params["patLastName"] = "${activity.patDetailsObject?.lName}"
        params["patGuardianName"] = "${activity.patDetailsObject?.fatherName}"
        params["patDOB"] = ""

        // Formatting the selected appointment date for API
        val datesend = activity.date.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)).toString()
        params["appointmentDate"] = datesend

        // Patient contact details
        params["mobileNo"] = "${activity.patDetailsObject?.mobileNo}"
        params["emailId"] = "${activity.patDetailsObject?.email}"

        // Hospital info and patient age
        params["remarks"] = "${activity.hospName}"
        params["patAge"] = "${activity.patDobValue}"
        params["patGenderCode"] = "${activity.patDetailsObject?.gender}"

        // IDs and appointment timing details
        params["allActualParameterId"] = "${activity.unitcode}"
        params["patAgeUnit"] = "${activity.patDobFormat}"
        params["appointmentTime"] = "06:00"
        params["appointmentStatus"] = "1"

        // Slot and shift information
        params["slotType"] = "3"
        params["slotST"] = "06:00"
        params["appointmentTypeId"] = "1"
        params["appointmentMode"] = "15"
        params["shiftId"] = "18"
        params["slotET"] = "06:00"

        // Seat, patient category, and account details
        params["seat_id"] = "${activity.seatId}"
        params["pat_category"] = "${activity.pat_category}"
        params["acc_id"] = "${activity.accountId}"

        // Hospital code and department info
        params["hcode"] = "${activity.selectedHos?.hospCode}"
        params["actualParameterReferenceId"] = "${activity.selectedHos?.actualParameterReferenceId}"
        params["shiftET"] = "06:00"
        params["shiftST"] = "06:00"
        params["deptUnitCode"] = "${activity.unitcode}"
        params["deptUnitName"] = "${activity.selectedHos?.deptName}"
        params["deptLocation"] = "${activity.selectedHos?.locName}"

        // Patient CR number
        params["patCrNo"] = "${activity.patDetailsObject?.crno ?: null}"

        // Fee and payment fields, sent as fixed values
        params["is_fees_paid"] = "0"
        params["tariff_id"] = "null"
        params["payment_fee"] = "null"
        params["payment_ref_no"] = "null"
        params["payment_type"] = "null"
        params["transaction_id"] = "null"

        // Log the parameters
        Log.d("testerr", params.toString())

        return params
    }
}
