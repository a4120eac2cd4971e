/*
 * Creates a ConfirmParkingUpSellPrerequisiteViewModel for Dagger from five providers: the
 * membership and reminders up-sell checks, the two up-sell event-parameter use cases and the
 * parking analytics manager. The constructor just keeps the providers, so no dependency is
 * resolved until get() runs. Each get() call then resolves all five and builds a separate view
 * model instance.
 */
package com.mitavik.parking.ui.upsell.dialog;

import com.mitavik.core.domain.usecases.upsell.GetMembershipsUpSellEventParametersUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetDefaultUpSellEventParametersFromUpSellTypeUseCase;
import com.mitavik.parking.domain.usecase.upsell.IsConfirmParkingUpSellMembershipUseCase;
import com.mitavik.parking.domain.usecase.upsell.IsConfirmParkingUpSellRemindersUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class ConfirmParkingUpSellPrerequisiteViewModel_Factory implements Provider {
  public final javax.inject.Provider<IsConfirmParkingUpSellMembershipUseCase> isConfirmParkingUpSellMembershipUseCaseProvider;

  public final javax.inject.Provider<IsConfirmParkingUpSellRemindersUseCase> isConfirmParkingUpSellRemindersUseCaseProvider;

  public final javax.inject.Provider<GetDefaultUpSellEventParametersFromUpSellTypeUseCase> getDefaultUpSellEventParametersFromUpSellTypeUseCaseProvider;

  public final javax.inject.Provider<GetMembershipsUpSellEventParametersUseCase> getMembershipsUpSellEventParametersUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  /**
   * All five parameters are typed providers, so the compiler checks what each one yields. Nothing
   * is validated here, and a null provider only fails later when get() dereferences it.
   */
  public ConfirmParkingUpSellPrerequisiteViewModel_Factory(
      javax.inject.Provider<IsConfirmParkingUpSellMembershipUseCase> isConfirmParkingUpSellMembershipUseCaseProvider,
      javax.inject.Provider<IsConfirmParkingUpSellRemindersUseCase> isConfirmParkingUpSellRemindersUseCaseProvider,
      javax.inject.Provider<GetDefaultUpSellEventParametersFromUpSellTypeUseCase> getDefaultUpSellEventParametersFromUpSellTypeUseCaseProvider,
      javax.inject.Provider<GetMembershipsUpSellEventParametersUseCase> getMembershipsUpSellEventParametersUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider) {
    this.isConfirmParkingUpSellMembershipUseCaseProvider = isConfirmParkingUpSellMembershipUseCaseProvider;
    this.isConfirmParkingUpSellRemindersUseCaseProvider = isConfirmParkingUpSellRemindersUseCaseProvider;
    this.getDefaultUpSellEventParametersFromUpSellTypeUseCaseProvider = getDefaultUpSellEventParametersFromUpSellTypeUseCaseProvider;
    this.getMembershipsUpSellEventParametersUseCaseProvider = getMembershipsUpSellEventParametersUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the providers are queried in field order; if one
    // throws, the later ones are never asked and no view model is returned.
    return new ConfirmParkingUpSellPrerequisiteViewModel(isConfirmParkingUpSellMembershipUseCaseProvider.get(), isConfirmParkingUpSellRemindersUseCaseProvider.get(), getDefaultUpSellEventParametersFromUpSellTypeUseCaseProvider.get(), getMembershipsUpSellEventParametersUseCaseProvider.get(), parkingAnalyticsManagerProvider.get());
  }
}
