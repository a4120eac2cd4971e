/*
 * Drives the garage detail screen's action buttons: starting parking at a barrier, stopping
 * parking to exit, and opening a pedestrian door. Each user action becomes a fulfilment record
 * held in the mutable fulfilment field. processFulfilment reads that record and either emits an
 * event asking the UI for the first missing piece, or calls the matching use case on the IO
 * dispatcher once everything is present. Location callbacks copy the fulfilment with the new
 * status and call processFulfilment again, so the same method is re-entered until the request can
 * be sent. Results leave on two channels: statusEvents for progress keyed by reference id, and
 * events for dialogs and prompts.
 */
package com.mitavik.parking.ui.pdp.component.parkbeegarage

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.booking.ActiveReservationStatus
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.models.location.toCoordinate
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus.Available
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus.Unknown
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.usecases.configuration.GetCurrentTimeMillisUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase
import com.mitavik.core.network.ApiErrorCode
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.exception.AmbiguousOpenGarageDoorException
import com.mitavik.parking.domain.usecase.parking.OpenGarageDoorUseCase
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
import java.util.Date

class PriraRexCallToActionViewModel(
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    private val startParkingUseCase: StartParkingUseCase,
    private val stopParkingUseCase: StopParkingUseCase,
    private val retrieveAllParkingActionsUseCase: RetrieveAllParkingActionsUseCase,
    private val openGarageDoorUseCase: OpenGarageDoorUseCase,
    private val getUpSellInfoIfNeededUseCase: GetUpSellInfoIfNeededUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getCurrentTimeMillisUseCase: GetCurrentTimeMillisUseCase
) : BaseViewModel() {

    /**
     * Garage code taken from the screen extras. Every use case call and the vehicle and door
     * selection events use it. Reading it before applyExtras has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var signageCode: String
    /**
     * Section type and position in the section only feed the start-parking analytics event. Both
     * stay null when the extras lack them or applyExtras received null.
     */
    private var sectionType: SectionType? = null
    private var indexInSection: Int? = null
    /**
     * The request currently being assembled; while it is null, processFulfilment does nothing. A
     * finished start or stop request resets it to null after either outcome, and a door request
     * does so on success or on any error except an ambiguous-door error.
     */
    internal var fulfilment: PriraRexCallToActionFulfilment? = null
    /**
     * Starts with both parts null and is replaced only when loadUpSellInfo finishes with a
     * service. A start confirmation shown before that carries this empty value.
     */
    internal var upSellInfo: AggregatedUpSellInfo = AggregatedUpSellInfo(null, null)
    /**
     * Bookings checked by hasActiveBooking. With the default empty list, no start ever asks for
     * reservation confirmation.
     */
    internal var bookings = emptyList<Booking>()

    /**
     * One-off UI instructions such as dialogs, selections and location or time requests. They are
     * kept apart from statusEvents, which reports the progress of a request by its reference id.
     */
    internal val events = SingleLiveEvent<PriraRexCallToActionEvent>()
    val statusEvents = SingleLiveEvent<ParkingCallToActionStatus>()

    fun handleAction(action: ParkingCallToAction) {
        when (action) {
            is ParkingCallToAction.Start -> {
                val actionKey = action.actionName
                val vehicleId = action.vehicleId
                // The start analytics call suspends on a service lookup, so it runs inside the
                // coroutine before the fulfilment is built. processFulfilment therefore only sees
                // the new request after tracking has returned.
                launch {
                    trackStartParkingAction()
                    // A booking active right now makes the reservation status ToConfirm.
                    // processFulfilment checks that before anything else, so the reservation
                    // prompt always comes first.
                    fulfilment = PriraRexCallToActionFulfilment.OpenBarrier(
                        referenceId = actionKey,
                        vehicleId = vehicleId,
                        activeReservationStatus = if (hasActiveBooking()) {
                            ActiveReservationStatus.ToConfirm
                        } else ActiveReservationStatus.NoActive
                    )
                    processFulfilment()
                }
            }
            is ParkingCallToAction.SelectVehicleToStart -> {
                val actionKey = action.actionName
                launch {
                    parkingAnalyticsManager.trackParkAnotherCar()
                    trackStartParkingAction()
                    // Vehicle id 0 marks that no vehicle has been chosen yet. processFulfilment
                    // answers it with ShowVehicleSelection once no reservation is left to confirm.
                    fulfilment = PriraRexCallToActionFulfilment.OpenBarrier(
                        referenceId = actionKey,
                        vehicleId = 0L,
                        activeReservationStatus = if (hasActiveBooking()) {
                            ActiveReservationStatus.ToConfirm
                        } else ActiveReservationStatus.NoActive
                    )
                    processFulfilment()
                }
            }
            is ParkingCallToAction.Stop -> {
                val actionKey = action.actionKey
                val parkingActionId = action.parkingActionId
                launch {
                    trackStopParkingAction(parkingActionId)
                    // The stop request starts unconfirmed and with an Unknown time. The first
                    // processFulfilment pass therefore asks the user to confirm the stop instead
                    // of calling the stop use case.
                    fulfilment = PriraRexCallToActionFulfilment.ExitGarage(
                        referenceId = actionKey,
                        parkingActionId = parkingActionId,
                        confirmedByUser = false,
                        currentTimeMillisStatus = Unknown
                    )
                    processFulfilment()
                }
            }
            is ParkingCallToAction.OpenHumanDoor -> {
                // The reference id joins the action name and the parking action id with a dot; for
                // example, name open and id 42 give open.42. It keys every status event for this
                // request.
                val actionKey = "${action.actionName}.${action.parkingActionId}"
                parkingAnalyticsManager.trackEvent("ClickedOpenHumanDoor")
                // Nothing here suspends, so unlike start and stop the fulfilment is set and
                // processed at once. With the door id null and the location Unknown, the first
                // pass only requests the location.
                fulfilment = PriraRexCallToActionFulfilment.OpenHumanDoor(
                    referenceId = actionKey,
                    doorId = null,
                    locationStatus = LocationStatus.Unknown
                )
                processFulfilment()
            }
            else -> Unit
        }
    }

    fun onLocationDenied() {
        // Denied still counts as a known location status, so the retried request goes ahead
        // without a coordinate instead of asking again. An ExitGarage or null fulfilment is left
        // untouched.
        when (val fulfilment = fulfilment) {
            is PriraRexCallToActionFulfilment.OpenBarrier -> {
                this.fulfilment = fulfilment.copy(
                    locationStatus = LocationStatus.Denied
                )
                processFulfilment()
            }
            is PriraRexCallToActionFulfilment.OpenHumanDoor -> {
                this.fulfilment = fulfilment.copy(
                    locationStatus = LocationStatus.Denied
                )
                processFulfilment()
            }
            else -> Unit
        }
    }

    /**
     * A null coordinate is stored as Provided with no location. processFulfilment treats that like
     * Denied, so the request proceeds with a null coordinate.
     */
    fun onLocationProvided(coordinate: TrackedCoordinate?) {
        when (val fulfilment = fulfilment) {
            is PriraRexCallToActionFulfilment.OpenBarrier -> {
                this.fulfilment = fulfilment.copy(
                    locationStatus = LocationStatus.Provided(
                        currentLocation = coordinate
                    )
                )
                processFulfilment()
            }
            is PriraRexCallToActionFulfilment.OpenHumanDoor -> {
                this.fulfilment = fulfilment.copy(
                    locationStatus = LocationStatus.Provided(
                        currentLocation = coordinate
                    )
                )
                processFulfilment()
            }
            else -> Unit
        }
    }

    /**
     * Called again after each new piece of input. Each pass either emits one event for the first
     * missing piece or sends the request; a null fulfilment makes it a no-op.
     */
    fun processFulfilment() {
        when (val fulfilment = fulfilment) {
            is PriraRexCallToActionFulfilment.OpenBarrier -> {
                val vehicleId = fulfilment.vehicleId
                val activeReservationStatus = fulfilment.activeReservationStatus
                val locationStatus = fulfilment.locationStatus
                val start = fulfilment.confirmedByUser
                val currentTimeMillisStatus = fulfilment.currentTimeMillisStatus
                // Any missing piece blocks the call, and the when below picks only the first one
                // in a fixed order: reservation, vehicle, confirmation, location, time. For
                // example, vehicle 0 with confirmation false shows only the vehicle selection, and
                // the confirmation is asked for on a later pass.
                if (vehicleId == 0L ||
                    !start ||
                    locationStatus is LocationStatus.Unknown ||
                    currentTimeMillisStatus is Unknown ||
                    activeReservationStatus is ActiveReservationStatus.ToConfirm
                ) {
                    when {
                        activeReservationStatus is ActiveReservationStatus.ToConfirm -> {
                            events.setValue(PriraRexCallToActionEvent.ShowReservationConfirm)
                        }
                        vehicleId == 0L -> {
                            events.setValue(PriraRexCallToActionEvent.ShowVehicleSelection(signageCode))
                        }
                        !start -> {
                            launch {
                                // If the service cannot be loaded, no confirmation is shown and
                                // the fulfilment stays waiting. The confirmation carries the
                                // vehicle id and whatever upSellInfo holds at this moment.
                                retrieveService()?.let { service ->
                                    events.setValue(
                                        PriraRexCallToActionEvent.ShowStartParkingConfirmation(
                                            service,
                                            fulfilment.vehicleId,
                                            upSellInfo
                                        )
                                    )
                                }
                            }
                        }
                        locationStatus is LocationStatus.Unknown -> {
                            events.setValue(
                                PriraRexCallToActionEvent.RequestCurrentLocation(
                                    true
                                )
                            )
                        }
                        currentTimeMillisStatus is Unknown -> {
                            events.setValue(PriraRexCallToActionEvent.RequestCurrentTimeMillis)
                        }
                    }
                } else {
                    // Denied leaves currentLocation null here, so the start call is made without a
                    // coordinate.
                    val currentLocation = (locationStatus as? LocationStatus.Provided)
                        ?.currentLocation
                    // The guard above has already ruled out Unknown, so the status is read as
                    // Available.
                    val currentTimeMillis = (currentTimeMillisStatus as Available).currentTimeMillis
                    val referenceId = fulfilment.referenceId
                    // InProgress is emitted before the coroutine starts, so the button shows
                    // progress while the network call is still pending.
                    statusEvents.setValue(
                        ParkingCallToActionStatus.InProgress(referenceId)
                    )
                    launch {
                        // The start use case runs on the IO dispatcher. Its result is handled back
                        // in the launching coroutine's context, where the status and event values
                        // are set.
                        val resource = withContext(coroutineContextProvider.ioDispatcher) {
                            startParkingUseCase.startParking(
                                signageCode = signageCode,
                                vehicleId = vehicleId,
                                coordinate = currentLocation,
                                timestampMillis = currentTimeMillis
                            )
                        }
                        // Only SUCCESS and ERROR are handled here. Any other state throws
                        // IllegalStateException and skips the reset of fulfilment below.
                        when (resource.state) {
                            ResourceStatus.SUCCESS -> {
                                parkingAnalyticsManager.trackAdjustEventTwo()
                                parkingAnalyticsManager.trackAdjustEvent("ADJUST_EVENT_TOKEN")
                                statusEvents.setValue(
                                    ParkingCallToActionStatus.Success(
                                        referenceId = referenceId,
                                        isRetryable = false,
                                        isRefreshRequired = false
                                    )
                                )
                            }
                            ResourceStatus.ERROR -> {
                                val analyticsError = AnalyticsError.fromResource(resource)
                                parkingAnalyticsManager.trackStartParkingError(analyticsError)

                                reportFailure(referenceId, resource.error)
                            }
                            else -> throw IllegalStateException()
                        }
                        // Cleared after either outcome, so a retry must begin from a new action.
                        this@PriraRexCallToActionViewModel.fulfilment = null
                    }
                }
            }
            is PriraRexCallToActionFulfilment.ExitGarage -> {
                val start = fulfilment.confirmedByUser
                val currentTimeMillisStatus = fulfilment.currentTimeMillisStatus
                val parkingActionId = fulfilment.parkingActionId
                val referenceId = fulfilment.referenceId
                // The stop call needs both user confirmation and a known time. The else branch
                // asks for whichever is missing, confirmation first.
                if (start && currentTimeMillisStatus !is Unknown) {
                    val currentTimeMillis = (currentTimeMillisStatus as Available).currentTimeMillis
                    statusEvents.setValue(
                        ParkingCallToActionStatus.InProgress(referenceId)
                    )
                    launch {
                        val resource = withContext(coroutineContextProvider.ioDispatcher) {
                            // Uses the time captured in the fulfilment, not a fresh clock read.
                            stopParkingUseCase.stopParking(parkingActionId, currentTimeMillis)
                        }
                        when (resource.state) {
                            ResourceStatus.SUCCESS -> {
                                statusEvents.setValue(
                                    ParkingCallToActionStatus.Success(
                                        referenceId = referenceId,
                                        isRetryable = false,
                                        isRefreshRequired = false
                                    )
                                )
                                // The summary is shown only when the stop result carries a parking
                                // action. A success without one still reports Success.
                                resource.value?.let { parkingAction ->
                                    events.setValue(PriraRexCallToActionEvent.ShowSummary(parkingAction))
                                }
                            }
                            ResourceStatus.ERROR -> {
                                reportFailure(referenceId, resource.error)
                            }
                            else -> throw IllegalStateException()
                        }
                        this@PriraRexCallToActionViewModel.fulfilment = null
                    }
                } else {
                    if (!start) {
                        // This lookup is not wrapped in withContext, so it runs in the caller's
                        // context. If parkingActionId is not among this garage's actions, nothing
                        // is shown and the fulfilment stays unconfirmed.
                        val parkingActions = retrieveAllParkingActionsUseCase
                            .retrieveAllParkingActions()
                            .filter { it.zone?.signageCode == signageCode }
                        val parkingAction = parkingActions
                            .find { parkingAction -> parkingAction.id == parkingActionId }
                        parkingAction?.let {
                            // The VRN is only needed to tell apart several parking actions in this garage
                            val vrn = if (parkingActions.size > 1) it.vehicleVrn else null
                            events.setValue(
                                PriraRexCallToActionEvent.ShowStopParkingConfirmation(
                                    vrn = vrn
                                )
                            )
                            parkingAnalyticsManager.trackEvent("AskConfirmationStop")
                        }
                    } else {
                        // Reached with confirmation given but time Unknown, so only the time is
                        // requested.
                        if (currentTimeMillisStatus is Unknown) {
                            events.setValue(PriraRexCallToActionEvent.RequestCurrentTimeMillis)
                        }
                    }
                }
            }
            is PriraRexCallToActionFulfilment.OpenHumanDoor -> {
                val locationStatus = fulfilment.locationStatus
                // Denied counts as known here as well, so the door is opened with a null
                // coordinate. Only Unknown triggers a location request.
                if (locationStatus !is LocationStatus.Unknown) {
                    val currentLocation = (locationStatus as? LocationStatus.Provided)
                        ?.currentLocation?.toCoordinate()
                    val referenceId = fulfilment.referenceId
                    statusEvents.setValue(
                        ParkingCallToActionStatus.InProgress(referenceId)
                    )
                    // The door id is null on the first attempt, which is built in handleAction.
                    val doorId = fulfilment.doorId
                    launch {
                        val resource = withContext(coroutineContextProvider.ioDispatcher) {
                            openGarageDoorUseCase.openGarageDoor(
                                signageCode,
                                doorId,
                                currentLocation
                            )
                        }
                        when (resource.state) {
                            ResourceStatus.SUCCESS -> {
                                statusEvents.setValue(
                                    ParkingCallToActionStatus.Success(
                                        referenceId = referenceId,
                                        isRetryable = false,
                                        isRefreshRequired = false
                                    )
                                )
                                this@PriraRexCallToActionViewModel.fulfilment = null
                            }
                            ResourceStatus.ERROR -> {
                                // An ambiguous-door error is not reported as a failure. The status
                                // becomes Cancelled, the user is asked to choose a door, and
                                // fulfilment is kept rather than cleared.
                                if (resource.error?.cause is AmbiguousOpenGarageDoorException) {
                                    statusEvents.setValue(ParkingCallToActionStatus.Cancelled(referenceId))
                                    events.setValue(
                                        PriraRexCallToActionEvent.ShowHumanDoorSelection(
                                            signageCode
                                        )
                                    )
                                } else {
                                    // Other errors clear the request after reporting it, as start
                                    // and stop do.
                                    reportFailure(referenceId, resource.error)
                                    this@PriraRexCallToActionViewModel.fulfilment = null
                                }
                            }
                            else -> throw IllegalStateException()
                        }
                    }
                } else {
                    // Barrier requests pass true and door requests pass false to
                    // RequestCurrentLocation.
                    events.setValue(
                        PriraRexCallToActionEvent.RequestCurrentLocation(
                            false
                        )
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Suspends on the IO dispatcher to look up the garage's service, preferring cached data. It
     * returns null whenever the resource has no value, and callers then skip their step without
     * any event.
     */
    suspend fun retrieveService(): Service? {
        return withContext(coroutineContextProvider.ioDispatcher) {
            retrieveServiceInfoUseCase.retrieveServiceInfo(
                signageCode = signageCode,
                preferCached = true
            ).value
        }
    }

    /**
     * Uses the clock from GetCurrentTimeMillisUseCase, not Date's own current time. An empty
     * bookings list gives false.
     */
    private fun hasActiveBooking(): Boolean {
        val now = Date(getCurrentTimeMillisUseCase.getCurrentTimeMillis())
        return bookings.any { it.isActiveAt(now) }
    }

    /**
     * Marks the request Failed first, then picks a dialog. An ApiError with the blacklisted code
     * or the payment-failed code gets its own dialog; every other error, including null, gets the
     * generic one.
     */
    private fun reportFailure(referenceId: String, error: ResourceException?) {
        statusEvents.setValue(
            ParkingCallToActionStatus.Failed(referenceId)
        )
        events.setValue(
            when {
                error !is CoreResourceException.ApiError -> {
                    PriraRexCallToActionEvent.ShowGenericErrorDialog(error)
                }
                else -> when (error.errorCode) {
                    ApiErrorCode.CLIENT_BLACKLISTED.code -> PriraRexCallToActionEvent.ShowClientBlacklistedErrorDialog(error)
                    ApiErrorCode.PAYMENT_FAILED.code -> PriraRexCallToActionEvent.ShowPaymentFailedErrorDialog(error)
                    else -> PriraRexCallToActionEvent.ShowGenericErrorDialog(error)
                }
            }
        )
    }

    /**
     * Returns at once without waiting for the result. upSellInfo changes later only if the service
     * loads, and otherwise keeps its previous value.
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
     * Null extras change nothing. Extras of another Extras type throw ClassCastException, and a
     * PdpExtras without zoneName throws IllegalArgumentException before signageCode is assigned.
     */
    override fun applyExtras(extras: Extras?) {
        (extras as PdpExtras?)?.let { pdpExtras ->
            signageCode = pdpExtras.zoneName ?: throw IllegalArgumentException()
            sectionType = pdpExtras.sectionType
            indexInSection = pdpExtras.indexInSection
        }
    }

    /**
     * Analytics only: if the service cannot be loaded, no intent event is sent and the start still
     * continues.
     */
    private suspend fun trackStartParkingAction() {
        retrieveService()?.let { service ->
            val type = getServiceLabel(service)
            val serviceType = service.toServiceType()
            parkingAnalyticsManager.trackIntentStartParking(
                type,
                serviceType,
                sectionType?.label,
                indexInSection,
                signageCode
            )
        }
    }

    /**
     * As with start tracking, no service means no event, and the stop flow is not blocked.
     */
    private suspend fun trackStopParkingAction(parkingActionId: Long) {
        retrieveService()?.let { service ->
            val zoneType = getServiceLabel(service)
            parkingAnalyticsManager.trackIntentStopParking(parkingActionId, zoneType)
        }
    }
}
