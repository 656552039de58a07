/*
 * Builds the form body that books a chosen appointment slot. Each field is read from the
 * SlotActivity at the moment Volley calls getParams. The patient, selected date, slot and
 * department on that activity must therefore be set before the request is queued. The optional
 * payment values passed in decide whether the booking is sent as paid online or as unpaid.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.appointment

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class SlotActivityBookSlotRequest(
    url: String,
    private val activity: SlotActivity,
    private val txnId: String?,
    private val amount: String?,
    private val refNo: String?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener?
) : StringRequest(Method.POST, url, listener, errorListener) {

    override fun getParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["appointmentForId"] = "1"
        // Calling toString on a null-safe chain turns a missing patient or field into the literal
        // text "null", not an empty value; the same holds for each toString below.
        params["patFirstName"] = activity.patDetailsObject?.fName.toString()
        params["patMiddleName"] = ""
        params["patLastName"] = activity.patDetailsObject?.lName.toString()
        params["patGuardianName"] = activity.patDetailsObject?.fatherName.toString()
        params["patDOB"] = ""
        params["appointmentDate"] = activity.convertDateFormat(activity.selectedDate.toString())
        params["mobileNo"] = activity.patDetailsObject?.mobileNo.toString()
        params["emailId"] = activity.patDetailsObject?.email.toString()
        params["remarks"] = ""
        params["patAge"] = activity.patDobValue.toString()
        params["patGenderCode"] = activity.patDetailsObject?.gender.toString()
        params["allActualParameterId"] = activity.unitcode.toString()
        params["patAgeUnit"] = activity.patDobFormat.toString()
        // The slot start time is sent twice, as appointmentTime and as slotST.
        params["appointmentTime"] = activity.selectedSlot?.SLOTST.toString()
        params["appointmentStatus"] = "1"
        params["slotType"] = "3"
        params["slotST"] = activity.selectedSlot?.SLOTST.toString()
        params["appointmentTypeId"] = "1"
        params["appointmentMode"] = "13"
        params["shiftId"] = activity.selectedSlot?.SHIFT.toString()
        params["slotET"] = activity.selectedSlot?.SLOTET.toString()
        params["hcode"] = activity.sharedData?.hospCode.toString()
        params["actualParameterReferenceId"] = activity.selectedHos?.actualParameterReferenceId.toString()
        params["shiftET"] = activity.selectedSlot?.SHIFTET.toString()
        params["shiftST"] = activity.selectedSlot?.SHIFTST.toString()
        params["deptUnitCode"] = activity.unitcode.toString()
        params["deptUnitName"] = activity.selectedHos?.deptName.toString()
        params["deptLocation"] = activity.selectedHos?.locName.toString()
        params["patCrNo"] = activity.patDetailsObject?.crno.toString()
        params["unitTypeCode"] = activity.unitcodeType.toString()
        // Payment status depends on txnId alone. With txnId "T1", is_fees_paid is "1" and
        // payment_type is "Online". With null they are "0" and "null", whatever amount and refNo
        // hold.
        params["is_fees_paid"] = if (txnId != null) "1" else "0"
        // Absent payment values go out as the four-letter string "null", which the server receives
        // as text, not as a missing field.
        params["tariff_id"] = "null"
        params["payment_fee"] = amount ?: "null"
        params["payment_ref_no"] = refNo ?: "null"
        params["payment_type"] = if (txnId != null) "Online" else "null"
        params["transaction_id"] = txnId ?: "null"
        return params
    }
}
