/*
 * Creates ShouldShowSearchBarReservationPlanUseCase objects from a feedback repository provider
 * and a feature-check use case provider. Both are stored by the constructor and resolved only when
 * get() runs, then passed to a new use case with the feedback repository first. No result is
 * cached, so each call builds another instance.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.FeedbackRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class ShouldShowSearchBarReservationPlanUseCase_Factory implements Provider {
  private final javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public ShouldShowSearchBarReservationPlanUseCase_Factory(
      javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new ShouldShowSearchBarReservationPlanUseCase(feedbackRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
