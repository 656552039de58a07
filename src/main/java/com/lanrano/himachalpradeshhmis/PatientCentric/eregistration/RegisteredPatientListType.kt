package com.lanrano.himachalpradeshhmis.PatientCentric.eregistration

import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails
import com.google.gson.reflect.TypeToken

/**
 * This class is used to tell Gson how to convert a JSON array into a list of RegisteredPatientDetails objects.
 * It helps Gson understand the type when working with generic List types.
 */
class RegisteredPatientListType internal constructor() :
    TypeToken<List<RegisteredPatientDetails?>?>()
