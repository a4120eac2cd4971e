/*
 * On every get call this fetches a Retrofit instance from the injected provider and calls create
 * for BookingApi again, so nothing is cached here and the result is returned as Any.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.repository.booking.datasources.remote.BookingApi
import dagger.internal.Provider
import retrofit2.Retrofit

class BookingModule_ProvideBookingApiFactory(
    @JvmField val module: BookingModule,
    @JvmField val retrofitProvider: javax.inject.Provider<Retrofit>,
) : Provider<Any> {
    override fun get(): Any = retrofitProvider.get().create(BookingApi::class.java)
}
