/*
 * Holds one parking booking and answers time-window questions about it. `isActiveAt` treats a
 * `Started` status as active whatever the date; otherwise the date must fall strictly between
 * start and end. `isBeforeEarlyEntry` and `isAfterOverstay` extend that window by fixed grace
 * minutes taken from the companion constants. `equals`, `hashCode` and `toString` are written by
 * hand over every property, including the two private grace fields, so all three stay consistent.
 */
package com.mitavik.core.domain.models.booking

import com.mitavik.core.domain.models.image.ZoneImage
import com.mitavik.core.domain.models.instructions.Instruction
import com.mitavik.core.domain.models.parking.PriceDetailBreakdown
import java.util.Date

class Booking(
    val id: String,
    val zoneId: Int,
    val provider: String,
    val vrn: String,
    val startDate: Date,
    val endDate: Date,
    val status: BookingStatus,
    val entryMode: BookingEntryMode,
    val parkingActionId: Long,
    val canCancel: Boolean,
    val paymentStatus: BookingPaymentStatus,
    val prices: List<PriceDetailBreakdown>,
    val zone: BookingZone,
    val reservationId: String?,
    val paymentLink: String?,
    val area: BookingArea?,
    val instructions: List<Instruction>,
    val images: List<ZoneImage>,
    val earlyAccessParkingActionId: Long?
) {

    /**
     * Copied from the companion defaults at construction, so as written every instance holds the
     * same values. They are still fields, so `equals`, `hashCode` and `toString` include them.
     */
    private val earlyEntryPeriod: Int = DEFAULT_EARLY_ACCESS_PERIOD_GRACE_IN_MINUTES
    private val overstayPeriod: Int = DEFAULT_OVERSTAY_PERIOD_GRACE_IN_MINUTES

    /**
     * Both comparisons are exclusive, so a date equal to `startDate` or `endDate` is not active
     * unless the status is `Started`. For a 10:00–12:00 booking, 10:00 gives false and 10:01 gives
     * true.
     */
    fun isActiveAt(date: Date): Boolean =
        status == BookingStatus.Started || (date.after(startDate) && date.before(endDate))

    /**
     * Moves `startDate` back by the grace minutes in milliseconds: the Int product 30 * 60000 =
     * 1,800,000 is widened to Long when subtracted. With a 10:00 start the cutoff is 9:30, so 9:29
     * returns true and 9:30 itself returns false.
     */
    fun isBeforeEarlyEntry(date: Date): Boolean =
        date.before(Date(startDate.time - earlyEntryPeriod * 60000))

    /**
     * Adds the 15 grace minutes to `endDate`. With a 12:00 end, 12:16 returns true and exactly
     * 12:15 returns false.
     */
    fun isAfterOverstay(date: Date): Boolean =
        date.after(Date(endDate.time + overstayPeriod * 60000))

    /**
     * Compares every property in declaration order. Nested models, lists and dates use their own
     * `equals`, so lists compare element by element and dates by milliseconds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Booking) return false
        if (id != other.id) return false
        if (zoneId != other.zoneId) return false
        if (provider != other.provider) return false
        if (vrn != other.vrn) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (status != other.status) return false
        if (entryMode != other.entryMode) return false
        if (parkingActionId != other.parkingActionId) return false
        if (canCancel != other.canCancel) return false
        if (paymentStatus != other.paymentStatus) return false
        if (prices != other.prices) return false
        if (zone != other.zone) return false
        if (reservationId != other.reservationId) return false
        if (paymentLink != other.paymentLink) return false
        if (area != other.area) return false
        if (instructions != other.instructions) return false
        if (images != other.images) return false
        if (earlyEntryPeriod != other.earlyEntryPeriod) return false
        if (overstayPeriod != other.overstayPeriod) return false
        if (earlyAccessParkingActionId != other.earlyAccessParkingActionId) return false
        return true
    }

    /**
     * Uses the 31-multiplier scheme in the same order as `equals`. Int fields are added directly,
     * and nullable fields contribute 0 when null, so equal bookings always hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + zoneId
        result = 31 * result + provider.hashCode()
        result = 31 * result + vrn.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + entryMode.hashCode()
        result = 31 * result + parkingActionId.hashCode()
        result = 31 * result + canCancel.hashCode()
        result = 31 * result + paymentStatus.hashCode()
        result = 31 * result + prices.hashCode()
        result = 31 * result + zone.hashCode()
        result = 31 * result + (reservationId?.hashCode() ?: 0)
        result = 31 * result + (paymentLink?.hashCode() ?: 0)
        result = 31 * result + (area?.hashCode() ?: 0)
        result = 31 * result + instructions.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + earlyEntryPeriod
        result = 31 * result + overstayPeriod
        result = 31 * result + (earlyAccessParkingActionId?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes the private grace periods, so logged output shows the effective entry and overstay
     * window.
     */
    override fun toString(): String =
        "Booking(id=$id, zoneId=$zoneId, provider=$provider, vrn=$vrn, startDate=$startDate, " +
            "endDate=$endDate, status=$status, entryMode=$entryMode, parkingActionId=$parkingActionId, " +
            "canCancel=$canCancel, paymentStatus=$paymentStatus, prices=$prices, zone=$zone, " +
            "reservationId=$reservationId, paymentLink=$paymentLink, area=$area, " +
            "instructions=$instructions, images=$images, earlyEntryPeriod=$earlyEntryPeriod, " +
            "overstayPeriod=$overstayPeriod, earlyAccessParkingActionId=$earlyAccessParkingActionId)"

    companion object {
        /**
         * Values are in minutes; the two window checks multiply them by 60000 to get milliseconds.
         */
        private const val DEFAULT_EARLY_ACCESS_PERIOD_GRACE_IN_MINUTES = 30
        private const val DEFAULT_OVERSTAY_PERIOD_GRACE_IN_MINUTES = 15
    }
}
