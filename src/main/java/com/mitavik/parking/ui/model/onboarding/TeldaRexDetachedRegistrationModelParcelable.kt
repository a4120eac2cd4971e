/*
 * Parcels a booking registration step made of a booking area and a start and end date.
 * writeToParcel writes the area's fields inline, then each Calendar through Java serialization.
 * The CREATOR reads them back in that exact order. getRegistrationModel converts the area to its
 * domain form and passes both dates through to TeldaRexDetachedRegistrationModel.
 */
package com.mitavik.parking.ui.model.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.TeldaRexDetachedRegistrationModel
import com.mitavik.core.presentation.models.onboarding.DetachedRegistrationModelParcelable
import com.mitavik.parking.ui.model.booking.parcelable.BookingAreaParcelable
import java.util.Calendar

internal class TeldaRexDetachedRegistrationModelParcelable(
    private val bookingArea: BookingAreaParcelable,
    private val startDate: Calendar,
    private val endDate: Calendar
) : DetachedRegistrationModelParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The area is written without a class name, so the reader must call
        // BookingAreaParcelable.CREATOR itself before reading the dates.
        bookingArea.writeToParcel(dest, flags)
        // Calendar implements Serializable, so writeSerializable can store it. The start date must
        // come before the end date to match the reads.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
    }

    override fun describeContents() = 0

    override fun getRegistrationModel(): DetachedRegistrationModel {
        return TeldaRexDetachedRegistrationModel(
            bookingArea = bookingArea.toDomain(),
            startDate = startDate,
            endDate = endDate
        )
    }

    companion object CREATOR :
        Parcelable.Creator<TeldaRexDetachedRegistrationModelParcelable> {
        override fun createFromParcel(parcel: Parcel): TeldaRexDetachedRegistrationModelParcelable {
            return TeldaRexDetachedRegistrationModelParcelable(
                bookingArea = BookingAreaParcelable.CREATOR.createFromParcel(parcel),
                startDate = parcel.readSerializable() as Calendar,
                endDate = parcel.readSerializable() as Calendar
            )
        }

        override fun newArray(size: Int): Array<TeldaRexDetachedRegistrationModelParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
