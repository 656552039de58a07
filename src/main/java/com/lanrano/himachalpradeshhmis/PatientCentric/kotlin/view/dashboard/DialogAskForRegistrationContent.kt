/*
 * Lays out the body of the registration prompt as a centred column: a fixed-height picture, the
 * ask-for-registration message, and a row with a create-profile button and a dismiss button. Each
 * button wraps the caller's lambda in a small function object, RegistrationDialogCreateClick or
 * RegistrationDialogDismissClick. That object only invokes the lambda, so the caller alone decides
 * what a click does.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.gold
import com.lanrano.himachalpradeshhmis.R

// Content of the registration prompt: image, message, create profile / cancel.
@Composable
internal fun DialogAskForRegistrationContent(
    painter: Painter,
    imageDescription: String,
    onCreate: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // fillMaxSize lets the content fill the space the enclosing dialog gives it. The centre
    // arrangement and alignment keep the whole group in the middle of that space.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ContentScale.Fit scales the painter to fit inside the 160 dp height while keeping its
        // aspect ratio.
        Image(painter = painter, contentDescription = imageDescription, modifier = Modifier.height(160.dp), contentScale = ContentScale.Fit)
        Text(text = stringResource(R.string.ask_for_registration), modifier = Modifier.padding(16.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            // Create is tinted with the theme's gold colour and dismiss with red, so the two
            // choices stand apart.
            TextButton(onClick = RegistrationDialogCreateClick(onCreate), modifier = Modifier.padding(8.dp)) {
                Text(text = stringResource(R.string.create_profile), color = gold)
            }
            TextButton(onClick = RegistrationDialogDismissClick(onDismissRequest), modifier = Modifier.padding(8.dp)) {
                Text(text = stringResource(R.string.dismiss), color = Color.Red)
            }
        }
    }
}
