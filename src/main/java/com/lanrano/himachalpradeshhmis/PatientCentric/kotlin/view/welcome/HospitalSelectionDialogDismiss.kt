/*
 * Closes the hospital selection dialog by setting its shared open flag to false.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import androidx.compose.runtime.MutableState

internal class HospitalSelectionDialogDismiss(
    private val openDialogHospitalSelection: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openDialogHospitalSelection.value = false
    }
}
