/*
 * Create-button handler for the registration alert: it clears the alert flag, then calls
 * MainActions to go to registration.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.compose.runtime.MutableState
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions

internal class RegistrationAlertCreate(
    private val openDialogRegistrationAlert: MutableState<Boolean>,
    private val actions: MainActions,
) : () -> Unit {
    override fun invoke() {
        openDialogRegistrationAlert.value = false
        actions.goToRegistration()
    }
}
