/*
 * Draws the district search field and, below it, a menu of districts whose names contain the typed
 * text. The text field edits the caller's text state, so each keystroke recomposes and re-filters
 * the shared districtList. Picking an entry sets the name and id, reports the id through
 * onDistrictSelection, and closes the menu.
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

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard.districtList
import com.lanrano.himachalpradeshhmis.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DistrictDropdown(
	selectedTextDistrict: MutableState<String>,
	context: Context,
	expandedDistrict: MutableState<Boolean>,
	onDistrictSelection: (String) -> Unit,
	selectedIDDistrict: MutableState<String>,
	exposedDropdownMenuBox: ExposedDropdownMenuBoxScope
) {
		TextField(
			value = selectedTextDistrict.value,
			onValueChange = { selectedTextDistrict.value = it },
			modifier = Modifier.fillMaxWidth(),
			label = {
				Text(context.getString(R.string.search_district))
			},
			trailingIcon = {
				ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedDistrict.value)
			}
		)
		// Districts whose name contains the typed text, ignoring case
		val filteredOptions = districtList.filter { item ->
			item?.name?.contains(selectedTextDistrict.value, ignoreCase = true) == true
		}
		// With no match the menu is not composed at all. Empty text matches every named district,
		// since every string contains the empty string, while entries with a null name never
		// match.
		if (filteredOptions.isNotEmpty()) {
			// onDismissRequest does nothing, so a tap outside leaves the menu open. It closes only
			// through a selection or the box's toggle.
			exposedDropdownMenuBox.ExposedDropdownMenu(
				expanded = expandedDistrict.value,
				onDismissRequest = {},
				modifier = Modifier.height(250.dp)
			) {
				filteredOptions.forEach { item ->
					DropdownMenuItem(
						onClick = {
							selectedTextDistrict.value = item?.name.toString()
							selectedIDDistrict.value = item?.id.toString()
							onDistrictSelection(item?.id.toString())
							expandedDistrict.value = false
						},
						modifier = Modifier
							.fillMaxWidth()
							.padding(10.dp)
					) {
						item?.name?.let { name ->
							Text(name)
						}
					}
				}
			}
		}
	}
