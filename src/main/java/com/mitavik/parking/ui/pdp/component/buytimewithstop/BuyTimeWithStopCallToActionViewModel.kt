/*
 * Drives the start-parking, extend-parking and stop-parking actions of a zone screen as a
 * step-by-step state machine. handleAction builds a fulfilment record for the requested action.
 * processFulfilment then checks which inputs that record still lacks and emits one event through
 * `events` for the first missing one: vehicle, tariff, duration, pay-by-space number,
 * confirmation, location, current time or payment verification. Progress is reported through
 * `status` as InProgress, Success or Failed, keyed by the reference id. Callbacks such as
 * updateLocation and updateTimeToBuy copy the answer into the record and run processFulfilment
 * again; a successful prepare step is replaced by the matching confirm record, and finishing or
 * failing a request sets it back to null. applyExtras must run before any action, because every
 * path reads signageCode.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.exceptions.parking.PaymentPendingException
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.service.RecommendedOffStreetService
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase
import com.mitavik.core.domain.usecases.parking.SyncParkingActionsUseCase
import com.mitavik.core.network.ApiErrorCode
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.model.buytime.PaymentVerificationStatus
import com.mitavik.parking.domain.model.buytime.TimeToBuy
import com.mitavik.parking.domain.model.buytime.TimeToBuyStatus
import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus
import com.mitavik.parking.domain.usecase.parking.ConfirmBuyTimeParkingExtensionUseCase
import com.mitavik.parking.domain.usecase.parking.ConfirmBuyTimeParkingUseCase
import com.mitavik.parking.domain.usecase.parking.PrepareBuyTimeParkingExtensionUseCase
import com.mitavik.parking.domain.usecase.parking.PrepareBuyTimeParkingUseCase
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.domain.usecase.parking.StopParkingUseCase
import com.mitavik.parking.domain.usecase.upsell.GetUpSellInfoIfNeededUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.utils.copyZoneTimeBlocks
import com.mitavik.parking.utils.endOfNextYear
import com.mitavik.parking.utils.getServiceLabel
import com.mitavik.parking.utils.toDurationSelection
import com.mitavik.parking.utils.toServiceType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The helpers live in the companion object and take this view model as an explicit parameter,
 * reaching its internal use cases and fields through it; most of them launch their own coroutine
 * and run use case calls on the IO dispatcher.
 */
