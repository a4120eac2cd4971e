/*
 * Reacts to values from several of the result activity's live data sources, with selector deciding
 * how each value is cast and handled. Selectors 0 and 2 switch the loader and view flipper from
 * boolean states. Selector 1 fills the area selector and date range from a result model. Selector
 * 3 turns one-shot events into date pickers, the error view or new activities, and every other
 * selector receives date picker results. The date flow is a round trip: branch 3 opens a picker
 * with request code 1 or 2, and the last branch matches that code, writes the picked date into the
 * view model and reloads zones.
 */
package db

import androidx.lifecycle.Observer
import android.content.Intent
import android.view.View
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import com.mitavik.core.utils.datetimepicker.showDateTimePicker
import com.mitavik.parking.R
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.booking.information.BookingInformationActivity
import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import com.mitavik.parking.ui.booking.previewmap.BookingPreviewMapActivity
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultActivity
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultEvent
import com.mitavik.parking.ui.model.booking.parcelable.BookingAreaParcelable
import com.mitavik.parking.ui.model.booking.parcelable.BookingZoneInfoParcelable
import com.mitavik.parking.ui.model.booking.parcelable.BookingZonePriceParcelable
import com.mitavik.parking.ui.model.booking.reservation.airport.BookingReservationResultUiModel
import java.util.Calendar

