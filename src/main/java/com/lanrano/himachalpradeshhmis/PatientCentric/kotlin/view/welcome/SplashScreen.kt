/*
 * Shows a full-screen surface, padded by 16 dp, holding LottieProgressWithText, and after a 3000
 * ms wait calls gotoOnBoarding on the given MainActions.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import kotlinx.coroutines.delay

@Composable
fun SplashScreenView(actions: MainActions){
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
    ) {
        LottieProgressWithText()
    }
    // produceState starts this coroutine when the screen enters composition and cancels it if the
    // screen leaves first, so leaving before 3000 ms skips navigation; the returned state is never
    // read.
    produceState(initialValue = -1) {
        delay(3000)
        actions.gotoOnBoarding()
    }
}
