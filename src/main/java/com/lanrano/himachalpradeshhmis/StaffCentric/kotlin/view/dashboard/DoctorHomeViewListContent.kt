/*
 * Builds lazy-list content: the private class is itself a function on LazyListScope, so an
 * instance can be passed to a lazy list builder. Invoking it adds one header item and then rows of
 * service cards. Each card's click hands its service and the navigation actions to
 * DoctorHomeViewCardClick.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

//This is used to show the Staff Side Home view . Header and list items for doctors

private class DoctorHomeViewListContent(private val filteredItemList: List<Services>,
                                        private val profileView: MutableState<Boolean>,
                                        private val msd: ManagingSharedData,
                                        private val actions: MainActions) : (LazyListScope) -> Unit {
    /**
     * Opting in is needed because the Material Card overload that takes onClick is marked
     * experimental.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(listScope: LazyListScope) {

        // The header is added as the first item, so it scrolls together with the cards.
        listScope.item {
            DoctorHomeViewHeader(profileView, msd)
        }

        // Services are shown two cards per row; the last row may hold a single card
        val cardItems = filteredItemList.windowed(2, 2, true)

        // Count is rows, not services: five services give windows [a,b],[c,d],[e], so three row
        // items follow the header.
        listScope.items(
            count = cardItems.size
        ) { index ->
            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                val cardRowItems = cardItems[index]

                // fillParentMaxWidth(0.5f) gives each card half the list width, so a lone last
                // card stays half-width at the start of its row.
                cardRowItems.forEach { cardItem ->
                    Card(
                        onClick = { DoctorHomeViewCardClick(cardItem, actions) },
                        modifier = Modifier
                            .fillParentMaxWidth(0.5f)
                            .padding(4.dp),
                        shape = RoundedCornerShape(16.dp),
                        backgroundColor = cardItem.cardBg
                    ) {
                        DoctorHomeViewCardBody(cardItem)
                    }
                }
            }
        }
    }
}
