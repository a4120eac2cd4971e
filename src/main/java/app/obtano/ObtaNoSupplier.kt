/*
 * Supplies values to ObtaNoActivity, with kind choosing which. Kinds 0, 1 and 2 all return the
 * activity's viewModelFactory. Kind 3 posts ModifyEnterDate and every other kind posts
 * ModifyLeaveDate. Both events carry the current start and end dates.
 */
package app.obtano

import com.mitavik.parking.ui.booking.obtano.ObtaNoActivity
import com.mitavik.parking.ui.booking.obtano.ObtaNoEvent

/**
 * Suppliers used by [ObtaNoActivity], selected by [kind].
 */
class ObtaNoSupplier(
    val activity: ObtaNoActivity,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { activity.viewModelFactory }
            1 -> { activity.viewModelFactory }
            2 -> { activity.viewModelFactory }
            3 -> {
        // Either date may be null here. They are passed through unchanged for the observer's date
        // picker.
        activity.viewModel.eventLiveData.value =
            ObtaNoEvent.ModifyEnterDate(
                currentEnterDate = activity.viewModel.startDate,
                currentLeaveDate = activity.viewModel.endDate,
            )
        // Event-posting branches return Unit, not a value.
        Unit }
            else -> {
        activity.viewModel.eventLiveData.value =
            ObtaNoEvent.ModifyLeaveDate(
                currentEnterDate = activity.viewModel.startDate,
                currentLeaveDate = activity.viewModel.endDate,
            )
        Unit }
        }
    }
}
