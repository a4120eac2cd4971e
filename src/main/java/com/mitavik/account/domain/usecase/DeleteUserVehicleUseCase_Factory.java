/*
 * Builds a new DeleteUserVehicleUseCase on every get call, passing it the AccountRepository that
 * accountRepositoryProvider returns at that moment. Nothing is cached here.
 */
package com.mitavik.account.domain.usecase;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class DeleteUserVehicleUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public DeleteUserVehicleUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new DeleteUserVehicleUseCase(accountRepositoryProvider.get());
  }
}
