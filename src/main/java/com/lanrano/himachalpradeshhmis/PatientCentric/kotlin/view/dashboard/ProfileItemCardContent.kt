/*
 * Renders one profile service as a row: its 40 dp icon, then a column with its bold name and grey
 * description. The same composable also hosts the select-hospital alert, which shows while the
 * shared flag is true.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services
import com.lanrano.himachalpradeshhmis.R

// Profile item card: icon, name and description; the "select a hospital first" alert while its flag is set.
@Composable
internal fun ProfileItemCardContent(openDialogHospitalSelectAlert: MutableState<Boolean>, item: Services) {
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(item.image), contentDescription = item.name, modifier = Modifier.size(40.dp))
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Text(text = item.name, fontWeight = FontWeight.Bold)
            Text(text = item.subName, fontSize = 12.sp, color = Color.Gray)
        }
        // The alert is tied to the card whose icon is hospital_info, so only that card draws it.
        // When the navigate-to-hospital item sets the same flag, the dialog still comes from this
        // card. Dismissing the dialog resets the flag to false.
        if (openDialogHospitalSelectAlert.value && item.image == R.drawable.hospital_info) {
            DialogAskForSelectHospital(
                onDismissRequest = SelectHospitalAlertDismiss(openDialogHospitalSelectAlert),
                imageDescription = androidx.compose.ui.res.stringResource(R.string.ask_for_select_hospital)
            )
        }
    }
}
