/*
 * Routes focus changes from input views to one of several screens, and mode decides both the
 * behaviour and the type that target is cast to. The password and forgot-password modes act on
 * gaining focus by reporting the interaction to a view model. The vehicle modes act on losing
 * focus by checking the registration number length and pushing a not-valid event into the view
 * model's events. The IBAN mode schedules a delayed action on focus and clears the hint when focus
 * leaves.
 */
package app.ui.listeners

import android.view.View
import android.widget.EditText
import com.mitavik.account.ui.vehicles.detail.VehicleActivity
import com.mitavik.account.ui.vehicles.detail.VehicleEvent
import com.mitavik.core.presentation.customview.payments.IBANInputEditText
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleActivity
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleEvent
import com.mitavik.onboarding.ui.registration.forgotpassword.ForgotPasswordActivity
import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.NewRegistrationAddVehicleActivity
import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.NewRegistrationAddVehicleEvent
import com.mitavik.onboarding.ui.registration.resetpassword.ResetPasswordActivity
import com.mitavik.onboarding.ui.registration.resetpasswordold.ResetPasswordActivityOld
import app.callbacks2.ActionRunnable

/**
 * The type of target must match mode, for example an IBANInputEditText for mode 5; a mismatch
 * throws ClassCastException at the cast on the first focus change.
 */
class FocusChangeHandler(private val target: Any, private val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                val activity = target as ResetPasswordActivity
                if (hasFocus) {
                    activity.viewModel.onPasswordInputInteraction()
                }
            }

            1 -> {
                val activity = target as ResetPasswordActivityOld
                if (hasFocus) {
                    activity.viewModel.onPasswordInputInteraction()
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val editTexts = target as Array<EditText>
                // Forwards the array, the view and the focus flag unchanged; this mode does
                // nothing else.
                com.google.android.material.datepicker.c.a(editTexts, view, hasFocus)
            }

            3 -> {
                val activity = target as VehicleActivity
                if (!hasFocus) {
                    with(activity.vehicleViewModel) {
                        // A missing or too short registration number is reported as invalid
                        val isVrnValid = (editedVehicle.vrn?.length ?: 0) >= 3
                        // Worked values: a vrn of "AB" (length 2) or null (length 0 via the elvis)
                        // is below 3 and emits ShowVrnNotValidError, while "ABC" emits nothing.
                        if (!isVrnValid) {
                            events.setValue(VehicleEvent.ShowVrnNotValidError)
                        }
                    }
                }
            }

            4 -> {
                val activity = target as ForgotPasswordActivity
                if (hasFocus) {
                    activity.viewModel.onInputFocused()
                }
            }

            5 -> {
                val ibanInputEditText = target as IBANInputEditText

                if (hasFocus) {
                    // Gaining focus posts ActionRunnable on the inner edit text's message queue to
                    // run 200 ms later rather than at once; losing focus clears the hint
                    // immediately.
                    ibanInputEditText.editText.postDelayed(
                        ActionRunnable(ibanInputEditText, 18),
                        200L
                    )
                } else {
                    ibanInputEditText.editText.hint = null
                }
            }

            6 -> {
                val activity = target as NewRegistrationAddVehicleActivity
                if (!hasFocus) {
                    val viewModel = activity.viewModel
                    // Unlike mode 3, a null vehicle skips the check, so no error is emitted before
                    // a vehicle exists.
                    viewModel.vehicle?.let { vehicle ->
                        val isVrnValid = vehicle.vrn.orEmpty().length >= 3
                        if (!isVrnValid) {
                            viewModel.events.setValue(NewRegistrationAddVehicleEvent.ShowVrnNotValidError)
                        }
                    }
                }
            }

            else -> {
                // Every mode not listed above, including negative values and anything above 6,
                // lands here, so those callers must pass an AddVehicleActivity.
                val activity = target as AddVehicleActivity
                if (!hasFocus) {
                    with(activity.addVehicleViewModel) {
                        vehicle?.let { addVehicleData ->
                            val isVrnValid = addVehicleData.vrn.orEmpty().length >= 3
                            if (!isVrnValid) {
                                events.setValue(AddVehicleEvent.ShowVrnNotValidError)
                            }
                        }
                    }
                }
            }
        }
    }
}
