/*
 * Builds NewPhoneVerificationViewModel instances from the eighteen dependency providers this
 * factory holds. The constructor stores each provider once in a final field. Every get() call then
 * asks each provider for a value and passes the results straight into the view model's
 * constructor. The factory keeps no other state and never caches the view model it returns, so the
 * only order it needs is construction before get().
 */
package com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification;

import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.core.utils.timer.Timer;
import com.mitavik.onboarding.domain.usecase.NewRegistrationUpdatePushTokenUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetRegistrationFlowUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetRegistrationIdentifyUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetVerificationCodeFromMessageUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetVerificationCodeFromMessageUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.account.NewRegistrationStartSessionUseCase;
import com.mitavik.onboarding.domain.usecase.account.NewRegistrationStoreAccountUseCase;
import com.mitavik.onboarding.domain.usecase.account.NewRequestPhoneVerificationCodeUseCase;
import com.mitavik.onboarding.domain.usecase.account.SetAccountActiveUseCase;
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase;
import com.mitavik.onboarding.domain.usecase.token.IsRegistrationTokenAvailableUseCase;
import com.mitavik.onboarding.domain.usecase.token.IsRegistrationTokenFixEnabledUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Factory for {@link NewPhoneVerificationViewModel}.
 *
 * Creates a new instance of NewPhoneVerificationViewModel from the providers of its
 * dependencies.
 */
public final class NewPhoneVerificationViewModel_Factory implements Provider {
  /**
   * Unlike the other fields, this one is filled from a concrete
   * GetVerificationCodeFromMessageUseCase_Factory argument rather than a javax.inject.Provider,
   * through the double cast in the constructor.
   */
  public final javax.inject.Provider<GetVerificationCodeFromMessageUseCase> verificationCodeFromMessageUseCase;

  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManager;

  public final javax.inject.Provider<Timer> timer;

  public final javax.inject.Provider<UpdateGuestModeUserPropertiesUseCase> updateGuestModeUserPropertiesUseCase;

  public final javax.inject.Provider<IsRegistrationTokenFixEnabledUseCase> isRegistrationTokenFixEnabledUseCase;

  public final javax.inject.Provider<IsRegistrationTokenAvailableUseCase> isRegistrationTokenAvailableUseCase;

  public final javax.inject.Provider<GetRegistrationFlowUseCase> registrationFlowUseCase;

  public final javax.inject.Provider<NewRegistrationStartSessionUseCase> startSessionUseCase;

  public final javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> registrationCountryConfigurationUseCase;

  public final javax.inject.Provider<GetClientTypeUseCase> clientTypeUseCase;

  public final javax.inject.Provider<NewRequestPhoneVerificationCodeUseCase> requestPhoneVerificationCodeUseCase;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetRegistrationIdentifyUseCase> registrationIdentifyUseCase;

  public final javax.inject.Provider<NewRegistrationStoreAccountUseCase> storeAccountUseCase;

  public final javax.inject.Provider<NewRegistrationUpdatePushTokenUseCase> updatePushTokenUseCase;

  public final javax.inject.Provider<SetAccountActiveUseCase> setAccountActiveUseCase;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> identifyForActiveAccountUseCase;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase;

  /**
   * Parameters arrive as raw javax.inject.Provider, so the assignments below are unchecked. A
   * provider that yields the wrong type is not caught here; it fails with ClassCastException when
   * get() hands its value to the view model constructor. Parameter order differs from field order,
   * with analyticsManager first, and callers must follow this signature.
   */
  public NewPhoneVerificationViewModel_Factory(
      javax.inject.Provider analyticsManager,
      GetVerificationCodeFromMessageUseCase_Factory verificationCodeFromMessageUseCase,
      javax.inject.Provider timer,
      javax.inject.Provider updateGuestModeUserPropertiesUseCase,
      javax.inject.Provider isRegistrationTokenFixEnabledUseCase,
      javax.inject.Provider isRegistrationTokenAvailableUseCase,
      javax.inject.Provider registrationFlowUseCase,
      javax.inject.Provider startSessionUseCase,
      javax.inject.Provider registrationCountryConfigurationUseCase,
      javax.inject.Provider clientTypeUseCase,
      javax.inject.Provider requestPhoneVerificationCodeUseCase,
      javax.inject.Provider coroutineContextProvider,
      javax.inject.Provider registrationIdentifyUseCase,
      javax.inject.Provider storeAccountUseCase,
      javax.inject.Provider updatePushTokenUseCase,
      javax.inject.Provider setAccountActiveUseCase,
      javax.inject.Provider identifyForActiveAccountUseCase,
      javax.inject.Provider isFeatureEnableUseCase) {
    // The cast to raw javax.inject.Provider is checked at runtime and throws ClassCastException
    // here if the factory object does not implement that interface. The second cast, to the typed
    // Provider, is unchecked and only changes the static type.
    this.verificationCodeFromMessageUseCase = (javax.inject.Provider<GetVerificationCodeFromMessageUseCase>) (javax.inject.Provider) verificationCodeFromMessageUseCase;
    this.analyticsManager = analyticsManager;
    this.timer = timer;
    this.updateGuestModeUserPropertiesUseCase = updateGuestModeUserPropertiesUseCase;
    this.isRegistrationTokenFixEnabledUseCase = isRegistrationTokenFixEnabledUseCase;
    this.isRegistrationTokenAvailableUseCase = isRegistrationTokenAvailableUseCase;
    this.registrationFlowUseCase = registrationFlowUseCase;
    this.startSessionUseCase = startSessionUseCase;
    this.registrationCountryConfigurationUseCase = registrationCountryConfigurationUseCase;
    this.clientTypeUseCase = clientTypeUseCase;
    this.requestPhoneVerificationCodeUseCase = requestPhoneVerificationCodeUseCase;
    this.coroutineContextProvider = coroutineContextProvider;
    this.registrationIdentifyUseCase = registrationIdentifyUseCase;
    this.storeAccountUseCase = storeAccountUseCase;
    this.updatePushTokenUseCase = updatePushTokenUseCase;
    this.setAccountActiveUseCase = setAccountActiveUseCase;
    this.identifyForActiveAccountUseCase = identifyForActiveAccountUseCase;
    // Arguments are stored without null checks, so a null provider is accepted here and only fails
    // later, with NullPointerException, inside get().
    this.isFeatureEnableUseCase = isFeatureEnableUseCase;
  }

  /**
   * Each call creates a new view model; this factory never reuses one between calls.
   */
  @Override
  public final Object get() {
    // Arguments follow the view model constructor's parameter order, which matches this factory's
    // constructor rather than its field order. Each provider's get() runs on every call, so the
    // providers, not this factory, decide whether the view model receives fresh or shared
    // dependencies.
    return new NewPhoneVerificationViewModel(analyticsManager.get(), verificationCodeFromMessageUseCase.get(), timer.get(), updateGuestModeUserPropertiesUseCase.get(), isRegistrationTokenFixEnabledUseCase.get(), isRegistrationTokenAvailableUseCase.get(), registrationFlowUseCase.get(), startSessionUseCase.get(), registrationCountryConfigurationUseCase.get(), clientTypeUseCase.get(), requestPhoneVerificationCodeUseCase.get(), coroutineContextProvider.get(), registrationIdentifyUseCase.get(), storeAccountUseCase.get(), updatePushTokenUseCase.get(), setAccountActiveUseCase.get(), identifyForActiveAccountUseCase.get(), isFeatureEnableUseCase.get());
  }
}
