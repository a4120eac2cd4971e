package app.reservation.details

import com.mitavik.parking.ui.booking.reservationdetails.ReservationDetailActivity

/**
 * One class backing several no-argument callbacks of [ReservationDetailActivity].
 * [branch] picks which one runs. Most branches supply the activity's view model factory.
 */
class ReservationDetailSupplier(
    val activity: ReservationDetailActivity,
    val branch: Int
) : () -> Any? {
    /**
     * Any branch other than 2 supplies the view model factory, including values outside 0 to 10.
     */
    override fun invoke(): Any? {
        return when (branch) {
            0 -> activity.getViewModelFactory()
            1 -> activity.getViewModelFactory()
            // Branch 2 re-runs prerequisite retrieval and returns Unit; the event handler passes
            // it to the error view as its retry action.
            2 -> {
                activity.prerequisiteReservationViewModel.value.retrievePrerequisiteInfo()
                Unit
            }
            3 -> activity.getViewModelFactory()
            4 -> activity.getViewModelFactory()
            5 -> activity.getViewModelFactory()
            6 -> activity.getViewModelFactory()
            7 -> activity.getViewModelFactory()
            8 -> activity.getViewModelFactory()
            9 -> activity.getViewModelFactory()
            10 -> activity.getViewModelFactory()
            else -> activity.getViewModelFactory()
        }
    }
}
