/*
 * Builds a FinalizeAllarenSessionUseCase each time get() is invoked, injecting whatever
 * AccountRepository the stored provider yields at that point.
 */
package com.mitavik.account.domain.usecase.payments;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinalizeAllarenSessionUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public FinalizeAllarenSessionUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    // Nothing is fetched yet; the provider is first called from get().
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new FinalizeAllarenSessionUseCase(accountRepositoryProvider.get());
  }
}
