/*
 * Supplies ResetPasswordSuccessViewModel instances by keeping four typed providers and resolving
 * them only when get() is called. Each get() asks each of the four providers once, in field order,
 * and passes the results to a newly constructed view model. No resolved dependency is cached
 * between calls.
 */
package com.mitavik.onboarding.ui.registration.resetpasswordsuccess;

import com.mitavik.core.domain.usecases.account.CheckIfUserHasPendingConsentsUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.domain.usecase.token.ClearRegistrationTokenUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class ResetPasswordSuccessViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCaseProvider;

  public final javax.inject.Provider<CheckIfUserHasPendingConsentsUseCase> checkIfUserHasPendingConsentsUseCaseProvider;

  public final javax.inject.Provider<ClearRegistrationTokenUseCase> clearRegistrationTokenUseCaseProvider;

  /**
   * All four parameters are generically typed, so the compiler checks what each provider yields.
   * They are stored without null checks, so a null provider fails with a NullPointerException only
   * when get() is called.
   */
  public ResetPasswordSuccessViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCaseProvider,
      javax.inject.Provider<CheckIfUserHasPendingConsentsUseCase> checkIfUserHasPendingConsentsUseCaseProvider,
      javax.inject.Provider<ClearRegistrationTokenUseCase> clearRegistrationTokenUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.updateDetachedRegistrationModelUseCaseProvider = updateDetachedRegistrationModelUseCaseProvider;
    this.checkIfUserHasPendingConsentsUseCaseProvider = checkIfUserHasPendingConsentsUseCaseProvider;
    this.clearRegistrationTokenUseCaseProvider = clearRegistrationTokenUseCaseProvider;
  }

  @Override
  public final Object get() {
    // If any provider throws, the providers after it are not asked and no view model is returned.
    return new ResetPasswordSuccessViewModel(analyticsManagerProvider.get(), updateDetachedRegistrationModelUseCaseProvider.get(), checkIfUserHasPendingConsentsUseCaseProvider.get(), clearRegistrationTokenUseCaseProvider.get());
  }
}
