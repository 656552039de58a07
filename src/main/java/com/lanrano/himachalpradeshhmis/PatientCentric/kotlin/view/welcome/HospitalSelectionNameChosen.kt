package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import androidx.compose.runtime.MutableState
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import kotlin.jvm.internal.Lambda

internal class HospitalSelectionNameChosen(
    private val msd: ManagingSharedData,
    private val openDialogHospitalSelection: MutableState<Boolean>
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        openDialogHospitalSelection.value = false
        msd.hospName = it
        msd.hospitalType = ""
    }
}
