/*
 * Supplies GetDefaultUpSellEventParametersFromUpSellTypeUseCase objects for dependency injection
 * by holding providers for the membership and reminders confirm-parking up-sell checks.
 */
package com.mitavik.parking.domain.usecase.upsell;

import dagger.internal.Provider;

public final class GetDefaultUpSellEventParametersFromUpSellTypeUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsConfirmParkingUpSellMembershipUseCase> isConfirmParkingUpSellMembershipUseCaseProvider;

  private final javax.inject.Provider<IsConfirmParkingUpSellRemindersUseCase> isConfirmParkingUpSellRemindersUseCaseProvider;

  public GetDefaultUpSellEventParametersFromUpSellTypeUseCase_Factory(
      javax.inject.Provider<IsConfirmParkingUpSellMembershipUseCase> isConfirmParkingUpSellMembershipUseCaseProvider,
      javax.inject.Provider<IsConfirmParkingUpSellRemindersUseCase> isConfirmParkingUpSellRemindersUseCaseProvider) {
    this.isConfirmParkingUpSellMembershipUseCaseProvider = isConfirmParkingUpSellMembershipUseCaseProvider;
    this.isConfirmParkingUpSellRemindersUseCaseProvider = isConfirmParkingUpSellRemindersUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call asks both providers for a value, membership first and then reminders, and passes
    // them in that order to a new use case, so no use case object is shared between calls.
    return new GetDefaultUpSellEventParametersFromUpSellTypeUseCase(isConfirmParkingUpSellMembershipUseCaseProvider.get(), isConfirmParkingUpSellRemindersUseCaseProvider.get());
  }
}
