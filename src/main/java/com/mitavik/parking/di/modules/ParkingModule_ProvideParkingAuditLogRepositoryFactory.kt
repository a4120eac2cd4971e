/*
 * Builds a new ParkingAuditLogRepositoryImpl on each get call from the audit log local data
 * source, the Crashlytics instance and the audit log specs mapper. The mapper is obtained through
 * its generated factory, which the constructor casts to a typed provider. The held module is never
 * used.
 */
package com.mitavik.parking.di.modules

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mitavik.core.repository.audit.datasources.local.AuditLogLocalDataSource
import com.mitavik.parking.repository.ParkingAuditLogRepositoryImpl
import com.mitavik.parking.utils.auditlog.ParkingAuditLogSpecsMapper
import com.mitavik.parking.utils.auditlog.ParkingAuditLogSpecsMapper_Factory
import dagger.internal.Provider

class ParkingModule_ProvideParkingAuditLogRepositoryFactory(
    @JvmField val module: ParkingModule,
    @JvmField val auditLogLocalDataSourceProvider: javax.inject.Provider<AuditLogLocalDataSource>,
    @JvmField val firebaseCrashlyticsProvider: javax.inject.Provider<FirebaseCrashlytics>,
    parkingAuditLogSpecsMapperFactory: ParkingAuditLogSpecsMapper_Factory,
) : Provider<Any> {
    /**
     * The cast happens once in the constructor. It throws ClassCastException only if the factory
     * is not a javax.inject.Provider, because the mapper type argument is erased and not checked
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val parkingAuditLogSpecsMapperProvider: javax.inject.Provider<ParkingAuditLogSpecsMapper> =
        parkingAuditLogSpecsMapperFactory as javax.inject.Provider<ParkingAuditLogSpecsMapper>

    /**
     * The order is data source, Crashlytics, then mapper, matching the repository constructor;
     * each get pulls new values from all three providers.
     */
    override fun get(): Any =
        ParkingAuditLogRepositoryImpl(
            auditLogLocalDataSourceProvider.get(),
            firebaseCrashlyticsProvider.get(),
            parkingAuditLogSpecsMapperProvider.get()
        )
}
