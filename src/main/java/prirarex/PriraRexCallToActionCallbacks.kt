/*
 * Handles three callbacks for the PriraRex call-to-action fragment, chosen by kind. Kind 0 turns
 * an optional Location into a TrackedCoordinate of time, latitude and longitude for
 * priraRexViewModel. Kind 1 opens the dialer. Other kinds ask pdpPrerequisiteViewModel to check
 * payment methods. Kinds 1 and above cast their argument to DialogInterface, so they are used as
 * dialog button handlers.
 */
package prirarex

import android.content.DialogInterface
import android.location.Location
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.utils.createDialIntent
import com.mitavik.parking.R
import com.mitavik.parking.ui.pdp.component.parkbeegarage.PriraRexCallToActionFragment

// kind 0 forwards the location, 1 dials PriraRex, any other kind re-checks payment methods
class PriraRexCallToActionCallbacks(
    private val fragment: PriraRexCallToActionFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null location stays null rather than being skipped, so onLocationProvided is
                // still called with null.
                val location = p1 as Location?
                fragment.priraRexViewModel.apply {
                    onLocationProvided(
                        location?.let {
                            TrackedCoordinate(
                                it.time,
                                it.latitude,
                                it.longitude
                            )
                        }
                    )
                }
            }
            1 -> {
                val dialog = p1 as DialogInterface
                // The number comes from the prirarex_contact_phone_number string resource, so it
                // is changed in resources, not in this code.
                fragment.startActivity(
                    createDialIntent(
                        fragment.getString(R.string.prirarex_contact_phone_number)
                    )
                )
            }
            else -> {
                val dialog = p1 as DialogInterface
                // Payment methods are re-checked on the shared prerequisite view model rather than
                // on priraRexViewModel.
                fragment.pdpPrerequisiteViewModel.checkPaymentMethods()
            }
        }
    }
}
