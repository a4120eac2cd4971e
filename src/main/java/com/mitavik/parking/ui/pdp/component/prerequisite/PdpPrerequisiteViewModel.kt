/*
 * Decides whether a parking detail screen can open, and in what state, and reports every outcome
 * as a PdpPrerequisiteEvent on result. applyExtras and setSelectedParking store a selection and
 * call checkPrerequisites, which either rejects it, asks for the front desk, or starts
 * retrievePrerequisiteInfo. That method loads the service on the IO dispatcher, rebuilds the
 * ServiceSelection variant that matches the stored selection, and hands it to
 * postPrerequisiteFulfilled, which works out the disabled-screen and vehicle flags.
 * parkingSelection and parkingExtension are read again after the fetch resumes, so changing them
 * while a fetch runs changes what gets posted. checkPaymentMethods and checkIfWifiIsOn stand apart
 * and only post events.
 */
package com.mitavik.parking.ui.pdp.component.prerequisite

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.parking.ParkingExtension
import com.mitavik.core.domain.models.service.ParkingSelection
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase
import com.mitavik.core.domain.usecases.migration.IsSelectedCountryRegisterDisabledUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase
import com.mitavik.core.domain.usecases.parking.ShouldUserSelectVehicleUseCase
import com.mitavik.core.domain.usecases.parking.UpdateVehicleSelectionUseCase
import com.mitavik.core.domain.usecases.pendingpayments.GetBlockedUserPdpTextUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.fromAbbreviation
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.parking.RetrieveGarageInfoUseCase
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PdpPrerequisiteViewModel(
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    private val retrieveGarageInfoUseCase: RetrieveGarageInfoUseCase,
    private val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase,
    private val getActiveAccountWithUserProfileUseCase: GetActiveAccountWithUserProfileUseCase,
    internal val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val isMigrationHardOrCompletedUseCase: IsMigrationHardOrCompletedUseCase,
    internal val retrieveAllParkingActionsUseCase: RetrieveAllParkingActionsUseCase,
    private val isSelectedCountryRegisterDisabledUseCase: IsSelectedCountryRegisterDisabledUseCase,
    private val getBlockedUserPdpTextUseCase: GetBlockedUserPdpTextUseCase,
    private val shouldUserSelectVehicleUseCase: ShouldUserSelectVehicleUseCase,
    private val updateVehicleSelectionUseCase: UpdateVehicleSelectionUseCase,
) : BaseViewModel() {
    /**
     * Read twice per fetch: its signage code before the request, and its variant after the
     * response arrives.
     */
    internal var parkingSelection: ParkingSelection? = null
    /**
     * Only set from extras; when it is null, a selection that is neither a section nor a
     * reservation becomes FromElsewhere.
     */
    private var parkingExtension: ParkingExtension? = null
    /**
     * Each new value replaces the previous one, so only the latest outcome is held.
     */
    val result = SingleLiveEvent<PdpPrerequisiteEvent>()

    /**
     * True if any one of three gates holds. The first is that migration is needed: the flag is on,
     * migration is hard or completed, and no parking action exists for this zone. The second is
     * that registering is disabled for the country and the user is not logged in. The third is
     * that the user is blocked. For example, a logged-in, unblocked user with the flag on,
     * migration completed and one matching action gets false.
     */
    internal fun requiresUserAction(hasMatchingParkingActions: Boolean): Boolean {
        val isMigrationFlowEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW)
        val isMigrationHardOrCompleted = isMigrationHardOrCompletedUseCase.isMigrationHardOrCompleted()
        // Only whether a text exists matters here; its content is not used.
        val isBlockedUser = getBlockedUserPdpTextUseCase.getBlockedUserPdpText() != null
        val isLoggedIn = checkIfUserLoggedInUseCase.isUserLoggedIn()
        val shouldDoMigration =
            isMigrationFlowEnabled && isMigrationHardOrCompleted && !hasMatchingParkingActions
        val shouldValidateRegisterSupport =
            isSelectedCountryRegisterDisabledUseCase.isSelectedCountryRegisterDisabled() && !isLoggedIn

        return shouldDoMigration || shouldValidateRegisterSupport || isBlockedUser
    }

    internal fun checkPaymentMethods() {
        val userActiveAccount = getActiveAccountWithUserProfileUseCase.getActiveAccountWithUserProfile()
        val countryConfig = fromAbbreviation(
            CountryConfiguration.NL,
            userActiveAccount?.userProfile?.country
        )
        // A missing account or profile counts as not a main user, so no event is posted.
        val isMainUser = userActiveAccount?.userProfile?.isMainUser ?: false
        val isUk = countryConfig == CountryConfiguration.UK
        val shouldGoToPmv2 =
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PAYMENT_METHODS_NATIVE) && isMainUser && !isUk
        // The two conditions cannot both be true, so the order of the when branches does not
        // matter. For example, a UK main user with the native flag on fails the first condition
        // and meets the second, so ValtaTraMethodRequired is posted.
        val shouldGoToLegacyPmv = isMainUser && (!isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PAYMENT_METHODS_NATIVE) || isUk)
        when {
            shouldGoToPmv2 -> {
                result.value = PdpPrerequisiteEvent.PaymentMethodRequired
            }

            shouldGoToLegacyPmv -> {
                result.value = PdpPrerequisiteEvent.ValtaTraMethodRequired
            }

            else -> Unit
        }
    }

    internal fun retrievePrerequisiteInfo() {
        // Without a signage code nothing is posted, not even the progress event.
        val serviceId = parkingSelection?.signageCode ?: return

        // Posted on the calling thread before the coroutine starts, so observers see progress
        // first.
        result.value = PdpPrerequisiteEvent.RetrieveServiceInfoInProgress

        // Runs synchronously on the caller, before the service request.
        updateVehicleSelectionUseCase.updateVehicleSelection()

        launch {
            val resource = withContext(coroutineContextProvider.getIoDispatcher()) {
                retrieveServiceInfoUseCase.retrieveServiceInfo(serviceId, false)
            }

            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    // A success with a null value posts nothing, so the progress event stays the
                    // last one.
                    resource.value?.let { service ->
                        val garage = parkingSelection

                        // PriraRex services get their garage info loaded on the IO dispatcher
                        // before anything is posted. Reservations skip this step. The result is
                        // not read here, so only the call's side effects matter.
                        if (service.type == ServiceType.PriraRexParking && garage !is ServiceSelection.FromReservation) {
                            withContext(coroutineContextProvider.getIoDispatcher()) {
                                retrieveGarageInfoUseCase.retrieveGarageInfo(serviceId)
                            }
                        }

                        // A null selection at this point ends the flow with nothing posted after
                        // progress.
                        garage?.let {
                            when (it) {
                                is ServiceSelection.FromSection -> {
                                    // Keeps the section position and pending action from the old
                                    // selection, but uses the newly fetched service.
                                    postPrerequisiteFulfilled(ServiceSelection.FromSection(service, it.sectionType, it.indexInSection, it.pendingPdpAction, it.recommendedOffStreetService))
                                }
                                is ServiceSelection.FromReservation -> {
                                    // Uses the fetched service, but keeps the booking zone from
                                    // the reservation's own service.
                                    postPrerequisiteFulfilled(
                                        ServiceSelection.FromReservation(
                                            service = service.copy(
                                                bookingZone = it.service.bookingZone
                                            ),
                                            startDate = it.startDate,
                                            endDate = it.endDate,
                                            pendingPdpAction = it.pendingPdpAction
                                        )
                                    )
                                }
                                else -> {
                                    // Covers every other selection type. A stored extension turns
                                    // it into FromParkingExtension; without one it becomes
                                    // FromElsewhere. Both keep the pending action and the
                                    // recommended off-street service.
                                    parkingExtension?.let { parkingExtension ->
                                        postPrerequisiteFulfilled(
                                            ServiceSelection.FromParkingExtension(
                                                service = service,
                                                parkingExtension = parkingExtension,
                                                pendingPdpAction = it.pendingPdpAction,
                                                recommendedOffStreetService = it.recommendedOffStreetService
                                            )
                                        )
                                    } ?: postPrerequisiteFulfilled(
                                        ServiceSelection.FromElsewhere(
                                            service = service,
                                            pendingPdpAction = it.pendingPdpAction,
                                            recommendedOffStreetService = it.recommendedOffStreetService
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                ResourceStatus.ERROR -> {
                    // The error from the resource is passed on unchanged, so observers can read
                    // the cause.
                    result.value = PdpPrerequisiteEvent.RetrieveServiceInfoFailed(resource.error)
                }

                else -> throw IllegalStateException()
            }
        }
    }

    private fun postPrerequisiteFulfilled(serviceSelection: ServiceSelection) {
        // Matches actions by the signage code of the rebuilt selection, not by the stored one.
        val matchingParkingActions =
            retrieveAllParkingActionsUseCase.retrieveAllParkingActions().filter { it.zone?.signageCode == serviceSelection.signageCode }
        val hasMatchingParkingActions = matchingParkingActions.isNotEmpty()
        val isCombinedParkingEnabled =
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_COMBINED_PARKING)
        // Passes the match result on, so migration only blocks the screen when no action exists
        // for this zone.
        val isDisabledPdp = requiresUserAction(hasMatchingParkingActions)
        // Ask for a vehicle unless every matching parking action already has one
        val shouldAskForVehicleSelection = shouldUserSelectVehicleUseCase.shouldUserSelectVehicle() &&
            (!hasMatchingParkingActions || matchingParkingActions.any { it.vehicleOrBuild == null })

        result.value = PdpPrerequisiteEvent.PrerequisiteFulfilled(
            serviceSelection = serviceSelection,
            isDisabledPdp = isDisabledPdp,
            shouldAskForVehicle = shouldAskForVehicleSelection,
            isCombinedParkingEnabled = isCombinedParkingEnabled
        )
    }

    /**
     * The when branches are checked in order. A missing signage code is rejected first, but only
     * when ensureParkingSelectionWasMade is set. A logged-in user or guest mode leads to fetching.
     * Anything else with a selection goes to the front desk. With ensure off, a logged-in user
     * without a signage code ends silently in retrievePrerequisiteInfo's early return.
     */
    private fun checkPrerequisites(ensureParkingSelectionWasMade: Boolean) {
        val isLoggedIn = checkIfUserLoggedInUseCase.isUserLoggedIn()
        val isGuestMode = isFeatureEnableUseCase.isFeatureEnabled(Feature.GUEST_MODE)

        when {
            ensureParkingSelectionWasMade && parkingSelection?.signageCode == null -> {
                result.value = PdpPrerequisiteEvent.PrerequisiteCanNeverBeFulfilled()
            }
            isLoggedIn || isGuestMode -> {
                retrievePrerequisiteInfo()
            }
            // Reached only by users who are neither logged in nor in guest mode.
            parkingSelection != null -> {
                result.value = PdpPrerequisiteEvent.FrontDeskRequired(
                    velraVioAvailable = false,
                    parkingSelection = parkingSelection!!
                )
            }
            else -> Unit
        }
    }

    /**
     * Runs the checks again for a parking chosen elsewhere on the screen, such as the timer.
     */
    fun setSelectedParking(selection: ParkingSelection) {
        parkingSelection = selection
        // Passes true, so a selection without a signage code always yields
        // PrerequisiteCanNeverBeFulfilled here.
        checkPrerequisites(true)
    }

    /**
     * Instant use does not work over Wi-Fi, so a user on Wi-Fi is told to switch it off.
     */
    fun checkIfWifiIsOn(isUsingWifi: Boolean) {
        // When not on Wi-Fi, nothing is posted.
        if (isUsingWifi) result.value = PdpPrerequisiteEvent.ShowWifiMessage
    }

    override fun applyExtras(extras: Extras?) {
        (extras as PdpPrerequisiteExtras?)?.let {
            // A null selection in the extras keeps whatever selection was stored before.
            it.parkingSelection?.let { selection ->
                parkingSelection = selection
            }
            // Always overwritten, even with null, unlike parkingSelection.
            parkingExtension = it.parkingExtension
            // Preview mode skips the signage-code check, so a missing selection there posts
            // nothing, or goes straight to the fetch's silent return.
            checkPrerequisites(!it.isPreviewMode)
        }
    }
}
