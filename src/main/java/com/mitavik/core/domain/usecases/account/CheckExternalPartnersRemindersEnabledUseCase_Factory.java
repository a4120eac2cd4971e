/*
 * Returns a new CheckExternalPartnersRemindersEnabledUseCase from each get() call, built around
 * the AccountRepository that the kept provider supplies at that time.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class CheckExternalPartnersRemindersEnabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Only keeps the provider, so resolving the repository is put off until a use case is actually
   * requested through get().
   */
  public CheckExternalPartnersRemindersEnabledUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new CheckExternalPartnersRemindersEnabledUseCase(accountRepositoryProvider.get());
  }
}
