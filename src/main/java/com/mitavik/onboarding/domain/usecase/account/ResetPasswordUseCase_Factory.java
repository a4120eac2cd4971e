/*
 * Assembles ResetPasswordUseCase, the widest dependency set among these factories. It takes
 * onboarding, configuration, account and vehicle repositories, the core invalidation, push-token
 * and active-account identify use cases, and a CoreRetrofit. The constructor stores the eight
 * providers without reading them. get resolves every one and passes the results positionally to a
 * new use case.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.VehicleRepository;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase;
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase;
import com.mitavik.core.network.CoreRetrofit;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class ResetPasswordUseCase_Factory implements Provider<ResetPasswordUseCase> {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  private final javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider;

  /**
   * This is the core account UpdatePushTokenUseCase, not the onboarding
   * NewRegistrationUpdatePushTokenUseCase used by NewRegistrationCreateAccountUseCase_Factory.
   */
  private final javax.inject.Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider;

  private final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;

  /**
   * Among these factories, only this one takes a dependency that is neither a repository nor a use
   * case.
   */
  private final javax.inject.Provider<CoreRetrofit> coreRetrofitProvider;

  /**
   * Any of the eight providers may be passed as null without complaint here. The failure shows up
   * only when get dereferences it.
   */
  public ResetPasswordUseCase_Factory(javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider,
      javax.inject.Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider,
      javax.inject.Provider<CoreRetrofit> coreRetrofitProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.invalidateResourcesUseCaseProvider = invalidateResourcesUseCaseProvider;
    this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
    this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
    this.coreRetrofitProvider = coreRetrofitProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Providers are asked left to right, onboarding first and CoreRetrofit last. If one throws,
    // the later providers are never queried and no use case is built. Every successful call
    // produces a new ResetPasswordUseCase.
    return new ResetPasswordUseCase(onBoardingRepositoryProvider.get(), configurationRepositoryProvider.get(), accountRepositoryProvider.get(), vehicleRepositoryProvider.get(), invalidateResourcesUseCaseProvider.get(), updatePushTokenUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), coreRetrofitProvider.get());
  }
}
