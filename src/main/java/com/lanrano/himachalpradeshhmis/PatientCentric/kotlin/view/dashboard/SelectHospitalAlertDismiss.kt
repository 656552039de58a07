/*
 * Dismiss handler for the select-hospital alert; it sets the shared flag to false.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.compose.runtime.MutableState

internal class SelectHospitalAlertDismiss(
        private val openDialogHospitalSelectAlert: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    openDialogHospitalSelectAlert.value = false
  }
}
