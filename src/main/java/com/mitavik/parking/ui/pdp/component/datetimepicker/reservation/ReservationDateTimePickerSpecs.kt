/*
 * Holds the settings for one tab of the reservation date-time picker: upper and lower limits, the
 * date currently chosen and how a picked time is adjusted. It implements Parcelable by hand.
 * writeToParcel stores the four values in a fixed order, and CREATOR reads them back in that same
 * order, passing them positionally to the constructor. The two must stay aligned.
 */
package com.mitavik.parking.ui.pdp.component.datetimepicker.reservation

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimeLimit
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import java.util.Date

data class ReservationDateTimePickerSpecs(
    val maxTimeLimit: DateTimeLimit = DateTimeLimit.None,
    val minTimeLimit: DateTimeLimit = DateTimeLimit.None,
    val currentTime: Date? = null,
    val pickedTimeModifier: PickedTimeModifier = PickedTimeModifier.RoundDown,
) : Parcelable {

    /**
     * Returns a new instance and leaves this one unchanged, so callers must reassign the result,
     * as the view model does.
     */
    fun withCurrentTime(date: Date?) = copy(currentTime = date)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here (max, min, current, modifier) must match the constructor argument order used
     * in createFromParcel. A null currentTime is written as a null serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(maxTimeLimit)
        dest.writeSerializable(minTimeLimit)
        dest.writeSerializable(currentTime)
        dest.writeSerializable(pickedTimeModifier)
    }

    companion object {
        @JvmField
        val CREATOR:
            Parcelable.Creator<ReservationDateTimePickerSpecs> =
            object : Parcelable.Creator<ReservationDateTimePickerSpecs> {
                // A null read for a limit or modifier would make its non-null cast throw. Only
                // currentTime is cast as nullable.
                override fun createFromParcel(source: Parcel): ReservationDateTimePickerSpecs =
                    ReservationDateTimePickerSpecs(
                        source.readSerializable() as DateTimeLimit,
                        source.readSerializable() as DateTimeLimit,
                        source.readSerializable() as Date?,
                        source.readSerializable() as PickedTimeModifier,
                    )

                override fun newArray(size: Int): Array<ReservationDateTimePickerSpecs?> =
                    arrayOfNulls(size)
            }
    }
}
