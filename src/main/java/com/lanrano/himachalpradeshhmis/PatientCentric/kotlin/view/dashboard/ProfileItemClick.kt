/*
 * Decides what a tap on a profile card does by matching the item's name against localized service
 * names.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import android.content.Context

import androidx.compose.runtime.MutableState

import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

internal class ProfileItemClick(
        private val item: Services,
        private val context: Context,
        private val msd: ManagingSharedData,
        private val openDialogHospitalSelectAlert: MutableState<Boolean>,
        private val actions: MainActions
) : Function0<Unit> {
  override fun invoke() {
    // Names are compared with context.getString results, so item names must come from the same
    // resources, in the same language, for a case to match. The help entry is matched against a
    // fixed literal instead.
    when (item.name) {
      context.getString(R.string.service_hospital_info) -> {
        // Hospital-specific screens need a selected hospital; otherwise toggle the alert
        if (msd.hospCode != null && msd.hospCode != "") {
          actions.hospitalInfo()
        } else {
          // The flag is flipped, not set. A tap with no hospital code (null or empty) shows the
          // alert, and another such tap hides it.
          openDialogHospitalSelectAlert.value = !openDialogHospitalSelectAlert.value
        }
      }
      context.getString(R.string.service_navigate_to_hospital) -> {
        if (msd.hospCode != null && msd.hospCode != "") {
          actions.navigateToHospital()
        } else {
          openDialogHospitalSelectAlert.value = !openDialogHospitalSelectAlert.value
        }
      }
      context.getString(R.string.service_about_us) -> actions.aboutUs()
      context.getString(R.string.service_logout) -> actions.logout()
      "Help / \u0938\u0939\u093e\u092f\u0924\u093e" -> showHelpBottomSheet(context)
      else -> print("x is neither 1 nor 2")
    }
  }
}
