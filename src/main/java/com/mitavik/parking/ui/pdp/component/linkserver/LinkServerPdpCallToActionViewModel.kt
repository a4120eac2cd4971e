/*
 * Turns parking call-to-action taps on a zone detail page into stepwise fulfilments for starting
 * parking, stopping it, or simulating a Link Server exit, and sends the outcome to the screen.
 * onCallToAction stores the request in pendingFulfilment, and processFulfilment then checks its
 * inputs in a fixed order. While an input is missing, it sends one event asking the screen for it,
 * such as a vehicle choice, a confirmation, the location or the time. Because processFulfilment is
 * public and pendingFulfilment is internal, the fulfilment can be replaced with richer data and
 * processed again. Once the inputs are complete, a use case runs on the IO dispatcher, and
 * callToActionStatuses and events report progress, success or failure. applyExtras must run first,
 * because nearly every path reads signageCode.
 */
package com.mitavik.parking.ui.pdp.component.linkserver

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.models.upsell.ParkingActionInfo
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase
import com.mitavik.core.network.ApiErrorCode
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.domain.usecase.parking.StartParkingUseCase
import com.mitavik.parking.domain.usecase.parking.StopParkingUseCase
import com.mitavik.parking.domain.usecase.parking.linkserver.SimulateLinkServerExitUseCase
import com.mitavik.parking.domain.usecase.upsell.GetUpSellInfoIfNeededUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.utils.getServiceLabel
import com.mitavik.parking.utils.toServiceType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The use cases are always called inside withContext on coroutineContextProvider.ioDispatcher,
 * while LiveEvent updates happen in the calling coroutine.
 */
