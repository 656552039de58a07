/*
 * Click handler for a profile service card, passed to a Card's onClick as a plain no-argument
 * function.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions

internal class StaffProfileViewCardClick(
    private val item: Services,
    private val actions: MainActions
) : () -> Unit {

    override fun invoke() {
        handleItemClick()
    }

    private fun handleItemClick() {
        when {
            // Only an item whose name equals "Logout" exactly, case included, calls
            // actions.logout().
            item.name == "Logout" -> actions.logout()
            else -> print("x is neither 1 nor 2")
        }
    }
}
