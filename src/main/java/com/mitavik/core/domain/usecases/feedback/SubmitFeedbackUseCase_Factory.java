/*
 * Supplies SubmitFeedbackUseCase objects for Dagger injection from three stored providers: the
 * feedback repository, the feedback submission service and the time service. The constructor only
 * records them, and get() resolves all three before building a new use case.
 */
package com.mitavik.core.domain.usecases.feedback;

import com.mitavik.core.domain.repository.FeedbackRepository;
import com.mitavik.core.domain.service.FeedbackSubmissionService;
import com.mitavik.core.domain.service.TimeService;

import dagger.internal.Provider;

public final class SubmitFeedbackUseCase_Factory implements Provider<SubmitFeedbackUseCase> {
  private final javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final javax.inject.Provider<FeedbackSubmissionService> feedbackSubmissionServiceProvider;

  private final javax.inject.Provider<TimeService> timeServiceProvider;

  public SubmitFeedbackUseCase_Factory(javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider,
      javax.inject.Provider<FeedbackSubmissionService> feedbackSubmissionServiceProvider,
      javax.inject.Provider<TimeService> timeServiceProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.feedbackSubmissionServiceProvider = feedbackSubmissionServiceProvider;
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public final SubmitFeedbackUseCase get() {
    // The providers are queried left to right (repository, then submission service, then time
    // service), and if any one of them fails, no use case is built.
    return new SubmitFeedbackUseCase(feedbackRepositoryProvider.get(), feedbackSubmissionServiceProvider.get(), timeServiceProvider.get());
  }
}
