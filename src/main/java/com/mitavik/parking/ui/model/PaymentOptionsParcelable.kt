/*
 * Carries three payment acceptance flags through an Android Parcel. writeToParcel stores each flag
 * as an int, 1 for true and 0 for false. CREATOR reads them back in the same order.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentOptionsParcelable(
    var walletAccepted: Boolean,
    var paypalAccepted: Boolean,
    var telecomProviderAccepted: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentOptionsParcelable> {
            // Reads must keep the write order: wallet, then PayPal, then telecom provider. Any
            // nonzero int counts as true.
            override fun createFromParcel(parcel: Parcel) =
                PaymentOptionsParcelable(
                    walletAccepted = parcel.readInt() != 0,
                    paypalAccepted = parcel.readInt() != 0,
                    telecomProviderAccepted = parcel.readInt() != 0
                )

            override fun newArray(size: Int) = arrayOfNulls<PaymentOptionsParcelable>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (walletAccepted) 1 else 0)
        dest.writeInt(if (paypalAccepted) 1 else 0)
        dest.writeInt(if (telecomProviderAccepted) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
