/*
 * Picks which confirm-parking upsell dialog to show from the extras given to the dialog, writes
 * that choice back onto the extras, logs an analytics start event, and then publishes the choice.
 * The ConfirmParkingExtras branch stores the upsell info and service type in fields. Those fields,
 * not the extras, feed both the decision use cases and the analytics parameters. The steps always
 * run in this order: decide, write back, track, publish.
 */
package com.mitavik.parking.ui.upsell.dialog

import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.models.upsell.UpSellDialogType
import com.mitavik.core.domain.usecases.upsell.GetMembershipsUpSellEventParametersUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.customview.dialog.upsell.UpSellExtras
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.domain.usecase.upsell.GetDefaultUpSellEventParametersFromUpSellTypeUseCase
import com.mitavik.parking.domain.usecase.upsell.IsConfirmParkingUpSellMembershipUseCase
import com.mitavik.parking.domain.usecase.upsell.IsConfirmParkingUpSellRemindersUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.upsell.dialog.velravio.VelraVioConfirmParkingExtras
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras

class ConfirmParkingUpSellPrerequisiteViewModel(
    private val isConfirmParkingUpSellMembershipUseCase: IsConfirmParkingUpSellMembershipUseCase,
    private val isConfirmParkingUpSellRemindersUseCase: IsConfirmParkingUpSellRemindersUseCase,
    private val getDefaultUpSellEventParametersFromUpSellTypeUseCase: GetDefaultUpSellEventParametersFromUpSellTypeUseCase,
    private val getMembershipsUpSellEventParametersUseCase: GetMembershipsUpSellEventParametersUseCase,
    val parkingAnalyticsManager: ParkingAnalyticsManager
) : BaseViewModel() {

    val dialogTypeEvent = SingleLiveEvent<ConfirmParkingUpSellPrerequisiteEvent>()

    /**
     * Only the ConfirmParkingExtras branch sets these two fields. The VelraVio branch leaves them
     * unchanged, so its analytics use null on a fresh view model, or the values from an earlier
     * ConfirmParkingExtras call.
     */
    private var selectedUpSellInfo: AggregatedUpSellInfo? = null
    private var selectedServiceType: ServiceType? = null

    // region: public API
    fun selectDialogType(dialogExtras: Extras?) {
        // Null or any other Extras subtype throws IllegalArgumentException before anything is
        // written or tracked.
        val upSellType = when (dialogExtras) {
            is ConfirmParkingExtras -> {
                selectedUpSellInfo = dialogExtras.upSellInfo
                selectedServiceType = dialogExtras.service.type

                // Membership is checked first, so info that qualifies for both membership and
                // reminders gives MembershipUpSell. Only when neither check matches does it fall
                // back to the plain ConfirmParking dialog.
                when {
                    isConfirmParkingUpSellMembershipUseCase(selectedUpSellInfo) -> {
                        UpSellDialogType.MembershipUpSell
                    }

                    isConfirmParkingUpSellRemindersUseCase(selectedUpSellInfo, selectedServiceType) -> {
                        UpSellDialogType.RemindersUpSell
                    }

                    else -> {
                        UpSellDialogType.ConfirmParking
                    }
                }
            }

            is VelraVioConfirmParkingExtras -> {
                UpSellDialogType.VelraVioConfirmParking
            }

            else -> throw IllegalArgumentException("Extras not supported")
        }

        (dialogExtras as UpSellExtras).dialogType = upSellType

        // The reminder and membership flags come from the stored fields, whichever branch chose
        // upSellType.
        val parameters =
            getDefaultUpSellEventParametersFromUpSellTypeUseCase(selectedUpSellInfo, selectedServiceType)

        val upSellMembershipsEventParameters =
            getMembershipsUpSellEventParametersUseCase.getEventParameters(selectedUpSellInfo?.memberships)

        // Null scenario and action-count values are sent as orEmpty() strings, so every property
        // key is present in each event.
        parkingAnalyticsManager.trackEventWithProperties(
            "AskConfirmationStart",
            EventProperty("ShowUpsellReminders", parameters.showUpSellReminders),
            EventProperty("ShowUpsellMembership", parameters.showUpSellMemberships),
            EventProperty(
                "UpsellMembershipFlowVariant",
                upSellMembershipsEventParameters.variantType.type
            ),
            EventProperty(
                "UpsellMembershipScenarioOfferUpsell",
                upSellMembershipsEventParameters.scenarioOfferUpSell.orEmpty()
            ),
            EventProperty(
                "UpsellMembershipScenarioStopOfferUpsell",
                upSellMembershipsEventParameters.scenarioStopOfferUpSell.orEmpty()
            ),
            EventProperty(
                "UpsellMembershipCurrentTotalParkingActions",
                upSellMembershipsEventParameters.currentTotalParkingActions.orEmpty()
            )
        )

        // Published last, so an observer reading the extras on this event finds the same type
        // already set on them.
        dialogTypeEvent.value = ConfirmParkingUpSellPrerequisiteEvent.LoadDialogType(upSellType)
    }
    // endregion
}
