/*
 * Runs the staff side of the app as one Compose activity. onCreate pins light mode, reads the
 * app's own package name and the stored login, then composes the themed doctor navigation graph.
 * The navController field is shared between composition and onResume. After each resume it is used
 * to move to the update, dashboard or splash route, based on the current flags.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.Screen
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.PatientServicesAppUITheme
import com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.navigation.DoctorNavGraph
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

class StaffMainActivity : ComponentActivity() {
    private lateinit var msd: ManagingSharedData

    var alreadyLogin: Boolean = false
    var updateRequired: Boolean = false
    private var navController: NavHostController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pins AppCompat night mode to off before any content is composed.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Only packageName is used from this lookup, and it is passed to the navigation graph as
        // reference.
        val packageInfo: PackageInfo =
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        val reference: String = packageInfo.packageName

        msd = ManagingSharedData(this)
        // Login counts as present whenever a username is stored at all, so even an empty string
        // counts as logged in.
        alreadyLogin = msd.username != null

        setContent {
            // rememberNavController returns the same controller across recompositions, so
            // reassigning the field keeps the instance that onResume navigates with.
            navController = rememberNavController()
            PatientCentricAppUIMain(reference)
        }
    }

    @Composable
    fun PatientCentricAppUIMain(reference: String) {
        if (navController != null) {
            PatientServicesAppUITheme {
                // A surface container using the 'background' color from the theme
                Surface(color = MaterialTheme.colors.background) {
                    if (intent.extras != null) {
                        DoctorNavGraph(navController!!, alreadyLogin, updateRequired, reference, this)
                    } else {
                        DoctorNavGraph(
                            navController!!,
                            alreadyLogin,
                            updateRequired,
                            reference,
                            this
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again, since the user may have logged in or out while this screen was away.
        alreadyLogin = msd.username != null
        // Update outranks login. For example, updateRequired true with a stored username still
        // yields the update route, and only both false gives splash.
        val redirectTo =
            if (updateRequired) Screen.Update.route else (if (alreadyLogin) Screen.StaffDashboard.route else Screen.Splash.route)

        // Null until the first composition runs, so an early resume skips navigation; a screen
        // already shown is kept with its state.
        if (navController != null && navController!!.currentDestination?.route != redirectTo) {
            // The top entry is popped first so the screen being replaced is not left underneath
            // the new destination.
            navController!!.popBackStack()
            navController!!.navigate(redirectTo)
        }
    }

    companion object {
        private const val TAG = "DoctorMainActivity"
        private const val UPDATE_ALERT_KEY = "Android_Version"
    }
}
