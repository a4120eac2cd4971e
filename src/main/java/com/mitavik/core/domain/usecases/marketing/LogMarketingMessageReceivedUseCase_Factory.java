/*
 * Supplies LogMarketingMessageReceivedUseCase instances by pairing a marketing repository with an
 * audit log entry use case. Both come from providers stored at construction and are resolved again
 * inside each get().
 */
package com.mitavik.core.domain.usecases.marketing;

import com.mitavik.core.domain.repository.MarketingRepository;

import dagger.internal.Provider;

public final class LogMarketingMessageReceivedUseCase_Factory implements Provider {
  private final javax.inject.Provider<MarketingRepository> marketingRepositoryProvider;

  private final javax.inject.Provider<BuildBaseNotificationActionAuditLogEntryUseCase> buildBaseNotificationActionAuditLogEntryUseCaseProvider;

  public LogMarketingMessageReceivedUseCase_Factory(
      Provider marketingRepositoryProvider,
      BuildBaseNotificationActionAuditLogEntryUseCase_Factory buildBaseNotificationActionAuditLogEntryUseCaseProvider) {
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.buildBaseNotificationActionAuditLogEntryUseCaseProvider = buildBaseNotificationActionAuditLogEntryUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new LogMarketingMessageReceivedUseCase(marketingRepositoryProvider.get(), buildBaseNotificationActionAuditLogEntryUseCaseProvider.get());
  }
}
