package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

internal class PatientHomeViewDialogAskForRegistrationClosure2x1x1x1x2x1(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
