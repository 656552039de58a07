package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.lanrano.himachalpradeshhmis.R

internal class HospitalSelectionScreenDialogHospitalSelectionClosure2x1x1x3x2(val context: Context): @Composable RowScope.()->Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(context.getString(R.string.dismiss))
    }
}
