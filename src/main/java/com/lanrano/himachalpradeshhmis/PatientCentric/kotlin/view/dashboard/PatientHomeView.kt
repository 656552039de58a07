/*
 * Builds the patient dashboard in Compose and the helpers it uses to start calls, show dialogs and
 * ask the server about registration. PatientHomeView reads saved patient data through
 * ManagingSharedData and decides whether to open the registration prompt. It fetches Firebase
 * Remote Config and keeps only the service tiles whose config key is true. It then hands those
 * tiles and its dialog flags to PatientHomeListContent inside a LazyColumn, with a helpline button
 * laid over the list. checkRegistration reports the server's status string, or "Error", through
 * its callback; makeCall navigates back to the dashboard before placing the call.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.lanrano.himachalpradeshhmis.PatientCentric.Login.DistrictDetails
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.Screen
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.aliceBlue
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.azureishWhite
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.cultured
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.gold
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.seashell
import com.lanrano.himachalpradeshhmis.PatientCentric.location.NearByHospitalCallBack
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.StaffCentric.model.HospitalDetails
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import com.lanrano.himachalpradeshhmis.util.MySingleton
import com.lanrano.himachalpradeshhmis.util.ServiceUrl
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.json.JSONObject
import java.time.LocalTime
import java.util.concurrent.Executor

// Snapshot state, so the dropdowns recompose when a list arrives.
var districtList by mutableStateOf(ArrayList<DistrictDetails>())
/**
 * Both lists are snapshot state held at top level and shared by every screen in the app. Assigning
 * a new list triggers recomposition, but adding to the existing ArrayList in place does not.
 */
var hospitalList by mutableStateOf(ArrayList<HospitalDetails>())
/**
 * Recomputes the tile list and dialog flags on every recomposition. Only the remembered states and
 * the one-time config fetch survive between passes.
 */
