/*
 * Fills the profile tab's lazy list: the patient header comes first, then one full-width card for
 * each profile service. Each card gets a ProfileItemClick, which navigates or toggles the shared
 * hospital-select flag. Each card body reads that same flag, so a click on one card can make an
 * alert appear from a card's content.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

import android.content.Context

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.model.Services
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.navigation.MainActions
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData

@OptIn(ExperimentalMaterialApi::class)
internal class PatientProfileListContent(
    private val filteredItemList:List<Services>,
    private val context: Context,
    private val msd: ManagingSharedData,
    private val openDialogHospitalSelectAlert: MutableState<Boolean>,
    private val actions: MainActions
):(LazyListScope)->Unit {
    override fun invoke(scope: LazyListScope) {
        // The header is added before the service items, so it always sits at the top of the list.
        scope.item { PatientProfileHeader(context, msd) }

        // One service per row
        val itemsGroup = filteredItemList.windowed(1, 1, true)

        // windowed(1, 1, true) wraps each service in its own list, e.g. [a, b, c] becomes [a],
        // [b], [c], so each row holds exactly one card.
        scope.items(itemsGroup) { itemRow ->
            Row(modifier = Modifier.fillMaxWidth()) {
                itemRow.forEach { item ->
                    // Card click handler
                    val onClick = ProfileItemClick(
                        item,
                        context,
                        msd,
                        openDialogHospitalSelectAlert,
                        actions
                    )
                    // fillParentMaxWidth(1f) lets the card span the whole list width, with the 4
                    // dp padding inside it.
                    Card(
                        onClick = onClick,
                        modifier = Modifier
                            .fillParentMaxWidth(1f)
                            .padding(4.dp),
                        shape = RoundedCornerShape(16.dp),
                        backgroundColor = item.cardBg,
                        content = { ProfileItemCardContent(
                            openDialogHospitalSelectAlert,
                            item
                        ) }
                    )
                }
            }
        }
    }


}
