/*
 * Builds a new RetrieveActiveWhatsNewContentsUseCase on every get() call from five stored
 * providers: account, configuration and content repositories, a
 * CheckIfLprRemindersShouldBeEnabledUseCase and an IsFeatureEnableUseCase. None of them is
 * resolved until get() runs, and nothing built is kept, so each call yields a separate use case
 * with freshly requested dependencies.
 */
package com.mitavik.onboarding.domain.usecase.whatsnew;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.onboarding.domain.repository.ContentRepository;
import com.mitavik.onboarding.domain.usecase.reminder.CheckIfLprRemindersShouldBeEnabledUseCase;

import dagger.internal.Provider;

public final class RetrieveActiveWhatsNewContentsUseCase_Factory implements Provider {
    private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;
    private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final javax.inject.Provider<ContentRepository> contentRepositoryProvider;
    /**
     * Two of the five dependencies are themselves use cases rather than repositories, so building
     * this use case also obtains those through whatever their own providers do.
     */
    private final javax.inject.Provider<CheckIfLprRemindersShouldBeEnabledUseCase> checkIfLprRemindersShouldBeEnabledUseCaseProvider;
    private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

    public RetrieveActiveWhatsNewContentsUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider, javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider, javax.inject.Provider<ContentRepository> contentRepositoryProvider, javax.inject.Provider<CheckIfLprRemindersShouldBeEnabledUseCase> checkIfLprRemindersShouldBeEnabledUseCaseProvider, javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.checkIfLprRemindersShouldBeEnabledUseCaseProvider = checkIfLprRemindersShouldBeEnabledUseCaseProvider;
        this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    }

    @Override
    public Object get() {
        // Arguments are in the order the use case constructor declares: account, configuration,
        // content, the reminder check, then the feature check.
        return new RetrieveActiveWhatsNewContentsUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get(), contentRepositoryProvider.get(), checkIfLprRemindersShouldBeEnabledUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get());
    }
}
