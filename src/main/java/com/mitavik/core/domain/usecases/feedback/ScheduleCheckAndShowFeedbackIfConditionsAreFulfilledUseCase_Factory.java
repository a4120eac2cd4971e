/*
 * Supplies ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase objects for Dagger
 * injection. Its only dependency is the feedback repository, reached through a stored provider.
 */
package com.mitavik.core.domain.usecases.feedback;

import com.mitavik.core.domain.repository.FeedbackRepository;

import dagger.internal.Provider;

public final class ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase_Factory implements Provider<ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase> {
  private javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider;

  public ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase_Factory(javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public final ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase get() {
    // The provider lookup and the construction both happen per call, so two get() calls give two
    // separate use cases.
    return new ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase(feedbackRepositoryProvider.get());
  }
}
