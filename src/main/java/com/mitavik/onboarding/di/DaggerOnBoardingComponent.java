package com.mitavik.onboarding.di;

/**
 * Entry point of the generated OnBoardingComponent: {@link #builder()} hands out its builder.
 */
public final class DaggerOnBoardingComponent {
  private DaggerOnBoardingComponent() {
  }

  public static DaggerOnBoardingComponent$Builder builder() {
    return new DaggerOnBoardingComponent$Builder();
  }
}
