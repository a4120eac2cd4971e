/*
 * Covers reservations: booking areas and zones, prices, confirming, reading and cancelling a
 * booking, payment banks, and opening barriers on entry and exit. It also keeps the selected
 * reservation date and time and whether the search reservation onboarding should still be shown.
 * The selection flag is exposed as MutableLiveData, so any caller holding the repository can also
 * post values to it. Operations answer with Resource, while the selection and onboarding state are
 * read and written directly.
 */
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
    fun getBookingAreas(): Resource<List<BookingArea>>
    fun getBooking(bookingId: String): Resource<Booking>
    fun cancelBooking(bookingId: String): Resource<Unit>
    fun getBookingPaymentBanks(): Resource<List<Bank>>

    /**
     * Marks the search reservation onboarding as shown.
     */
    fun markSearchReservationOnBoardingAsSeen()

    /**
     * True while a reservation date and time is selected.
     */
    val reservationDateTimeSelectedLiveData: MutableLiveData<Boolean>
    fun confirmBooking(specs: ConfirmBookingSpecs): Resource<Booking>
    /**
     * Clears the value that getReservationDateTime returns; setReservationDateTime also accepts
     * null.
     */
    fun clearReservationDateTime()

    /**
     * True until the search reservation onboarding has been shown.
     */
    fun shouldShowSearchReservationOnBoarding(): Boolean
    fun getReservationDateTime(): ReservationDateTimeSelection?
    fun setReservationDateTime(reservationDateTime: ReservationDateTimeSelection?)
    fun getBookingPrice(specs: RetrieveBookingPriceSpecs): Resource<BookingZonePriceModel>
    fun getBookingZones(specs: RetrieveBookingZonesSpecs): Resource<List<BookingZoneInfoModel>>
    /**
     * The page number is passed apart from the specs, so callers move through results by changing
     * only the page.
     */
    fun getBookableParkingZones(specs: RetrieveBookableParkingZonesSpecs, page: Int): Resource<PagedBookableParkingZones>
    /**
     * Entry takes a nullable barrier URL and location and answers with Unit.
     */
    fun openBarrierForEnter(barrierUrl: String?, location: Coordinate?): Resource<Unit>
    /**
     * Exit needs a barrier URL and answers with the resulting ParkingAction.
     */
    fun openBarrierForExit(barrierUrl: String): Resource<ParkingAction>
}
