package com.mitavik.ui.appsettings.di;

/**
 * Entry point of the generated AppSettingsComponent: {@link #builder()} hands out its builder.
 */
public final class DaggerAppSettingsComponent {
  private DaggerAppSettingsComponent() {
  }

  public static DaggerAppSettingsComponent$Builder builder() {
    return new DaggerAppSettingsComponent$Builder();
  }
}
