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
            0 -> activity.viewModelFactory
            1 -> activity.viewModelFactory
            // Branch 2 re-runs prerequisite retrieval and returns Unit; the event handler passes
            // it to the error view as its retry action.
            2 -> {
                activity.prerequisiteReservationViewModel.retrievePrerequisiteInfo()
                Unit
            }
            3 -> activity.viewModelFactory
            4 -> activity.viewModelFactory
            5 -> activity.viewModelFactory
            6 -> activity.viewModelFactory
            7 -> activity.viewModelFactory
            8 -> activity.viewModelFactory
            9 -> activity.viewModelFactory
            10 -> activity.viewModelFactory
            else -> activity.viewModelFactory
        }
    }
}
