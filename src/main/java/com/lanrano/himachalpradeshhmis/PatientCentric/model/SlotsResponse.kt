/*
 * Wraps a list of Slot records with a status string, both required.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.model

data class SlotsResponse(
    val slot_list: List<Slot>,
    val status: String
)
