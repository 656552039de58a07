package com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.dashboard

object PatientProfileViewPatientProfileViewInvokeInlinedItemsDefaultClosure2x1x1 : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? {
    return null
  }
}
