/*
 * On skip, marks the hospital screen visited but not confirmed, then goes to the dashboard. On a
 * first run it first clears the code, location and type and sets placeholder name and selection
 * type; later runs keep the hospital stored before.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

@Suppress("NAME_SHADOWING", "KotlinConstantConditions")
internal class HospitalSelectionSkipClick(
    private val msd: ManagingSharedData,
    private val actions: MainActions
) : () -> Unit {
    override fun invoke() {
        msd.hospScreenVisited = true
        msd.hospConfirm = false
        if (msd.firstTimeRun) {
            msd.hospCode = ""
            msd.hospName = "Select Hospital"
            msd.latLong = ""
            msd.hospitalType = ""
            msd.hospSelectedType = "Hospital"
        }
        gotoDashboard(actions, msd)
    }
}
