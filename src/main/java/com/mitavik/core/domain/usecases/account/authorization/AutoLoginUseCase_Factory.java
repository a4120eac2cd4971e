/*
 * Builds AutoLoginUseCase instances on demand from six injected providers. The constructor only
 * stores the providers, and nothing is resolved until get() runs. Each get() call then asks every
 * provider once, in the order of the use case's constructor parameters, and wires a new
 * AutoLoginUseCase to whatever those providers return at that moment.
 */
package com.mitavik.core.domain.usecases.account.authorization;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase;
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase;
import com.mitavik.core.network.CoreRetrofit;

import dagger.internal.Provider;

/**
 * Because this class implements the raw Provider type, get() is typed as Object and callers must
 * cast the result to AutoLoginUseCase.
 */
public final class AutoLoginUseCase_Factory implements Provider {
  private final javax.inject.Provider<RefreshTokenAndUpdateAccountUseCase> refreshTokenAndUpdateAccountUseCaseProvider;

  private final javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider;

  private final javax.inject.Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<CoreRetrofit> coreRetrofitProvider;

  /**
   * Only keeps references: no provider is called here and none is checked for null, so a null
   * provider fails with a NullPointerException later, inside get().
   */
  public AutoLoginUseCase_Factory(
      javax.inject.Provider<RefreshTokenAndUpdateAccountUseCase> refreshTokenAndUpdateAccountUseCaseProvider,
      javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider,
      javax.inject.Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<CoreRetrofit> coreRetrofitProvider) {
    this.refreshTokenAndUpdateAccountUseCaseProvider = refreshTokenAndUpdateAccountUseCaseProvider;
    this.invalidateResourcesUseCaseProvider = invalidateResourcesUseCaseProvider;
    this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coreRetrofitProvider = coreRetrofitProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates these six get() calls left to right, so every dependency is resolved before
    // the constructor runs; if any provider throws, no AutoLoginUseCase is created.
    return new AutoLoginUseCase(refreshTokenAndUpdateAccountUseCaseProvider.get(), invalidateResourcesUseCaseProvider.get(), updatePushTokenUseCaseProvider.get(), accountRepositoryProvider.get(), configurationRepositoryProvider.get(), coreRetrofitProvider.get());
  }
}
