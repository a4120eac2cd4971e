/*
 * Builds a BookingConfirmationViewModel from five held providers: analytics manager,
 * active-account lookup, coroutine context, feature-flag check and selected-plan lookup. The
 * constructor stores them in the same order it takes them, with no null checks. Each call to get
 * asks every provider once and passes the results, in that order, to a new view model.
 */
package com.mitavik.parking.ui.booking.confirmation;

import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager;

import dagger.internal.Provider;

public final class BookingConfirmationViewModel_Factory implements Provider {
  public final javax.inject.Provider<BookingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<GetActiveAccountUseCase> getActiveAccountUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Supplies the feature-flag use case, which is handed to the view model as the fourth argument,
   * not next to the other use cases.
   */
  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<GetSelectedPlanUseCase> getSelectedPlanUseCaseProvider;

  public BookingConfirmationViewModel_Factory(
      javax.inject.Provider<BookingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<GetActiveAccountUseCase> getActiveAccountUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<GetSelectedPlanUseCase> getSelectedPlanUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getActiveAccountUseCaseProvider = getActiveAccountUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.getSelectedPlanUseCaseProvider = getSelectedPlanUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being asked and no view model is built; a null provider fails here, not in the constructor.
    return new BookingConfirmationViewModel(analyticsManagerProvider.get(), getActiveAccountUseCaseProvider.get(), coroutineContextProvider.get(), isFeatureEnableUseCaseProvider.get(), getSelectedPlanUseCaseProvider.get());
  }
}
