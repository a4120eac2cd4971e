/*
 * Produces an EnableExternalPartnersRemindersUseCase each time get() runs, built around the
 * AccountRepository that the kept provider yields.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class EnableExternalPartnersRemindersUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Takes the repository provider rather than a repository, so resolving it waits until a use case
   * is actually asked for.
   */
  public EnableExternalPartnersRemindersUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new EnableExternalPartnersRemindersUseCase(accountRepositoryProvider.get());
  }
}
