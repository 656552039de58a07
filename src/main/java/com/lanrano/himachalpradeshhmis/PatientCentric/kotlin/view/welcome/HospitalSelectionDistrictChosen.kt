package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class HospitalSelectionDistrictChosen(private val context: Context) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        getHospitalList(it, context)
    }
}
