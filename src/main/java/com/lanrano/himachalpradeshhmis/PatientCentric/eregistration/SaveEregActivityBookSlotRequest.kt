/*
 * Builds a Volley POST request that books an e-registration appointment slot, with the form fields
 * taken from the SaveEregActivity passed in. The request keeps only a reference to the activity
 * and reads its patient, hospital, slot and date fields when Volley asks for the parameters. Those
 * fields therefore need to be filled in before the request is queued, and the response goes to the
 * listener the caller supplies.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.eregistration

import android.util.Log
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class SaveEregActivityBookSlotRequest(
    url: String,
    private val activity: SaveEregActivity,
    listener: Response.Listener<String?>,
    errorListener: Response.ErrorListener
) :
    StringRequest(Method.POST, url, listener, errorListener) {
    /**
     * Volley calls this when it builds the form body, so each value reflects the activity's state
     * at send time, not at construction.
     */
    override fun getParams(): kotlin.collections.HashMap<String, String> {
        Log.d("hospcode15-------------------", activity.patDobValue.toString())
        Log.d("hospcode156-------------------", activity.patDetailsObject?.crno.toString())

        val params = HashMap<String, String>()
        params["appointmentForId"] = "1"
        // A safe call on a null patDetailsObject followed by toString yields the literal text
        // "null", not an empty string; the other nullable lookups below behave the same way.
        params["patFirstName"] = activity.patDetailsObject?.fName.toString()
        params["patMiddleName"] = ""
        params["patLastName"] = activity.patDetailsObject?.lName.toString()
        params["patGuardianName"] = activity.patDetailsObject?.fatherName.toString()
        params["patDOB"] = ""
        // selectedDate is turned into text first and then reformatted by the activity's
        // convertDateFormat.
        params["appointmentDate"] = activity.convertDateFormat(activity.selectedDate.toString())
        params["mobileNo"] = activity.patDetailsObject?.mobileNo.toString()
        params["emailId"] = activity.patDetailsObject?.email.toString()
        params["remarks"] = ""
        params["patAge"] = activity.patDobValue.toString()
        params["patGenderCode"] = activity.patDetailsObject?.gender.toString()
        // unitcode is sent twice, here and again as deptUnitCode.
        params["allActualParameterId"] = activity.unitcode.toString()
        params["patAgeUnit"] = activity.patDobFormat.toString()
        // SLOTST fills both appointmentTime and slotST.
        params["appointmentTime"] = activity.selectedSlot?.SLOTST.toString()
        params["appointmentStatus"] = "1"
        params["slotType"] = "3"
        params["slotST"] = activity.selectedSlot?.SLOTST.toString()
        params["appointmentTypeId"] = "1"
        params["appointmentMode"] = "15"
        params["shiftId"] = activity.selectedSlot?.SHIFT.toString()
        params["slotET"] = activity.selectedSlot?.SLOTET.toString()
        params["hcode"] = activity.selectedHos?.hospCode.toString()
        params["actualParameterReferenceId"] = activity.selectedHos?.actualParameterReferenceId.toString()
        params["shiftET"] = activity.selectedSlot?.SHIFTET.toString()
        params["shiftST"] = activity.selectedSlot?.SHIFTST.toString()
        params["deptUnitCode"] = activity.unitcode.toString()
        params["deptUnitName"] = activity.selectedHos?.deptName.toString()
        params["deptLocation"] = activity.selectedHos?.locName.toString()
        params["patCrNo"] = activity.patDetailsObject?.crno.toString()
        params["is_fees_paid"] = "1"
        // These payment fields carry the four-letter text "null" rather than being left out.
        params["tariff_id"] = "null"
        params["payment_fee"] = "null"
        params["payment_ref_no"] = "null"
        params["payment_type"] = "null"
        params["transaction_id"] = "null"

        return params
    }
}
