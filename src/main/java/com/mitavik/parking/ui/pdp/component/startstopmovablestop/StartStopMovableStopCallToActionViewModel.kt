/*
 * Drives one zone's parking call to action through three flows: start parking, stop parking and
 * moving the stop time. handleAction turns a ParkingCallToAction into a fulfilment object that
 * holds what is known so far. processFulfilment then inspects that object. It either emits one
 * event on eventLiveData asking the view for the next missing piece, or launches the matching use
 * case once every required piece is present. Progress goes out on statusLiveData as InProgress,
 * then Success or Failed, and errors go through handleStartParkingError. applyExtras must run
 * before any flow, because every flow reads the zone's signageCode.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.models.location.toCoordinate
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.parking.ParkingAction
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
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus
import com.mitavik.parking.domain.model.startstopmovablestop.EndTime
import com.mitavik.parking.domain.model.startstopmovablestop.TimeToMove
import com.mitavik.parking.domain.model.startstopmovablestop.TimeToMoveStatus
import com.mitavik.parking.domain.usecase.parking.MoveParkingStopTimeToSpecifiedTimeUseCase
import com.mitavik.parking.domain.usecase.parking.MoveParkingStopTimeUseCase
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.domain.usecase.parking.StartParkingUseCase
import com.mitavik.parking.domain.usecase.parking.StopParkingUseCase
import com.mitavik.parking.domain.usecase.upsell.GetMaxEndTimeUseCase
import com.mitavik.parking.domain.usecase.upsell.GetUpSellInfoIfNeededUseCase
import com.mitavik.parking.domain.usecase.upsell.ShouldShowSetEndTimeUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionEvent.FinishStartParkingLoading
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionEvent.RequestCurrentLocation
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionEvent.RequestCurrentTimeMillis
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionEvent.ShowDateTimePicker
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionEvent.ShowEligibilityTariffSelection
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionEvent.ShowGenericErrorDialog
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionEvent.ShowPayBySpaceDialog
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionEvent.ShowPaymentFailedErrorDialog
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionEvent.ShowStopParkingConfirmation
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionEvent.ShowSummary
import livedata.mapLiveData
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionEvent.ShowVehicleSelection
import com.mitavik.parking.utils.getServiceLabel
import com.mitavik.parking.utils.toDurationSelection
import com.mitavik.parking.utils.toServiceType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds at most one pending fulfilment. A new action replaces it, and a successful start, stop or
 * move sets it back to null. A failed call leaves it in place with its statuses unchanged.
 */
