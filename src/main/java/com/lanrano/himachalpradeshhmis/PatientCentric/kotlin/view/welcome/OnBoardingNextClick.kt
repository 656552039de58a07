/*
 * Adds one to the shared page counter on each click, so page 2 becomes 3.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import androidx.compose.runtime.MutableState

internal class OnBoardingNextClick(private val pageCount: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        val state = pageCount
        state.value = state.value + 1
    }
}
