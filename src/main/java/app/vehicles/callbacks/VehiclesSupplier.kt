package app.vehicles.callbacks

import com.mitavik.account.ui.vehicles.VehiclesActivity
import com.mitavik.account.ui.vehicles.VehiclesActivityAdapterListener
import com.mitavik.account.ui.vehicles.VehiclesAdapter

/**
 * Parameterless callbacks of [VehiclesActivity]: 0 reloads the data, 1 provides the view model factory,
 * any other index creates the vehicles adapter.
 */
class VehiclesSupplier(
    private val activity: VehiclesActivity,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                activity.viewModel.loadInitialData()
                // Unit is returned so the reload fits the shared Any? return type.
                Unit
            }

            1 -> {
                activity.viewModelFactory
            }

            else -> VehiclesAdapter(listener = VehiclesActivityAdapterListener(activity))
        }
}
