package com.mitavik.core.presentation.feedback.newsearch;

import com.mitavik.core.domain.usecases.feedback.AnswerFeedbackUseCase;
import com.mitavik.core.domain.usecases.feedback.DismissFeedbackUseCase;
import com.mitavik.core.domain.usecases.feedback.GetFeedbackByIdUseCase;
import com.mitavik.core.domain.usecases.feedback.SubmitFeedbackUseCase;
import com.mitavik.core.presentation.analytics.FeedbackAnalyticsManager;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Factory class for creating instances of {@link BriteRexViewModel}.
 * <p>
 * This factory takes in the required dependencies for the view model and
 * provides a way to create an instance with those dependencies injected.
 * </p>
 */
public final class BriteRexViewModel_Factory implements Provider {

    /** Provider for the GetFeedbackByIdUseCase. */
    public final javax.inject.Provider<GetFeedbackByIdUseCase> getFeedbackByIdUseCaseProvider;

    /** Provider for the AnswerFeedbackUseCase. */
    public final javax.inject.Provider<AnswerFeedbackUseCase> answerFeedbackUseCaseProvider;

    /** Provider for the SubmitFeedbackUseCase. */
    public final javax.inject.Provider<SubmitFeedbackUseCase> submitFeedbackUseCaseProvider;

    /** Provider for the DismissFeedbackUseCase. */
    public final javax.inject.Provider<DismissFeedbackUseCase> dismissFeedbackUseCaseProvider;

    /** Provider for the FeedbackAnalyticsManager. */
    public final javax.inject.Provider<FeedbackAnalyticsManager> feedbackAnalyticsManagerProvider;

    /** Provider for the CoroutineContextProvider. */
    public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

    /**
     * Constructor for BriteRexViewModel_Factory.
     *
     * @param getFeedbackByIdUseCaseProvider Provider for the GetFeedbackByIdUseCase.
     * @param answerFeedbackUseCaseProvider Provider for the AnswerFeedbackUseCase.
     * @param submitFeedbackUseCaseProvider Provider for the SubmitFeedbackUseCase.
     * @param dismissFeedbackUseCaseProvider Provider for the DismissFeedbackUseCase.
     * @param feedbackAnalyticsManagerProvider Provider for the FeedbackAnalyticsManager.
     * @param coroutineContextProvider Provider for the CoroutineContextProvider.
     */
    public BriteRexViewModel_Factory(
        final javax.inject.Provider<GetFeedbackByIdUseCase> getFeedbackByIdUseCaseProvider,
        final javax.inject.Provider<AnswerFeedbackUseCase> answerFeedbackUseCaseProvider,
        final javax.inject.Provider<SubmitFeedbackUseCase> submitFeedbackUseCaseProvider,
        final javax.inject.Provider<DismissFeedbackUseCase> dismissFeedbackUseCaseProvider,
        final javax.inject.Provider<FeedbackAnalyticsManager> feedbackAnalyticsManagerProvider,
        final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider
    ) {
        // Providers are stored as given and resolved once per get() call. Whether two view models
        // share an instance depends on how each provider is scoped, not on this factory.
        this.getFeedbackByIdUseCaseProvider = getFeedbackByIdUseCaseProvider;
        this.answerFeedbackUseCaseProvider = answerFeedbackUseCaseProvider;
        this.submitFeedbackUseCaseProvider = submitFeedbackUseCaseProvider;
        this.dismissFeedbackUseCaseProvider = dismissFeedbackUseCaseProvider;
        this.feedbackAnalyticsManagerProvider = feedbackAnalyticsManagerProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * Creates a new BriteRexViewModel on each call. All six providers are queried before
     * the view model exists, so an exception from any of them means nothing is built.
     */
    @Override
    public final Object get() {
        // The order mirrors the view model's constructor: lookup, answer, submit, dismiss,
        // analytics, then coroutine context. Java evaluates these left to right, so a failing
        // provider stops the later ones from being called.
        return new BriteRexViewModel(getFeedbackByIdUseCaseProvider.get(),
            answerFeedbackUseCaseProvider.get(),
            submitFeedbackUseCaseProvider.get(),
            dismissFeedbackUseCaseProvider.get(),
            feedbackAnalyticsManagerProvider.get(),
            coroutineContextProvider.get());
    }
}
