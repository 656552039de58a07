package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

internal class PatientHomeViewDialogAskForRegistrationClosure2x1x1x1x1x1(
    private val onCreate: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCreate()
    }
}
