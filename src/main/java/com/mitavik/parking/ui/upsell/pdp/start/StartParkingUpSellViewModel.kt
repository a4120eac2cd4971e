/*
 * Drives the start-parking upsell dialog by turning its extras into view state and publishing each
 * outcome as a StartParkingUpSellEvent on one LiveData. loadExtras must run first, because it
 * fills the lateinit serviceType and dialogType that the other two methods read. It copies fields
 * from either ConfirmParkingExtras or VelraVioConfirmParkingExtras, picks a single call-to-action
 * button type by priority and emits DisplayParkingInfo. trackConfirmationStart emits progress and
 * attempt events, then sends one analytics event with the same two properties to three tracking
 * calls. startParking turns the stored flags into a StartParking event.
 */
package com.mitavik.parking.ui.upsell.pdp.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.models.upsell.UpSellDialogType
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.domain.usecase.upsell.GetDefaultUpSellEventParametersFromUpSellTypeUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.upsell.dialog.velravio.VelraVioConfirmParkingExtras
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras

class StartParkingUpSellViewModel(
    internal val getDefaultUpSellEventParametersUseCase: GetDefaultUpSellEventParametersFromUpSellTypeUseCase,
    private val getAppNameUseCase: GetAppNameUseCase,
    internal val analyticsManager: ParkingAnalyticsManager,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) : BaseViewModel() {

    /**
     * Stays null after VelraVioConfirmParkingExtras and is passed as-is to the default event
     * parameters.
     */
    var upSellInfo: AggregatedUpSellInfo? = null
    /**
     * Assigned only in loadExtras, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serviceType: ServiceType
    /**
     * Taken from isStartTime in the ConfirmParkingExtras branch only. The VelraVio branch leaves
     * whatever value it already held, which is false on a fresh instance.
     */
    var canStartParking: Boolean = false
    lateinit var dialogType: UpSellDialogType
    /**
     * These four flags are filled only from ConfirmParkingExtras. The VelraVio branch resets
     * showSetEndTime and leaves the other three unchanged.
     */
    private var hasLinkedZone: Boolean = false
    private var isExtendable: Boolean = false
    private var showSetEndTime: Boolean = false
    private var isZoneLinkable: Boolean = false

    /**
     * Setting value is done synchronously, so successive assignments within one method arrive in
     * order for an active observer. events() hands out the same object typed as read-only
     * LiveData.
     */
    internal val events = MutableLiveData<StartParkingUpSellEvent>()
    fun events(): LiveData<StartParkingUpSellEvent> = events

    fun startParking() {
        // Linking is offered only when the set-end-time step is not shown. With showSetEndTime
        // true, the event carries canLinkServer = false.
        val canLinkServer = !showSetEndTime
        events.value = StartParkingUpSellEvent.StartParking(canStartParking, canLinkServer)
    }

    fun trackConfirmationStart() {
        // ShowProgress precedes AttemptStartParking only for the VelraVio dialog or when the
        // end-time step is shown. Otherwise only AttemptStartParking is sent.
        if (dialogType == UpSellDialogType.VelraVioConfirmParking || showSetEndTime) events.value =
            StartParkingUpSellEvent.ShowProgress

        events.value = StartParkingUpSellEvent.AttemptStartParking
        // upSellInfo may be null here when the extras were VelraVioConfirmParkingExtras.
        val parameters = getDefaultUpSellEventParametersUseCase(
            aggregatedUpSellInfo = upSellInfo,
            serviceType = serviceType
        )

        // One array is built and spread with * into all three tracking calls, so each of them
        // receives identical property names and values.
        val eventProperties = arrayOf(
            EventProperty(
                "ShowUpsellReminders",
                parameters.showUpSellReminders
            ),
            EventProperty(
                "ShowUpsellMembership",
                parameters.showUpSellMemberships
            )
        )
        analyticsManager.trackEventWithProperties(
            "ConfirmConfirmationStart",
            *eventProperties
        )
        analyticsManager.trackBrazeEvent(
            "ConfirmConfirmationStart",
            *eventProperties
        )
        analyticsManager.trackMixpanelEvent(
            "ConfirmConfirmationStart",
            *eventProperties
        )
    }

    @Suppress("UseCheckOrError")
    override fun loadExtras(extras: Extras) {
        // Any other Extras subtype fails fast here, before any field is read.
        when (extras) {
            is ConfirmParkingExtras -> {
                dialogType = extras.dialogType
                serviceType = extras.service.type
                upSellInfo = extras.upSellInfo
                canStartParking = extras.isStartTime
                // A zone that is missing counts as not linked, and the same holds for
                // isZoneLinkable below.
                hasLinkedZone = extras.service.zone?.isOffStreetTicketGarage() ?: false
                isExtendable = extras.isParkingExtension
                showSetEndTime = extras.showSetEndTime
                isZoneLinkable = extras.service.zone?.isOffStreetCombined() ?: false
            }
            is VelraVioConfirmParkingExtras -> {
                dialogType = extras.dialogType
                serviceType = extras.service.type
                // Forced to false, so for this dialog startParking always sends canLinkServer =
                // true.
                showSetEndTime = false
            }
            else -> throw IllegalArgumentException(
                "Either ConfirmParkingExtras or VelraVioConfirmParkingExtras are required"
            )
        }

        val isDayCard = serviceType == ServiceType.DayCardParking
        // PriraRex gets its own button only in the ConfirmParking and MembershipUpSell dialogs. In
        // other dialogs it falls through to the checks below.
        val isPriraRex = serviceType == ServiceType.PriraRexParking &&
                (dialogType == UpSellDialogType.ConfirmParking || dialogType == UpSellDialogType.MembershipUpSell)
        val appName = getAppNameUseCase.getAppName()
        // The first true branch wins. A DayCardParking service with a linked zone still gets
        // DayMonthCard, and LinkServer beats ParkingExtension when both apply.
        val type = when {
            isDayCard -> StartParkingCtaButtonType.DayMonthCard
            isPriraRex -> StartParkingCtaButtonType.PriraRexParking
            hasLinkedZone || isZoneLinkable -> StartParkingCtaButtonType.LinkServer
            isExtendable -> StartParkingCtaButtonType.ParkingExtension
            showSetEndTime -> StartParkingCtaButtonType.SetEndTime
            else -> StartParkingCtaButtonType.Default
        }

        events.value = StartParkingUpSellEvent.DisplayParkingInfo(type, appName)
    }
}
