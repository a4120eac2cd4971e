/*
 * Handles each activity result according to mode and passes it to the parking map view model. Mode
 * 0 marks a pending summary fulfilment as returned from an activity and refreshes it. Mode 1 opens
 * the reservation date-time picker, mode 2 confirms the reservation, and any other mode applies
 * the selected point of interest. Every mode except 0 acts only on RESULT_OK.
 */
package parking.callbacks

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mitavik.core.presentation.models.parking.PointOfInterestSelectionParcelable
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapEvent
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFulfilment
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapViewModel
import com.mitavik.parking.ui.pointofinterest.SearchPointOfInterestActivity

// Forwards the results of activities launched from the parking screen to the map view model.
class ParkingResultHandler(
    val activity: ParkingActivity,
    val mode: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(activityResult: Any?) {
        var parcelable: PointOfInterestSelectionParcelable? = null
        val activity = this.activity
        val mode = this.mode
        // The cast throws ClassCastException if the registered contract delivers anything other
        // than an ActivityResult.
        val result = activityResult as ActivityResult
        when (mode) {
            0 -> {
                val defaultCount = ParkingActivity.defaultCount
                val model = activity.parkingMapViewModel
                val fulfilment = model.fulfilment
                // Only a ShowSummaryIfNeeded fulfilment is updated, whatever the result code. Any
                // other fulfilment leaves the model untouched.
                if (fulfilment is ParkingMapFulfilment.ShowSummaryIfNeeded) {
                    val showSummaryIfNeeded = fulfilment as ParkingMapFulfilment.ShowSummaryIfNeeded
                    // copy keeps the fulfilment's other fields and only sets
                    // hasReturnedFromActivity, and the refresh then works from the updated value.
                    model.fulfilment = showSummaryIfNeeded.copy(hasReturnedFromActivity = true)
                    model.refreshFulfilment()
                }
                return
            }
            1 -> {
                val defaultCount = ParkingActivity.defaultCount
                if (result.resultCode == Activity.RESULT_OK) {
                    val model = activity.parkingMapViewModel
                    // The picker is recorded in analytics with the PlanButton origin before the
                    // event is sent.
                    model.analyticsManager.trackDateTimePickerShown(ParkingAnalyticsManager.DateTimePickerOrigin.PlanButton)
                    // The picker opens on the provider's current date-time selection.
                    val picker = ParkingMapEvent.ShowReservationDateTimePicker(model.dateTimeSelectionProvider.dateTimeSelection())
                    model.events.send(picker)
                }
                return
            }
            2 -> {
                val defaultCount = ParkingActivity.defaultCount
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.parkingMapViewModel.confirmReservation()
                }
                return
            }
            else -> {
                val defaultCount = ParkingActivity.defaultCount
                if (result.resultCode == Activity.RESULT_OK) {
                    val defaultValue = SearchPointOfInterestActivity.DEFAULT_VALUE
                    val intent: Intent? = result.data
                    if (intent != null) {
                        // A missing data intent or a missing "SearchPointOfInterestResult" extra
                        // leaves parcelable null, and then no point of interest is set.
                        parcelable = intent.getParcelableExtra("SearchPointOfInterestResult") as PointOfInterestSelectionParcelable?
                    }
                    if (parcelable != null) {
                        ParkingMapViewModel.setPointOfInterest(activity.parkingMapViewModel, parcelable.toDomain())
                    }
                }
                return
            }
        }
    }
}
