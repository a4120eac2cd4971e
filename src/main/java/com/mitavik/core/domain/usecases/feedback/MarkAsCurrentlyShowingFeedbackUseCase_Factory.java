/*
 * Supplies MarkAsCurrentlyShowingFeedbackUseCase objects for Dagger injection from a stored
 * feedback repository provider.
 */
package com.mitavik.core.domain.usecases.feedback;

import com.mitavik.core.domain.repository.FeedbackRepository;

import dagger.internal.Provider;

public final class MarkAsCurrentlyShowingFeedbackUseCase_Factory implements Provider<MarkAsCurrentlyShowingFeedbackUseCase> {
  private final javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider;

  public MarkAsCurrentlyShowingFeedbackUseCase_Factory(
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public final MarkAsCurrentlyShowingFeedbackUseCase get() {
    // The provider is asked on every call, so each new use case gets whatever repository the
    // provider hands out at that moment.
    return new MarkAsCurrentlyShowingFeedbackUseCase(feedbackRepositoryProvider.get());
  }
}
