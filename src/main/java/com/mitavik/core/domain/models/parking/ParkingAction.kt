/*
 * A parking session model that is passed between Android components as a Parcel. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so the two lists must always change together. Nullable numbers, booleans and nested
 * parcelables are preceded by a presence int, while Strings and Dates rely on Parcel's own null
 * handling. equals, hashCode and toString cover only the constructor properties, so the countdown
 * fields in the body are neither compared nor parcelled.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.vehicle.Vehicle
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor property has a default, so ParkingAction() is valid with all values null and
 * canCancel false. vehicleId, vehicle and signageCode are var and feed hashCode, so changing them
 * on an instance held in a hash-based collection changes its hash.
 */
data class ParkingAction(
    val id: Long? = null,
    val zone: Zone? = null,
    val startLocal: Date? = null,
    val stopLocal: Date? = null,
    val nowLocal: Date? = null,
    val nowUtc: Date? = null,
    val priceDetailBreakdownV2: List<PriceDetailBreakdown>? = null,
    val canStop: Boolean? = null,
    val canExtend: Boolean? = null,
    val canCancel: Boolean = false,
    var vehicleId: Long? = null,
    val vehicleVrn: String? = null,
    var vehicle: Vehicle? = null,
    val masterId: Long? = null,
    val startUtc: Date? = null,
    val stopUtc: Date? = null,
    val timeZoneStandardName: String? = null,
    val parkingDetails: ParkingDetails? = null,
    val activationType: String? = null,
    val identifier: String? = null,
    val behalfOfUserId: Int? = null,
    val behalfOfUser: BehalfOfUser? = null,
    val status: String? = null,
    val externalId: Long? = null,
    val isExtending: Boolean? = null,
    val eligibilityProfile: String? = null,
    val isAutoStop: Boolean? = null,
    var signageCode: String? = null
) : Parcelable {
    // Falls back to a vehicle built from the id and VRN when none is attached.
    val vehicleOrBuild: Vehicle?
        get() = if (vehicle == null && vehicleId != null && vehicleVrn != null) {
            // A new Vehicle is built on each read, so two reads return distinct instances. For
            // example, vehicle=null, vehicleId=7 and vehicleVrn="AB12" yield Vehicle(id=7,
            // vrn="AB12"). The !! is needed because vehicleId is a var and cannot be smart-cast,
            // although the check above has already proven both values non-null.
            Vehicle(id = vehicleId!!, vrn = vehicleVrn!!)
        } else {
            // An attached vehicle wins even when the id and VRN are also set. The result is null
            // only when vehicle is absent and either the id or the VRN is missing.
            vehicle
        }

    /**
     * Body properties like this one are not constructor parameters, so copy, equals, hashCode,
     * toString and the parcel all ignore them. After a parcel round trip it is false again.
     */
    var isCountingDown = false

    /**
     * These counters start at zero and are reset to zero by any parcel round trip; nothing in this
     * class bounds or updates them.
     */
    var counterHours = 0
    var counterMinutes = 0
    var counterSeconds = 0

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<ParkingAction> {
        override fun createFromParcel(source: Parcel): ParkingAction {
            return with(source) {
                // Kotlin evaluates arguments in the order they are written at the call site, so
                // the order of these named arguments is the read order. Moving one breaks decoding
                // of every field after it.
                ParkingAction(
                    id = if (readInt() == 0) null else readLong(),
                    zone = if (readInt() == 0) null else Zone.CREATOR.createFromParcel(this),
                    startLocal = readSerializable() as Date?,
                    stopLocal = readSerializable() as Date?,
                    nowLocal = readSerializable() as Date?,
                    nowUtc = readSerializable() as Date?,
                    priceDetailBreakdownV2 = if (readInt() == 0) null
                    else {
                        // The size is read only after the presence flag reads 1. A count of 0
                        // therefore gives an empty list, distinct from null.
                        val size = readInt()
                        ArrayList<PriceDetailBreakdown>(size).apply {
                            repeat(size) {
                                // Each element is read inline with no class-name header, which
                                // matches writeToParcel calling writeToParcel on each element
                                // directly.
                                add(parcelableCreator<PriceDetailBreakdown>().createFromParcel(source))
                            }
                        }
                    },
                    canStop = if (readInt() == 0) null else readInt() != 0,
                    canExtend = if (readInt() == 0) null else readInt() != 0,
                    canCancel = readInt() != 0,
                    vehicleId = if (readInt() == 0) null else readLong(),
                    vehicleVrn = readString(),
                    vehicle = if (readInt() == 0) null else parcelableCreator<Vehicle>().createFromParcel(this),
                    masterId = if (readInt() == 0) null else readLong(),
                    startUtc = readSerializable() as Date?,
                    stopUtc = readSerializable() as Date?,
                    timeZoneStandardName = readString(),
                    parkingDetails = if (readInt() == 0) null else ParkingDetails.CREATOR.createFromParcel(this),
                    activationType = readString(),
                    identifier = readString(),
                    behalfOfUserId = if (readInt() == 0) null else readInt(),
                    behalfOfUser = if (readInt() == 0) null else BehalfOfUser.CREATOR.createFromParcel(this),
                    status = readString(),
                    externalId = if (readInt() == 0) null else readLong(),
                    isExtending = if (readInt() == 0) null else readInt() != 0,
                    eligibilityProfile = readString(),
                    isAutoStop = if (readInt() == 0) null else readInt() != 0,
                    signageCode = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ParkingAction?> = arrayOfNulls(size)

        const val ID = "id"
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Every constructor property takes part, including nowLocal and nowUtc. Two snapshots of the
     * same session with different current times are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkingAction) return false

        return this.id == other.id &&
            this.zone == other.zone &&
            this.startLocal == other.startLocal &&
            this.stopLocal == other.stopLocal &&
            this.nowLocal == other.nowLocal &&
            this.nowUtc == other.nowUtc &&
            this.priceDetailBreakdownV2 == other.priceDetailBreakdownV2 &&
            this.canStop == other.canStop &&
            this.canExtend == other.canExtend &&
            this.canCancel == other.canCancel &&
            this.vehicleId == other.vehicleId &&
            this.vehicleVrn == other.vehicleVrn &&
            this.vehicle == other.vehicle &&
            this.masterId == other.masterId &&
            this.startUtc == other.startUtc &&
            this.stopUtc == other.stopUtc &&
            this.timeZoneStandardName == other.timeZoneStandardName &&
            this.parkingDetails == other.parkingDetails &&
            this.activationType == other.activationType &&
            this.identifier == other.identifier &&
            this.behalfOfUserId == other.behalfOfUserId &&
            this.behalfOfUser == other.behalfOfUser &&
            this.status == other.status &&
            this.externalId == other.externalId &&
            this.isExtending == other.isExtending &&
            this.eligibilityProfile == other.eligibilityProfile &&
            this.isAutoStop == other.isAutoStop &&
            this.signageCode == other.signageCode
    }

    /**
     * Each property is folded in as 31 * result + hash, with null counted as 0, which stays
     * consistent with equals. With every field null and canCancel false, only Boolean false's hash
     * of 1237 enters; it is then multiplied by 31 once for each of the 18 later fields, and Int
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (zone?.hashCode() ?: 0)
        result = 31 * result + (startLocal?.hashCode() ?: 0)
        result = 31 * result + (stopLocal?.hashCode() ?: 0)
        result = 31 * result + (nowLocal?.hashCode() ?: 0)
        result = 31 * result + (nowUtc?.hashCode() ?: 0)
        result = 31 * result + (priceDetailBreakdownV2?.hashCode() ?: 0)
        result = 31 * result + (canStop?.hashCode() ?: 0)
        result = 31 * result + (canExtend?.hashCode() ?: 0)
        result = 31 * result + canCancel.hashCode()
        result = 31 * result + (vehicleId?.hashCode() ?: 0)
        result = 31 * result + (vehicleVrn?.hashCode() ?: 0)
        result = 31 * result + (vehicle?.hashCode() ?: 0)
        result = 31 * result + (masterId?.hashCode() ?: 0)
        result = 31 * result + (startUtc?.hashCode() ?: 0)
        result = 31 * result + (stopUtc?.hashCode() ?: 0)
        result = 31 * result + (timeZoneStandardName?.hashCode() ?: 0)
        result = 31 * result + (parkingDetails?.hashCode() ?: 0)
        result = 31 * result + (activationType?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (behalfOfUserId?.hashCode() ?: 0)
        result = 31 * result + (behalfOfUser?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (isExtending?.hashCode() ?: 0)
        result = 31 * result + (eligibilityProfile?.hashCode() ?: 0)
        result = 31 * result + (isAutoStop?.hashCode() ?: 0)
        result = 31 * result + (signageCode?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested objects print through their own toString, and the countdown fields are omitted.
     */
    override fun toString(): String =
        "ParkingAction(id=$id, zone=$zone, startLocal=$startLocal, " +
            "stopLocal=$stopLocal, nowLocal=$nowLocal, nowUtc=$nowUtc, priceDetailBreakdownV2=$priceDetailBreakdownV2, " +
            "canStop=$canStop, canExtend=$canExtend, canCancel=$canCancel, " +
            "vehicleId=$vehicleId, vehicleVrn=$vehicleVrn, vehicle=$vehicle, " +
            "masterId=$masterId, startUtc=$startUtc, stopUtc=$stopUtc, " +
            "timeZoneStandardName=$timeZoneStandardName, parkingDetails=$parkingDetails, " +
            "activationType=$activationType, identifier=$identifier, behalfOfUserId=$behalfOfUserId, " +
            "behalfOfUser=$behalfOfUser, status=$status, externalId=$externalId, isExtending=$isExtending, " +
            "eligibilityProfile=$eligibilityProfile, isAutoStop=$isAutoStop, signageCode=$signageCode)"

    /**
     * For each nullable Long, Int, Boolean or nested parcelable, an int is written first, 0 for
     * absent and 1 for present, followed by the value. Booleans are written as ints, so
     * canStop=true writes 1,1, false writes 1,0 and null writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }

            if (zone == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested object is written inline with no type marker, so the reader must call
                // Zone.CREATOR at the same position.
                zone.writeToParcel(dest, flags)
            }

            // Dates go through Java serialization, which preserves null, so they need no presence
            // flag.
            writeSerializable(startLocal)
            writeSerializable(stopLocal)
            writeSerializable(nowLocal)
            writeSerializable(nowUtc)
            if (priceDetailBreakdownV2 == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The element count precedes the elements so that the reader can size its loop. An
                // empty list writes 1,0.
                writeInt(priceDetailBreakdownV2.count())
                priceDetailBreakdownV2.forEach {
                    it.writeToParcel(this, flags)
                }
            }

            if (canStop == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (canStop) 1 else 0)
            }

            if (canExtend == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (canExtend) 1 else 0)
            }

            // canCancel is non-null, so only a single int is written, and the reader reads exactly
            // one int here.
            writeInt(if (canCancel) 1 else 0)

            if (vehicleId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The !! is needed because vehicleId is a var and cannot be smart-cast after the
                // null check.
                writeLong(vehicleId!!)
            }

            writeString(vehicleVrn)

            if (vehicle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // vehicle is a var as well, so it also needs !! despite the check above.
                vehicle!!.writeToParcel(dest, flags)
            }

            if (masterId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(masterId)
            }

            writeSerializable(startUtc)
            writeSerializable(stopUtc)
            writeString(timeZoneStandardName)

            if (parkingDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                parkingDetails.writeToParcel(dest, flags)
            }

            writeString(activationType)
            writeString(identifier)
            if (behalfOfUserId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(behalfOfUserId)
            }
            if (behalfOfUser == null) {
                writeInt(0)
            } else {
                writeInt(1)
                behalfOfUser.writeToParcel(dest, flags)
            }

            writeString(status)
            if (externalId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(externalId)
            }

            if (isExtending == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isExtending) 1 else 0)
            }

            writeString(eligibilityProfile)
            if (isAutoStop == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isAutoStop) 1 else 0)
            }

            // signageCode is the last field written. A new property needs a write here and a read
            // at the matching position in createFromParcel.
            writeString(signageCode)
        }
    }
}
