/*
 * Builds the form body that records an appointment together with its payment. Values come from the
 * SlotActivity when Volley calls getParams, and from the amount and transaction ids given to the
 * constructor. Unlike the booking request, a missing value here is sent as an empty string. The
 * finished map is logged at info level before it is returned.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.appointment

import android.util.Log

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class SlotActivityPaymentBookRequest(
    url: String,
    private val amount: String?,
    private val activity: SlotActivity,
    private val txnId: String?,
    private val pgTransactionId: String?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener?
) : StringRequest(Method.POST, url, listener, errorListener) {

    override fun getParams(): HashMap<String, String> {
        val params = HashMap<String, String>()

        params["modeVal"] = "1"
        params["transactionAmount"] = amount ?: ""

        // The Elvis fallbacks send absent patient fields as "" instead of the text "null".
        params["firstName"] = activity.patDetailsObject?.fName ?: ""
        params["lastName"] = activity.patDetailsObject?.lName ?: ""
        params["mobileNumber"] = activity.patDetailsObject?.mobileNo ?: ""
        params["email"] = activity.patDetailsObject?.email ?: ""

        params["address"] = ""

        params["hospCode"] = activity.sharedData?.hospCode ?: ""
        params["deptUnitCode"] = activity.unitcode ?: ""
        params["deptUnitName"] = activity.selectedHos?.deptName ?: ""

        params["gender"] = activity.patDetailsObject?.gender ?: ""
        params["age"] = activity.patDobValue ?: ""
        params["fatherName"] = activity.patDetailsObject?.fatherName ?: ""
        params["spouseName"] = activity.patDetailsObject?.spouseName ?: ""
        params["remarks"] = ""
        params["crno"] = activity.patDetailsObject?.crno ?: ""

        params["apptNo"] = activity.appointmentNo ?: ""
        params["apptDate"] = activity.convertDateFormat(activity.selectedDate.toString())

        params["apptShift"] = activity.selectedSlot?.SHIFT ?: ""
        params["shiftName"] = activity.selectedSlot?.SHIFTNAME ?: ""
        params["shiftSt"] = activity.selectedSlot?.SHIFTST ?: ""
        params["shiftEt"] = activity.selectedSlot?.SHIFTET ?: ""

        params["slostSt"] = activity.selectedSlot?.SLOTST ?: ""
        params["slotEt"] = activity.selectedSlot?.SLOTET ?: ""
        // The whole selected slot object is sent as its toString text.
        params["freeSlotDtl"] = activity.selectedSlot?.toString() ?: ""
        params["slotStatus"] = activity.selectedSlot?.SLOTSTATUS ?: ""

        params["transactionDate"] = ""
        params["responseStatus"] = ""

        // "Online" is chosen only when txnId is neither null nor empty, so txnId "" gives "" here,
        // while the booking request treats "" as paid.
        params["paymentMode"] = if (!txnId.isNullOrEmpty()) "Online" else ""
        params["pgTransactionId"] = pgTransactionId ?: ""
        params["clientTransactionId"] = txnId ?: ""
        params["amount"] = amount ?: ""
        // One amount fills three fields: transactionAmount, amount and originalAmount.
        params["originalAmount"] = amount ?: ""

        params["receiptFTPPath"] = ""

        params["isValid"] = "1"
        params["apptStatus"] = "0"
        params["paymentType"] = if (!txnId.isNullOrEmpty()) "Online" else ""
        params["isMobile"] = "1"
        Log.i("API_REQUEST_PARAMS",params.toString())
        return params
    }

}
