/*
 * Picks the first screen shown after the splash and sends it as one navigation event on `events`.
 * `start` retries LPR reminders, records the start time, runs the legacy migration, and hands the
 * result to `handleMigrationResult`. On success, `handleAuthenticatedUser` checks in turn the
 * sunset banner, an outdated version, active parking, the account, identification, guest mode and
 * consents. Each route then waits out the rest of the splash delay before emitting.
 * `hasActiveParkingAction` is the only mutable state; it must be set before `startUserConsent` or
 * `goToParkingMap` read it. After routing, a migration content-provider event may follow when the
 * flow returned true.
 */
package com.mitavik.onboarding.ui.registration.splash

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.CheckIfShouldStartPendingPaymentsFlowUseCase
import com.mitavik.core.domain.usecases.account.CheckIfUserHasPendingConsentsUseCase
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.feature.IsMigrationSunsetBannerEnabled
import com.mitavik.core.domain.usecases.feature.IsOutdatedVersionUseCase
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase
import com.mitavik.core.domain.usecases.migration.IsRegisterDisabledUseCase
import com.mitavik.core.domain.usecases.parking.FixParkingZoneInformationUseCase
import com.mitavik.core.domain.usecases.parking.SyncAndCheckIfAnyActiveParkingActionExistsUseCase
import com.mitavik.core.domain.usecases.vehicle.ClearSelectVehicleListDisplayedUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.usecase.migration.LegacyMigrationUseCase
import com.mitavik.onboarding.domain.usecase.reminder.CheckIfLprRemindersShouldBeEnabledUseCase
import com.mitavik.onboarding.domain.usecase.reminder.RetryEnablingOffStreetParkingLprRemindersUseCase
import com.mitavik.onboarding.domain.usecase.splash.CalculateSplashDelayUseCase
import com.mitavik.onboarding.domain.usecase.vehicle.DefaultVehicleInfoScreenShouldBeDisplayedUseCase
import com.mitavik.onboarding.domain.usecase.vehicle.MarkDefaultVehicleInfoScreenAsDisplayedUseCase
import com.mitavik.onboarding.domain.usecase.vehicle.MarkTemporaryVehicleInfoScreenAsDisplayedUseCase
import com.mitavik.onboarding.domain.usecase.vehicle.TemporaryVehicleInfoScreenShouldBeDisplayedUseCase
import com.mitavik.onboarding.domain.usecase.whatsnew.MarkPLConvergedWhatsNewScreenAsDisplayedUseCase
import com.mitavik.onboarding.domain.usecase.whatsnew.MarkRebrandingWhatsNewScreenAsDisplayedUseCase
import com.mitavik.onboarding.domain.usecase.whatsnew.PLConvergedWhatsNewScreenShouldBeDisplayedUseCase
import com.mitavik.onboarding.domain.usecase.whatsnew.RebrandingWhatsNewScreenShouldBeDisplayedUseCase
import com.mitavik.onboarding.domain.usecase.whatsnew.RetrieveActiveWhatsNewContentsUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.GoToActivities
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.GoToMobileVerification
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.GoToOnBoarding
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.GoToParkingMap
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.GoToUserConsent
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.OpenDefaultVehicleInfo
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.OpenForceUpdateScreen
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.OpenObveNexScreen
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.OpenMigrationLanding
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.OpenMigrationWhatsNewScreen
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.OpenNewFrontDesk
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.OpenPLConvergedWhatsNew
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.OpenPendingPayments
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.OpenRebrandingWhatsNew
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.OpenTemporaryVehicleInfo
import com.mitavik.onboarding.ui.registration.splash.SplashEvent.OpenWhatsNew
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every decision comes from an injected use case; the class itself keeps only the event stream and
 * the active-parking flag, and all routing starts from `start`.
 */
