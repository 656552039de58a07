/*
 * Immutable data class grouping an Int image, three strings and a Compose background Color.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model

import androidx.compose.ui.graphics.Color

data class Services(
    val image: Int,
    val name: String,
    val subName: String,
    val firebaseName: String,
    val cardBg: Color
)
