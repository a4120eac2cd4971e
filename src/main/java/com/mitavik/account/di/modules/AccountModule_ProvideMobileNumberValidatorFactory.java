/*
 * Supplies a fresh MobileNumberValidator on every get call. The stored module reference is not
 * used by get.
 */
package com.mitavik.account.di.modules;

import com.mitavik.core.domain.models.validation.MobileNumberValidator;

import dagger.internal.Provider;

public final class AccountModule_ProvideMobileNumberValidatorFactory implements Provider {
  public final AccountModule module;

  public AccountModule_ProvideMobileNumberValidatorFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new MobileNumberValidator();
  }
}
