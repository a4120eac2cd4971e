/*
 * Creates a RetrieveActiveParkingActionFlowUseCase from account repository and parking action
 * repository providers. The fields are assignable and are read only when get() is called. Each
 * call resolves both providers again and constructs a new use case.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;

import dagger.internal.Provider;

public final class RetrieveActiveParkingActionFlowUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  public RetrieveActiveParkingActionFlowUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The account repository is passed before the parking action repository, matching the order in
    // which the fields were filled.
    return new RetrieveActiveParkingActionFlowUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get());
  }
}
