package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions

internal class PatientHomeViewPatientHomeViewClosure3x6x1x1x2(
    private val actions: MainActions,
) : () -> Unit {
    override fun invoke() {
        actions.goToSelectHospitalScreen()
    }
}
