/*
 * Builds a new BookingRemoteDataSource on each get call from whatever the booking API provider
 * returns at that moment.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.repository.booking.datasources.remote.BookingApi
import com.mitavik.core.repository.booking.datasources.remote.BookingRemoteDataSource
import dagger.internal.Provider

class BookingModule_ProvideBookingRemoteDataSourceFactory(
    @JvmField val module: BookingModule,
    bookingApiProvider: Provider<BookingApi>,
) : Provider<Any> {
    /**
     * The constructor takes a dagger.internal.Provider but stores it as javax.inject.Provider,
     * which compiles only because the former is a subtype of the latter.
     */
    @JvmField
    val bookingApiProvider: javax.inject.Provider<BookingApi> = bookingApiProvider

    override fun get(): Any =
        BookingRemoteDataSource(bookingApiProvider.get())
}
