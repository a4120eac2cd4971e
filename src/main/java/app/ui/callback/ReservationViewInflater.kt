/*
 * Supplies values on demand for ReservationActivity, with caseIndex choosing the work: 0 inflates
 * the layout and builds its view binding, 1 and 2 post requests to edit the start or end date
 * carrying the current start and end dates, and 3 or any other index returns the activity's
 * viewModelFactory. The date branches return Unit so that every branch yields a value for the Any?
 * result.
 */
package app.ui.callback

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mitavik.core.presentation.customview.ProgressButton
import com.mitavik.core.presentation.customview.date.ReservationDateSelectorView
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityReservationParkingBinding
import com.mitavik.parking.ui.bottomnavigationbar.reservations.ReservationActivity
import com.mitavik.parking.ui.bottomnavigationbar.reservations.ReservationEvent

class ReservationViewInflater(
  val activity: ReservationActivity,
  val caseIndex: Int
) : () -> Any? {

  override fun invoke(): Any? =
    when (caseIndex) {
        0 -> inflateBinding()
        1 -> {
            val model = activity.viewModel
            // The observer answers this event by opening the start picker with REQUEST_START_DATE,
            // while ModifyLeaveDate below leads to the end picker.
            model.events.value = ReservationEvent.ModifyEnterDate(model.startDate, model.endDate)
            Unit
        }
        2 -> {
            val model = activity.viewModel
            model.events.value = ReservationEvent.ModifyLeaveDate(model.startDate, model.endDate)
            Unit
        }
        // Index 3 and every higher index return the same factory.
        3 -> activity.viewModelFactory
        else -> activity.viewModelFactory
    }

  /**
   * Inflates without a parent and without attaching, then checks every child id the binding needs;
   * on success it returns a binding around the ConstraintLayout root, and otherwise it throws.
   */
  private fun inflateBinding(): ActivityReservationParkingBinding {
    val rootView = activity.layoutInflater.inflate(R.layout.activity_reservation_parking, null, false)
    // Each required child is looked up in turn; the first one missing is reported by its id
    var id = R.id.bottom_navigation_bar_view
    // Some views, namely the navigation bar, header section, scroll view and search icon, are only
    // checked for presence and are not passed to the binding.
    if (ViewBindings.findChildViewById<BottomNavigationView>(rootView, id) != null) {
        id = R.id.reservation_parking_airport_button
        val airportButton = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)
        if (airportButton != null) {
            id = R.id.reservation_parking_date_selector
            val dateSelector = ViewBindings.findChildViewById<ReservationDateSelectorView>(rootView, id)
            if (dateSelector != null) {
                id = R.id.reservation_parking_find_spot_button
                val findSpotButton = ViewBindings.findChildViewById<ProgressButton>(rootView, id)
                if (findSpotButton != null) {
                    id = R.id.reservation_parking_header_section
                    if (ViewBindings.findChildViewById<LinearLayout>(rootView, id) != null) {
                        id = R.id.reservation_parking_my_reservations
                        val myReservations = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)
                        if (myReservations != null) {
                            id = R.id.reservation_parking_overlay
                            val overlay = ViewBindings.findChildViewById<View>(rootView, id)
                            if (overlay != null) {
                                // This cast assumes the layout root is a ConstraintLayout and
                                // throws ClassCastException otherwise, before the remaining
                                // children are checked.
                                val root = rootView as ConstraintLayout
                                id = R.id.reservation_parking_scroll
                                if (ViewBindings.findChildViewById<NestedScrollView>(rootView, id) != null) {
                                    id = R.id.reservation_parking_search
                                    val search = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
                                    if (search != null) {
                                        id = R.id.reservation_parking_search_hint
                                        val searchHint = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)
                                        if (searchHint != null) {
                                            id = R.id.reservation_parking_search_icon
                                            if (ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) != null) {
                                                id = R.id.reservation_parking_search_query
                                                val searchQuery = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)
                                                if (searchQuery != null) {
                                                    // The binding takes the root plus eight child views
                                                    // in this constructor order, which must match its
                                                    // declared parameters.
                                                    return ActivityReservationParkingBinding(root,
                                                            airportButton, dateSelector, findSpotButton, myReservations,
                                                            overlay, search, searchHint, searchQuery)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // with no date selector it names the resource of reservation_parking_date_selector in the
    // package:id/name form.
    val resourceName = rootView.resources.getResourceName(id)
    // The failure is thrown rather than returned, so a caller of branch 0 gets either a complete
    // binding or an exception.
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
