/*
 * Builds SplashViewModel instances on demand from a fixed set of dependency providers. The
 * constructor stores one javax.inject.Provider for each use case, helper or analytics object the
 * view model needs, and turns the two concrete factory arguments into typed providers along the
 * way; it does nothing else. Each call to get() asks every stored provider for its value, in field
 * order, and passes the results by position to the SplashViewModel constructor. The factory holds
 * no mutable state, so the only ordering rule is that it must be constructed before get() is
 * called.
 */
package com.mitavik.onboarding.ui.registration.splash;

import com.mitavik.core.domain.usecases.account.CheckIfShouldStartPendingPaymentsFlowUseCase;
import com.mitavik.core.domain.usecases.account.CheckIfUserHasPendingConsentsUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase;
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.feature.IsMigrationSunsetBannerEnabled;
import com.mitavik.core.domain.usecases.feature.IsOutdatedVersionUseCase;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase;
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase;
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase;
import com.mitavik.core.domain.usecases.migration.IsRegisterDisabledUseCase;
import com.mitavik.core.domain.usecases.parking.FixParkingZoneInformationUseCase;
import com.mitavik.core.domain.usecases.parking.SyncAndCheckIfAnyActiveParkingActionExistsUseCase;
import com.mitavik.core.domain.usecases.vehicle.ClearSelectVehicleListDisplayedUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.migration.LegacyMigrationUseCase;
import com.mitavik.onboarding.domain.usecase.reminder.CheckIfLprRemindersShouldBeEnabledUseCase;
import com.mitavik.onboarding.domain.usecase.reminder.RetryEnablingOffStreetParkingLprRemindersUseCase;
import com.mitavik.onboarding.domain.usecase.splash.CalculateSplashDelayUseCase;
import com.mitavik.onboarding.domain.usecase.vehicle.DefaultVehicleInfoScreenShouldBeDisplayedUseCase;
import com.mitavik.onboarding.domain.usecase.vehicle.MarkDefaultVehicleInfoScreenAsDisplayedUseCase;
import com.mitavik.onboarding.domain.usecase.vehicle.MarkTemporaryVehicleInfoScreenAsDisplayedUseCase;
import com.mitavik.onboarding.domain.usecase.vehicle.TemporaryVehicleInfoScreenShouldBeDisplayedUseCase;
import com.mitavik.onboarding.domain.usecase.whatsnew.MarkPLConvergedWhatsNewScreenAsDisplayedUseCase;
import com.mitavik.onboarding.domain.usecase.whatsnew.MarkRebrandingWhatsNewScreenAsDisplayedUseCase;
import com.mitavik.onboarding.domain.usecase.whatsnew.MarkRebrandingWhatsNewScreenAsDisplayedUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.whatsnew.PLConvergedWhatsNewScreenShouldBeDisplayedUseCase;
import com.mitavik.onboarding.domain.usecase.whatsnew.RebrandingWhatsNewScreenShouldBeDisplayedUseCase;
import com.mitavik.onboarding.domain.usecase.whatsnew.RebrandingWhatsNewScreenShouldBeDisplayedUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.whatsnew.RetrieveActiveWhatsNewContentsUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Implements the raw Provider type, so get() is declared to return Object and a caller that needs
 * a SplashViewModel has to cast the result. One factory instance can serve any number of get()
 * calls, and each call builds a new view model with the new operator.
 */
public final class SplashViewModel_Factory implements Provider {
    /**
     * Every field is public, final and assigned exactly once in the constructor. The value inside
     * a provider is not fetched until get() runs, so a provider that throws, or that yields an
     * unusable value, only shows up when a view model is built.
     */
    public final javax.inject.Provider<RetrieveActiveWhatsNewContentsUseCase>
            retrieveActiveWhatsNewContentsUseCaseProvider;

    public final javax.inject.Provider<GetActiveAccountUseCase> getActiveAccountUseCaseProvider;

    public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase>
            getIdentifyForActiveAccountUseCaseProvider;

    public final javax.inject.Provider<SyncAndCheckIfAnyActiveParkingActionExistsUseCase>
            syncAndCheckIfAnyActiveParkingActionExistsUseCaseProvider;

    public final javax.inject.Provider<LegacyMigrationUseCase> legacyMigrationUseCaseProvider;

    public final javax.inject.Provider<FixParkingZoneInformationUseCase>
            fixParkingZoneInformationUseCaseProvider;

