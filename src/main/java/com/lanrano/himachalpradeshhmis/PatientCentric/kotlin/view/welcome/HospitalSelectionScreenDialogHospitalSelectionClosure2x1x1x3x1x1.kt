package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

internal class HospitalSelectionScreenDialogHospitalSelectionClosure2x1x1x3x1x1(val onDismissRequest:()->Unit):()->Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
