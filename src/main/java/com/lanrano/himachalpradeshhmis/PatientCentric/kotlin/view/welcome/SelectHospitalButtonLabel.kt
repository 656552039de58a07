/*
 * Draws the given text as a white 14 sp button label. The text is fixed when the instance is made,
 * so a different label needs a new instance.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Suppress("NAME_SHADOWING")
internal class SelectHospitalButtonLabel(
    private val selectHospitalButtonText: String
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        Text(
            text = selectHospitalButtonText,
            color = Color.White,
            fontSize = 14.sp
        )
    }
}
