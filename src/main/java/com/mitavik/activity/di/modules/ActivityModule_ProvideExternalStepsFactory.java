/*
 * Lets Dagger obtain ExternalSteps from ActivityModule, fetching a Context on each get() and
 * handing it to the module's provider method.
 */
package com.mitavik.activity.di.modules;

import android.content.Context;

import com.mitavik.activity.ui.navigation.ExternalSteps;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityModule_ProvideExternalStepsFactory implements Provider {
  public final ActivityModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public ActivityModule_ProvideExternalStepsFactory(ActivityModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    ExternalSteps steps = module.provideExternalSteps(contextProvider.get());
    // A null return from the module is turned into a NullPointerException here instead of being
    // injected.
    Preconditions.checkNotNullFromProvides(steps);
    return steps;
  }
}
