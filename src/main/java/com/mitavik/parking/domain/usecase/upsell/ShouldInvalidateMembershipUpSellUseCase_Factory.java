/*
 * Supplies ShouldInvalidateMembershipUpSellUseCase objects for dependency injection from an
 * account repository provider.
 */
package com.mitavik.parking.domain.usecase.upsell;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class ShouldInvalidateMembershipUpSellUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public ShouldInvalidateMembershipUpSellUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The account repository is requested on every call, and each call returns a new use case
    // rather than a cached one.
    return new ShouldInvalidateMembershipUpSellUseCase(accountRepositoryProvider.get());
  }
}
