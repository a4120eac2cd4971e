/*
 * Runs the start and stop parking buttons for one zone, which is identified by signageCode. Each
 * button action builds a fulfilment object holding what is known so far. processFulfilment then
 * checks it in a fixed order. It either emits an event asking the UI for the next missing piece
 * (vehicle, tariff, space number, confirmation, location or time), or, once everything is present,
 * calls the start or stop use case on the IO dispatcher and reports InProgress, Success or Failed
 * through callToActionStatus. The missing pieces are filled into fulfilment and processFulfilment
 * is called again, so each pass moves the flow one step forward. applyExtras must run before any
 * action, because every service lookup reads the lateinit signageCode.
 */
package com.mitavik.parking.ui.pdp.component.startstop

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.models.location.toCoordinate
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.service.RecommendedOffStreetService
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase
import com.mitavik.core.network.ApiErrorCode
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.domain.usecase.parking.StartParkingUseCase
import com.mitavik.parking.domain.usecase.parking.StopParkingUseCase
import com.mitavik.parking.domain.usecase.upsell.GetUpSellInfoIfNeededUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.utils.getServiceLabel
import com.mitavik.parking.utils.toServiceType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartStopCallToActionViewModel(
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    private val startParkingUseCase: StartParkingUseCase,
    private val stopParkingUseCase: StopParkingUseCase,
    private val retrieveAllParkingActionsUseCase: RetrieveAllParkingActionsUseCase,
    private val getUpSellInfoIfNeededUseCase: GetUpSellInfoIfNeededUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Set only by applyExtras. Any service lookup or event that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var signageCode: String
    /**
     * sectionType and index are read only by the start-intent analytics call.
     */
    private var sectionType: SectionType? = null
    private var index: Int? = null
    /**
     * Passed unchanged into the start confirmation event.
     */
    private var recommendedService: RecommendedOffStreetService? = null
    /**
     * Holds the flow in progress, or null when there is none. It is cleared after every start or
     * stop request finishes, whether it succeeded or failed. After that, onVehicleSelected does
     * nothing until a new action arrives.
     */
    internal var fulfilment: StartStopCallToActionFulfilment? = null
    /**
     * Starts with both parts null and keeps that value until loadUpSellInfo completes. The start
     * confirmation shows whatever value is present when it is built.
     */
    private var upSellInfo: AggregatedUpSellInfo = AggregatedUpSellInfo(null, null)

    /**
     * One-off UI requests such as dialogs, selectors, location or time requests, and the summary.
     */
    val events = SingleLiveEvent<StartStopCallToActionEvent>()
    /**
     * Progress of a request, keyed by the action's referenceId so the UI can tell which button it
     * belongs to.
     */
    val callToActionStatus = SingleLiveEvent<ParkingCallToActionStatus>()

    /**
     * Each branch runs in its own coroutine because the analytics and status helpers look up the
     * service before the fulfilment is built. Actions of other types are ignored.
     */
    fun onCallToAction(action: ParkingCallToAction) {
        when (action) {
            is ParkingCallToAction.Start ->
                launch {
                    trackStartParkingAction()
                    // Eligibility and pay-by-space are resolved before the fulfilment exists, so
                    // the first processFulfilment pass already sees them.
                    val eligibilityTariffToBuyStatus = onStartParkingEligibilityTariff(action.vehicleId)
                    fulfilment = StartStopCallToActionFulfilment.StartParking(
                        referenceId = action.actionName,
                        vehicleId = action.vehicleId,
                        eligibilityTariffToBuyStatus = eligibilityTariffToBuyStatus,
                        payBySpaceStatus = getPayBySpaceStatus()
                    )
                    processFulfilment()
                }
            is ParkingCallToAction.SelectVehicleToStart -> {
                launch {
                    parkingAnalyticsManager.trackParkAnotherCar()
                    trackStartParkingAction()
                    // A vehicleId of 0L means no vehicle is chosen yet, so the first pass emits
                    // ShowVehicleSelection. Eligibility and pay-by-space keep their StartParking
                    // defaults until onVehicleSelected fills them in.
                    fulfilment = StartStopCallToActionFulfilment.StartParking(
                        referenceId = action.actionName,
                        vehicleId = 0L
                    )
                    processFulfilment()
                }
            }
            is ParkingCallToAction.Stop ->
                launch {
                    trackStopParkingAction(action.parkingActionId)
                    // Starts unconfirmed with an unknown time, so the first pass asks the user to
                    // confirm the stop.
                    fulfilment =
                        StartStopCallToActionFulfilment.StopParking(
                            referenceId = action.actionKey,
                            parkingActionId = action.parkingActionId,
                            confirmedByUser = false,
                            currentTimeMillisStatus = CurrentTimeMillisStatus.Unknown
                        )
                    processFulfilment()
                }
            else -> action.toString() // the other actions doesn't need to be processed by this composable.
        }
    }

    /**
     * Takes effect only while a StartParking fulfilment is pending. It recomputes eligibility for
     * the chosen vehicle and resets pay-by-space from the zone. In a pay-by-space zone, that makes
     * the status RequiredAndUnknown again, even if a space number was known before.
     */
    fun onVehicleSelected(vehicleId: Long) {
        launch {
            val startParking = fulfilment as? StartStopCallToActionFulfilment.StartParking ?: return@launch
            val eligibilityTariffToBuyStatus = onStartParkingEligibilityTariff(vehicleId)
            fulfilment = startParking.copy(
                vehicleId = vehicleId,
                eligibilityTariffToBuyStatus = eligibilityTariffToBuyStatus,
                payBySpaceStatus = getPayBySpaceStatus()
            )
            processFulfilment()
        }
    }

    /**
     * For a start, the request is sent only when a vehicle is set, the user has confirmed, and
     * neither location nor time is Unknown. Otherwise the first unmet step in this order is
     * requested: vehicle, tariff, space number, confirmation, location, time. For a stop, the
     * order is confirmation, then time.
     */
    fun processFulfilment() {
        fulfilment?.run {
            when (this) {
                is StartStopCallToActionFulfilment.StartParking ->
                    if (vehicleId != 0L && confirmedByUser &&
                        locationStatus !is LocationStatus.Unknown &&
                        currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown
                    ) {
                        // An Unknown tariff choice is sent as a null eligibility profile.
                        val eligibilityTariffToBuyData = when (eligibilityTariffToBuyStatus) {
                            is EligibilityTariffToBuyStatus.Unknown -> null
                            is EligibilityTariffToBuyStatus.Available -> eligibilityTariffToBuyStatus.eligibilityProfile
                        }
                        // Only RequiredAndKnown carries a number. NotRequired and
                        // RequiredAndUnknown both send null.
                        val spaceNumber = when (val payBySpaceStatus = payBySpaceStatus) {
                            is PayBySpaceStatus.RequiredAndKnown -> payBySpaceStatus.spaceNumber
                            else -> null
                        }
                        // Any known location status other than Provided, such as one where no
                        // location is given, sends a null coordinate.
                        val currentLocation =
                            (locationStatus as? LocationStatus.Provided)?.currentLocation
                        // The condition above excludes only Unknown, so this cast assumes the
                        // remaining status is Available.
                        val currentTimeMillis =
                            (currentTimeMillisStatus as CurrentTimeMillisStatus.Available).currentTimeMillis
                        // Set before the coroutine starts, so the button shows progress right
                        // away, before the service lookup and the network call.
                        callToActionStatus.value = ParkingCallToActionStatus.InProgress(referenceId)
                        launch {
                            trackStartParkingRequestSent(currentLocation)
                            // The use case runs on the IO dispatcher. The result is handled back
                            // in the launching coroutine, where the LiveData values are set.
                            val result = withContext(coroutineContextProvider.ioDispatcher) {
                                startParkingUseCase.startParking(
                                    signageCode = signageCode,
                                    vehicleId = vehicleId,
                                    spaceNumber = spaceNumber,
                                    eligibilityProfile = eligibilityTariffToBuyData,
                                    coordinate = currentLocation,
                                    timestampMillis = currentTimeMillis
                                )
                            }
                            // Only SUCCESS and ERROR are expected from the use case. Any other
                            // state throws.
                            when (result.state) {
                                ResourceStatus.SUCCESS -> {
                                    trackStartParkingRequestSuccess(currentLocation)
                                    parkingAnalyticsManager.trackAdjustEventTwo()
                                    parkingAnalyticsManager.trackAdjustEventOne()
                                    callToActionStatus.value =
                                        ParkingCallToActionStatus.Success(referenceId, false, false)
                                    // Ends the flow, so a late onVehicleSelected call cannot
                                    // restart it.
                                    fulfilment = null
                                }
                                ResourceStatus.ERROR -> {
                                    parkingAnalyticsManager.trackStartParkingError(
                                        AnalyticsError.fromResource(result)
                                    )
                                    // Marks the button Failed and picks the error dialog from the
                                    // exception.
                                    showFailure(referenceId, result.error)
                                    fulfilment = null
                                }
                                else -> throw IllegalStateException()
                            }
                        }
                    } else if (vehicleId == 0L) {
                        events.value = StartStopCallToActionEvent.ShowVehicleSelection(signageCode)
                    } else if (eligibilityTariffToBuyStatus is EligibilityTariffToBuyStatus.Unknown) {
                        events.value = StartStopCallToActionEvent.ShowEligibilityTariffSelection(signageCode)
                    } else if (payBySpaceStatus is PayBySpaceStatus.RequiredAndUnknown) {
                        events.value = StartStopCallToActionEvent.ShowPayBySpaceDialog
                    } else if (!confirmedByUser) {
                        // The confirmation needs the service details. If the lookup returns null,
                        // no event is emitted and the flow waits here.
                        launch {
                            retrieveService()?.let { service ->
                                val eligibilityTariffToBuyData = when (eligibilityTariffToBuyStatus) {
                                    is EligibilityTariffToBuyStatus.Unknown -> null
                                    is EligibilityTariffToBuyStatus.Available -> eligibilityTariffToBuyStatus.eligibilityProfile
                                }
                                // Same mapping as in the send branch: only a known space number is
                                // passed on.
                                val spaceNumber = when (val payBySpaceStatus = payBySpaceStatus) {
                                    is PayBySpaceStatus.RequiredAndKnown -> payBySpaceStatus.spaceNumber
                                    else -> null
                                }
                                events.value = StartStopCallToActionEvent.ShowStartParkingConfirmation(
                                    service = service,
                                    vehicleId = vehicleId,
                                    eligibilityProfile = eligibilityTariffToBuyData,
                                    spaceNumber = spaceNumber,
                                    upSellInfo = upSellInfo,
                                    recommendedOffStreetService = recommendedService
                                )
                            }
                        }
                    } else if (locationStatus is LocationStatus.Unknown) {
                        // Reached only after the user has confirmed, so location is requested
                        // after confirmation.
                        events.value = StartStopCallToActionEvent.RequestCurrentLocation
                    } else if (currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown) {
                        events.value = StartStopCallToActionEvent.RequestCurrentTimeMillis
                    }
                is StartStopCallToActionFulfilment.StopParking ->
                    if (parkingActionId > 0 && confirmedByUser &&
                        currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown
                    ) {
                        // As in the start branch, this cast assumes the only status other than
                        // Unknown is Available.
                        val currentTimeMillis =
                            (currentTimeMillisStatus as CurrentTimeMillisStatus.Available).currentTimeMillis
                        callToActionStatus.value = ParkingCallToActionStatus.InProgress(referenceId)
                        // Unlike the start branch, the fulfilment is cleared once after the when
                        // block, which covers both success and error.
                        launch {
                            val result = withContext(coroutineContextProvider.ioDispatcher) {
                                stopParkingUseCase.stopParking(parkingActionId, currentTimeMillis)
                            }
                            when (result.state) {
                                ResourceStatus.SUCCESS -> {
                                    callToActionStatus.value =
                                        ParkingCallToActionStatus.Success(referenceId, false, false)
                                    // The summary is shown only when the successful result carries
                                    // a value. The Success status is set either way.
                                    result.value?.let {
                                        events.value = StartStopCallToActionEvent.ShowSummary(it)
                                    }
                                }
                                ResourceStatus.ERROR -> showFailure(referenceId, result.error)
                                else -> throw IllegalStateException()
                            }
                            fulfilment = null
                        }
                    } else if (!confirmedByUser) {
                        // processFulfilment does not suspend, so this lookup runs directly on the
                        // calling thread. Only actions in this zone are counted.
                        val actions = retrieveAllParkingActionsUseCase.retrieveAllParkingActions().filter { pa ->
                            pa.zone?.signageCode == signageCode
                        }
                        // If the action id is not among this zone's actions, no confirmation is
                        // shown and the flow stops here.
                        val action = actions.find { action -> action.id == parkingActionId }
                        action?.let {
                            // The plate is shown only when the zone has more than one action, to
                            // tell them apart. For example, two active cars give the chosen car's
                            // VRN, while one car gives null.
                            val stopParkingVrn = if (actions.size > 1) action.vehicleVrn else null
                            events.value = StartStopCallToActionEvent.ShowStopParkingConfirmation(stopParkingVrn)
                            parkingAnalyticsManager.trackEvent("AskConfirmationStop")
                        }
                    } else if (currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown) {
                        events.value = StartStopCallToActionEvent.RequestCurrentTimeMillis
                    }
            }
        }
    }

    /**
     * Each tracking helper does its own service lookup and skips the event when that lookup
     * returns null.
     */
    private suspend fun trackStartParkingAction() {
        retrieveService()?.let { service ->
            parkingAnalyticsManager.trackIntentStartParking(
                getServiceLabel(service),
                service.toServiceType(),
                this@StartStopCallToActionViewModel.sectionType?.label,
                index,
                signageCode
            )
        }
    }

    /**
     * Location is formatted as "latitude, longitude". With no location, the string is ", ".
     */
    private suspend fun trackStartParkingRequestSent(currentLocation: TrackedCoordinate?) {
        retrieveService()?.let { service ->
            parkingAnalyticsManager.trackStartParkingRequestMade(
                getServiceLabel(service),
                service.toServiceType(),
                signageCode,
                "${currentLocation?.toCoordinate()?.latitude ?: ""}, " +
                    "${currentLocation?.toCoordinate()?.longitude ?: ""}"
            )
        }
    }

    /**
     * Same location formatting as the request-sent event, so the two can be matched.
     */
    private suspend fun trackStartParkingRequestSuccess(currentLocation: TrackedCoordinate?) {
        retrieveService()?.let { service ->
            parkingAnalyticsManager.trackStartParkingRequestSuccess(
                getServiceLabel(service),
                service.toServiceType(),
                signageCode,
                "${currentLocation?.toCoordinate()?.latitude ?: ""}, " +
                    "${currentLocation?.toCoordinate()?.longitude ?: ""}"
            )
        }
    }

    /**
     * Sent before the stop fulfilment is built, so it is logged even if the user later declines.
     */
    private suspend fun trackStopParkingAction(parkingActionId: Long) {
        retrieveService()?.let { service ->
            parkingAnalyticsManager.trackIntentStopParking(parkingActionId, getServiceLabel(service))
        }
    }

    /**
     * Never returns RequiredAndKnown. The space number must be added later. A missing service or
     * zone info counts as NotRequired.
     */
    private suspend fun getPayBySpaceStatus(): PayBySpaceStatus {
        return retrieveService()?.run {
            if (zone?.parkInfo?.isPayBySpace == true) {
                PayBySpaceStatus.RequiredAndUnknown
            } else PayBySpaceStatus.NotRequired
        } ?: PayBySpaceStatus.NotRequired
    }

    /**
     * Only an ApiError whose code equals PAYMENT_FAILED gets the payment dialog. Every other
     * error, including null, gets the generic dialog.
     */
    private fun showFailure(referenceId: String, error: ResourceException?) {
        callToActionStatus.value = ParkingCallToActionStatus.Failed(referenceId)
        events.value =
            if (error is CoreResourceException.ApiError &&
                error.errorCode == ApiErrorCode.PAYMENT_FAILED.code
            ) {
                StartStopCallToActionEvent.ShowPaymentFailedErrorDialog(error)
            } else StartStopCallToActionEvent.ShowGenericErrorDialog(error)
    }

    /**
     * With no service, the feature off, or no tariff for the vehicle, the result is
     * Available(null). Otherwise the zone's tariff count decides. Two or more tariffs give
     * Unknown, so the user must pick one. Exactly one gives Available with that tariff's profile.
     * Zero gives Available(null).
     */
    private suspend fun onStartParkingEligibilityTariff(vehicleId: Long): EligibilityTariffToBuyStatus {
        retrieveService()?.run {
            return if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ELIGIBLE_TARIFFS) &&
                hasTariffForVehicle(vehicleId)
            ) {
                val tariffs = zone?.tariffs.orEmpty()
                if (tariffs.size > 1) EligibilityTariffToBuyStatus.Unknown
                else EligibilityTariffToBuyStatus.Available(tariffs.firstOrNull()?.eligibilityProfile)
            } else EligibilityTariffToBuyStatus.Available(null)
        }
        return EligibilityTariffToBuyStatus.Available(null)
    }

    /**
     * Runs independently of the call-to-action flow and overwrites upSellInfo when it finishes. If
     * the service lookup returns null, the default stays.
     */
    fun loadUpSellInfo() {
        launch {
            retrieveService()?.let { service ->
                upSellInfo = withContext(coroutineContextProvider.ioDispatcher) {
                    getUpSellInfoIfNeededUseCase(service.type)
                }
            }
        }
    }

    /**
     * Every caller triggers a fresh lookup with preferCached set, on the IO dispatcher. The result
     * is null whenever the returned resource carries no value.
     */
    private suspend fun retrieveService(): Service? = withContext(coroutineContextProvider.ioDispatcher) {
        retrieveServiceInfoUseCase.retrieveServiceInfo(
            signageCode,
            preferCached = true
        )
    }.value

    /**
     * Null extras leave every field untouched. Extras of another type throw ClassCastException. A
     * null zoneName throws IllegalArgumentException before the other fields are set.
     */
    override fun applyExtras(extras: Extras?) {
        (extras as PdpExtras?)?.let { pdpExtras ->
            signageCode = pdpExtras.zoneName ?: throw IllegalArgumentException()
            sectionType = pdpExtras.sectionType
            index = pdpExtras.indexInSection
            // Assumes serviceSelection is always present in the extras.
            recommendedService = pdpExtras.serviceSelection.recommendedOffStreetService
        }
    }
}
