package account.vehicles.summary

import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryActivity
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryEvent

// kind 0 supplies the view model factory, 1 reloads the summary, any other kind finishes the save.
class AddVehicleSummaryAction(@JvmField val host: AddVehicleSummaryActivity, @JvmField val kind: Int) : Function0<Any?> {
    /**
     * The reload and finish kinds return Unit, so only kind 0 gives a useful result, the view
     * model factory.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> host.viewModelFactory
        1 -> {
            host.viewModel.loadSummary()
            Unit
        }
        else -> {
            host.viewModel.events.value = AddVehicleSummaryEvent.SaveVehicleFinished
            Unit
        }
    }
}
