/*
 * Produces a GetRoamingBannerDataUseCase on each get() call. It combines a configuration
 * repository with the active-account-with-profile use case that comes from that use case's own
 * factory.
 */
package com.mitavik.parking.domain.usecase.map;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase_Factory;

import dagger.internal.Provider;

public final class GetRoamingBannerDataUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> getActiveAccountUseCaseProvider;

  /**
   * The first parameter is a raw Provider, so its element type is not checked at compile time. The
   * second must be the concrete GetActiveAccountWithUserProfileUseCase_Factory, which is stored
   * through its Provider type.
   */
  public GetRoamingBannerDataUseCase_Factory(
      javax.inject.Provider configurationRepositoryProvider,
      GetActiveAccountWithUserProfileUseCase_Factory getActiveAccountUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getActiveAccountUseCaseProvider = getActiveAccountUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Both providers are asked again on every call. The account use case is whatever that
    // factory's get() returns at this moment.
    return new GetRoamingBannerDataUseCase(configurationRepositoryProvider.get(), getActiveAccountUseCaseProvider.get());
  }
}
