/*
 * Builds a GetOrderedUserIdentificationAccessMediasUseCase whenever get() runs, passing in the
 * AccountRepository that the stored provider yields at that moment.
 */
package com.mitavik.account.domain.usecase.utilities;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetOrderedUserIdentificationAccessMediasUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetOrderedUserIdentificationAccessMediasUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository is read from the provider at build time, not at factory construction, so the
    // factory can exist before the repository is ready.
    return new GetOrderedUserIdentificationAccessMediasUseCase(accountRepositoryProvider.get());
  }
}