    public final javax.inject.Provider<ClearSelectVehicleListDisplayedUseCase>
            clearSelectVehicleListDisplayedUseCaseProvider;

    public final javax.inject.Provider<CheckIfGuestModeActiveUseCase>
            checkIfGuestModeActiveUseCaseProvider;

    public final javax.inject.Provider<CheckIfUserHasPendingConsentsUseCase>
            checkIfUserHasPendingConsentsUseCaseProvider;

    public final javax.inject.Provider<CalculateSplashDelayUseCase>
            calculateSplashDelayUseCaseProvider;

    public final javax.inject.Provider<GetMigrationInfoUseCase> getMigrationInfoUseCaseProvider;

    public final javax.inject.Provider<UpdateGuestModeUserPropertiesUseCase>
            updateGuestModeUserPropertiesUseCaseProvider;

    /**
     * The same provider type is also taken by UserConsentViewModel_Factory, so the onboarding
     * analytics object feeds both view models built in this package tree.
     */
    public final javax.inject.Provider<OnBoardingAnalyticsManager>
            onBoardingAnalyticsManagerProvider;

    /**
     * Although it shares its name with its type, this field holds a provider that yields a
     * CoroutineContextProvider, not the context provider itself; get() unwraps it once per call,
     * as it does every other field.
     */
    public final javax.inject.Provider<CoroutineContextProvider>
            coroutineContextProvider;

    public final javax.inject.Provider<GetCachedMigrationInfoUseCase>
            getCachedMigrationInfoUseCaseProvider;

    public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

    public final javax.inject.Provider<GetMigrationConfigurationUseCase>
            getMigrationConfigurationUseCaseProvider;

    public final javax.inject.Provider<CheckIfLprRemindersShouldBeEnabledUseCase>
            checkIfLprRemindersShouldBeEnabledUseCaseProvider;

    public final
            javax.inject.Provider<RetryEnablingOffStreetParkingLprRemindersUseCase>
            retryEnablingOffStreetParkingLprRemindersUseCaseProvider;

    public final javax.inject.Provider<CheckIfShouldStartPendingPaymentsFlowUseCase>
            checkIfShouldStartPendingPaymentsFlowUseCaseProvider;

    public final javax.inject.Provider<IsRegisterDisabledUseCase>
            isRegisterDisabledUseCaseProvider;

    public final javax.inject.Provider<DefaultVehicleInfoScreenShouldBeDisplayedUseCase>
            defaultVehicleInfoScreenShouldBeDisplayedUseCaseProvider;

    public final javax.inject.Provider<MarkDefaultVehicleInfoScreenAsDisplayedUseCase>
            markDefaultVehicleInfoScreenAsDisplayedUseCaseProvider;

    public final javax.inject.Provider<TemporaryVehicleInfoScreenShouldBeDisplayedUseCase>
            temporaryVehicleInfoScreenShouldBeDisplayedUseCaseProvider;

    public final javax.inject.Provider<PLConvergedWhatsNewScreenShouldBeDisplayedUseCase>
            plConvergedWhatsNewScreenShouldBeDisplayedUseCaseProvider;

    public final javax.inject.Provider<MarkTemporaryVehicleInfoScreenAsDisplayedUseCase>
            markTemporaryVehicleInfoScreenAsDisplayedUseCaseProvider;

    public final javax.inject.Provider<MarkPLConvergedWhatsNewScreenAsDisplayedUseCase>
            markPLConvergedWhatsNewScreenAsDisplayedUseCaseProvider;

    /**
     * Declared with the generic provider type, but the constructor fills it from a
     * RebrandingWhatsNewScreenShouldBeDisplayedUseCase_Factory through an unchecked cast, so the
     * element type is not verified when the field is set.
     */
    public final javax.inject.Provider<RebrandingWhatsNewScreenShouldBeDisplayedUseCase>
            rebrandingWhatsNewScreenShouldBeDisplayedUseCaseProvider;

    /**
     * Filled from MarkRebrandingWhatsNewScreenAsDisplayedUseCase_Factory through the same
     * unchecked cast, so its element type is likewise unverified until get() uses the value.
     */
    public final javax.inject.Provider<MarkRebrandingWhatsNewScreenAsDisplayedUseCase>
            markRebrandingWhatsNewScreenAsDisplayedUseCaseProvider;

