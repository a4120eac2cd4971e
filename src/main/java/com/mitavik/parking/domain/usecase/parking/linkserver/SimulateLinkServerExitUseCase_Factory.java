/*
 * Supplies SimulateLinkServerExitUseCase instances by combining account, configuration and parking
 * action repository providers. These are captured once in the constructor and never reassigned,
 * because the fields are final.
 */
package com.mitavik.parking.domain.usecase.parking.linkserver;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;

import dagger.internal.Provider;

public final class SimulateLinkServerExitUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  /**
   * Stores the three providers as given, without checking them. A null provider therefore fails
   * only later, when get dereferences it.
   */
  public SimulateLinkServerExitUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
  }

  @Override
  public SimulateLinkServerExitUseCase get() {
    // Each call creates a separate use case, asking each provider for its current value in the
    // order account, configuration, parking action.
    return new SimulateLinkServerExitUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get(), parkingActionRepositoryProvider.get());
  }
}
