/*
 * Click handler for the vehicle icon sheet. It posts either Dismiss or VehicleIconEdited, carrying
 * the view model's vehicle, into the view model's events LiveData.
 */
package app.vehicle.iconselection

import android.view.View
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionEvent

// action 0 dismisses the sheet; any other action confirms the edited vehicle icon
class VehicleIconSelectionClickListener(
    private val fragment: VehicleIconSelectionBottomSheetDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.viewModel.events.postValue(VehicleIconSelectionEvent.Dismiss)
            else -> {
                val viewModel = fragment.viewModel
                // The vehicle must be set by click time, or `!!` throws NullPointerException.
                val edited = VehicleIconSelectionEvent.VehicleIconEdited(viewModel.vehicle!!)
                // postValue delivers on the main thread later, so if two posts come before
                // dispatch, only the last one arrives.
                viewModel.events.postValue(edited)
            }
        }
    }
}
