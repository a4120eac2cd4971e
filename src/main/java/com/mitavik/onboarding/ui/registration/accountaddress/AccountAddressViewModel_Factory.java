/*
 * Assembles an AccountAddressViewModel from nine providers that the constructor only records. Each
 * get() call queries the providers in argument order and constructs a new view model. Nothing is
 * resolved until the first request, and the factory keeps no instance between calls. Compared with
 * the company-address factory in this document, it takes one extra dependency,
 * IsFeatureEnableUseCase, passed eighth. It also passes the profile use case before the update use
 * case rather than after.
 */
package com.mitavik.onboarding.ui.registration.accountaddress;

import com.mitavik.core.domain.models.validation.ZipCodeNetherlandsValidator;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.CheckIsAddressLookUpEnabledUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetAccountProfileUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetAddressFromZipCodeAndNumberUseCase;
import com.mitavik.onboarding.domain.usecase.account.UpdateAccountAddressDataUseCase;
import com.mitavik.onboarding.domain.usecase.getregistered.ShouldSkipChoosePlanStepUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import javax.inject.Provider;

public final class AccountAddressViewModel_Factory implements dagger.internal.Provider {
  /**
   * The fields are public final and set once. Their declaration order is not significant; what
   * must match the view model's constructor is the argument order in get().
   */
  public final Provider<OnBoardingAnalyticsManager> analyticsManager;

  public final Provider<GetAccountProfileUseCase> getAccountProfileUseCase;

  public final Provider<UpdateAccountAddressDataUseCase> updateAccountAddressDataUseCase;

  public final Provider<CheckIsAddressLookUpEnabledUseCase> checkIsAddressLookUpEnabledUseCase;

  public final Provider<GetAddressFromZipCodeAndNumberUseCase> getAddressFromZipCodeAndNumberUseCase;

  /**
   * The validator is obtained through a provider, like the use cases. It is requested again on
   * each get() rather than held by the factory.
   */
  public final Provider<ZipCodeNetherlandsValidator> zipCodeNetherlandsValidator;

  public final Provider<ShouldSkipChoosePlanStepUseCase> shouldSkipChoosePlanStepUseCase;

  /**
   * This dependency has no counterpart in the company-address factory.
   */
  public final Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Takes the providers without calling or checking them, so a null argument is accepted here and
   * fails only later, in get().
   */
  public AccountAddressViewModel_Factory(Provider<OnBoardingAnalyticsManager> analyticsManager,
      Provider<GetAccountProfileUseCase> getAccountProfileUseCase,
      Provider<UpdateAccountAddressDataUseCase> updateAccountAddressDataUseCase,
      Provider<CheckIsAddressLookUpEnabledUseCase> checkIsAddressLookUpEnabledUseCase,
      Provider<GetAddressFromZipCodeAndNumberUseCase> getAddressFromZipCodeAndNumberUseCase,
      Provider<ZipCodeNetherlandsValidator> zipCodeNetherlandsValidator,
      Provider<ShouldSkipChoosePlanStepUseCase> shouldSkipChoosePlanStepUseCase,
      Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.analyticsManager = analyticsManager;
    this.getAccountProfileUseCase = getAccountProfileUseCase;
    this.updateAccountAddressDataUseCase = updateAccountAddressDataUseCase;
    this.checkIsAddressLookUpEnabledUseCase = checkIsAddressLookUpEnabledUseCase;
    this.getAddressFromZipCodeAndNumberUseCase = getAddressFromZipCodeAndNumberUseCase;
    this.zipCodeNetherlandsValidator = zipCodeNetherlandsValidator;
    this.shouldSkipChoosePlanStepUseCase = shouldSkipChoosePlanStepUseCase;
    this.isFeatureEnableUseCase = isFeatureEnableUseCase;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right. A provider that throws stops the remaining ones from
    // being queried, and no view model is returned.
    return new AccountAddressViewModel(analyticsManager.get(), getAccountProfileUseCase.get(), updateAccountAddressDataUseCase.get(), checkIsAddressLookUpEnabledUseCase.get(), getAddressFromZipCodeAndNumberUseCase.get(), zipCodeNetherlandsValidator.get(), shouldSkipChoosePlanStepUseCase.get(), isFeatureEnableUseCase.get(), coroutineContextProvider.get());
  }
}
