/*
 * Pairs an Appointments list with a status string, both required and non-null.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.model

data class SlotBookedDetailResposnse (
	val appointments_list : List<Appointments>,
	val status : String
)
