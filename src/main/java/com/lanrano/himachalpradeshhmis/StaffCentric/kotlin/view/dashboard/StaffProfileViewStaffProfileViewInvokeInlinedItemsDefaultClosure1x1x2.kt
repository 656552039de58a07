package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

class StaffProfileViewStaffProfileViewInvokeInlinedItemsDefaultClosure1x1x2<T>(
    private val key: (item: T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