@Composable
fun PatientHomeView(
    actions: MainActions,
    c: Context,
    main: NearByHospitalCallBack,
    navController: NavController
) {

    // This context supplies the tile strings, while the passed-in c backs the shared data and the
    // helpline call.
    val context = LocalContext.current
    val data = ManagingSharedData(c)
    // Starts true and is turned off below whenever no CR number is stored, so a registered patient
    // sees the profile section.
    val profileView = remember { mutableStateOf(true) }
    val flag1 = remember { mutableStateOf(false) }
    val openDialogRegistrationAlert = remember { mutableStateOf(false) }
    val openDialogABHAAlert = remember { mutableStateOf(false) }

    // Set the desired time
    val targetTime = LocalTime.of(18, 0)
    val targetTime2 = LocalTime.of(6, 30)
    // Get the current time
    val currentTime = LocalTime.now()
    //Back event trigger
    val activity = (context as? Activity)
    // Back closes every activity in the task instead of popping the navigation stack. If the
    // context is not an Activity, the safe cast gives null and back does nothing.
    BackHandler {
        // Close all activities of this task
        activity?.finishAffinity()
    }
    if (currentTime.isAfter(targetTime) || currentTime.isBefore(targetTime2)) {
    }
    // The flag is cleared the first time this screen composes. So the registration prompt opens by
    // itself at most once, and only while no CR number is stored.
    val isFirstTimeRun = data.firstTimeRun
    if (isFirstTimeRun) {
        data.firstTimeRun = false
        if(data.crNo==null || data.crNo==""){
            openDialogRegistrationAlert.value = true
        }
    }
    // This check runs on every recomposition, so profileView turns false again after registration
    // data is cleared.
    if(data.crNo==null || data.crNo==""){
        profileView.value = false
    }
    val remoteConfig = Firebase.remoteConfig
    // Recomposes the grid once the fetch has completed.
    val configFetched = remember { mutableStateOf(false) }
    // Unit as the key makes the fetch start once each time the screen enters composition. The
    // executor runs the listener on whatever thread completes the task. configFetched becomes true
    // only on success, and a failed fetch leaves it false.
    LaunchedEffect(Unit) { remoteConfig.fetchAndActivate().addOnCompleteListener(Executor { it.run() }) { configFetched.value = it.isSuccessful } }

    // A tile is added only when the config is ready, either from this fetch or from the stored
    // remoteConfigFatched flag, and its firebaseName key reads true. For example, on first launch
    // before the fetch returns, the list is empty. If the fetch then succeeds with only
    // "Android_LR" true, the next pass shows one tile.
    val selected = ArrayList<Services>()
    listOf(
        Services(
            R.drawable.regsa,
            context.getString(R.string.online_opd_registration),
            context.getString(R.string.desc_registration),
            "Android_e_Registration",
            azureishWhite
        ),
        Services(
            R.drawable.stamp1,
            context.getString(R.string.scan_and_stamp),
            context.getString(R.string.desc_qr_scanner),
            "Android_e_Registration_History",
            seashell
        ),
        Services(
            R.drawable.book_appointment,
            context.getString(R.string.appointment),
            context.getString(R.string.desc_book_appointment),
            "Android_Appointment",
            azureishWhite
        ),
        Services(
            R.drawable.calendar,
            context.getString(R.string.my_appointments),
            context.getString(R.string.desc_my_appointments),
            "Android_Appt_History",
            seashell
        ),
        Services(
            R.drawable.labreport,
            context.getString(R.string.lab_report),
            context.getString(R.string.desc_lab_reports),
            "Android_LR",
            seashell
        ),

        Services(
            R.drawable.pills,
            context.getString(R.string.rx),
            context.getString(R.string.desc_rx_reports),
            "Android_RX",
            aliceBlue
        ),
        Services(
            R.drawable.advice,
            context.getString(R.string.opd_enquiry),
            context.getString(R.string.desc_opd_enquiry),
            "Android_OE",
            cultured
        ),
        Services(
            R.drawable.tariff,
            context.getString(R.string.tariff_enquiry),
            context.getString(R.string.desc_tariff_enquiry),
            "Android_TD",
            azureishWhite
        ),
        Services(
            R.drawable.lab_enquiry,
            context.getString(R.string.lab_enquiry),
            context.getString(R.string.desc_lab_enquiry),
            "Android_LE",
            seashell
        ),
        Services(
            R.drawable.abha_icon,
            context.getString(R.string.abha),
            context.getString(R.string.desc_scan_and_share),
            "Android_AB_patient",
            aliceBlue
        )
    ).forEach { s ->
        // Only services enabled in the fetched remote config are shown
        if((configFetched.value || data.remoteConfigFatched) && remoteConfig[s.firebaseName].asBoolean())
            selected.add(s)
    }


    Surface(modifier = Modifier
        .fillMaxSize()
        .padding(4.dp) ){
        // The dismiss handler is remembered so it keeps the same instance. The create handler is
        // rebuilt on each recomposition.
        if (openDialogRegistrationAlert.value) {
            DialogAskForRegistration(
                onDismissRequest = remember { RegistrationAlertDismiss(openDialogRegistrationAlert) },
                onCreate = RegistrationAlertCreate(openDialogRegistrationAlert,actions),
                painter = painterResource(R.drawable.registration),
                imageDescription = stringResource(R.string.registration),
            )
        }
        // Opened only through the openDialogABHAAlert flag, which is passed down to the list
        // content below.
        if (openDialogABHAAlert.value) {
            DialogABHAAlert(
                onDismissRequest = remember { ABHAAlertDismiss(openDialogABHAAlert) },
                onLink = ABHAAlertLink(openDialogABHAAlert,actions),
                onCreate = ABHAAlertCreate(openDialogABHAAlert,actions),
                painter = painterResource(R.drawable.abha_icon),
                imageDescription = stringResource(R.string.createabha),
            )
        }
        // The Box lets the helpline button float over the scrolling list at the bottom-right
        // corner.
        Box(modifier = Modifier.fillMaxSize()){
            LazyColumn(
                content =
                PatientHomeListContent(
                    selected, context, data, actions, c, main, profileView,openDialogRegistrationAlert,
                    openDialogABHAAlert,
                ))

            // The click handler gets the outer context c and the NavController, which makeCall
            // needs for both its permission check and navigation.
            FloatingActionButton(
                onClick = HelplineCallClick(c, navController),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp),
                backgroundColor = gold,
                content = {
                    Icon(
                        Icons.Filled.Phone,
                        contentDescription = "Call Helpline",
                    )
                }
            )
        }
    }
}
/**
 * Sends a POST to the eRegistrationAllow URL with no parameters. It passes the "status" field of
 * the JSON reply to onResult. A reply that is not valid JSON, or has no "status" key, gives
 * "Error". A network failure is first passed to handleExceptions and then also gives "Error".
 * Volley delivers both callbacks on the main thread.
 */
