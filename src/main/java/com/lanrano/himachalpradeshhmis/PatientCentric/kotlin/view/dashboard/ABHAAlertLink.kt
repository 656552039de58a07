/*
 * Click action for the ABHA dialog's link button. It clears the dialog's open state first, then
 * navigates to the ABHA link screen.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.compose.runtime.MutableState
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions

internal class ABHAAlertLink(
    private val openDialogABHAAlert: MutableState<Boolean>,
    private val actions: MainActions,
) : () -> Unit {
    override fun invoke() {
        openDialogABHAAlert.value = false
        actions.goToABHALink()
    }
}
