/*
 * Supplies GetFeedbackToBeShownByIdUseCase objects for Dagger injection, reading the stored
 * feedback repository provider once per get() call.
 */
package com.mitavik.core.domain.usecases.feedback;

import com.mitavik.core.domain.repository.FeedbackRepository;

import dagger.internal.Provider;

public final class GetFeedbackToBeShownByIdUseCase_Factory implements Provider<GetFeedbackToBeShownByIdUseCase> {
  private javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider;

  public GetFeedbackToBeShownByIdUseCase_Factory(
      javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public final GetFeedbackToBeShownByIdUseCase get() {
    // Every call returns a distinct instance, and this class keeps none of the objects it builds.
    return new GetFeedbackToBeShownByIdUseCase(feedbackRepositoryProvider.get());
  }
}
