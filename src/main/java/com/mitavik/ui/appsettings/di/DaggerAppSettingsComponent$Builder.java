/*
 * Collects the required CoreComponent and builds the settings component from it; the setter
 * rejects null at once, and build() throws if the setter was never called.
 */
package com.mitavik.ui.appsettings.di;

import com.mitavik.core.di.CoreComponent;

import dagger.internal.Preconditions;

public final class DaggerAppSettingsComponent$Builder {
  public CoreComponent coreComponent;

  public final DaggerAppSettingsComponent$Builder coreComponent(CoreComponent coreComponent) {
    this.coreComponent = Preconditions.checkNotNull(coreComponent);
    return this;
  }

  public final AppSettingsComponent build() {
    Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
    return new DaggerAppSettingsComponent$AppSettingsComponentImpl(coreComponent);
  }
}
