package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import androidx.compose.runtime.MutableState

internal class HospitalDropdownToggle(
	private val expandedHospital: MutableState<Boolean>
) : (Boolean) -> Unit {
	override fun invoke(expanded: Boolean) {
		// Toggles the current state instead of using the requested one
		expandedHospital.value = !expandedHospital.value
	}
}
