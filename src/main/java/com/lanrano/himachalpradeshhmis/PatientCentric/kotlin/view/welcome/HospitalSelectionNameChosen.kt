/*
 * When a hospital name is chosen, closes the selection dialog, stores the name and sets
 * hospitalType to an empty string in the shared data.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import androidx.compose.runtime.MutableState
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

internal class HospitalSelectionNameChosen(
    private val msd: ManagingSharedData,
    private val openDialogHospitalSelection: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(it: String) {
        openDialogHospitalSelection.value = false
        msd.hospName = it
        msd.hospitalType = ""
    }
}
