/*
 * Lays out the body of the hospital selection dialog: a district search box, a hospital search
 * box, and a row of Dismiss and Confirm buttons. The caller owns every MutableState, and the
 * dropdown composables read and write them directly. Picking an entry therefore updates the
 * selected text, id or code that Confirm later reads. Confirm passes the selected hospital name to
 * onConfirmation, then its code to onConfirmation2.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// District box, hospital box, then Dismiss and Confirm.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DialogHospitalSelectionContent(
    context: Context,
    expandedDistrict: MutableState<Boolean>,
    selectedTextDistrict: MutableState<String>,
    onDistrictSelection: (String) -> Unit,
    selectedIDDistrict: MutableState<String>,
    expandedHospital: MutableState<Boolean>,
    selectedTextHospital: MutableState<String>,
    selectedCodeHospital: MutableState<String>,
    onDismissRequest: () -> Unit,
    onConfirmation: (String) -> Unit,
    onConfirmation2: (String) -> Unit
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Each ExposedDropdownMenuBox passes its own scope, this, down to its dropdown, which
        // needs that scope to call ExposedDropdownMenu.
        ExposedDropdownMenuBox(
            expanded = expandedDistrict.value,
            onExpandedChange = DistrictDropdownToggle(expandedDistrict)
        ) {
            DistrictDropdown(
                selectedTextDistrict, context, expandedDistrict, onDistrictSelection, selectedIDDistrict, this
            )
        }
        // Expansion is driven by the caller's state through toggle handlers. The two boxes keep
        // separate expanded flags, so one can be open while the other is closed.
        ExposedDropdownMenuBox(
            expanded = expandedHospital.value,
            onExpandedChange = HospitalDropdownToggle(expandedHospital)
        ) {
            HospitalDropdown(
                selectedTextHospital, context, expandedHospital, selectedCodeHospital, this
            )
        }
        // Arrangement.End puts both buttons at the right edge, with Dismiss before Confirm.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = HospitalDialogDismissClick(onDismissRequest)) {
                HospitalDialogDismissLabel(context)
            }
            TextButton(
                onClick = HospitalDialogConfirmClick(
                    onConfirmation, onConfirmation2, selectedTextHospital, selectedCodeHospital
                )
            ) {
                HospitalDialogConfirmLabel(context)
            }
        }
    }
}
