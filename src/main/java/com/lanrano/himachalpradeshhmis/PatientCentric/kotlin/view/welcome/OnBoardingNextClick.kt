package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class OnBoardingNextClick(private val pageCount: MutableState<Int>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val state = pageCount
        state.value = state.value + 1
    }
}
