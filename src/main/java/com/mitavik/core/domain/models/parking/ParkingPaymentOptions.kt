/*
 * A Parcelable set of three payment-acceptance flags, all false by default. Each flag is written
 * as an int, 1 for true and 0 for false, in the order wallet, paypal, telecom provider.
 * createFromParcel reads them back in that same order and treats any non-zero int as true.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable

data class ParkingPaymentOptions(
    var walletAccepted: Boolean = false,
    var paypalAccepted: Boolean = false,
    var telecomProviderAccepted: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingPaymentOptions> =
            object : Parcelable.Creator<ParkingPaymentOptions> {
                // Kotlin evaluates arguments left to right, so the three readInt calls line up
                // with the three writes.
                override fun createFromParcel(source: Parcel): ParkingPaymentOptions? =
                    ParkingPaymentOptions(
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<ParkingPaymentOptions?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering these writes without also changing createFromParcel would swap flags between
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (walletAccepted) 1 else 0)
        dest.writeInt(if (paypalAccepted) 1 else 0)
        dest.writeInt(if (telecomProviderAccepted) 1 else 0)
    }
}
