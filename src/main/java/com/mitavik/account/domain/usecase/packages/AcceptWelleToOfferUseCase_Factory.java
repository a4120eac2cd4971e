/*
 * Creates an AcceptWelleToOfferUseCase per get() call, supplying the AccountRepository its
 * provider returns when asked. Construction merely records the provider.
 */
package com.mitavik.account.domain.usecase.packages;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptWelleToOfferUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public AcceptWelleToOfferUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The result is typed Object because Provider is implemented raw, so callers must cast it.
    return new AcceptWelleToOfferUseCase(accountRepositoryProvider.get());
  }
}
