/*
 * Collects an optional activity module and a required core component, then builds the activity
 * component from them; build() supplies a default module but rejects a missing core component.
 */
package com.mitavik.activity.di;

import com.mitavik.activity.di.modules.ActivityModule;
import com.mitavik.core.di.CoreComponent;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent$Builder {
  public ActivityModule activityModule;

  public CoreComponent coreComponent;

  public final DaggerActivityComponent$Builder activityModule(ActivityModule activityModule) {
    this.activityModule = Preconditions.checkNotNull(activityModule);
    return this;
  }

  public final DaggerActivityComponent$Builder coreComponent(CoreComponent coreComponent) {
    this.coreComponent = Preconditions.checkNotNull(coreComponent);
    return this;
  }

  public final ActivityComponent build() {
    // Both setters reject null through checkNotNull, so a null here means the module setter was
    // never called.
    if (activityModule == null) {
      this.activityModule = new ActivityModule();
    }
    Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
    return new DaggerActivityComponent$ActivityComponentImpl(activityModule, coreComponent);
  }
}
