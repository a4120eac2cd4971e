/*
 * Builds a PersonalDetailsViewModel on demand from ten injected providers. The constructor only
 * stores each javax.inject.Provider in a final field, and nothing is resolved until get() runs.
 * get() asks every provider for one value and hands the ten results to the view model constructor.
 * Every get() call creates a new view model, so the factory keeps no view model state of its own
 * and can be called repeatedly.
 */
package com.mitavik.account.ui.personaldetails;

import com.mitavik.account.domain.usecase.profile.GetUserProfileUseCase;
import com.mitavik.account.domain.usecase.profile.LocalUserDetailsValidationUseCase;
import com.mitavik.account.domain.usecase.profile.UpdateUserProfileUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase;
import com.mitavik.core.domain.usecases.account.UpdateAccountUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.migration.IsMigrationCompletedUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Implements the raw dagger Provider type, so get() is declared to return Object and callers must
 * cast the result to PersonalDetailsViewModel before using it.
 */
public final class PersonalDetailsViewModel_Factory implements Provider {
    /**
     * Each field holds one dependency source for the view model. Being public and final, the
     * fields are readable from outside but cannot be replaced after construction.
     */
    public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;
    public final javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;
    public final javax.inject.Provider<LocalUserDetailsValidationUseCase> localUserDetailsValidationUseCaseProvider;
    public final javax.inject.Provider<GetActiveAccountUseCase> getActiveAccountUseCaseProvider;
    public final javax.inject.Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;
    public final javax.inject.Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;
    public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;
    public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;
    public final javax.inject.Provider<IsMigrationCompletedUseCase> isMigrationCompletedUseCaseProvider;
    public final javax.inject.Provider<GetAvailableCountriesPrefixesUseCase> getAvailableCountriesPrefixesUseCaseProvider;

    /**
     * Every parameter has a distinct element type, so passing them in the wrong order does not
     * compile. No argument is checked for null: a null provider is stored as is and only surfaces
     * as a NullPointerException when get() calls it.
     */
    public PersonalDetailsViewModel_Factory(javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
            javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
            javax.inject.Provider<LocalUserDetailsValidationUseCase> localUserDetailsValidationUseCaseProvider,
            javax.inject.Provider<GetActiveAccountUseCase> getActiveAccountUseCaseProvider,
            javax.inject.Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
            javax.inject.Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
            javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
            javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
            javax.inject.Provider<IsMigrationCompletedUseCase> isMigrationCompletedUseCaseProvider,
            javax.inject.Provider<GetAvailableCountriesPrefixesUseCase> getAvailableCountriesPrefixesUseCaseProvider) {
        this.coroutineContextProvider = coroutineContextProvider;
        this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
        this.localUserDetailsValidationUseCaseProvider = localUserDetailsValidationUseCaseProvider;
        this.getActiveAccountUseCaseProvider = getActiveAccountUseCaseProvider;
        this.updateUserProfileUseCaseProvider = updateUserProfileUseCaseProvider;
        this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
        this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
        this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
        this.isMigrationCompletedUseCaseProvider = isMigrationCompletedUseCaseProvider;
        this.getAvailableCountriesPrefixesUseCaseProvider = getAvailableCountriesPrefixesUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so the providers are queried in field order,
        // coroutine context first. If the fourth provider throws, for example, the remaining six
        // are never queried and no view model is built. Whether each dependency is fresh or shared
        // across calls is up to the provider, not this factory.
        return new PersonalDetailsViewModel(coroutineContextProvider.get(), getUserProfileUseCaseProvider.get(), localUserDetailsValidationUseCaseProvider.get(), getActiveAccountUseCaseProvider.get(), updateUserProfileUseCaseProvider.get(), updateAccountUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), isMigrationCompletedUseCaseProvider.get(), getAvailableCountriesPrefixesUseCaseProvider.get());
    }
}