class BuyTimeWithStopCallToActionViewModel(
    internal val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    internal val prepareBuyTimeParkingUseCase: PrepareBuyTimeParkingUseCase,
    private val confirmBuyTimeParkingUseCase: ConfirmBuyTimeParkingUseCase,
    internal val prepareBuyTimeParkingExtensionUseCase: PrepareBuyTimeParkingExtensionUseCase,
    private val confirmBuyTimeParkingExtensionUseCase: ConfirmBuyTimeParkingExtensionUseCase,
    internal val stopParkingUseCase: StopParkingUseCase,
    internal val retrieveAllParkingActionsUseCase: RetrieveAllParkingActionsUseCase,
    private val getUpSellInfoIfNeededUseCase: GetUpSellInfoIfNeededUseCase,
    internal val syncParkingActionsUseCase: SyncParkingActionsUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager,
    internal val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    /**
     * Set only by applyExtras. Because it is lateinit, any service lookup, tracking call or
     * prepare call made before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var signageCode: String
    /**
     * Read only by trackStartParkingAction, which passes its label to analytics as the section.
     */
    private var sectionType: SectionType? = null
    /**
     * Read only by trackStartParkingAction, which passes it to analytics as the position within
     * the section; it stays null when the extras carry no index.
     */
    private var position: Int? = null
    /**
     * Passed into the start-parking confirmation event. The extension confirmation always passes
     * null in its place.
     */
    internal var recommendedOffStreetService: RecommendedOffStreetService? = null

    /**
     * The step currently in progress, or null when idle. Every successful confirm, stop or sync
     * sets it to null, as does a failed prepare. A ResourceException during confirm, stop or sync
     * leaves it in place.
     */
    internal var fulfilment: BuyTimeWithStopCallToActionFulfilment? = null

    /**
     * Starts with both parts null. It is replaced only when the start-parking confirmation is
     * prepared, and the extension confirmation reuses whatever value it holds at that point.
     */
    internal var upSellInfo = AggregatedUpSellInfo(null, null)

    /**
     * One-shot requests to the screen: dialogs, pickers, and requests for location or current
     * time.
     */
    val events = SingleLiveEvent<BuyTimeWithStopCallToActionEvent>()
    /**
     * Carries the reference id of the action, so the screen can tell which call to action is in
     * progress, succeeded or failed.
     */
    val status = SingleLiveEvent<ParkingCallToActionStatus>()

    /**
     * Each recognised action either starts a coroutine that builds the fulfilment or sets the
     * fulfilment directly and processes it at once. Any other action type falls through to the
     * else branch and has no effect.
     */
    fun handleAction(action: ParkingCallToAction) {
        when (action) {
            is ParkingCallToAction.PrepareBuyTime -> {
                // The vehicle is known here, so the start flow goes straight on to resolving the
                // eligibility tariff, which needs a suspending service lookup inside a coroutine.
                onPrepareBuyTime(
                    action.vehicleId,
                    this,
                    action.actionName,
                )
            }
            is ParkingCallToAction.PrepareBuyTimeExtension -> {
                parkingAnalyticsManager.trackIntentExtend(action.parkingActionId)
                // No duration is supplied on this path, so the first processFulfilment pass has no
                // time to buy and opens the date-time picker for the existing parking action.
                fulfilment = BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParkingExtension(
                    action.actionKey,
                    action.parkingActionId,
                )
                processFulfilment()
            }
            is ParkingCallToAction.PrepareBuyTimeExtensionWithDuration -> {
                parkingAnalyticsManager.trackIntentExtend(action.parkingActionId)
                // The reference id is built from the action name and the parking action id: a
                // parking action 42 gives "<actionName>.42". The preset duration is already
                // Available, so processing skips the picker.
                fulfilment = BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParkingExtension(
                    "${action.actionName}.${action.parkingActionId}",
                    action.parkingActionId,
                    TimeToBuyStatus.Available(
                        TimeToBuy.FixedDuration(
                            quantity = action.extensionDuration.quantity,
                            unit = action.extensionDuration.unit,
                        ),
                    ),
                )
                processFulfilment()
            }
            is ParkingCallToAction.SelectVehicleToStart -> {
                // Starts the same prepare flow as PrepareBuyTime, but with vehicle id 0L, so the
                // first pass asks for a vehicle.
                onSelectVehicleToPrepareBuyTime(this, action.actionName)
            }
            is ParkingCallToAction.Stop -> {
                // Creates an unconfirmed StopParking fulfilment, so the first pass shows the stop
                // confirmation before anything is sent.
                onStopParking(
                    action.parkingActionId,
                    this,
                    action.actionKey,
                )
            }
            else -> {
                action.toString()
            }
        }
    }

    /**
     * Only the two confirm steps take a location; in any other state, including null, the call is
     * ignored. The coordinate is wrapped in Provided even when it is null, so a null coordinate
     * still counts as answered, and the confirm call then receives a null coordinate.
     */
    fun updateLocation(coordinate: TrackedCoordinate?) {
        when (val prevFulfilment = fulfilment) {
            is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking -> {
                fulfilment = prevFulfilment.copy(
                    locationStatus = LocationStatus.Provided(coordinate),
                )
                processFulfilment()
            }
            is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                fulfilment = prevFulfilment.copy(
                    locationStatus = LocationStatus.Provided(coordinate),
                )
                processFulfilment()
            }
            else -> Unit
        }
    }

    /**
     * Only the two prepare steps take a duration; in any other state the call is ignored. Wrapping
     * the value in Available lets the next pass leave the picker branch and move on to the
     * current-time check or the prepare call.
     */
    fun updateTimeToBuy(timeToBuy: TimeToBuy) {
        when (val prevFulfilment = fulfilment) {
            is BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParking -> {
                fulfilment = prevFulfilment.copy(
                    timeToBuyStatus = TimeToBuyStatus.Available(timeToBuy),
                )
                processFulfilment()
            }
            is BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParkingExtension -> {
                fulfilment = prevFulfilment.copy(
                    timeToBuyStatus = TimeToBuyStatus.Available(timeToBuy),
                )
                processFulfilment()
            }
            else -> Unit
        }
    }

    // Advances the current fulfilment by one step: runs it once everything is known,
    // otherwise asks for the first piece of input that is still missing.
    internal fun processFulfilment() {
        // The local copy shadows the property. This gives the branches a stable smart-cast
        // snapshot, even if a launched coroutine replaces the property later.
        when (val fulfilment = fulfilment) {
            is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking -> {
                // The value read here from parkingZonePrice.parkingActionId must be non-null and
                // positive for the confirm call to run, and that same value is passed on as
                // durationMillis.
                val timeToBuy = fulfilment.parkingZonePrice.parkingActionId
                val requestedPayBySpaceStatus = fulfilment.payBySpaceStatus
                val referenceId = fulfilment.referenceId
                val preparationCompleted = fulfilment.confirmedByUser
                val currentTimeMillisStatus = fulfilment.currentTimeMillisStatus
                val paymentVerificationStatus = fulfilment.paymentVerificationStatus
                val locationStatus = fulfilment.locationStatus
                // The confirm call runs only while payment verification is still Unknown. Once a
                // pending payment has moved it to VerificationRequested or Verified, this branch
                // is skipped and the later branches show the verification dialog or only
                // synchronise, so the purchase is not sent twice.
                if (timeToBuy != null &&
                    timeToBuy > 0 &&
                    preparationCompleted &&
                    locationStatus !is LocationStatus.Unknown &&
                    paymentVerificationStatus is PaymentVerificationStatus.Unknown &&
                    currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown
                ) {
                    // InProgress is published before the coroutine starts, so the screen shows
                    // progress during the network call.
                    status.setValue(ParkingCallToActionStatus.InProgress(referenceId))
                    confirmBuyTimeParking(
                        viewModel = this,
                        referenceId = referenceId,
                        durationMillis = requireNotNull(fulfilment.parkingZonePrice.parkingActionId),
                        providedCoordinate = (locationStatus as? LocationStatus.Provided)?.currentLocation,
                        currentTimeMillis = (currentTimeMillisStatus as CurrentTimeMillisStatus.Available).currentTimeMillis,
                        providedPayBySpace = (requestedPayBySpaceStatus as? PayBySpaceStatus.RequiredAndKnown)?.spaceNumber,
                        vehicleId = fulfilment.vehicleId,
                    )
                } else if (requestedPayBySpaceStatus is PayBySpaceStatus.RequiredAndUnknown) {
                    // This check comes before the confirmation check. Right after prepare, a
                    // pay-by-space zone therefore asks for the space number first, and the
                    // confirmation dialog appears only on a later pass.
                    events.setValue(BuyTimeWithStopCallToActionEvent.ShowPayBySpaceDialog)
                } else if (preparationCompleted.not()) {
                    // Fires while the user has not yet confirmed; the helper syncs, loads the
                    // service and up-sell info, and then shows the start confirmation.
                    processConfirmBuyTimeParkingFulfilment(this, fulfilment)
                } else if (locationStatus is LocationStatus.Unknown) {
                    // Reached only after confirmation. updateLocation answers it and re-enters
                    // this method.
                    events.setValue(BuyTimeWithStopCallToActionEvent.RequestCurrentLocation)
                } else if (currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown) {
                    // Asked after the location, because the branches are tested in order.
                    events.setValue(BuyTimeWithStopCallToActionEvent.RequestCurrentTimeMillis)
                } else if (paymentVerificationStatus is PaymentVerificationStatus.VerificationRequested) {
                    // Set by handlePaymentPending after a PaymentPendingException while the
                    // verification feature is on; the dialog receives the pending payment.
                    events.setValue(
                        BuyTimeWithStopCallToActionEvent.ShowPaymentVerificationDialog(
                            paymentVerificationStatus.pendingPayment,
                        ),
                    )
                } else if (paymentVerificationStatus is PaymentVerificationStatus.Verified) {
                    // Once the payment is verified, the purchase already exists on the server, so
                    // only the parking actions are re-synced instead of confirming again.
                    status.setValue(ParkingCallToActionStatus.InProgress(referenceId))
                    synchronizeBuyTimeParking(
                        viewModel = this,
                        isExtension = false,
                        referenceId = referenceId,
                    )
                }
            }
            is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                // Same sequence as a new start, except that there is no pay-by-space step and the
                // parking action being extended is carried along.
                val timeToBuy = fulfilment.parkingZonePrice.parkingActionId
                val referenceId = fulfilment.referenceId
                val preparationCompleted = fulfilment.confirmedByUser
                val locationStatus = fulfilment.locationStatus
                val paymentVerificationStatus = fulfilment.paymentVerificationStatus
                val currentTimeMillisStatus = fulfilment.currentTimeMillisStatus
                if (timeToBuy != null &&
                    timeToBuy > 0 &&
                    preparationCompleted &&
                    locationStatus !is LocationStatus.Unknown &&
                    paymentVerificationStatus is PaymentVerificationStatus.Unknown &&
                    currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown
                ) {
                    status.setValue(ParkingCallToActionStatus.InProgress(referenceId))
                    // The extension confirm looks up the vehicle of the parking action itself, so
                    // no vehicle id is passed from here.
                    confirmBuyTimeParkingExtension(
                        durationMillis = requireNotNull(fulfilment.parkingZonePrice.parkingActionId),
                        currentTimeMillis = (currentTimeMillisStatus as CurrentTimeMillisStatus.Available).currentTimeMillis,
                        providedCoordinate = (locationStatus as? LocationStatus.Provided)?.currentLocation,
                        viewModel = this,
                        referenceId = referenceId,
                        parkingActionId = fulfilment.parkingActionId,
                    )
                } else if (preparationCompleted.not()) {
                    // The helper re-syncs parking actions and finds this parking action again
                    // before showing the confirmation dialog in extension mode.
                    processConfirmBuyTimeParkingExtensionFulfilment(this, fulfilment)
                } else if (locationStatus is LocationStatus.Unknown) {
                    events.setValue(BuyTimeWithStopCallToActionEvent.RequestCurrentLocation)
                } else if (currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown) {
                    events.setValue(BuyTimeWithStopCallToActionEvent.RequestCurrentTimeMillis)
                } else if (paymentVerificationStatus is PaymentVerificationStatus.VerificationRequested) {
                    events.setValue(
                        BuyTimeWithStopCallToActionEvent.ShowPaymentVerificationDialog(
                            paymentVerificationStatus.pendingPayment,
                        ),
                    )
                } else if (paymentVerificationStatus is PaymentVerificationStatus.Verified) {
                    status.setValue(ParkingCallToActionStatus.InProgress(referenceId))
                    // The verified payment for an extension is completed by re-syncing, the same
                    // way as for a start.
                    synchronizeBuyTimeParking(
                        viewModel = this,
                        isExtension = true,
                        referenceId = referenceId,
                    )
                }
            }
            is BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParking -> {
                // Waits for a non-zero vehicle, a duration and the current time. The eligibility
                // tariff is not part of the start condition; it is only asked for while the
                // duration is still unknown.
                val vehicleId = fulfilment.vehicleId
                val resolvedEligibilityTariff = fulfilment.eligibilityTariffToBuyStatus
                val timeToBuy = fulfilment.timeToBuyStatus
                val currentTimeMillisStatus = fulfilment.currentTimeMillisStatus
                // Example of a first pass with vehicle 7 and a zone with three tariffs: the
                // duration is Unknown, so this fails; the vehicle is non-zero; the tariff is
                // Unknown, so the tariff selection is shown before the duration picker.
                if (vehicleId != 0L &&
                    timeToBuy !is TimeToBuyStatus.Unknown &&
                    currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown
                ) {
                    // Both casts hold, because the condition above has ruled out the Unknown
                    // states.
                    val acquiredTimeToBuy = (timeToBuy as TimeToBuyStatus.Available).timeToBuy
                    // An unresolved tariff becomes a null eligibility profile for the prepare
                    // call.
                    val acquiredEligibilityProfile = when (resolvedEligibilityTariff) {
                        EligibilityTariffToBuyStatus.Unknown -> null
                        is EligibilityTariffToBuyStatus.Available -> resolvedEligibilityTariff.eligibilityProfile
                    }
                    val acquiredCurrentTimeMillis = (currentTimeMillisStatus as CurrentTimeMillisStatus.Available).currentTimeMillis
                    val referenceId = fulfilment.referenceId
                    status.setValue(ParkingCallToActionStatus.InProgress(referenceId))
                    prepareBuyTimeParkingAndRequestConfirmation(
                        viewModel = this,
                        referenceId = referenceId,
                        timeToBuy = acquiredTimeToBuy,
                        vehicleId = vehicleId,
                        eligibilityProfile = acquiredEligibilityProfile,
                        currentTimeMillis = acquiredCurrentTimeMillis,
                    )
                } else if (vehicleId == 0L) {
                    // Vehicle id 0L is treated as no vehicle chosen yet; the selection screen is
                    // scoped to the current signage code.
                    events.setValue(BuyTimeWithStopCallToActionEvent.ShowVehicleSelection(signageCode))
                } else if (resolvedEligibilityTariff is EligibilityTariffToBuyStatus.Unknown) {
                    // Shown when resolveEligibilityTariff found more than one tariff for the
                    // vehicle.
                    events.setValue(BuyTimeWithStopCallToActionEvent.ShowEligibilityTariffSelection(signageCode))
                } else if (timeToBuy is TimeToBuyStatus.Unknown) {
                    // Shows the duration picker without re-entering processFulfilment; the flow
                    // resumes only when updateTimeToBuy supplies a duration.
                    processPrepareBuyTimeParkingFulfilment(this)
                } else if (currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown) {
                    // Asked for last, after vehicle, tariff and duration are all settled.
                    events.setValue(BuyTimeWithStopCallToActionEvent.RequestCurrentTimeMillis)
                }
            }
            is BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParkingExtension -> {
                // Needs only a duration and the current time; the parking action id already
                // identifies what is being extended.
                val timeToBuy = fulfilment.timeToBuyStatus
                val isTimeToBuyUnknown = timeToBuy is TimeToBuyStatus.Unknown
                val currentTimeMillisStatus = fulfilment.currentTimeMillisStatus
                // The current time must be known before the prepare call, although the prepare
                // call itself does not receive it.
                if (isTimeToBuyUnknown.not() && currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown) {
                    val timeToBuySelection = (timeToBuy as TimeToBuyStatus.Available).timeToBuy
                    val referenceId = fulfilment.referenceId
                    status.setValue(ParkingCallToActionStatus.InProgress(referenceId))
                    prepareBuyTimeParkingExtensionAndRequestConfirmation(
                        viewModel = this,
                        referenceId = referenceId,
                        timeToBuy = timeToBuySelection,
                        parkingActionId = fulfilment.parkingActionId,
                    )
                } else if (isTimeToBuyUnknown) {
                    // Opens the picker with the current stop time as its minimum. If the parking
                    // action cannot be found, nothing is shown.
                    processPrepareBuyTimeParkingExtensionFulfilment(this, fulfilment)
                } else if (currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown) {
                    // Reached once a duration is known but the current time is not.
                    events.setValue(BuyTimeWithStopCallToActionEvent.RequestCurrentTimeMillis)
                }
            }
            is BuyTimeWithStopCallToActionFulfilment.StopParking -> {
                // confirmedByUser starts as false in onStopParking, so the first pass always shows
                // the stop confirmation.
                val preparationCompleted = fulfilment.confirmedByUser
                val currentTimeMillisStatus = fulfilment.currentTimeMillisStatus
                if (preparationCompleted && currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown) {
                    // The cast holds because the condition has just excluded Unknown.
                    val acquiredCurrentTimeMillis = (currentTimeMillisStatus as CurrentTimeMillisStatus.Available).currentTimeMillis
                    val referenceId = fulfilment.referenceId
                    status.setValue(ParkingCallToActionStatus.InProgress(referenceId))
                    stopParking(
                        viewModel = this,
                        referenceId = referenceId,
                        parkingActionId = fulfilment.parkingActionId,
                        currentTimeMillis = acquiredCurrentTimeMillis,
                    )
                } else if (preparationCompleted.not()) {
                    // The helper syncs, finds this parking action among those in the zone, and
                    // asks the user to confirm the stop.
                    processStopParkingFulfilment(this, fulfilment)
                } else if (currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown) {
                    // Asked only after confirmation, because the unconfirmed branch comes first.
                    events.setValue(BuyTimeWithStopCallToActionEvent.RequestCurrentTimeMillis)
                }
            }
            // Callers must set a fulfilment before calling this. updateLocation and
            // updateTimeToBuy check the type first, so they never reach this throw.
            null -> throw IllegalStateException()
        }
    }

    /**
     * Reads the service of the current signage code on the IO dispatcher. It returns the resource
     * value, so callers treat null as no service and skip their step.
     */
    suspend fun retrieveService(): Service? =
        withContext(coroutineContextProvider.ioDispatcher) {
            retrieveServiceInfoUseCase.retrieveServiceInfo(signageCode, true).value
        }

    /**
     * A null extras object leaves every field unchanged; an extras object of another type fails
     * the cast with ClassCastException.
     */
    override fun applyExtras(extras: Extras?) {
        (extras as PdpExtras?)?.let {
            // A zone name is required. Without one this throws IllegalArgumentException, and
            // signageCode stays uninitialised.
            signageCode = it.zoneName ?: throw IllegalArgumentException()
            sectionType = it.sectionType
            position = it.indexInSection
            recommendedOffStreetService = it.serviceSelection.recommendedOffStreetService
        }
    }

    /**
     * Each entry point tracks intent, builds a fresh fulfilment that replaces any earlier one, and
     * processes it. The process helpers answer one missing input each, and the prepare, confirm,
     * stop and sync helpers call the use cases and report the result.
     */
    companion object {
        private fun onPrepareBuyTime(
            vehicleId: Long,
            viewModel: BuyTimeWithStopCallToActionViewModel,
            referenceId: String,
        ) {
            // Runs in a coroutine because tracking and tariff resolution both suspend on service
            // lookups.
            viewModel.launch {
                trackStartParkingAction(viewModel)
                // Duration and current time start Unknown, so processFulfilment asks for them
                // after any tariff selection.
                viewModel.fulfilment = BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParking(
                    referenceId,
                    vehicleId,
                    resolveEligibilityTariff(viewModel, vehicleId),
                    TimeToBuyStatus.Unknown,
                    CurrentTimeMillisStatus.Unknown,
                )
                viewModel.processFulfilment()
            }
        }

        private fun onSelectVehicleToPrepareBuyTime(
            viewModel: BuyTimeWithStopCallToActionViewModel,
            referenceId: String,
        ) {
            viewModel.launch {
                trackStartParkingAction(viewModel)
                // Eligibility is preset to Available(null), so this path never shows the tariff
                // selection, even for zones with several tariffs.
                viewModel.fulfilment = BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParking(
                    referenceId,
                    0L,
                    EligibilityTariffToBuyStatus.Available(null),
                    TimeToBuyStatus.Unknown,
                    CurrentTimeMillisStatus.Unknown,
                )
                viewModel.processFulfilment()
            }
        }

        private fun onStopParking(
            parkingActionId: Long,
            viewModel: BuyTimeWithStopCallToActionViewModel,
            referenceId: String,
        ) {
            viewModel.launch {
                trackStopParkingAction(viewModel, parkingActionId)
                // Starts unconfirmed and with an unknown time, so the confirmation comes before
                // the time request.
                viewModel.fulfilment = BuyTimeWithStopCallToActionFulfilment.StopParking(
                    referenceId,
                    parkingActionId,
                    false,
                    CurrentTimeMillisStatus.Unknown,
                )
                viewModel.processFulfilment()
            }
        }

        /**
         * Shows the duration picker for a new parking, capped at the end of next year. If no
         * service is found, no event is sent and the flow waits.
         */
        private fun processPrepareBuyTimeParkingFulfilment(
            viewModel: BuyTimeWithStopCallToActionViewModel,
        ) {
            viewModel.launch {
                // Missing zone time blocks leave the picker without a default duration.
                viewModel.retrieveService()?.let { service ->
                    viewModel.events.value = BuyTimeWithStopCallToActionEvent.ShowDateTimePicker(
                        maxStopTimeUtc = endOfNextYear(),
                        durationSelection = service.zone?.parkInfo?.timeBlocks?.copyZoneTimeBlocks()?.toDurationSelection(),
                    )
                }
            }
        }

        /**
         * Reads the locally stored parking actions without syncing first, and uses the stop time
         * of the one being extended as the picker minimum, so an extension cannot end earlier than
         * the current stop.
         */
        private fun processPrepareBuyTimeParkingExtensionFulfilment(
            viewModel: BuyTimeWithStopCallToActionViewModel,
            fulfilment: BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParkingExtension,
        ) {
            viewModel.launch {
                val parkingAction = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                    viewModel.retrieveAllParkingActionsUseCase.retrieveAllParkingActions()
                }.firstOrNull { it.id == fulfilment.parkingActionId } ?: return@launch
                viewModel.events.value = BuyTimeWithStopCallToActionEvent.ShowDateTimePicker(
                    minStopTimeUtc = parkingAction.stopUtc,
                    maxStopTimeUtc = endOfNextYear(),
                    durationSelection = parkingAction.zone?.parkInfo?.timeBlocks?.copyZoneTimeBlocks()?.toDurationSelection(),
                )
            }
        }

        /**
         * Syncs parking actions before loading the service and the up-sell info for its type. The
         * sync result is not checked here, and a null service means no confirmation is shown.
         */
        private fun processConfirmBuyTimeParkingFulfilment(
            viewModel: BuyTimeWithStopCallToActionViewModel,
            fulfilment: BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking,
        ) {
            viewModel.launch {
                withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                    viewModel.syncParkingActionsUseCase.syncParkingActions()
                }
                val service = viewModel.retrieveService()
                if (service != null) {
                    // Stored on the view model so that the later extension confirmation can reuse
                    // the same value.
                    viewModel.upSellInfo = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                        viewModel.getUpSellInfoIfNeededUseCase(service.type)
                    }
                    // The user confirms in the dialog, which sets confirmedByUser and processes again.
                    viewModel.events.value = BuyTimeWithStopCallToActionEvent.ShowStartParkingConfirmation(
                        service, fulfilment.vehicleId, fulfilment.eligibilityProfile,
                        (fulfilment.payBySpaceStatus as? PayBySpaceStatus.RequiredAndKnown)?.spaceNumber, false,
                        viewModel.upSellInfo, fulfilment.parkingZonePrice, viewModel.recommendedOffStreetService,
                    )
                }
            }
        }

        /**
         * Sync and lookup happen in one IO block. A missing parking action or service ends the
         * coroutine without an event.
         */
        private fun processConfirmBuyTimeParkingExtensionFulfilment(
            viewModel: BuyTimeWithStopCallToActionViewModel,
            fulfilment: BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension,
        ) {
            viewModel.launch {
                val parkingAction = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                    viewModel.syncParkingActionsUseCase.syncParkingActions()
                    viewModel.retrieveAllParkingActionsUseCase.retrieveAllParkingActions()
                }.firstOrNull { it.id == fulfilment.parkingActionId } ?: return@launch
                val service = viewModel.retrieveService() ?: return@launch
                // The vehicle falls back to 0L when the parking action has none. The space number
                // and recommended service are null, the flag marks extension mode, and upSellInfo
                // is whatever was loaded last.
                viewModel.events.value = BuyTimeWithStopCallToActionEvent.ShowStartParkingConfirmation(
                    service, parkingAction.vehicleId ?: 0L, parkingAction.eligibilityProfile, null, true,
                    viewModel.upSellInfo, fulfilment.parkingZonePrice, null,
                )
            }
        }

        /**
         * Only parking actions in the current signage code count, and the target action must be
         * among them, or no confirmation is shown.
         */
        private fun processStopParkingFulfilment(
            viewModel: BuyTimeWithStopCallToActionViewModel,
            fulfilment: BuyTimeWithStopCallToActionFulfilment.StopParking,
        ) {
            viewModel.launch {
                val parkingActions = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                    viewModel.syncParkingActionsUseCase.syncParkingActions()
                    viewModel.retrieveAllParkingActionsUseCase.retrieveAllParkingActions()
                        .filter { it.zone?.signageCode == viewModel.signageCode }
                }
                parkingActions.firstOrNull { it.id == fulfilment.parkingActionId }?.let { parkingAction ->
                    viewModel.events.value = BuyTimeWithStopCallToActionEvent.ShowStopParkingConfirmation(
                        vrn = parkingActions.takeIf { it.size > 1 }?.let { parkingAction.vehicleVrn },
                    )
                }
            }
        }

        /**
         * Asks the server to price the chosen duration, then turns the prepare step into a confirm
         * step.
         */
        private fun prepareBuyTimeParkingAndRequestConfirmation(
            viewModel: BuyTimeWithStopCallToActionViewModel,
            referenceId: String,
            timeToBuy: TimeToBuy,
            vehicleId: Long,
            eligibilityProfile: String?,
            currentTimeMillis: Long,
        ) {
            viewModel.launch {
                val resource = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                    viewModel.prepareBuyTimeParkingUseCase.prepareBuyTime(viewModel.signageCode, timeToBuy, vehicleId, eligibilityProfile, currentTimeMillis)
                }
                val preparedTimeToBuy = resource.value
                // A failed prepare reports the error and clears the fulfilment, so later location
                // or duration callbacks are ignored.
                if (preparedTimeToBuy == null) {
                    reportFailure(viewModel, referenceId, resource.error)
                    viewModel.fulfilment = null
                    return@launch
                }
                // A missing service or zone counts as not pay-by-space, so the pay-by-space dialog
                // is skipped.
                val isPayBySpace = viewModel.retrieveService()?.zone?.parkInfo?.isPayBySpace == true
                // A new ConfirmBuyTimeParking replaces the prepare fulfilment; every check starts
                // unresolved.
                viewModel.fulfilment = BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking(
                    referenceId = referenceId,
                    parkingZonePrice = preparedTimeToBuy,
                    vehicleId = vehicleId,
                    eligibilityProfile = eligibilityProfile,
                    payBySpaceStatus = if (isPayBySpace) PayBySpaceStatus.RequiredAndUnknown else PayBySpaceStatus.NotRequired,
                    confirmedByUser = false,
                    locationStatus = LocationStatus.Unknown,
                    paymentVerificationStatus = PaymentVerificationStatus.Unknown,
                    currentTimeMillisStatus = CurrentTimeMillisStatus.Unknown,
                )
                // Processed at once: a pay-by-space zone emits the space-number dialog
                // synchronously, otherwise a coroutine is started that will show the confirmation.
                // Success follows with its two true flags.
                viewModel.processFulfilment()
                viewModel.status.setValue(ParkingCallToActionStatus.Success(referenceId, true, true))
            }
        }

        /**
         * Same pattern as the start prepare, but without vehicle, eligibility or pay-by-space
         * inputs.
         */
        private fun prepareBuyTimeParkingExtensionAndRequestConfirmation(
            viewModel: BuyTimeWithStopCallToActionViewModel,
            referenceId: String,
            timeToBuy: TimeToBuy,
            parkingActionId: Long,
        ) {
            viewModel.launch {
                val resource = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                    viewModel.prepareBuyTimeParkingExtensionUseCase.prepareBuyTimeExtension(viewModel.signageCode, timeToBuy, parkingActionId)
                }
                val preparedTimeToBuy = resource.value
                // Clearing the fulfilment here means a later updateTimeToBuy is ignored until a
                // new action starts.
                if (preparedTimeToBuy == null) {
                    reportFailure(viewModel, referenceId, resource.error)
                    viewModel.fulfilment = null
                    return@launch
                }
                // The new confirm step starts unconfirmed, so the next pass shows the extension
                // confirmation dialog.
                viewModel.fulfilment = BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension(
                    referenceId = referenceId,
                    parkingActionId = parkingActionId,
                    parkingZonePrice = preparedTimeToBuy,
                    confirmedByUser = false,
                    locationStatus = LocationStatus.Unknown,
                    paymentVerificationStatus = PaymentVerificationStatus.Unknown,
                    currentTimeMillisStatus = CurrentTimeMillisStatus.Unknown,
                )
                viewModel.processFulfilment()
                viewModel.status.setValue(ParkingCallToActionStatus.Success(referenceId, true, true))
            }
        }

        /**
         * Sends the purchase. A returned error is rethrown so that the catch blocks below handle
         * returned and thrown errors the same way.
         */
        private fun confirmBuyTimeParking(
            viewModel: BuyTimeWithStopCallToActionViewModel,
            referenceId: String,
            durationMillis: Long,
            providedCoordinate: TrackedCoordinate?,
            currentTimeMillis: Long,
            providedPayBySpace: String?,
            vehicleId: Long,
        ) {
            viewModel.launch {
                try {
                    withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                        viewModel.confirmBuyTimeParkingUseCase.confirmBuyTime(
                            viewModel.signageCode,
                            durationMillis,
                            providedCoordinate,
                            vehicleId,
                            null,
                            providedPayBySpace,
                        )
                    }.error?.let { throw it }
                    // Analytics fire only after a purchase without errors.
                    viewModel.parkingAnalyticsManager.trackAdjustEventTwo()
                    viewModel.parkingAnalyticsManager.trackAdjustEventOne()
                    viewModel.fulfilment = null
                    viewModel.status.setValue(ParkingCallToActionStatus.Success(referenceId, false, true))
                } catch (error: PaymentPendingException) {
                    // The fulfilment is still set at this point, which handlePaymentPending needs
                    // in order to switch it to verification.
                    handlePaymentPending(viewModel, referenceId, error)
                } catch (error: ResourceException) {
                    // Unlike a failed prepare, a failed confirm keeps the fulfilment in place.
                    reportFailure(viewModel, referenceId, error)
                }
            }
        }

        private fun confirmBuyTimeParkingExtension(
            durationMillis: Long,
            currentTimeMillis: Long,
            providedCoordinate: TrackedCoordinate?,
            viewModel: BuyTimeWithStopCallToActionViewModel,
            referenceId: String,
            parkingActionId: Long,
        ) {
            viewModel.launch {
                try {
                    withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                        // The vehicle comes from the locally stored parking action and falls back
                        // to 0L if that action is not found.
                        val vehicleId = viewModel.retrieveAllParkingActionsUseCase.retrieveAllParkingActions()
                            .firstOrNull { it.id == parkingActionId }?.vehicleId ?: 0L
                        viewModel.confirmBuyTimeParkingExtensionUseCase.confirmBuyTimeExtension(
                            durationMillis,
                            vehicleId,
                            providedCoordinate,
                            viewModel.signageCode,
                        )
                    }.error?.let { throw it }
                    // Same success handling as a new start, analytics calls included.
                    viewModel.parkingAnalyticsManager.trackAdjustEventTwo()
                    viewModel.parkingAnalyticsManager.trackAdjustEventOne()
                    viewModel.fulfilment = null
                    viewModel.status.setValue(ParkingCallToActionStatus.Success(referenceId, false, true))
                } catch (error: PaymentPendingException) {
                    handlePaymentPending(viewModel, referenceId, error)
                } catch (error: ResourceException) {
                    reportFailure(viewModel, referenceId, error)
                }
            }
        }

        /**
         * Called only after payment verification. A sync error is reported as a failure, and only
         * a sync without errors clears the fulfilment.
         */
        private fun synchronizeBuyTimeParking(
            viewModel: BuyTimeWithStopCallToActionViewModel,
            isExtension: Boolean,
            referenceId: String,
        ) {
            viewModel.launch {
                try {
                    withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                        viewModel.syncParkingActionsUseCase.syncParkingActions()
                    }.error?.let { throw it }
                    viewModel.fulfilment = null
                    viewModel.status.setValue(ParkingCallToActionStatus.Success(referenceId, false, true))
                } catch (error: ResourceException) {
                    reportFailure(viewModel, referenceId, error)
                }
            }
        }

        /**
         * Ends the parking action with the current time the screen supplied.
         */
        private fun stopParking(
            viewModel: BuyTimeWithStopCallToActionViewModel,
            referenceId: String,
            parkingActionId: Long,
            currentTimeMillis: Long,
        ) {
            viewModel.launch {
                try {
                    val resource = withContext(viewModel.coroutineContextProvider.ioDispatcher) {
                        viewModel.stopParkingUseCase.stopParking(parkingActionId, currentTimeMillis)
                    }
                    // Rethrown so that returned and thrown ResourceExceptions share the same
                    // failure handling.
                    resource.error?.let { throw it }
                    viewModel.fulfilment = null
                    viewModel.status.setValue(ParkingCallToActionStatus.Success(referenceId, false, true))
                    // The summary is shown after the Success status, and only when the stop
                    // returned a value.
                    resource.value?.let { viewModel.events.value = BuyTimeWithStopCallToActionEvent.ShowSummary(it) }
                } catch (error: ResourceException) {
                    reportFailure(viewModel, referenceId, error)
                }
            }
        }

        /**
         * Always publishes Failed first, then exactly one error dialog.
         */
        private fun reportFailure(
            viewModel: BuyTimeWithStopCallToActionViewModel,
            referenceId: String,
            error: ResourceException?,
        ) {
            viewModel.status.setValue(
                ParkingCallToActionStatus.Failed(referenceId),
            )
            viewModel.events.setValue(
                if (error is CoreResourceException.ApiError && error.errorCode == ApiErrorCode.PAYMENT_FAILED.code) {
                    BuyTimeWithStopCallToActionEvent.ShowPaymentFailedErrorDialog(error)
                } else {
                    BuyTimeWithStopCallToActionEvent.ShowGenericErrorDialog(
                        error
                    )
                },
            )
        }

        /**
         * Decides whether the user must pick a tariff. With the feature on and a tariff for the
         * vehicle, three zone tariffs give Unknown, which leads to the selection; one tariff gives
         * its profile; none gives Available(null). The feature off, no matching tariff or no
         * service all give Available(null).
         */
        internal suspend fun resolveEligibilityTariff(
            viewModel: BuyTimeWithStopCallToActionViewModel,
            vehicleId: Long,
        ): EligibilityTariffToBuyStatus {
            return viewModel.retrieveService()?.let { service ->
                if (viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ELIGIBLE_TARIFFS) &&
                    service.hasTariffForVehicle(vehicleId)
                ) {
                    service.zone?.tariffs.orEmpty().let { tariffs ->
                        if (tariffs.size > 1) {
                            EligibilityTariffToBuyStatus.Unknown
                        } else {
                            EligibilityTariffToBuyStatus.Available(
                                tariffs.singleOrNull()?.eligibilityProfile,
                            )
                        }
                    }
                } else {
                    EligibilityTariffToBuyStatus.Available(null)
                }
            } ?: EligibilityTariffToBuyStatus.Available(null)
        }

        /**
         * Sends nothing when no service is found. Otherwise it passes the service label and type
         * together with the section and position from the extras.
         */
        private suspend fun trackStartParkingAction(viewModel: BuyTimeWithStopCallToActionViewModel) {
            viewModel.retrieveService()?.let {
                viewModel.parkingAnalyticsManager.trackIntentStartParking(
                    parkingBehaviour = getServiceLabel(it),
                    serviceType = it.toServiceType(),
                    section = viewModel.sectionType?.label,
                    positionInSection = viewModel.position,
                    zoneCode = viewModel.signageCode,
                )
            }
        }

        /**
         * Tracks the stop intent for the given parking action, and only when the service could be
         * loaded.
         */
        private suspend fun trackStopParkingAction(
            viewModel: BuyTimeWithStopCallToActionViewModel,
            parkingActionId: Long,
        ) {
            viewModel.retrieveService()?.let {
                viewModel.parkingAnalyticsManager.trackIntentStopParking(
                    parkingActionId = parkingActionId,
                    parkingBehaviour = getServiceLabel(it),
                )
            }
        }

        /**
         * Handles PaymentPendingException from either confirm call. Any other fulfilment state,
         * including null, is ignored.
         */
        private fun handlePaymentPending(
            viewModel: BuyTimeWithStopCallToActionViewModel,
            referenceId: String,
            error: PaymentPendingException,
        ) {
            val uiEvents = viewModel.events
            val uiStatus = viewModel.status
            when (val fulfilment = viewModel.fulfilment) {
                is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking -> {
                    // With the verification feature on, the pending payment is stored and
                    // processing resumes instead of failing.
                    if (viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PSD2_FOR_PARKING)) {
                        viewModel.fulfilment = fulfilment.copy(
                            paymentVerificationStatus = PaymentVerificationStatus.VerificationRequested(
                                error.pendingPayment,
                            ),
                        )
                        // Confirmation, location and time are already known, so this pass reaches
                        // the verification dialog branch. Success is then published with retryable
                        // and refresh flags.
                        viewModel.processFulfilment()
                        uiStatus.value = ParkingCallToActionStatus.Success(
                            referenceId = referenceId,
                            isRetryable = true,
                            isRefreshRequired = true,
                        )
                    } else {
                        // With the feature off, the pending payment is treated as a failure:
                        // Failed status, a verification-failed dialog, and a cleared fulfilment.
                        uiStatus.value = ParkingCallToActionStatus.Failed(fulfilment.referenceId)
                        uiEvents.value = BuyTimeWithStopCallToActionEvent.ShowPaymentVerificationFailedErrorDialog
                        viewModel.fulfilment = null
                    }
                }
                is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                    // Same handling as for a new start, applied to the extension confirm step.
                    if (viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PSD2_FOR_PARKING)) {
                        viewModel.fulfilment = fulfilment.copy(
                            paymentVerificationStatus = PaymentVerificationStatus.VerificationRequested(
                                error.pendingPayment,
                            ),
                        )
                        viewModel.processFulfilment()
                        uiStatus.value = ParkingCallToActionStatus.Success(
                            referenceId = referenceId,
                            isRetryable = true,
                            isRefreshRequired = true,
                        )
                    } else {
                        // Uses the reference id of the fulfilment rather than the parameter,
                        // matching the start branch.
                        uiStatus.value = ParkingCallToActionStatus.Failed(fulfilment.referenceId)
                        uiEvents.value =
                            BuyTimeWithStopCallToActionEvent.ShowPaymentVerificationFailedErrorDialog
                        viewModel.fulfilment = null
                    }
                }
                else -> Unit
            }
        }
    }
}
