package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

// Action that does nothing when invoked
internal object  PatientCardClick: () -> Unit {
    override fun invoke() =Unit.run {  }
}
