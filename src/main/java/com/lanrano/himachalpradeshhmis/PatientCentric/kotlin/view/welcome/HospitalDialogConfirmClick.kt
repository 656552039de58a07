package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import androidx.compose.runtime.MutableState

// Confirm action: passes the selected hospital name, then its code, to the callbacks.
internal class HospitalDialogConfirmClick(
    private val onConfirmation: (String) -> Unit,
    private val onConfirmation2: (String) -> Unit,
    private val selectedTextHospital: MutableState<String>,
    private val selectedCodeHospital: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        selectedTextHospital.value
            .also { onConfirmation(it) }
        selectedCodeHospital.value
            .also { onConfirmation2(it) }
    }
}
