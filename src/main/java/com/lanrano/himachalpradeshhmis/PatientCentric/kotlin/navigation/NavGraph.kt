/*
 * Builds the patient-side navigation host: it chooses a start route from the stored login module
 * and the update and login flags, then binds each Screen route to its composable. One MainActions
 * object is passed to every screen so they can move between routes, and the dashboard and
 * hospital-selection screens also get the Context and the nearby-hospital callback.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation

import android.content.Context
import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard.Dashboard
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome.HospitalSelectionScreen
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome.SplashScreenView
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome.UpdateScreenView
import com.lanrano.himachalpradeshhmis.PatientCentric.location.NearByHospitalCallBack
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

@Composable
fun NavGraph(
    navController: NavHostController,
    alreadyLogin: Boolean,
    updateRequired: Boolean,
    packageName: String,
    c: Context,
    main:NearByHospitalCallBack
)
{
    // Rebuilt on every recomposition and used here only to pick the start route.
    val data = ManagingSharedData(c)
    // Keyed on navController, so the same MainActions survives recomposition and is recreated only
    // when a different controller is passed.
    val actions = remember(navController) { MainActions(navController, packageName) }


        NavHost(navController, startDestination = when {
            // The module name is compared ignoring case, so "PatientLogin" also takes this branch;
            // any other value starts at Splash.
            data.whichModuleToLogin.equals("patientlogin", true) -> {
                Log.d("Step4",updateRequired.toString())
                when {
                    // Checked first, so a required update wins over being logged in:
                    // updateRequired=true with alreadyLogin=true starts at "update".
                    updateRequired -> {
                        Log.d("Step4","Step4")
                        Screen.Update.route
                    }
                    alreadyLogin  && data.hospScreenVisited -> {
                        Log.d("Step5","Step5")
                        Screen.Dashboard.route
                    } // Patient already logged in
                    alreadyLogin -> {
                        Log.d("Step6","Step6")
                        Screen.Dashboard.route
                    }
                    else -> {Screen.Splash.route}  // Default to splash screen

                }
            }
            else -> Screen.Splash.route // Default fallback
        }) {
            composable(Screen.Dashboard.route) { Dashboard(actions,c,main,navController) }
            composable(Screen.Update.route) { UpdateScreenView(actions) }
            composable(Screen.Splash.route) { SplashScreenView(actions) }
            // This is never the start route, so the screen opens only when another screen
            // navigates to "hospitalSelect".
            composable(Screen.HospitalSelect.route) {
                Log.d("manual_nav", "Navigated to Hospital Selection manually")
                HospitalSelectionScreen(actions,c,main) }
        }
}
