/*
 * Supplies MigrationPhoneInputViewModel instances built from six providers: a coroutine context
 * provider, the user profile, phone validation, phone update with verification-code request,
 * available country prefixes and migration analytics. Construction only stores the providers, and
 * get() resolves all six and passes them in constructor order.
 */
package com.mitavik.account.ui.migration.phoneinput;

import com.mitavik.account.domain.usecase.migration.PhoneValidatorUseCase;
import com.mitavik.account.domain.usecase.migration.UpdatePhoneAndRequestVerificationCodeUseCase;
import com.mitavik.account.domain.usecase.profile.GetUserProfileUseCase;
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase;
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MigrationPhoneInputViewModel_Factory implements Provider {
  public final javax.inject.Provider<CoroutineContextProvider> contextProvider;

  public final javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public final javax.inject.Provider<PhoneValidatorUseCase> phoneValidatorUseCaseProvider;

  public final javax.inject.Provider<UpdatePhoneAndRequestVerificationCodeUseCase> updatePhoneAndRequestVerificationCodeUseCaseProvider;

  public final javax.inject.Provider<GetAvailableCountriesPrefixesUseCase> getAvailableCountriesPrefixesUseCaseProvider;

  public final javax.inject.Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider;

  // The arguments are assigned directly to the matching final fields, so replacing a dependency
  // later requires a new factory. A null argument is not rejected here.
  public MigrationPhoneInputViewModel_Factory(javax.inject.Provider<CoroutineContextProvider> contextProvider,
      javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      javax.inject.Provider<PhoneValidatorUseCase> phoneValidatorUseCaseProvider,
      javax.inject.Provider<UpdatePhoneAndRequestVerificationCodeUseCase> updatePhoneAndRequestVerificationCodeUseCaseProvider,
      javax.inject.Provider<GetAvailableCountriesPrefixesUseCase> getAvailableCountriesPrefixesUseCaseProvider,
      javax.inject.Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.phoneValidatorUseCaseProvider = phoneValidatorUseCaseProvider;
    this.updatePhoneAndRequestVerificationCodeUseCaseProvider = updatePhoneAndRequestVerificationCodeUseCaseProvider;
    this.getAvailableCountriesPrefixesUseCaseProvider = getAvailableCountriesPrefixesUseCaseProvider;
    this.migrationAnalyticsManagerProvider = migrationAnalyticsManagerProvider;
  }

  // Returns a freshly constructed view model on each call, typed as Object because the implemented
  // Provider is raw, so callers must cast the result.
  @Override
  public final Object get() {
    // Providers are resolved left to right, context first. Any exception thrown while resolving
    // one propagates and prevents construction.
    return new MigrationPhoneInputViewModel(contextProvider.get(), getUserProfileUseCaseProvider.get(), phoneValidatorUseCaseProvider.get(), updatePhoneAndRequestVerificationCodeUseCaseProvider.get(), getAvailableCountriesPrefixesUseCaseProvider.get(), migrationAnalyticsManagerProvider.get());
  }
}
