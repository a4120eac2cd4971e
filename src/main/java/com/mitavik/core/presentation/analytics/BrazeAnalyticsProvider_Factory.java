/*
 * Dagger factory that builds a BrazeAnalyticsProvider from an Android Context, the Braze-enabled
 * check, the push-token use case and the configuration repository. The constructor only stores the
 * four providers, and nothing is resolved until get() is called.
 */
package com.mitavik.core.presentation.analytics;

import android.content.Context;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.account.GetPushTokenUseCase;
import com.mitavik.core.domain.usecases.account.IsBrazeEnabledUseCase;

import dagger.internal.Provider;

public final class BrazeAnalyticsProvider_Factory implements Provider {
  /**
   * The Context provider is resolved on every get() call and is not cached here.
   */
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<IsBrazeEnabledUseCase> isBrazeEnabledUseCaseProvider;

  public final javax.inject.Provider<GetPushTokenUseCase> getPushTokenUseCaseProvider;

  public final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public BrazeAnalyticsProvider_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IsBrazeEnabledUseCase> isBrazeEnabledUseCaseProvider,
      javax.inject.Provider<GetPushTokenUseCase> getPushTokenUseCaseProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.isBrazeEnabledUseCaseProvider = isBrazeEnabledUseCaseProvider;
    this.getPushTokenUseCaseProvider = getPushTokenUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // All four providers are resolved eagerly, in the order the constructor's parameters declare,
    // and a new BrazeAnalyticsProvider is created on each call.
    return new BrazeAnalyticsProvider(contextProvider.get(), isBrazeEnabledUseCaseProvider.get(), getPushTokenUseCaseProvider.get(), configurationRepositoryProvider.get());
  }
}
