/*
 * Shared colour constants and a font family for the Compose screens.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * Each value is 0xAARRGGBB with alpha FF, so all of these colours are fully opaque.
 */
val gold = Color(0xFFFFC107)
val seashell = Color(0xFFFFF5EE)
val aliceBlue = Color(0xFFF0F8FF)
val azureishWhite = Color(0xFFDBE9F4)
val cultured = Color(0xFFF5F5F5)
val black = Color(0xFF000000)
val white = Color(0xFFFFFFFF)
val blue = Color(0xFF1565C0)
val drBlue = Color(0xFF1E88E5)
val drGreen = Color(0xFF43A047)

/**
 * Maps to the platform sans-serif family; no font file is loaded.
 */
val oneplusiconsFontFamily = FontFamily.SansSerif
