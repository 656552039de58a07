/*
 * Maps a list index to a key by applying the key function to the item at that index.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

class ItemKeyLookup(
        private val key: Function1<Any?, Any?>,
        private val items: List<Any?>
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    return key.invoke(items[index])
  }
}
