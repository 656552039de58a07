/*
 * Draws a service card's body as a column: the service icon at 48 dp, its name in bold 14 sp, and
 * its description in grey 11 sp.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services

// Card body: icon, service name and description.
@Composable
internal fun ServiceCardContent(services: Services) {
    Column(modifier = Modifier.padding(12.dp)) {
        // The service name doubles as the image's content description for accessibility.
        Image(painter = painterResource(services.image), contentDescription = services.name, modifier = Modifier.size(48.dp))
        // An 8 dp top padding separates the name from the icon; the description follows with no
        // gap.
        Text(text = services.name, fontWeight = FontWeight.Bold, fontSize = 14.sp, modifier = Modifier.padding(top = 8.dp))
        Text(text = services.subName, fontSize = 11.sp, color = Color.Gray)
    }
}
