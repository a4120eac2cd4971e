package c7

import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionEvent

/**
 * Kind 0 reports the add-vehicle click to the view model; other kinds supply
 * the view model factory of the fragment.
 */
class VehicleSelectionSupplier(private val fragment: VehicleSelectionBottomSheetDialogFragment, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                fragment.viewModel.vehicleSelectionEvent.setValue(
                    VehicleSelectionEvent.AddVehicleSelected
                )
                // Kind 0 is used as an action, so it returns Unit. Other kinds hand back the
                // fragment's view model factory.
                return Unit
            }

            else -> {
                return fragment.viewModelFactory
            }
        }
    }
}
