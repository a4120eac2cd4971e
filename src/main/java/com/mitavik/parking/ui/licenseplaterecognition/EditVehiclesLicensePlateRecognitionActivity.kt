/*
 * Shows the user's vehicles, each with a plate-recognition switch, and turns the view model's
 * output into UI. On create it injects the factory, wires up the adapter and observers, then asks
 * the view model to load reminder settings. The vehicle list drives the adapter and the view
 * flipper, a loading flag drives the progress overlay, and one events LiveData drives dialogs, the
 * error screen and back navigation. The hardware back button and the toolbar arrow both post a
 * GoBack event, and only the events observer actually leaves the screen. The reminder confirmation
 * dialog writes its outcome back into the view model, including clearing the selected vehicle id.
 */
package com.mitavik.parking.ui.licenseplaterecognition

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.BaseViewFlipper
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityEditVehiclesLicensePlateRecognitionBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class EditVehiclesLicensePlateRecognitionActivity : BaseActivity() {
    lateinit var binding: ActivityEditVehiclesLicensePlateRecognitionBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created lazily through the injected factory on first access. Nothing may
     * touch it before the inject call in onCreate, or reading the lateinit factory throws.
     */
    val viewModel: EditVehiclesLicensePlateRecognitionViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The bound method reference reads viewModel when the adapter is built, so this lazy must not
     * be touched before injection. Its first use is attaching the adapter to the list in onCreate.
     */
    internal val adapter by lazy {
        EditVehiclesLicensePlateRecognitionAdapter(
            onLicensePlateRecognitionChanged = viewModel::onVehicleStateChanged,
        )
    }

    /**
     * Back is not handled here directly: it becomes a GoBack event, so it takes the same path as
     * the toolbar arrow. The events observer then calls the base implementation.
     */
    override fun onBackPressed() {
        viewModel.events.value = EditVehiclesLicensePlateRecognitionEvent.GoBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory is set before the adapter or the
        // observers touch viewModel.
        ParkingApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityEditVehiclesLicensePlateRecognitionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            this@EditVehiclesLicensePlateRecognitionActivity,
            binding.editLprToolbar.toolbar,
            title = getString(R.string.parking_pdp_lpr_settings_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = { viewModel.events.value = EditVehiclesLicensePlateRecognitionEvent.GoBack }
        )
        binding.editLprVehicles.adapter = adapter
        // Observers are registered before the load starts, so the list, the loading flag and any
        // error event from the load reach the screen.
        setupViewModelObservers()

        viewModel.loadRemindersEnabled()
    }

    private fun setupViewModelObservers() {
        // Each emitted list replaces the adapter contents, and the adapter's DiffUtil callback
        // works out which rows change.
        viewModel.vehicleUiModels.observe(this) { state ->
            adapter.submitList(state)
            // A list that arrives is loaded, so it shows while a check or save runs under the
            // overlay; an empty list leaves the flipper on its current child.
            binding.viewStateOptions.displayedChild = when {
                state.isNotEmpty() -> BaseViewFlipper.CONTENT_STATE
                else -> binding.viewStateOptions.displayedChild // Do not update state if previous state was ERROR_STATE and use case returns no vehicles
            }
        }

        // The progress overlay shows while the view model reports work in progress and is removed
        // from layout otherwise.
        viewModel.loading.observe(this) { isLoading ->
            binding.editLprOverlay.progressOverlay.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        // Every dialog, the error screen and leaving the screen are triggered from this one
        // observer. Setting events.value from a listener dispatches straight back here on the main
        // thread.
        viewModel.events.observe(this) { event ->
            when (event) {
                is EditVehiclesLicensePlateRecognitionEvent.ShowError -> showErrorDialog(event.exception)
                EditVehiclesLicensePlateRecognitionEvent.ShowExternalReminderMessage -> {
                    val dialog = ConfirmationDialog.newInstance(
                        ConfirmationDialogSpec(
                            title = getString(R.string.account_vehicle_reminders_ask_title),
                            message = getString(R.string.account_vehicle_reminders_ask_message),
                            positiveButtonText = getString(R.string.account_vehicle_reminders_ask_accept),
                            negativeButtonText = getString(R.string.account_vehicle_reminders_ask_cancel)
                        )
                    )
                    dialog.listener = object : ConfirmationDialog.Listener {
                        override fun onPositiveClick() {
                            // Accepting leaves the outcome to the view model, and no state is
                            // changed on this side.
                            viewModel.onExternalReminderAcceptButtonPressed()
                        }

                        override fun onNegativeClick() {
                            // Cancel and dismiss are handled the same way: recognition is switched
                            // off for the selected vehicle and the declined notice is shown.
                            viewModel.updateVehicleAutomaticRecognition(
                                selectedVehicleId = viewModel.selectedVehicleId,
                                automaticRecognition = false
                            )

                            // Posting the declined event re-enters the events observer, which
                            // shows a non-cancelable notice containing the app name.
                            viewModel.events.value =
                                EditVehiclesLicensePlateRecognitionEvent.ShowExternalReminderDeclinedMessage(
                                    name = viewModel.getAppNameUseCase.getAppName()
                                )
                            // The id is cleared only after the update above has read it, so the
                            // next prompt does not start with a stale vehicle.
                            viewModel.selectedVehicleId = null
                        }

                        override fun onCancel() {
                            viewModel.updateVehicleAutomaticRecognition(
                                selectedVehicleId = viewModel.selectedVehicleId,
                                automaticRecognition = false
                            )

                            viewModel.events.value =
                                EditVehiclesLicensePlateRecognitionEvent.ShowExternalReminderDeclinedMessage(
                                    name = viewModel.getAppNameUseCase.getAppName()
                                )
                            viewModel.selectedVehicleId = null
                        }
                    }
                    dialog.show(supportFragmentManager, "ConfirmationDialog")
                }

                is EditVehiclesLicensePlateRecognitionEvent.ShowLoadingExternalReminderError -> {
                    with(binding) {
                        // Switches the flipper to child index 2 and fills the error view with the
                        // message. Its retry action reruns loadRemindersEnabled, the same call
                        // made on create.
                        viewStateOptions.displayedChild = 2
                        val message = getErrorMessage(this@EditVehiclesLicensePlateRecognitionActivity, event.error, true)
                        errorView.showError(
                            message,
                            { viewModel.loadRemindersEnabled() }
                        )
                    }
                }

                is EditVehiclesLicensePlateRecognitionEvent.ShowEnableExternalReminderError -> showErrorDialog(
                    event.error
                )

                is EditVehiclesLicensePlateRecognitionEvent.ShowExternalReminderDeclinedMessage -> AlertDialog.Builder(
                    this
                )
                    .setCancelable(false)
                    .setMessage(getString(R.string.account_vehicle_reminders_decline_message, event.name))
                    .setTitle(R.string.account_vehicle_reminders_decline_title)
                    .setPositiveButton(R.string.general_dialog_button_ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()

                // Here super refers to the base activity, so this performs the real back
                // navigation instead of re-entering the override that posts GoBack.
                EditVehiclesLicensePlateRecognitionEvent.GoBack -> super.onBackPressed()
            }
        }
    }

    /**
     * Used for both ShowError and enable errors. The dialog is non-cancelable and its text comes
     * from getErrorMessage, so the user must press OK to close it.
     */
    private fun showErrorDialog(e: Exception?) {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(getErrorMessage(this, e, true))
            .setPositiveButton(R.string.general_dialog_button_ok) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    companion object {
        /** No intent flag. */
        const val NO_FLAG = 0
    }
}
