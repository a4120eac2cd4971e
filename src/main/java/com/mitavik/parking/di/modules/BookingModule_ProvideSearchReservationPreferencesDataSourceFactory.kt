/*
 * Creates a new SearchReservationPreferencesDataSource on each get call, passing it the Context
 * taken from the injected context provider.
 */
package com.mitavik.parking.di.modules

import android.content.Context
import com.mitavik.core.repository.booking.datasources.local.SearchReservationPreferencesDataSource
import dagger.internal.Provider

class BookingModule_ProvideSearchReservationPreferencesDataSourceFactory(
    @JvmField val module: BookingModule,
    @JvmField val contextProvider: javax.inject.Provider<Context>,
) : Provider<Any> {
    override fun get(): Any =
        SearchReservationPreferencesDataSource(contextProvider.get())
}
