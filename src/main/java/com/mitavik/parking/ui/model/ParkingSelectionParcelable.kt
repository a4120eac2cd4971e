/*
 * Base for parcelable forms of a parking selection that convert back to their ParkingSelection
 * subtype T.
 */
package com.mitavik.parking.ui.model

import android.os.Parcelable
import com.mitavik.core.domain.models.service.ParkingSelection

abstract class ParkingSelectionParcelable<T : ParkingSelection> : Parcelable {
    abstract fun toParkingSelection(): T
}
