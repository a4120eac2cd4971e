/*
 * Supplies SetUserPropertyAppLinkHandler. Its one input is the use case, so unlike the
 * navigation-based handlers it does not depend on the app-level step sources.
 */
package com.mitavik.account.di.modules;

import com.mitavik.account.ui.migration.applink.SetUserPropertyAppLinkHandler;
import com.mitavik.core.domain.usecases.account.SetIsEmployeePropertyUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Calls AccountModule.provideSetUserPropertyAppLinkHandler; each dependency is read from its provider on each get().
 */
public final class AccountModule_ProvideSetUserPropertyAppLinkHandlerFactory implements Provider {
  public final AccountModule module;

  public final javax.inject.Provider<SetIsEmployeePropertyUseCase> setIsEmployeePropertyUseCaseProvider;

  public AccountModule_ProvideSetUserPropertyAppLinkHandlerFactory(AccountModule module,
      javax.inject.Provider<SetIsEmployeePropertyUseCase> setIsEmployeePropertyUseCaseProvider) {
    this.module = module;
    this.setIsEmployeePropertyUseCaseProvider = setIsEmployeePropertyUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The use case is read afresh on every get(), and a new handler is built around it.
    SetUserPropertyAppLinkHandler instance = module.provideSetUserPropertyAppLinkHandler(setIsEmployeePropertyUseCaseProvider.get());
    // A null result becomes a NullPointerException rather than being returned.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