    public final javax.inject.Provider<UserNeedsMobileVerificationUseCase>
            userNeedsMobileVerificationUseCaseProvider;

    /**
     * The provided type's name has no UseCase suffix, but it is handled like the others: stored
     * here, then unwrapped once per get() call.
     */
    public final javax.inject.Provider<IsMigrationSunsetBannerEnabled>
            isMigrationSunsetBannerEnabledProvider;

    /**
     * Last of the 32 fields. Its position at the end of the constructor parameters and of get()'s
     * arguments is what ties it to the final SplashViewModel parameter.
     */
    public final javax.inject.Provider<IsOutdatedVersionUseCase>
            isOutdatedVersionUseCaseProvider;

    /**
     * Parameters arrive in the same order as the fields and as the arguments in get(). All but the
     * two rebranding parameters are already typed providers and are stored as given. No argument
     * is checked for null here, so a missing provider surfaces as a NullPointerException on the
     * first get() rather than at construction.
     */
    public SplashViewModel_Factory(
            javax.inject.Provider<RetrieveActiveWhatsNewContentsUseCase>
                    retrieveActiveWhatsNewContentsUseCaseProvider,
            javax.inject.Provider<GetActiveAccountUseCase> getActiveAccountUseCaseProvider,
            javax.inject.Provider<GetIdentifyForActiveAccountUseCase>
                    getIdentifyForActiveAccountUseCaseProvider,
            javax.inject.Provider<SyncAndCheckIfAnyActiveParkingActionExistsUseCase>
                    syncAndCheckIfAnyActiveParkingActionExistsUseCaseProvider,
            javax.inject.Provider<LegacyMigrationUseCase> legacyMigrationUseCaseProvider,
            javax.inject.Provider<FixParkingZoneInformationUseCase>
                    fixParkingZoneInformationUseCaseProvider,
            javax.inject.Provider<ClearSelectVehicleListDisplayedUseCase>
                    clearSelectVehicleListDisplayedUseCaseProvider,
            javax.inject.Provider<CheckIfGuestModeActiveUseCase>
                    checkIfGuestModeActiveUseCaseProvider,
            javax.inject.Provider<CheckIfUserHasPendingConsentsUseCase>
                    checkIfUserHasPendingConsentsUseCaseProvider,
            javax.inject.Provider<CalculateSplashDelayUseCase> calculateSplashDelayUseCaseProvider,
            javax.inject.Provider<GetMigrationInfoUseCase> getMigrationInfoUseCaseProvider,
            javax.inject.Provider<UpdateGuestModeUserPropertiesUseCase>
                    updateGuestModeUserPropertiesUseCaseProvider,
            javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider,
            javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
            javax.inject.Provider<GetCachedMigrationInfoUseCase>
                    getCachedMigrationInfoUseCaseProvider,
            javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
            javax.inject.Provider<GetMigrationConfigurationUseCase>
                    getMigrationConfigurationUseCaseProvider,
            javax.inject.Provider<CheckIfLprRemindersShouldBeEnabledUseCase>
                    checkIfLprRemindersShouldBeEnabledUseCaseProvider,
            javax.inject.Provider<RetryEnablingOffStreetParkingLprRemindersUseCase>
                    retryEnablingOffStreetParkingLprRemindersUseCaseProvider,
            javax.inject.Provider<CheckIfShouldStartPendingPaymentsFlowUseCase>
                    checkIfShouldStartPendingPaymentsFlowUseCaseProvider,
            javax.inject.Provider<IsRegisterDisabledUseCase> isRegisterDisabledUseCaseProvider,
            javax.inject.Provider<DefaultVehicleInfoScreenShouldBeDisplayedUseCase>
                    defaultVehicleInfoScreenShouldBeDisplayedUseCaseProvider,
            javax.inject.Provider<MarkDefaultVehicleInfoScreenAsDisplayedUseCase>
                    markDefaultVehicleInfoScreenAsDisplayedUseCaseProvider,
            javax.inject.Provider<TemporaryVehicleInfoScreenShouldBeDisplayedUseCase>
                    temporaryVehicleInfoScreenShouldBeDisplayedUseCaseProvider,
            javax.inject.Provider<PLConvergedWhatsNewScreenShouldBeDisplayedUseCase>
                    plConvergedWhatsNewScreenShouldBeDisplayedUseCaseProvider,
            javax.inject.Provider<MarkTemporaryVehicleInfoScreenAsDisplayedUseCase>
                    markTemporaryVehicleInfoScreenAsDisplayedUseCaseProvider,
            javax.inject.Provider<MarkPLConvergedWhatsNewScreenAsDisplayedUseCase>
                    markPLConvergedWhatsNewScreenAsDisplayedUseCaseProvider,
            RebrandingWhatsNewScreenShouldBeDisplayedUseCase_Factory
                    rebrandingWhatsNewScreenShouldBeDisplayedUseCaseProvider,
            MarkRebrandingWhatsNewScreenAsDisplayedUseCase_Factory
                    markRebrandingWhatsNewScreenAsDisplayedUseCaseProvider,
            javax.inject.Provider<UserNeedsMobileVerificationUseCase> userNeedsMobileVerificationUseCaseProvider,
            javax.inject.Provider<IsMigrationSunsetBannerEnabled> isMigrationSunsetBannerEnabledProvider,
            javax.inject.Provider<IsOutdatedVersionUseCase> isOutdatedVersionUseCaseProvider) {
        // These assignments only copy references; no provider is invoked yet, so building the
        // factory does none of the dependency work.
        this.retrieveActiveWhatsNewContentsUseCaseProvider =
                retrieveActiveWhatsNewContentsUseCaseProvider;
        this.getActiveAccountUseCaseProvider = getActiveAccountUseCaseProvider;
        this.getIdentifyForActiveAccountUseCaseProvider =
                getIdentifyForActiveAccountUseCaseProvider;
        this.syncAndCheckIfAnyActiveParkingActionExistsUseCaseProvider =
                syncAndCheckIfAnyActiveParkingActionExistsUseCaseProvider;
        this.legacyMigrationUseCaseProvider = legacyMigrationUseCaseProvider;
        this.fixParkingZoneInformationUseCaseProvider = fixParkingZoneInformationUseCaseProvider;
        this.clearSelectVehicleListDisplayedUseCaseProvider =
                clearSelectVehicleListDisplayedUseCaseProvider;
        this.checkIfGuestModeActiveUseCaseProvider = checkIfGuestModeActiveUseCaseProvider;
        this.checkIfUserHasPendingConsentsUseCaseProvider =
                checkIfUserHasPendingConsentsUseCaseProvider;
        this.calculateSplashDelayUseCaseProvider = calculateSplashDelayUseCaseProvider;
        this.getMigrationInfoUseCaseProvider = getMigrationInfoUseCaseProvider;
        this.updateGuestModeUserPropertiesUseCaseProvider =
                updateGuestModeUserPropertiesUseCaseProvider;
        this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.getCachedMigrationInfoUseCaseProvider = getCachedMigrationInfoUseCaseProvider;
        this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
        this.getMigrationConfigurationUseCaseProvider = getMigrationConfigurationUseCaseProvider;
        this.checkIfLprRemindersShouldBeEnabledUseCaseProvider =
                checkIfLprRemindersShouldBeEnabledUseCaseProvider;
        this.retryEnablingOffStreetParkingLprRemindersUseCaseProvider =
                retryEnablingOffStreetParkingLprRemindersUseCaseProvider;
        this.checkIfShouldStartPendingPaymentsFlowUseCaseProvider =
                checkIfShouldStartPendingPaymentsFlowUseCaseProvider;
        this.isRegisterDisabledUseCaseProvider = isRegisterDisabledUseCaseProvider;
        this.defaultVehicleInfoScreenShouldBeDisplayedUseCaseProvider =
                defaultVehicleInfoScreenShouldBeDisplayedUseCaseProvider;
        this.markDefaultVehicleInfoScreenAsDisplayedUseCaseProvider =
                markDefaultVehicleInfoScreenAsDisplayedUseCaseProvider;
        this.temporaryVehicleInfoScreenShouldBeDisplayedUseCaseProvider =
                temporaryVehicleInfoScreenShouldBeDisplayedUseCaseProvider;
        this.plConvergedWhatsNewScreenShouldBeDisplayedUseCaseProvider =
                plConvergedWhatsNewScreenShouldBeDisplayedUseCaseProvider;
        this.markTemporaryVehicleInfoScreenAsDisplayedUseCaseProvider =
                markTemporaryVehicleInfoScreenAsDisplayedUseCaseProvider;
        this.markPLConvergedWhatsNewScreenAsDisplayedUseCaseProvider =
                markPLConvergedWhatsNewScreenAsDisplayedUseCaseProvider;
        // Casting first to the raw javax.inject.Provider and then to the parameterized type lets
        // the assignment compile whatever the factory's own type argument is. Only the raw cast is
        // checked at run time: construction throws ClassCastException if the object is not a
        // javax.inject.Provider, while the generic part goes unchecked until get() passes the
        // produced value on.
        this.rebrandingWhatsNewScreenShouldBeDisplayedUseCaseProvider =
                (javax.inject.Provider<RebrandingWhatsNewScreenShouldBeDisplayedUseCase>) (javax.inject.Provider)
                        rebrandingWhatsNewScreenShouldBeDisplayedUseCaseProvider;
        // Same raw-then-generic cast as the field above, for the marking use case. A wrong element
        // type is likewise only caught when get() hands the value to the SplashViewModel
        // constructor.
        this.markRebrandingWhatsNewScreenAsDisplayedUseCaseProvider =
                (javax.inject.Provider<MarkRebrandingWhatsNewScreenAsDisplayedUseCase>) (javax.inject.Provider)
                        markRebrandingWhatsNewScreenAsDisplayedUseCaseProvider;
        this.userNeedsMobileVerificationUseCaseProvider =
                userNeedsMobileVerificationUseCaseProvider;
        this.isMigrationSunsetBannerEnabledProvider = isMigrationSunsetBannerEnabledProvider;
        this.isOutdatedVersionUseCaseProvider = isOutdatedVersionUseCaseProvider;
    }

