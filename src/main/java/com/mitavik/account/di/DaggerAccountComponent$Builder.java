/*
 * Collects a module and a core component, then build creates the account component from them. Each
 * setter rejects null and returns the builder so calls can be chained.
 */
package com.mitavik.account.di;

import com.mitavik.account.di.modules.AccountModule;
import com.mitavik.core.di.CoreComponent;

import dagger.internal.Preconditions;

public final class DaggerAccountComponent$Builder {
    public AccountModule accountModule;

    public CoreComponent coreComponent;

    public final DaggerAccountComponent$Builder accountModule(AccountModule accountModule) {
        this.accountModule = Preconditions.checkNotNull(accountModule);
        return this;
    }

    public final DaggerAccountComponent$Builder coreComponent(CoreComponent coreComponent) {
        this.coreComponent = Preconditions.checkNotNull(coreComponent);
        return this;
    }

    public final AccountComponent build() {
      // A missing module is replaced with a new AccountModule. coreComponent has no default, so
      // build fails if it was never set.
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerAccountComponent$AccountComponentImpl(accountModule, coreComponent);
    }
}
