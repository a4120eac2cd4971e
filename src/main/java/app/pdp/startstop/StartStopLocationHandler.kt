/*
 * Handles two StartStopCallToActionFragment callbacks, chosen by ci. Index 0 takes a
 * DialogInterface and asks the prerequisite view model to check payment methods. Any other index
 * takes a possibly null Location and turns it into a TrackedCoordinate. If the start-stop view
 * model holds a StartParking fulfilment, that coordinate is attached to it and the fulfilment is
 * processed; any other fulfilment leaves the location unused.
 */
package app.pdp.startstop

import android.content.DialogInterface
import android.location.Location
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteViewModel
import com.mitavik.parking.ui.pdp.component.startstop.StartStopCallToActionFragment
import com.mitavik.parking.ui.pdp.component.startstop.StartStopCallToActionFulfilment

// ci selects which of the fragment's callbacks this instance stands for.
class StartStopLocationHandler(val fragment: StartStopCallToActionFragment, val ci: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (ci) {
            0 -> {
                (p1 as DialogInterface)
                fragment.pdpPrerequisiteViewModel.value.checkPaymentMethods()
                return
            }
            else -> {
                (p1 as Location?)
                val model = fragment.startStopViewModel
                // A null location gives a null coordinate, which is still wrapped in
                // LocationStatus.Provided below.
                val coordinate = p1?.let { location ->
                    TrackedCoordinate(location.time, location.latitude, location.longitude)
                }
                val fulfilment = model.fulfilment
                // Only a pending start-parking request takes the tracked location.
                if (fulfilment is StartStopCallToActionFulfilment.StartParking) {
                    val locationStatus = LocationStatus.Provided(coordinate)
                    val updated = fulfilment.copy(locationStatus = locationStatus)
                    // The copy is written back before processFulfilment, so processing sees the
                    // fulfilment that carries the location.
                    model.fulfilment = updated
                    model.processFulfilment()
                }
                return
            }
        }
    }
}
