/*
 * Turns the extras handed to a parking upsell dialog into one display event for its parking-info
 * screen. loadExtras copies either confirm-parking extras or instant-use extras into mutable
 * fields, then launches a coroutine. That coroutine reads those fields, loads the vehicle and the
 * guest-mode state on the IO dispatcher, builds the tariff, price, off-street and popup models,
 * and posts a single DisplayParkingInfo to events. dialogType decides which set of fields is read,
 * so loadExtras must run before anything else touches this state.
 */
package com.mitavik.parking.ui.upsell.pdp.info

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.velravio.TelcoPriceModel
import com.mitavik.core.domain.models.parking.ParkingZonePrice
import com.mitavik.core.domain.models.service.RecommendedOffStreetService
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.upsell.ParkingActionInfo
import com.mitavik.core.domain.models.upsell.UpSellDialogType
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase
import com.mitavik.core.domain.usecases.vehicle.GetVehicleUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import com.mitavik.core.presentation.models.parking.DayWeekMonthCardUiModel
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.parseUtcDateOrNull
import com.mitavik.parking.R
import com.mitavik.parking.domain.usecase.upsell.GetPopupMessagesFromServiceUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.model.RecommendedOffStreetUiModel
import com.mitavik.parking.ui.model.ServiceIconUiModel
import com.mitavik.parking.ui.model.upsell.ParkingActionUiModel
import com.mitavik.parking.ui.model.upsell.PopupMessagesUiModel
import com.mitavik.parking.ui.upsell.dialog.velravio.VelraVioConfirmParkingExtras
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ParkingInfoUpSellViewModel(
    private val getVehicleUseCase: GetVehicleUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val checkIfGuestModeActiveUseCase: CheckIfGuestModeActiveUseCase,
    private val getPopupMessagesFromServiceUseCase: GetPopupMessagesFromServiceUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Picks the branch in prepareVehicleUiModel and in the parking-action mapping; because it is
     * lateinit, any read before loadExtras throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogType: UpSellDialogType

    /**
     * When null, no vehicle is looked up and hasTariffForVehicle receives null.
     */
    private var vehicleId: Long? = null

    internal lateinit var service: Service

    /**
     * Holds the extras' eligibilityProfile; it is matched against the zone tariffs'
     * eligibilityProfile and compared with "CMI".
     */
    private var tariffCode: String? = null

    /**
     * Supplies start, stop and the formatted total for the confirm-parking branch only; when null,
     * all three are null in the action model.
     */
    private var parkingActionInfo: ParkingActionInfo? = null

    private var isParkingExtension: Boolean = false

    private var parkingZonePrice: ParkingZonePrice? = null

    private var displayTitle: String? = null

    internal var recommendedOffStreetService: RecommendedOffStreetService? = null

    // Instant Use
    private lateinit var vrn: String

    /**
     * vrn, country and telcoPriceModel are read only in the VelraVioConfirmParking branches, and
     * only the instant-use extras initialise them.
     */
    private lateinit var country: String

    private lateinit var telcoPriceModel: TelcoPriceModel

    /**
     * Receives exactly one DisplayParkingInfo per loadExtras call, after the launched work
     * finishes.
     */
    val events = SingleLiveEvent<ParkingInfoUpSellEvent>()

    /**
     * For instant use the vehicle is built locally from vrn and country, with no lookup. Otherwise
     * the vehicle is fetched by vehicleId, and the result is null when there is no id, when the
     * state is not SUCCESS, or when the value is null.
     */
    private suspend fun prepareVehicleUiModel(): VehicleUiModel? {
        val vehicle = when (dialogType) {
            UpSellDialogType.VelraVioConfirmParking -> {
                Vehicle(
                    vrn = vrn,
                    country = country
                )
            }
            else -> {
                vehicleId?.let { id ->
                    val vehicleResource = withContext(coroutineContextProvider.ioDispatcher) {
                        getVehicleUseCase.getVehicle(id)
                    }
                    // This return leaves prepareVehicleUiModel itself, not only the let block, so
                    // a failed lookup skips the mapping below.
                    vehicleResource.value?.takeIf { vehicleResource.state == ResourceStatus.SUCCESS }
                        ?: return null
                }
            }
        }

        return vehicle?.let { VehicleUiModel.fromVehicle(it) }
    }

    /**
     * True only when the zone requires a sticker and guest mode is off. For example, a
     * sticker-required zone with guest mode active gives false, and a null zone gives false. The
     * guest-mode check runs either way.
     */
    private suspend fun shouldShowStickerWarning(): Boolean {
        val isZoneStickerRequired = service.zone?.isStickerRequired == true
        val isGuestModeActive = withContext(coroutineContextProvider.ioDispatcher) {
            checkIfGuestModeActiveUseCase.isGuestModeActive()
        }

        return isZoneStickerRequired && !isGuestModeActive
    }

    /**
     * Any other Extras type throws before the coroutine starts, so no event is posted for it.
     */
    override fun loadExtras(extras: Extras) {
        when (extras) {
            is ConfirmParkingExtras -> {
                dialogType = extras.dialogType
                service = extras.service
                vehicleId = extras.vehicleId
                tariffCode = extras.eligibilityProfile
                // The instant-use branch never sets vehicleId, tariffCode, isParkingExtension or the
                // parking-action fields. They keep their defaults, or whatever an earlier
                // loadExtras call stored.
                isParkingExtension = extras.isParkingExtension
                parkingActionInfo = extras.parkingActionInfo
                parkingZonePrice = extras.parkingZonePrice
                displayTitle = extras.spaceNumber
                recommendedOffStreetService = extras.recommendedOffStreetService
            }

            is VelraVioConfirmParkingExtras -> {
                dialogType = extras.dialogType
                service = extras.service
                vrn = extras.vehicleLicensePlate
                country = extras.country
                telcoPriceModel = extras.telcoPriceModel
            }

            else -> {
                throw IllegalArgumentException("Either ConfirmParkingExtras or VelraVioConfirmParkingExtras are required")
            }
        }

        // Everything from here runs inside the coroutine, so the event reaches observers after
        // loadExtras has returned.
        launch {
            val type = service.type
            // The third, positional argument is passed as false for every service.
            val serviceIconModel = ServiceIconUiModel(
                serviceType = service.type,
                isServiceAvailable = service.isActiveStatus,
                false
            )
            val serviceLocation = service.displayDescription
            // Falls back to the service name when there is no zone or the zone has no signage
            // code.
            val serviceSignageCode = service.zone?.signageCode ?: service.name
            val vehicleUiModel = prepareVehicleUiModel()
            // The label needs both the feature flag and a tariff for this vehicle. The first zone
            // tariff whose eligibilityProfile equals tariffCode wins, and no match gives null. For
            // example, tariffCode "X" matching a tariff with title null yields FromText("X").
            val eligibilityTariffLabel = if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ELIGIBLE_TARIFFS) &&
                service.hasTariffForVehicle(vehicleId)
            ) {
                val tariffs = service.zone?.tariffs.orEmpty()
                tariffs.find { it.eligibilityProfile == tariffCode }
                    ?.let { tariff ->
                        val eligibilityProfileDisplayName = tariff.eligibilityProfile
                        // Because the match is by equality, this is null only when tariffCode was
                        // null and a tariff with a null profile exists; that case gets the fixed
                        // resource label.
                        if (eligibilityProfileDisplayName == null) {
                            LabelText.FromResource(R.string.parking_upsell_parking_info_eligibility_tariff_type_guest_parking)
                        } else {
                            LabelText.FromText(tariff.title ?: eligibilityProfileDisplayName)
                        }
                    }
            } else {
                null
            }

            // This is a case-sensitive exact comparison, and a null tariffCode gives false.
            val isEligibilityTariffHandicapped = tariffCode == "CMI"
            val showParkingExtensionLabels = isParkingExtension
            // In instant use, both times come from telcoPriceModel strings, and an unparseable
            // string becomes null. formattedTotalPrice is always null there, and the breakdown is
            // always built. In the other branch, the breakdown is null when there is no zone price
            // or it has no breakdown.
            val parkingActionUiModel = when (dialogType) {
                UpSellDialogType.VelraVioConfirmParking -> {
                    ParkingActionUiModel(
                        startUtc = telcoPriceModel.parkingStartTimeUtc.parseUtcDateOrNull(),
                        stopUtc = telcoPriceModel.parkingStopTimeUtc.parseUtcDateOrNull(),
                        showParkingExtensionLabels = showParkingExtensionLabels,
                        formattedTotalPrice = null,
                        priceBreakdownItems = PriceBreakdownItemUIModel.fromBreakdowns(
                            priceBreakdowns = telcoPriceModel.priceDetailBreakdown,
                            isBookingFeePremium = false
                        )
                    )
                }

                else -> {
                    ParkingActionUiModel(
                        startUtc = parkingActionInfo?.startUtc,
                        stopUtc = parkingActionInfo?.stopUtc,
                        showParkingExtensionLabels = showParkingExtensionLabels,
                        formattedTotalPrice = parkingActionInfo?.formattedTotalPrice,
                        priceBreakdownItems = parkingZonePrice?.priceDetailBreakdown?.let {
                            PriceBreakdownItemUIModel.fromBreakdowns(
                                priceBreakdowns = it,
                                isBookingFeePremium = false
                            )
                        },
                    )
                }
            }

            // A null zone counts as on-street, because both checks then compare null with true.
            val isOffStreet = (service.zone?.isOffStreetTicketGarage() == true ||
                    service.zone?.isOffStreetCombined() == true)
            val dayCardWeek = DayWeekMonthCardUiModel.fromService(
                service
            )
            val shouldShowStickerWarning = shouldShowStickerWarning()
            // The popup list is shown only when it is non-empty; an empty result sets
            // shouldShowMessages to false.
            val messagePopups = getPopupMessagesFromServiceUseCase(service)
            val popUpMessage = PopupMessagesUiModel(
                messages = messagePopups,
                shouldShowMessages = messagePopups.isNotEmpty()
            )

            // A blank price such as "" or "  " becomes null, so the model carries a price only
            // when it has visible text.
            val recommendedStreet = recommendedOffStreetService?.let { recommendedOffStreetService ->
                RecommendedOffStreetUiModel(
                    distance = recommendedOffStreetService.distance,
                    price = recommendedOffStreetService.service.price?.takeIf { it.isNotBlank() }
                )
            }

            // Every value is gathered before this single assignment, so observers never see a
            // partly built screen.
            events.value = ParkingInfoUpSellEvent.DisplayParkingInfo(
                dialogType = dialogType,
                type = type,
                serviceIcon = serviceIconModel,
                serviceLocation = serviceLocation,
                serviceSignageCode = serviceSignageCode,
                vehicleUiModel = vehicleUiModel,
                eligibilityTariffLabel = eligibilityTariffLabel,
                isEligibilityTariffHandicapped = isEligibilityTariffHandicapped,
                parkingActionUiModel = parkingActionUiModel,
                isOffStreet = isOffStreet,
                dayCardWeek = dayCardWeek,
                displayTitle = displayTitle,
                shouldShowStickerWarning = shouldShowStickerWarning,
                popUpMessagesUiModel = popUpMessage,
                recommendedOffStreetUiModel = recommendedStreet
            )
        }
    }
}
