/*
 * Navigation options that remove the hospital-select route and everything above it from the back
 * stack, and avoid a second copy of a destination that is already on top.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation

import androidx.navigation.NavOptionsBuilder

internal object GotoDashboardNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.popUpTo(Screen.HospitalSelect.route) { inclusive = true }
        navOptions.launchSingleTop = true
    }
}
