package com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.dashboard

/**
 * A factory of the content types for the item. The item compositions of
 * the same type could be reused more efficiently. Note that null is a valid type
 * and items of such type will be considered compatible.
 */
object DefaultItemContentType :
    (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
