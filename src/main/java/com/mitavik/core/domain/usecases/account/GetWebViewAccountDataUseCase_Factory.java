/*
 * Builds a GetWebViewAccountDataUseCase from Android Resources, the account and configuration
 * repositories and two culture use cases. The constructor keeps one provider per dependency, and
 * each get() resolves all five in order and creates a new use case, so nothing is shared between
 * calls. The culture-info dependency is passed in as its concrete factory class and stored behind
 * the generic Provider type.
 */
package com.mitavik.core.domain.usecases.account;

import android.content.res.Resources;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.configuration.GetAccountCultureInfoUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAccountCultureInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;

import dagger.internal.Provider;

public final class GetWebViewAccountDataUseCase_Factory
    implements Provider {
  private final javax.inject.Provider<Resources> resourcesProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider;

  private final javax.inject.Provider<GetAccountCultureInfoUseCase> getAccountCultureInfoUseCaseProvider;

  public GetWebViewAccountDataUseCase_Factory(
      javax.inject.Provider<Resources> resourcesProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider,
      GetAccountCultureInfoUseCase_Factory getAccountCultureInfoUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getAccountUiCultureUseCaseProvider = getAccountUiCultureUseCaseProvider;
    // The cast through the raw Provider type stores the concrete factory as a typed provider. The
    // compiler does not check its element type, so get() relies on it producing a
    // GetAccountCultureInfoUseCase.
    this.getAccountCultureInfoUseCaseProvider =
        (javax.inject.Provider<GetAccountCultureInfoUseCase>) (javax.inject.Provider) getAccountCultureInfoUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Following argument order, Resources are resolved first and culture info last. A throwing
    // provider stops the build before the later ones are asked.
    return new GetWebViewAccountDataUseCase(
        resourcesProvider.get(),
        accountRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        getAccountUiCultureUseCaseProvider.get(),
        getAccountCultureInfoUseCaseProvider.get());
  }
}
