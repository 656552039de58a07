package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import androidx.compose.runtime.MutableState

internal class DistrictDropdownToggle(
	private val expandedDistrict: MutableState<Boolean>
) : (Boolean) -> Unit {
	override fun invoke(expanded: Boolean) {
		// Toggles the current state instead of using the requested one
		expandedDistrict.value = !expandedDistrict.value
	}
}
