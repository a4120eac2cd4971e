/*
 * Supplies ExternalSteps on each get call by taking a Context from contextProvider and passing it
 * to the module's provideExternalSteps.
 */
package com.mitavik.account.di.modules;

import android.content.Context;

import com.mitavik.account.ui.navigation.ExternalSteps;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccountModule_ProvideExternalStepsFactory implements Provider {
  public final AccountModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public AccountModule_ProvideExternalStepsFactory(AccountModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    ExternalSteps steps = module.provideExternalSteps(context);
    // A null result from the module throws here instead of being returned to the caller.
    Preconditions.checkNotNullFromProvides(steps);
    return steps;
  }
}
