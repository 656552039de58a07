package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

// Action that does nothing when invoked
internal object StaffProfileViewStaffProfileViewClosure1x1x1x2 : () -> Unit {
    override fun invoke() = Unit
}