class SplashViewModel(
    private val retrieveActiveWhatsNewContents: RetrieveActiveWhatsNewContentsUseCase,
    private val getActiveAccount: GetActiveAccountUseCase,
    private val getIdentifyForActiveAccount: GetIdentifyForActiveAccountUseCase,
    private val syncAndCheckIfAnyActiveParkingAction: SyncAndCheckIfAnyActiveParkingActionExistsUseCase,
    private val legacyMigration: LegacyMigrationUseCase,
    private val fixParkingZoneInformation: FixParkingZoneInformationUseCase,
    private val clearSelectVehicleListDisplayed: ClearSelectVehicleListDisplayedUseCase,
    private val checkIfGuestModeActive: CheckIfGuestModeActiveUseCase,
    private val checkIfUserHasPendingConsents: CheckIfUserHasPendingConsentsUseCase,
    private val calculateSplashDelay: CalculateSplashDelayUseCase,
    private val getMigrationInfo: GetMigrationInfoUseCase,
    private val updateGuestModeUserProperties: UpdateGuestModeUserPropertiesUseCase,
    private val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getCachedMigrationInfo: GetCachedMigrationInfoUseCase,
    private val isFeatureEnable: IsFeatureEnableUseCase,
    private val getMigrationConfiguration: GetMigrationConfigurationUseCase,
    private val checkIfLprRemindersShouldBeEnabled: CheckIfLprRemindersShouldBeEnabledUseCase,
    private val retryEnablingOffStreetParkingLprReminders: RetryEnablingOffStreetParkingLprRemindersUseCase,
    private val checkIfShouldStartPendingPaymentsFlow: CheckIfShouldStartPendingPaymentsFlowUseCase,
    private val isRegisterDisabled: IsRegisterDisabledUseCase,
    private val defaultVehicleInfoScreenShouldBeDisplayed: DefaultVehicleInfoScreenShouldBeDisplayedUseCase,
    val markDefaultVehicleInfoScreenAsDisplayed: MarkDefaultVehicleInfoScreenAsDisplayedUseCase,
    private val temporaryVehicleInfoScreenShouldBeDisplayed: TemporaryVehicleInfoScreenShouldBeDisplayedUseCase,
    private val plConvergedWhatsNewScreenShouldBeDisplayed: PLConvergedWhatsNewScreenShouldBeDisplayedUseCase,
    val markTemporaryVehicleInfoScreenAsDisplayed: MarkTemporaryVehicleInfoScreenAsDisplayedUseCase,
    val markPLConvergedWhatsNewScreenAsDisplayed: MarkPLConvergedWhatsNewScreenAsDisplayedUseCase,
    private val rebrandingWhatsNewScreenShouldBeDisplayed: RebrandingWhatsNewScreenShouldBeDisplayedUseCase,
    val markRebrandingWhatsNewScreenAsDisplayed: MarkRebrandingWhatsNewScreenAsDisplayedUseCase,
    private val userNeedsMobileVerification: UserNeedsMobileVerificationUseCase,
    private val isMigrationSunsetBannerEnabled: IsMigrationSunsetBannerEnabled,
    private val isOutdatedVersion: IsOutdatedVersionUseCase,
) : BaseViewModel() {

    // Most routes assign `value` directly, while the force-update, ObveNex and content-provider
    // events use `postValue`, which is applied later on the main thread.
    val events = SingleLiveEvent<SplashEvent>()
    // Stays false until `checkIfAnyActiveParkingAction` runs, which happens only in
    // `handleAuthenticatedUser` after the sunset and outdated checks. So the error branch of
    // `handleMigrationResult` always routes with false.
    private var hasActiveParkingAction = false

    // Syncs and queries on the IO dispatcher, then stores the answer for later routing reads.
    private suspend fun checkIfAnyActiveParkingAction() {
        hasActiveParkingAction = withContext(coroutineContextProvider.getIoDispatcher()) {
            syncAndCheckIfAnyActiveParkingAction.hasActiveParkingAfterSync()
        }
    }

    // Every delayed route passes the same start time, so the splash shows for the computed
    // remaining time. A remaining value of zero or less makes `delay` return at once.
    private suspend fun goToNewFrontDesk(startTimeMillis: Long) {
        delay(calculateSplashDelay.calculateRemainingDelay(startTimeMillis))
        events.value = OpenNewFrontDesk
    }

    // Uses `postValue` instead of assigning `value`, like the ObveNex route below.
    private suspend fun openForceUpdateScreen(startTimeMillis: Long) {
        delay(calculateSplashDelay.calculateRemainingDelay(startTimeMillis))
        events.postValue(OpenForceUpdateScreen)
    }

    private suspend fun openObveNexScreen(startTimeMillis: Long) {
        delay(calculateSplashDelay.calculateRemainingDelay(startTimeMillis))
        events.postValue(OpenObveNexScreen)
    }

    // Fetches migration info and fixes parking zone data, each on IO and in this order, before
    // `goToParkingMapOrActivity` reads the cached migration info. The select-vehicle-list flag is
    // cleared on the calling context.
    private suspend fun startAsAuthenticatedUser(startTimeMillis: Long) {
        withContext(coroutineContextProvider.getIoDispatcher()) {
            getMigrationInfo.fetchInfo()
        }
        withContext(coroutineContextProvider.getIoDispatcher()) {
            fixParkingZoneInformation.fixParkingZoneInformation()
        }
        clearSelectVehicleListDisplayed.clearSelectVehicleListDisplayed()
        goToParkingMapOrActivity(startTimeMillis)
    }

    // Guest-mode analytics properties are updated before the guest check. An active guest goes
    // through the map-or-activity chain; anyone else goes to onboarding. The guest check here runs
    // on the caller's context, not through the IO helper.
    private suspend fun routeByGuestMode(startTimeMillis: Long) {
        updateGuestModeUserProperties.updateGuestModeUserProperties()
        if (checkIfGuestModeActive.isGuestModeActive()) {
            goToParkingMapOrActivity(startTimeMillis)
        } else {
            goToOnBoardingFlow(startTimeMillis)
        }
    }

    // The consent event carries the active-parking flag, so this route is only reached after
    // `checkIfAnyActiveParkingAction` has run.
    private suspend fun startUserConsent(startTimeMillis: Long) {
        delay(calculateSplashDelay.calculateRemainingDelay(startTimeMillis))
        events.value = GoToUserConsent(hasActiveParkingAction)
    }

    private suspend fun goToOnBoardingFlow(startTimeMillis: Long) {
        delay(calculateSplashDelay.calculateRemainingDelay(startTimeMillis))
        events.value = GoToOnBoarding
    }

    // Waits first, then tests the cases in a fixed priority order. The first true case emits its
    // event and returns, so only one event leaves this method.
    private suspend fun goToParkingMapOrActivity(startTimeMillis: Long) {
        delay(calculateSplashDelay.calculateRemainingDelay(startTimeMillis))

        val contentsResource = retrieveActiveWhatsNewContents.retrieveActiveContents()
        // A failed or null what's-new result becomes an empty list, which keeps case 8 from
        // matching.
        val activeContents = if (contentsResource.state == ResourceStatus.SUCCESS) {
            contentsResource.value ?: emptyList()
        } else {
            emptyList()
        }

        val info = getCachedMigrationInfo.getCachedInfo()
        val migrationEnable = isFeatureEnable.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW)
        // Null whenever no cached info exists, so both migration cases then rely on the null-safe
        // `== true` checks.
        val status = info?.migrationStatus

        // Each case's use case is only called when every earlier case was false, because `when`
        // stops at the first match.
        val needsVerification = userNeedsMobileVerification.userNeedsMobileVerification()
        when {

            // 1) Mobile verification
            needsVerification -> {
                events.value = GoToMobileVerification
                return
            }

            // 2) Pending payments
            checkIfShouldStartPendingPaymentsFlow.shouldStartPendingPaymentsFlow() -> {
                events.value = OpenPendingPayments
                return
            }

            // 3) Hard migration for users who are not main users
            migrationEnable && info != null && status?.isObveNex() == true && info.isMainUser != true -> {
                // Matches when migration is enabled and the status is ObveNex and `isMainUser` is
                // false or null. For example, with `isMainUser` null, `null != true` is true, so
                // such a user lands here.
                events.value = OpenMigrationLanding
                return
            }

            // 4) Migration completed, or B2B main user with sub-users under hard migration
            migrationEnable &&
                    ((info != null && status?.isMigrationCompleted() == true) ||
                            (info?.isB2bMainUserWithSubUsers == true &&
                                    info.migrationStatus?.isObveNex() == true)) -> {
                // Reached when completion is reported, or by a B2B main user with sub-users in
                // ObveNex status. Such a user skips case 3 only if `isMainUser` is true. With
                // migration disabled, neither case 3 nor this case can match.
                events.value = OpenMigrationWhatsNewScreen
                return
            }

            // 5) Rebranding
            rebrandingWhatsNewScreenShouldBeDisplayed.shouldBeDisplayed() -> {
                events.value = OpenRebrandingWhatsNew
                return
            }

            // 6) PL Converged
            plConvergedWhatsNewScreenShouldBeDisplayed.shouldBeDisplayed() -> {
                events.value = OpenPLConvergedWhatsNew
                return
            }

            // 7) Default vehicle
            defaultVehicleInfoScreenShouldBeDisplayed.shouldDisplayDefaultVehicleInfoScreen() -> {
                events.value = OpenDefaultVehicleInfo
                return
            }

            // 8) Active what's new contents
            activeContents.isNotEmpty() && !isGuestModeActive() -> {
                // Guest users never see general what's-new contents, even when some are active.
                events.value = OpenWhatsNew
                return
            }

            // 9) Temporary vehicle
            temporaryVehicleInfoScreenShouldBeDisplayed.shouldDisplayTemporaryVehicleInfoScreen() -> {
                // Has no `return`, but as the last guarded case the method ends here anyway.
                events.value = OpenTemporaryVehicleInfo
            }

            // 10) Default
            else -> goToParkingMap()
        }
    }


    // Same guest check as in `routeByGuestMode`, but run on the IO dispatcher.
    private suspend fun isGuestModeActive(): Boolean {
        return withContext(coroutineContextProvider.getIoDispatcher()) {
            checkIfGuestModeActive.isGuestModeActive()
        }
    }

    // Public and undelayed, unlike the splash routes. An active parking action sends the user to
    // activities; otherwise the `NewSessionMap` analytics event is logged, and only on this map
    // path.
    fun goToParkingMap() {
        if (hasActiveParkingAction) {
            events.value = GoToActivities
        } else {
            onBoardingAnalyticsManager.logSimpleEvent("NewSessionMap")
            events.value = GoToParkingMap
        }
    }

    // `extras` is not read.
    override fun start(extras: Extras?) {
        launch {
            withContext(coroutineContextProvider.getIoDispatcher()) {
                if (checkIfLprRemindersShouldBeEnabled.shouldLprRemindersBeEnabled()) {
                    retryEnablingOffStreetParkingLprReminders.retryEnablingOffStreetParkingLprReminders()
                }
            }
            // Taken after the reminder retry, so time spent on reminders is not counted against
            // the splash delay.
            val startTimeMillis = System.currentTimeMillis()

            val migrationResult = withContext(coroutineContextProvider.getIoDispatcher()) {
                legacyMigration.migrate()
            }
            // True only when the success path got past the sunset and outdated checks; the error
            // path always yields false.
            val handled = handleMigrationResult(migrationResult, startTimeMillis)

            // Posted after the route event was already emitted, because `handleMigrationResult`
            // finishes its routing first.
            if (handled && isFeatureEnable.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW) ) {
                val epPackage = getMigrationConfiguration.getConfiguration().epPackage
                // Carries the `epPackage` from the migration configuration; it is only read once
                // the migration flow feature is confirmed enabled.
                events.postValue(SplashEvent.SetupMigrationContentProvider(epPackage))
            }
        }
    }

    // SUCCESS goes to the authenticated checks. ERROR picks a route here and returns false. Any
    // other state throws `IllegalStateException` inside the launched coroutine.
    private suspend fun handleMigrationResult(
        resource: Resource<*>,
        startTimeMillis: Long
    ): Boolean {
        return when (resource.state) {
            ResourceStatus.SUCCESS -> {
                handleAuthenticatedUser(startTimeMillis)
            }

            ResourceStatus.ERROR -> {
                when {
                    // The order matters: the sunset screen wins over force update, and force
                    // update wins over guest routing.
                    isMigrationSunsetBannerEnabled.isSunsetBannerEnabled() -> openObveNexScreen(startTimeMillis)
                    isOutdatedVersion.isOutdatedVersion() -> openForceUpdateScreen(startTimeMillis)
                    else -> routeByGuestMode(startTimeMillis)
                }
                false
            }

            else -> throw IllegalStateException()
        }
    }

    // The account is read on IO before the early exits, even though those two exits do not use it.
    private suspend fun handleAuthenticatedUser(startTimeMillis: Long): Boolean {
        val account = withContext(coroutineContextProvider.getIoDispatcher()) {
            getActiveAccount.getActiveAccount()
        }

        when {
            // These two exits return false, so `start` skips the migration content-provider event,
            // and the parking flag stays false.
            isMigrationSunsetBannerEnabled.isSunsetBannerEnabled() -> {
                openObveNexScreen(startTimeMillis)
                return false
            }

            isOutdatedVersion.isOutdatedVersion() -> {
                openForceUpdateScreen(startTimeMillis)
                return false
            }
        }

        // Runs before any route that reads `hasActiveParkingAction`: consent, map or activities.
        checkIfAnyActiveParkingAction()

        // With no account and registration disabled, a non-guest goes to the new front desk. A
        // guest falls through to the next check and is routed by guest mode instead.
        if (account == null && isRegisterDisabled.isRegisterDisabled()) {
            if (!isGuestModeActive()) {
                goToNewFrontDesk(startTimeMillis)
                return true
            }
        }

        if (account == null) {
            // No account and no front-desk route: guest mode decides between the map chain and
            // onboarding.
            routeByGuestMode(startTimeMillis)
            return true
        }

        // Identification runs with a null argument on IO. Its state decides between full routing,
        // guest routing and an exception.
        val result = withContext(coroutineContextProvider.getIoDispatcher()) {
            getIdentifyForActiveAccount.identifyActiveAccount(null)
        }

        when (result.state) {
            ResourceStatus.SUCCESS -> {
                when {
                    // Guest mode is checked before consents, so an identified account in guest
                    // mode never gets the consent screen.
                    isGuestModeActive() -> routeByGuestMode(startTimeMillis)
                    checkIfUserHasPendingConsents.hasPendingConsents() -> startUserConsent(startTimeMillis)
                    else -> startAsAuthenticatedUser(startTimeMillis)
                }
            }

            ResourceStatus.ERROR -> {
                // A failed identification is handled like a missing account, through guest
                // routing.
                routeByGuestMode(startTimeMillis)
            }

            else -> throw IllegalStateException()
        }
        // Returned for every route past the early exits, including onboarding, guest and
        // front-desk routes, so the content-provider event may still follow them.
        return true
    }

}
