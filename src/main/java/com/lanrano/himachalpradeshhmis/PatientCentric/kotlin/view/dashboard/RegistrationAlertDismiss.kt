/*
 * Dismiss handler for the registration alert; it only sets the shared flag back to false.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.compose.runtime.MutableState

internal class RegistrationAlertDismiss(
    private val openDialogRegistrationAlert: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openDialogRegistrationAlert.value = false
    }
}
