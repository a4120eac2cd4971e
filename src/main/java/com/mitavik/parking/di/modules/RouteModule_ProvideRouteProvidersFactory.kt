/*
 * Supplies a RouteServiceRegistryImpl built from the provided Context. Each get() call fetches the
 * Context again and returns a new registry.
 */
package com.mitavik.parking.di.modules

import android.content.Context
import com.mitavik.parking.service.RouteServiceRegistryImpl
import dagger.internal.Provider

class RouteModule_ProvideRouteProvidersFactory(
    private val module: RouteModule,
    private val contextProvider: javax.inject.Provider<Context>,
) : Provider<Any> {
    override fun `get`(): Any {
        return RouteServiceRegistryImpl(contextProvider.`get`())
    }
}
