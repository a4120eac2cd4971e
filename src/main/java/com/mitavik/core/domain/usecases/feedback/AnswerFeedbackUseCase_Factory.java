/*
 * Supplies AnswerFeedbackUseCase objects for Dagger injection. It holds a feedback repository
 * provider and only queries it when get() runs.
 */
package com.mitavik.core.domain.usecases.feedback;

import com.mitavik.core.domain.repository.FeedbackRepository;

import dagger.internal.Provider;

public final class AnswerFeedbackUseCase_Factory implements Provider<AnswerFeedbackUseCase> {
  private final javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider;

  public AnswerFeedbackUseCase_Factory(javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public final AnswerFeedbackUseCase get() {
    // A new use case is made on every call, and nothing here caches it.
    return new AnswerFeedbackUseCase(feedbackRepositoryProvider.get());
  }
}
