/*
 * Implements BookingRepository by building a call object around remoteDataSource for each remote
 * operation and passing it to executeResourceCall, whose Resource is returned to the caller. Two
 * kinds of local state sit beside the remote calls. The chosen reservation date and time are kept
 * only in memory. A flag in the search reservation preferences records that the onboarding was
 * seen. The in-memory selection and selectionState change together in setReservationDateTime and
 * clearReservationDateTime, so observers of the LiveData are told each time the selection is set
 * or cleared.
 */
package com.mitavik.core.repository.booking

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
import com.mitavik.core.domain.repository.BookingRepository
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.booking.datasources.local.SearchReservationPreferencesDataSource
import com.mitavik.core.repository.booking.datasources.remote.BookingRemoteDataSource
import repository.booking.remote.BookableParkingZonesCall
import repository.booking.remote.BookingRemoteCall
import repository.booking.remote.BookingRemoteListCall
import account.cancel.RemoteCallTask
import remote.calls.DataSourceCall

class BookingRepositoryImpl(
    private val remoteDataSource: BookingRemoteDataSource,
    private val preferencesDataSource: SearchReservationPreferencesDataSource
) : BookingRepository {

    /**
     * Starts false to match the null reservationSelection. setReservationDateTime raises it and
     * clearReservationDateTime lowers it.
     */
    private val selectionState = MutableLiveData(false)

    /**
     * Held only in memory, so it is gone when this instance is; getReservationDateTime returns it
     * unchanged.
     */
    private var reservationSelection: ReservationDateTimeSelection? = null

    override fun getBookingAreas(): Resource<List<BookingArea>> {
        // Differs from getBookingPaymentBanks only in the integer passed to BookingRemoteListCall.
        return executeResourceCall(BookingRemoteListCall(remoteDataSource, 1))
    }

    override fun getBooking(bookingId: String): Resource<Booking> {
        return executeResourceCall(BookingRemoteCall(remoteDataSource, bookingId, 1))
    }

    override fun cancelBooking(bookingId: String): Resource<Unit> {
        // Uses the same call type and bookingId as getBooking, differing only in the integer
        // argument.
        return executeResourceCall(BookingRemoteCall(remoteDataSource, bookingId, 2))
    }

    override fun getBookingPaymentBanks(): Resource<List<Bank>> {
        return executeResourceCall(BookingRemoteListCall(remoteDataSource, 0))
    }

    override fun markSearchReservationOnBoardingAsSeen() {
        // commit() writes synchronously. After it returns, shouldShowSearchReservationOnBoarding reads
        // true for this key and returns false.
        preferencesDataSource.getPreferences().edit().putBoolean(SEARCH_RESERVATION_ON_BOARDING_SHOWN, true).commit()
    }

    /**
     * Exposes the same MutableLiveData instance rather than a read-only view, so callers can both
     * observe it and set it directly.
     */
    override val reservationDateTimeSelectedLiveData: MutableLiveData<Boolean>
        get() = selectionState

    override fun confirmBooking(specs: ConfirmBookingSpecs): Resource<Booking> {
        return executeResourceCall(RemoteCallTask(7, specs, remoteDataSource))
    }

    override fun clearReservationDateTime() {
        reservationSelection = null
        // setValue is LiveData's main-thread setter, so this method and setReservationDateTime
        // must be called on the main thread.
        selectionState.setValue(false)
    }

    override fun shouldShowSearchReservationOnBoarding(): Boolean {
        // A missing key reads as false, so this returns true until
        // markSearchReservationOnBoardingAsSeen has stored the key.
        return !preferencesDataSource.getPreferences().getBoolean(SEARCH_RESERVATION_ON_BOARDING_SHOWN, false)
    }

    override fun getReservationDateTime(): ReservationDateTimeSelection? {
        return reservationSelection
    }

    override fun setReservationDateTime(reservationDateTime: ReservationDateTimeSelection?) {
        this.reservationSelection = reservationDateTime
        this.selectionState.setValue(true)
    }

    override fun getBookingPrice(specs: RetrieveBookingPriceSpecs): Resource<BookingZonePriceModel> {
        return executeResourceCall(RemoteCallTask(5, remoteDataSource, specs))
    }

    override fun getBookingZones(specs: RetrieveBookingZonesSpecs): Resource<List<BookingZoneInfoModel>> {
        return executeResourceCall(RemoteCallTask(6, remoteDataSource, specs))
    }

    override fun getBookableParkingZones(specs: RetrieveBookableParkingZonesSpecs, page: Int): Resource<PagedBookableParkingZones> {
        return executeResourceCall(BookableParkingZonesCall(remoteDataSource, specs, page))
    }

    override fun openBarrierForEnter(barrierUrl: String?, location: Coordinate?): Resource<Unit> {
        // Both barrierUrl and location may be null and are handed to DataSourceCall as they are.
        return executeResourceCall(DataSourceCall(location, 8, remoteDataSource, barrierUrl))
    }

    override fun openBarrierForExit(barrierUrl: String): Resource<ParkingAction> {
        // Reuses BookingRemoteCall, with barrierUrl in the argument slot the booking methods fill
        // with bookingId.
        return executeResourceCall(BookingRemoteCall(remoteDataSource, barrierUrl, 0))
    }

    companion object {
        /**
         * Key of the onboarding flag, read and written in the preferences file from
         * SearchReservationPreferencesDataSource.
         */
        private const val SEARCH_RESERVATION_ON_BOARDING_SHOWN = "search_reservation_on_boarding_shown"
    }
}
