/*
 * Builds a DeactivateMembershipUseCase whenever get() is called, handing it the AccountRepository
 * obtained from the provider at that moment.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class DeactivateMembershipUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The provider is held, not invoked, until get() is first called.
   */
  public DeactivateMembershipUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new DeactivateMembershipUseCase(accountRepositoryProvider.get());
  }
}
