/*
 * Wraps Compose content in a Material light theme with the shared blue, gold and white.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

@Composable
fun PatientServicesAppUITheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = lightColors(primary = blue, secondary = gold, background = white), content = content)
}

val AliceBlue = aliceBlue
/**
 * This Blue is a separate, darker constant, not the lowercase blue used as primary.
 */
val Blue = androidx.compose.ui.graphics.Color(0xFF0D47A1)
