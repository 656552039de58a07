/*
 * Builds the staff navigation host. It picks the first screen from the update and login flags and
 * maps three routes to their screens. One MainActions instance is kept across recompositions for
 * the same controller and is shared by every screen for navigation.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.Screen
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome.SplashScreenView
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome.UpdateScreenView
import com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard.StaffDashboard
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

@Composable
fun DoctorNavGraph(navController: NavHostController,
                   alreadyLogin: Boolean,
                   updateRequired: Boolean,
                   packageName: String,
                   c: Context) {

    val managingSharedData = ManagingSharedData(c)

    // Recreated only when navController changes, so a new packageName with the same controller
    // keeps the old actions.
    val actions = remember(navController) {
        MainActions(navController, packageName = packageName)
    }

   // Update takes priority over login: if both flags are true, the update screen opens first. If
   // neither is true, the splash screen opens.
   val startDestination = when {
        updateRequired -> Screen.Update.route
        alreadyLogin -> Screen.StaffDashboard.route
        else -> Screen.Splash.route
    }


NavHost(navController = navController, startDestination = startDestination) {
        // Route strings come from Screen, the same set the patient-side navigation uses.
        composable(route = Screen.StaffDashboard.route) {
            StaffDashboard(
                actions = actions,
                c = c
            )
        }

        composable(route = Screen.Splash.route){
            SplashScreenView(actions)
        }

        composable(route = Screen.Update.route){
            UpdateScreenView(actions)
        }
    }
}
