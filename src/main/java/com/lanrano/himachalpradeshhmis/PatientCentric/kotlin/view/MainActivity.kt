/*
 * Hosts the patient-facing Compose UI. At creation it applies the stored app language, draws
 * edge-to-edge and compares a remote-config version number with the installed version. It also
 * asks for fine location permission and composes a navigation graph. On each resume it chooses a
 * route from the login flag and the hospital-visited flag, and replaces the top destination with
 * it. LocationService reports back through hospitalResultReceived, which reruns that routing once
 * a hospital is confirmed. A private login call posts a mobile number and stores the returned
 * patient records in ManagingSharedData.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.toolbox.StringRequest
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.NavGraph
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.Screen
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.PatientServicesAppUITheme
import com.lanrano.himachalpradeshhmis.PatientCentric.location.LocationService
import com.lanrano.himachalpradeshhmis.PatientCentric.location.NearByHospitalCallBack
import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import com.lanrano.himachalpradeshhmis.util.MySingleton
import com.lanrano.himachalpradeshhmis.util.ObjectHelper
import com.lanrano.himachalpradeshhmis.util.ServiceUrl
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import java.text.SimpleDateFormat
import org.json.JSONObject

/**
 * Acts as both the screen host and the NearByHospitalCallBack given to LocationService, so
 * location results come back to this instance.
 */
class MainActivity : ComponentActivity(), NearByHospitalCallBack {
    /**
     * True only when the stored whichModuleToLogin equals "patientlogin", ignoring case. onResume
     * reads it to pick a route, and NavGraph reads it through patientCentricContent.
     */
    var alreadyLogin: Boolean = false
    /**
     * Null until the first getNearByHospital call creates it. Later calls reuse the same instance.
     */
    private var location: LocationService? = null

    /**
     * Assigned inside setContent, so it is still null in onCreate. onResume and
     * PatientCentricAppUIMain do nothing while it is null.
     */
    private var navController: NavHostController? = null

    /**
     * Request code passed with every location permission request; it stays 0.
     */
    private var PERMISSION_ACCESS_FINE_LOCATION: Int = 0


    companion object {
        private const val TAG = "MainActivity"
        /**
         * Remote config key whose value is read as a Double and compared with versionName.
         */
        private const val UPDATE_ALERT_KEY = "Android_Version"
    }

