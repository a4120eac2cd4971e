/*
 * Parcels a license plate and its optional country. The country is written as a presence flag plus
 * the enum name, and the private constructor reads them back in the same order.
 */
package com.mitavik.core.presentation.models.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.presentation.models.country.CountryUiModel

data class VrnPlateViewUiModel(
    val licensePlate: String,
    val licensePlateCountry: CountryUiModel?
) : Parcelable {
    /**
     * A flag of 0 means no country follows. Otherwise the name is read and resolved with valueOf,
     * which throws if it matches no CountryUiModel entry.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else CountryUiModel.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(licensePlate)
        // The flag lets the reader tell a missing country from a stored one without reading a null
        // string.
        if (licensePlateCountry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(licensePlateCountry.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VrnPlateViewUiModel> {
            override fun createFromParcel(parcel: Parcel): VrnPlateViewUiModel {
                return VrnPlateViewUiModel(parcel)
            }

            override fun newArray(size: Int): Array<VrnPlateViewUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
