/*
 * Supplies GetUpSellInfoIfNeededUseCase objects for dependency injection, combining providers for
 * the reminders and memberships up-sell info lookups, the reminders up-sell feature check and the
 * general feature-enable check.
 */
package com.mitavik.parking.domain.usecase.upsell;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetUpSellInfoIfNeededUseCase_Factory implements Provider {
  private final javax.inject.Provider<GetRemindersUpSellInfoUseCase> getRemindersUpSellInfoUseCaseProvider;

  private final javax.inject.Provider<GetMembershipsUpSellInfoUseCase> getMembershipsUpSellInfoUseCaseProvider;

  private final javax.inject.Provider<IsParkingRemindersUpSellFeatureEnabledUseCase> isParkingRemindersUpSellFeatureEnabledUseCaseProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Only stores the four providers; nothing is requested from them until get() runs, so building
   * the factory builds no dependency.
   */
  public GetUpSellInfoIfNeededUseCase_Factory(
      javax.inject.Provider<GetRemindersUpSellInfoUseCase> getRemindersUpSellInfoUseCaseProvider,
      javax.inject.Provider<GetMembershipsUpSellInfoUseCase> getMembershipsUpSellInfoUseCaseProvider,
      javax.inject.Provider<IsParkingRemindersUpSellFeatureEnabledUseCase> isParkingRemindersUpSellFeatureEnabledUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.getRemindersUpSellInfoUseCaseProvider = getRemindersUpSellInfoUseCaseProvider;
    this.getMembershipsUpSellInfoUseCaseProvider = getMembershipsUpSellInfoUseCaseProvider;
    this.isParkingRemindersUpSellFeatureEnabledUseCaseProvider = isParkingRemindersUpSellFeatureEnabledUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call asks all four providers, left to right, and passes their values positionally to a
    // new use case, so this argument order must match the use case constructor's parameter order.
    return new GetUpSellInfoIfNeededUseCase(getRemindersUpSellInfoUseCaseProvider.get(), getMembershipsUpSellInfoUseCaseProvider.get(), isParkingRemindersUpSellFeatureEnabledUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
