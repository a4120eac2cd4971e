package com.mitavik.core.presentation.deeplink;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

/**
 * Factory class for creating instances of {@link RemindersSettingsAppLinkHandlerViewModel}.
 * <p>
 * This factory is responsible for injecting dependencies into the view model.
 * </p>
 */
public final class RemindersSettingsAppLinkHandlerViewModel_Factory
    implements Provider {

    /**
     * Provider for the {@link IsFeatureEnableUseCase} dependency.
     */
    public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

    /**
     * Constructs a new {@link RemindersSettingsAppLinkHandlerViewModel_Factory}.
     *
     * @param isFeatureEnableUseCaseProvider Provider for the {@link IsFeatureEnableUseCase}.
     */
    public RemindersSettingsAppLinkHandlerViewModel_Factory(
        final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider
    ) {
        this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    }

    /**
     * Builds a fresh view model on every call. The feature use case is fetched from its provider
     * now, not when the factory was built, so a null provider fails only here.
     */
    @Override
    public final Object get() {
        return new RemindersSettingsAppLinkHandlerViewModel(isFeatureEnableUseCaseProvider.get());
    }
}
