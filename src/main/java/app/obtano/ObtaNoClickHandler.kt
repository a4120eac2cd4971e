/*
 * Turns view clicks into ObtaNoEvent values posted to the activity view model's eventLiveData,
 * with kind choosing the event. Kind 0 posts Back. Kind 1 posts ContinueReservation. Any other
 * kind asks to change the selected vehicle with skipping allowed.
 */
package app.obtano

import android.view.View
import com.mitavik.parking.ui.booking.obtano.ObtaNoActivity
import com.mitavik.parking.ui.booking.obtano.ObtaNoEvent

/**
 * Click handlers used by [ObtaNoActivity], selected by [kind].
 */
class ObtaNoClickHandler(
    val activity: ObtaNoActivity,
    val kind: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
        activity.viewModel.eventLiveData.value = ObtaNoEvent.Back }
            1 -> {
        activity.viewModel.let { viewModel ->
            val startDate = viewModel.startDate
            // If either startDate or endDate is null, the click does nothing and posts no event.
            if (startDate != null) {
                val endDate = viewModel.endDate
                if (endDate != null) {
                    // reservationId is taken from zoneId. vehicleId stays null when no vehicle is
                    // selected.
                    activity.viewModel.eventLiveData.value = ObtaNoEvent.ContinueReservation(
                        reservationId = viewModel.zoneId,
                        locationType = viewModel.locationType.label,
                        locationName = viewModel.locationName,
                        startCalendar = startDate,
                        endCalendar = endDate,
                        vehicleId = viewModel.selectedVehicle?.vehicleId
                    )
                }
            }
        } }
            else -> {
        activity.viewModel.eventLiveData.value = ObtaNoEvent.ModifySelectedVehicle(
            canSkip = true
        ) }
        }
    }
}
