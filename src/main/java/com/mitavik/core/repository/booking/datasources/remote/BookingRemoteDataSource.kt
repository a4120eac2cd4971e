/*
 * Holds the BookingApi that the repository hands to each of its call objects.
 */
package com.mitavik.core.repository.booking.datasources.remote

class BookingRemoteDataSource(
    val api: BookingApi
)
