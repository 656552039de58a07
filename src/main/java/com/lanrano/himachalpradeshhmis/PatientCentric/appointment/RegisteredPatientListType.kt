/*
 * Keeps the generic type List<RegisteredPatientDetails> at runtime, so Gson can parse a JSON array
 * into that list.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.appointment

import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails
import com.google.gson.reflect.TypeToken

class RegisteredPatientListType : TypeToken<List<RegisteredPatientDetails>?>() {
}
