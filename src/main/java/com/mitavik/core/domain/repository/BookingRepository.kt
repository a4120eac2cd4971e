package com.mitavik.core.domain.repository

import androidx.lifecycle.MutableLiveData

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.domain.models.booking.ConfirmBookingSpecs
import com.mitavik.core.domain.models.booking.PagedBookableParkingZones
import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection
import com.mitavik.core.domain.models.booking.RetrieveBookableParkingZonesSpecs
import com.mitavik.core.domain.models.booking.RetrieveBookingPriceSpecs
import com.mitavik.core.domain.models.booking.RetrieveBookingZonesSpecs
import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import com.mitavik.core.domain.models.booking.zone.BookingZonePriceModel
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.ParkingAction

interface BookingRepository {
    /**
     * Returns every booking area with no filter argument.
     */
    fun getBookingAreas(): Resource<List<BookingArea>>

    fun getBookingCost(specs: RetrieveBookingPriceSpecs): Resource<BookingZonePriceModel>

    fun getBooking(bookingId: String): Resource<Booking>

    /**
     * Returns the confirmed Booking rather than just a status.
     */
    fun confirmBooking(specs: ConfirmBookingSpecs): Resource<Booking>

    fun cancelBooking(bookingId: String): Resource<Unit>

    /**
     * Starting a booking yields a ParkingAction, linking bookings to parking sessions.
     */
    fun startBooking(bookingId: String): Resource<ParkingAction>

    /**
     * Works on the same value that currentReservation, hasReservationDateTimeSelection and
     * clearReservationDateTimeSelection expose.
     */
    fun setCurrentReservation(reservation: ReservationDateTimeSelection)

    val currentReservation: ReservationDateTimeSelection?

    fun hasReservationDateTimeSelection(): Boolean

    fun clearReservationDateTimeSelection()

    /**
     * Non-null but untyped LiveData; observers cast values themselves.
     */
    fun getBookingUpdates(): MutableLiveData<*>

    fun getBankList(): Resource<List<Bank>>

    fun getBookingZones(specs: RetrieveBookingZonesSpecs): Resource<List<BookingZoneInfoModel>>

    /**
     * The page number is passed apart from specs, so the same specs can be reused across pages.
     */
    fun getBookingParkings(
        specs: RetrieveBookableParkingZonesSpecs,
        page: Int
    ): Resource<PagedBookableParkingZones>

    /**
     * Booking ids are Strings across this interface.
     */
    fun sendBookingLocation(bookingId: String, coordinate: Coordinate): Resource<Unit>

    /**
     * Takes no arguments; the scope of what is cleared is up to the implementation.
     */
    fun clearAll()
}
