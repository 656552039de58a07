/*
 * Shows the app logo above a loading text, centred on the whole screen.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanrano.himachalpradeshhmis.R

@Composable
fun LottieProgressWithText() {
    // spacedBy keeps a 16 dp gap between the logo and the text, and its CenterVertically alignment
    // centres the pair as one group.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo is fixed at 128 dp square, whatever the screen size.
        Image(painter = painterResource(R.drawable.logo), contentDescription = "Logo", modifier = Modifier.size(128.dp))
        Text(stringResource(R.string.Loading____))
    }
}