internal class LinkServerPdpCallToActionViewModel(
    private val retrieveServiceInfo: RetrieveServiceInfoUseCase,
    private val startParking: StartParkingUseCase,
    private val getUpSellInfoIfNeeded: GetUpSellInfoIfNeededUseCase,
    private val retrieveAllParkingActions: RetrieveAllParkingActionsUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager,
    private val stopParking: StopParkingUseCase,
    private val simulateLinkServerExit: SimulateLinkServerExitUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {
    /**
     * Set only by applyExtras from PdpExtras.zoneName; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var signageCode: String
    /**
     * Together with indexInSection, used only as analytics context in trackStartParkingAction;
     * both stay null when no extras were applied.
     */
    private var sectionType: SectionType? = null
    private var indexInSection: Int? = null
    /**
     * The request currently being fulfilled. startParkingRequest and cancelParkingRequest reset it
     * to null after handling a SUCCESS or ERROR result; simulateExitRequest leaves it unchanged.
     */
    internal var pendingFulfilment: LinkServerPdpCallToActionFulfilment? = null
    /**
     * Starts with both parts null and is replaced only when loadUpSellInfo finds a service, so the
     * last loaded value is otherwise kept.
     */
    private var upSellInfo: AggregatedUpSellInfo = AggregatedUpSellInfo(null, null)

    /**
     * One-shot navigation and dialog events for the screen.
     */
    val events = SingleLiveEvent<LinkServerPdpCallToActionEvent>()

    /**
     * Progress of a request, keyed by the action name or action key, so the screen can tell which
     * button to update.
     */
    val callToActionStatuses = SingleLiveEvent<ParkingCallToActionStatus>()

    fun onCallToAction(action: ParkingCallToAction) {
        when (action) {
            is ParkingCallToAction.Start -> {
                // The analytics call runs in its own coroutine, so fetching the service for
                // tracking does not delay processFulfilment below.
                launch { trackStartParkingAction() }

                pendingFulfilment = LinkServerPdpCallToActionFulfilment.StartParking(
                    actionName = action.actionName,
                    vehicleId = action.vehicleId
                )
                processFulfilment()
            }

            is ParkingCallToAction.SelectVehicleToStart -> {
                // Tracked synchronously, before the shared start-intent tracking is launched.
                parkingAnalyticsManager.trackParkAnotherCar()

                launch { trackStartParkingAction() }

                // A vehicleId of 0 means no vehicle is chosen yet, so processFulfilment answers
                // with ShowVehicleSelection instead of starting.
                pendingFulfilment = LinkServerPdpCallToActionFulfilment.StartParking(
                    actionName = action.actionName,
                    vehicleId = 0L
                )
                processFulfilment()
            }

            is ParkingCallToAction.Stop -> {
                // Starts unconfirmed and without a time, so the first pass only decides whether a
                // confirmation dialog is needed.
                pendingFulfilment = LinkServerPdpCallToActionFulfilment.CancelParking(
                    actionKey = action.actionKey,
                    parkingActionId = action.parkingActionId,
                    isConfirmed = false,
                    timeStatus = CurrentTimeMillisStatus.Unknown
                )
                processFulfilment()
            }

            is ParkingCallToAction.SimulateLinkServerExit -> {
                // Simulated exits skip confirmation and time checks; processFulfilment launches
                // the request at once.
                pendingFulfilment = LinkServerPdpCallToActionFulfilment.SimulateExit(
                    actionName = action.actionName,
                    parkingActionId = action.parkingActionId
                )
                processFulfilment()
            }

            else -> {
                // Any other action kind creates no fulfilment and leaves pendingFulfilment
                // unchanged.
                action.toString()
            }
        }
    }

    fun processFulfilment() {
        // Binding the property to a local val allows smart casts and keeps a concurrent
        // reassignment from changing the branch midway.
        when (val fulfilment = pendingFulfilment) {
            is LinkServerPdpCallToActionFulfilment.StartParking -> {
                val vehicleId = fulfilment.vehicleId
                val locationStatus = fulfilment.locationStatus
                val isConfirmed = fulfilment.isConfirmed
                val timeStatus = fulfilment.timeStatus

                // Only the first unmet condition acts on each pass. For example, with vehicleId 7,
                // isConfirmed true and an Unknown location, only RequestCurrentLocation is sent;
                // the time is not checked until a later pass.
                when {
                    vehicleId == 0L -> {
                        events.setValue(LinkServerPdpCallToActionEvent.ShowVehicleSelection(signageCode))
                    }

                    !isConfirmed -> {
                        // The confirmation dialog needs the service and up-sell data, so it is
                        // built in a coroutine by processStartParkingFulfilment.
                        launch { processStartParkingFulfilment(fulfilment) }
                    }

                    locationStatus is LocationStatus.Unknown -> {
                        events.setValue(LinkServerPdpCallToActionEvent.RequestCurrentLocation)
                    }

                    timeStatus is CurrentTimeMillisStatus.Unknown -> {
                        events.setValue(LinkServerPdpCallToActionEvent.RequestCurrentTimeMillis)
                    }

                    else -> {
                        // Only a Provided status yields a coordinate; any other location status
                        // that is not Unknown starts parking with a null coordinate.
                        val coordinate = if (locationStatus is LocationStatus.Provided)
                            locationStatus.currentLocation
                        else
                            null
                        // The cast assumes Available is the only status left once Unknown is
                        // excluded; any other subtype would throw ClassCastException.
                        val currentTimeMillis =
                            (timeStatus as CurrentTimeMillisStatus.Available).currentTimeMillis

                        // InProgress is set before the request is launched, so the screen shows
                        // progress immediately.
                        callToActionStatuses.setValue(
                            ParkingCallToActionStatus.InProgress(fulfilment.actionName)
                        )

                        launch {
                            startParkingRequest(
                                actionName = fulfilment.actionName,
                                vehicleId = vehicleId,
                                coordinate = coordinate,
                                timestamp = currentTimeMillis
                            )
                        }
                    }
                }
            }

            is LinkServerPdpCallToActionFulfilment.CancelParking -> {
                val parkingActionId = fulfilment.parkingActionId
                val timeStatus = fulfilment.timeStatus
                val isConfirmed = fulfilment.isConfirmed

                when {
                    !isConfirmed -> {
                        // A stop is confirmed only when the given id belongs to a parking action
                        // in this signage code's zone; otherwise this pass sends no event.
                        val signagePredicate: (ParkingAction) -> Boolean = { parkingAction ->
                            parkingAction.zone?.signageCode == signageCode
                        }
                        val shouldConfirmStop = retrieveAllParkingActions.retrieveAllParkingActions()
                            .asSequence()
                            .filter(signagePredicate)
                            .any { parkingAction ->
                                parkingAction.id == fulfilment.parkingActionId
                            }

                        if (shouldConfirmStop) {
                            events.setValue(LinkServerPdpCallToActionEvent.ShowCancelParkingConfirmation)
                        }
                    }

                    // The time is checked before the id, so an id of 0 still requests the time
                    // before being ignored.
                    timeStatus is CurrentTimeMillisStatus.Unknown -> {
                        events.setValue(LinkServerPdpCallToActionEvent.RequestCurrentTimeMillis)
                    }

                    parkingActionId <= 0L -> {
                        // Without a valid parking action there is nothing to cancel.
                    }

                    else -> {
                        // Same cast assumption as on the start path: any time status other than
                        // Available here throws ClassCastException.
                        val currentTimeMillis =
                            (timeStatus as CurrentTimeMillisStatus.Available).currentTimeMillis

                        callToActionStatuses.setValue(
                            ParkingCallToActionStatus.InProgress(fulfilment.actionKey)
                        )

                        launch {
                            cancelParkingRequest(
                                actionKey = fulfilment.actionKey,
                                parkingActionId = parkingActionId,
                                timestamp = currentTimeMillis
                            )
                        }
                    }
                }
            }

            is LinkServerPdpCallToActionFulfilment.SimulateExit -> {
                // No InProgress status is sent for simulated exits; the result arrives only
                // through events.
                launch { simulateExitRequest(parkingActionId = fulfilment.parkingActionId) }
            }

            null -> {
                // Nothing to process.
            }
        }
    }

    /**
     * Null extras leave every field untouched. Extras of another type throw ClassCastException,
     * and a missing zoneName throws IllegalArgumentException.
     */
    override fun applyExtras(extras: Extras?) {
        val pdpExtras = extras as PdpExtras?
        if (pdpExtras != null) {
            signageCode = pdpExtras.zoneName ?: throw IllegalArgumentException()
            sectionType = pdpExtras.sectionType
            indexInSection = pdpExtras.indexInSection
        }
    }

    /**
     * Asks for cached data first and returns null when the resource carries no value. Callers then
     * silently skip their work.
     */
    private suspend fun retrieveService(): Service? = withContext(
        coroutineContextProvider.ioDispatcher
    ) {
        val resource = retrieveServiceInfo.retrieveServiceInfo(
            signageCode = signageCode,
            preferCached = true
        )
        resource.value
    }

    /**
     * Nothing is tracked when the service cannot be retrieved.
     */
    private suspend fun trackStartParkingAction() {
        retrieveService()?.let { service ->
            parkingAnalyticsManager.trackIntentStartParking(
                parkingBehaviour = getServiceLabel(service),
                serviceType = service.toServiceType(),
                section = sectionType?.label,
                positionInSection = indexInSection,
                zoneCode = signageCode
            )
        }
    }

    /**
     * On a null service, the previous upSellInfo is kept.
     */
    private suspend fun loadUpSellInfo() {
        retrieveService()?.let { service ->
            upSellInfo = withContext(coroutineContextProvider.ioDispatcher) {
                getUpSellInfoIfNeeded(service.type)
            }
        }
    }

    /**
     * The service is fetched twice, once inside loadUpSellInfo and once here. If this second fetch
     * returns null, no confirmation is shown and the fulfilment stays pending.
     */
    private suspend fun processStartParkingFulfilment(
        parking: LinkServerPdpCallToActionFulfilment.StartParking
    ) {
        loadUpSellInfo()
        retrieveService()?.let { service ->
            events.setValue(
                LinkServerPdpCallToActionEvent.ShowStartParkingConfirmation(
                    service = service,
                    vehicleId = parking.vehicleId,
                    parkingActionInfo = ParkingActionInfo(formattedTotalPrice = service.price),
                    upSellInfo = upSellInfo
                )
            )
        }
    }

    private suspend fun startParkingRequest(
        actionName: String,
        vehicleId: Long,
        coordinate: TrackedCoordinate?,
        timestamp: Long
    ) {
        val resource = withContext(coroutineContextProvider.ioDispatcher) {
            startParking.startParking(
                signageCode = signageCode,
                vehicleId = vehicleId,
                coordinate = coordinate,
                timestampMillis = timestamp
            )
        }

        // Any state other than SUCCESS or ERROR throws, and then pendingFulfilment is not cleared.
        when (resource.state) {
            ResourceStatus.SUCCESS -> {
                // Both analytics events fire only on a successful start, before the Success status
                // is sent.
                parkingAnalyticsManager.trackAdjustEventTwo()
                parkingAnalyticsManager.trackAdjustEventOne()

                callToActionStatuses.setValue(
                    ParkingCallToActionStatus.Success(actionName, false, false)
                )
            }

            ResourceStatus.ERROR -> {
                // Failures are reported to analytics before the status and dialog are sent through
                // showFailure.
                val error = AnalyticsError.fromResource(resource)
                parkingAnalyticsManager.trackStartParkingError(error)

                showFailure(actionName, resource.error)
            }

            else -> throw IllegalStateException()
        }

        // The fulfilment is cleared after a SUCCESS or ERROR result, so calling processFulfilment
        // again does nothing until a new action arrives.
        pendingFulfilment = null
    }

    private suspend fun cancelParkingRequest(
        actionKey: String,
        parkingActionId: Long,
        timestamp: Long
    ) {
        // Unlike the start path, this path sends no analytics for either outcome.
        val resource = withContext(coroutineContextProvider.ioDispatcher) {
            stopParking.stopParking(
                parkingActionId = parkingActionId,
                timestampMillis = timestamp
            )
        }

        // As with starting, a state other than SUCCESS or ERROR throws before pendingFulfilment is
        // reset.
        when (resource.state) {
            ResourceStatus.SUCCESS -> {
                callToActionStatuses.setValue(
                    ParkingCallToActionStatus.Success(actionKey, false, false)
                )
            }

            ResourceStatus.ERROR -> {
                showFailure(actionKey, resource.error)
            }

            else -> throw IllegalStateException()
        }

        pendingFulfilment = null
    }

    /**
     * Performs a simulated exit for the given Link Server PDP action.
     *
     * Emits a [LinkServerPdpCallToActionEvent] communicating the result:
     * - [LinkServerPdpCallToActionEvent.ShowSimulateExitSuccess] on success, carrying the response
     *   message (which may be null).
     * - [LinkServerPdpCallToActionEvent.ShowSimulateExitError] otherwise, carrying the
     *   [ResourceException].
     */
    private suspend fun simulateExitRequest(parkingActionId: Long) {
        val resource = withContext(coroutineContextProvider.ioDispatcher) {
            simulateLinkServerExit.simulateLinkServerExit(parkingActionId = parkingActionId)
        }

        // Neither callToActionStatuses nor pendingFulfilment is touched on either branch.
        if (resource.state == ResourceStatus.SUCCESS) {
            events.setValue(LinkServerPdpCallToActionEvent.ShowSimulateExitSuccess(resource.value?.message))
        } else {
            events.setValue(LinkServerPdpCallToActionEvent.ShowSimulateExitError(resource.error))
        }
    }

    private fun showFailure(actionKey: String, exception: ResourceException?) {
        // The Failed status is sent before the dialog event, so the button state updates first.
        callToActionStatuses.setValue(
            ParkingCallToActionStatus.Failed(actionKey)
        )

        // True only for an ApiError whose errorCode equals the PAYMENT_FAILED code; a null
        // exception or any other exception type gets the generic dialog, which may receive null.
        val isKnownError = (exception as? CoreResourceException.ApiError)?.errorCode ==
            ApiErrorCode.PAYMENT_FAILED.code
        val event = when {
            isKnownError -> LinkServerPdpCallToActionEvent.ShowPaymentFailedErrorDialog(exception)
            else -> LinkServerPdpCallToActionEvent.ShowGenericErrorDialog(exception)
        }

        events.setValue(event)
    }

    private companion object {
        private const val ANALYTICS_REFERRER = 3
    }
}
