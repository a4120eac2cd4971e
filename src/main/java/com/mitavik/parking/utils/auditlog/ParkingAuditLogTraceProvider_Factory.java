/*
 * Returns a new ParkingAuditLogTraceProvider from every get(); the nested holder keeps one shared
 * factory instance so callers need not construct their own.
 */
package com.mitavik.parking.utils.auditlog;

import dagger.internal.Provider;

public final class ParkingAuditLogTraceProvider_Factory implements Provider {
  @Override
  public final Object get() {
    return new ParkingAuditLogTraceProvider();
  }

  public static final class InstanceHolder {
    public static final ParkingAuditLogTraceProvider_Factory INSTANCE = new ParkingAuditLogTraceProvider_Factory();
  }
}
