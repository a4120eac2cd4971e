/*
 * Carries two boolean flags as Extras that can be parcelled, both false by default; the
 * constructor and writeToParcel must agree on field order.
 */
package com.mitavik.core.presentation.models.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.presentation.Extras

data class UserConsentRequestExtras(
    val isTriggeredOutOfRegistrationFlow: Boolean = false,
    val goToActivity: Boolean = false
) : Extras(), Parcelable {
    /**
     * Reads the flags in the order writeToParcel writes them; any nonzero int counts as true, so
     * swapping either order silently exchanges the two flags.
     */
    constructor(parcel: Parcel) : this(
        isTriggeredOutOfRegistrationFlow = parcel.readInt() != 0,
        goToActivity = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as the ints 1 or 0, which the Parcel constructor turns back into
        // booleans.
        parcel.writeInt(if (isTriggeredOutOfRegistrationFlow) 1 else 0)
        parcel.writeInt(if (goToActivity) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserConsentRequestExtras> {
        override fun createFromParcel(parcel: Parcel): UserConsentRequestExtras {
            return UserConsentRequestExtras(parcel)
        }

        override fun newArray(size: Int): Array<UserConsentRequestExtras?> {
            return arrayOfNulls(size)
        }
    }
}
