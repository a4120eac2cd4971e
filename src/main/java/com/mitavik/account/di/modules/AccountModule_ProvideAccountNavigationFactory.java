/*
 * Supplies AccountNavigation by reading ExternalSteps and DetachedActionStepsRouter and handing
 * them to the module. The result goes out as Object through the raw Provider.
 */
package com.mitavik.account.di.modules;

import com.mitavik.account.ui.navigation.AccountNavigation;
import com.mitavik.account.ui.navigation.DetachedActionStepsRouter;
import com.mitavik.account.ui.navigation.ExternalSteps;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Calls AccountModule.provideAccountNavigation; each dependency is read from its provider on each get().
 */
public final class AccountModule_ProvideAccountNavigationFactory implements Provider {
  public final AccountModule module;

  public final javax.inject.Provider<ExternalSteps> externalStepsProvider;

  public final javax.inject.Provider<DetachedActionStepsRouter> detachedActionStepsRouterProvider;

  public AccountModule_ProvideAccountNavigationFactory(AccountModule module,
      javax.inject.Provider<ExternalSteps> externalStepsProvider,
      javax.inject.Provider<DetachedActionStepsRouter> detachedActionStepsRouterProvider) {
    this.module = module;
    this.externalStepsProvider = externalStepsProvider;
    this.detachedActionStepsRouterProvider = detachedActionStepsRouterProvider;
  }

  @Override
  public final Object get() {
    // ExternalSteps is read before the router, so when both fail only the ExternalSteps error is
    // seen. Either failure stops the module method from running at all.
    AccountNavigation instance = module.provideAccountNavigation(externalStepsProvider.get(), detachedActionStepsRouterProvider.get());
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
