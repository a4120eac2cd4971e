/*
 * Builds a WhatsNewViewModel on demand from six injected providers, one for each constructor
 * argument. The constructor only stores the providers and resolves nothing. Each call to get()
 * asks every provider for its value at that moment and passes the values, in a fixed order, to a
 * new view model.
 */
package com.mitavik.onboarding.ui.whatsnew;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.whatsnew.MarkWhatsNewContentsAsSeenUseCase;
import com.mitavik.onboarding.domain.usecase.whatsnew.PerformActionsOnWhatsNewContentSeenUseCase;
import com.mitavik.onboarding.domain.usecase.whatsnew.PerformActionsOnWhatsNewContentSeenUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.whatsnew.RetrieveActiveWhatsNewContentsUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Implements the raw dagger Provider type, so get() is declared to return Object and callers must
 * cast the result to WhatsNewViewModel.
 */
public final class WhatsNewViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<RetrieveActiveWhatsNewContentsUseCase> retrieveActiveWhatsNewContentsUseCaseProvider;

  public final javax.inject.Provider<MarkWhatsNewContentsAsSeenUseCase> markWhatsNewContentsAsSeenUseCaseProvider;

  public final javax.inject.Provider<PerformActionsOnWhatsNewContentSeenUseCase> performActionsOnWhatsNewContentSeenUseCaseProvider;

  public final javax.inject.Provider<ContentUiModelFactory> contentUiModelFactoryProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Five dependencies arrive as javax.inject.Provider instances. The perform-actions dependency
   * arrives as its concrete use-case factory and is stored in the same Provider-typed form as the
   * rest.
   */
  public WhatsNewViewModel_Factory(javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<RetrieveActiveWhatsNewContentsUseCase> retrieveActiveWhatsNewContentsUseCaseProvider,
      javax.inject.Provider<MarkWhatsNewContentsAsSeenUseCase> markWhatsNewContentsAsSeenUseCaseProvider,
      PerformActionsOnWhatsNewContentSeenUseCase_Factory performActionsOnWhatsNewContentSeenUseCaseProvider,
      javax.inject.Provider<ContentUiModelFactory> contentUiModelFactoryProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.retrieveActiveWhatsNewContentsUseCaseProvider = retrieveActiveWhatsNewContentsUseCaseProvider;
    this.markWhatsNewContentsAsSeenUseCaseProvider = markWhatsNewContentsAsSeenUseCaseProvider;
    // The cast through the raw Provider type lets the use-case factory sit in a field typed as a
    // Provider of the use case, so get() can treat all six fields alike.
    this.performActionsOnWhatsNewContentSeenUseCaseProvider = (javax.inject.Provider<PerformActionsOnWhatsNewContentSeenUseCase>) (javax.inject.Provider) performActionsOnWhatsNewContentSeenUseCaseProvider;
    this.contentUiModelFactoryProvider = contentUiModelFactoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * The argument order must match the WhatsNewViewModel constructor: analytics, retrieve, mark as
   * seen, perform actions, content UI model factory, coroutine context. A new view model is built
   * on every call, because this class caches nothing.
   */
  @Override
  public final Object get() {
    return new WhatsNewViewModel(analyticsManagerProvider.get(), retrieveActiveWhatsNewContentsUseCaseProvider.get(), markWhatsNewContentsAsSeenUseCaseProvider.get(), performActionsOnWhatsNewContentSeenUseCaseProvider.get(), contentUiModelFactoryProvider.get(), coroutineContextProvider.get());
  }
}
