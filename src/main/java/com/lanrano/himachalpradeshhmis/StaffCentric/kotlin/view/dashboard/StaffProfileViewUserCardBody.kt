/*
 * Fills the user card in StaffProfileViewHeader with two text lines read from ManagingSharedData.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

// The staff user's card: user name and employee code.
@Composable
internal fun StaffProfileViewUserCardBody(msd: ManagingSharedData) {
    // Full width plus 16 dp padding sizes the card to its parent, whatever the length of the name.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // A null username or employee code renders as empty text, so both lines still lay out
        // instead of failing.
        Text(text = msd.username ?: "", fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(text = msd.employeeCode ?: "", fontSize = 14.sp)
    }
}
