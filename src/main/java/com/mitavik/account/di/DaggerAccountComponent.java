package com.mitavik.account.di;

/**
 * Entry point of the generated AccountComponent: {@link #builder()} hands out its builder.
 */
public final class DaggerAccountComponent {
  private DaggerAccountComponent() {
  }

  public static DaggerAccountComponent$Builder builder() {
    return new DaggerAccountComponent$Builder();
  }
}
