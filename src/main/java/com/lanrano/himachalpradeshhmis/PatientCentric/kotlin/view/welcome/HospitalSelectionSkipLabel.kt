/*
 * Draws the skip button's label: the skip string from resources, in gray at 14 sp, unlike the
 * white continue label. Taking a RowScope lets an instance be passed where a button expects its
 * content lambda.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.lanrano.himachalpradeshhmis.R

@Suppress("NAME_SHADOWING")
internal class HospitalSelectionSkipLabel(
    private val context: Context
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        Text(
            text = context.getString(R.string.skip),
            color = Color.Gray,
            fontSize = 14.sp
        )
    }
}