internal class StartStopMovableStopCallToActionViewModel(
    internal val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    internal val startParkingUseCase: StartParkingUseCase,
    internal val stopParkingUseCase: StopParkingUseCase,
    internal val moveParkingStopTimeToSpecifiedTimeUseCase: MoveParkingStopTimeToSpecifiedTimeUseCase,
    internal val moveParkingStopTimeUseCase: MoveParkingStopTimeUseCase,
    internal val retrieveAllParkingActionsUseCase: RetrieveAllParkingActionsUseCase,
    internal val getUpSellInfoIfNeededUseCase: GetUpSellInfoIfNeededUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    internal val getMaxEndTimeUseCase: GetMaxEndTimeUseCase,
    internal val shouldShowSetEndTimeUseCase: ShouldShowSetEndTimeUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager,
    internal val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {
    /**
     * Set only by applyExtras. Reading it earlier throws, and every service lookup, analytics
     * call, vehicle or tariff event and stop lookup reads it.
     */
    private lateinit var signageCode: String
    /**
     * Used only for the section label in the intent-to-start analytics event.
     */
    private var sectionType: SectionType? = null
    /**
     * Used only as the position in the intent-to-start analytics event.
     */
    private var indexInSection: Int? = null
    internal var recommendedOffStreetService: RecommendedOffStreetService? = null
    /**
     * The flow currently being completed, or null when none is pending. Its statuses start as
     * Unknown and are filled in step by step between calls to processFulfilment.
     */
    internal var fulfilment: StartStopMovableStopCallToActionFulfilment? = null
    internal var upSellInfo = AggregatedUpSellInfo(null, null)

    val eventLiveData = SingleLiveEvent<StartStopMovableStopCallToActionEvent>()
    /**
     * For a given referenceId this carries InProgress when a use case is launched, then Success or
     * Failed when it ends.
     */
    val statusLiveData = SingleLiveEvent<ParkingCallToActionStatus>()

    internal val endTimeLiveData = MutableLiveData<EndTime?>()
    /**
     * startParking reads this mapped value after a successful start, using its userSelected and
     * original times to decide whether to move the new action's stop time.
     */
    val endTimeDisplay = endTimeLiveData.mapLiveData()

    /**
     * Returns NotRequired when the zone is not pay-by-space and also when the service lookup fails
     * and yields null. This means a failed lookup never asks for a space number.
     */
    internal suspend fun getPayBySpaceStatus() =
        retrieveService()?.let {
            // RequiredAndUnknown makes the start flow stop at ShowPayBySpaceDialog until the
            // fulfilment holds a different status.
            if (it.zone?.parkInfo?.isPayBySpace == true) {
                PayBySpaceStatus.RequiredAndUnknown
            } else {
                PayBySpaceStatus.NotRequired
            }
        } ?: PayBySpaceStatus.NotRequired

    /**
     * Returns Available(null) when the service is missing, the ELIGIBLE_TARIFFS feature is off, or
     * the service has no tariff for the vehicle at the given time. Otherwise the zone's tariff
     * count decides the result.
     */
    internal suspend fun onStartParkingEligibilityTariff(now: Long) =
        retrieveService()?.takeIf {
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ELIGIBLE_TARIFFS) && it.hasTariffForVehicle(now)
        }?.let {
            // With more than one tariff, for example three, the result is Unknown and
            // processFulfilment shows the tariff selection. With one tariff the result is
            // Available with that tariff's eligibility profile. With none it is Available(null).
            it.zone?.tariffs.takeIf { tariffs -> tariffs.orEmpty().size > 1 }?.let {
                EligibilityTariffToBuyStatus.Unknown
            } ?: EligibilityTariffToBuyStatus.Available(it.zone?.tariffs?.firstOrNull()?.eligibilityProfile)
        } ?: EligibilityTariffToBuyStatus.Available(null)

    /**
     * Each recognised action builds a fresh fulfilment. Start and stop build theirs inside a
     * coroutine, while move stop time builds it and processes it immediately on the calling
     * thread. Any other action type leaves state untouched.
     */
    fun handleAction(action: ParkingCallToAction) {
        when (action) {
            is ParkingCallToAction.Start ->
                onStartParking(action.vehicleId, action.actionName)

            is ParkingCallToAction.SelectVehicleToStart ->
                onSelectVehicleToStartParking(action.actionName)

            is ParkingCallToAction.Stop ->
                onStopParking(action.parkingActionId, action.actionKey)

            is ParkingCallToAction.MoveStopTime -> {
                // For example, actionName "MoveStopTime" with parkingActionId 42 gives the
                // referenceId "MoveStopTime.42". That referenceId is what statusLiveData reports
                // for this move.
                val referenceId = "${action.actionName}.${action.parkingActionId}"
                parkingAnalyticsManager.trackEventWithProperties(
                    "IntentSetEndTime",
                    EventProperty("ParkingActionId", action.parkingActionId)
                )
                // Both statuses start Unknown, so the first pass shows the date-time picker. A
                // current-time request follows only once a time to move is known.
                fulfilment = StartStopMovableStopCallToActionFulfilment.MoveStopTime(
                    referenceId,
                    action.parkingActionId,
                    TimeToMoveStatus.Unknown,
                    CurrentTimeMillisStatus.Unknown,
                )
                processFulfilment()
            }

            else -> action.toString()
        }
    }

    /**
     * Tracks the intent and then fetches eligibility and pay-by-space status. Each of these calls
     * fetches the service separately.
     */
    private fun onStartParking(vehicleId: Long, referenceId: String) {
        launch {
            trackStartParkingAction()
            // The fulfilment is assigned only after all the suspend lookups return, so until then
            // any earlier fulfilment stays current.
            fulfilment = StartStopMovableStopCallToActionFulfilment.StartParking(
                referenceId = referenceId,
                vehicleId = vehicleId,
                eligibilityTariffToBuyStatus = onStartParkingEligibilityTariff(vehicleId),
                payBySpaceStatus = getPayBySpaceStatus(),
                confirmedByUser = false,
                locationStatus = LocationStatus.Unknown,
                currentTimeMillisStatus = CurrentTimeMillisStatus.Unknown,
            )
            processFulfilment()
        }
    }

    private fun onSelectVehicleToStartParking(referenceId: String) {
        launch {
            trackStartParkingAction()
            // No vehicle chosen yet, so processing asks for a vehicle selection first
            fulfilment = StartStopMovableStopCallToActionFulfilment.StartParking(
                referenceId = referenceId,
                vehicleId = 0L,
                eligibilityTariffToBuyStatus = EligibilityTariffToBuyStatus.Available(null),
                payBySpaceStatus = getPayBySpaceStatus(),
                confirmedByUser = false,
                locationStatus = LocationStatus.Unknown,
                currentTimeMillisStatus = CurrentTimeMillisStatus.Unknown,
            )
            processFulfilment()
        }
    }

    /**
     * Stop needs no service lookups. It starts unconfirmed, so the first pass shows the stop
     * confirmation when the action can be found.
     */
    private fun onStopParking(parkingActionId: Long, referenceId: String) {
        launch {
            fulfilment = StartStopMovableStopCallToActionFulfilment.StopParking(
                referenceId = referenceId,
                parkingActionId = parkingActionId,
                confirmedByUser = false,
                currentTimeMillisStatus = CurrentTimeMillisStatus.Unknown,
            )
            processFulfilment()
        }
    }

    private fun processStartParkingFulfilment(
        startParkingFulfilment: StartStopMovableStopCallToActionFulfilment.StartParking
    ) {
        launch {
            // Asks the user to confirm; the confirmation's start sets confirmedByUser.
            processStartParkingFulfilment(this@StartStopMovableStopCallToActionViewModel, startParkingFulfilment)
        }
    }

    /**
     * Runs the start call on the IO dispatcher. On success it reports Success and clears the
     * fulfilment. Any ResourceException goes to handleStartParkingError, which leaves the
     * fulfilment set.
     */
    private fun startParking(
        location: TrackedCoordinate?,
        referenceId: String,
        vehicleId: Long,
        eligibilityProfileId: String?,
        paySpaceNumber: String?,
        now: Long,
    ) {
        launch {
            trackStartParkingRequestSent(location)
            try {
                // A resource carrying an error is rethrown so that the catch block handles it. A
                // resource with no value gives a null parkingActionId rather than a failure.
                val parkingActionId = withContext(coroutineContextProvider.ioDispatcher) {
                    startParkingUseCase.startParking(
                        signageCode = signageCode,
                        vehicleId = vehicleId,
                        coordinate = location,
                        spaceNumber = paySpaceNumber,
                        eligibilityProfile = eligibilityProfileId,
                        timestampMillis = now,
                    )
                }.also { resource -> resource.error?.let { throw it } }.value?.id
                // This success event is tracked before the optional end-time move, so it is
                // recorded even if that move then fails.
                trackStartParkingRequestSuccess(location)
                // An end time that the user picked in the confirmation is set on the started action.
                val endTime = endTimeDisplay.value
                val userSelected = endTime?.userSelected
                // The move happens only when the start returned an id and the user picked a time
                // different from the original. For example, original 18:00 and picked 19:00 moves
                // the stop time to 19:00, while picked 18:00 skips the move.
                if (parkingActionId != null && userSelected != null && userSelected != endTime.original) {
                    // A failure here only shows the generic error dialog. The start is still
                    // reported as Success and the fulfilment is still cleared.
                    withContext(coroutineContextProvider.ioDispatcher) {
                        moveParkingStopTimeToSpecifiedTimeUseCase.execute(parkingActionId, userSelected, now)
                    }.error?.let { eventLiveData.value = ShowGenericErrorDialog(it) }
                }
                statusLiveData.value = ParkingCallToActionStatus.Success(referenceId, false, false)
                fulfilment = null
            } catch (error: ResourceException) {
                handleStartParkingError(referenceId, error)
            }
            // The confirmation waits for this to close, as its start shows the end time.
            if (isFeatureEnableUseCase(Feature.ENABLE_SET_END_TIME)) eventLiveData.value = FinishStartParkingLoading
        }
    }

    /**
     * Tracks the stop intent, then stops on the IO dispatcher using the confirmed current time.
     */
    private fun stopParking(referenceId: String, parkingActionId: Long, now: Long) {
        launch {
            trackStopParkingAction(parkingActionId)
            try {
                val parkingAction = withContext(coroutineContextProvider.ioDispatcher) {
                    stopParkingUseCase.stopParking(parkingActionId, now)
                }.also { resource -> resource.error?.let { throw it } }.value
                fulfilment = null
                statusLiveData.value = ParkingCallToActionStatus.Success(referenceId, false, false)
                // The summary is shown only when the stop call returned a parking action. An empty
                // value still counts as Success.
                parkingAction?.let { eventLiveData.value = ShowSummary(it) }
            } catch (error: ResourceException) {
                // Stop failures share the start handler, so a payment-failed API error shows the
                // payment dialog here as well.
                handleStartParkingError(referenceId, error)
            }
        }
    }

    /**
     * Both kinds of move run on the IO dispatcher, and any resource error is rethrown into the
     * catch block.
     */
    private fun moveStopTime(referenceId: String, timeToMove: TimeToMove, parkingActionId: Long, now: Long) {
        launch {
            try {
                withContext(coroutineContextProvider.ioDispatcher) {
                    // A FixedDuration counts in minutes and is converted to milliseconds, for
                    // example 30 becomes 1,800,000. A FixedTime passes its UTC stop time through
                    // unchanged.
                    when (timeToMove) {
                        is TimeToMove.FixedDuration -> moveParkingStopTimeUseCase.moveStopTime(
                            parkingActionId, TimeUnit.MINUTES.toMillis(timeToMove.durationInMinutes), now
                        )
                        is TimeToMove.FixedTime -> moveParkingStopTimeToSpecifiedTimeUseCase.execute(
                            parkingActionId, timeToMove.newStopTimeUtc, now
                        )
                    }
                }.error?.let { throw it }
                // The move does not refresh endTimeLiveData, so only the status reports the new
                // stop time.
                fulfilment = null
                statusLiveData.value = ParkingCallToActionStatus.Success(referenceId, false, false)
            } catch (error: ResourceException) {
                handleStartParkingError(referenceId, error)
            }
        }
    }

    /**
     * Each pass either launches a use case or emits at most one event for the first missing piece,
     * checking them in a fixed order. After the missing status is stored in fulfilment, another
     * call moves on to the next check. Does nothing when fulfilment is null.
     */
    internal fun processFulfilment() {
        fulfilment?.let {
            when (it) {
                is StartStopMovableStopCallToActionFulfilment.StartParking -> {
                    val vehicleId = it.vehicleId
                    val payBySpaceStatus = it.payBySpaceStatus
                    val eligibilityTariffToBuyStatus = it.eligibilityTariffToBuyStatus
                    val confirmedByUser = it.confirmedByUser
                    val currentTimeMillisStatus = it.currentTimeMillisStatus
                    val locationStatus = it.locationStatus

                    // Start needs a real vehicle, user confirmation, a resolved location and a
                    // resolved current time. The tariff and pay-by-space checks below come earlier
                    // in the order, so they are asked for before confirmation.
                    if (vehicleId != 0L && confirmedByUser &&
                        locationStatus !is LocationStatus.Unknown &&
                        currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown
                    ) {
                        // An Unknown tariff status here sends no eligibility profile.
                        val eligibilityProfileId = when (eligibilityTariffToBuyStatus) {
                            is EligibilityTariffToBuyStatus.Available -> eligibilityTariffToBuyStatus.eligibilityProfile
                            is EligibilityTariffToBuyStatus.Unknown -> null
                        }
                        // Only RequiredAndKnown carries a space number. NotRequired and
                        // RequiredAndUnknown both send null.
                        val paySpaceNumber = (payBySpaceStatus as? PayBySpaceStatus.RequiredAndKnown)?.spaceNumber
                        // A resolved location that is not Provided still lets the start proceed,
                        // with a null coordinate.
                        val location = (locationStatus as? LocationStatus.Provided)?.currentLocation
                        val now = (currentTimeMillisStatus as CurrentTimeMillisStatus.Available).currentTimeMillis
                        // InProgress is posted before the coroutine starts, so the view sees it
                        // before any result.
                        statusLiveData.value = ParkingCallToActionStatus.InProgress(it.referenceId)
                        startParking(
                            location,
                            it.referenceId,
                            vehicleId,
                            eligibilityProfileId,
                            paySpaceNumber,
                            now,
                        )
                    } else if (vehicleId == 0L) {
                        // A vehicleId of 0 is the marker set by onSelectVehicleToStartParking, so
                        // that flow always begins with vehicle selection.
                        eventLiveData.value = ShowVehicleSelection(signageCode)
                    } else if (eligibilityTariffToBuyStatus is EligibilityTariffToBuyStatus.Unknown) {
                        eventLiveData.value = ShowEligibilityTariffSelection(signageCode)
                    } else if (payBySpaceStatus is PayBySpaceStatus.RequiredAndUnknown) {
                        eventLiveData.value = ShowPayBySpaceDialog
                    } else if (!confirmedByUser) {
                        // The confirmation dialog, with the end time where the zone lets it be
                        // set, comes before location and time are asked for.
                        processStartParkingFulfilment(it)
                    } else if (locationStatus is LocationStatus.Unknown) {
                        eventLiveData.value = RequestCurrentLocation
                    } else if (currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown) {
                        eventLiveData.value = RequestCurrentTimeMillis
                    }
                }
                is StartStopMovableStopCallToActionFulfilment.StopParking -> {
                    val parkingActionId = it.parkingActionId
                    val currentTimeMillisStatus = it.currentTimeMillisStatus
                    val confirmedByUser = it.confirmedByUser
                    // The action id must be positive. A confirmed stop with an id of 0 or less and
                    // a known time emits nothing and launches nothing.
                    if (parkingActionId > 0L && confirmedByUser &&
                        currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown
                    ) {
                        val now = (currentTimeMillisStatus as CurrentTimeMillisStatus.Available).currentTimeMillis
                        statusLiveData.value = ParkingCallToActionStatus.InProgress(it.referenceId)
                        stopParking(
                            it.referenceId,
                            parkingActionId,
                            now,
                        )
                    } else if (!confirmedByUser) {
                        // Only this zone's actions are kept. Their count decides whether the
                        // confirmation names a vehicle.
                        val parkingActionsForActiveItem = retrieveAllParkingActionsUseCase.retrieveAllParkingActions().filter {
                            it.zone?.signageCode == signageCode
                        }
                        val parkingActionById = parkingActionsForActiveItem.firstOrNull { parkingAction ->
                            parkingAction.id == parkingActionId
                        }
                        // If there are two actions in this zone, the confirmation shows the target
                        // vehicle's VRN. If there is one, the VRN is null. If the id is not found
                        // in this zone, no confirmation or analytics event is sent.
                        parkingActionById?.let { parkingAction: ParkingAction ->
                            eventLiveData.value = ShowStopParkingConfirmation(
                                vrn = parkingAction.vehicleVrn.takeIf { parkingActionsForActiveItem.size > 1 },
                            )
                            parkingAnalyticsManager.trackEvent("AskConfirmationStop")
                        }
                    } else if (currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown) {
                        eventLiveData.value = RequestCurrentTimeMillis
                    }
                }
                is StartStopMovableStopCallToActionFulfilment.MoveStopTime -> {
                    val parkingActionId = it.parkingActionId
                    val timeToMoveStatus = it.timeToMoveStatus
                    val currentTimeMillisStatus = it.currentTimeMillisStatus
                    // A known time-to-move that is not Available passes this check but launches
                    // nothing, because the safe cast below yields null.
                    if (parkingActionId > 0L && timeToMoveStatus !is TimeToMoveStatus.Unknown &&
                        currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown
                    ) {
                        (timeToMoveStatus as? TimeToMoveStatus.Available)?.let { available ->
                            val timeToMove = available.timeToMove
                            val now = (currentTimeMillisStatus as CurrentTimeMillisStatus.Available).currentTimeMillis
                            statusLiveData.value = ParkingCallToActionStatus.InProgress(it.referenceId)
                            moveStopTime(it.referenceId, timeToMove, parkingActionId, now)
                        }
                    } else if (timeToMoveStatus is TimeToMoveStatus.Unknown) {
                        // This lookup searches all parking actions, not only this zone's. An id
                        // that is not found leaves parkInfo null.
                        val parkInfo =
                            retrieveAllParkingActionsUseCase.retrieveAllParkingActions().firstOrNull { parkingAction ->
                                parkingAction.id == parkingActionId
                            }?.zone?.parkInfo
                        val maxStopTime = parkInfo?.maxStopTimeUtc
                        val defaultDuration = parkInfo?.timeBlocks?.toDurationSelection()
                        // If the action or its park info is missing, the picker receives a null
                        // maximum and a null default duration.
                        eventLiveData.value = ShowDateTimePicker(maxStopTime, defaultDuration)
                    } else if (currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown) {
                        eventLiveData.value = RequestCurrentTimeMillis
                    }
                }
            }
        }
    }

    /**
     * Fetches this zone's service on the IO dispatcher. Any exception, as well as a missing value,
     * turns into null, so callers treat a failed lookup the same as having no service.
     */
    suspend fun retrieveService(): Service? =
        withContext(coroutineContextProvider.ioDispatcher) {
            runCatching {
                retrieveServiceInfoUseCase.retrieveServiceInfo(signageCode, true).value
            }
                .getOrNull()
        }

    /**
     * Shared by the start, stop and move flows. It marks the referenceId as Failed, then shows the
     * payment-failed dialog only for an API error whose code matches PAYMENT_FAILED, and the
     * generic error dialog otherwise.
     */
    internal fun handleStartParkingError(referenceId: String, error: ResourceException) {
        statusLiveData.value = ParkingCallToActionStatus.Failed(referenceId)
        eventLiveData.value = when {
            error is CoreResourceException.ApiError &&
                error.errorCode == ApiErrorCode.PAYMENT_FAILED.code -> {
                ShowPaymentFailedErrorDialog(error)
            }
            else -> ShowGenericErrorDialog(error)
        }
    }

    /**
     * Null extras return without setting anything, which leaves signageCode unset. Extras of
     * another type fail the cast and throw.
     */
    override fun applyExtras(extras: Extras?) {
        val pdpExtras = extras as PdpExtras? ?: return
        // A zone name is mandatory, and a null one throws. sectionType, indexInSection and the
        // recommended off-street service may all be null.
        signageCode = pdpExtras.zoneName ?: throw IllegalArgumentException()
        sectionType = pdpExtras.sectionType
        indexInSection = pdpExtras.indexInSection
        recommendedOffStreetService = pdpExtras.serviceSelection.recommendedOffStreetService
    }

    /**
     * Sends nothing when the service lookup yields null. The behaviour label and service type both
     * come from the fetched service.
     */
    internal suspend fun trackStartParkingAction() {
        retrieveService()?.let { service: Service ->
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
     * The location is sent as "latitude, longitude". A null location gives ", ", because each part
     * falls back to an empty string.
     */
    internal suspend fun trackStartParkingRequestSent(location: TrackedCoordinate?) {
        retrieveService()?.let { service: Service ->
            parkingAnalyticsManager.trackStartParkingRequestMade(
                parkingBehaviour = getServiceLabel(service),
                serviceType = service.toServiceType(),
                zoneCode = signageCode,
                location = "${location?.toCoordinate()?.latitude ?: ""}, ${location?.toCoordinate()?.longitude ?: ""}"
            )
        }
    }

    /**
     * Builds the location in the same way as the request-sent event and fetches the service again,
     * so it is skipped when that lookup fails.
     */
    internal suspend fun trackStartParkingRequestSuccess(location: TrackedCoordinate?) {
        retrieveService()?.let { service: Service ->
            parkingAnalyticsManager.trackStartParkingRequestSuccess(
                parkingBehaviour = getServiceLabel(service),
                serviceType = service.toServiceType(),
                zoneCode = signageCode,
                location = "${location?.toCoordinate()?.latitude ?: ""}, ${location?.toCoordinate()?.longitude ?: ""}"
            )
        }
    }

    /**
     * parkingActionId is the id of the parking action being stopped, the same id sent to the stop call.
     */
    private suspend fun trackStopParkingAction(parkingActionId: Long) {
        // No stop-intent event is sent when the service lookup yields null, but the stop still
        // goes ahead.
        retrieveService()?.let { service: Service ->
            parkingAnalyticsManager.trackIntentStopParking(
                parkingActionId = parkingActionId, parkingBehaviour = getServiceLabel(service)
            )
        }
    }
}
