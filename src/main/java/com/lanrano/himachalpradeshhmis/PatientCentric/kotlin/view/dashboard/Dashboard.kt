/*
 * Shows the patient dashboard: a bottom navigation bar with every DashboardSection, and above it
 * the content of the chosen section. The choice is one piece of Compose state held in Dashboard.
 * BottomBar only reports taps through its callback, and Dashboard writes the new value, which
 * recomposes both the bar and the content. The back key uses the same state.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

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
import androidx.navigation.NavController

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.PatientCentric.location.NearByHospitalCallBack

@Composable
fun Dashboard(
    actions: MainActions,
    c: Context,
    main: NearByHospitalCallBack,
    navController: NavController
) {
    // Starts on PatientHome; remember keeps the choice across recompositions but not when the
    // composition is recreated, for example after a configuration change.
    var currentSection by remember { mutableStateOf(DashboardSection.PatientHome) }
    // The bar follows enum declaration order, so PatientHome comes first and Profile second.
    val items = DashboardSection.values().toList()
    // Back returns to the home section first, then closes the activity
    BackHandler {
        // If c is not an Activity, a back press on home is still consumed, but nothing happens.
        if (currentSection != DashboardSection.PatientHome) {
            currentSection = DashboardSection.PatientHome
        } else {
            (c as? Activity)?.finish()
        }
    }

    // innerPadding reserves room for the 50 dp bottom bar, so section content is not drawn under
    // it.
    Scaffold(

        bottomBar = {
            BottomBar(items, currentSection) { currentSection = it }
        })
    { innerPadding ->
        Crossfade(
            modifier = Modifier.padding(innerPadding),
            targetState = currentSection,
            label = "",
        ) { section ->
            when (section) {
                DashboardSection.PatientHome -> {
                    // Only the home view receives the nearby-hospital callback and the
                    // NavController.
                    PatientHomeView(
                        actions,
                        c,
                        main,
                        navController
                    )
                }

                DashboardSection.Profile -> PatientProfileView(actions, c)
                else -> {}
            }
        }
    }
}


@Composable
private fun BottomBar(
    items: List<DashboardSection>,
    currentSection: DashboardSection,
    onSectionSelected: (DashboardSection) -> Unit
) {
    // Both colours come from the theme background, and contentColorFor picks a matching
    // foreground.
    BottomNavigation(
        modifier = Modifier.height(50.dp),
        backgroundColor = MaterialTheme.colors.background,
        contentColor = contentColorFor(MaterialTheme.colors.background)
    ) {
        items.forEach { section ->
            val isSelected = section == currentSection
            // Tapping the item that is already selected sets the same value again, so the state
            // does not change.
            BottomNavigationItem(
                icon = {
                    Icon(
                        painterResource(id = if (isSelected) section.selectedIcon else section.icon),
                        contentDescription = "Bottom nav icons",
                        modifier = Modifier.size(24.dp)
                    )
                },
                selected = isSelected,
                onClick = { onSectionSelected(section) })

        }
    }
}
