/*
 * Builds ScheduleSendingUserMetricsToAnalyticsProviderUseCase instances for dependency injection
 * from a stored UserMetricsService provider.
 */
package com.mitavik.parking.domain.usecase.search;

import com.mitavik.parking.domain.service.UserMetricsService;

import dagger.internal.Provider;

public final class ScheduleSendingUserMetricsToAnalyticsProviderUseCase_Factory implements Provider {
  private javax.inject.Provider<UserMetricsService> userMetricsServiceProvider;

  public ScheduleSendingUserMetricsToAnalyticsProviderUseCase_Factory(
      javax.inject.Provider<UserMetricsService> userMetricsServiceProvider) {
    this.userMetricsServiceProvider = userMetricsServiceProvider;
  }

  @Override
  public final Object get() {
    // The service is fetched from its provider on each call, and a new use case wraps it every
    // time.
    return new ScheduleSendingUserMetricsToAnalyticsProviderUseCase(userMetricsServiceProvider.get());
  }
}
