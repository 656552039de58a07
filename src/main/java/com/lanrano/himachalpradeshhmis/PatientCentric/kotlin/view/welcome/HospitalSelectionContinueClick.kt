/*
 * On continue, marks the hospital as confirmed and the hospital screen as visited, then goes to
 * the dashboard through gotoDashboard with the same shared data.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

@Suppress("NAME_SHADOWING", "KotlinConstantConditions")
internal class HospitalSelectionContinueClick(
    private val msd: ManagingSharedData,
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        msd.hospConfirm = true
        msd.hospScreenVisited = true
        gotoDashboard(actions, msd)
    }
}
