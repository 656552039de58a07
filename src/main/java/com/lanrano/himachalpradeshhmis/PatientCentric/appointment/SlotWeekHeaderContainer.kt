/*
 * Exposes the activity's titles container as the week header's legend layout, rather than a layout
 * taken from the header's own view.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.appointment

import android.view.View
import android.widget.LinearLayout

import com.kizitonwose.calendar.view.ViewContainer

class SlotWeekHeaderContainer(activity: SlotActivity, view: View) : ViewContainer(view) {
    val legendLayout: LinearLayout = activity.binding.titlesContainer.root
}
