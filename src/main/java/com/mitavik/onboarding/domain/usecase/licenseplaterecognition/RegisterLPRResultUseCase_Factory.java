/*
 * Creates a new RegisterLPRResultUseCase on each get() from an account repository and a vehicle
 * repository, keeping only the two providers between calls.
 */
package com.mitavik.onboarding.domain.usecase.licenseplaterecognition;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class RegisterLPRResultUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public RegisterLPRResultUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each provider is asked exactly once per call, account first, so two get() calls yield two
    // separate use case objects.
    return new RegisterLPRResultUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
