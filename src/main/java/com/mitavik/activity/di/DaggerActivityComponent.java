package com.mitavik.activity.di;

/**
 * Entry point of the generated ActivityComponent: {@link #builder()} hands out its builder.
 */
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  public static DaggerActivityComponent$Builder builder() {
    return new DaggerActivityComponent$Builder();
  }
}
