/*
 * Draws the top of the profile tab: a spacer, then a row with the logo, the profile title and an
 * examination picture, then the patient card and a closing spacer. It has no container of its own,
 * so its pieces go straight into whatever layout calls it. Here that layout is the first item of
 * PatientProfileListContent.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.AliceBlue
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PatientProfileHeader(context: Context, msd: ManagingSharedData) {
    // Spacers of 16, 12 and 12 dp set the vertical gaps above the header row, between the row and
    // the card, and below the card.
    Spacer(Modifier.height(16.dp))
    // Header row: logo, title and profile image
    Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
    ) {
      // SpaceBetween pushes the two 32 dp images to the ends of the row, with the title between
      // them.
      Image(
              painter = painterResource(R.drawable.logo),
              contentDescription = "Logo",
              modifier = Modifier.size(32.dp)
      )
      Text(
              text = context.getString(R.string.profile),
              fontSize = 16.sp,
              fontWeight = FontWeight.Bold
      )
      Image(
              painter = painterResource(R.drawable.examination),
              contentDescription = "Profile Image",
              modifier = Modifier.size(32.dp),
              contentScale = ContentScale.Crop
      )
    }
    Spacer(Modifier.height(12.dp))
    // The card's onClick is PatientCardClick, which does nothing, so tapping the card has no
    // effect. The ExperimentalMaterialApi opt-in is needed for this clickable Card overload.
    Card(
            onClick = PatientCardClick,
            modifier = Modifier.padding(4.dp),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = AliceBlue,
            content = { PatientCardContent(msd) }
    )
    Spacer(Modifier.height(12.dp))
  }
