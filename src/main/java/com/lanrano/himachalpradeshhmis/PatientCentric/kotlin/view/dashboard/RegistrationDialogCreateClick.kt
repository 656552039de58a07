/*
 * Click handler that just forwards to the create callback it holds.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

internal class RegistrationDialogCreateClick(
    private val onCreate: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCreate()
    }
}