fun checkRegistration(context: Context, onResult: (String) -> Unit) {
    val url = ServiceUrl.eRegistrationAllow.toString()
    Log.i("getDistricts11", "Request URL: $url")
    val request = StringRequest(
        Request.Method.POST,
        url,
        { response ->
            Log.i("getDistricts", "onResponse: $response")
            try {

                val jsonObject = JSONObject(response)
                val status = jsonObject.getString("status")
                Log.i("StatusValue", "Status is: $status")
                onResult(status)
            } catch (e: Exception) {
                e.printStackTrace()
                onResult("Error") // Return an error state in case of exception
            }
        },
        { error ->
            AppUtilityFunctions.handleExceptions(error, context)
            onResult("Error") // Return an error state on failure
        }
    )
    // Each attempt waits up to 50000 ms before timing out. The retry count and backoff multiplier
    // are Volley's defaults.
    request.retryPolicy = DefaultRetryPolicy(
        50000,
        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
    )
    // Add the request to the RequestQueue.
    MySingleton.getInstance(context).addToRequestQueue(request)
}
/**
 * Closing by back press or by tapping outside the dialog calls onDismissRequest. The same callback
 * is also passed to the content so it can close itself, while onLink and onCreate stay the
 * caller's choice.
 */
@Composable
fun DialogABHAAlert(
    onDismissRequest: () -> Unit,
    onLink: () -> Unit,
    onCreate: () -> Unit,
    painter: Painter,
    imageDescription: String
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // Draw a rectangle shape with rounded corners inside the dialog
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(375.dp)
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp),
            content = { DialogABHAAlertContent(
                painter,
                imageDescription,
                onLink,
                onCreate,
                onDismissRequest
            ) }
        )
    }
}
/**
 * Uses the same fixed 375 dp card as the ABHA dialog, but offers one action besides dismissing.
 */
@Composable
fun DialogAskForRegistration(
    onDismissRequest: () -> Unit,
    onCreate: () -> Unit,
    painter: Painter,
    imageDescription: String
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // Draw a rectangle shape with rounded corners inside the dialog
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(375.dp)
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp),
            content = { DialogAskForRegistrationContent(
                painter,
                imageDescription,
                onCreate,
                onDismissRequest
            ) }
        )
    }
}
/**
 * Has no action callback, so dismissing is the only way out of this dialog.
 */
@Composable
fun DialogAskForSelectHospital(
    onDismissRequest: () -> Unit,
    imageDescription: String
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // Draw a rectangle shape with rounded corners inside the dialog
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(375.dp)
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp),
            content = { DialogAskForSelectHospitalContent(
                imageDescription,
                onDismissRequest
            ) }
        )
    }
}

/**
 * The visited flag is set before the permission check, so it is stored even when the call cannot
 * be made yet.
 */
fun makeCall(context: Context, navController: NavController) {
    ManagingSharedData(navController.context).hospScreenVisited = true
    val callIntent = Intent(Intent.ACTION_CALL)
    // ACTION_CALL dials the fixed number at once without showing the dialer, which is why
    // CALL_PHONE permission is checked first.
    callIntent.data = Uri.parse("tel:104")
    // Check if the CALL_PHONE permission has been granted
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
        == PackageManager.PERMISSION_GRANTED
    ) {
        // Permission already granted, proceed with making the call
        navController.navigate(Screen.Dashboard.route, ReopenDashboardNavOptions)
        // The navigation call is issued first. The call activity is started 300 ms later on the
        // main thread, after the dashboard route has been pushed.
        Handler(Looper.getMainLooper()).postDelayed({
            context.startActivity(callIntent)

        }, 300L)
    } else {

        // Permission not granted, ask for permission
        ActivityCompat.requestPermissions(
            (context as Activity),
            arrayOf(Manifest.permission.CALL_PHONE),
            1
        )
    }
}
