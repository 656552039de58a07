package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.lanrano.himachalpradeshhmis.R

// Content of the confirm TextButton in the hospital selection dialog.
@Composable
internal fun HospitalDialogConfirmLabel(
    context: Context
) {
        Text(
            context.getString(R.string.confirm)
        )
    }
