/*
 * Wraps the add-vehicle activity as a no-argument function whose index picks the action:
 * confirming exit, handing back the view-model factory or restarting the view model.
 */
package onboarding.addvehicle.listeners

import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.NewRegistrationAddVehicleActivity

// Runs one of the activity's no-argument callbacks, chosen by caseIndex.
class AddVehicleActivityCallback(
    val activity: NewRegistrationAddVehicleActivity,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when(caseIndex) {
            0 -> {
                return activity.confirmExit()
            }
            1 -> {
                return activity.viewModelFactory
            }
            // Index 2 calls start with null and yields Unit; any index other than 0, 1 or 2
            // returns the factory, as index 1 does.
            2 -> {
                NewRegistrationAddVehicleActivity.className.also {
                    activity.viewModel.start(null)
                }
            }
            else -> {
                return activity.viewModelFactory
            }
        }
        return Unit
    }
}
