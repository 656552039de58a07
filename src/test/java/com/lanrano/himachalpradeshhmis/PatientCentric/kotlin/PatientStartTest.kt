/*
 * Robolectric tests of what MainActivity shows first, using the stub server for data and for
 * remote config. With nobody signed in it shows a loading splash and then starts login. A
 * signed-in patient lands on the dashboard, a higher remote version shows the update screen
 * instead, and a patient with no visited hospital selection is walked through choosing one. One
 * test changes the served remote config and restores it in finally, fetching again so later tests
 * see the original value.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin

import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonPrimitive
import com.lanrano.himachalpradeshhmis.PatientCentric.Login.LoginMainScreenActivity
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.ComposeUi.click
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.ComposeUi.clickBox
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.ComposeUi.signIn
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.ComposeUi.texts
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.ComposeUi.waitForStart
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.ComposeUi.waitForText
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.StubServer
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import hmis.stub.HospitalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PatientStartTest {
    companion object {
        init { StubServer.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun launcherShowsSplashThenOpensLogin() {
        // ACTION_MAIN with no stored patient: the splash's loading text shows first, then the
        // login activity starts.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Compose content appears only after setup, so the test waits for any text before checking
        // for the loading label.
        StubServer.waitUntil { texts().isNotEmpty() }
        assertTrue(texts().toString(), app.getString(R.string.Loading____) in texts())
        waitForStart(main) { it.component?.className == LoginMainScreenActivity::class.java.name }
    }

    @Test
    fun signedInPatientStartsOnDashboard() {
        signIn(ManagingSharedData(app), "921020000000001")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitForText("Indira Gandhi Medical College and Hospital, Shimla")
        // The stored hospital's name and the nearby-hospital label mark the dashboard, and the
        // missing loading text shows the splash is gone.
        assertTrue(app.getString(R.string.nearby_hospital) in texts())
        assertFalse(app.getString(R.string.Loading____) in texts())
    }

    @Test
    fun updateScreenShowsWhenRemoteVersionIsHigher() {
        val server = HospitalServer.current()
        // This is the live object inside the server's data, so edits to it are served on the next
        // remote-config fetch.
        val config = synchronized(server) { server.data.getAsJsonObject("remoteConfig") }
        val old = config.get("Android_Version")
        try {
            synchronized(server) { config.add("Android_Version", JsonPrimitive(2.5)) }
            // fetchAndActivate is asynchronous; waiting for its task makes the new version active
            // before MainActivity starts.
            val fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate()
            StubServer.waitUntil { fetch.isComplete }
            signIn(ManagingSharedData(app), "921020000000001")
            Robolectric.buildActivity(MainActivity::class.java).setup()
            StubServer.waitUntil { texts().isNotEmpty() }
            assertTrue(texts().toString(), app.getString(R.string.update) in texts())
            // The missing registration card shows the update screen replaced the dashboard.
            assertFalse(app.getString(R.string.online_opd_registration) in texts())
        } finally {
            // Runs even when an assertion fails: puts the old version back and fetches again, so
            // later tests in the same process see the shipped value.
            synchronized(server) { config.add("Android_Version", old) }
            val fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate()
            StubServer.waitUntil { fetch.isComplete }
        }
    }

    @Test
    fun hospitalSelectedByHandIsStoredAndNotAskedAgain() {
        val msd = ManagingSharedData(app)
        // hospVisited false, with the code cleared and the placeholder name set, as for a patient
        // who has never chosen a hospital.
        signIn(msd, "921020000000001", hospVisited = false)
        msd.hospCode = ""
        msd.hospName = "Select Hospital"
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Back from any screen: a patient without a visited selection lands on it.
        controller.pause().resume()
        waitForText(app.getString(R.string.select))
        click(app.getString(R.string.select))
        waitForText(app.getString(R.string.search_district))
        // The district and hospital fields are dropdowns, so clickBox climbs to the enclosing node
        // that has both a click action and a description.
        clickBox(app.getString(R.string.search_district))
        waitForText("Shimla")
        click("Shimla")
        clickBox(app.getString(R.string.search_hospital))
        waitForText("Deen Dayal Upadhyay Zonal Hospital, Shimla")
        click("Deen Dayal Upadhyay Zonal Hospital, Shimla")
        click(app.getString(R.string.confirm))
        // Choosing the hospital and confirming writes its code and name to shared data right away.
        assertEquals("92101", msd.hospCode)
        assertEquals("Deen Dayal Upadhyay Zonal Hospital, Shimla", msd.hospName)
        click(app.getString(R.string.confirm))
        // Confirm leads to the dashboard and marks the selection as done, so later returns go there.
        assertTrue(msd.hospScreenVisited)
    }
}
