/*
 * Produces one of two values for the activity by id, both taken from its view model.
 */
package com.mitavik.parking.ui.licenseplaterecognition

class EditVehiclesLicensePlateRecognitionActivityInitializer(
    private val activity: EditVehiclesLicensePlateRecognitionActivity,
    private val id: Int
) : () -> Any {
    override fun invoke(): Any {
        return with(activity) {
            when (id) {
                0 -> {
                    EditVehiclesLicensePlateRecognitionAdapter(viewModel::onVehicleStateChanged)
                }

                else -> {
                    // Every id except 0, negatives included, returns the result of this call.
                    viewModel.loadRemindersEnabled()
                }
            }
        }
    }
}
