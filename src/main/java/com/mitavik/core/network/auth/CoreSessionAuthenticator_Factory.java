/*
 * Dagger factory that keeps one provider per dependency of CoreSessionAuthenticator and assembles
 * a new authenticator on each get() call. Seven of the dependencies are handed over as Lazy
 * wrappers built by DoubleCheck.lazy, so none of those objects is looked up while the
 * authenticator is being constructed. Each wrapper calls its provider at most once, when the
 * authenticator first asks for the value, and then caches the result. ParkingAppHandler is the
 * only dependency resolved eagerly. The constructor only stores the providers and calls none of
 * them, so building the factory resolves nothing.
 */
package com.mitavik.core.network.auth;

import com.mitavik.core.di.ParkingAppHandler;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase;
import com.mitavik.core.domain.usecases.account.LogoutUseCase;
import com.mitavik.core.domain.usecases.account.authorization.RefreshTokenAndUpdateAccountUseCase;
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.onboarding.GetOnBoardingAuthenticationTokenUseCase;
import com.mitavik.core.repository.onboarding.RefreshAndUpdateOnBoardingAuthenticationTokenUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Implements the raw dagger.internal.Provider, which is why get() is declared to return Object.
 */
public final class CoreSessionAuthenticator_Factory implements Provider {
  /**
   * Each field is read only in get() and is never reassigned after construction.
   */
  public final javax.inject.Provider<RefreshTokenAndUpdateAccountUseCase> refreshTokenUseCaseProvider;

  public final javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> getActiveAccountUseCaseProvider;

  public final javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider;

  public final javax.inject.Provider<UpdateGuestModeUserPropertiesUseCase> updateGuestModeUserPropertiesUseCaseProvider;

  public final javax.inject.Provider<GetOnBoardingAuthenticationTokenUseCase> getOnBoardingTokenUseCaseProvider;

  public final javax.inject.Provider<RefreshAndUpdateOnBoardingAuthenticationTokenUseCase> refreshOnBoardingTokenUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<ParkingAppHandler> parkingAppHandlerProvider;

  public CoreSessionAuthenticator_Factory(
      javax.inject.Provider<RefreshTokenAndUpdateAccountUseCase> refreshTokenUseCaseProvider,
      javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> getActiveAccountUseCaseProvider,
      javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider,
      javax.inject.Provider<UpdateGuestModeUserPropertiesUseCase> updateGuestModeUserPropertiesUseCaseProvider,
      javax.inject.Provider<GetOnBoardingAuthenticationTokenUseCase> getOnBoardingTokenUseCaseProvider,
      javax.inject.Provider<RefreshAndUpdateOnBoardingAuthenticationTokenUseCase> refreshOnBoardingTokenUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<ParkingAppHandler> parkingAppHandlerProvider) {
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.getActiveAccountUseCaseProvider = getActiveAccountUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.updateGuestModeUserPropertiesUseCaseProvider = updateGuestModeUserPropertiesUseCaseProvider;
    this.getOnBoardingTokenUseCaseProvider = getOnBoardingTokenUseCaseProvider;
    this.refreshOnBoardingTokenUseCaseProvider = refreshOnBoardingTokenUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.parkingAppHandlerProvider = parkingAppHandlerProvider;
  }

  @Override
  public final Object get() {
    // The arguments must stay in the order CoreSessionAuthenticator's constructor expects. New
    // Lazy wrappers are made on every call, so cached values are shared only within one
    // authenticator and not across instances. parkingAppHandlerProvider.get() runs immediately, so
    // a failure in it surfaces here rather than later.
    return new CoreSessionAuthenticator(DoubleCheck.lazy(refreshTokenUseCaseProvider), DoubleCheck.lazy(getActiveAccountUseCaseProvider), DoubleCheck.lazy(logoutUseCaseProvider), DoubleCheck.lazy(updateGuestModeUserPropertiesUseCaseProvider), DoubleCheck.lazy(getOnBoardingTokenUseCaseProvider), DoubleCheck.lazy(refreshOnBoardingTokenUseCaseProvider), DoubleCheck.lazy(isFeatureEnableUseCaseProvider), parkingAppHandlerProvider.get());
  }
}
