/*
 * Reacts to values observed by the add-vehicle screen; the mode integer set at construction
 * decides how the incoming value is cast and which view or view-model field it updates. The modes
 * cover the chosen country, the alias, the country list, prefilled vehicle data, the vehicle icon
 * model and a back request; the default mode handles the plate text. Mode 2 dispatches each
 * `AddVehicleEvent` to its UI action. For example, a failed submission re-enables the inputs and
 * then shows a restart dialog, an error dialog or an inline plate error, depending on the
 * exception. Each cast assumes the value has the matching type, and a mismatch throws.
 */
package app.onboarding.addvehicle

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.account.CountryVrn
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel
import com.mitavik.core.utils.graphics.FlagUtils
import com.mitavik.onboarding.R
import com.mitavik.onboarding.domain.model.AddVehicleData
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleActivity
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleEvent
import com.mitavik.onboarding.ui.registration.addvehicle.ExternalReminderConfirmationListener
import com.mitavik.onboarding.ui.registration.addvehicle.OpenAlphabeticSheetClickListener
import com.mitavik.onboarding.ui.registration.restartregistration.RestartRegistrationDialogFragment
import app.ui.callback.DialogButtonListener

class AddVehicleEventObserver(
    val activity: AddVehicleActivity,
    val mode: Int
) : Function1<Any?, Unit> {
    // Each mode handles one kind of observed value
    override fun invoke(any: Any?) {
        when(mode) {
            5 -> {
                // Mode 5: the country's key is shown as text and also passed to `FlagUtils` for
                // the flag icon. A null value throws at the `!!` below.
                val vin = any as CountryVrn?
                activity.binding.countryCodeSpinner.setText(vin!!.key)
                with(FlagUtils) { activity.binding.vrnCountryInputLayout.setFlagIcon(vin.key) }
                // Passing null removes the start icon tint, so the flag keeps its own colours.
                activity.binding.vrnCountryInputLayout.setStartIconTintList(null)
            }
            0 -> {
                // Mode 0 stores the alias on the view model's vehicle and does not touch any view.
                val alias = any as String
                activity.addVehicleViewModel.vehicle.alias = alias
            }
            1 -> {
                // Mode 1 keeps only the `CountryVrn` entries. Each new list replaces the country
                // group's click listener with one that opens a sheet over those entries.
                val list = any as List<*>
                activity.binding.vrnCountryInputGroup.setOnClickListener(
                    OpenAlphabeticSheetClickListener(activity, list.filterIsInstance<CountryVrn>()))
            }
            3 -> {
                // Mode 3 prefills the form. A null value leaves the fields as they are, and a null
                // recognition flag leaves the switch unchecked.
                val addVehicleViewUiModel = any as AddVehicleData?
                if (addVehicleViewUiModel != null) {
                    activity.binding.vrnPlateView.setText(addVehicleViewUiModel.vrn)
                    activity.binding.vehicleNameView.setText(addVehicleViewUiModel.alias)
                    activity.binding.lprEnablerSwitch.setChecked(
                        addVehicleViewUiModel.automaticRecognition ?: false)
                }
            }
            4 -> {
                // Mode 4 passes the model to the icon view; a null value throws at `!!`.
                val vehicleViewUiModel = any as VehicleViewUiModel?
                activity.binding.vehicleIcon.setVehicleViewUiModel(vehicleViewUiModel!!)
            }
            2 -> {
                val addVehicleEvent = any as AddVehicleEvent
                when (addVehicleEvent) {
                    is AddVehicleEvent.InProgress -> {
                        // While a submission runs, the inputs are disabled and the progress
                        // indicator takes the button's place. Using INVISIBLE rather than GONE
                        // keeps the button's space in the layout.
                        activity.setInputsEnabled(false)
                        activity.binding.submitVehicleProgress.setVisibility(View.VISIBLE)
                        activity.binding.submitVehicleButton.setVisibility(View.INVISIBLE)
                    }
                    is AddVehicleEvent.VehicleAddedAndGoToAddPaymentMethod -> {
                        // Success and failure both undo the in-progress state before doing
                        // anything else.
                        activity.setInputsEnabled(true)
                        activity.binding.submitVehicleButton.isEnabled = true
                        activity.showSubmitButton()
                        // Starts the payment-method step. This activity is not finished here.
                        val navigationIntent = activity.navigation.createIntent(
                            activity, Step.AddVehicleToPaymentMethods, null)
                        activity.startActivity(navigationIntent)
                    }
                    is AddVehicleEvent.Failed -> {
                        activity.setInputsEnabled(true)
                        activity.binding.submitVehicleButton.isEnabled = true
                        activity.showSubmitButton()
                        val exception = addVehicleEvent.exception
                        when (exception) {
                            is CoreResourceException.UnauthorizedError -> {
                                // An unauthorized error shows the restart-registration dialog and
                                // tracks that dialog's message text as the registration error.
                                RestartRegistrationDialogFragment().show(
                                    activity.supportFragmentManager, null as String?)
                                val addVehicleViewModel = activity.addVehicleViewModel
                                val analytics = AnalyticsError(null,
                                    activity.getString(R.string.onboarding_restart_registration_dialog_message))
                                addVehicleViewModel.analyticsManager.trackRegistrationError(analytics)
                            }
                            is CoreResourceException.RemoteResponseError, is CoreResourceException.NetworkStateError -> {
                                // Remote and network errors are shown in a dialog; this branch
                                // tracks no analytics.
                                activity.showErrorDialog(exception)
                            }
                            else -> {
                                // Any other exception is shown inline on the plate field and also
                                // tracked; the message and the analytics error are built from the
                                // same exception.
                                val errorMessage = getErrorMessage(activity, exception, false)
                                activity.binding.vrnPlateInputLayout.setError(errorMessage)
                                val addVehicleViewModel = activity.addVehicleViewModel
                                val analytic = buildAnalyticsError(activity, exception, false)
                                addVehicleViewModel.analyticsManager.trackRegistrationError(analytic)
                            }
                        }
                    }
                    is AddVehicleEvent.ShowIconSelection -> {
                        val supportFragmentManager = activity.supportFragmentManager
                        // The fixed tag names the bottom sheet in the fragment manager.
                        VehicleIconSelectionBottomSheetDialogFragment.newInstance(addVehicleEvent.vehicle)
                            .show(supportFragmentManager, "VehicleIconSelectionBottomSheetDialogFragment")
                    }
                    is AddVehicleEvent.ShowVrnNotValidError -> {
                        // An invalid plate uses the field's description string as its error text.
                        activity.binding.vrnPlateInputLayout.setError(
                            activity.getString(R.string.onboarding_add_vehicle_vrn_description))
                    }
                    is AddVehicleEvent.ShowLicensePlateRecognitionInfo -> {
                        val navigationIntent = activity.navigation.createIntent(
                            activity, Step.LicensePlateRecognitionInfo, null)
                        activity.startActivity(navigationIntent)
                    }
                    is AddVehicleEvent.StartLoading -> {
                        // The flipper's children are used as 0 for content, 1 for loading and 2
                        // for the error view, across this branch, `ShowContent` and
                        // `ShowLoadingExternalReminderError`.
                        activity.binding.vehicleViewFlipper.setDisplayedChild(1)
                    }
                    is AddVehicleEvent.ShowContent -> {
                        // The optional sections are shown or hidden by flags on the event before
                        // the content child is displayed and the plate field takes focus.
                        activity.binding.lprEnablerGroup.setVisible(addVehicleEvent.withLPREnabled)
                        activity.binding.excludeParkingLocationsGroup.setVisible(addVehicleEvent.withWelbeRexEnabled)
                        activity.binding.vehicleViewFlipper.setDisplayedChild(0)
                        activity.binding.vrnPlateView.requestFocus()
                    }
                    is AddVehicleEvent.ShowEnableExternalReminderError -> {
                        activity.showErrorDialog(addVehicleEvent.error)
                    }
                    is AddVehicleEvent.ShowExternalReminderMessage -> {
                        val title = activity.getString(R.string.account_vehicle_reminders_ask_title)
                        val message = activity.getString(R.string.account_vehicle_reminders_ask_message)
                        val negativeButton = activity.getString(R.string.account_vehicle_reminders_ask_cancel)
                        val positiveButton = activity.getString(R.string.account_vehicle_reminders_ask_accept)
                        // The spec takes title, message, positive and negative text in that order.
                        // The attached listener handles the user's answer.
                        val confirmationDialog = ConfirmationDialog.newInstance(ConfirmationDialogSpec(title, message,
                                positiveButton, negativeButton))
                        val confirmationListener = ExternalReminderConfirmationListener(activity)
                        confirmationDialog.listener = confirmationListener
                        confirmationDialog.show(activity.supportFragmentManager, "ConfirmationDialog")
                    }
                    is AddVehicleEvent.ShowExternalReminderDeclinedMessage -> {
                        // The dialog cannot be cancelled, so it closes only through its OK button.
                        AlertDialog.Builder(activity)
                            .setCancelable(false)
                            .setMessage(activity.getString(R.string.account_vehicle_reminders_decline_message, addVehicleEvent.name))
                            .setTitle(R.string.account_vehicle_reminders_decline_title)
                            .setPositiveButton(R.string.general_dialog_button_ok, DialogButtonListener(11))
                            .create().show()
                    }
                    is AddVehicleEvent.ShowLoadingExternalReminderError -> {
                        val error = addVehicleEvent.error
                        // Switches the flipper to the error child before the message is filled in.
                        activity.binding.vehicleViewFlipper.setDisplayedChild(2)
                        val errorMessage = getErrorMessage(activity, error, false)
                        // Mode 1 of this action calls `start(null)` on the view model, so retry
                        // starts loading again.
                        val retryFactoryAction = AddVehicleViewModelFactoryAction(activity, 1)
                        activity.binding.errorView.showError(errorMessage) { retryFactoryAction() }
                        val addVehicleViewModel = activity.addVehicleViewModel
                        val analytic = buildAnalyticsError(activity, error, false)
                        addVehicleViewModel.analyticsManager.trackRegistrationError(analytic)
                    }
                }
            }
            6 -> {
                // Mode 6 ignores the value and acts as a back press.
                activity.onBackPressed()
            }
            else -> {
                val vrn = any as String
                // Clears any plate error left by a failed submission or an invalid-plate event,
                // then stores the new text on the vehicle.
                activity.binding.vrnPlateInputLayout.isErrorEnabled = false
                activity.addVehicleViewModel.vehicle.vrn = vrn
            }
        }
    }
}
