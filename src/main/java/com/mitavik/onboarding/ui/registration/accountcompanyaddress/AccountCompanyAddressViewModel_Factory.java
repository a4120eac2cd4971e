/*
 * Assembles an AccountCompanyAddressViewModel from eight providers held as final fields. The
 * constructor only records them. Each get() call queries all eight, in argument order, and returns
 * a new view model built from the results. It uses the same analytics, address-lookup, validation
 * and plan-step dependencies as the AccountAddressViewModel factory, but without
 * IsFeatureEnableUseCase, and with the update use case placed before the profile use case.
 */
package com.mitavik.onboarding.ui.registration.accountcompanyaddress;

import com.mitavik.core.domain.models.validation.ZipCodeNetherlandsValidator;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.CheckIsAddressLookUpEnabledUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetAccountProfileUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetAddressFromZipCodeAndNumberUseCase;
import com.mitavik.onboarding.domain.usecase.account.UpdateAccountAddressDataUseCase;
import com.mitavik.onboarding.domain.usecase.getregistered.ShouldSkipChoosePlanStepUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import javax.inject.Provider;

public final class AccountCompanyAddressViewModel_Factory implements dagger.internal.Provider {
  public final Provider<OnBoardingAnalyticsManager> analyticsManager;

  /**
   * Comes second here, before the profile use case, the reverse of the AccountAddressViewModel
   * factory. get() passes it in this same position.
   */
  public final Provider<UpdateAccountAddressDataUseCase> updateAccountAddressDataUseCase;

  public final Provider<GetAccountProfileUseCase> getAccountProfileUseCase;

  public final Provider<CheckIsAddressLookUpEnabledUseCase> checkIsAddressLookUpEnabledUseCase;

  public final Provider<GetAddressFromZipCodeAndNumberUseCase> getAddressFromZipCodeAndNumberUseCase;

  public final Provider<ZipCodeNetherlandsValidator> zipCodeNetherlandsValidator;

  public final Provider<ShouldSkipChoosePlanStepUseCase> shouldSkipChoosePlanStepUseCase;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Stores each provider without calling it or checking it for null, so any failure to supply a
   * dependency appears only when get() runs.
   */
  public AccountCompanyAddressViewModel_Factory(
      Provider<OnBoardingAnalyticsManager> analyticsManager,
      Provider<UpdateAccountAddressDataUseCase> updateAccountAddressDataUseCase,
      Provider<GetAccountProfileUseCase> getAccountProfileUseCase,
      Provider<CheckIsAddressLookUpEnabledUseCase> checkIsAddressLookUpEnabledUseCase,
      Provider<GetAddressFromZipCodeAndNumberUseCase> getAddressFromZipCodeAndNumberUseCase,
      Provider<ZipCodeNetherlandsValidator> zipCodeNetherlandsValidator,
      Provider<ShouldSkipChoosePlanStepUseCase> shouldSkipChoosePlanStepUseCase,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.analyticsManager = analyticsManager;
    this.updateAccountAddressDataUseCase = updateAccountAddressDataUseCase;
    this.getAccountProfileUseCase = getAccountProfileUseCase;
    this.checkIsAddressLookUpEnabledUseCase = checkIsAddressLookUpEnabledUseCase;
    this.getAddressFromZipCodeAndNumberUseCase = getAddressFromZipCodeAndNumberUseCase;
    this.zipCodeNetherlandsValidator = zipCodeNetherlandsValidator;
    this.shouldSkipChoosePlanStepUseCase = shouldSkipChoosePlanStepUseCase;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Declared to return Object because dagger.internal.Provider is implemented without a type
   * argument. The result must be cast to AccountCompanyAddressViewModel before use.
   */
  @Override
  public final Object get() {
    // Each call builds a fresh view model. A provider that throws aborts the call before the later
    // providers are queried.
    return new AccountCompanyAddressViewModel(analyticsManager.get(), updateAccountAddressDataUseCase.get(), getAccountProfileUseCase.get(), checkIsAddressLookUpEnabledUseCase.get(), getAddressFromZipCodeAndNumberUseCase.get(), zipCodeNetherlandsValidator.get(), shouldSkipChoosePlanStepUseCase.get(), coroutineContextProvider.get());
  }
}
