/*
 * Collects the app's navigation actions as lambdas that screens can call with no arguments. Each
 * action either moves within the Compose navigation graph held by the NavHostController or starts
 * an Activity from that controller's context. Several actions copy patient details read through
 * ManagingSharedData into Intent extras. One LocationService is created on the first
 * nearby-hospital request and reused on later requests. Map directions try the Google Maps app
 * first and fall back to a generic view intent.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.navigation.NavHostController

import com.norrodor.sovary.qrscanner.login.LoginWithABHAAddress
import com.norrodor.sovary.qrscanner.registration.CreateAbhaActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.LabEnquiry.LabEnquiryActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.LabReportsActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.Login.LoginMainScreenActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.Login.RegistrationActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.Login.SelectCrActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.OPDEnquiry.OPDEnquiry
import com.lanrano.himachalpradeshhmis.PatientCentric.Profile.AboutUsActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.Profile.HospitalInfoActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.RxView.RxViewListActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.TariffEnquiry.TariffEnquiryActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.appointment.AppointmentActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.appointment.BookedAppointmentActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.eregistration.BookedERegistrationActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.eregistration.ERegistrationActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.location.LocationService
import com.lanrano.himachalpradeshhmis.PatientCentric.location.NearByHospitalCallBack
import com.lanrano.himachalpradeshhmis.StaffCentric.DoctorDeskActivity
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import com.lanrano.himachalpradeshhmis.util.ServiceUrl

/**
 * The lambda in goTForUpdate captures packageName to build the store listing address; the class
 * keeps no other property for it.
 */
class MainActions(private val navController : NavHostController, packageName: String) {
    /**
     * Built from the controller's context, which is the same context that starts every Activity in
     * this class.
     */
    val msd: ManagingSharedData = ManagingSharedData(navController.context)
    /**
     * Stays null until the first getNearByHospital call. After that the same instance is kept, so
     * later calls re-check the location instead of building a new service.
     */
    private var location: LocationService? = null

