/*
 * Shows the staff profile screen as a lazy list inside a padded Surface that fills the screen. The
 * list content comes from StaffProfileViewListContent, given a one-item Services list for logout,
 * a ManagingSharedData built from the context, and the navigation actions.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.theme.aliceBlue
import com.lanrano.himachalpradeshhmis.R
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

@Composable
fun StaffProfileView(actions: MainActions, c: Context) {
    val msd = ManagingSharedData(c)
    // Logout is the only entry; its description text is read from resources on each composition.
    val items = listOf(
        Services(R.drawable.logout, "Logout", c.getString(R.string.service_logout_desc), "", aliceBlue)
    )
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(4.dp)
    ) {
        LazyColumn(content = StaffProfileViewListContent(items, msd, actions))
    }
}
