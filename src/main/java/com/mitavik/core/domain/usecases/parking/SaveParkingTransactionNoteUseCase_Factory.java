/*
 * Creates a SaveParkingTransactionNoteUseCase from a parking repository provider and an account
 * repository provider. The providers are stored parking first, but the use case constructor takes
 * the account repository first, so get() resolves into locals and passes them swapped.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingRepository;

import dagger.internal.Provider;

public final class SaveParkingTransactionNoteUseCase_Factory implements Provider {
  private final javax.inject.Provider<ParkingRepository> parkingRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public SaveParkingTransactionNoteUseCase_Factory(
      javax.inject.Provider<ParkingRepository> parkingRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.parkingRepositoryProvider = parkingRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The parking repository is resolved before the account repository, even though the
    // constructor call below lists them the other way round.
    ParkingRepository parkingRepository = parkingRepositoryProvider.get();
    AccountRepository accountRepository = accountRepositoryProvider.get();
    return new SaveParkingTransactionNoteUseCase(accountRepository, parkingRepository);
  }
}