    /**
     * Wraps popBackStack so the lambda returns Unit instead of the Boolean that reports whether
     * anything was popped.
     */
    val popBackStack = { navController.popBackStack(); Unit }
    /**
     * navigateUp also returns a Boolean, but the declared () -> Unit type discards it.
     */
    val upPress: () -> Unit = { navController.navigateUp() }
    /**
     * Starts the login main screen with no flags, so the current task stays beneath it;
     * goToLoginActivity does the same.
     */
    val gotoOnBoarding = { val intent = Intent(navController.context, LoginMainScreenActivity::class.java)
        navController.context.startActivity(intent)
        }
    /**
     * Pops the current destination first and then opens the store listing, so the pop still
     * happens if starting the view intent fails.
     */
    val  goTForUpdate = {
        navController.popBackStack()
        try {
            // An https ACTION_VIEW with no package set lets the system choose any handler, such as
            // a store app or a browser.
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=$packageName"
                )
            )
            navController.context.startActivity(intent)
        } catch (e: Exception) {
            // A failure here, for example ActivityNotFoundException when nothing can handle the
            // URI, is only printed, and the user sees no message.
            e.printStackTrace()

        }
    }

    /**
     * GotoDashboardNavOptions supplies the builder that decides how the back stack looks after
     * reaching the dashboard.
     */
    val gotoOnDashboard = { navController.navigate(route = Screen.Dashboard.route, builder = GotoDashboardNavOptions) }

    /**
     * Records the visit before navigating. The pop makes HospitalSelect replace the current
     * destination instead of stacking on top of it.
     */
    val goToSelectHospitalScreen = {
        msd.setHospScreenVisited(true)
        navController.popBackStack()
        navController.navigate(Screen.HospitalSelect.route )
    }
    val goToLoginActivity = {
        val intent = Intent(navController.context, LoginMainScreenActivity::class.java)
        navController.context.startActivity(intent)
    }
    val goToLabReports = {
        val intent = Intent(navController.context, LabReportsActivity::class.java)
        navController.context.startActivity(intent)
    }
    val goToRxReports = {
        val intent = Intent(navController.context, RxViewListActivity::class.java)
        navController.context.startActivity(intent)
    }
    val goToOPDEnquiry = {
        val intent = Intent(navController.context, OPDEnquiry::class.java)
        navController.context.startActivity(intent)
    }
    val goToTariffEnquiry = {
        val intent = Intent(navController.context, TariffEnquiryActivity::class.java)
        navController.context.startActivity(intent)
    }
    val goToLabEnquiry = {
        val intent = Intent(navController.context, LabEnquiryActivity::class.java)
        navController.context.startActivity(intent)
    }
    /**
     * Sends the mobile number, CR number, ABHA address, hospital code, first and last name, city
     * and gender, plus the two ABDM service URLs from ServiceUrl. The receiving screen must read
     * them under these exact keys. Unlike goToABHALink, this sets no flags, so the current task
     * stays on the back stack.
     */
    val goToScanShare = {
        val intent = Intent(navController.context, LoginWithABHAAddress::class.java)
        intent.putExtra("mobileno",msd.getMobileNo())
        intent.putExtra("crno",msd.getCrNo())
        intent.putExtra("abhaAddress",
            msd.getNdhmHealthId())
        intent.putExtra("abdmlinkConfirm",
            ServiceUrl.abdmlinkConfirm)
        intent.putExtra("abhaLinkingStatus",
            ServiceUrl.abhaLinkingStatus)
        intent.putExtra("abdmlinkHosCode",
            msd.getHospCode()
        )
        intent.putExtra("Fname", msd.getPatientDetails().getFName())
        intent.putExtra("Lname", msd.getPatientDetails().getLName())
        intent.putExtra("Address", msd.getPatientDetails().getCity())
        intent.putExtra("GenderCode", msd.getPatientDetails().getGender())
        navController.context.startActivity(intent)


    }
    /**
     * Carries the same extras as goToScanShare, but NEW_TASK with CLEAR_TASK removes every
     * existing activity in the task, so pressing back on the ABHA screen cannot return here.
     */
    val goToABHALink = {
        val intent = Intent(navController.context, LoginWithABHAAddress::class.java)
        intent.putExtra("mobileno",msd.getMobileNo())
        intent.putExtra("crno",msd.getCrNo())
        intent.putExtra("abhaAddress",
            msd.getNdhmHealthId())
        intent.putExtra("abdmlinkConfirm",
            ServiceUrl.abdmlinkConfirm)
        intent.putExtra("abhaLinkingStatus",
            ServiceUrl.abhaLinkingStatus)
        intent.putExtra("abdmlinkHosCode",
            msd.getHospCode()
        )
        intent.putExtra("Fname", msd.getPatientDetails().getFName())
        intent.putExtra("Lname", msd.getPatientDetails().getLName())
        intent.putExtra("Address", msd.getPatientDetails().getCity())
        intent.putExtra("GenderCode", msd.getPatientDetails().getGender())
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        navController.context.startActivity(intent)

    }
    /**
     * Sends the same extras to CreateAbhaActivity and also clears the task, so nothing from the
     * current task remains underneath it.
     */
    val goToABHACreate = {
        val intent = Intent(navController.context, CreateAbhaActivity::class.java)
        intent.putExtra("mobileno",msd.getMobileNo())
        intent.putExtra("crno",msd.getCrNo())
        intent.putExtra("abhaAddress",
            msd.getNdhmHealthId())
        intent.putExtra("abdmlinkConfirm",
            ServiceUrl.abdmlinkConfirm)
        intent.putExtra("abhaLinkingStatus",
            ServiceUrl.abhaLinkingStatus)
        intent.putExtra("abdmlinkHosCode",
            msd.getHospCode()
        )
        intent.putExtra("Fname", msd.getPatientDetails().getFName())
        intent.putExtra("Lname", msd.getPatientDetails().getLName())
        intent.putExtra("Address", msd.getPatientDetails().getCity())
        intent.putExtra("GenderCode", msd.getPatientDetails().getGender())
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        navController.context.startActivity(intent)
    }
    val goToRegistration = {
        val intent = Intent(navController.context, RegistrationActivity::class.java)
        navController.context.startActivity(intent)
    }

    val hospitalInfo = {
        val intent = Intent(navController.context, HospitalInfoActivity::class.java)
        navController.context.startActivity(intent)
    }

    /**
     * Passes the stored value from getLatLong to the maps helper unchanged, so its format becomes
     * the navigation query as is.
     */
    val navigateToHospital = {
        Log.d( "Latlongcheck", msd.getLatLong())
        openGoogleMapsForDirections(msd.getLatLong())
    }

    val aboutUs = {
        val intent = Intent(navController.context, AboutUsActivity::class.java)
        navController.context.startActivity(intent)
    }

    /**
     * logOut runs before the login screen starts, and the text it returns is shown afterwards as a
     * toast. Clearing the task removes all earlier activities, so back cannot reach screens opened
     * before logout.
     */
    val logout = {
        val result = msd.logOut()
        val loginMainIntent =
            Intent(
                navController.context,
                LoginMainScreenActivity::class.java
            )
        loginMainIntent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        navController.context.startActivity(loginMainIntent)

        Toast.makeText(navController.context, result, Toast.LENGTH_SHORT).show()
    }

    val appointment = {
        val intent = Intent(navController.context, AppointmentActivity::class.java)
        navController.context.startActivity(intent)
    }

    val eregistation = {
        val intent = Intent(navController.context, ERegistrationActivity::class.java)
        navController.context.startActivity(intent)
    }

    val appointmentBooked = {
        val intent = Intent(navController.context, BookedAppointmentActivity::class.java)
        navController.context.startActivity(intent)
    }

    val eRegistrationBooked = {
        val intent = Intent(navController.context, BookedERegistrationActivity::class.java)
        navController.context.startActivity(intent)
    }

    val switchPatient = {
        val intent = Intent(navController.context, SelectCrActivity::class.java)
        navController.context.startActivity(intent)
    }

    /**
     * Opens a StaffCentric screen from this action set with no extras, on top of the current task.
     */
    val goToOPDLite = {
        val intent = Intent(navController.context, DoctorDeskActivity::class.java)
        navController.context.startActivity(intent)
    }


    /**
     * Builds a navigation URI with the destination as its query; for example "31.10,77.17" gives
     * google.navigation:q=31.10,77.17. Pinning the Maps package means resolveActivity returns null
     * when that app cannot handle the intent. In that case a toast is shown and the same URI is
     * offered to any handler.
     */
    private fun openGoogleMapsForDirections(destination: String) {
        // Construct the Google Maps intent
        val gmmIntentUri = Uri.parse("google.navigation:q=${destination}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        // Set the package to ensure it targets Google Maps
        mapIntent.setPackage("com.google.android.apps.maps")

        // Check if Google Maps is installed
        if (mapIntent.resolveActivity(navController.context.packageManager) != null) {
            // Open Google Maps in Navigation mode
            navController.context.startActivity(mapIntent)
        } else {
            // Google Maps not installed, show a toast and navigate to the web browser
            Toast.makeText(
                navController.context,
                "Google Maps is not installed. Navigating to web browser",
                Toast.LENGTH_SHORT
            ).show()

            // Open the URL in the web browser as a fallback
            openMapsWithWebBrowser(gmmIntentUri)
        }
    }

    /**
     * The intent has no package set, so any app registered for the URI's scheme may open it. When
     * nothing resolves, the user only sees a toast.
     */
    private fun openMapsWithWebBrowser(mapUri: Uri) {
        val browserIntent = Intent(Intent.ACTION_VIEW, mapUri)
        // Check if any web browser is available on the device
        if (browserIntent.resolveActivity(navController.context.packageManager) != null) {
            // Open the web browser for directions
            navController.context.startActivity(browserIntent)
        } else {
            // Handle the case where no web browser is available
            Toast.makeText(
                navController.context,
                "No web browser available.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * The first call creates the LocationService with the given context and callback. Later calls
     * reuse that service and ignore the context and callback passed in.
     */
    fun getNearByHospital(context: Context, main: NearByHospitalCallBack){
        if (location == null) {
            // The hospital-confirm flag is set before the service exists, so it is already true
            // when the service is constructed.
            msd.setHospConfirm(true)
            location = LocationService(context, main)
        }
        else
        {
            if (location != null) {
                // A new check starts only when none is running, so repeated calls during a check
                // change nothing, not even the confirm flag.
                if (!location!!.isChecking) {
                    msd.setHospConfirm(true)
                    location!!.checkCurrentLocation()
                }
            }
        }
    }
}
