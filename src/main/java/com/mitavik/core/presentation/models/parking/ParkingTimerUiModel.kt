/*
 * Models the timer shown in the UI as either an active timer tied to a parking action or an
 * inactive one whose fields all have defaults. The active variant is built through
 * fromParkingAction, which reads the action and its zone at a given instant. It flattens zone
 * details into separate fields that sit alongside the zone itself.
 */
package com.mitavik.core.presentation.models.parking

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.domain.models.parking.getRemainingTime
import com.mitavik.core.domain.models.time.TimeCounterType

import java.util.Date

sealed class ParkingTimerUiModel {
    /**
     * Timer for an active parking action
     */
    data class ActiveTimer(
        val parkingActionId: Long,
        val counterTime: Long?,
        val vehicle: VehicleUiModel?,
        val counter: TimeCounterType,
        val stopUtc: Date?,
        val callToAction: ParkingTimerCallToActionUiModel?,
        val isActivityMode: Boolean,
        val isVelraVioTimer: Boolean,
        val zone: Zone?,
        val zoneType: ZoneType?,
        val zoneIsAvailable: Boolean?,
        val zoneCode: String?,
        val zoneName: String?,
    ) : ParkingTimerUiModel() {

        companion object {
            /**
             * Copies the id, stop time and vehicle from the action and computes counterTime with
             * getRemainingTime at now. The call-to-action and mode flags pass through unchanged.
             * The counter falls back to TimeCounterType.Up when the zone, its parkInfo or its
             * counter is missing.
             */
            fun fromParkingAction(
                parkingAction: ParkingAction,
                now: Long,
                callToAction: ParkingTimerCallToActionUiModel?,
                isActivityMode: Boolean,
                isVelraVioTimer: Boolean
            ): ActiveTimer {
                // An action without an id cannot become an active timer, so this throws
                // IllegalArgumentException without a message.
                val id = parkingAction.id ?: throw IllegalArgumentException()
                // Read once, so every zone-derived field becomes null together when the action has
                // no zone. zoneCode prefers signageCode and uses internalZoneCode only when that
                // is null.
                val zone = parkingAction.zone
                return ActiveTimer(
                    parkingActionId = id,
                    counterTime = parkingAction.getRemainingTime(now),
                    vehicle = VehicleUiModel.fromVehicle(parkingAction.vehicleOrBuild),
                    counter = zone?.parkInfo?.counter ?: TimeCounterType.Up,
                    stopUtc = parkingAction.stopUtc,
                    callToAction = callToAction,
                    isActivityMode =  isActivityMode,
                    isVelraVioTimer =  isVelraVioTimer,
                    zone = zone,
                    zoneType = zone?.zoneType,
                    zoneIsAvailable = zone?.isAvailable,
                    zoneCode = zone?.signageCode ?: zone?.internalZoneCode,
                    zoneName = zone?.locationName
                )
            }
        }
    }

    /**
     * Timer for a parking that is not active
     */
    data class InactiveTimer(
        val showCounterTimer: Boolean = false,
        val vehicle: VehicleUiModel? = null,
        val callToAction: ParkingTimerCallToActionUiModel? = null,
        val isVelraVioTimer: Boolean = false
    ) : ParkingTimerUiModel()
}
