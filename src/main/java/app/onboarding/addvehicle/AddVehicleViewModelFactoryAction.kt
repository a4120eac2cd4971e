package app.onboarding.addvehicle

import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleActivity

class AddVehicleViewModelFactoryAction(
    val activity: AddVehicleActivity,
    val mode: Int
) : Function0<Any> {
    // Mode 1 restarts loading; the other modes supply the view model factory
    override fun invoke(): Any {
        return when(mode) {
            0 -> activity.viewModelFactory
            1 -> {
                activity.addVehicleViewModel.start(null)
                // Unit fills the Any return type; this mode is the retry action of the error view.
                Unit
            }
            else -> activity.viewModelFactory
        }
    }
}
