/*
 * Returns a new UtilitiesDynamicLinkHandler from every get call. The module passed to the
 * constructor is kept but not read by get.
 */
package com.mitavik.account.di.modules;

import com.mitavik.account.ui.utilities.UtilitiesDynamicLinkHandler;

import dagger.internal.Provider;

public final class AccountModule_ProvideUtilitiesDynamicLinkHandlerFactory implements Provider {
  public final AccountModule module;

  public AccountModule_ProvideUtilitiesDynamicLinkHandlerFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new UtilitiesDynamicLinkHandler();
  }
}
