package com.lanrano.himachalpradeshhmis.PatientCentric.eregistration

import android.util.Log
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Appointments
import com.lanrano.himachalpradeshhmis.PatientCentric.model.Dept
import java.util.concurrent.atomic.AtomicReference

/**
 * Callback class that executes after fetching the latest booked appointment list.
 * It compares the selected department's unit code against the booked appointments
 * and refuses a second registration, otherwise shows the confirmation dialog to the user.
 */
internal class ERegistrationCheckCallback(
    bookedAppointments: AtomicReference<java.util.ArrayList<Appointments>?>,
    activity: ERegistrationActivity,
    firstThree: String?,
    deptName: String?,
    pos: Dept
) : Function1<String, Unit> {

    // Reference to the fetched list of booked appointments
    private val bookedAppointments: AtomicReference<java.util.ArrayList<Appointments>?> = bookedAppointments

    // Reference to the currently active ERegistrationActivity instance
    private val activity: ERegistrationActivity = activity

    // Holds the first three characters of department unit code used for comparison
    private val firstThree = firstThree

    // Name of the selected department
    private val deptName = deptName

    // Reference to the selected department's details
    private val pos = pos

    /**
     * Invoked after the latest booked appointment list is fetched.
     * Refuses a department already registered, otherwise triggers the alert dialog to confirm booking.
     */
    override fun invoke(status: String) {

        // A registration already booked in a unit with the same first three code digits is refused
        val alreadyRegistered = bookedAppointments.get()!!.any { item ->
            // Extract first 3 characters of the unit code for comparison
            val extractedUnitCode = (item.ACTUALPARAID1 ?: "").take(3)
            // Log the comparison for debugging purposes
            Log.d("CheckingListUnitCode", "Comparing $extractedUnitCode with: $firstThree")
            extractedUnitCode == firstThree
        }
        if (alreadyRegistered) {
            activity.appoinmentNotBook(deptName)
            return
        }

        // Get the currently selected patient's details
        val resiteredDetails = activity.resiteredDetails
        if (resiteredDetails != null) {
            // Show appointment booking confirmation dialog with necessary details
            activity.showAlertDialog(deptName, resiteredDetails, pos)
        }
    }
}
