/*
 * Dismiss action for the ABHA dialog: setting the shared state to false closes it without
 * navigating.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.compose.runtime.MutableState

internal class ABHAAlertDismiss(
    private val openDialogABHAAlert: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openDialogABHAAlert.value = false
    }
}
