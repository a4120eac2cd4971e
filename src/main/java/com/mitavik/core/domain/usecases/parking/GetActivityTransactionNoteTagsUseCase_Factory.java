/*
 * Creates a GetActivityTransactionNoteTagsUseCase from a parking repository provider and an
 * account repository provider. The fields and the factory constructor list the parking repository
 * first, but the use case constructor takes the account repository first. get() bridges the two
 * orders through local variables.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingRepository;

import dagger.internal.Provider;

public final class GetActivityTransactionNoteTagsUseCase_Factory implements Provider {
  private final javax.inject.Provider<ParkingRepository> parkingRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetActivityTransactionNoteTagsUseCase_Factory(
      javax.inject.Provider<ParkingRepository> parkingRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.parkingRepositoryProvider = parkingRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The locals fix the resolution order (parking, then account) independently of the use case
    // constructor, which takes the two values in reverse order.
    ParkingRepository parkingRepository = parkingRepositoryProvider.get();
    AccountRepository accountRepository = accountRepositoryProvider.get();
    return new GetActivityTransactionNoteTagsUseCase(accountRepository, parkingRepository);
  }
}
