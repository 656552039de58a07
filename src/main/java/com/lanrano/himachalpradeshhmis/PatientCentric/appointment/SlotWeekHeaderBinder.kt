/*
 * Labels the calendar's week header so its seven day titles start at the weekday of currentDate
 * instead of a fixed first day. The order is set by the date given at construction, not by the
 * Week being bound.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.appointment

import android.view.View
import android.widget.TextView

import androidx.core.view.children

import com.kizitonwose.calendar.core.Week
import com.kizitonwose.calendar.view.WeekHeaderFooterBinder

import java.time.DayOfWeek
import java.time.LocalDate

class SlotWeekHeaderBinder(private val currentDate : LocalDate,private val activity : SlotActivity) : WeekHeaderFooterBinder<SlotWeekHeaderContainer> {

    override fun create(view: View): SlotWeekHeaderContainer {
        return SlotWeekHeaderContainer(activity,view)
    }

    override fun bind(container: SlotWeekHeaderContainer, data: Week) {

        val dayofWeek = currentDate.dayOfWeek.value

        // Day titles starting from the current day of the week
        val daysOfWeek : MutableList<String> = mutableListOf()
        for(i in 0.. 6){
            // DayOfWeek runs from 1 (Monday) to 7 (Sunday), and ((d+i-1)%7)+1 wraps past Sunday.
            // For Thursday, d=4 gives 4,5,6,7,1,2,3, that is Thu to Wed, each cut to a capitalised
            // three-letter name.
            daysOfWeek.add(DayOfWeek.of(((dayofWeek+i-1)%7)+1).name.take(3).lowercase().replaceFirstChar { it.uppercase() })
        }

        // Every child is cast to TextView, so a child that is not a TextView throws; children past
        // the seventh keep their text.
        container.legendLayout.children.map { it as TextView }.forEachIndexed{
            index,textView ->
            if(index < daysOfWeek.size){
                textView.text = daysOfWeek[index]
            }
        }

    }
}
