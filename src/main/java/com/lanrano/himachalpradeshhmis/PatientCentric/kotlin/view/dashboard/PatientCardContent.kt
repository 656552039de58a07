/*
 * Shows the logged-in patient's details from ManagingSharedData as a column of text lines inside
 * the profile card.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

// Patient card of the profile tab: name, CR number, mobile number and ABHA address.
@Composable
internal fun PatientCardContent(msd: ManagingSharedData) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // A null name or mobile number shows as an empty line rather than as text.
        Text(text = msd.patName ?: "", fontWeight = FontWeight.Bold)
        Text(text = stringResource(R.string.cr_no) + ": " + msd.crNo)
        Text(text = msd.mobileNo ?: "")
        // The ABHA line is left out when the id is null or empty, so the card shows either three
        // or four lines.
        if (!msd.ndhmHealthId.isNullOrEmpty()) Text(text = msd.ndhmHealthId)
    }
}
