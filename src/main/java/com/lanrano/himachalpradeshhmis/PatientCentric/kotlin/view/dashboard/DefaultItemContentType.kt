/*
 * Returns null for every item, which gives all list items the same content type.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

object DefaultItemContentType : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? {
    return null
  }
}
