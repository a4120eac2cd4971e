/*
 * Supplies a GetParkingActionByVehicleUseCase built from the account repository and the parking
 * action repository. The two provider fields are not final. get() reads whatever they hold at the
 * moment of the call.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;

import dagger.internal.Provider;

public final class GetParkingActionByVehicleUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  public GetParkingActionByVehicleUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider, javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Both providers are resolved at call time, so each returned use case holds whatever instances
    // the bound providers hand out then.
    return new GetParkingActionByVehicleUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get());
  }
}
