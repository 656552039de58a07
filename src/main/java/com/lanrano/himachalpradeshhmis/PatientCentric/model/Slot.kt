/*
 * Models one slot record as fourteen nullable string fields, with no parsing or checks of its own.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.model

/**
 * Every field defaults to null, so any subset can be passed by name and omitted ones stay null.
 */
data class Slot(
    val DT: String? = null,
    val FREESLOTDETAIL: String? = null,
    val IPDBOOKEDSLOTS: String? = null,
    val IPDSLOTS: String? = null,
    val OPDBOOKEDSLOTS: String? = null,
    val OPDSLOTS: String? = null,
    val SHIFT: String? = null,
    val SHIFTET: String? = null,
    val SHIFTNAME: String? = null,
    val SHIFTST: String? = null,
    val SLOTDURATION: String? = null,
    val SLOTET: String? = null,
    val SLOTST: String? = null,
    val SLOTSTATUS: String? = null,
)
