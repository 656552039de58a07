/*
 * Forwards the chosen district, with the context, to getHospitalList.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import android.content.Context

internal class HospitalSelectionDistrictChosen(private val context: Context) : (String) -> Unit {
    override fun invoke(it: String) {
        getHospitalList(it, context)
    }
}
