/*
 * Fills the dashboard's lazy list: first a header item, then the service cards laid out two per
 * row. It is a function object over LazyListScope, so a LazyColumn can take it as its content.
 * Each card gets a ServiceCardClick built from the same shared state. A click can therefore open
 * the registration or ABHA alert by setting MutableState flags that the caller passes in.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.PatientCentric.location.NearByHospitalCallBack
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

/**
 * context and c are separate parameters: context goes to both the header and the cards, c only to
 * the header.
 */
internal class PatientHomeListContent(
    private val filteredItemList: List<Services>,
    private val context: Context,
    private val msd: ManagingSharedData,
    private val actions: MainActions,
    private val c: Context,
    private val main: NearByHospitalCallBack,
    private val profileViewState: MutableState<Boolean>,
    private val openDialogRegistrationAlert: MutableState<Boolean>,
    private val openDialogABHAAlert: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(lazyListScope: LazyListScope) {

        lazyListScope.item {
            DashboardHeader(
                context,
                msd,
                actions,
                c,
                main,
                profileViewState
            )
        }

        // Group the services into rows of two, keeping a trailing partial row
        val rows = filteredItemList.windowed(2, 2, true)
        // Worked example: five services give the rows [a, b], [c, d] and [e]. The last, partial
        // row holds one half-width card and leaves the rest of the row empty.
        lazyListScope.items(rows) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // fillParentMaxWidth(0.5f) sizes each card to half the list's width, so two cards
                // share a row. The 4 dp padding comes after the size, so it is taken inside that
                // half.
                for (services in it) {
                    // Inner loop to iterate through each column
                    Card(
                        onClick = ServiceCardClick(
                            services,
                            context,
                            msd,
                            openDialogRegistrationAlert,
                            actions,
                            openDialogABHAAlert
                        ),
                        modifier = Modifier
                            .fillParentMaxWidth(0.5f)
                            .padding(4.dp),
                        shape = RoundedCornerShape(16.dp),
                        backgroundColor = services.cardBg,
                        content = { ServiceCardContent(services) }
                    )
                }

            }
        }
    }
}
