/*
 * Creates a ParkingAuditLogSpecsMapper on each get(), feeding it the value from the shared
 * trace-provider factory instance, which builds a new ParkingAuditLogTraceProvider per call, so
 * every mapper gets its own trace provider.
 */
package com.mitavik.parking.utils.auditlog;

import dagger.internal.Provider;

public final class ParkingAuditLogSpecsMapper_Factory implements Provider {
  public final javax.inject.Provider<ParkingAuditLogTraceProvider> traceProvider;

  public ParkingAuditLogSpecsMapper_Factory() {
    ParkingAuditLogTraceProvider_Factory traceProviderFactory = ParkingAuditLogTraceProvider_Factory.InstanceHolder.INSTANCE;
    this.traceProvider = (javax.inject.Provider<ParkingAuditLogTraceProvider>) (javax.inject.Provider) traceProviderFactory;
  }

  @Override
  public final Object get() {
    return new ParkingAuditLogSpecsMapper(traceProvider.get());
  }
}
