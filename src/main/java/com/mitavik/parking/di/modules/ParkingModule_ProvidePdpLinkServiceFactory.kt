/*
 * Produces a PdpDynamicLinkServiceImpl bound to the Context taken from the stored provider, and
 * every get() call builds a new service instance.
 */
package com.mitavik.parking.di.modules

import android.content.Context
import com.mitavik.parking.service.PdpDynamicLinkServiceImpl
import dagger.internal.Provider

class ParkingModule_ProvidePdpLinkServiceFactory(
    private val module: ParkingModule,
    private val contextProvider: javax.inject.Provider<Context>,
) : Provider<Any> {
    override fun `get`(): Any {
        return PdpDynamicLinkServiceImpl(contextProvider.`get`())
    }
}
