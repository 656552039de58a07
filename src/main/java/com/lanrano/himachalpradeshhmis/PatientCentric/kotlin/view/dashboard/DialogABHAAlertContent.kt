/*
 * Lays out the body of the ABHA alert dialog: a fixed-height image, the create-ABHA message and a
 * centred row of three text buttons. The composable holds no state. Each button only calls the
 * lambda it was given, so closing the dialog and navigating are left to the caller, as the
 * ABHAAlert click classes do.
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
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanrano.himachalpradeshhmis.R

// Content of the ABHA alert dialog: image, message and link / create / dismiss buttons.
@Composable
internal fun DialogABHAAlertContent(
    painter: Painter,
    imageDescription: String,
    onLink: () -> Unit,
    onCreate: () -> Unit,
    onDismissRequest: () -> Unit
) {
        // fillMaxSize with centring places the content in the middle of whatever space the dialog
        // provides.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is capped at 160 dp high and scaled with Fit, so it keeps its aspect ratio
            // and is not cropped.
            Image(
                painter = painter,
                contentDescription = imageDescription,
                modifier = Modifier.height(160.dp),
                contentScale = ContentScale.Fit
            )
            // The message comes from string resources, so it follows the locale applied to the
            // app.
            Text(
                text = stringResource(R.string.createabha),
                modifier = Modifier.padding(16.dp),
            )
            // The buttons sit in the order link, create, dismiss; 8 dp padding around each leaves
            // 16 dp between neighbours.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                TextButton(
                    onClick = { onLink() },
                    modifier = Modifier.padding(8.dp) // Add spacing between buttons
                ) {
                    Text(text = stringResource(R.string.link)) // Label for the link button
                }
                TextButton(
                    onClick = { onCreate() },
                    modifier = Modifier.padding(8.dp) // Add spacing between buttons
                ) {
                    Text(text = stringResource(R.string.create)) // Label for the create button
                }
                TextButton(
                    onClick = { onDismissRequest() },
                    modifier = Modifier.padding(8.dp) // Add spacing between buttons
                ) {
                    Text(text = stringResource(R.string.no)) // Label for the cancel button
                }
            }
        }
    }
