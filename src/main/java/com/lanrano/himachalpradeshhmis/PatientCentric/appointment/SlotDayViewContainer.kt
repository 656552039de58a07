/*
 * Binds one day cell of the slot week calendar and handles taps. Taps on dates outside the range
 * are ignored. Tapping the selected date clears the date and slot. Tapping any other date selects
 * it, clears the slot, asks the activity for slots and redraws the affected cells.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.appointment

import android.view.View

import com.lanrano.himachalpradeshhmis.databinding.CalendarDayLayoutBinding
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.WeekDayPosition
import com.kizitonwose.calendar.view.ViewContainer

class SlotDayViewContainer(
    activity: SlotActivity,
    view: View
) : ViewContainer(view) {
    /**
     * Must be assigned before the cell can be clicked, because the click handler reads it and an
     * unset lateinit property throws.
     */
    lateinit var day: WeekDay
    val textView = CalendarDayLayoutBinding.bind(view).calendarDayText

    init {
        view.setOnClickListener {
            if (day.position == WeekDayPosition.RangeDate) {
                val date = activity.selectedDate
                if (date == day.date) {
                    activity.selectedDate = null
                    activity.selectedSlot = null
                    activity.binding.weekcalendarView.notifyDateChanged(date)
                } else {
                    activity.selectedDate = day.date
                    activity.selectedSlot = null
                    activity.getSlotList()
                    activity.binding.weekcalendarView.notifyDateChanged(day.date)
                    // Redraws the previously selected cell so it loses its highlight; skipped when
                    // nothing was selected before.
                    if (date != null) {
                        activity.binding.weekcalendarView.notifyDateChanged(date)
                    }
                }
            }
        }
    }
}
