/*
 * Creates a SetEndTimeViewModel for Dagger from three providers: the check for whether
 * set-end-time onboarding is required, the step that records it was shown, and the parking
 * analytics manager. Each get() call resolves them in that order for a new view model.
 */
package com.mitavik.parking.ui.upsell.dialog.setendtime;

import com.mitavik.parking.domain.usecase.upsell.IsSetEndTimeOnboardingRequiredUseCase;
import com.mitavik.parking.domain.usecase.upsell.IsSetEndTimeOnboardingRequiredUseCase_Factory;
import com.mitavik.parking.domain.usecase.upsell.SaveSetEndTimeOnboardingShownUseCase;
import com.mitavik.parking.domain.usecase.upsell.SaveSetEndTimeOnboardingShownUseCase_Factory;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class SetEndTimeViewModel_Factory implements Provider {
  public final javax.inject.Provider<IsSetEndTimeOnboardingRequiredUseCase> isSetEndTimeOnboardingRequiredUseCaseProvider;

  public final javax.inject.Provider<SaveSetEndTimeOnboardingShownUseCase> saveSetEndTimeOnboardingShownUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public SetEndTimeViewModel_Factory(
      IsSetEndTimeOnboardingRequiredUseCase_Factory isSetEndTimeOnboardingRequiredUseCaseProvider,
      SaveSetEndTimeOnboardingShownUseCase_Factory saveSetEndTimeOnboardingShownUseCaseProvider,
      javax.inject.Provider parkingAnalyticsManagerProvider) {
    // Both use-case factories arrive as concrete types and are cast through raw Provider into
    // typed fields; either cast throws ClassCastException at construction if the object is not a
    // javax.inject.Provider.
    this.isSetEndTimeOnboardingRequiredUseCaseProvider = (javax.inject.Provider<IsSetEndTimeOnboardingRequiredUseCase>) (javax.inject.Provider) isSetEndTimeOnboardingRequiredUseCaseProvider;
    this.saveSetEndTimeOnboardingShownUseCaseProvider = (javax.inject.Provider<SaveSetEndTimeOnboardingShownUseCase>) (javax.inject.Provider) saveSetEndTimeOnboardingShownUseCaseProvider;
    // Taken as a raw Provider, so a wrongly typed result surfaces only as a ClassCastException
    // inside get().
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    return new SetEndTimeViewModel(isSetEndTimeOnboardingRequiredUseCaseProvider.get(), saveSetEndTimeOnboardingShownUseCaseProvider.get(), parkingAnalyticsManagerProvider.get());
  }
}
