/*
 * Draws the top of the dashboard from values stored in ManagingSharedData. It shows the logo, the
 * patient name or a registration prompt, a language toggle, and a card for the selected hospital
 * with a nearby-search button. profileViewState decides which patient rows appear. Clicks go to
 * small callable classes that receive the actions, context or callback they need.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.aliceBlue
import com.lanrano.himachalpradeshhmis.PatientCentric.location.NearByHospitalCallBack
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

// Dashboard header: patient (or register prompt), language toggle, selected hospital, nearby search.
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DashboardHeader(
    context: Context,
    msd: ManagingSharedData,
    actions: MainActions,
    c: Context,
    main: NearByHospitalCallBack,
    profileViewState: MutableState<Boolean>
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(R.drawable.logo), contentDescription = "Logo", modifier = Modifier.size(32.dp))
        Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
            // The patient name and the switch hint appear only while profileViewState is true;
            // otherwise the register prompt takes their place. A null patName shows as empty text.
            if (profileViewState.value) {
                Text(text = msd.patName ?: "", fontWeight = FontWeight.Bold, fontSize = 16.sp)
                Text(
                    text = context.getString(R.string.switch_add_profile), color = Color.Gray, fontSize = 12.sp,
                    modifier = Modifier.padding(top = 2.dp)
                )
            } else {
                Text(text = context.getString(R.string.register_yourself), fontWeight = FontWeight.Bold, fontSize = 16.sp)
            }
        }
        TextButton(onClick = LanguageToggleClick(msd, context)) {
            // The button shows the language it switches to: "English" while the stored language is
            // "hi", and the Hindi label for any other value, including null.
            Text(text = if (msd.appLanguage == "hi") "English" else "हिंदी")
        }
    }
    // Under the same condition, a clickable switch/add-profile button appears below the row; the
    // hint above it is plain text.
    if (profileViewState.value) {
        TextButton(onClick = actions.switchPatient) { Text(context.getString(R.string.switch_add_profile)) }
    }
    // The whole card opens hospital selection, while the nearby button inside it handles its own
    // click.
    Card(
        onClick = SelectHospitalClick(actions),
        modifier = Modifier.fillMaxWidth().padding(4.dp),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = aliceBlue
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(R.drawable.hospital), contentDescription = "Hospital", modifier = Modifier.size(40.dp))
            Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
                // These texts read shared data during composition, so a value stored later appears
                // only when this composable recomposes.
                Text(text = msd.hospSelectedType, fontSize = 12.sp, color = Color.Gray)
                Text(text = msd.hospName ?: "", fontWeight = FontWeight.Bold)
            }
            // Nearby search is given the second context c and the callback main, not the context
            // used for strings.
            TextButton(onClick = NearbyHospitalClick(actions, c, main)) {
                Text(text = context.getString(R.string.nearby_hospital))
            }
        }
    }
}
