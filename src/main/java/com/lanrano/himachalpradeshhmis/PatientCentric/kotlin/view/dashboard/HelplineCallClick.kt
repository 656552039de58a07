/*
 * Function object that, when invoked as a click handler, passes its stored Context and
 * NavController to makeCall.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import android.content.Context

import androidx.navigation.NavController

internal class HelplineCallClick(
    private val c: Context,
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        makeCall(c, navController)
    }
}
