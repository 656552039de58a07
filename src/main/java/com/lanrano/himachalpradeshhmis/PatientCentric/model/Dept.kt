/*
 * Holds one department entry that Gson fills from upper-case JSON keys, and lets that entry be
 * written to and restored from an Android Parcel. writeToParcel writes all eighteen strings in
 * declaration order, and Creator reads them back in that order straight into the constructor. The
 * two sequences must keep the same order and count: adding, removing or reordering a property in
 * only one place shifts every later value into the wrong field.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String that defaults to null, so a missing JSON key or a null read
 * from the parcel simply leaves null; unitCode alone is a var and can be changed after parsing.
 */
data class Dept(
    @SerializedName("ACTUALPARAMETERREFERENCEID") val actualParameterReferenceId: String? = null,
    @SerializedName("BOUNDGENDERCODE") val boundGenderCode: String? = null,
    @SerializedName("CHARGE") val charge: String? = null,
    @SerializedName("DEPTNAME") val deptName: String? = null,
    @SerializedName("HOSP_CODE") val hospCode: String? = null,
    @SerializedName("ISREFER") val isRefer: String? = null,
    @SerializedName("IS_TELECONS_UNIT") val isTeleconsUnit: String? = null,
    @SerializedName("LOCCODE") val locCode: String? = null,
    @SerializedName("LOCNAME") val locName: String? = null,
    @SerializedName("LOWERAGELIMIT") val lowerAgeLimit: String? = null,
    @SerializedName("MAXAGELIMIT") val maxAgeLimit: String? = null,
    @SerializedName("NEWPATPORTALLIMIT") val newPatPortalLimit: String? = null,
    @SerializedName("OLDPATPORTALLIMIT") val oldPatPortalLimit: String? = null,
    @SerializedName("TARIFF_ID") val tariffId: String? = null,
    @SerializedName("UNITCODE") var unitCode: String? = null,
    @SerializedName("UNIT_TYPE") val unitType: String? = null,
    @SerializedName("UNIT_TYPE_CODE") val unitTypeCode: String? = null,
    @SerializedName("WORKINGDAYS") val workingDays: String? = null
): Parcelable {

    /**
     * writeString accepts null, and readString returns it as null again, so absent values survive
     * the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actualParameterReferenceId)
        parcel.writeString(boundGenderCode)
        parcel.writeString(charge)
        parcel.writeString(deptName)
        parcel.writeString(hospCode)
        parcel.writeString(isRefer)
        parcel.writeString(isTeleconsUnit)
        parcel.writeString(locCode)
        parcel.writeString(locName)
        parcel.writeString(lowerAgeLimit)
        parcel.writeString(maxAgeLimit)
        parcel.writeString(newPatPortalLimit)
        parcel.writeString(oldPatPortalLimit)
        parcel.writeString(tariffId)
        // Writes whatever unitCode holds at this moment, including any value set after parsing.
        parcel.writeString(unitCode)
        parcel.writeString(unitType)
        parcel.writeString(unitTypeCode)
        parcel.writeString(workingDays)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Reads the fields in the same order writeToParcel writes them
    class Creator : Parcelable.Creator<Dept> {
        override fun createFromParcel(parcel: Parcel): Dept {
            // Arguments are positional, so the Nth readString fills the Nth declared property.
            return Dept(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<Dept?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dept> = Creator()
    }
}
