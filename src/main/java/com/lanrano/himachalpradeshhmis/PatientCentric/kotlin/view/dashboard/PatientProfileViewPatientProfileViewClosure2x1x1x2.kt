package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

// Action that does nothing when invoked
internal object  PatientProfileViewPatientProfileViewClosure2x1x1x2: () -> Unit {
    override fun invoke() =Unit.run {  }
}
