/*
 * Carries one optional flag for text tariffs and puts it into an Android Parcel by hand. A 0 marks
 * null; otherwise a 1 is followed by 1 for true or 0 for false, and createFromParcel reads them
 * back in that order.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable

data class TariffSummary(
    var useTextTariff: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable value is present.
        val useTextTariff = this.useTextTariff
        if (useTextTariff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (useTextTariff) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TariffSummary> {
        override fun createFromParcel(parcel: Parcel): TariffSummary {
            // For true the parcel holds 1,1 and this yields true; for null it holds only 0, so the
            // second read is skipped.
            return TariffSummary(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TariffSummary?> {
            return arrayOfNulls(size)
        }
    }
}
