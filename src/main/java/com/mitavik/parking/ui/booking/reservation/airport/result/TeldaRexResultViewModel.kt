/*
 * Drives a reservation result screen: handleExtras stores the date range, area and any zones
 * passed in, publishes a header model on resultLiveData, then either maps the given zones or
 * fetches them. retrieveZones loads zones for the area and range on the IO dispatcher while
 * toggling loading, then hands successful results to updateZoneList. updateZoneList turns them
 * into UI models, optionally with a pre-discount price, and sets zoneList and zonesAvailable. User
 * actions and errors go out as one-shot values on event. handleExtras must run first, since start,
 * end and selectedArea are lateinit.
 */
package com.mitavik.parking.ui.booking.reservation.airport.result

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import com.mitavik.core.domain.models.parking.PriceDetailBreakdownType
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.utils.getBookingAreaIcon
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.booking.RetrieveBookingZonesUseCase
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.model.booking.BookingZoneInfoUiModel
import com.mitavik.parking.ui.model.booking.reservation.airport.BookingReservationResultUiModel
import com.mitavik.parking.ui.model.booking.toBookingZoneInfoUiModel
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeldaRexResultViewModel(
    val analyticsManager: BookingAnalyticsManager,
    val retrieveBookingZonesUseCase: RetrieveBookingZonesUseCase,
    val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    val coroutineContextProvider: CoroutineContextProvider,
    val getCountryConfigurationUseCase: GetCountryConfigurationUseCase,
    val getDefaultVehicleUseCase: GetDefaultVehicleUseCase
) : BaseViewModel() {

    /**
     * Set only in handleExtras and onDateTimePickerEvent; reading start, end or selectedArea
     * before handleExtras throws UninitializedPropertyAccessException.
     */
    lateinit var start: Calendar
    lateinit var end: Calendar
    lateinit var selectedArea: BookingArea
    /**
     * Kept so picker results can copy it with one changed date; null until handleExtras runs, and
     * onDateTimePickerEvent does nothing while it is null.
     */
    var reservationResult: BookingReservationResultUiModel? = null

    val loading = MutableLiveData<Boolean>()
    val zonesAvailable = MutableLiveData<Boolean>()
    val zoneList = MutableLiveData<List<BookingZoneInfoUiModel>>()

    val event = SingleLiveEvent<TeldaRexResultEvent>()
    val resultLiveData = MutableLiveData<BookingReservationResultUiModel>()

    /**
     * Source for zoneList; replaced by the extras or by each successful fetch, and left as it was
     * by a failed one.
     */
    var zones: List<BookingZoneInfoModel> = emptyList()
    /**
     * Evaluated on first access only, so the flag is read once per view model and later changes
     * are not picked up.
     */
    val featureEnabled: Lazy<Boolean> = lazy {
        isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_BOOKING_SHOW_DISCOUNT)
    }

    override fun handleExtras(extras: Extras?) {
        if (extras is TeldaRexResultExtras) {
            start = extras.start
            end = extras.end
            selectedArea = extras.area
            // A null list means the caller has not loaded zones; it becomes empty here and is
            // fetched below.
            zones = extras.zones ?: emptyList()

            val areaResult = BookingReservationResultUiModel(
                areaIcon = getBookingAreaIcon(selectedArea.type),
                areaCode = selectedArea.code,
                areaName = selectedArea.name,
                startDate = start.time,
                endDate = end.time
            )
            reservationResult = areaResult
            resultLiveData.value = areaResult

            // A non-null list, even an empty one, is shown as given with no network call;
            // otherwise a fetch runs without query or result analytics.
            if (extras.zones != null) {
                analyticsManager.trackEvent("ReservationOpenResult")
                updateZoneList()
            } else {
                retrieveZones(trackResult = false)
            }
        } else {
            // Null or any other extras type stops here, before any field is set.
            throw IllegalArgumentException("BookingReservationResultViewModel invalid extras")
        }
    }

    /**
     * With trackResult true, the query is logged before fetching and the zone count after success;
     * the first load from handleExtras passes false.
     */
    fun retrieveZones(trackResult: Boolean) {
        if (trackResult) {
            analyticsManager.trackReservationQuery(
                location = selectedArea.code,
                arriveAt = start.time,
                leaveAt = end.time
            )
        }

        launch {
            loading.value = true
            // Only the use case call moves to the IO dispatcher; the LiveData values around it are
            // set on the coroutine's own context.
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveBookingZonesUseCase.retrieveBookingZones(
                    areaCode = selectedArea.code,
                    startDateTimeLocal = start.time,
                    endDateTimeLocal = end.time
                )
            }

            when (resource.state) {
                // On error, zones and zoneList keep their previous values and only the error is
                // sent.
                ResourceStatus.ERROR -> {
                    event.value = TeldaRexResultEvent.ShowError(
                        error = resource.error
                    )
                }
                ResourceStatus.SUCCESS -> {
                    zones = resource.value ?: emptyList()
                    if (trackResult) {
                        analyticsManager.trackReservationResult(zones.size)
                    }
                    updateZoneList()
                }
                else -> throw IllegalStateException()
            }

            // Reached after either handled state, so loading clears on error as well as on
            // success.
            loading.value = false
        }
    }

    fun updateZoneList() {
        val currencyInfo = getCountryConfigurationUseCase.getCountryConfiguration()
        // When true, each zone also gets hasDiscount and a priceBeforeDiscount string; when false,
        // zones are mapped plainly.
        val discountFeatureEnabled = featureEnabled.value
        val zoneList = when (discountFeatureEnabled) {
            true -> zones.map { zone ->
                val pricDetail = zone.price.prices.firstOrNull {
                    it.type == PriceDetailBreakdownType.OFFSTREET_TOTAL_PRICE
                }
                val formattedIncentivePrice = pricDetail?.decimalAmount?.toDouble()?.let {
                    // The number format follows the configured language and country codes, so
                    // separators match that locale.
                    val numberFormat = NumberFormat.getInstance(
                        Locale(
                            currencyInfo.defaultLanguage.iso639LanguageCode,
                            currencyInfo.iso3166CountryCode
                        )
                    )
                    // At most two decimals are kept, with no trailing zeros forced: an amount of 8
                    // gives 8 / 0.8 = 10, shown as "10"; 10 gives 12.5, shown as "12.5". Both get
                    // the configured currency and a space in front.
                    numberFormat.maximumFractionDigits = 2
                    // Total price scaled up by the 0.8 discount factor
                    "${currencyInfo.currency} ${numberFormat.format(it / 0.8)}"
                }
                zone.toBookingZoneInfoUiModel(
                    area = selectedArea.code
                ).copy(
                    hasDiscount = featureEnabled.value,
                    priceBeforeDiscount = formattedIncentivePrice
                )
            }
            false -> zones.map { zone ->
                zone.toBookingZoneInfoUiModel(
                    area = selectedArea.code
                )
            }
        }
        this.zoneList.value = zoneList
        // Follows the mapped list, so a successful but empty fetch reports no zones rather than an
        // error.
        zonesAvailable.value = zoneList.isNotEmpty()
    }

    /** Opens the enter date picker on the current range. */
    fun modifyEnterDate() {
        event.value = TeldaRexResultEvent.ModifyEnterDate(start, end)
    }

    /** Opens the leave date picker on the current range. */
    fun modifyLeaveDate() {
        event.value = TeldaRexResultEvent.ModifyLeaveDate(start, end)
    }

    /** Tapping the airport goes back to choose another one. */
    fun showZones() {
        analyticsManager.trackEvent("ReservationResultChangeAirport")
        event.value = TeldaRexResultEvent.Back
    }

    /**
     * A picked date with request code 1 sets the start, with 2 the end; the new range is shown and
     * its zones reloaded. Other events and codes are ignored.
     */
    fun onDateTimePickerEvent(pickerEvent: DateTimePickerEvent) {
        if (pickerEvent !is DateTimePickerEvent.DateTimePicked) return
        // The picked instant goes into a new Calendar in the default time zone; that same instance
        // becomes start or end below.
        val calendar = Calendar.getInstance().apply { time = pickerEvent.dateTimeUtc }
        val result = reservationResult ?: return
        // Code 1 replaces only the start and code 2 only the end, and nothing here checks that the
        // start stays before the end.
        reservationResult = when (pickerEvent.requestCode) {
            1 -> result.copy(startDate = calendar.time).also { start = calendar }
            2 -> result.copy(endDate = calendar.time).also { end = calendar }
            else -> return
        }
        resultLiveData.value = reservationResult!!
        // Reloads with tracking, so query and result analytics are logged for every changed date.
        retrieveZones(true)
    }
}
