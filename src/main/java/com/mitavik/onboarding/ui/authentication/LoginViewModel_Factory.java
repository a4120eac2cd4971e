/*
 * Builds a new LoginViewModel on each get() call, passing it nineteen dependencies drawn from
 * nineteen stored providers: the onboarding analytics manager, login and auto-login, account
 * identity, country and registration-country configuration reads and updates, password reset,
 * feature checks, detached registration model read and update, consent, active parking, migration,
 * registration-token, pending-payment and mobile-verification use cases, and a coroutine context
 * provider. The constructor only stores providers, so no dependency is created until get() runs,
 * and nothing is cached between calls.
 */
package com.mitavik.onboarding.ui.authentication;

import com.mitavik.core.domain.usecases.account.CheckIfShouldStartPendingPaymentsFlowUseCase;
import com.mitavik.core.domain.usecases.account.CheckIfUserHasPendingConsentsUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase;
import com.mitavik.core.domain.usecases.account.authorization.AutoLoginUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.feature.GetSupportedCountriesPerBrandUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase;
import com.mitavik.core.domain.usecases.parking.SyncAndCheckIfAnyActiveParkingActionExistsUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase;
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.GetDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.domain.usecase.login.LoginUseCase;
import com.mitavik.onboarding.domain.usecase.login.ResetPasswordUseCase;
import com.mitavik.onboarding.domain.usecase.token.ClearRegistrationTokenUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Holds one provider per LoginViewModel constructor parameter; every field is public and final, so
 * it can be read from outside but not reassigned once the constructor returns.
 */
public final class LoginViewModel_Factory implements Provider {
    /**
     * First constructor argument; the field order here mirrors the argument order used in get().
     */
    public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManager;
    /**
     * Second and third arguments: the login and auto-login use cases are separate dependencies,
     * each with its own provider.
     */
    public final javax.inject.Provider<LoginUseCase> loginUseCase;
    public final javax.inject.Provider<AutoLoginUseCase> autoLoginUseCase;
    public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> identifyForActiveAccountUseCase;
    public final javax.inject.Provider<GetSupportedCountriesPerBrandUseCase> supportedCountriesPerBrandUseCase;
    public final javax.inject.Provider<GetCountryConfigurationUseCase> countryConfigurationUseCase;
    /**
     * Seventh and eighth arguments form a read and update pair for the registration country
     * configuration, with one provider for each.
     */
    public final javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> registrationCountryConfigurationUseCase;
    public final javax.inject.Provider<UpdateRegistrationCountryConfigurationUseCase> updateRegistrationCountryConfigurationUseCase;
    public final javax.inject.Provider<ResetPasswordUseCase> resetPasswordUseCase;
    /**
     * Tenth argument; the same IsFeatureEnableUseCase type is also passed to
     * RetrieveActiveWhatsNewContentsUseCase by its factory, each through the provider it was
     * given.
     */
    public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase;
    /**
     * The eleventh and twelfth arguments are likewise a read and update pair, for the detached
     * registration model.
     */
    public final javax.inject.Provider<GetDetachedRegistrationModelUseCase> detachedRegistrationModelUseCase;
    public final javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCase;
    /**
     * Arguments thirteen through seventeen are the consent check, parking sync and check,
     * migration info, registration token clearing and pending payments check, in this order.
     */
    public final javax.inject.Provider<CheckIfUserHasPendingConsentsUseCase> checkIfUserHasPendingConsentsUseCase;
    public final javax.inject.Provider<SyncAndCheckIfAnyActiveParkingActionExistsUseCase> syncAndCheckActiveParkingActionUseCase;
    public final javax.inject.Provider<GetMigrationInfoUseCase> migrationInfoUseCase;
    public final javax.inject.Provider<ClearRegistrationTokenUseCase> clearRegistrationTokenUseCase;
    public final javax.inject.Provider<CheckIfShouldStartPendingPaymentsFlowUseCase> checkIfShouldStartPendingPaymentsFlowUseCase;
    /**
     * Eighteenth argument, and, besides the analytics manager, the only dependency that is not a
     * use case.
     */
    public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;
    /**
     * Nineteenth and last argument; adding a dependency means a new field, constructor parameter,
     * assignment and get() argument, all in matching positions.
     */
    public final javax.inject.Provider<UserNeedsMobileVerificationUseCase> userNeedsMobileVerificationUseCase;

