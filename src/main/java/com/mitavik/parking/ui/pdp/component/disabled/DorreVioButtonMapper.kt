/*
 * Turns a Service into the start button's ui model. The label is chosen from the zone's parking
 * flow type, and for day/week/month card and buy-time flows also from the card's period and
 * duration. Off-street ticket flows put the footer string into the label. Every other flow falls
 * back to the zone type. A null zone yields a null flow type and a null zone type, so it ends in
 * the generic start-parking text.
 */
package com.mitavik.parking.ui.pdp.component.disabled

import com.mitavik.core.domain.models.parking.ParkingFlowType
import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.presentation.models.parking.DayWeekMonthCardUiModel
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.parking.R

/**
 * footerText is an already resolved string, and only the off-street branch uses it.
 */
internal fun Service.toStartButtonLabel(footerText: String): LabelText = when (zone?.parkingFlowType) {
    ParkingFlowType.DayWeekMonthCard, ParkingFlowType.BuyTime -> {
        val dayWeekMonthCard = DayWeekMonthCardUiModel.fromService(this)
        LabelText.FromResource(
            resource = when {
                type == ServiceType.OnStreetParking -> R.string.parking_pdp_timer_start_parking_buton_text
                dayWeekMonthCard is DayWeekMonthCardUiModel.Day && dayWeekMonthCard.duration == 1 -> R.string.parking_pdp_timer_dmw_day_start_parking_button_text
                dayWeekMonthCard is DayWeekMonthCardUiModel.Month && dayWeekMonthCard.duration == 1 -> R.string.parking_pdp_timer_dmw_month_start_parking_button_text
                dayWeekMonthCard is DayWeekMonthCardUiModel.Year && dayWeekMonthCard.duration == 1 -> R.string.parking_pdp_timer_dmw_year_start_parking_button_text
                dayWeekMonthCard is DayWeekMonthCardUiModel.Week -> R.string.parking_pdp_timer_dmw_week_start_parking_button_text
                else -> R.string.parking_pdp_timer_dmw_general_start_parking_button_text
            }
        )
    }
    ParkingFlowType.BuyTimeWithStop -> LabelText.FromResource(resource = R.string.parking_pdp_timer_start_parking_buton_text)
    ParkingFlowType.StartStopMovableStop -> LabelText.FromResource(resource = R.string.parking_pdp_timer_start_parking_buton_text)
    // The footer string is passed as the format argument of this resource.
    ParkingFlowType.OffStreetUsingTicket, ParkingFlowType.OffStreetCombined -> LabelText.FromResourceWithArgs(
        resource = R.string.parking_pdp_timer_linkserver_start_parking_button_text,
        arrayOf(footerText)
    )
    else -> {
        when (zone?.zoneType) {
            // Only PriraRexGarage zones get the open-barrier text; every other zone type, or no
            // zone, gets the plain start text.
            ZoneType.PriraRexGarage -> LabelText.FromResource(resource = R.string.parking_pdp_timer_open_barrier_action)
            else -> LabelText.FromResource(resource = R.string.parking_pdp_timer_start_parking_buton_text)
        }
    }
}

/**
 * Before the migration is completed the start button shows, enabled while the service is active;
 * afterwards the completed text shows instead.
 */
internal fun Service.toStartButtonUiModel(
    footerText: LabelText,
    footerLabel: String,
    isMigrationCompleted: Boolean,
) = DorreVioButtonUiModel(
    label = toStartButtonLabel(footerLabel),
    isButtonVisible = !isMigrationCompleted,
    isButtonEnabled = isActiveStatus,
    isLabelVisible = isMigrationCompleted,
    footerText = footerText,
)
