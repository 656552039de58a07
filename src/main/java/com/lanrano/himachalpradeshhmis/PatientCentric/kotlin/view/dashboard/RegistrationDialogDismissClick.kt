/*
 * Click handler that just forwards to the dismiss callback it holds.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

internal class RegistrationDialogDismissClick(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
