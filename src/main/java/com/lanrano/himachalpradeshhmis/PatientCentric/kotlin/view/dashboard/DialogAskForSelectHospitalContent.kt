/*
 * Builds the body of the alert that tells the user to pick a hospital first: a caption, the
 * kindly-select-hospital message, and an Ok button that only calls the caller's dismiss lambda.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanrano.himachalpradeshhmis.R

// Content of the "select a hospital first" alert.
@Composable
internal fun DialogAskForSelectHospitalContent(imageDescription: String, onDismissRequest: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The imageDescription parameter is shown here as plain text, not used as an image
        // description.
        Text(text = imageDescription, modifier = Modifier.padding(8.dp))
        Text(text = stringResource(R.string.kindly_select_hospital), modifier = Modifier.padding(16.dp))
        // The Ok label is a fixed literal, not a string resource, so it does not follow the app
        // language.
        TextButton(onClick = onDismissRequest) { Text(text = "Ok", color = Color.Red) }
    }
}
