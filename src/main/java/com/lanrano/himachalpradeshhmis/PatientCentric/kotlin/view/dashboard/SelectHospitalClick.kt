/*
 * Click handler that opens the hospital selection screen through MainActions.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions

internal class SelectHospitalClick(
    private val actions: MainActions,
) : () -> Unit {
    override fun invoke() {
        actions.goToSelectHospitalScreen()
    }
}
