/*
 * Hosts the parking reminders screen. onCreate injects dependencies, inflates the layout, attaches
 * the list adapter, observes the view model's update events and reminder items, and then starts
 * loading with a flag read from the launching intent. handleEvent turns each event into a view
 * change: a flipper page, a toast, a dialog, leaving the screen or returning a result. Back
 * navigation first checks whether a reminder update is still running and posts either a warning or
 * an exit event.
 */
package com.mitavik.account.ui.reminders.parking

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityParkingRemindersBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.reminders.parking.adapters.ParkingSingleIntervalAdapter
import com.mitavik.account.ui.reminders.parking.models.ParkingRemindersExtras
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.bottomnavigationbar.navigation.BottomNavigationBarNavigation
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.presentation.utils.showErrorDialog
import javax.inject.Inject

class ParkingSingleIntervalRemindersActivity : BaseActivity() {

    private companion object {
        /**
         * Child indexes of viewStateFlipper, so they must match the order of its children in the
         * layout.
         */
        const val LOADING_POSITION = 1
        const val ERROR_POSITION = 2
        /**
         * Key of the boolean extra put in the result when the zone state changes; the value sent
         * is always false.
         */
        const val EXTRA_REMINDER_STATE = "extra_reminder_state"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreate before any observer is registered, so handleEvent can use it without hitting
     * an uninitialized lateinit.
     */
    internal lateinit var progressOverlayHelper: ProgressOverlayHelper

    @Inject
    lateinit var bottomNavigationBarNavigation: BottomNavigationBarNavigation

    /**
     * The factory is read on first access, so viewModel must not be touched before injection in
     * onCreate.
     */
    val viewModel by viewModels<ParkingSingleIntervalRemindersViewModel> {
        viewModelFactory
    }

    internal lateinit var binding: ActivityParkingRemindersBinding

    /**
     * Built on first use; its listener holds this activity and forwards row edits to viewModel.
     */
    internal val adapter by lazy {
        ParkingSingleIntervalAdapter(
            listener = ParkingSingleIntervalAdapterListener(this),
        )
    }

    private val handleEvent: (event: ParkingSingleIntervalRemindersEvent) -> Unit = { event ->
        when (event) {
            is ParkingSingleIntervalRemindersEvent.Loading -> {
                binding.viewStateFlipper.displayedChild = LOADING_POSITION
                progressOverlayHelper.scheduleHide()
            }

            is ParkingSingleIntervalRemindersEvent.LoadingFailed -> {
                progressOverlayHelper.hide()
                // The retry action reloads the reminders from the error view.
                showErrorState(event.error) { viewModel.loadReminders() }
            }

            is ParkingSingleIntervalRemindersEvent.RemindersUpdateFinished -> {
                // A toast appears only when the finished update carries a message.
                event.message?.let {
                    Toast.makeText(
                        this, it.message, Toast.LENGTH_SHORT
                    ).show()
                }
            }

            is ParkingSingleIntervalRemindersEvent.RemindersUpdateFailed -> {
                // The dialog's callback is empty, so dismissing it leaves the screen as it is.
                showErrorDialog(this, event.error) {}
            }

            is ParkingSingleIntervalRemindersEvent.ShowUpdateStillInProgressWarning -> {
                // OK tells the view model to exit and then posts ExitFromScreen; Cancel only
                // closes the dialog and stays on the screen.
                AlertDialog.Builder(this)
                    .setTitle(R.string.account_parking_reminders_update_warning_title)
                    .setMessage(R.string.account_parking_reminders_update_warning_message)
                    .setPositiveButton(
                        R.string.general_dialog_button_ok
                    ) { _, _ ->
                        viewModel.exitFromScreen()
                        viewModel.events.value = ParkingSingleIntervalRemindersEvent.ExitFromScreen
                    }
                    .setNegativeButton(
                        R.string.general_dialog_button_cancel
                    ) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }

            ParkingSingleIntervalRemindersEvent.ExitFromScreen -> {
                exitFromScreen()
            }

            is ParkingSingleIntervalRemindersEvent.ReminderZoneStateChanged -> {
                // Returns RESULT_OK with the state extra set to false and finishes directly,
                // without going through exitFromScreen.
                val data = Intent()
                data.putExtra(EXTRA_REMINDER_STATE, false)
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // class's setup runs.
        AccountApplication.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityParkingRemindersBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        setupToolbar(
            activity = this,
            toolbar = binding.toolbar.root,
            title = getString(R.string.account_parking_reminders_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressed() },
        )

        binding.remindersList.adapter = adapter

        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlay.root)

        // Observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        viewModel.updateEvents.observe(this, handleEvent)

        viewModel.reminderItems.observe(this) {
            // Each emission replaces the whole list and redraws every row.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

        val parkingReminderExtras = ParkingRemindersExtras()
        // A missing extras bundle or key both give false.
        parkingReminderExtras.isGpsReminderDeactivation =
            intent.extras?.getBoolean("param_is_gps_reminder_deactivation", false) ?: false

        viewModel.loadReminders(
            parkingReminderExtras
        )
    }

    override fun onBackPressed() {
        // Leaving while an update is still running asks for confirmation first
        if (viewModel.checkIfParkingRemindersUpdateInProgressUseCase.isParkingRemindersUpdateInProgress) {
            viewModel.events.value = ParkingSingleIntervalRemindersEvent.ShowUpdateStillInProgressWarning
        } else {
            // In this branch and in the dialog's OK branch, the view model's exitFromScreen runs
            // before the exit event is posted.
            viewModel.exitFromScreen()
            viewModel.events.value = ParkingSingleIntervalRemindersEvent.ExitFromScreen
        }

    }

    private fun showErrorState(error: Exception?, onRetry: () -> Unit) {
        binding.viewStateFlipper.displayedChild = ERROR_POSITION
        val message = getErrorMessage(this, error, false)
        binding.errorView.showError(message) { onRetry() }
    }

    private fun exitFromScreen() {
        // When this is the task's root, the parking assistant screen is opened before finishing so
        // the task is not left empty.
        if (isTaskRoot) {
            startActivity(bottomNavigationBarNavigation.getParkingAssistantIntent(null))
            finish()
        } else {
            // This calls the base implementation, which skips the in-progress check in this
            // class's override.
            super.onBackPressed()
        }
    }
}
