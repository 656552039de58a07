package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

// Action that does nothing when invoked
internal object StaffProfileViewUserCardClick : () -> Unit {
    override fun invoke() = Unit
}
