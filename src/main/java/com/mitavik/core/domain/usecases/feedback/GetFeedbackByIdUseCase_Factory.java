/*
 * Supplies GetFeedbackByIdUseCase objects for Dagger injection from a stored feedback repository
 * provider.
 */
package com.mitavik.core.domain.usecases.feedback;

import com.mitavik.core.domain.repository.FeedbackRepository;

import dagger.internal.Provider;

public final class GetFeedbackByIdUseCase_Factory implements Provider<GetFeedbackByIdUseCase> {
  private final javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * Only keeps the provider, so the repository is looked up later, once per get() call.
   */
  public GetFeedbackByIdUseCase_Factory(javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public final GetFeedbackByIdUseCase get() {
    return new GetFeedbackByIdUseCase(feedbackRepositoryProvider.get());
  }
}
