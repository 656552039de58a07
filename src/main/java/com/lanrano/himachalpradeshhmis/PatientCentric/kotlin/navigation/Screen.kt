/*
 * Defines the fixed set of navigation destinations, each pairing the route string that NavHost
 * registers and navigates by with a string resource id for its label.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation

import androidx.annotation.StringRes

import com.lanrano.himachalpradeshhmis.R

sealed class Screen(
    val route: String,
    @StringRes val resourceId: Int
) {
    object Dashboard : Screen("dashboard", R.string.dashboard)
    object Splash : Screen("splash", R.string.splash)
    object Update : Screen("update", R.string.update)
    object HospitalSelect : Screen("hospitalSelect", R.string.hospitalselect)

    object StaffDashboard : Screen("staffdashboard", R.string.staffdashboard)

}
