package parking.upsell.start

import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellFragment

// Callback for the start parking up-sell fragment; `kind` selects which action runs.
class StartParkingUpSellAction(
    private val fragment: StartParkingUpSellFragment,
    private val kind: Int
) : Function0<Any> {
    /**
     * Kinds 0 and 1 both return the view model factory; kind 2 tracks the confirmation start; any
     * other kind (the dismissal) lets the map check again whether to turn location tracking back on.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            (fragment.viewModelFactory)
        }
        1 -> {
            (fragment.viewModelFactory)
        }
        2 -> {
            fragment.viewModel.trackConfirmationStart()
            // Unit is returned because the callback must yield a value.
            Unit
        }
        else -> {
            fragment.parkingMapViewModel.checkLocationTrackingOnStartParking()
            Unit
        }
    }
}
