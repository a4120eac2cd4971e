/*
 * Runs the start-parking call to action for a day, week or month card as a step-by-step flow held
 * in the fulfilment property. handleCallToAction builds a StartParking fulfilment.
 * processFulfilment then does one of two things: it sends the start request when every required
 * piece is known, or it emits one event asking the UI for the next missing piece. Callbacks such
 * as onVehicleSelected and onEligibilityTariffSelected copy the fulfilment with the new value and
 * call processFulfilment again. Progress and outcomes go to callToActionStatus, and prompts and
 * dialogs go to events. applyExtras must run first, because signageCode feeds every service lookup
 * and the start request.
 */
package com.mitavik.parking.ui.pdp.component.dayweekmonthcard

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.service.RecommendedOffStreetService
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.models.upsell.ParkingActionInfo
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.SyncParkingActionsUseCase
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.parking.PaymentPendingException
import com.mitavik.core.network.ApiErrorCode
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.model.buytime.PaymentVerificationStatus
import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.domain.usecase.parking.StartParkingUseCase
import com.mitavik.parking.domain.usecase.upsell.GetUpSellInfoIfNeededUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionEvent.RequestCurrentLocation
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionEvent.RequestCurrentTimeMillis
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionEvent.ShowEligibilityTariffSelection
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionEvent.ShowGenericErrorDialog
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionEvent.ShowParkingActionsSyncFailedErrorDialog
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionEvent.ShowPayBySpaceDialog
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionEvent.ShowPaymentFailedErrorDialog
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionEvent.ShowPaymentVerificationDialog
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionEvent.ShowPaymentVerificationFailedErrorDialog
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionEvent.ShowStartParkingConfirmation
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionEvent.ShowVehicleSelection
import com.mitavik.parking.utils.getServiceLabel
import com.mitavik.parking.utils.toServiceType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Use-case calls run on the IO dispatcher from coroutineContextProvider through withContext.
 * Status and event values are set only after each call returns from that context.
 */
