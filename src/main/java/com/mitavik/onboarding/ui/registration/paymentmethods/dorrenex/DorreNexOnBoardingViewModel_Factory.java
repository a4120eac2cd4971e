/*
 * Builds a DorreNexOnBoardingViewModel from six providers. They cover the coroutine context, the
 * active account identity, the registration session, onboarding user data, a feature check and the
 * account address update. The constructor stores them unchanged in public final fields, and get()
 * resolves all six in declaration order and passes them to a new view model, with the coroutine
 * context first.
 */
package com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex;

import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.GetOnBoardingUserData;
import com.mitavik.onboarding.domain.usecase.NewRegistrationGetAllarenSessionUseCase;
import com.mitavik.onboarding.domain.usecase.account.UpdateAccountAddressDataUseCase;

import dagger.internal.Provider;

/**
 * Supplies DorreNexOnBoardingViewModel. Every dependency here arrives as a typed
 * javax.inject.Provider, so no casts are needed and a mismatched provider is rejected at compile
 * time.
 */
public final class DorreNexOnBoardingViewModel_Factory implements Provider {
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> identifyForActiveAccountUseCaseProvider;

  public final javax.inject.Provider<NewRegistrationGetAllarenSessionUseCase> newRegistrationAllarenSessionUseCaseProvider;

  public final javax.inject.Provider<GetOnBoardingUserData> onBoardingUserDataProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> featureEnableUseCaseProvider;

  public final javax.inject.Provider<UpdateAccountAddressDataUseCase> updateAccountAddressDataUseCaseProvider;

  /**
   * Each parameter has a distinct type, so passing providers in the wrong order is a compile error
   * rather than a silent mix-up. None is checked for null, so a null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public DorreNexOnBoardingViewModel_Factory(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> identifyForActiveAccountUseCaseProvider,
      javax.inject.Provider<NewRegistrationGetAllarenSessionUseCase> newRegistrationAllarenSessionUseCaseProvider,
      javax.inject.Provider<GetOnBoardingUserData> onBoardingUserDataProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> featureEnableUseCaseProvider,
      javax.inject.Provider<UpdateAccountAddressDataUseCase> updateAccountAddressDataUseCaseProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.identifyForActiveAccountUseCaseProvider = identifyForActiveAccountUseCaseProvider;
    this.newRegistrationAllarenSessionUseCaseProvider = newRegistrationAllarenSessionUseCaseProvider;
    this.onBoardingUserDataProvider = onBoardingUserDataProvider;
    this.featureEnableUseCaseProvider = featureEnableUseCaseProvider;
    this.updateAccountAddressDataUseCaseProvider = updateAccountAddressDataUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Providers are resolved left to right. A failure in onBoardingUserDataProvider.get(), for
    // example, happens after the coroutine context, identity and session values have been obtained
    // and before the last two are requested. Nothing is cached between calls.
    return new DorreNexOnBoardingViewModel(coroutineContextProvider.get(), identifyForActiveAccountUseCaseProvider.get(), newRegistrationAllarenSessionUseCaseProvider.get(), onBoardingUserDataProvider.get(), featureEnableUseCaseProvider.get(), updateAccountAddressDataUseCaseProvider.get());
  }
}
