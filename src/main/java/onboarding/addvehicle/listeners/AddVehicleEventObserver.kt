/*
 * Applies each value the add-vehicle view model publishes to the activity's views, with caseIndex
 * choosing which stream an instance serves: the country list, screen events, saved vehicle data,
 * the vehicle icon model, the chosen country, the plate text, or the vehicle name. Each branch
 * casts its argument to the type its stream carries, so pairing an index with the wrong source
 * fails with a ClassCastException. Screen events drive the submit spinner, the view flipper's
 * pages, dialogs and navigation. The plate and name branches write the text back into the view
 * model's vehicle. Every path returns Unit.
 */
package onboarding.addvehicle.listeners

import android.content.DialogInterface
import android.content.Intent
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
import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.AlphabeticBottomSheetClickListener
import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.ExternalReminderConfirmationListener
import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.NewRegistrationAddVehicleActivity
import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.NewRegistrationAddVehicleEvent
import com.mitavik.onboarding.ui.registration.restartregistration.RestartRegistrationDialogFragment

// Handles one of the activity's observed values, chosen by caseIndex.
class AddVehicleEventObserver(
    val activity: NewRegistrationAddVehicleActivity,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(caseIndex) {
            0 -> {
                // Only the List type is checked by this cast; its elements are taken as CountryVrn
                // unchecked when handed to the listener.
                val list = p1 as List<*>
                NewRegistrationAddVehicleActivity.className.also {
                    @Suppress("UNCHECKED_CAST")
                    val listener = AlphabeticBottomSheetClickListener(
                        activity = activity,
                        items = list as List<CountryVrn>
                    )
                    // A new listener replaces the old one each time the list is published, so the
                    // country picker always works from the latest list.
                    activity.binding.vrnCountryInputGroup.setOnClickListener(listener)
                }
            }
            1 -> {
                val event = p1 as NewRegistrationAddVehicleEvent
                NewRegistrationAddVehicleActivity.className.also {
                    when (event) {
                        is NewRegistrationAddVehicleEvent.InProgress -> {
                            // InProgress locks the inputs and swaps the submit button for the
                            // spinner; INVISIBLE keeps the button's space in the layout, so
                            // nothing shifts while the spinner shows.
                            activity.setInputsEnabled(isEnabled = false)
                            activity.binding.submitVehicleProgress.visibility = View.VISIBLE
                            activity.binding.submitVehicleButton.visibility = View.INVISIBLE
                        }
                        is NewRegistrationAddVehicleEvent.Failed -> {
                            // Failed undoes InProgress first (inputs on, button enabled and shown
                            // again), so the form is usable whichever error path follows.
                            activity.setInputsEnabled(isEnabled = true)
                            activity.binding.submitVehicleButton.isEnabled = true
                            activity.showSubmitButton()
                            val e = event.exception
                            // UnauthorizedError is tested first and opens the restart-registration
                            // dialog, tracking that dialog's text. NetworkStateError and
                            // RemoteResponseError both go to showError. Any other exception is
                            // shown inline under the plate field and tracked through
                            // buildAnalyticsError.
                            when {
                                e is CoreResourceException.UnauthorizedError -> {
                                    RestartRegistrationDialogFragment().show(activity.supportFragmentManager, null)
                                    val errorMessage = activity.getString(R.string.onboarding_restart_registration_dialog_message)
                                    activity.viewModel.analyticsManager.trackRegistrationError(AnalyticsError(null, errorMessage))
                                }
                                e !is CoreResourceException.RemoteResponseError -> {
                                    if (e !is CoreResourceException.NetworkStateError) {
                                        val errorMessage = getErrorMessage(activity, e, false)
                                        // Setting the error on the plate's input layout shows it
                                        // under the field; index 5 turns the error off again as
                                        // soon as the plate text changes.
                                        activity.binding.vrnPlateInputLayout.error = errorMessage
                                        activity.viewModel.analyticsManager.trackRegistrationError(
                                            buildAnalyticsError(activity, e, false)
                                        )
                                    } else activity.showError(e)
                                }
                                else -> {
                                    activity.showError(e)
                                }
                            }
                        }
                        NewRegistrationAddVehicleEvent.StartLoading -> {
                            // The flipper has at least three pages here: StartLoading shows child
                            // 1, ShowContent child 0 and the reminder loading error child 2.
                            activity.binding.vehicleViewFlipper.displayedChild = 1
                        }
                        is NewRegistrationAddVehicleEvent.ShowLoadingExternalReminderError -> {
                            val error = event.error
                            activity.binding.vehicleViewFlipper.displayedChild = 2
                            val errorMessage = getErrorMessage(activity, error, false)
                            // The error view's retry action reruns start(null), the same call the
                            // activity callback makes at index 2, which restarts loading from the
                            // beginning.
                            activity
                                .binding
                                .errorView
                                .showError(errorMessage) { activity.viewModel.start(null) }
                            activity
                                .viewModel
                                .analyticsManager
                                .trackRegistrationError(
                                    buildAnalyticsError(activity, error, false)
                                )
                        }
                        is NewRegistrationAddVehicleEvent.VehicleAddedAndGoToAddPaymentMethod -> {
                            // The form is restored before leaving, as Failed does. The
                            // payment-methods intent gets clear-top, single-top and clear-task
                            // flags. finishAffinity then finishes this activity and those below it
                            // in the task that share its affinity, before the new screen is
                            // started.
                            activity.setInputsEnabled(isEnabled = true)
                            activity.binding.submitVehicleButton.isEnabled = true
                            activity.showSubmitButton()
                            val intent = activity
                                .onBoardingNavigation
                                .createIntent(
                                    activity,
                                    Step.NewRegistrationAddVehicleToPaymentMethods,
                                    null
                                )
                                .addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                            activity.finishAffinity()
                            activity.startActivity(intent)
                        }
                        is NewRegistrationAddVehicleEvent.ShowContent -> {
                            // Both optional groups are set from the event's flags on each
                            // ShowContent, so a later ShowContent can hide a group shown earlier.
                            // After that the content page is shown and the plate field takes
                            // focus.
                            activity
                                .binding
                                .lprEnablerGroup
                                .setVisible(visible = event.withLPREnabled)
                            activity
                                .binding
                                .excludeParkingLocationsGroup
                                .setVisible(visible = event.withWelbeRexEnabled)
                            activity.binding.vehicleViewFlipper.displayedChild = 0
                            activity.binding.vrnPlateView.requestFocus()
                        }
                        is NewRegistrationAddVehicleEvent.ShowEnableExternalReminderError -> {
                            val error = event.error
                            // Unlike the reminder loading error, a failure to enable reminders
                            // keeps the current page and hands the error to showError.
                            activity.showError(error)
                        }
                        NewRegistrationAddVehicleEvent.ShowExternalReminderMessage -> {
                            val title = activity.getString(
                                R.string.account_vehicle_reminders_ask_title
                            )
                            val message = activity.getString(
                                R.string.account_vehicle_reminders_ask_message
                            )
                            val cancel = activity.getString(
                                R.string.account_vehicle_reminders_ask_cancel
                            )
                            val done = activity.getString(
                                R.string.account_vehicle_reminders_ask_accept
                            )
                            val style = ConfirmationDialog.Style.DEFAULT
                            // The spec puts accept on the positive button and cancel on the
                            // negative one; the user's choice is handled by
                            // ExternalReminderConfirmationListener, which gets the activity.
                            val alertDialog = ConfirmationDialog
                                .newInstance(
                                    ConfirmationDialogSpec(
                                        title = title,
                                        message = message,
                                        positiveButtonText = done,
                                        negativeButtonText = cancel,
                                        style = style
                                    )
                                )
                                .also {
                                    it.listener = ExternalReminderConfirmationListener(
                                        activity = activity
                                    )
                                }
                            alertDialog.show(activity.supportFragmentManager, "ConfirmationDialog")
                        }
                        is NewRegistrationAddVehicleEvent.ShowExternalReminderDeclinedMessage -> {
                            val name = event.name
                            // The vehicle name from the event fills the message's format argument.
                            val message = activity.getString(
                                R.string.account_vehicle_reminders_decline_message,
                                name
                            )
                            val title = R.string.account_vehicle_reminders_decline_title
                            val positiveButton = R.string.general_dialog_button_ok
                            // setCancelable(false) blocks back and outside taps, so the dialog
                            // closes only through its OK button, which just dismisses it.
                            AlertDialog
                                .Builder(activity)
                                .setCancelable(false)
                                .setMessage(message)
                                .setTitle(title)
                                .setPositiveButton(positiveButton) { dialog: DialogInterface, id: Int ->
                                    dialog.dismiss()
                                }
                                .create()
                                .show()
                        }
                        is NewRegistrationAddVehicleEvent.ShowIconSelection -> {
                            // event.vehicle is the model the click listener built at the moment of
                            // the tap.
                            val bottomSheet = VehicleIconSelectionBottomSheetDialogFragment.newInstance(
                                vehicle = event.vehicle
                            )
                            bottomSheet.show(activity.supportFragmentManager, "VehicleIconSelectionBottomSheetDialogFragment")
                        }
                        NewRegistrationAddVehicleEvent.ShowLicensePlateRecognitionInfo -> {
                            // Set by the click listener's fallback index after its analytics log;
                            // this screen is not finished, so the info step starts while the form
                            // stays in place.
                            val intent = activity
                                .onBoardingNavigation
                                .createIntent(
                                    activity,
                                    Step.LicensePlateRecognitionInfo,
                                    null
                                )
                            activity.startActivity(intent)
                        }
                        NewRegistrationAddVehicleEvent.ShowVrnNotValidError -> {
                            // Shown on the same input layout as the inline Failed errors, so the
                            // plate edit in index 5 clears it too.
                            val errorMessage = activity.getString(R.string.onboarding_add_vehicle_vrn_description)
                            activity.binding.vrnPlateInputLayout.error = errorMessage
                        }
                    }
                }
            }
            2 -> {
                // A null value leaves every field as it is. A null automaticRecognition switches
                // plate recognition off rather than keeping the switch's current state.
                val data = p1 as AddVehicleData?
                NewRegistrationAddVehicleActivity.className.also {
                    if (data != null) {
                        activity.binding.vrnPlateView.setText(data.vrn)
                        activity.binding.vehicleNameView.setText(data.alias)
                        activity
                            .binding
                            .lprEnablerSwitch
                            .isChecked = data.automaticRecognition ?: false
                    }
                }
            }
            3 -> {
                val model = p1 as VehicleViewUiModel
                NewRegistrationAddVehicleActivity.className.also {
                    activity.binding.vehicleIcon.setVehicleViewUiModel(model)
                }
            }
            4 -> {
                // The country key is used both as the shown code and as the flag lookup.
                val countryVrn = p1 as CountryVrn
                NewRegistrationAddVehicleActivity.className.also {
                    activity.binding.countryCodeSpinner.setText(countryVrn.key)
                    // with(FlagUtils) brings FlagUtils' member extension setFlagIcon into scope
                    // for the input layout.
                    with(FlagUtils) { activity.binding.vrnCountryInputLayout.setFlagIcon(countryVrn.key) }
                    // A null tint list removes the start-icon tint, so the flag keeps its own
                    // colours.
                    activity.binding.vrnCountryInputLayout.setStartIconTintList(null)
                }
            }
            5 -> {
                val vrn = p1 as String
                NewRegistrationAddVehicleActivity.className.also {
                    // Every plate change hides any error left by Failed or ShowVrnNotValidError
                    // before the text is stored on the view model's vehicle.
                    activity.binding.vrnPlateInputLayout.isErrorEnabled = false
                    activity.viewModel.vehicle.vrn = vrn
                }
            }
            else -> {
                // Any index not matched above lands here and takes the value as the vehicle's
                // alias, so a String from another source would be stored as the name.
                val alias = p1 as String
                NewRegistrationAddVehicleActivity.className.also {
                    activity.viewModel.vehicle.alias = alias
                }
            }
        }
        return Unit
    }
}
