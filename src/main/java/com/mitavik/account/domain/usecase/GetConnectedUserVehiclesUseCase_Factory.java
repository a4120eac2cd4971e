/*
 * Creates a new GetConnectedUserVehiclesUseCase for each get call. It is built on the
 * AccountRepository obtained from the stored provider during that same call.
 */
package com.mitavik.account.domain.usecase;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetConnectedUserVehiclesUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetConnectedUserVehiclesUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetConnectedUserVehiclesUseCase(accountRepositoryProvider.get());
  }
}
