/*
 * Draws the hospital search field and a menu of hospitals whose names contain the typed text,
 * ignoring case. It filters the shared hospitalList on each recomposition and writes only to the
 * caller's state. A pick sets the hospital name and code and closes the menu; the Confirm button
 * in DialogHospitalSelectionContent later reads those values.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard.hospitalList
import com.lanrano.himachalpradeshhmis.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun HospitalDropdown(selectedTextHospital: MutableState<String>, context: Context, expandedHospital: MutableState<Boolean>, selectedCodeHospital: MutableState<String>, boxScope: ExposedDropdownMenuBoxScope) {
        TextField(
            selectedTextHospital.value,
            { selectedTextHospital.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(context.getString(R.string.search_hospital)) },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = expandedHospital.value
                )
            },
        )
        // Example: the typed text "gen" matches a name containing "General" but not a name without
        // those letters. Empty text matches every hospital with a non-null name.
        val filteredOptions = hospitalList.filter {
            it?.hospName?.contains(selectedTextHospital.value, ignoreCase = true) == true
        }
        // If no hospital matches, no menu is shown; the 200 dp height caps the menu's size.
        if (!filteredOptions.isNullOrEmpty()) {


            // Dropdown menu with filtered options
            boxScope.ExposedDropdownMenu(
                expanded = expandedHospital.value,
                onDismissRequest = {},
                modifier = Modifier.height(200.dp)
            ) {

                filteredOptions.forEach { item ->
                    DropdownMenuItem(
                        {
                            // Typing only changes the name state. The code changes only when an
                            // entry is picked here, so Confirm sends the code of the last picked
                            // entry.
                            selectedTextHospital.value = item?.hospName.toString()
                            selectedCodeHospital.value = item?.hospCode.toString()
                            expandedHospital.value = false
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                    ) {
                        item?.hospName?.let { Text(it) }
                    }
                }


            }
        }

    }
