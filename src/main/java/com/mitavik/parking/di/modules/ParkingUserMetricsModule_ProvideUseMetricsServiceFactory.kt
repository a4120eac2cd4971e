/*
 * Dagger provider that, each time get is called, takes a WorkManager from its provider and returns
 * the module's newly built metrics service.
 */
package com.mitavik.parking.di.modules

import androidx.work.WorkManager
import com.mitavik.parking.domain.service.UserMetricsService
import dagger.internal.Provider

class ParkingUserMetricsModule_ProvideUseMetricsServiceFactory(
    private val module: ParkingUserMetricsModule,
    private val workManagerProvider: javax.inject.Provider<WorkManager>
) : Provider<UserMetricsService> {
    override fun get(): UserMetricsService {
        return module.provideUseMetricsService(workManagerProvider.get())
    }
}
