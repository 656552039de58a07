/*
 * Turns a list index into its item's content type using the given function.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

class ItemContentTypeLookup<T>(
    private val contentType: ((item: T) -> Any?),
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * An out-of-range index throws from the list lookup.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
