/*
 * Drives the purchase of parking time and of parking extensions as a step-by-step state machine
 * held in the fulfilment field. The prepare call-to-action handlers create a fulfilment. Callbacks
 * such as onLocationProvided and onTimeToBuyProvided copy a missing input into it, and each change
 * reruns processFulfilment. processFulfilment either emits an event asking the screen for the next
 * missing input or launches the network step once every required input is known. Confirm results
 * go out through statuses and events. Success and most errors clear fulfilment, while a pending
 * payment with verification enabled keeps it so the purchase can resume. loadExtras must run
 * first, because signageCode is lateinit and is read by every service lookup and purchase call.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import com.mitavik.core.domain.ResourceStatus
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
import com.mitavik.core.presentation.models.analytics.AnalyticsError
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
import com.mitavik.parking.domain.usecase.upsell.GetUpSellInfoIfNeededUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.utils.getServiceLabel
import com.mitavik.parking.utils.toServiceType
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Use-case calls are wrapped in withContext on the IO context from coroutineContextProvider.
 * Fulfilment and LiveData updates happen after that switch returns.
 */
class BuyTimeCallToActionViewModel @Inject constructor(
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    internal val prepareBuyTimeParkingUseCase: PrepareBuyTimeParkingUseCase,
    private val confirmBuyTimeParkingUseCase: ConfirmBuyTimeParkingUseCase,
    internal val prepareBuyTimeParkingExtensionUseCase: PrepareBuyTimeParkingExtensionUseCase,
    private val confirmBuyTimeParkingExtensionUseCase: ConfirmBuyTimeParkingExtensionUseCase,
    internal val retrieveAllParkingActionsUseCase: RetrieveAllParkingActionsUseCase,
    private val getUpSellInfoIfNeededUseCase: GetUpSellInfoIfNeededUseCase,
    internal val syncParkingActionsUseCase: SyncParkingActionsUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager,
    internal val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Copied from the extras' zone name in loadExtras. Reading it before then throws
     * UninitializedPropertyAccessException. It is passed to every service lookup, confirm call and
     * selection event.
     */
    lateinit var signageCode: String
    /**
     * Together with indexInSection, this is read here only by trackStartParkingAction to label the
     * start-parking event; both stay null if extras were null.
     */
    private var sectionType: SectionType? = null
    private var indexInSection: Int? = null
    internal var recommendedService: RecommendedOffStreetService? = null

    /**
     * Starts with both parts null and is replaced only when loadUpSellInfo finds a service, so
     * readers see the previous value until that lookup completes.
     */
    internal var upSellInfo: AggregatedUpSellInfo = AggregatedUpSellInfo(null, null)

    /**
     * One-off requests to the screen: dialogs, selections, and requests for the location or
     * current time.
     */
    val events = SingleLiveEvent<BuyTimeCallToActionEvent>()
    /**
     * Per-purchase progress keyed by reference id: InProgress when a network step starts, then
     * Success or Failed when it ends.
     */
    val statuses = SingleLiveEvent<ParkingCallToActionStatus>()

    /**
     * The single purchase in progress; null means idle. The confirm functions test and clear this
     * field after their network call returns, so they act on whatever fulfilment is current at
     * that moment, not necessarily the one that launched them.
     */
    internal var fulfilment: BuyTimeCallToActionFulfilment? = null

    /**
     * New-parking and vehicle-selection actions continue in a coroutine. Extension actions build
     * the fulfilment synchronously and run it at once. Any other action leaves state untouched.
     */
    fun onCallToAction(action: ParkingCallToAction) {
        when (action) {
            is ParkingCallToAction.PrepareBuyTime -> {
                // Launched because onPrepareBuyTime suspends on the service lookup and tariff
                // check before the fulfilment exists.
                launch { onPrepareBuyTime(action.actionName, action.vehicleId) }
            }

            is ParkingCallToAction.PrepareBuyTimeExtension -> {
                // The action key becomes the reference id carried by every status for this
                // extension.
                val referenceId = action.actionKey
                val parkingActionId = action.parkingActionId
                parkingAnalyticsManager.trackIntentExtend(parkingActionId = parkingActionId)
                // Unlike the duration variant below, this leaves the time-to-buy status at the
                // fulfilment's default.
                fulfilment = BuyTimeCallToActionFulfilment.PrepareBuyTimeParkingExtension(
                    referenceId = referenceId,
                    parkingActionId = parkingActionId
                )
                processFulfilment()
            }

            is ParkingCallToAction.PrepareBuyTimeExtensionWithDuration -> {
                // The reference id joins action name and parking action id with a dot; for
                // example, name extend and id 42 give extend.42.
                val referenceId = action.actionName + "." + action.parkingActionId
                val parkingActionId = action.parkingActionId
                parkingAnalyticsManager.trackIntentExtend(parkingActionId = parkingActionId)
                // Prefilling a fixed duration as Available means processFulfilment skips obtaining
                // a time to buy. It goes straight to preparing, or to asking for the current time
                // if that is still Unknown.
                fulfilment = BuyTimeCallToActionFulfilment.PrepareBuyTimeParkingExtension(
                    referenceId = referenceId,
                    parkingActionId = parkingActionId,
                    timeToBuyStatus = TimeToBuyStatus.Available(
                        TimeToBuy.FixedDuration(
                            unit = action.extensionDuration.unit,
                            quantity = action.extensionDuration.quantity
                        )
                    )
                )
                processFulfilment()
            }

            is ParkingCallToAction.SelectVehicleToStart -> {
                launch { onSelectVehicleToPrepareBuyTime(action.actionName) }
            }

            else -> {
                action.toString()
            }
        }
    }

    /**
     * Only confirm fulfilments take a location; during a prepare step or when idle, the coordinate
     * is dropped. A null coordinate still becomes Provided(null), which is not Unknown, so the
     * confirm step can run and sends a null location.
     */
    fun onLocationProvided(coordinate: TrackedCoordinate?) {
        when (val f = fulfilment) {
            is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking -> {
                fulfilment = f.copy(
                    locationStatus = LocationStatus.Provided(coordinate)
                )
                processFulfilment()
            }
            is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                fulfilment = f.copy(
                    locationStatus = LocationStatus.Provided(coordinate)
                )
                processFulfilment()
            }
            else -> Unit
        }
    }

    /**
     * Only prepare fulfilments take a time to buy; any other state ignores it. Wrapping it as
     * Available clears the Unknown gate in processFulfilment.
     */
    fun onTimeToBuyProvided(timeToBuy: TimeToBuy) {
        when (val f = fulfilment) {
            is BuyTimeCallToActionFulfilment.PrepareBuyTimeParking -> {
                fulfilment = f.copy(timeToBuyStatus = TimeToBuyStatus.Available(timeToBuy))
                processFulfilment()
            }
            is BuyTimeCallToActionFulfilment.PrepareBuyTimeParkingExtension -> {
                fulfilment = f.copy(timeToBuyStatus = TimeToBuyStatus.Available(timeToBuy))
                processFulfilment()
            }
            else -> Unit
        }
    }

    // Runs the next step of the current fulfilment, or asks for whatever input is still missing.
    @Suppress("LongMethod")
    internal fun processFulfilment() {
        // Within each kind the when takes the first matching branch, so branch order is the
        // priority: the ready test first, then the prompts. When no branch matches, the call does
        // nothing.
        when (val f = fulfilment) {
            is BuyTimeCallToActionFulfilment.PrepareBuyTimeParking -> {
                when {
                    // The ready test does not look at the tariff. For example, vehicle 42 with an
                    // Available time to buy and a known clock takes this branch even when the
                    // tariff is Unknown, and prepares with a null eligibility profile.
                    f.vehicleId != 0L && f.timeToBuyStatus !is TimeToBuyStatus.Unknown
                        && f.currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown -> {
                        // The condition excluded Unknown, so this cast throws only if a status
                        // other than Available exists.
                        val timeToBuy = (f.timeToBuyStatus as TimeToBuyStatus.Available).timeToBuy
                        val eligibilityProfileToBuy = when (f.eligibilityTariffToBuyStatus) {
                            is EligibilityTariffToBuyStatus.Available ->
                                f.eligibilityTariffToBuyStatus.eligibilityProfile
                            EligibilityTariffToBuyStatus.Unknown -> null
                        }
                        val currentTimeMillis = (f.currentTimeMillisStatus as CurrentTimeMillisStatus.Available).currentTimeMillis
                        val referenceId = f.referenceId
                        // InProgress is set before launching, so the screen shows progress at once
                        // under this reference id.
                        statuses.value = ParkingCallToActionStatus.InProgress(referenceId)
                        launch {
                            prepareBuyTimeParkingAndRequestConfirmation(
                                referenceId = referenceId,
                                vehicleId = f.vehicleId,
                                timeToBuy = timeToBuy,
                                eligibilityProfile = eligibilityProfileToBuy,
                                currentTimeMillis = currentTimeMillis
                            )
                        }
                    }

                    // A vehicle id of 0 is treated as no vehicle. Vehicle selection is asked
                    // before tariff, time and clock.
                    f.vehicleId == 0L -> events.value = BuyTimeCallToActionEvent.ShowVehicleSelection(signageCode)

                    f.eligibilityTariffToBuyStatus is EligibilityTariffToBuyStatus.Unknown -> {
                        events.value = BuyTimeCallToActionEvent.ShowEligibilityTariffSelection(signageCode)
                    }

                    f.timeToBuyStatus is TimeToBuyStatus.Unknown -> {
                        // The time to buy is resolved in a coroutine rather than by an event. The
                        // current-time request below is reached only once the time to buy is
                        // known.
                        launch { processPrepareBuyTimeParkingFulfilment() }
                    }

                    f.currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown -> {
                        events.value = BuyTimeCallToActionEvent.RequestCurrentTimeMillis
                    }
                }
            }
            is BuyTimeCallToActionFulfilment.PrepareBuyTimeParkingExtension -> {
                when {
                    // Extensions need no vehicle or tariff; only the time to buy and the current
                    // time gate the prepare call.
                    f.timeToBuyStatus !is TimeToBuyStatus.Unknown
                        && f.currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown -> {
                        val timeToBuy = (f.timeToBuyStatus as TimeToBuyStatus.Available).timeToBuy
                        val referenceId = f.referenceId
                        statuses.value = ParkingCallToActionStatus.InProgress(referenceId)
                        launch {
                            prepareBuyTimeParkingExtensionAndRequestConfirmation(
                                referenceId = referenceId,
                                timeToBuy = timeToBuy,
                                parkingActionId = f.parkingActionId
                            )
                        }
                    }

                    f.timeToBuyStatus is TimeToBuyStatus.Unknown -> {
                        launch { processPrepareBuyTimeParkingExtensionFulfilment(f) }
                    }

                    f.currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown -> {
                        events.value = BuyTimeCallToActionEvent.RequestCurrentTimeMillis
                    }
                }
            }
            is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking -> {
                when {
                    // Ready to confirm needs all of these: a positive parking action id on the
                    // zone price, the user's confirmation, a location answer (even
                    // Provided(null)), verification not yet started, and a known clock.
                    // Pay-by-space is not part of this test, so RequiredAndUnknown still lets the
                    // confirm run with a null space number.
                    f.parkingZonePrice.parkingActionId != null
                        && f.parkingZonePrice.parkingActionId!!.toLong() > 0
                        && f.confirmedByUser
                        && f.locationStatus !is LocationStatus.Unknown
                        && f.paymentVerificationStatus is PaymentVerificationStatus.Unknown
                        && f.currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown -> {
                        // The parkingActionId, already checked non-null and positive, is what goes
                        // to confirmBuyTime as parkingZonePrice.
                        val zonePrice = requireNotNull(f.parkingZonePrice.parkingActionId).toLong()
                        val currentLocation = (f.locationStatus as? LocationStatus.Provided)?.currentLocation
                        val currentTimeMillis = (f.currentTimeMillisStatus as CurrentTimeMillisStatus.Available).currentTimeMillis
                        val payBySpaceStatus = f.payBySpaceStatus
                        // Only RequiredAndKnown yields a space number; every other pay-by-space
                        // status sends null.
                        val payBySpaceSpaceNumber =
                            (payBySpaceStatus as? PayBySpaceStatus.RequiredAndKnown)?.spaceNumber
                        val referenceId = f.referenceId
                        statuses.value = ParkingCallToActionStatus.InProgress(referenceId)
                        launch {
                            confirmBuyTimeParking(
                                referenceId = referenceId,
                                parkingZonePrice = zonePrice,
                                currentLocation = currentLocation,
                                currentTimeMillis = currentTimeMillis,
                                payBySpaceSpaceNumber = payBySpaceSpaceNumber,
                                vehicleId = f.vehicleId
                            )
                        }
                    }
                    // Tested before the user-confirmation branch, so whenever the ready test
                    // fails, an unknown space number is asked for first.
                    f.payBySpaceStatus is PayBySpaceStatus.RequiredAndUnknown ->
                        events.value = BuyTimeCallToActionEvent.ShowPayBySpaceDialog
                    !f.confirmedByUser -> {
                        // The user's confirmation is obtained in a coroutine, passing the
                        // fulfilment captured in this pass.
                        launch { processConfirmBuyTimeParkingFulfilment(f) }
                    }
                    f.locationStatus is LocationStatus.Unknown -> {
                        events.value = BuyTimeCallToActionEvent.RequestCurrentLocation
                    }
                    f.currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown -> {
                        events.value = BuyTimeCallToActionEvent.RequestCurrentTimeMillis
                    }
                    // handlePaymentPending sets this status after a pending payment. Because the
                    // ready test requires Unknown, this pass shows the verification dialog instead
                    // of confirming a second time.
                    f.paymentVerificationStatus is PaymentVerificationStatus.VerificationRequested -> {
                        events.value = BuyTimeCallToActionEvent.ShowPaymentVerificationDialog(
                            f.paymentVerificationStatus.pendingPayment
                        )
                    }
                    // Once verified, the purchase is not confirmed again; it is synchronized with
                    // false here, while the extension path passes true.
                    f.paymentVerificationStatus is PaymentVerificationStatus.Verified -> {
                        val referenceId = f.referenceId
                        statuses.value = ParkingCallToActionStatus.InProgress(referenceId)
                        launch { synchronizeBuyTimeParking(false, referenceId) }
                    }
                }
            }
            is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                when {
                    // Same ready test as a new parking, but with no pay-by-space branch after it.
                    f.parkingZonePrice.parkingActionId != null
                        && f.parkingZonePrice.parkingActionId!!.toLong() > 0
                        && f.confirmedByUser
                        && f.locationStatus !is LocationStatus.Unknown
                        && f.paymentVerificationStatus is PaymentVerificationStatus.Unknown
                        && f.currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown -> {
                        val zonePrice = requireNotNull(f.parkingZonePrice.parkingActionId).toLong()
                        val currentLocation = (f.locationStatus as? LocationStatus.Provided)?.currentLocation
                        val currentTimeMillis = (f.currentTimeMillisStatus as CurrentTimeMillisStatus.Available).currentTimeMillis
                        val referenceId = f.referenceId
                        statuses.value = ParkingCallToActionStatus.InProgress(referenceId)
                        launch {
                            // Arguments are positional, so their order must match
                            // confirmBuyTimeParkingExtension's parameters: zone price, time,
                            // coordinate, key.
                            confirmBuyTimeParkingExtension(
                                zonePrice,
                                currentTimeMillis,
                                currentLocation,
                                referenceId
                            )
                        }
                    }
                    !f.confirmedByUser -> {
                        launch { processConfirmBuyTimeParkingExtensionFulfilment(f) }
                    }
                    f.locationStatus is LocationStatus.Unknown -> {
                        events.value = BuyTimeCallToActionEvent.RequestCurrentLocation
                    }
                    f.currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown -> {
                        events.value = BuyTimeCallToActionEvent.RequestCurrentTimeMillis
                    }
                    f.paymentVerificationStatus is PaymentVerificationStatus.VerificationRequested -> {
                        events.value = BuyTimeCallToActionEvent.ShowPaymentVerificationDialog(
                            f.paymentVerificationStatus.pendingPayment
                        )
                    }
                    f.paymentVerificationStatus is PaymentVerificationStatus.Verified -> {
                        val referenceId = f.referenceId
                        statuses.value = ParkingCallToActionStatus.InProgress(referenceId)
                        launch { synchronizeBuyTimeParking(true, referenceId) }
                    }
                }
            }
            // Idle: callbacks arriving after a purchase ended do nothing.
            null -> {}
        }
    }

    /**
     * Null extras leave every field unset, so signageCode stays uninitialized. Extras of another
     * type throw ClassCastException. A missing zone name throws IllegalArgumentException before
     * the section fields are set.
     */
    override fun loadExtras(extras: Extras?) {
        (extras as PdpExtras?)?.let {
            signageCode = (it.zoneName ?: throw IllegalArgumentException())
            sectionType = it.sectionType
            indexInSection = it.indexInSection
            recommendedService = it.serviceSelection.recommendedOffStreetService
        }
    }

    /**
     * Looks up the service for signageCode with true as second argument on the IO dispatcher and
     * returns the resource's value. Every caller here treats a null value as no service.
     */
    internal suspend fun retrieveService(): Service? =
        withContext(coroutineContextProvider.ioDispatcher) {
            retrieveServiceInfoUseCase.retrieveServiceInfo(signageCode, true).value
        }

    /**
     * The Failed status goes out before the event. Only an API error whose code equals the
     * payment-failed code gets the payment dialog; any other exception, including null, gets the
     * generic one.
     */
    internal fun notifyFailure(referenceId: String, exception: ResourceException?) {
        statuses.value = ParkingCallToActionStatus.Failed(referenceId)
        events.value = if (exception is CoreResourceException.ApiError
            && exception.errorCode == ApiErrorCode.PAYMENT_FAILED.code
        ) {
            BuyTimeCallToActionEvent.ShowPaymentFailedErrorDialog(exception)
        } else {
            BuyTimeCallToActionEvent.ShowGenericErrorDialog(exception)
        }
    }

    /**
     * Without a service, or with the eligible-tariffs feature off or no tariff for the vehicle,
     * the result is Available(null). Otherwise the zone's tariffs decide: 2 or more give Unknown
     * and force a selection, 1 gives Available with its profile, and 0 or a null zone gives
     * Available(null).
     */
    internal suspend fun resolveEligibilityTariff(vehicleId: Long): EligibilityTariffToBuyStatus {
        return retrieveService()?.let {
            if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ELIGIBLE_TARIFFS)
                && it.hasTariffForVehicle(vehicleId)) {
                val tariffs = it.zone?.tariffs.orEmpty()
                if (tariffs.size > 1) {
                    EligibilityTariffToBuyStatus.Unknown
                } else {
                    EligibilityTariffToBuyStatus.Available(tariffs.firstOrNull()?.eligibilityProfile)
                }
            } else {
                EligibilityTariffToBuyStatus.Available(null)
            }
        } ?: EligibilityTariffToBuyStatus.Available(null)
    }

    private suspend fun onPrepareBuyTime(callToActionKey: String, vehicleId: Long) {
        // Tracked before the tariff is resolved, so the intent is recorded even if the flow stops
        // later; tracking is skipped when no service is found.
        trackStartParkingAction()
        val status = onPrepareBuyTimeEligibilityTariff(vehicleId)
        // Assigned before processFulfilment(), which runs whatever fulfilment is current.
        fulfilment = BuyTimeCallToActionFulfilment.PrepareBuyTimeParking(
            referenceId = callToActionKey,
            vehicleId = vehicleId,
            eligibilityTariffToBuyStatus = status
        )
        processFulfilment()
    }

    /**
     * Runs in a coroutine launched by processFulfilment, so the fulfilment read below is the
     * current one, which a newer action may have replaced.
     */
    private suspend fun confirmBuyTimeParkingExtension(
        zonePrice: Long,
        currentTimeMillis: Long,
        coordinate: TrackedCoordinate?,
        callToActionKey: String,
    ) {
        // The vehicle id comes from the parking action being extended. If fulfilment is no longer
        // an extension confirm or that action is not found, 0 is sent.
        val vehicleId = (fulfilment as? BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension)
            ?.let { retrieveParkingAction(it.parkingActionId)?.vehicleId } ?: 0L
        val result = withContext(coroutineContextProvider.io()) {
            confirmBuyTimeParkingExtensionUseCase.confirmBuyTimeExtension(
                zonePrice,
                vehicleId,
                coordinate,
                signageCode
            )
        }

        // Any state other than SUCCESS or ERROR throws IllegalStateException.
        when (result.state) {
            ResourceStatus.SUCCESS -> {
                parkingAnalyticsManager.trackAdjustEventTwo()
                parkingAnalyticsManager.trackAdjustEventOne()

                // Success carries false for both flags, whereas handlePaymentPending reports true,
                // true.
                statuses.setValue(
                    ParkingCallToActionStatus.Success(callToActionKey, false, false)
                )

                // Clearing ends the flow; later location or time callbacks then reach the idle
                // branch.
                fulfilment = null
            }
            ResourceStatus.ERROR -> {
                val exception = result.error
                // A pending payment is only handled while an extension is being confirmed
                if (exception is PaymentPendingException && fulfilment is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension) {
                    // Fulfilment is left set here, unlike the other error branch, so the
                    // pending confirmation can still be resumed.
                    handlePaymentPending(callToActionKey, exception)
                } else {
                    notifyFailure(callToActionKey, result.error)
                    fulfilment = null
                }
            }
            else -> throw IllegalStateException()
        }
    }

    private suspend fun confirmBuyTimeParking(
        referenceId: String,
        parkingZonePrice: Long,
        currentLocation: TrackedCoordinate?,
        currentTimeMillis: Long,
        payBySpaceSpaceNumber: String?,
        vehicleId: Long,
    ) {
        // The fifth argument to confirmBuyTime is always null from this class.
        val result = withContext(coroutineContextProvider.io()) {
            confirmBuyTimeParkingUseCase.confirmBuyTime(
                signageCode,
                parkingZonePrice,
                currentLocation,
                vehicleId,
                null,
                payBySpaceSpaceNumber
            )
        }

        when (result.state) {
            ResourceStatus.SUCCESS -> {
                parkingAnalyticsManager.trackAdjustEventTwo()
                parkingAnalyticsManager.trackAdjustEventOne()

                statuses.setValue(
                    ParkingCallToActionStatus.Success(referenceId, false, false)
                )

                fulfilment = null
            }
            ResourceStatus.ERROR -> {
                val exception = result.error
                // A pending payment is only handled while a parking is being confirmed
                if (exception is PaymentPendingException && fulfilment is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking) {
                    // Fulfilment is left set so the pending confirmation can still be
                    // resumed.
                    handlePaymentPending(referenceId, exception)
                } else {
                    notifyFailure(referenceId, result.error)
                    fulfilment = null
                }

                // The error is tracked for every failure, pending payments included; the extension
                // path tracks no error event.
                val error = AnalyticsError.fromResource(result)
                parkingAnalyticsManager.trackStartParkingError(error)
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * Fire-and-forget: upSellInfo changes only when a service is found, and nothing signals when
     * it has been updated.
     */
    fun loadUpSellInfo() {
        launch {
            retrieveService()?.let {
                val result = withContext(coroutineContextProvider.io()) {
                    getUpSellInfoIfNeededUseCase(it.type)
                }
                upSellInfo = result
            }
        }
    }

    /**
     * Works on the fulfilment current after the confirm call returned. Both confirm functions call
     * it only when that fulfilment is of their own confirm kind.
     */
    private fun handlePaymentPending(referenceId: String, exception: PaymentPendingException) {
        when (val f = fulfilment) {
            is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking -> {
                // With the verification feature off, the pending payment is reported as Failed
                // under the fulfilment's own reference id, and the purchase is dropped.
                if (!isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PSD2_FOR_PARKING) ) {
                    statuses.value = ParkingCallToActionStatus.Failed(f.referenceId)
                    events.value = BuyTimeCallToActionEvent.ShowPaymentVerificationFailedErrorDialog
                    fulfilment = null
                } else {
                    // Marking verification as requested makes the next pass skip the ready test,
                    // which needs Unknown. Unless pay-by-space is still RequiredAndUnknown, that
                    // pass reaches the branch showing the verification dialog for this pending
                    // payment.
                    fulfilment = f.copy(
                        paymentVerificationStatus = PaymentVerificationStatus.VerificationRequested(
                            exception.pendingPayment
                        )
                    )
                    processFulfilment()
                    // Success with both flags true is set only after processFulfilment has emitted
                    // the dialog event.
                    statuses.value = ParkingCallToActionStatus.Success(referenceId, true, true)
                }
            }
            is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension -> {
                if (!isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PSD2_FOR_PARKING) ) {
                    statuses.value = ParkingCallToActionStatus.Failed(f.referenceId)
                    events.value = BuyTimeCallToActionEvent.ShowPaymentVerificationFailedErrorDialog
                    fulfilment = null
                } else {
                    // As for a new parking, but with no pay-by-space branch, the next pass goes to
                    // the verification dialog as long as confirmation, location and clock stay
                    // known.
                    fulfilment = f.copy(
                        paymentVerificationStatus = PaymentVerificationStatus.VerificationRequested(
                            exception.pendingPayment
                        )
                    )
                    processFulfilment()
                    statuses.value = ParkingCallToActionStatus.Success(referenceId, true, true)
                }
            }
            else -> Unit
        }
    }

    internal suspend fun trackStartParkingAction() {
        // Returns without tracking when no service is found.
        val service = retrieveService() ?: return
        // Section label and position are null when the extras lacked them.
        parkingAnalyticsManager.trackIntentStartParking(
            parkingBehaviour = getServiceLabel(service),
            serviceType = service.toServiceType(),
            section = sectionType?.label,
            positionInSection = indexInSection,
            zoneCode = signageCode
        )
    }
}