internal class DayWeekMonthCardCallToActionViewModel(
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    private val startParkingUseCase: StartParkingUseCase,
    private val getUpSellInfoIfNeededUseCase: GetUpSellInfoIfNeededUseCase,
    private val syncParkingActionsUseCase: SyncParkingActionsUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {
    /**
     * Because this is lateinit, reading it before applyExtras has set it throws
     * UninitializedPropertyAccessException. Any call that reaches retrieveService or the start
     * request therefore needs extras applied first.
     */
    private lateinit var signageCode: String
    private var sectionType: SectionType? = null
    private var indexInSection: Int? = null
    private var recommendedOffStreetService: RecommendedOffStreetService? = null

    /**
     * Null means no flow is in progress. A successful start, a non-payment start error, a declined
     * payment verification and a successful sync all reset it to null, but a sync error keeps it.
     * Being internal, it can be replaced from outside this class before processFulfilment is
     * called again.
     */
    internal var fulfilment: DayWeekMonthCardCallToActionFulfilment? = null

    /**
     * The confirmation event uses this value as-is until loadUpSellInfo replaces it. A
     * confirmation shown before that load finishes therefore carries null reminders and
     * memberships.
     */
    private var upSellInfo: AggregatedUpSellInfo = AggregatedUpSellInfo(
        reminders = null,
        memberships = null
    )

    val events = SingleLiveEvent<DayWeekMonthCardCallToActionEvent>()
    val callToActionStatus = SingleLiveEvent<ParkingCallToActionStatus>()

    override fun applyExtras(extras: Extras?) {
        // The nullable cast lets null through but throws ClassCastException for extras of any
        // other type. Null extras leave every field untouched, including the lateinit signageCode.
        val pdpExtras = extras as PdpExtras?
        if (pdpExtras != null) {
            // A missing zone name throws here instead of leaving signageCode uninitialized for
            // later calls.
            signageCode = pdpExtras.zoneName ?: throw IllegalArgumentException()
            sectionType = pdpExtras.sectionType
            indexInSection = pdpExtras.indexInSection
            recommendedOffStreetService = pdpExtras.serviceSelection.recommendedOffStreetService
        }
    }

    private suspend fun getPayBySpaceStatus(): PayBySpaceStatus {
        val service = retrieveService()

        // A pay-by-space zone yields RequiredAndUnknown, which makes processFulfilment emit
        // ShowPayBySpaceDialog. A missing service, zone or parkInfo counts as NotRequired.
        return service?.zone?.parkInfo?.let { parkInfo ->
            if (parkInfo.isPayBySpace) {
                PayBySpaceStatus.RequiredAndUnknown
            } else {
                PayBySpaceStatus.NotRequired
            }
        } ?: run {
            PayBySpaceStatus.NotRequired
        }
    }

    private suspend fun onStartDayWeekMonthCardEligibilityTariff(vehicleId: Long): EligibilityTariffToBuyStatus {
        // Available with no profile is the fallback in three cases: the service can't be loaded,
        // the feature is off, or the service has no tariff for this vehicle. That status lets
        // processFulfilment pass the eligibility step.
        val defaultValue: EligibilityTariffToBuyStatus = EligibilityTariffToBuyStatus.Available(
            eligibilityProfile = null
        )

        val service = retrieveService() ?: return defaultValue

        return if (
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ELIGIBLE_TARIFFS) &&
            service.hasTariffForVehicle(vehicleId)
        ) {
            val tariffs = service.zone?.tariffs.orEmpty()
            // With several tariffs the user must choose, so Unknown makes processFulfilment emit
            // ShowEligibilityTariffSelection. For example, two tariffs give Unknown, one tariff
            // gives Available with its profile, and an empty list gives Available(null).
            if (tariffs.size > 1) {
                EligibilityTariffToBuyStatus.Unknown
            } else {
                val tariff = tariffs.firstOrNull()
                EligibilityTariffToBuyStatus.Available(tariff?.eligibilityProfile)
            }
        } else {
            defaultValue
        }
    }

    /**
     * Only Start and SelectVehicleToStart begin a flow, and each replaces any fulfilment already
     * in progress. Both pass the action's name as the referenceId that every later status for this
     * flow carries.
     */
    fun handleCallToAction(action: ParkingCallToAction) {
        when (action) {
            is ParkingCallToAction.Start -> {
                // Both statuses need the suspending service lookup, so the fulfilment is built
                // inside a coroutine. processFulfilment runs only after both statuses are known.
                launch {
                    // trackStartParkingAction launches its own coroutine, so tracking runs
                    // alongside the lookups below and does not delay them.
                    trackStartParkingAction()
                    val eligibilityTariffStatus = onStartDayWeekMonthCardEligibilityTariff(action.vehicleId)
                    val payBySpaceStatus = getPayBySpaceStatus()
                    fulfilment = DayWeekMonthCardCallToActionFulfilment.StartParking(
                        referenceId = action.actionName,
                        vehicleId = action.vehicleId,
                        eligibilityTariffToBuyStatus = eligibilityTariffStatus,
                        payBySpaceStatus = payBySpaceStatus
                    )
                    processFulfilment()
                }
            }

            is ParkingCallToAction.SelectVehicleToStart -> {
                parkingAnalyticsManager.trackParkAnotherCar()
                trackStartParkingAction()
                // vehicleId 0 marks the vehicle as not yet chosen, so processFulfilment emits
                // ShowVehicleSelection. onVehicleSelected later fills in the id and recomputes the
                // eligibility and pay-by-space statuses.
                fulfilment = DayWeekMonthCardCallToActionFulfilment.StartParking(
                    referenceId = action.actionName,
                    vehicleId = 0L
                )
                processFulfilment()
            }

            else -> action.toString()
        }
    }

    /**
     * Each call looks at the current StartParking fulfilment once. If it is complete, the call
     * sends the start request. Otherwise it emits the event for the first missing piece, in a
     * fixed order: vehicle, eligibility tariff, space number, user confirmation, location, time,
     * then payment verification. A null or non-StartParking fulfilment makes the call a no-op.
     */
    internal fun processFulfilment() {
        // Check that all required parking information is available
        val parking = fulfilment as? DayWeekMonthCardCallToActionFulfilment.StartParking ?: return
        val vehicleId = parking.vehicleId
        val payBySpaceStatus = parking.payBySpaceStatus
        val eligibilityStatus = parking.eligibilityTariffToBuyStatus
        val referenceId = parking.referenceId
        val confirmationStatus = parking.confirmedByUser
        val currentTimeMillisStatus = parking.currentTimeMillisStatus
        val paymentVerificationStatus = parking.paymentVerificationStatus
        val locationStatus = parking.locationStatus

        // Eligibility and pay-by-space are not checked here, but confirmation is only requested
        // once the else branch has passed both. Payment verification must still be Unknown, so a
        // VerificationRequested or Verified fulfilment falls to the else branch instead of
        // starting again. Example: vehicle 42, confirmed, location Provided, verification Unknown
        // and time Available starts parking. The same state with vehicleId 0 emits
        // ShowVehicleSelection instead.
        if (
            vehicleId != 0L &&
            confirmationStatus == true &&
            locationStatus !is LocationStatus.Unknown &&
            paymentVerificationStatus is PaymentVerificationStatus.Unknown &&
            currentTimeMillisStatus !is CurrentTimeMillisStatus.Unknown
        ) {
            // Start the parking request
            val spaceNumber = (payBySpaceStatus as? PayBySpaceStatus.RequiredAndKnown)?.spaceNumber
            // Any known location status other than Provided sends a null coordinate. Likewise,
            // spaceNumber is null unless pay-by-space is RequiredAndKnown.
            val currentLocation = (locationStatus as? LocationStatus.Provided)?.currentLocation
            // This relies on the time status being Available once it isn't Unknown; any other
            // status makes this cast throw ClassCastException.
            val currentTimeMillisValue =
                (currentTimeMillisStatus as CurrentTimeMillisStatus.Available).currentTimeMillis
            // InProgress is reported before the request is launched.
            callToActionStatus.value = ParkingCallToActionStatus.InProgress(
                referenceId
            )
            launch {
                val startParkingResource = withContext(coroutineContextProvider.ioDispatcher) {
                    startParkingUseCase.startParking(
                        signageCode = signageCode,
                        vehicleId = vehicleId,
                        spaceNumber = spaceNumber,
                        coordinate = currentLocation,
                        timestampMillis = currentTimeMillisValue
                    )
                }
                // Any resource state other than SUCCESS or ERROR throws IllegalStateException.
                when (startParkingResource.state) {
                    ResourceStatus.SUCCESS -> {
                        parkingAnalyticsManager.trackAdjustEventTwo()
                        parkingAnalyticsManager.trackAdjustEventOne()
                        // This success is neither retryable nor needs a refresh. The flow is
                        // finished, so the fulfilment is cleared.
                        callToActionStatus.value = ParkingCallToActionStatus.Success(
                            referenceId = referenceId,
                            isRetryable = false,
                            isRefreshRequired = false
                        )
                        fulfilment = null
                    }

                    ResourceStatus.ERROR -> {
                        val exception = startParkingResource.error
                        // fulfilment is read again after the request returns, so it reflects any
                        // change made while the request ran. The pending-payment step below copies
                        // that current value.
                        val f = fulfilment

                        if (exception is PaymentPendingException && f is DayWeekMonthCardCallToActionFulfilment.StartParking) {
                            // With the feature on, the fulfilment moves to VerificationRequested
                            // and processFulfilment runs again. Since verification is no longer
                            // Unknown, the start condition fails, and the else branch reaches
                            // ShowPaymentVerificationDialog as long as the earlier steps are still
                            // resolved.
                            if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PSD2_FOR_PARKING)) {
                                // Update the fulfilment and try again
                                val updatedFulfilment = f.copy(
                                    paymentVerificationStatus = PaymentVerificationStatus.VerificationRequested(
                                        pendingPayment = exception.pendingPayment
                                    )
                                )
                                fulfilment = updatedFulfilment
                                processFulfilment()
                                // This is set after the verification prompt is emitted. It reports
                                // a retryable success that needs a refresh rather than a failure,
                                // and it keeps the fulfilment for the verification step.
                                callToActionStatus.value = ParkingCallToActionStatus.Success(
                                    referenceId = referenceId,
                                    isRetryable = true,
                                    isRefreshRequired = true
                                )
                            } else {
                                // With the feature off, a pending payment ends the flow as a
                                // failure and the fulfilment is cleared.
                                callToActionStatus.value = ParkingCallToActionStatus.Failed(
                                    referenceId = f.referenceId
                                )
                                events.value = ShowPaymentVerificationFailedErrorDialog
                                fulfilment = null
                            }
                        } else {
                            callToActionStatus.value = ParkingCallToActionStatus.Failed(
                                referenceId = referenceId
                            )
                            // Only an API error whose code equals PAYMENT_FAILED's code gets the
                            // payment-failed dialog. Any other exception gets the generic dialog.
                            events.value = if ((exception as? CoreResourceException.ApiError)?.errorCode == ApiErrorCode.PAYMENT_FAILED.code) {
                                ShowPaymentFailedErrorDialog(exception)
                            } else {
                                ShowGenericErrorDialog(exception)
                            }
                            fulfilment = null
                        }
                        // Every error path is tracked here, including the pending-payment one that
                        // is reported as a retryable success.
                        parkingAnalyticsManager.trackStartParkingError(
                            AnalyticsError.fromResource(startParkingResource)
                        )
                    }

                    else -> throw IllegalStateException()
                }
            }
        } else {
            // Only the first matching branch runs, so one call emits at most one prompt. The next
            // prompt appears only after a callback updates the fulfilment and calls
            // processFulfilment again.
            when {
                vehicleId == 0L -> {
                    events.value = ShowVehicleSelection(signageCode = signageCode)
                }

                eligibilityStatus is EligibilityTariffToBuyStatus.Unknown -> {
                    events.value = ShowEligibilityTariffSelection(signageCode = signageCode)
                }

                payBySpaceStatus is PayBySpaceStatus.RequiredAndUnknown -> {
                    events.value = ShowPayBySpaceDialog
                }

                confirmationStatus != true -> {
                    // The confirmation needs the service, which is loaded asynchronously. If it
                    // can't be loaded, nothing is emitted and the fulfilment stays unconfirmed.
                    launch {
                        retrieveService()?.let { service ->
                            val eligibilityProfile =
                                (eligibilityStatus as? EligibilityTariffToBuyStatus.Available)?.eligibilityProfile
                            val spaceNumber =
                                (payBySpaceStatus as? PayBySpaceStatus.RequiredAndKnown)?.spaceNumber
                            // This uses upSellInfo as it stands at this moment. The profile is
                            // null unless eligibility is Available, and spaceNumber is null unless
                            // pay-by-space has a known number.
                            events.value = ShowStartParkingConfirmation(
                                service = service,
                                vehicleId = vehicleId,
                                eligibilityProfile = eligibilityProfile,
                                spaceNumber = spaceNumber,
                                parkingActionInfo = ParkingActionInfo(formattedTotalPrice = service.price),
                                upSellInfo = upSellInfo,
                                recommendedOffStreetService = recommendedOffStreetService
                            )
                        }
                    }
                }

                locationStatus is LocationStatus.Unknown -> {
                    events.value = RequestCurrentLocation
                }

                currentTimeMillisStatus is CurrentTimeMillisStatus.Unknown -> {
                    events.value = RequestCurrentTimeMillis
                }

                paymentVerificationStatus is PaymentVerificationStatus.VerificationRequested -> {
                    events.value = ShowPaymentVerificationDialog(
                        pendingPayment = paymentVerificationStatus.pendingPayment
                    )
                }

                // A verified payment leads to a sync of parking actions rather than another start
                // request, and InProgress is reported first.
                paymentVerificationStatus is PaymentVerificationStatus.Verified -> {
                    callToActionStatus.value = ParkingCallToActionStatus.InProgress(
                        referenceId
                    )
                    launch {
                        val syncResource = withContext(coroutineContextProvider.ioDispatcher) {
                            syncParkingActionsUseCase.syncParkingActions()
                        }
                        when (syncResource.state) {
                            ResourceStatus.SUCCESS -> {
                                parkingAnalyticsManager.trackAdjustEventTwo()
                                parkingAnalyticsManager.trackAdjustEventOne()
                                callToActionStatus.value = ParkingCallToActionStatus.Success(
                                    referenceId = referenceId,
                                    isRetryable = false,
                                    isRefreshRequired = false
                                )
                                fulfilment = null
                            }

                            // Unlike the start errors, a sync error keeps the Verified fulfilment,
                            // so another processFulfilment call runs the sync again.
                            ResourceStatus.ERROR -> {
                                callToActionStatus.value = ParkingCallToActionStatus.Failed(
                                    referenceId = referenceId
                                )
                                events.value = ShowParkingActionsSyncFailedErrorDialog(
                                    error = syncResource.error
                                )
                            }

                            else -> throw IllegalStateException()
                        }
                    }
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Setting Available, even with a null profile, clears the eligibility step so the flow moves
     * on. The call does nothing if no StartParking flow is active, for example after a success has
     * cleared the fulfilment.
     */
    fun onEligibilityTariffSelected(eligibilityProfile: String?) {
        launch {
            val parking = fulfilment as? DayWeekMonthCardCallToActionFulfilment.StartParking
            if (parking != null) {
                val updatedFulfilment = parking.copy(
                    eligibilityTariffToBuyStatus = EligibilityTariffToBuyStatus.Available(
                        eligibilityProfile = eligibilityProfile
                    )
                )
                fulfilment = updatedFulfilment
                processFulfilment()
            }
        }
    }

    /**
     * Eligibility and pay-by-space are recomputed because the tariff check depends on the vehicle.
     * Other fields, such as confirmation, location and time, keep their values from the existing
     * fulfilment.
     */
    fun onVehicleSelected(vehicleId: Long) {
        launch {
            val parking = fulfilment as? DayWeekMonthCardCallToActionFulfilment.StartParking ?: return@launch
            val eligibilityTariffStatus = onStartDayWeekMonthCardEligibilityTariff(vehicleId)
            val payBySpaceStatus = getPayBySpaceStatus()
            fulfilment = parking.copy(
                vehicleId = vehicleId,
                eligibilityTariffToBuyStatus = eligibilityTariffStatus,
                payBySpaceStatus = payBySpaceStatus
            )
            processFulfilment()
        }
    }

    /**
     * Returns null when the resource carries no value. Callers treat that as a reason to skip
     * their work or to fall back to a default status.
     */
    private suspend fun retrieveService(): Service? = withContext(coroutineContextProvider.ioDispatcher) {
        retrieveServiceInfoUseCase.retrieveServiceInfo(signageCode, true).value
    }

    /**
     * Fire-and-forget: this launches its own coroutine, so callers don't wait for it. Nothing is
     * tracked when the service can't be loaded.
     */
    private fun trackStartParkingAction() {
        launch {
            val service = retrieveService()

            service?.let {
                parkingAnalyticsManager.trackIntentStartParking(
                    parkingBehaviour = getServiceLabel(it),
                    serviceType = it.toServiceType(),
                    section = sectionType?.label,
                    positionInSection = indexInSection,
                    zoneCode = signageCode
                )
            }
        }
    }

    /**
     * upSellInfo is replaced only when the service loads. For the confirmation to include the
     * result, this must finish before the confirmation step runs, since the confirmation reads the
     * field when it is emitted.
     */
    fun loadUpSellInfo() {
        launch {
            retrieveService()?.let {
                val result = withContext(coroutineContextProvider.ioDispatcher) {
                    getUpSellInfoIfNeededUseCase(it.type)
                }
                upSellInfo = result
            }
        }
    }
}
