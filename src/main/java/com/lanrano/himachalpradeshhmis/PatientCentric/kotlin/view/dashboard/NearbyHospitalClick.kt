/*
 * Click handler that asks MainActions for nearby hospitals, passing its stored context and the
 * NearByHospitalCallBack it was built with.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import android.content.Context
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.PatientCentric.location.NearByHospitalCallBack

internal class NearbyHospitalClick(
    private val actions: MainActions,
    private val c: Context,
    private val main: NearByHospitalCallBack,
) : () -> Unit {
    override fun invoke() {
        actions.getNearByHospital(c, main)
    }
}