    /**
     * Stores each provider without calling it, so a provider that cannot yet build its value does
     * not prevent this factory from being created.
     */
    public LoginViewModel_Factory(javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManager, javax.inject.Provider<LoginUseCase> loginUseCase, javax.inject.Provider<AutoLoginUseCase> autoLoginUseCase, javax.inject.Provider<GetIdentifyForActiveAccountUseCase> identifyForActiveAccountUseCase, javax.inject.Provider<GetSupportedCountriesPerBrandUseCase> supportedCountriesPerBrandUseCase, javax.inject.Provider<GetCountryConfigurationUseCase> countryConfigurationUseCase, javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> registrationCountryConfigurationUseCase, javax.inject.Provider<UpdateRegistrationCountryConfigurationUseCase> updateRegistrationCountryConfigurationUseCase, javax.inject.Provider<ResetPasswordUseCase> resetPasswordUseCase, javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase, javax.inject.Provider<GetDetachedRegistrationModelUseCase> detachedRegistrationModelUseCase, javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCase, javax.inject.Provider<CheckIfUserHasPendingConsentsUseCase> checkIfUserHasPendingConsentsUseCase, javax.inject.Provider<SyncAndCheckIfAnyActiveParkingActionExistsUseCase> syncAndCheckActiveParkingActionUseCase, javax.inject.Provider<GetMigrationInfoUseCase> migrationInfoUseCase, javax.inject.Provider<ClearRegistrationTokenUseCase> clearRegistrationTokenUseCase, javax.inject.Provider<CheckIfShouldStartPendingPaymentsFlowUseCase> checkIfShouldStartPendingPaymentsFlowUseCase, javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider, javax.inject.Provider<UserNeedsMobileVerificationUseCase> userNeedsMobileVerificationUseCase) {
        this.analyticsManager = analyticsManager;
        this.loginUseCase = loginUseCase;
        this.autoLoginUseCase = autoLoginUseCase;
        this.identifyForActiveAccountUseCase = identifyForActiveAccountUseCase;
        this.supportedCountriesPerBrandUseCase = supportedCountriesPerBrandUseCase;
        this.countryConfigurationUseCase = countryConfigurationUseCase;
        this.registrationCountryConfigurationUseCase = registrationCountryConfigurationUseCase;
        this.updateRegistrationCountryConfigurationUseCase = updateRegistrationCountryConfigurationUseCase;
        this.resetPasswordUseCase = resetPasswordUseCase;
        this.isFeatureEnableUseCase = isFeatureEnableUseCase;
        this.detachedRegistrationModelUseCase = detachedRegistrationModelUseCase;
        this.updateDetachedRegistrationModelUseCase = updateDetachedRegistrationModelUseCase;
        this.checkIfUserHasPendingConsentsUseCase = checkIfUserHasPendingConsentsUseCase;
        this.syncAndCheckActiveParkingActionUseCase = syncAndCheckActiveParkingActionUseCase;
        this.migrationInfoUseCase = migrationInfoUseCase;
        this.clearRegistrationTokenUseCase = clearRegistrationTokenUseCase;
        this.checkIfShouldStartPendingPaymentsFlowUseCase = checkIfShouldStartPendingPaymentsFlowUseCase;
        this.coroutineContextProvider = coroutineContextProvider;
        this.userNeedsMobileVerificationUseCase = userNeedsMobileVerificationUseCase;
    }

    @Override
    public Object get() {
        // Each provider's get() is called once per build, left to right in parameter order; if any
        // one throws, no LoginViewModel is created and the exception reaches the caller.
        return new LoginViewModel(analyticsManager.get(), loginUseCase.get(), autoLoginUseCase.get(), identifyForActiveAccountUseCase.get(), supportedCountriesPerBrandUseCase.get(), countryConfigurationUseCase.get(), registrationCountryConfigurationUseCase.get(), updateRegistrationCountryConfigurationUseCase.get(), resetPasswordUseCase.get(), isFeatureEnableUseCase.get(), detachedRegistrationModelUseCase.get(), updateDetachedRegistrationModelUseCase.get(), checkIfUserHasPendingConsentsUseCase.get(), syncAndCheckActiveParkingActionUseCase.get(), migrationInfoUseCase.get(), clearRegistrationTokenUseCase.get(), checkIfShouldStartPendingPaymentsFlowUseCase.get(), coroutineContextProvider.get(), userNeedsMobileVerificationUseCase.get());
    }
}
