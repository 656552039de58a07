package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.compose.runtime.MutableState

internal class PatientHomeViewPatientHomeViewClosure3x1x1(
    private val openDialogRegistrationAlert: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openDialogRegistrationAlert.value = false
    }
}
