/*
 * Turns clicks on the add-vehicle screen into events set on the view model's events holder, which
 * the activity's event observer (index 1) turns into screen changes. Indexes 0 and 1 both ask for
 * the vehicle icon picker, built from a vehicle model made at click time. Any other index logs an
 * analytics event and asks for the licence-plate recognition info screen. Nothing is shown
 * directly here; each click only sets an event.
 */
package onboarding.addvehicle.listeners

import android.view.View
import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.NewRegistrationAddVehicleActivity
import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.NewRegistrationAddVehicleEvent

// Handles one of the activity's clicks, chosen by caseIndex.
class AddVehicleClickListener(
    val activity: NewRegistrationAddVehicleActivity,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(caseIndex) {
            0 -> {
                NewRegistrationAddVehicleActivity.className.also {
                    activity
                        .viewModel
                        .apply {
                            // createVehicleViewUiModel runs on every click, so each
                            // ShowIconSelection carries a model built from the state at that tap,
                            // not one kept by this listener.
                            events.setValue(
                                NewRegistrationAddVehicleEvent.ShowIconSelection(
                                    vehicle = createVehicleViewUiModel()
                                )
                            )
                        }
                }
            }
            1 -> {
                NewRegistrationAddVehicleActivity.className.also {
                    activity
                        .viewModel
                        .apply {
                            events.setValue(
                                NewRegistrationAddVehicleEvent.ShowIconSelection(
                                    vehicle = createVehicleViewUiModel()
                                )
                            )
                        }
                }
            }
            else -> {
                NewRegistrationAddVehicleActivity.className.also {
                    activity
                        .viewModel
                        .apply {
                            // The log call comes before the event is set, so the analytics entry
                            // is written on every click of this kind whatever happens to the event
                            // afterwards.
                            analyticsManager.logSimpleEvent("LicensePlateRecognitionInfoDisplayed")
                            events.setValue(
                                NewRegistrationAddVehicleEvent.ShowLicensePlateRecognitionInfo
                            )
                        }
                }
            }
        }
    }
}
