package com.mitavik.parking.ui.model.booking.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.booking.BarcodeBookingEntryMode
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.models.booking.BookingPaymentStatus
import com.mitavik.core.domain.models.booking.BookingStatus
import com.mitavik.core.domain.models.booking.InAppButtonEntryMode
import com.mitavik.core.domain.models.booking.UnknownEntryMode
import com.mitavik.parking.ui.model.InstructionParcelable
import com.mitavik.parking.ui.model.PriceDetailBreakdownParcelable
import com.mitavik.parking.ui.model.ZoneImageParcelable
import com.mitavik.parking.ui.model.toDomainList
import java.util.Date
import kotlinx.parcelize.parcelableCreator

internal data class BookingParcelable(
    private val id: String,
    private val zoneId: Int,
    private val provider: String,
    private val vrn: String,
    private val startDate: Date,
    private val endDate: Date,
    private val status: String,
    private val entryMode: BookingEntryModeParcelable,
    private val parkingActionId: Long,
    private val canCancel: Boolean,
    private val paymentStatus: String,
    private val prices: List<PriceDetailBreakdownParcelable>,
    private val zone: BookingZoneParcelable,
    private val reservationId: String?,
    private val paymentLink: String?,
    private val area: BookingAreaParcelable?,
    private val instructions: List<InstructionParcelable>,
    private val earlyAccessParkingActionId: Long?,
    private val images: List<ZoneImageParcelable>,
) : Parcelable {

    companion object {
        /**
         * The `?:` replaces a null from fromInstructions with an empty list, so instructions is
         * never null and writeToParcel can always write its size. area is converted only when
         * present.
         */
        fun fromDomain(domain: Booking): BookingParcelable {
            return BookingParcelable(
                domain.id,
                domain.zoneId,
                domain.provider,
                domain.vrn,
                domain.startDate,
                domain.endDate,
                domain.status.label,
                BookingEntryModeParcelable.fromDomain(domain.entryMode),
                domain.parkingActionId,
                domain.canCancel,
                domain.paymentStatus.label,
                PriceDetailBreakdownParcelable.fromDomainList(domain.prices),
                BookingZoneParcelable.fromDomain(domain.zone),
                domain.reservationId,
                domain.paymentLink,
                domain.area?.let { BookingAreaParcelable.toParcelable(it) },
                InstructionParcelable.fromInstructions(domain.instructions) ?: emptyList(),
                domain.earlyAccessParkingActionId,
                ZoneImageParcelable.fromDomainList(domain.images),
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BookingParcelable> = object : Parcelable.Creator<BookingParcelable> {
            override fun createFromParcel(parcel: Parcel): BookingParcelable {
                // Reads follow writeToParcel's order exactly. Each `!!` throws if a non-null
                // string field reads back as null, which is what a misaligned parcel would give.
                // Dates come back through readSerializable and a cast to Date.
                return BookingParcelable(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readParcelable(BookingParcelable::class.java.classLoader)!!,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    List(parcel.readInt()) {
                        // List(n) runs this lambda n times in index order, and each call consumes
                        // one element from the parcel. For example, a stored size of 2 reads two
                        // price breakdowns back to back before the zone is read.
                        PriceDetailBreakdownParcelable.CREATOR.createFromParcel(parcel)
                    },
                    parcelableCreator<BookingZoneParcelable>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else BookingAreaParcelable.CREATOR.createFromParcel(parcel),
                    List(parcel.readInt()) {
                        // Elements are read inline through the creator, matching the inline
                        // writeToParcel calls, so no class name is expected in front of each
                        // element.
                        parcelableCreator<InstructionParcelable>().createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    List(parcel.readInt()) {
                        // The images list is the last value written, so this is the final read
                        // from the parcel for a booking.
                        ZoneImageParcelable.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            override fun newArray(size: Int): Array<BookingParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The inverse of fromDomain. Nested parcelables convert themselves, and status labels are
     * resolved through the domain enums' fromLabel.
     */
    fun toDomain(): Booking {
        return Booking(
            id = id,
            zoneId = zoneId,
            provider = provider,
            vrn = vrn,
            startDate = startDate,
            endDate = endDate,
            status = BookingStatus.fromLabel(status),
            entryMode = when (entryMode) {
                is BarcodeBookingEntryModeParcelable -> BarcodeBookingEntryMode(entryMode.barcode)
                is InAppButtonEntryModeParcelable -> InAppButtonEntryMode(
                    earlyAccessParkingAction = entryMode.earlyAccessParkingAction,
                    openEnterBarrierUrl = entryMode.openEnterBarrierUrl,
                    openExitBarrierUrl = entryMode.openExitBarrierUrl,
                )
                // This branch matches UnknownEntryModeParcelable by equality, with no `is`.
                // Because the `when` is an expression with no else, it must cover every subtype,
                // so adding an entry-mode subtype stops this from compiling until a branch is
                // added.
                UnknownEntryModeParcelable -> UnknownEntryMode
            },
            parkingActionId = parkingActionId,
            canCancel = canCancel,
            paymentStatus = BookingPaymentStatus.fromLabel(paymentStatus),
            prices = prices.toDomainList(),
            zone = zone.toDomain(),
            reservationId = reservationId,
            paymentLink = paymentLink,
            area = area?.toDomain(),
            instructions = instructions.map(InstructionParcelable::toInstruction),
            earlyAccessParkingActionId = earlyAccessParkingActionId,
            images = images.map(ZoneImageParcelable::toZoneImage),
        )
    }

    /**
     * 0 declares that no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(zoneId)
        dest.writeString(provider)
        dest.writeString(vrn)
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeString(status)
        // writeParcelable writes the concrete class name before the content. This lets
        // readParcelable rebuild the correct entry-mode subtype.
        dest.writeParcelable(entryMode, flags)
        dest.writeLong(parkingActionId)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (canCancel) 1 else 0)
        dest.writeString(paymentStatus)
        // The size is written first, then each element's own writeToParcel with no class name, so
        // the reader calls PriceDetailBreakdownParcelable.CREATOR directly.
        dest.writeInt(prices.size)
        prices.forEach { it.writeToParcel(dest, flags) }
        zone.writeToParcel(dest, flags)
        // writeString accepts null and readString returns it, so these two nullable strings need
        // no presence flag.
        dest.writeString(reservationId)
        dest.writeString(paymentLink)
        // Optional values are preceded by a presence flag (0 = absent, 1 = present).
        if (area == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            area.writeToParcel(dest, flags)
        }
        dest.writeInt(instructions.size)
        instructions.forEach { it.writeToParcel(dest, flags) }
        // A flag is needed because writeLong takes a non-null Long. For example, null writes just
        // 0, while 42 writes 1 and then 42.
        if (earlyAccessParkingActionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(earlyAccessParkingActionId)
        }
        dest.writeInt(images.size)
        images.forEach { it.writeToParcel(dest, flags) }
    }
}
