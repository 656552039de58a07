/*
 * Lists the dashboard's sections in bar order; each section uses one drawable for both states.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import com.lanrano.himachalpradeshhmis.R

enum class DashboardSection(val icon: Int, val selectedIcon: Int) {
    PatientHome(R.drawable.home, R.drawable.home),
            Profile(R.drawable.user, R.drawable.user)
}
