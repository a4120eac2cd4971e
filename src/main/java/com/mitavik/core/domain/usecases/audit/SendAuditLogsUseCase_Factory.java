/*
 * Supplies a SendAuditLogsUseCase built from a configuration repository and an audit log
 * repository, each pulled from its provider when get() is called rather than when the factory is
 * created.
 */
package com.mitavik.core.domain.usecases.audit;

import com.mitavik.core.domain.repository.AuditLogRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class SendAuditLogsUseCase_Factory implements Provider<SendAuditLogsUseCase> {
  private javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private javax.inject.Provider<AuditLogRepository> auditLogRepositoryProvider;

  public SendAuditLogsUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<AuditLogRepository> auditLogRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.auditLogRepositoryProvider = auditLogRepositoryProvider;
  }

  @Override
  public SendAuditLogsUseCase get() {
    // If either provider throws, the exception leaves get() and no use case is built; whether the
    // two repositories are shared instances depends on the providers passed in.
    ConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
    AuditLogRepository auditLogRepository = auditLogRepositoryProvider.get();
    return new SendAuditLogsUseCase(configurationRepository, auditLogRepository);
  }
}
