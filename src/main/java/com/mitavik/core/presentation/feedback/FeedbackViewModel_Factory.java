package com.mitavik.core.presentation.feedback;

import com.mitavik.core.domain.usecases.feedback.GetFeedbackByIdUseCase;
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyNotShowingFeedbackUseCase;
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyShowingFeedbackUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Factory for creating {@link FeedbackViewModel}.
 *
 * <p>This factory is responsible for instantiating
 * {@link FeedbackViewModel} with the necessary dependencies.</p>
 */
public final class FeedbackViewModel_Factory implements Provider {

    /** Provider for the GetFeedbackByIdUseCase. */
    public final javax.inject.Provider<GetFeedbackByIdUseCase> getFeedbackByIdUseCaseProvider;

    /** Provider for the MarkAsCurrentlyShowingFeedbackUseCase. */
    public final javax.inject.Provider<MarkAsCurrentlyShowingFeedbackUseCase>
        markAsCurrentlyShowingFeedbackUseCaseProvider;

    /** Provider for the MarkAsCurrentlyNotShowingFeedbackUseCase. */
    public final javax.inject.Provider<MarkAsCurrentlyNotShowingFeedbackUseCase>
        markAsCurrentlyNotShowingFeedbackUseCaseProvider;

    /** Provider for the CoroutineContextProvider. */
    public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

    /**
     * Constructs a FeedbackViewModel_Factory with the necessary dependencies.
     *
     * @param getFeedbackByIdUseCaseProvider
     *          Provider for the GetFeedbackByIdUseCase.
     * @param markAsCurrentlyShowingFeedbackUseCaseProvider
     *          Provider for the MarkAsCurrentlyShowingFeedbackUseCase.
     * @param markAsCurrentlyNotShowingFeedbackUseCaseProvider
     *          Provider for the MarkAsCurrentlyNotShowingFeedbackUseCase.
     * @param coroutineContextProvider
     *          Provider for the CoroutineContextProvider.
     */
    public FeedbackViewModel_Factory(
        final javax.inject.Provider<GetFeedbackByIdUseCase> getFeedbackByIdUseCaseProvider,
        final javax.inject.Provider<MarkAsCurrentlyShowingFeedbackUseCase>
            markAsCurrentlyShowingFeedbackUseCaseProvider,
        final javax.inject.Provider<MarkAsCurrentlyNotShowingFeedbackUseCase>
            markAsCurrentlyNotShowingFeedbackUseCaseProvider,
        final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider
    ) {
        // Providers are only stored here and none is called until get(), so a dependency does not
        // need to exist yet. Nothing is checked for null.
        this.getFeedbackByIdUseCaseProvider = getFeedbackByIdUseCaseProvider;
        this.markAsCurrentlyShowingFeedbackUseCaseProvider =
            markAsCurrentlyShowingFeedbackUseCaseProvider;
        this.markAsCurrentlyNotShowingFeedbackUseCaseProvider =
            markAsCurrentlyNotShowingFeedbackUseCaseProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * Creates a new instance of {@link FeedbackViewModel}.
     *
     * @return A new {@link FeedbackViewModel} instance
     *          with the provided dependencies.
     */
    @Override
    public final Object get() {
        // Each call yields a new FeedbackViewModel and calls every provider once, left to right.
        // The argument order follows the view model's constructor, which takes the coroutine
        // context last. If any provider throws, no view model is returned.
        return new FeedbackViewModel(
            getFeedbackByIdUseCaseProvider.get(),
            markAsCurrentlyShowingFeedbackUseCaseProvider.get(),
            markAsCurrentlyNotShowingFeedbackUseCaseProvider.get(),
            coroutineContextProvider.get()
        );
    }
}
