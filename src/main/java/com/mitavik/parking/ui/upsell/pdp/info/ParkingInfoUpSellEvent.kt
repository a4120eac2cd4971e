/*
 * Events that a confirm-parking info screen receives: one carries the full model to draw, the
 * other asks for a recommended off-street zone to be opened. ParkingInfoUpSellFragment handles
 * both in a single when.
 */
package com.mitavik.parking.ui.upsell.pdp.info

import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.domain.models.upsell.UpSellDialogType
import com.mitavik.core.presentation.models.parking.DayWeekMonthCardUiModel
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.parking.ui.model.RecommendedOffStreetUiModel
import com.mitavik.parking.ui.model.ServiceIconUiModel
import com.mitavik.parking.ui.model.upsell.ParkingActionUiModel
import com.mitavik.parking.ui.model.upsell.PopupMessagesUiModel

/**
 * Sealed, so the fragment's when can cover both subclasses without an else branch.
 */
sealed class ParkingInfoUpSellEvent {
    /**
     * Everything the parking info of a confirm-parking dialog shows, in one model.
     */
    data class DisplayParkingInfo(
        val dialogType: UpSellDialogType,
        val type: ServiceType,
        val serviceIcon: ServiceIconUiModel,
        val serviceLocation: String,
        val serviceSignageCode: String,
        val vehicleUiModel: VehicleUiModel?,
        val eligibilityTariffLabel: LabelText?,
        val isEligibilityTariffHandicapped: Boolean,
        val parkingActionUiModel: ParkingActionUiModel,
        val isOffStreet: Boolean,
        val dayCardWeek: DayWeekMonthCardUiModel,
        val displayTitle: String?,
        val shouldShowStickerWarning: Boolean,
        val popUpMessagesUiModel: PopupMessagesUiModel,
        val recommendedOffStreetUiModel: RecommendedOffStreetUiModel?,
    ) : ParkingInfoUpSellEvent()

    /**
     * Carries the signage code of the recommended off-street zone to open.
     */
    data class OpenRecommendedOffStreet(val zoneCode: String) : ParkingInfoUpSellEvent()
}
