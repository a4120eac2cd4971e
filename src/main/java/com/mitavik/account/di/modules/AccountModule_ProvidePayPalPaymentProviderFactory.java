/*
 * Each get call returns a separate new PayPalPaymentProviderImpl. The module kept by the
 * constructor is not consulted.
 */
package com.mitavik.account.di.modules;

import com.mitavik.core.service.paypal.PayPalPaymentProviderImpl;

import dagger.internal.Provider;

public final class AccountModule_ProvidePayPalPaymentProviderFactory implements Provider {
  public final AccountModule module;

  public AccountModule_ProvidePayPalPaymentProviderFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new PayPalPaymentProviderImpl();
  }
}
