/*
 * Draws the content of one service card from a Services item: its image resource, its name and its
 * subName, laid out in a single row.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services

// Body of a profile card: the icon, then the name over the description.
@Composable
internal fun StaffProfileViewCardBody(item: Services) {
    // CenterVertically keeps the 32 dp icon level with the middle of the two-line text block,
    // whatever the text height.
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The item's name doubles as the icon's accessibility description.
        Image(painter = painterResource(id = item.image), contentDescription = item.name, modifier = Modifier.size(32.dp))
        // The 12 dp start padding is the only gap between the icon and the text.
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Text(text = item.name, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(text = item.subName, fontSize = 13.sp)
        }
    }
}
