/*
 * Lists two dashboard sections, each pairing a normal icon with a selected-state drawable.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

import com.lanrano.himachalpradeshhmis.R

enum class DoctorDashboardSection(val icon: Int, val selectedIcon: Int) {
    PatientHome(R.drawable.home, R.drawable.home),
    Profile(R.drawable.user, R.drawable.user);
}
