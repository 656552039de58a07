/*
 * Exercises the Compose-based staff main screen without touch input. start stores a signed-in
 * staff user in ManagingSharedData and launches the screen the way the login screen does. nodes
 * flattens every semantics tree found in the window, and clickText invokes the OnClick action of
 * the node whose text matches. After each launch or click, idle runs the main looper so that
 * recomposition and any started activity are visible before the assertions.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.StaffMainActivity
import com.lanrano.himachalpradeshhmis.StubServer
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import com.lanrano.himachalpradeshhmis.util.ServiceUrl
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class StaffMainTest {
    companion object {
        init {
            StubServer.start()
        }
    }

    private fun open(): StaffMainActivity = start().get()

    /**
     * The username, seat number and module must be stored before setup, because the screen reads
     * them when it is created. Seat 10001 is what the doctor desk URL later ends with.
     */
    private fun start(): ActivityController<StaffMainActivity> {
        val msd = ManagingSharedData(RuntimeEnvironment.getApplication())
        msd.setUsername("drsharma")
        msd.writeSeatNo("10001")
        msd.setWhichModuleToLogin("stafflogin")
        val intent = Intent(RuntimeEnvironment.getApplication(), StaffMainActivity::class.java).putExtra("fromLoginScreen", "true")
        val activity = Robolectric.buildActivity(StaffMainActivity::class.java, intent).setup()
        idle()
        return activity
    }

    /**
     * Advances the paused main looper by one second of simulated time and runs everything
     * scheduled within it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Works depth first: a Compose root adds its whole unmerged tree with parents before children.
     * The children of every ViewGroup are searched too, so roots nested anywhere in the window are
     * found.
     */
    private fun nodes(v: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach { walk(it) } }
        // Robolectric draws nothing, so a root that a recomposition only invalidated is laid out here.
        if (v is RootForTest) { v.measureAndLayoutForTest(); walk(v.semanticsOwner.unmergedRootSemanticsNode) }
        if (v is ViewGroup) for (i in 0 until v.childCount) out += nodes(v.getChildAt(i))
        return out
    }

    /**
     * Returns the node's own Text values followed by those of every descendant, so a clickable
     * container matches the labels of its children.
     */
    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    private fun click(node: SemanticsNode) {
        // Calls the click handler directly instead of dispatching touches. The !! throws if the
        // node has the action key but no handler.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * The match uses exact string equality within the list, so a label with a trailing space, such
     * as "Who am I? ", must be passed with that space. When several nodes match, last picks the
     * latest one in pre-order, which is the innermost clickable when an outer container carries
     * the same text.
     */
    private fun clickText(activity: StaffMainActivity, text: String) =
        click(nodes(activity.window.decorView).last { SemanticsActions.OnClick in it.config && text in texts(it) })

    @Test
    fun opdLiteOpensTheDoctorDeskOnTheSeatsAddress() {
        val activity = open()
        val shown = nodes(activity.window.decorView).flatMap { texts(it) }
        // The whole list is used as the assertion message, so a failure shows everything on
        // screen.
        assertTrue("$shown", "Welcome drsharma" in shown)
        clickText(activity, "OPD Lite")
        val next = shadowOf(activity).nextStartedActivity
        // The doctor desk is built from the exact intent the click started, so it receives the
        // extras the main screen sent.
        val desk = Robolectric.buildActivity(DoctorDeskActivity::class.java, next).setup().get()
        val url = shadowOf(desk.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertEquals(ServiceUrl.DoctorDeskUrl + "10001", url)
        // Fetches the same address over HTTP on the test thread and checks that the served page
        // carries the doctor's name.
        assertTrue(URL(url).readText().contains("Dr. Anil Sharma"))
    }

    @Test
    fun whoAmIOpensTheProfileOfTheSignedInUser_keptOnReturn() {
        val controller = start()
        val activity = controller.get()
        clickText(activity, "Who am I? ")
        val shown = nodes(activity.window.decorView).flatMap { texts(it) }
        // The profile replaces the home content: the profile title and the username show, and the
        // OPD Lite tile does not.
        assertTrue("$shown", "Profile" in shown && "drsharma" in shown && "OPD Lite" !in shown)

        // the user leaves the app and comes back
        controller.pause().stop().restart().start().resume()
        idle()
        val back = nodes(activity.window.decorView).flatMap { texts(it) }
        // After stop and restart, the screen is still on the profile rather than back on the home
        // content.
        assertTrue("$back", "Profile" in back && "OPD Lite" !in back)
    }

    @Test
    fun logoutOnTheProfileTabClearsTheStaffUser() {
        val activity = open()
        // Tabs are picked out only by their semantics role. tabs[1] is the second one in
        // pre-order, and after clicking it a Logout control is present.
        val tabs = nodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
        click(tabs[1])
        clickText(activity, "Logout")
        assertNull(ManagingSharedData(activity).username)
        // Logout clears the seat as well as the username.
        assertNull(ManagingSharedData(activity).seatId)
        // Logout hands over to the patient-side login screen, which is checked by class name.
        assertEquals("com.lanrano.himachalpradeshhmis.PatientCentric.Login.LoginMainScreenActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
