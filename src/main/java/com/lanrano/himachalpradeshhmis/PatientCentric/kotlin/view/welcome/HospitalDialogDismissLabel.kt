/*
 * Composable that draws the Dismiss button's label, read from string resources through the given
 * Context.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.lanrano.himachalpradeshhmis.R

@Composable
internal fun HospitalDialogDismissLabel(context: Context) {
        Text(context.getString(R.string.dismiss))
    }
