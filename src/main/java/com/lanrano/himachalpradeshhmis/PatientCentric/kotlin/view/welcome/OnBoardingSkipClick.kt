package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import kotlin.jvm.internal.Lambda

internal class OnBoardingSkipClick(private val actions: MainActions) : Lambda<Unit>(1),
    (Int) -> Unit {
    override fun invoke(it: Int) {
        gotoUpdate(actions)
    }
}
