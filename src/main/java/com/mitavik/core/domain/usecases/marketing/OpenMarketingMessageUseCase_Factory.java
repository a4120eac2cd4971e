/*
 * Creates OpenMarketingMessageUseCase objects from a marketing repository provider and an audit
 * log entry use case provider. Both are held from construction and resolved together in get().
 */
package com.mitavik.core.domain.usecases.marketing;

import com.mitavik.core.domain.repository.MarketingRepository;

import dagger.internal.Provider;

public final class OpenMarketingMessageUseCase_Factory implements Provider {
  private javax.inject.Provider<MarketingRepository> marketingRepositoryProvider;

  private javax.inject.Provider<BuildBaseNotificationActionAuditLogEntryUseCase> buildBaseNotificationActionAuditLogEntryUseCaseProvider;

  public OpenMarketingMessageUseCase_Factory(
      javax.inject.Provider<MarketingRepository> marketingRepositoryProvider,
      javax.inject.Provider<BuildBaseNotificationActionAuditLogEntryUseCase> buildBaseNotificationActionAuditLogEntryUseCaseProvider) {
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.buildBaseNotificationActionAuditLogEntryUseCaseProvider = buildBaseNotificationActionAuditLogEntryUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Both providers are asked again on each call, marketing repository first. Nothing is cached
    // here, so whether instances are shared between use cases depends entirely on what the
    // providers return.
    return new OpenMarketingMessageUseCase(marketingRepositoryProvider.get(), buildBaseNotificationActionAuditLogEntryUseCaseProvider.get());
  }
}
