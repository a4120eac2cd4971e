/*
 * Runs the parking reminders screen, binding a reminder list to a view model and turning the view
 * model's events into screen changes. onCreate injects dependencies before anything else, then
 * builds the binding, toolbar, list and progress overlay, and only then observes the view model
 * and initializes it, because the observers use binding, adapter and progressOverlayHelper. Row
 * actions go from the adapter listener into the view model, and the observed event stream drives
 * the view flipper, dialogs, toasts and leaving the screen. Back navigation first checks whether a
 * reminders update is still running.
 */
package com.mitavik.account.ui.reminders.parking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityParkingRemindersBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.reminders.parking.adapters.ParkingRemindersAdapter
import com.mitavik.account.ui.reminders.parking.models.ParkingReminderItemUi
import com.mitavik.account.ui.reminders.parking.models.ParkingRemindersExtras
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ReminderOption
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.bottomnavigationbar.navigation.BottomNavigationBarNavigation
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderTimePickerDialog
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.presentation.utils.showErrorDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

public class ParkingRemindersActivity : BaseActivity() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var bottomNavigationBarNavigation: BottomNavigationBarNavigation

    internal lateinit var binding: ActivityParkingRemindersBinding

    /**
     * The viewModels delegate resolves on first access and needs viewModelFactory, so that first
     * access has to come after the injection in onCreate.
     */
    private val viewModel: ParkingRemindersViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, so the listener is first created when onCreate assigns it to the list, after injection
     * has run.
     */
    internal val adapter: ParkingRemindersAdapter by lazy {
        ParkingRemindersAdapter(object : ParkingRemindersAdapter.Listener {
            override fun onResetClicked() {
                viewModel.onResetClicked()
            }

            override fun onReminderActiveChanged(reminder: Reminder, isActive: Boolean) {
                // Toggling a whole reminder sends all of its user options, or an empty list when
                // there are none, together with the new state.
                viewModel.onReminderSelected(reminder, reminder.userOptions.orEmpty(), isActive)
            }

            override fun onReminderOptionChanged(
                reminder: Reminder,
                reminderOption: ReminderOption,
                isSelected: Boolean
            ) {
                // Changing one option sends a one-item list, so only that option is updated.
                viewModel.onReminderSelected(reminder, listOf(reminderOption), isSelected)
            }

            // Handled in the activity rather than the view model: the current list is rebuilt with
            // the departure item's active flag replaced. Nothing happens if reminderItems has no
            // value yet.
            override fun onDepartureReminderChanged(isActive: Boolean) {
                with(viewModel) {
                    reminderItems.value?.let {
                        val newlist = it.map {
                            if (it is ParkingReminderItemUi.DepartureReminderOption) {
                                val departure = it.item.copy(active = isActive)
                                ParkingReminderItemUi.DepartureReminderOption(departure)
                            } else {
                                it
                            }
                        }
                        // Assigning the new list triggers the reminderItems observer, which
                        // rebinds the adapter.
                        reminderItems.value = newlist
                        updateAssistedDeactivationRemindersStateUseCase.setEnabled(isActive)
                        // With the departure extra set, the ReminderZoneStateChanged event returns
                        // the new state to the caller and closes the screen.
                        if (hasDepartureExtra) {
                            events.setValue(ParkingRemindersEvent.ReminderZoneStateChanged(isActive))
                        }
                    }
                }
            }
        })
    }

    internal lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the injected fields are set before anything
        // in the base class or the view model delegate can read them.
        AccountApplication.getAccountComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityParkingRemindersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            this,
            binding.toolbar.root,
            getString(R.string.account_parking_reminders_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressed() }
        )

        binding.remindersList.adapter = adapter
        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlay.progressOverlay)

        viewModel.run {
            mergedEvents.observe(this@ParkingRemindersActivity, ::handleEvent)
            // Each emission replaces the whole list, so the full refresh is needed. It also ends
            // any loading overlay shown for the Loading event.
            reminderItems.observe(this@ParkingRemindersActivity) {
                adapter.items = it
                adapter.notifyDataSetChanged()
                progressOverlayHelper.hide()
            }

            // Only the GPS deactivation flag is read from the intent, and a missing extra or
            // missing extras bundle both give false.
            val extras = ParkingRemindersExtras()
            extras.isGpsReminderDeactivation =
                intent.extras?.getBoolean("param_is_gps_reminder_deactivation", false) ?: false
            initialize(extras)
        }
    }

    private fun handleEvent(event: ParkingRemindersEvent) {
        when (event) {
            // Flipper child 1 is the loading state and child 2 is the error state.
            ParkingRemindersEvent.Loading -> {
                with(binding.viewStateFlipper) {
                    displayedChild = 1
                }
                progressOverlayHelper.show()
            }

            is ParkingRemindersEvent.LoadingFailed -> {
                with(progressOverlayHelper) {
                    hide()
                }

                val error = event.error

                // The retry action on the error view asks the view model to load the reminders
                // again.
                val reloadListener: () -> Unit = {
                    viewModel.refreshReminders()
                }

                with(binding.viewStateFlipper) {
                    displayedChild = 2
                }
                binding.errorView.showError(getErrorMessage(this, error, false)) { reloadListener() }
            }

            is ParkingRemindersEvent.OpenTimePickerDialog -> {

                val updateModel = event.updateModel
                // Only the first option decides the preselection, and first() throws if the update
                // model has no options.
                val duration = updateModel.reminderOptions.first()
                val items = updateModel.timePickerItems
                // An option whose active is exactly false preselects the TurnOff item, while null
                // or true match by duration. For example, a settingValueInt of 30 selects the item
                // whose duration is 30, and if nothing matches or items is null, TURN_OFF is used.
                val selectedItem = if (duration.active == false) {
                    items?.firstOrNull { it is ReminderIntervalPickerItemUi.TurnOff }
                } else {
                    items?.firstOrNull { it.duration == duration.settingValueInt }
                }

                ReminderTimePickerDialog.create(
                    this,
                    items.orEmpty(),
                    selectedItem ?: ReminderIntervalPickerItemUi.TurnOff.TURN_OFF
                ) {
                    viewModel.onReminderTimeSelected(updateModel, it)
                }.show()
            }

            is ParkingRemindersEvent.RemindersUpdateFinished -> {
                // A toast is shown only when the update returned a message.
                event.message?.let {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }

            }

            is ParkingRemindersEvent.RemindersUpdateFailed -> {
                showErrorDialog(this, event.error) {}
            }

            ParkingRemindersEvent.ShowUpdateStillInProgressWarning -> {
                // Leaving while an update runs needs confirmation: OK exits anyway, Cancel just
                // closes the dialog and stays.
                AlertDialog.Builder(this)
                    .setTitle(R.string.account_parking_reminders_update_warning_title)
                    .setMessage(R.string.account_parking_reminders_update_warning_message)
                    .setPositiveButton(
                        R.string.general_dialog_button_ok
                    ) { _, _ ->
                        viewModel.run {
                            launch {
                                exitFromScreen()
                            }
                            events.setValue(ParkingRemindersEvent.ExitFromScreen)
                        }
                    }
                    .setNegativeButton(
                        R.string.general_dialog_button_cancel
                    ) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }

            ParkingRemindersEvent.ExitFromScreen -> {
                // As the task root there is no screen to go back to, so the parking assistant is
                // opened first. Otherwise super.onBackPressed skips this class's override, which
                // would just run the in-progress check again.
                if (isTaskRoot) {
                    startActivity(bottomNavigationBarNavigation.getParkingAssistantIntent(null))
                    this@ParkingRemindersActivity.finish()
                } else {
                    super.onBackPressed()
                }
            }

            is ParkingRemindersEvent.ReminderZoneStateChanged -> {
                // The chosen zone state goes back to the caller as the extra_reminder_state result
                // extra.
                val isActive = event.enabled
                val intent = Intent().apply {
                    putExtra("extra_reminder_state", isActive)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        viewModel.run {
            // While an update is still in progress, leaving only shows the warning.
            if (checkIfParkingRemindersUpdateInProgressUseCase.isParkingRemindersUpdateInProgress) {
                events.setValue(ParkingRemindersEvent.ShowUpdateStillInProgressWarning)
            } else {
                // exitFromScreen runs in a launched coroutine, so ExitFromScreen is posted without
                // waiting for it to finish.
                launch {
                    exitFromScreen()
                }
                events.setValue(ParkingRemindersEvent.ExitFromScreen)
            }
        }
    }
}
