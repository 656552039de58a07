/*
 * A flat model of one appointment record, with one nullable property per server field, so Gson can
 * map JSON keys onto it by name. The two secondary constructors fill only the fields their screens
 * need and leave every other field null. Parcelling does not write the fields one by one:
 * writeToParcel turns the whole object into a single Gson string, and the Creator parses that
 * string back, so the parcel format follows the property list by itself.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

/**
 * One row of appointments_list, the server's field names in its order (LOCATION, TOKEN_NO and
 * ROOM_NO last). Every field is a nullable String defaulting to null.
 */
data class Appointments(
    val ACTUALPARAID1: String? = null,
    val ACTUALPARAID2: String? = null,
    val ACTUALPARAID3: String? = null,
    val ACTUALPARAID4: String? = null,
    val ACTUALPARAID5: String? = null,
    val ACTUALPARAID6: String? = null,
    val ACTUALPARAID7: String? = null,
    val ACTUALPARANAME1: String? = null,
    val ACTUALPARANAME2: String? = null,
    val ACTUALPARANAME3: String? = null,
    val ACTUALPARANAME4: String? = null,
    val ACTUALPARANAME5: String? = null,
    val ACTUALPARANAME6: String? = null,
    val ACTUALPARANAME7: String? = null,
    val APPOINTMENTDATE: String? = null,
    val APPOINTMENTFORID: String? = null,
    val APPOINTMENTID: String? = null,
    val APPOINTMENTMODE: String? = null,
    val APPOINTMENTNO: String? = null,
    val APPOINTMENTQUEUENO: String? = null,
    val APPOINTMENTSTATUS: String? = null,
    val APPOINTMENTTIME: String? = null,
    val APPOINTMENTTYPEID: String? = null,
    val EMAILID: String? = null,
    val HOSPCODE: String? = null,
    val ISFEESPAID: String? = null,
    val MOBILENO: String? = null,
    val PATAGE: String? = null,
    val PATAGEUNIT: String? = null,
    val PATCATEGORY: String? = null,
    val PATCRNO: String? = null,
    val PATFIRSTNAME: String? = null,
    val PATGENDERCODE: String? = null,
    val PATGUARDIANNAME: String? = null,
    val PATLASTNAME: String? = null,
    val PATMIDDLENAME: String? = null,
    val REMARKS: String? = null,
    val SHIFTID: String? = null,
    val SLOTET: String? = null,
    val SLOTST: String? = null,
    val LOCATION: String? = null,
    val TOKEN_NO: String? = null,
    val ROOM_NO: String? = null
) : Parcelable {

    /** The appointment list's names: speciality@subSpeciality of ACTUALPARANAME1. */
    constructor(
        speciality: String?, subSpeciality: String?, appointmentNo: String?, patientCrNo: String?,
        patFirstname: String?, patLastname: String?, date: String?, time: String?
    ) : this(ACTUALPARANAME1 = speciality, LOCATION = subSpeciality, APPOINTMENTNO = appointmentNo,
        PATCRNO = patientCrNo, PATFIRSTNAME = patFirstname, PATLASTNAME = patLastname,
        APPOINTMENTDATE = date, APPOINTMENTTIME = time)

    /** The e-registration's names: dept@location of ACTUALPARANAME1. */
    constructor(
        parameterReferenceId: String?, appointmentNo: String?, appointmentDate: String?,
        appointmentTime: String?, deptName: String?, location: String?, mobileNo: String?,
        patCRNO: String?, patFirstName: String?, patLastName: String?
    ) : this(ACTUALPARAID1 = parameterReferenceId, APPOINTMENTNO = appointmentNo,
        APPOINTMENTDATE = appointmentDate, APPOINTMENTTIME = appointmentTime, ACTUALPARANAME1 = deptName,
        LOCATION = location, MOBILENO = mobileNo, PATCRNO = patCRNO, PATFIRSTNAME = patFirstName,
        PATLASTNAME = patLastName)

    /** Written as one JSON string, so the field list is kept in one place. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Gson leaves null properties out by default, so unset fields are absent from the string
        // and come back as null.
        parcel.writeString(Gson().toJson(this))
    }

    // 0 because the parcel carries only a string and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Must read exactly what writeToParcel wrote: one string, parsed back into an Appointments by
    // Gson.
    class Creator : Parcelable.Creator<Appointments> {
        override fun createFromParcel(parcel: Parcel): Appointments {
            // A string like {"APPOINTMENTNO":"12"} yields an object with APPOINTMENTNO "12" and
            // every other field null.
            return Gson().fromJson(parcel.readString(), Appointments::class.java)
        }

        override fun newArray(size: Int): Array<Appointments?> {
            // Android uses this to build typed arrays; every slot starts null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Appointments> = Creator()
    }
}
