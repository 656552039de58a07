/*
 * Click handler that just calls the dismiss callback it holds.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

internal class HospitalDialogDismissClick(val onDismissRequest:()->Unit):()->Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
