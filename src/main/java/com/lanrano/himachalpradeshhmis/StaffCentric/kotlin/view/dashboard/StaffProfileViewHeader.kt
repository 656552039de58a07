/*
 * Builds the top of the staff profile list in a fixed order: a spacer, a row with the logo, the
 * "Profile" title and a profile icon, another spacer, a card with the user's details, and a final
 * spacer. The composable is an extension on LazyItemScope, so a caller must bring an instance into
 * scope with with(...) inside a lazy list item, as StaffProfileViewListContent does. The
 * ManagingSharedData passed in is only forwarded to StaffProfileViewUserCardBody.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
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

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.aliceBlue
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

internal class StaffProfileViewHeader(
    private val msd: ManagingSharedData
) {

    /**
     * The clickable Card overload used below requires opting in to ExperimentalMaterialApi.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun LazyItemScope.Content() {

        Spacer(modifier = Modifier.height(16.dp))

        // SpaceBetween pins the logo to the start and the icon to the end. The title ends up
        // centred only because both images have the same 32 dp width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.logo),
                contentDescription = "Logo",
                modifier = Modifier.size(32.dp)
            )

            Text(
                text = "Profile",
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            )

            Image(
                painter = painterResource(id = R.drawable.doctor_icon),
                contentDescription = "Profile Image",
                modifier = Modifier.size(32.dp),
                contentScale = ContentScale.Crop
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // onClick is StaffProfileViewUserCardClick, whose invoke returns Unit and does nothing
        // else. The body reads its text from msd.
        Card(
            onClick = StaffProfileViewUserCardClick,
            modifier = Modifier.padding(4.dp),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = aliceBlue,
            content = { StaffProfileViewUserCardBody(msd) }
        )

        Spacer(modifier = Modifier.height(12.dp))
    }
}
