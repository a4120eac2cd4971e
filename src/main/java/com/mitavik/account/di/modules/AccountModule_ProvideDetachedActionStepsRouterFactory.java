/*
 * Supplies a DetachedActionStepsRouter on each get call. It fetches a Context from its provider
 * and asks the module to create the router from it.
 */
package com.mitavik.account.di.modules;

import android.content.Context;

import com.mitavik.account.ui.navigation.DetachedActionStepsRouter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccountModule_ProvideDetachedActionStepsRouterFactory implements Provider {
  public final AccountModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public AccountModule_ProvideDetachedActionStepsRouterFactory(AccountModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    DetachedActionStepsRouter router = module.provideDetachedActionStepsRouter(context);
    // Throws at once if the module returned null, rather than handing null on to whoever asked for
    // the router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
