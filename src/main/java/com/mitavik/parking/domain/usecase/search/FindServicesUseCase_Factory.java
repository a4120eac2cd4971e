/*
 * Supplies FindServicesUseCase instances from three providers: the service repository, the core
 * parking repository and the account repository, each kept in a final field.
 */
package com.mitavik.parking.domain.usecase.search;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingRepository;
import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class FindServicesUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  private final javax.inject.Provider<ParkingRepository> coreParkingRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The parameter order is service, parking, account, unlike the favorite factories, which put the
   * account repository first. Callers must follow this signature.
   */
  public FindServicesUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider,
      javax.inject.Provider<ParkingRepository> coreParkingRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.coreParkingRepositoryProvider = coreParkingRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FindServicesUseCase get() {
    // A new use case is built on each call, with the three providers read in the same order the
    // constructor accepted them.
    return new FindServicesUseCase(serviceRepositoryProvider.get(), coreParkingRepositoryProvider.get(), accountRepositoryProvider.get());
  }
}
