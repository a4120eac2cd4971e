/*
 * Parcelable modes sent through the intent, choosing whether the screen reports an added or an
 * edited vehicle.
 */
package com.mitavik.account.ui.vehicles.success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class VehicleSuccessMode : Parcelable {
    @Parcelize
    object SaveNewMode : VehicleSuccessMode()
    @Parcelize
    object EditMode : VehicleSuccessMode()
}
