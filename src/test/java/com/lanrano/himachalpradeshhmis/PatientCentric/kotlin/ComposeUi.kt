package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lanrano.himachalpradeshhmis.StubServer
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData
import org.robolectric.Shadows.shadowOf

/** Reads and clicks Compose screens (all windows, dialogs and popups too) through semantics. */
object ComposeUi {
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val f = wmg.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(f.get(wmg) as List<View>)
    }

    private fun composeRoots(v: View): List<RootForTest> =
        (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) } else emptyList())

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    fun nodes(): List<SemanticsNode> =
        windows().flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun labels(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    fun texts(): List<String> = nodes().flatMap { labels(it) }

    /** Clicks the dropdown box (a clickable node with a description) around the field labelled [label]. */
    fun clickBox(label: String) {
        var n: SemanticsNode? = nodes().last { label in labels(it) }
        while (n != null && (n.config.getOrNull(SemanticsActions.OnClick) == null ||
                n.config.getOrNull(SemanticsProperties.ContentDescription) == null)) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the nearest clickable node around the last node labelled [label] (its [index]th one when given). */
    fun click(label: String, index: Int = -1) {
        val found = nodes().filter { label in labels(it) }
        var n: SemanticsNode? = if (index < 0) found.last() else found[index]
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitForText(text: String) {
        try {
            // Robolectric draws nothing, so a root that a recomposition only invalidated is laid out here.
            StubServer.waitUntil { windows().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }; text in texts() }
        } catch (e: AssertionError) {
            throw AssertionError("no '$text' in ${texts()}")
        }
    }

    /** Waits for a started activity that matches, skipping others (e.g. the permission request). */
    fun waitForStart(activity: Activity, match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        StubServer.waitUntil {
            while (found == null) {
                val i = shadowOf(activity).nextStartedActivity ?: break
                if (match(i)) found = i
            }
            found != null
        }
        return found!!
    }

    fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /** A patient signed in as the login screen stores one. */
    fun signIn(msd: ManagingSharedData, crNo: String, hospVisited: Boolean = true) {
        msd.whichModuleToLogin = "patientlogin"
        msd.crNo = crNo
        msd.patName = "Ramesh Kumar"
        msd.mobileNo = "9000000000"
        msd.hospCode = "92102"
        msd.hospName = "Indira Gandhi Medical College and Hospital, Shimla"
        msd.hospScreenVisited = hospVisited
    }
}
