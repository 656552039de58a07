/*
 * Stores the code picked from the hospital list in the shared data and sets the selection type to
 * the selected-hospital string from resources.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import android.content.Context
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

@Suppress("NAME_SHADOWING")
internal class HospitalSelectionCodeChosen(
    private val msd: ManagingSharedData,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(it: String) {
        msd.hospCode = it
        msd.hospSelectedType = context.getString(R.string.selected_hospital)
    }
}
