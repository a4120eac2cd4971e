/*
 * Every get call creates a new VehicleManagementDynamicLinkHandler. The module field is set at
 * construction but get ignores it, so no module method is involved.
 */
package com.mitavik.account.di.modules;

import com.mitavik.account.ui.vehicles.VehicleManagementDynamicLinkHandler;

import dagger.internal.Provider;

public final class AccountModule_ProvideVehicleManagementDynamicLinkHandlerFactory implements Provider {
  public final AccountModule module;

  public AccountModule_ProvideVehicleManagementDynamicLinkHandlerFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new VehicleManagementDynamicLinkHandler();
  }
}
