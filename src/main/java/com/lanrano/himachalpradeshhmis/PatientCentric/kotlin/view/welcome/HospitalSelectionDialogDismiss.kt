package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class HospitalSelectionDialogDismiss(
    private val openDialogHospitalSelection: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        openDialogHospitalSelection.value = false
    }
}
