/*
 * Carries the inputs for the confirm-parking upsell dialog as a plain class with hand-written
 * value equality, hashing and text form over all its properties. MembershipUpSellPresentation.show
 * accepts only this subtype, reads showSetEndTime from it and forwards the whole object to its
 * view models.
 */
package com.mitavik.parking.ui.upsell.dialog.pdp

import com.mitavik.core.domain.models.parking.ParkingZonePrice
import com.mitavik.core.domain.models.service.RecommendedOffStreetService
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.models.upsell.ParkingActionInfo
import com.mitavik.core.domain.models.upsell.UpSellDialogType
import com.mitavik.core.presentation.customview.dialog.upsell.UpSellExtras

/**
 * service, vehicleId, upSellInfo and showSetEndTime must always be passed; the other properties
 * default to null, false or the ConfirmParking dialog type.
 */
class ConfirmParkingExtras(
    val service: Service,
    val vehicleId: Long?,
    val eligibilityProfile: String? = null,
    val parkingActionInfo: ParkingActionInfo? = null,
    val isStartTime: Boolean = false,
    val isParkingExtension: Boolean = false,
    val upSellInfo: AggregatedUpSellInfo?,
    val parkingZonePrice: ParkingZonePrice? = null,
    val spaceNumber: String? = null,
    val recommendedOffStreetService: RecommendedOffStreetService? = null,
    val showSetEndTime: Boolean,
    override var dialogType: UpSellDialogType = UpSellDialogType.ConfirmParking
) : UpSellExtras() {

    /**
     * Matches only another ConfirmParkingExtras instance whose twelve properties are all equal,
     * dialogType included; the same-reference check skips the property comparisons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmParkingExtras) return false

        if (service != other.service) return false
        if (vehicleId != other.vehicleId) return false
        if (eligibilityProfile != other.eligibilityProfile) return false
        if (parkingActionInfo != other.parkingActionInfo) return false
        if (isStartTime != other.isStartTime) return false
        if (isParkingExtension != other.isParkingExtension) return false
        if (upSellInfo != other.upSellInfo) return false
        if (parkingZonePrice != other.parkingZonePrice) return false
        if (spaceNumber != other.spaceNumber) return false
        if (recommendedOffStreetService != other.recommendedOffStreetService) return false
        if (showSetEndTime != other.showSetEndTime) return false
        // dialogType is a var, so reassigning it after an object has been compared or hashed
        // changes the outcome of both.
        if (dialogType != other.dialogType) return false

        return true
    }

    /**
     * Folds the same twelve properties in the same order with multiplier 31, a null counting as 0,
     * so equal objects hash alike; with service hashing to 5 and vehicleId null, the second step
     * gives 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = service.hashCode()
        result = 31 * result + (vehicleId?.hashCode() ?: 0)
        result = 31 * result + (eligibilityProfile?.hashCode() ?: 0)
        result = 31 * result + (parkingActionInfo?.hashCode() ?: 0)
        result = 31 * result + isStartTime.hashCode()
        result = 31 * result + isParkingExtension.hashCode()
        result = 31 * result + (upSellInfo?.hashCode() ?: 0)
        result = 31 * result + (parkingZonePrice?.hashCode() ?: 0)
        result = 31 * result + (spaceNumber?.hashCode() ?: 0)
        result = 31 * result + (recommendedOffStreetService?.hashCode() ?: 0)
        result = 31 * result + showSetEndTime.hashCode()
        result = 31 * result + dialogType.hashCode()
        return result
    }

    /**
     * Lists every property in declaration order, relying on each nested type's own toString.
     */
    override fun toString(): String {
        return "ConfirmParkingExtras(service=$service, vehicleId=$vehicleId, " +
            "eligibilityProfile=$eligibilityProfile, parkingActionInfo=$parkingActionInfo, " +
            "isStartTime=$isStartTime, isParkingExtension=$isParkingExtension, upSellInfo=$upSellInfo, " +
            "parkingZonePrice=$parkingZonePrice, spaceNumber=$spaceNumber, " +
            "recommendedOffStreetService=$recommendedOffStreetService, showSetEndTime=$showSetEndTime, " +
            "dialogType=$dialogType)"
    }
}
