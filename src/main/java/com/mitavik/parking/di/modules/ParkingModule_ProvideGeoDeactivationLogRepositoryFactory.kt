/*
 * Creates a new GeoDeactivationLogRepositoryImpl on each get call by combining the Context from
 * the context provider with the audit log local data source. The module is held but never used.
 */
package com.mitavik.parking.di.modules

import android.content.Context
import com.mitavik.core.repository.audit.datasources.local.AuditLogLocalDataSource
import com.mitavik.parking.repository.GeoDeactivationLogRepositoryImpl
import dagger.internal.Provider

class ParkingModule_ProvideGeoDeactivationLogRepositoryFactory(
    @JvmField val module: ParkingModule,
    @JvmField val contextProvider: javax.inject.Provider<Context>,
    @JvmField val auditLogLocalDataSourceProvider: javax.inject.Provider<AuditLogLocalDataSource>,
) : Provider<Any> {
    /**
     * The Context is passed first and the audit data source second, matching the repository
     * constructor's order.
     */
    override fun get(): Any =
        GeoDeactivationLogRepositoryImpl(
            contextProvider.get(),
            auditLogLocalDataSourceProvider.get()
        )
}
