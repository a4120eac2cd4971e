/*
 * Builds a NewRegistrationB2BAddressViewModel on demand from eight injected providers. The
 * constructor only stores each provider, so nothing is resolved yet. When get() runs, it asks
 * every provider for its value and hands all eight values to the view model's constructor. Each
 * get() call therefore yields a new view model, while the providers that were passed in decide
 * whether its dependencies are new or shared.
 */
package com.mitavik.onboarding.ui.registration.b2b.address;

import com.mitavik.core.domain.models.validation.ZipCodeNetherlandsValidator;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.CheckIsAddressLookUpEnabledUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetAccountProfileUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetAddressFromZipCodeAndNumberUseCase;
import com.mitavik.onboarding.domain.usecase.account.NewRegistrationCreateAccountUseCase;
import com.mitavik.onboarding.domain.usecase.account.RegisterDualB2BAccountUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Implements the raw Provider type, so get() is typed as Object and a caller must cast the result
 * to NewRegistrationB2BAddressViewModel.
 */
public final class NewRegistrationB2BAddressViewModel_Factory implements Provider {
  /**
   * The provider fields are public and final. The constructor sets them once, and every get() call
   * reads them, so one provider serves every view model this factory builds.
   */
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<GetAccountProfileUseCase> getAccountProfileUseCaseProvider;

  public final javax.inject.Provider<CheckIsAddressLookUpEnabledUseCase> checkIsAddressLookUpEnabledUseCaseProvider;

  public final javax.inject.Provider<GetAddressFromZipCodeAndNumberUseCase> getAddressFromZipCodeAndNumberUseCaseProvider;

  public final javax.inject.Provider<ZipCodeNetherlandsValidator> zipCodeNetherlandsValidatorProvider;

  public final javax.inject.Provider<RegisterDualB2BAccountUseCase> registerDualB2BAccountUseCaseProvider;

  public final javax.inject.Provider<NewRegistrationCreateAccountUseCase> newRegistrationCreateAccountUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * The providers are kept as given, with no null check. A null provider is only noticed when
   * get() later calls it and throws a NullPointerException.
   */
  public NewRegistrationB2BAddressViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<GetAccountProfileUseCase> getAccountProfileUseCaseProvider,
      javax.inject.Provider<CheckIsAddressLookUpEnabledUseCase> checkIsAddressLookUpEnabledUseCaseProvider,
      javax.inject.Provider<GetAddressFromZipCodeAndNumberUseCase> getAddressFromZipCodeAndNumberUseCaseProvider,
      javax.inject.Provider<ZipCodeNetherlandsValidator> zipCodeNetherlandsValidatorProvider,
      javax.inject.Provider<RegisterDualB2BAccountUseCase> registerDualB2BAccountUseCaseProvider,
      javax.inject.Provider<NewRegistrationCreateAccountUseCase> newRegistrationCreateAccountUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getAccountProfileUseCaseProvider = getAccountProfileUseCaseProvider;
    this.checkIsAddressLookUpEnabledUseCaseProvider = checkIsAddressLookUpEnabledUseCaseProvider;
    this.getAddressFromZipCodeAndNumberUseCaseProvider = getAddressFromZipCodeAndNumberUseCaseProvider;
    this.zipCodeNetherlandsValidatorProvider = zipCodeNetherlandsValidatorProvider;
    this.registerDualB2BAccountUseCaseProvider = registerDualB2BAccountUseCaseProvider;
    this.newRegistrationCreateAccountUseCaseProvider = newRegistrationCreateAccountUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates these arguments left to right, so the analytics provider is asked first and
    // the coroutine context provider last. If one provider throws, the later ones are not called
    // and no view model is created.
    return new NewRegistrationB2BAddressViewModel(analyticsManagerProvider.get(), getAccountProfileUseCaseProvider.get(), checkIsAddressLookUpEnabledUseCaseProvider.get(), getAddressFromZipCodeAndNumberUseCaseProvider.get(), zipCodeNetherlandsValidatorProvider.get(), registerDualB2BAccountUseCaseProvider.get(), newRegistrationCreateAccountUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
