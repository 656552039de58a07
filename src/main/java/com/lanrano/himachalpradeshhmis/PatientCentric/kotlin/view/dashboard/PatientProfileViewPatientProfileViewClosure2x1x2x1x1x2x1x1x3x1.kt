package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.compose.runtime.MutableState

internal class PatientProfileViewPatientProfileViewClosure2x1x2x1x1x2x1x1x3x1(
        private val openDialogHospitalSelectAlert: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    openDialogHospitalSelectAlert.value = false
  }
}
