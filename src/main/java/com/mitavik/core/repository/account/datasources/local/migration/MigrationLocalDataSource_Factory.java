/*
 * Builds a new MigrationLocalDataSource on each get() call, taking the Context from the injected
 * provider at that moment rather than at construction.
 */
package com.mitavik.core.repository.account.datasources.local.migration;

import android.content.Context;

import dagger.internal.Provider;

public final class MigrationLocalDataSource_Factory implements Provider {
  public final javax.inject.Provider<Context> contextProvider;

  public MigrationLocalDataSource_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new MigrationLocalDataSource(contextProvider.get());
  }
}
