/*
 * Maps a list index to a content type by applying the function to the item at that index; an
 * out-of-range index throws.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

class ItemContentTypeLookup(
        private val contentType: Function1<Any?, Any?>,
        private val items: List<Any?>
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    return contentType.invoke(items[index])
  }
}
