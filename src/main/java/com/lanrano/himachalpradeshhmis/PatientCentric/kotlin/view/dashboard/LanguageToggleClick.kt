/*
 * Click handler that flips the stored app language between Hindi and English, then recreates the
 * activity.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import android.app.Activity
import android.content.Context
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

internal class LanguageToggleClick(
    private val msd: ManagingSharedData,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Only an exact "hi" switches to English; any other stored value switches to Hindi.
        if (msd.appLanguage == "hi") {
            msd.appLanguage = "en"
        } else {
            msd.appLanguage = "hi"
        }

        // Recreate the activity so the new language takes effect
        context.let {
            (it as? Activity)?.recreate()
        }
    }
}
