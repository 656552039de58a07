package com.lanrano.himachalpradeshhmis.PatientCentric.eregistration

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/**
 * This class creates a request to fetch the hospital list from the server.
 * It extends StringRequest from Volley and sends the selected district code and hospital type.
 */
class ERegistrationActivityHospitalListRequest internal constructor(
    private val districtId: String, // ID of the district selected by the user
    url: String,
    listener: Response.Listener<String>, // Handles a successful response from the server
    errorListener: Response.ErrorListener // Handles any error or failure response
) : StringRequest(Method.POST, url, listener, errorListener) {

    // This function sends data (parameters) to the server.
    override fun getParams(): Map<String, String> {
        val params = HashMap<String, String>()

        // Sending the selected district code.
        params["distcode"] = districtId

        // 'hosptype' is passed as blank.
        params["hosptype"] = ""

        return params
    }
}