/** Observes one of the activity's live data streams, chosen by [selector]. */
class ResultEventObserver(
    val activity: TeldaRexResultActivity,
    val selector: Int
) : Observer<Any?> {
    /**
     * p0 is cast to a different type in each branch, so a selector must only be paired with a
     * stream of the matching type; a mismatch throws at the cast.
     */
    override fun onChanged(p0: Any?) {
        when (selector) {
            0 -> {
                val source = this@ResultEventObserver.activity
                // A true value schedules the loader to hide, shows flipper child 0 and returns
                // early; false hides the loader at once. A null value throws at this non-null
                // cast.
                if (p0 as Boolean) {
                    source.lazyState.value.scheduleHide()
                    source.binding.viewFlipper.displayedChild = 0
                    return
                }
                source.lazyState.value.hide()
            }
            1 -> {
                val source = this@ResultEventObserver.activity
                val displayModel = p0 as BookingReservationResultUiModel
                // Sets the area icon from the model and makes it visible, with the area code as
                // label and the area name as value, before the date range gets the model's start
                // and end.
                source.binding.areaSelector.binding.run {
                    areaSelectorIcon.setImageResource(displayModel.areaIcon)
                    areaSelectorIcon.setVisible(true)
                    labelText.text = displayModel.areaCode
                    valueText.text = displayModel.areaName
                }
                source.binding.dateRange.setDates(displayModel.startDate, displayModel.endDate)
            }
            2 -> {
                val source = this@ResultEventObserver.activity
                // True shows flipper child 1 and false child 2; null reaches the throw instead of
                // an index, so this stream must not emit null.
                source.binding.viewFlipper.displayedChild = when (p0 as Boolean?) {
                    true -> 1
                    false -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val source = this@ResultEventObserver.activity
                when (val teldaRexResultEvent = p0 as TeldaRexResultEvent) {
                    is TeldaRexResultEvent.ModifyEnterDate -> {
                        // The entry picker is capped at the event's maximumDate, opens on its
                        // minimumDate and rounds down; request code 1 makes the last branch treat
                        // the pick as a new start date.
                        showDateTimePicker(
                            supportFragmentManager = source.supportFragmentManager,
                            title = source.getString(R.string.parking_booking_select_date_dialog_header),
                            maximumDate = teldaRexResultEvent
                                .maximumDate,
                            currentDate = teldaRexResultEvent.minimumDate,
                            pickedTimeModifier = PickedTimeModifier.RoundDown,
                            requestCode = 1
                        )
                    }
                    is TeldaRexResultEvent.ModifyLeaveDate -> {
                        // The leave picker may not go below minimumDate and opens on maximumDate,
                        // falling back to minimumDate when that is null; it rounds up, and request
                        // code 2 makes the pick a new end date.
                        showDateTimePicker(
                            supportFragmentManager = source.supportFragmentManager,
                            title = source.getString(R.string.parking_booking_select_date_dialog_header),
                            minimumDate = teldaRexResultEvent.minimumDate,
                            currentDate = teldaRexResultEvent
                                .maximumDate ?: teldaRexResultEvent.minimumDate,
                            pickedTimeModifier = PickedTimeModifier.RoundUp,
                            requestCode = 2
                        )
                    }
                    is TeldaRexResultEvent.ShowError -> {
                        // The retry action is ResultSupplier selector 3, which calls
                        // retrieveZones(true) on the view model.
                        val retry = ResultSupplier(source, 3)
                        // Flipper child 3 holds the error view, so it is shown before the message
                        // is filled in.
                        source.binding.viewFlipper.displayedChild = 3
                        val message = getErrorMessage(source, teldaRexResultEvent.error, false)
                        source.binding.errorView.showError(message, View.OnClickListener { retry.invoke() })
                    }
                    is TeldaRexResultEvent.ShowZoneOverview -> {
                        // Hands the zone, location, both calendars, selected vehicle and price to
                        // the zone overview, tagging TAB as the booking referrer.
                        source.startActivity(
                            AlvaNoActivity.newIntent(
                                source,
                                teldaRexResultEvent.zoneId,
                                teldaRexResultEvent.locationType,
                                teldaRexResultEvent.locationName,
                                teldaRexResultEvent.startCalendar,
                                teldaRexResultEvent.endCalendar,
                                teldaRexResultEvent
                                    .selectedVehicleId,
                                BookingZonePriceParcelable.from(teldaRexResultEvent.price),
                                referrer = BookingAnalyticsManager.BookingReferrer.TAB
                            )
                        )
                    }
                    is TeldaRexResultEvent.ShowMoreInformation -> {
                        // Location name, type and zone info travel as extras under fixed keys,
                        // which the information activity must read with the same names.
                        val locationName = teldaRexResultEvent
                            .locationName
                        val zoneInfo = BookingZoneInfoParcelable.from(teldaRexResultEvent.zone)
                        val locationType = teldaRexResultEvent.locationType
                        source.startActivity(
                            Intent(source, BookingInformationActivity::class.java)
                                .putExtra("bookingLocationName", locationName)
                                .putExtra("bookingLocationType", locationType)
                                .putExtra("bookingZone", zoneInfo)
                        )
                    }
                    is TeldaRexResultEvent.Back -> {
                        // Finishing happens here rather than in the click handler, which only
                        // posts this event.
                        source.finish()
                    }
                    is TeldaRexResultEvent.ShowZoneMap -> {
                        // Area and zone are converted to their parcelable forms so they can be
                        // passed as extras under the preview map's keys.
                        val area = BookingAreaParcelable.from(
                            teldaRexResultEvent
                                .area
                        )
                        val zone = BookingZoneInfoParcelable.from(teldaRexResultEvent.zone)
                        source.startActivity(
                            Intent(source, BookingPreviewMapActivity::class.java)
                                .putExtra("bookingPreviewMapArea", area)
                                .putExtra("bookingPreviewMapZone", zone)
                        )
                    }
                    is TeldaRexResultEvent.OpenFrontDesk -> {
                        // The intent comes from the navigation's external steps, built from the
                        // event's area and both dates.
                        source.startActivity(
                            source.parkingNavigation.externalSteps.frontDeskIntent(
                                teldaRexResultEvent
                                    .area,
                                teldaRexResultEvent.startDate,
                                teldaRexResultEvent.endDate
                            )
                        )
                    }
                }
            }
            else -> {
                val source = this@ResultEventObserver.activity
                // Only DateTimePicked is acted on; other picker events are ignored, and so is a
                // pick whose request code is neither 1 nor 2.
                when (val dateTimePickerEvent = p0 as DateTimePickerEvent) {
                    is DateTimePickerEvent.DateTimePicked -> {
                        when (dateTimePickerEvent.requestCode) {
                            1 -> {
                                // The picked UTC instant is copied into a Calendar in the default
                                // time zone, so the moment is kept while its fields follow the
                                // device zone.
                                val calendar = Calendar.getInstance()
                                calendar.time = dateTimePickerEvent.dateTimeUtc
                                // Order matters: start is stored, information is copied with the
                                // new start date, the copy is pushed to resultLiveData, and only
                                // then zones are reloaded for the new range.
                                source.viewModel.run {
                                    start = calendar
                                    information = information.copy(startDate = calendar.time)
                                    resultLiveData.setValue(information)
                                    retrieveZones(true)
                                }
                            }
                            2 -> {
                                val calendar = Calendar.getInstance()
                                calendar.time = dateTimePickerEvent.dateTimeUtc
                                source.viewModel.run {
                                    // Mirrors the request code 1 path, but stores end and copies
                                    // information with the new end date.
                                    end = calendar
                                    information = information.copy(endDate = calendar.time)
                                    resultLiveData.setValue(information)
                                    retrieveZones(true)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
