/*
 * Goes straight to the update step through gotoUpdate, ignoring the page index passed in.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions

internal class OnBoardingSkipClick(private val actions: MainActions) : (Int) -> Unit {
    override fun invoke(it: Int) {
        gotoUpdate(actions)
    }
}
