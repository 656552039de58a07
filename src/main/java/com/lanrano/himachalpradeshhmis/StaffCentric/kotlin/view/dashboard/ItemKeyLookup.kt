/*
 * Turns a list index into the key computed for the item there.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

class ItemKeyLookup<T>(
    private val key: (item: T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
