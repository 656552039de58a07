/*
 * Draws a full-width header row with a back arrow at the left, a bold title and an outlined build
 * icon at the right. The Row uses SpaceBetween, so its three children spread across the width.
 * Only the back button passes its tap on, to the caller's onBackClick, which decides what going
 * back means. The right icon's click handler is empty.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.outlined.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.black
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.blue

@Composable
fun TopBarWithBack(
    title: String,
    onBackClick: () -> Unit
) {

    // With SpaceBetween, the arrow and the build icon sit at the edges, and the title takes the
    // space between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = { onBackClick() }) {
            Icon(
                imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = "",
                modifier = Modifier.size(32.dp),
                tint = black
            )
        }
        // TextAlign.Center centres the text only within the Text's own width, and the 16dp start
        // padding moves it to the right of the row's centre.
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = title,
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        IconButton(onClick = {}) {
            Icon(imageVector = Icons.Outlined.Build, contentDescription = "", tint = blue)
        }
    }
}
