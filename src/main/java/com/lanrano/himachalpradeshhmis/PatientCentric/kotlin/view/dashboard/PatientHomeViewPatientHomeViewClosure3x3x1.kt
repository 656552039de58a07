package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.compose.runtime.MutableState

internal class PatientHomeViewPatientHomeViewClosure3x3x1(
    private val openDialogABHAAlert: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openDialogABHAAlert.value = false
    }
}
