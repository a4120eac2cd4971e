/*
 * Produces NewRegistrationStartSessionUseCase instances from the onboarding repository plus three
 * use cases: resource invalidation, onboarding UI culture lookup and a feature-enabled check. The
 * providers are stored at construction and each is queried once per get call. Every call
 * constructs a new use case.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;
import com.mitavik.onboarding.domain.usecase.GetOnBoardingUiCultureUseCase;

import dagger.internal.Provider;

public final class NewRegistrationStartSessionUseCase_Factory implements Provider<NewRegistrationStartSessionUseCase> {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  /**
   * The same InvalidateResourcesUseCase provider type is also taken by the RegisterDual factories
   * and ResetPasswordUseCase_Factory.
   */
  private final javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider;

  private final javax.inject.Provider<GetOnBoardingUiCultureUseCase> getOnBoardingUiCultureUseCaseProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public NewRegistrationStartSessionUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider,
      javax.inject.Provider<GetOnBoardingUiCultureUseCase> getOnBoardingUiCultureUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.invalidateResourcesUseCaseProvider = invalidateResourcesUseCaseProvider;
    this.getOnBoardingUiCultureUseCaseProvider = getOnBoardingUiCultureUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public NewRegistrationStartSessionUseCase get() {
    // Arguments follow the use case constructor: repository first, then invalidation, culture and
    // feature check. A null provider fails here with NullPointerException.
    return new NewRegistrationStartSessionUseCase(onBoardingRepositoryProvider.get(), invalidateResourcesUseCaseProvider.get(), getOnBoardingUiCultureUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
