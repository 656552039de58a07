/*
 * Fills a lazy list for the staff profile screen. It adds one header item from
 * StaffProfileViewHeader, then one row per service in filteredItemList. Each row is a clickable
 * card whose body is StaffProfileViewCardBody and whose click goes to StaffProfileViewCardClick.
 * The class is itself a function taking a LazyListScope, so it can be passed wherever list content
 * of that shape is expected.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

@OptIn(ExperimentalMaterialApi::class)
internal class StaffProfileViewListContent(
    private val filteredItemList: List<Services>,
    private val msd: ManagingSharedData,
    private val actions: MainActions,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // A new StaffProfileViewHeader wrapping the same msd is created each time this runs.
        lazyListScope.item { with(StaffProfileViewHeader(msd)) { Content() } }

        // Each row holds a single service card
        val listStride = filteredItemList.windowed(
            1,
            1,
            true
        )

        // windowed(1, 1, true) turns [a, b, c] into [[a], [b], [c]], so count equals
        // filteredItemList.size; with a window of 1 the partial-windows flag changes nothing. key
        // = null leaves items keyed by position.
        lazyListScope.items(
            count = listStride.size,
            key = null,
            contentType = ItemContentTypeLookup(DefaultItemContentType, listStride),
            itemContent = { index ->
                val row = listStride[index]
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // fillParentMaxWidth(1f) makes each card as wide as the list's viewport, so a
                    // row has room for only its one card.
                    row.forEach { item ->
                        val modifier = Modifier
                            .fillParentMaxWidth(1f)
                            .padding(4.dp)

                        Card(
                            onClick = StaffProfileViewCardClick(item, actions),
                            modifier = modifier,
                            shape = RoundedCornerShape(16.dp),
                            backgroundColor = item.cardBg,
                            content = { StaffProfileViewCardBody(item) }
                        )
                    }
                }
            }
        )
    }
}
