/*
 * Supplies GetFeedbackToBeShownUseCase objects for Dagger injection from one stored feedback
 * repository provider.
 */
package com.mitavik.core.domain.usecases.feedback;

import com.mitavik.core.domain.repository.FeedbackRepository;

import dagger.internal.Provider;

public final class GetFeedbackToBeShownUseCase_Factory implements Provider<GetFeedbackToBeShownUseCase> {
  private javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * Stores the provider without calling it, so building this factory does not create a repository
   * yet.
   */
  public GetFeedbackToBeShownUseCase_Factory(
      javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public final GetFeedbackToBeShownUseCase get() {
    return new GetFeedbackToBeShownUseCase(feedbackRepositoryProvider.get());
  }
}
