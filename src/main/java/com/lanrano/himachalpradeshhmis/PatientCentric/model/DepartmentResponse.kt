/*
 * Gson maps the JSON keys dept_list and status onto a list of Dept and a status string.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.model

import com.google.gson.annotations.SerializedName

data class DepartmentResponse(
    @SerializedName("dept_list") val deptList: ArrayList<Dept>,
    @SerializedName("status") val status: String)
