/*
 * Assembles a new BookingRepositoryImpl on each get call by pulling one value from the remote data
 * source provider and one from the preferences data source provider. The held module is never
 * used, and the result is typed as Any.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.repository.booking.BookingRepositoryImpl
import com.mitavik.core.repository.booking.datasources.local.SearchReservationPreferencesDataSource
import com.mitavik.core.repository.booking.datasources.remote.BookingRemoteDataSource
import dagger.internal.Provider

class BookingModule_ProvideBookingRepositoryFactory(
    @JvmField val module: BookingModule,
    @JvmField val remoteDataSourceProvider: javax.inject.Provider<BookingRemoteDataSource>,
    preferencesDataSourceProvider: Provider<SearchReservationPreferencesDataSource>,
) : Provider<Any> {
    /**
     * The constructor parameter arrives as dagger.internal.Provider and is stored under the
     * javax.inject.Provider type, which is its supertype.
     */
    @JvmField
    val preferencesDataSourceProvider: javax.inject.Provider<SearchReservationPreferencesDataSource> =
        preferencesDataSourceProvider

    /**
     * The remote source goes first and the preferences source second, matching the repository
     * constructor's order.
     */
    override fun get(): Any = BookingRepositoryImpl(
        remoteDataSourceProvider.get(),
        preferencesDataSourceProvider.get(),
    )
}
