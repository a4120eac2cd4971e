package com.mitavik.core.presentation.forceUpdate;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.migration.GetStoreMarketLinkUseCase;
import com.mitavik.core.domain.usecases.migration.GetStoreMarketLinkUseCase_Factory;

import dagger.internal.Provider;

/**
 * Factory for creating instances of {@link ForceUpdateViewModel}.
 * <p>
 * This class implements the {@link Provider} interface to provide an instance
 * of {@link ForceUpdateViewModel} with its required dependencies injected.
 * </p>
 */
public final class ForceUpdateViewModel_Factory implements Provider {

    public final javax.inject.Provider<GetStoreMarketLinkUseCase> getStoreMarketLinkUseCaseProvider;
    public final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

    /**
     * Constructs a new factory with the necessary providers.
     *
     * @param getStoreMarketLinkUseCaseProvider
     *          Factory for GetStoreMarketLinkUseCase.
     * @param configurationRepositoryProvider
     *          Provider for ConfigurationRepository.
     */
    public ForceUpdateViewModel_Factory(
        final GetStoreMarketLinkUseCase_Factory getStoreMarketLinkUseCaseProvider,
        final javax.inject.Provider configurationRepositoryProvider
    ) {
        // The factory arrives as its concrete type and is widened through the raw Provider to fit
        // the typed field. get() then relies on it producing a GetStoreMarketLinkUseCase.
        this.getStoreMarketLinkUseCaseProvider =
            (javax.inject.Provider<GetStoreMarketLinkUseCase>) (javax.inject.Provider) getStoreMarketLinkUseCaseProvider;
        // The raw provider is stored without a type check. Its element type is only checked when
        // get() passes the result to the view model.
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new ForceUpdateViewModel(
            getStoreMarketLinkUseCaseProvider.get(),
            configurationRepositoryProvider.get()
        );
    }
}
