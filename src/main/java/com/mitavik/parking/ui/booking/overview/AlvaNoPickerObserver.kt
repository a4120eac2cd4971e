/*
 * Feeds picker results back into the overview view model, with kind 0 taking vehicle selections
 * and any other kind taking date-time picks. Picking the enter or leave date stores the new
 * calendar, copies it into the UI model, publishes that model and requests prices for the current
 * range. When the picked time differs from the stored calendar, a timeframe change is tracked and
 * the held booking is cleared.
 */
package com.mitavik.parking.ui.booking.overview

import androidx.lifecycle.Observer
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionEvent
import com.mitavik.core.utils.analytics.EventProperty
import java.util.Calendar

class AlvaNoPickerObserver(
    private val activity: AlvaNoActivity,
    private val kind: Int
) : Observer<Any?> {

  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        // The cast throws if the observed value is not a VehicleSelectionEvent, and other subtypes
        // are ignored.
        val event = value as VehicleSelectionEvent
        if (event is VehicleSelectionEvent.VehicleSelected) {
          val model = activity.alvaNoViewModel
          model.onSelectedVehicleChanged(event.vehicleId)
        }
      }
      else -> {
        val event = value as DateTimePickerEvent
        if (event is DateTimePickerEvent.DateTimePicked) {
          // 1 picks the enter date, 2 picks the leave date
          when (event.requestCode) {
            1 -> {
              val calendar = Calendar.getInstance()
              calendar.time = event.dateTimeUtc
              val model = activity.alvaNoViewModel
              // Calendar.equals compares the instant and the calendar's settings, so picking the
              // same start again skips tracking and keeps the booking, but prices are still
              // fetched.
              if (!calendar.equals(model.startCalendar)) {
                model.analyticsManager.trackEvent(
                    "ReservationUserChanged",
                    EventProperty(
                        "ChangedReservation",
                        "Timeframe",
                    ),
                )
                model.booking = null
              }
              // Stored before retrievePrices, so the request uses the new start with the unchanged
              // end.
              model.startCalendar = calendar
              model.model = model.model.copy(
                  startDate = calendar.time,
              )
              model.uiModelLiveData.value = model.model
              model.retrievePrices(
                  model.startCalendar,
                  model.endCalendar
              )
            }
            2 -> {
              val calendar = Calendar.getInstance()
              calendar.time = event.dateTimeUtc
              val model = activity.alvaNoViewModel
              // Same rule as for the enter date, checked against endCalendar.
              if (!calendar.equals(model.endCalendar)) {
                model.analyticsManager.trackEvent(
                    "ReservationUserChanged",
                    EventProperty(
                        "ChangedReservation",
                        "Timeframe",
                    ),
                )
                model.booking = null
              }
              model.endCalendar = calendar
              model.model = model.model.copy(
                  endDate = calendar.time,
              )
              model.uiModelLiveData.value = model.model
              model.retrievePrices(
                  model.startCalendar,
                  model.endCalendar
              )
            }
          }
        }
      }
    }
  }
}
