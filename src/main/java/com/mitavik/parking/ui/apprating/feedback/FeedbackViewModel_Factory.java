/*
 * Builds a FeedbackViewModel from three held providers: feedback options, feedback email info and
 * the coroutine context. The constructor only stores them, and each call to get asks every
 * provider for a value and passes the results, in that order, to a new view model. The factory
 * keeps no result between calls.
 */
package com.mitavik.parking.ui.apprating.feedback;

import com.mitavik.core.domain.usecases.apprating.GetFeedbackEmailInfoUseCase;
import com.mitavik.core.domain.usecases.apprating.GetFeedbackOptionsUseCase;
import com.mitavik.core.domain.usecases.apprating.GetFeedbackOptionsUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class FeedbackViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetFeedbackOptionsUseCase> feedbackOptionsUseCaseProvider;

  public final javax.inject.Provider<GetFeedbackEmailInfoUseCase> feedbackEmailInfoUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public FeedbackViewModel_Factory(
      GetFeedbackOptionsUseCase_Factory feedbackOptionsUseCaseProvider,
      javax.inject.Provider feedbackEmailInfoUseCaseProvider,
      javax.inject.Provider coroutineContextProvider) {
    // The options factory arrives as its concrete type and is viewed through the raw Provider to
    // fit the typed field; erasure means no element check happens here.
    this.feedbackOptionsUseCaseProvider = (javax.inject.Provider<GetFeedbackOptionsUseCase>) (javax.inject.Provider) feedbackOptionsUseCaseProvider;
    this.feedbackEmailInfoUseCaseProvider = feedbackEmailInfoUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the parameter order of the FeedbackViewModel constructor.
    return new FeedbackViewModel(feedbackOptionsUseCaseProvider.get(), feedbackEmailInfoUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
