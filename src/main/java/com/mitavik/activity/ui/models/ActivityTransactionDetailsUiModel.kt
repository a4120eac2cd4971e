/*
 * Builds the details-screen model from an ActivityTransaction, reaching each nested part through
 * safe calls and substituting empty strings, empty lists or nulls where a part is missing. Parking
 * actions are mapped one to one into action models that carry their price breakdowns.
 */
package com.mitavik.activity.ui.models

import androidx.annotation.DrawableRes
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.activity.ActivityTransaction
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import com.mitavik.core.presentation.models.country.CountryUiModel
import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel
import com.mitavik.core.utils.fromAbbreviation
import com.mitavik.core.utils.getZoneIconResDefaultAvailability
import java.util.Date

/**
 * What the transaction details screen shows. The texts are empty rather than null; hasDuration
 * needs both times.
 */
data class ActivityTransactionDetailsUiModel(
    val zoneDescription: String,
    val zoneLocation: String,
    @DrawableRes val zoneIconRes: Int,
    val behalfOfUserName: String,
    val activityStartTime: Date?,
    val activityEndTime: Date?,
    val vrnPlateViewUiModel: VrnPlateViewUiModel,
    val notesText: String?,
    val pricedActionsUIModel: List<ActivityTransactionActionUiModel>,
    val hasDuration: Boolean
) {
    companion object {
        /**
         * A missing id becomes 0 and a missing isExtension false; the plate's country comes from
         * the vehicle's abbreviation, NL when unknown.
         */
        fun fromDomain(transaction: ActivityTransaction): ActivityTransactionDetailsUiModel {
            // start and stop are read once and used both for the two time fields and for
            // hasDuration, so the flag always agrees with them; a null time makes both null and
            // hasDuration false.
            val start = transaction.time?.startUtc
            val stop = transaction.time?.stopUtc
            // With no activation or vehicle, the plate gets an empty vrn and fromAbbreviation
            // receives a null country.
            val vehicle = transaction.activation?.vehicle
            // notesText stays nullable, unlike the other texts, and
            // getZoneIconResDefaultAvailability receives the zone type as is, null included. A
            // null parkingActions gives an empty list.
            return ActivityTransactionDetailsUiModel(
                zoneDescription = transaction.zone?.description ?: "",
                zoneLocation = transaction.zone?.location ?: "",
                zoneIconRes = getZoneIconResDefaultAvailability(transaction.zone?.type),
                behalfOfUserName = transaction.profile?.behalfOfUser ?: "",
                activityStartTime = start,
                activityEndTime = stop,
                vrnPlateViewUiModel = VrnPlateViewUiModel(
                    vehicle?.vrn ?: "",
                    CountryUiModel.fromCountryConfiguration(fromAbbreviation(CountryConfiguration.NL, vehicle?.country))
                ),
                notesText = transaction.firstParkingActionValue,
                pricedActionsUIModel = transaction.parkingActions?.map { action ->
                    ActivityTransactionActionUiModel(
                        action.id ?: 0L,
                        action.isExtension ?: false,
                        PriceBreakdownItemUIModel.fromBreakdowns(action.prices, false)
                    )
                } ?: emptyList(),
                hasDuration = start != null && stop != null
            )
        }
    }
}
