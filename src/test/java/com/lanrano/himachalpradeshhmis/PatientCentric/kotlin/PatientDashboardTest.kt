/*
 * Robolectric tests of the Compose patient dashboard, the hospital-info screen and the profile
 * logout, run against the stub server started in the companion init. dashboard() stores a
 * signed-in patient through ComposeUi.signIn, builds MainActivity and waits until the registration
 * card's label is in the semantics tree, so each test starts from a drawn grid. Assertions read
 * labels through ComposeUi.texts, click nodes by label and pick launched intents with
 * waitForStart, which skips unrelated ones. The tall-screen qualifier makes room for the whole
 * grid.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.LabReportsActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.Login.LoginMainScreenActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.Profile.HospitalInfoActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.ComposeUi.click
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.ComposeUi.signIn
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.ComposeUi.started
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.ComposeUi.texts
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.ComposeUi.waitForStart
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.ComposeUi.waitForText
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.aliceBlue
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard.ProfileItemClick
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.StubServer
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import hmis.stub.HospitalServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so the whole grid is laid out.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class PatientDashboardTest {
    companion object {
        /**
         * The companion's init block runs once, when the test class is first used.
         */
        init { StubServer.start() }
    }

    /**
     * A getter rather than a stored value, because Robolectric gives each test a new application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun dashboard(crNo: String): MainActivity {
        signIn(ManagingSharedData(app), crNo)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waiting for the first card's label makes sure the Compose content has been composed and
        // measured before the test reads or clicks it.
        waitForText(app.getString(R.string.online_opd_registration))
        return main
    }

    @Test
    fun gridListsTheEnabledCardsAndACardOpensItsActivity() {
        val server = HospitalServer.current()
        // The shipped data turns every service on; one is switched off here for this test.
        val config = synchronized(server) {
            // The flag is changed in the server's live data under its lock. A deep copy taken
            // under the same lock becomes the expected config, which later changes cannot alter.
            server.data.getAsJsonObject("remoteConfig").addProperty("Android_LE", false)
            server.data.getAsJsonObject("remoteConfig").deepCopy()
        }
        val main = dashboard("921020000000001")
        // Each remote flag must match whether its card label is shown; for example, Android_LE set
        // to false means the lab enquiry label must be absent.
        mapOf(
            "Android_e_Registration" to R.string.online_opd_registration, "Android_Appointment" to R.string.appointment,
            "Android_LR" to R.string.lab_report, "Android_RX" to R.string.rx, "Android_OE" to R.string.opd_enquiry,
            "Android_TD" to R.string.tariff_enquiry, "Android_LE" to R.string.lab_enquiry, "Android_AB_patient" to R.string.abha
        ).forEach { (key, name) -> assertEquals(key, config.get(key).asBoolean, app.getString(name) in texts()) }
        // The click walks up from the label to its nearest clickable ancestor; waitForStart then
        // polls, passing over other intents, until the LabReportsActivity one arrives.
        click(app.getString(R.string.lab_report))
        waitForStart(main) { it.component?.className == LabReportsActivity::class.java.name }
    }

    @Test
    fun patientWithoutCrGetsTheRegistrationPromptAndAbhaCardItsDialog() {
        // An empty CR number stands for a patient without registration, so the appointment card
        // shows a prompt instead of opening a screen.
        val main = dashboard("")
        click(app.getString(R.string.appointment))
        assertTrue(texts().toString(), app.getString(R.string.ask_for_registration) in texts())
        // started drains every queued intent, and none of them may name a component.
        assertTrue(started(main).none { it.component != null })
        click(app.getString(R.string.dismiss))
        assertFalse(app.getString(R.string.ask_for_registration) in texts())
        // The CR number is written through a new helper on the same storage; the ABHA click after
        // it must offer both link and create.
        ManagingSharedData(app).crNo = "921020000000001"
        click(app.getString(R.string.abha))
        assertTrue(app.getString(R.string.link) in texts() && app.getString(R.string.create) in texts())
    }

    @Test
    fun helplineDialsWhenAllowedAndAsksOtherwise() {
        val main = dashboard("921020000000001")
        // Without CALL_PHONE, the first click only asks for the permission, and exactly that one
        // permission.
        click("Call Helpline")
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        click("Call Helpline")
        // Moves the main looper's clock on by 300 ms so that any delayed dial action runs before
        // the intent is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val call = waitForStart(main) { it.action == Intent.ACTION_CALL }
        assertEquals("tel:104", call.data.toString())
    }

    @Test
    fun hospitalInfoShowsTheStoredHospital() {
        val msd = ManagingSharedData(app)
        // The hospital-info screen reads the hospital code from shared data; for 92104 the stub's
        // name is the one asserted.
        msd.hospCode = "92104"
        val info = Robolectric.buildActivity(HospitalInfoActivity::class.java).setup().get()
        val name = info.findViewById<TextView>(R.id.hospname)!!
        // The name arrives asynchronously, so the test polls until it is non-empty.
        StubServer.waitUntil { name.text.isNotEmpty() }
        assertEquals("Zonal Hospital Mandi", name.text.toString())
        assertTrue(info.findViewById<TextView>(R.id.hospphone)!!.text.isNotEmpty())
        // Opening the screen also stores a comma-separated location in shared data.
        assertTrue(msd.latLong!!.contains(","))
    }

    @Test
    fun logoutFromTheProfileTabClearsThePatient() {
        val main = dashboard("921020000000001")
        val msd = ManagingSharedData(main)
        // The profile click handler is called directly with a Services item made from the logout
        // icon and label, skipping the profile tab's UI.
        val actions = MainActions(NavHostController(main), main.packageName)
        val logout = Services(R.drawable.logout, app.getString(R.string.service_logout), "", "", aliceBlue)
        ProfileItemClick(logout, main, msd, mutableStateOf(false), actions).invoke()
        // Logout clears the CR number to an empty string and the login module, then starts the
        // login screen.
        assertEquals("", msd.crNo)
        assertTrue(msd.whichModuleToLogin.isNullOrEmpty())
        waitForStart(main) { it.component?.className == LoginMainScreenActivity::class.java.name }
    }
}
