/*
 * Zero-argument callback for the VelraVio activity: selectors 0 to 2 all return the view-model
 * factory, and any other selector emits an OpenModifyDateDialog event.
 */
package velravio.callbacks

import com.mitavik.parking.ui.velravio.VelraVioActivity
import com.mitavik.parking.ui.velravio.VelraVioEvent

class VelraVioActivityLambda(private val activity: VelraVioActivity, private val selector: Int) :
    Function0<Any> {
    override fun invoke(): Any =
        when (selector) {
            0 -> {
                activity.viewModelFactory
            }
            1 -> {
                activity.viewModelFactory
            }
            2 -> {
                activity.viewModelFactory
            }
            else -> {
                // A missing UI state gives a null end date, which is still passed into the dialog
                // event along with the date-time limit.
                activity.viewModel
                    .uiModelState.value
                    ?.endDate
                    .let { VelraVioEvent.OpenModifyDateDialog(it, activity.viewModel.dateTimeLimit) }
                    .let { activity.viewModel.eventSource.value = it }
            }
        }
}
