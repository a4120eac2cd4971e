/*
 * Turns the result screen's requests into actions on its activity. These cover starting the front
 * desk, information, map and price screens, showing the two date pickers, and showing an error
 * dialog whose retry reloads zones. The class holds only the activity given at construction.
 * Several methods also take an activity parameter, and those methods use the parameter, which
 * shadows the field.
 */
package com.mitavik.parking.ui.booking.reservation.airport.result

import android.content.Intent
import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import com.mitavik.core.domain.models.booking.zone.BookingZonePriceModel
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import com.mitavik.core.utils.datetimepicker.showDateTimePicker
import com.mitavik.parking.R
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.booking.information.BookingInformationActivity
import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import com.mitavik.parking.ui.booking.previewmap.BookingPreviewMapActivity
import com.mitavik.parking.ui.booking.reservation.airport.DialogHelper
import com.mitavik.parking.ui.model.booking.parcelable.BookingAreaParcelable
import com.mitavik.parking.ui.model.booking.parcelable.BookingZoneInfoParcelable
import com.mitavik.parking.ui.model.booking.parcelable.BookingZonePriceParcelable
import com.mitavik.parking.ui.navigation.ParkingNavigation
import java.util.Calendar

/**
 * Carries out the result screen's events: navigation, the date pickers and errors. Picker results
 * come back through the screen's DateTimePickerViewModel, request code 1 for the enter date and 2
 * for the leave date.
 */
internal class TeldaRexResultState(private val activity: TeldaRexResultActivity) {

    /** Back closes this screen. No result is set. */
    fun onBackPressed(activity: TeldaRexResultActivity, navigation: ParkingNavigation) = activity.finish()

    /**
     * Starts, from the passed activity, whatever intent navigation.externalSteps builds for the
     * front desk.
     */
    fun openFrontDesk(activity: TeldaRexResultActivity, navigation: ParkingNavigation, area: BookingArea, startDate: Calendar, endDate: Calendar) =
        activity.startActivity(navigation.externalSteps.createNewFrontDeskIntent())

    /** The enter picker is capped at maximumDate, opens at minimumDate and rounds down. */
    fun modifyEnterDate(dateTimePickerViewModel: DateTimePickerViewModel, minimumDate: Calendar, maximumDate: Calendar) =
        showDateTimePicker(
            fragmentManager = activity.supportFragmentManager,
            title = activity.getString(R.string.parking_booking_select_date_dialog_header),
            maximumDate = maximumDate,
            initialDate = minimumDate,
            pickedTimeModifier = PickedTimeModifier.RoundDown,
            requestCode = 1
        )

    /** The leave picker starts at minimumDate, opens at maximumDate when given and rounds up. */
    fun modifyLeaveDate(dateTimePickerViewModel: DateTimePickerViewModel, minimumDate: Calendar, maximumDate: Calendar?) =
        showDateTimePicker(
            fragmentManager = activity.supportFragmentManager,
            title = activity.getString(R.string.parking_booking_select_date_dialog_header),
            minimumDate = minimumDate,
            initialDate = maximumDate ?: minimumDate,
            pickedTimeModifier = PickedTimeModifier.RoundUp,
            requestCode = 2
        )

    /** Retry reloads the zones for the current range. */
    fun showError(activity: TeldaRexResultActivity, error: Exception?) {
        // The message is the same for any error, including null. Retry reads activity.viewModel
        // when tapped and calls retrieveZones(true). Close has no action, so it only dismisses.
        DialogHelper.with(activity)
            .setTitle(R.string.info)
            .setMessage(R.string.parking_error_retrieve_zones)
            .setPositiveButton(R.string.parking_retry) { activity.viewModel.retrieveZones(true) }
            .setNegativeButton(R.string.close, null)
            .show()
    }

    /**
     * Sends the zone as a parcelable, and the location name and type as plain strings. It starts
     * from the class's own activity, not a parameter.
     */
    fun showMoreInformation(zone: BookingZoneInfoModel, locationName: String, locationType: String) =
        activity.startActivity(
            Intent(activity, BookingInformationActivity::class.java)
                .putExtra("bookingLocationName", locationName)
                .putExtra("bookingLocationType", locationType)
                .putExtra("bookingZone", BookingZoneInfoParcelable.fromDomain(zone))
        )

    /**
     * Both domain models are converted to parcelables so they fit in the intent: the area through
     * toParcelable and the zone through fromDomain.
     */
    fun showZoneMap(activity: TeldaRexResultActivity, navigation: ParkingNavigation, area: BookingArea, zone: BookingZoneInfoModel) =
        activity.startActivity(
            Intent(activity, BookingPreviewMapActivity::class.java)
                .putExtra("bookingPreviewMapArea", BookingAreaParcelable.toParcelable(area))
                .putExtra("bookingPreviewMapZone", BookingZoneInfoParcelable.fromDomain(zone))
        )

    /**
     * Both strings go to AlvaNoActivity.createIntent with locationType before locationName, so
     * swapping them would still compile. The price is passed as a parcelable, TAB is the analytics
     * referrer, and selectedVehicleId may be null.
     */
    fun showZonePrice(
        dateTimePickerViewModel: DateTimePickerViewModel,
        zoneId: Int,
        price: BookingZonePriceModel,
        selectedVehicleId: Long?,
        locationName: String,
        locationType: String,
        startCalendar: Calendar,
        endCalendar: Calendar
    ) = activity.startActivity(
        AlvaNoActivity.createIntent(
            activity,
            zoneId,
            locationType,
            locationName,
            startCalendar,
            endCalendar,
            selectedVehicleId,
            BookingZonePriceParcelable.fromDomain(price),
            referrer = BookingAnalyticsManager.BookingReferrer.TAB
        )
    )
}
