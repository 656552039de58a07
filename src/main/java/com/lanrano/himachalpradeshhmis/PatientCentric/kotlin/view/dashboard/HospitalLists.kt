/*
 * Setters that replace the package-level district and hospital lists. The welcome-screen dropdowns
 * filter these lists when they compose.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import com.lanrano.himachalpradeshhmis.PatientCentric.Login.DistrictDetails
import com.lanrano.himachalpradeshhmis.StaffCentric.model.HospitalDetails

fun setDistrictList(list: ArrayList<DistrictDetails>) {
    districtList = list
}

fun setHospitalList(list: ArrayList<HospitalDetails>) {
    hospitalList = list
}
