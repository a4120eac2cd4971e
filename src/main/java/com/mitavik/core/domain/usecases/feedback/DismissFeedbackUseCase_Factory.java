/*
 * Supplies DismissFeedbackUseCase objects for Dagger injection from two stored providers, one for
 * the feedback repository and one for the time service. Neither provider is queried until get()
 * runs.
 */
package com.mitavik.core.domain.usecases.feedback;

import com.mitavik.core.domain.repository.FeedbackRepository;
import com.mitavik.core.domain.service.TimeService;

import dagger.internal.Provider;

public final class DismissFeedbackUseCase_Factory implements Provider<DismissFeedbackUseCase> {
  private final javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final javax.inject.Provider<TimeService> timeServiceProvider;

  public DismissFeedbackUseCase_Factory(javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider,
      javax.inject.Provider<TimeService> timeServiceProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public final DismissFeedbackUseCase get() {
    // Each call builds a fresh use case, fetching the repository first and the time service
    // second.
    return new DismissFeedbackUseCase(feedbackRepositoryProvider.get(), timeServiceProvider.get());
  }
}
