/*
 * Shows a staff dashboard whose bottom navigation bar switches between a home view and a profile
 * view, cross-fading between them. StaffDashboard owns the selected section as remembered state.
 * BottomBar only reads that section and reports taps through a callback. The back button first
 * returns to home, and finishes the hosting activity only when home is already showing.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions

@Composable
fun StaffDashboard(actions: MainActions, c: Context) {
    
    // Starts on PatientHome. Plain remember keeps the choice across recompositions but not across
    // configuration changes.
    var currentActiveSection by remember { mutableStateOf(DoctorDashboardSection.PatientHome) }
    // Every enum entry becomes a tab, in declaration order.
    val doctorSections = DoctorDashboardSection.values().toList()

    // If the context is not an Activity, activity is null, so pressing back on the home section
    // does nothing.
    val activity = (c as? Activity)
    BackHandler {
        if(currentActiveSection != DoctorDashboardSection.PatientHome)
            currentActiveSection = DoctorDashboardSection.PatientHome
        else
            activity?.finish()
    }
    Scaffold(
        bottomBar = {
            BottomBar(doctorSections, currentActiveSection) { currentActiveSection = it }
        }
    ) { innerPadding ->
        Crossfade(targetState = currentActiveSection, modifier = Modifier.padding(innerPadding), label = "") { section ->
            when (section) {
                // The home view gets a callback that jumps straight to the profile section.
                DoctorDashboardSection.PatientHome -> DoctorHomeView(actions, c) { currentActiveSection = DoctorDashboardSection.Profile }
                // Any other section in the enum shows an empty area.
                DoctorDashboardSection.Profile -> {
                    StaffProfileView(actions = actions, c)
                }
                else -> {}
            }
        }
    }
}

@Composable
private fun BottomBar(
    items: List<DoctorDashboardSection>,
    currentSection: DoctorDashboardSection,
    onSectionSelected: (DoctorDashboardSection) -> Unit
) {
    BottomNavigation(
        modifier = Modifier.height(50.dp),
        backgroundColor = MaterialTheme.colors.background,
        contentColor = contentColorFor(backgroundColor = MaterialTheme.colors.background)
    ) {
        // Selection is decided by equality with the current section, so exactly one tab is marked.
        items.forEach { item ->
            val isSelected = item == currentSection
            // The click lambda is remembered per callback and item, so it is only rebuilt when
            // either changes. The active tab shows its selectedIcon, and labels are hidden.
            BottomNavigationItem(
                selected = isSelected,
                onClick = remember(onSectionSelected, item) { { onSectionSelected(item) } },
                icon = {
                    Icon(
                        painterResource(if (isSelected) item.selectedIcon else item.icon),
                        "Bottom nav icons",
                        modifier = Modifier.size(24.dp)
                    )
                },
                label = null,
                alwaysShowLabel = false
            )
        }
    }
}
