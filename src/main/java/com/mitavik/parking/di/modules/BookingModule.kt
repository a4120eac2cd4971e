/*
 * Declares an empty open class that the booking factories hold but never call.
 */
package com.mitavik.parking.di.modules

open class BookingModule
