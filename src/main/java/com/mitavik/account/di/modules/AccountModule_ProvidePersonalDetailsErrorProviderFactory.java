/*
 * Supplies PersonalDetailsErrorProvider by reading a Context and passing it to the module, which
 * builds a new instance on each get().
 */
package com.mitavik.account.di.modules;

import android.content.Context;
import com.mitavik.account.ui.personaldetails.PersonalDetailsErrorProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Calls AccountModule.providePersonalDetailsErrorProvider; each dependency is read from its provider on each get().
 */
public final class AccountModule_ProvidePersonalDetailsErrorProviderFactory implements Provider {
  public final AccountModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public AccountModule_ProvidePersonalDetailsErrorProviderFactory(AccountModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Whatever Context the provider returns goes straight into the new error provider.
    PersonalDetailsErrorProvider instance = module.providePersonalDetailsErrorProvider(contextProvider.get());
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