    /**
     * Assigned in onCreate before firebaseRemoteConfig runs, because that method's completion
     * listener and onResume both write or read it.
     */
    lateinit var msd: ManagingSharedData
    /**
     * Set on every firebaseRemoteConfig call and handed to NavGraph at composition.
     */
    var updateRequired: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the activity is created with the chosen language. A
        // fresh ManagingSharedData is used because msd is not assigned yet; with no stored
        // language it falls back to "en".
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.forLanguageTags(ManagingSharedData(this).appLanguage ?: "en")
        )
        super.onCreate(savedInstanceState)
        // Content is laid out behind the system bars; the Box padding in PatientCentricAppUIMain
        // adds the bar insets back.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Forces light mode regardless of the device setting, which matches the fixed white status
        // bar below.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
        msd = ManagingSharedData(this)
        firebaseRemoteConfig()

        // The null check keeps the !! from throwing when no module has been stored; a null value
        // gives false.
        alreadyLogin = (msd.whichModuleToLogin != null
                && (msd.whichModuleToLogin?.equals("patientlogin", true)!!))
        // The Boolean result is ignored, so composition starts whether or not permission is
        // granted.
        requestLocationPermission(this)
        setContent {
            // rememberNavController returns the same controller across recompositions, so the
            // field keeps pointing at the graph's controller.
            navController = rememberNavController()
            PatientCentricAppUIMain(packageName = packageName)
        }
    }

    /**
     * Draws nothing if navController is still null. Otherwise it wraps the navigation content in
     * the app theme, padded by the system bar insets.
     */
    @Composable
    fun PatientCentricAppUIMain(packageName: String) {
        navController?.let {
            val context = LocalContext.current
            val systemUiController = rememberSystemUiController()
            val statusBarColor = Color.White
            val useDarkIcons = true
            // SideEffect runs after each successful composition, so the status bar is reset to
            // white with dark icons whenever this recomposes.
            SideEffect {
                systemUiController.setStatusBarColor(statusBarColor, useDarkIcons)
            }

            PatientServicesAppUITheme {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(WindowInsets.systemBars.asPaddingValues()),
                    contentAlignment = Alignment.TopStart
                ) {
                    Surface(
                        color = MaterialTheme.colors.background
                    ) {
                        patientCentricContent(this@MainActivity, it, packageName, context)
                    }
                }
            }
        }

    }

    /**
     * Returns true only when fine location is already granted. Otherwise it either shows a
     * snackbar whose ENABLE action requests permission, when the system says a rationale should be
     * shown, or requests permission at once. Both of those paths return false, even if the user
     * grants permission afterwards.
     */
    private fun requestLocationPermission(activity: Activity): Boolean {
        return if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // android.R.id.content is the root view of the activity's content, used as the
                // snackbar's anchor.
                Snackbar.make(
                    activity.findViewById<View>(android.R.id.content)!!,
                    "Grant Location Permission", Snackbar.LENGTH_LONG
                ).setAction(
                    "ENABLE"
                ) {
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        PERMISSION_ACCESS_FINE_LOCATION
                    )
                }
                    .show()
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSION_ACCESS_FINE_LOCATION
                )
            }
            false
        } else {
            true
        }
    }

    /**
     * Runs on every return to the foreground, so the route is recomputed from current shared data
     * each time.
     */
    override fun onResume() {
        super.onResume()
        firebaseRemoteConfig()
        // Example: logged in but hospScreenVisited false gives HospitalSelect. Logged in with it
        // true gives Dashboard. Not logged in gives Splash, whatever the hospital flag is.
        val screen: String =
            if (alreadyLogin && msd.hospScreenVisited) {
                Screen.Dashboard.route
            } else if(alreadyLogin && !msd.hospScreenVisited) {
                Screen.HospitalSelect.route
            }
            else {
                Screen.Splash.route
            }

        navController?.let {
            // A screen already shown is kept with its state. Otherwise the current destination is
            // popped before navigating, so onResume replaces the top screen instead of stacking
            // another.
            if (it.currentDestination?.route == screen) return
            it.popBackStack()
            it.navigate(screen)
        }
    }

    /**
     * The first call constructs LocationService with this activity as both context and callback.
     * Later calls start checkCurrentLocation again only when isChecking is false, so a check
     * already running is not restarted.
     */
    fun getNearByHospital(){
        location = if(location == null) {
            LocationService(this, this)
        } else {
            if(!location!!.isChecking) {
                location!!.checkCurrentLocation()
            }
            location
        }
    }

    /**
     * The Boolean argument is ignored. Routing is rerun only when msd.hospConfirm is set, which
     * can move the user from HospitalSelect to Dashboard once hospScreenVisited is true.
     */
    override fun hospitalResultReceived(hospitalDetails: Boolean?) {
        if(msd.hospConfirm) {
            onResume()
        }
    }

    /**
     * Intentionally does nothing, so no GPS settings dialog is shown from this activity.
     */
    override fun displayGPSSettingsDialog() {}

    /**
     * Sends patientMobileNo as a POST form field and parses the patientdetails array of the reply.
     * selectedCrNo is an index into that array, used only when more than one record comes back.
     * patientLogin is not read.
     */
    private fun updatePatientDetails(
        patientMobileNo: String, selectedCrNo: Int,
        patientLogin: Boolean
    ) {
        val url = ServiceUrl.getPatientLogin
        val activity = (this)
        val patientDetailsList: MutableList<RegisteredPatientDetails> = ArrayList()
        val listener = Response.Listener<String> { response ->
            Log.i("login", "onResponse: $response")
            val msd = ManagingSharedData(activity)

            try {
                // The reply string is turned back into bytes as ISO-8859-1 and decoded as UTF-8.
                // This restores UTF-8 text that was read as Latin-1.
                val `object` =
                    JSONObject(
                        String(
                            response.toByteArray(charset("ISO-8859-1")),
                            charset("UTF-8")
                        )
                    )
                val jArray = `object`.getJSONArray("patientdetails")
                // With an empty array only a toast is shown, and no shared data is changed.
                if (jArray.length() == 0) {
                    Toast.makeText(
                        activity, "No other record found",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    var i = 0
                    while (i < jArray.length()) {
                        // Each record starts from empty values; a key missing in it stays empty
                        var crNo = ""
                        var mobileNo = ""
                        var firstName = ""
                        var lastName = ""
                        var spouseName = ""
                        var age = ""
                        var motherName = ""
                        var gender = ""
                        var fatherName = ""
                        var email = ""
                        var stateId = ""
                        var districtId = ""
                        var ndhmHealthId = ""
                        var ndhmPatHealthId = ""
                        var middleName = ""
                        var city = ""
                        var newExpiryDate = ""
                        val object_i = jArray.getJSONObject(i)
                        if (object_i.has("crno")) {
                            crNo = object_i.getString("crno")
                        }
                        if (object_i.has("mobileNo")) {
                            mobileNo = object_i.getString("mobileNo")
                        }
                        if (object_i.has("firstName")) {
                            firstName = object_i.getString("firstName")
                        }
                        if (object_i.has("lastName")) {
                            lastName = object_i.getString("lastName")
                        }
                        if (object_i.has("middleName")) {
                            middleName = object_i.getString("middleName")
                        }
                        if (object_i.has("age")) {
                            age = object_i.getString("age")
                        }
                        if (object_i.has("gender")) {
                            gender = object_i.getString("gender")
                        }
                        if (object_i.has("fatherName")) {
                            fatherName = object_i.getString("fatherName")
                        }
                        if (object_i.has("motherName")) {
                            motherName = object_i.getString("motherName")
                        }
                        if (object_i.has("spouseName")) {
                            spouseName = object_i.getString("spouseName")
                        }
                        if (object_i.has("city")) {
                            city = object_i.getString("city")
                        }
                        if (object_i.has("stateId")) {
                            stateId = object_i.getString("stateId")
                        }
                        if (object_i.has("districtId")) {
                            districtId = object_i.getString("districtId")
                        }
                        if (object_i.has("email")) {
                            email = object_i.getString("email")
                        }
                        if (object_i.has("ndhmHealthId")) {
                            ndhmHealthId = object_i.getString("ndhmHealthId")
                        }
                        if (object_i.has("ndhmPatHealthId")) {
                            ndhmPatHealthId = object_i.getString("ndhmPatHealthId")
                        }
                        var finalName : String
                        // Example: firstName "ram" and middleName "kumar" pass "ram kumar" to
                        // capitalizeString. With no middle name, firstName is stored as is,
                        // without that call. lastName is always kept separate.
                        finalName = if (middleName != "") {
                            val nameStr =
                                "$firstName $middleName"
                            AppUtilityFunctions.capitalizeString(nameStr)
                        } else {
                            firstName
                        }
                        // Only the part before the first space is parsed, as yyyy-MM-dd, and it is
                        // rewritten as dd-MMM-yyyy. A record without regcardExp has no expiry. A
                        // parse error throws into the catch below and abandons the whole response.
                        if (object_i.has("regcardExp")) {
                            val data = object_i.getString("regcardExp").split(" ".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            val date = data[0]
                            val format = SimpleDateFormat("yyyy-MM-dd")
                            // SimpleDateFormat without a locale uses the device default, so the
                            // MMM month abbreviation follows the device language.
                            val newFormat = SimpleDateFormat("dd-MMM-yyyy")
                            val date1 = format.parse(date)
                            newExpiryDate = newFormat.format(date1!!)
                        }
                        patientDetailsList.add(
                            RegisteredPatientDetails(
                                crNo, mobileNo, finalName, lastName, age, gender,
                                fatherName, motherName, spouseName, city,
                                stateId, districtId, email, ndhmHealthId, ndhmPatHealthId,
                                newExpiryDate
                            )
                        )
                        i++
                    }
                    // Every shared-data write comes after the loop, so an exception while reading
                    // any record leaves msd untouched.
                    msd.whichModuleToLogin = "patientlogin"

                    // A single record becomes the current patient, and selectedCrNo is ignored.
                    if (patientDetailsList.size == 1) {
                        msd.patientDetails = patientDetailsList[0]
                        val patientDetails = patientDetailsList[0]
                        msd.patName = AppUtilityFunctions.capitalizeString(patientDetails.fullName)
                        msd.crNo = patientDetails.crno
                        msd.ndhmHealthId = patientDetails.ndhmhealthid
                    } else {
                        // With several records, isMultiCr is set to "1". Example: 3 records and
                        // selectedCrNo 3 fail the bounds test, so the current patient stays
                        // unchanged while the list is still saved.
                        msd.isMultiCr = "1"
                        if (selectedCrNo < patientDetailsList.size) {
                            msd.patientDetails = patientDetailsList[selectedCrNo]
                            val patientDetails = patientDetailsList[selectedCrNo]
                            msd.patName = AppUtilityFunctions.capitalizeString(patientDetails.fullName)
                            msd.crNo = patientDetails.crno
                            msd.ndhmHealthId = patientDetails.ndhmhealthid
                        }
                    }

                    // save all patient details in shared pref

                    val gson = Gson()
                    // All returned records are stored as JSON in crList, not only the selected
                    // one.
                    val patList: MutableList<RegisteredPatientDetails> = java.util.ArrayList()
                    patList.addAll(patientDetailsList)
                    val jsonString = gson.toJson(patList)
                    msd.crList = jsonString

                }
            } catch (e: java.lang.Exception) {
                Log.i(
                    "LoginException",
                    "onResponse: $e"
                )
                e.printStackTrace()
            }
        }
        // Network or server errors go to handleExceptions with this activity, then are logged.
        val errorListener = Response.ErrorListener { error ->
            AppUtilityFunctions.handleExceptions(error,activity)
            Log.i(
                "LoginError",
                "onResponse: $error"
            )
        }
        // getParams is overridden so Volley sends mobileNo as a form-encoded POST body.
        val request: StringRequest =
            object : StringRequest(Request.Method.POST, url, listener, errorListener) {
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["mobileNo"] = patientMobileNo
                    return params
                }
            }
        // Each attempt may wait 50 seconds. The library's default retry count and backoff
        // multiplier decide how many further attempts follow and how much the timeout grows on
        // each one.
        val socketTimeout = 50000 // 50 seconds
        val policy: RetryPolicy = DefaultRetryPolicy(
            socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        request.retryPolicy = policy
        MySingleton.getInstance(this).addToRequestQueue(request)
    }

    /**
     * Called from onCreate and from every onResume. Each call starts an async fetch and then
     * compares versions at once.
     */
    private fun firebaseRemoteConfig() {
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // Fetches within 120 seconds of the last one are served from the cache, so frequent
            // resumes do not each hit the network.
            minimumFetchIntervalInSeconds = 120
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        // fetch parameter values for your app.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Set only on success. A failed fetch never writes false here.
                    msd.remoteConfigFatched = task.isSuccessful
                    val updated = task.result
                    Log.d(TAG, "Config params updated: $updated")
                } else {
                    Log.d(TAG, "Fetch failed")
                }
            }

        // Reads the value active at this moment, not the one being fetched above; a fetched value
        // only takes effect on a later call. If the key has no value, asDouble gives 0.0 and
        // updateRequired ends up false.
        val latestVersion: Double = remoteConfig[UPDATE_ALERT_KEY].asDouble()
        val pInfo = this.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        val crntVersion = pInfo.versionName
        val crntVersionDo = crntVersion?.toDouble()

        // Example: remote value 2.5 with versionName "2.4" gives true; an equal or newer installed
        // version gives false.
        updateRequired = latestVersion > crntVersionDo!!
    }

    /**
     * Runs before onCreate, so msd is not available here. The locale-wrapped context makes
     * resources resolve in the stored language, with "en" as the default.
     */
    override fun attachBaseContext(newBase: Context) {

        val managingSharedData = ManagingSharedData(newBase)
        super.attachBaseContext(ObjectHelper.setLocale(newBase, managingSharedData.appLanguage ?: "en"))
    }
}

/**
 * alreadyLogin and updateRequired are plain fields, not Compose state. A later change reaches
 * NavGraph only when this function recomposes for some other reason.
 */
@Composable
fun patientCentricContent(main: MainActivity, navController: NavHostController, packageName: String, context: Context) {
    NavGraph(navController, main.alreadyLogin, main.updateRequired, packageName, context, main)
}
