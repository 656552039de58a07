/*
 * Routes a tap on a dashboard service by the service's firebaseName. Enquiries go straight
 * through; every other case depends on the patient having a CR number.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import android.content.Context
import androidx.compose.runtime.MutableState
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

// Card click: enquiries open for anyone; the patient's own services ask a patient without CR to register.
internal class ServiceCardClick(
    private val services: Services,
    private val context: Context,
    private val msd: ManagingSharedData,
    private val openDialogRegistrationAlert: MutableState<Boolean>,
    private val actions: MainActions,
    private val openDialogABHAAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The three enquiry names are matched first, before the CR check, so they work for a
        // patient without a CR number.
        when (services.firebaseName) {
            "Android_OE" -> actions.goToOPDEnquiry()
            "Android_TD" -> actions.goToTariffEnquiry()
            "Android_LE" -> actions.goToLabEnquiry()
            else -> if (msd.crNo == null || msd.crNo == "") {
                // A null or empty crNo raises the registration alert for any other name. For
                // example, Android_LR with an empty crNo opens no report. With a CR number, a name
                // not listed in the inner when does nothing.
                openDialogRegistrationAlert.value = true
            } else when (services.firebaseName) {
                "Android_e_Registration" -> actions.eregistation()
                "Android_e_Registration_History" -> actions.eRegistrationBooked()
                "Android_Appointment" -> actions.appointment()
                "Android_Appt_History" -> actions.appointmentBooked()
                "Android_LR" -> actions.goToLabReports()
                "Android_RX" -> actions.goToRxReports()
                "Android_AB_patient" -> openDialogABHAAlert.value = true
            }
        }
    }
}
