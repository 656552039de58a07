/*
 * POST request for the hospitals of one district. Volley calls getParams when it sends the
 * request, and the form body carries the district id and an empty hospital type.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.appointment

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class AppointmentActivityHospitalListRequest(
    private val districtId: String,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Method.POST, url, listener, errorListener) {
    override fun getParams()

            : MutableMap<String, String>
    {
        // A new map is built on each call, and hosptype is sent as an empty value rather than left
        // out.
        val params: MutableMap<String, String> = HashMap()
        params["distcode"] = districtId
        params["hosptype"] = ""
        return params
    }
}