    /**
     * Calls get() exactly once on each of the 32 providers. Java evaluates constructor arguments
     * left to right, so the providers run in the listed order. If any provider throws, the later
     * ones are not called and no view model is created.
     */
    @Override
    public final Object get() {
        // Arguments are matched to the SplashViewModel constructor by position only, so the order
        // of fields or arguments can change safely only if that constructor's parameters change
        // the same way. The two rebranding values come from the cast providers and are checked
        // against their use case types here, so a factory that yields the wrong type fails at this
        // call with ClassCastException.
        return new SplashViewModel(
                retrieveActiveWhatsNewContentsUseCaseProvider.get(),
                getActiveAccountUseCaseProvider.get(),
                getIdentifyForActiveAccountUseCaseProvider.get(),
                syncAndCheckIfAnyActiveParkingActionExistsUseCaseProvider.get(),
                legacyMigrationUseCaseProvider.get(),
                fixParkingZoneInformationUseCaseProvider.get(),
                clearSelectVehicleListDisplayedUseCaseProvider.get(),
                checkIfGuestModeActiveUseCaseProvider.get(),
                checkIfUserHasPendingConsentsUseCaseProvider.get(),
                calculateSplashDelayUseCaseProvider.get(),
                getMigrationInfoUseCaseProvider.get(),
                updateGuestModeUserPropertiesUseCaseProvider.get(),
                onBoardingAnalyticsManagerProvider.get(),
                coroutineContextProvider.get(),
                getCachedMigrationInfoUseCaseProvider.get(),
                isFeatureEnableUseCaseProvider.get(),
                getMigrationConfigurationUseCaseProvider.get(),
                checkIfLprRemindersShouldBeEnabledUseCaseProvider.get(),
                retryEnablingOffStreetParkingLprRemindersUseCaseProvider.get(),
                checkIfShouldStartPendingPaymentsFlowUseCaseProvider.get(),
                isRegisterDisabledUseCaseProvider.get(),
                defaultVehicleInfoScreenShouldBeDisplayedUseCaseProvider.get(),
                markDefaultVehicleInfoScreenAsDisplayedUseCaseProvider.get(),
                temporaryVehicleInfoScreenShouldBeDisplayedUseCaseProvider.get(),
                plConvergedWhatsNewScreenShouldBeDisplayedUseCaseProvider.get(),
                markTemporaryVehicleInfoScreenAsDisplayedUseCaseProvider.get(),
                markPLConvergedWhatsNewScreenAsDisplayedUseCaseProvider.get(),
                rebrandingWhatsNewScreenShouldBeDisplayedUseCaseProvider.get(),
                markRebrandingWhatsNewScreenAsDisplayedUseCaseProvider.get(),
                userNeedsMobileVerificationUseCaseProvider.get(),
                isMigrationSunsetBannerEnabledProvider.get(),
                isOutdatedVersionUseCaseProvider.get());
    }

}
