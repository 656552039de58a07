/*
 * Plain data holder for a booking reply: two strings, a success flag and a message.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.model

data class BookSlotResponse(
    val APPTNO: String,
    val QUEUE: String,
    val SUCCESS: Boolean,
    val msg: String
)
