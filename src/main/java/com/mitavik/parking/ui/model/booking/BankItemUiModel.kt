/*
 * Carries a bank's code, display name and optional logo resource through a Parcel, written and
 * read by hand. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.mitavik.parking.ui.model.booking

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.banks.BankCode

data class BankItemUiModel(val code: BankCode, val name: String, val logo: Int?) : Parcelable {

    constructor(parcel: Parcel) : this(
        BankCode.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code.name)
        parcel.writeString(name)
        if (logo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(logo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BankItemUiModel> {
            override fun createFromParcel(parcel: Parcel): BankItemUiModel {
                return BankItemUiModel(parcel)
            }

            override fun newArray(size: Int): Array<BankItemUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
