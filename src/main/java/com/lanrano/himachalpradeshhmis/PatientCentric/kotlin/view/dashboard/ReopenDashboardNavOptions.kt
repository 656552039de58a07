/*
 * Navigation options that pop the back stack up to and including the dashboard route.
 * launchSingleTop keeps a duplicate copy from going on top.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.navigation.NavOptionsBuilder

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.Screen

internal object ReopenDashboardNavOptions : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(Screen.Dashboard.route) {
            inclusive = true
        }
        navOptionsBuilder.launchSingleTop = true
    }
}
