/*
 * Loads parking reminders and an SMS fee in parallel, turns them into list rows for one screen and
 * applies interval edits to those rows straight away. loadReminders posts Loading on events,
 * awaits both IO jobs, then either publishes reminderItems (an optional header plus one Option row
 * per reminder) or posts LoadingFailed. updateReminder rewrites the matching row in reminderItems
 * first and only then sends the change to the update use case on the IO dispatcher. reminders and
 * smsCost are set only by a successful load, and updateReminder does nothing until reminderItems
 * holds a list.
 */
package com.mitavik.account.ui.reminders.parking

import androidx.lifecycle.MutableLiveData
import com.mitavik.account.domain.usecase.reminders.CheckIfParkingRemindersUpdateInProgressUseCase
import com.mitavik.account.domain.usecase.reminders.GetParkingReminderUpdateEventsUseCase
import com.mitavik.account.domain.usecase.reminders.GetParkingRemindersUseCase
import com.mitavik.account.domain.usecase.reminders.UpdateParkingRemindersUseCase
import com.mitavik.account.ui.reminders.parking.models.ParkingRemindersExtras
import com.mitavik.account.ui.reminders.parking.models.ParkingSingleIntervalReminderItemsUI
import com.mitavik.account.ui.reminders.parking.models.TimeSelectionInfo
import com.mitavik.account.ui.reminders.parking.models.UpdateReminderModelUi
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ReminderOptionType
import com.mitavik.core.domain.models.account.ReminderType
import com.mitavik.core.domain.models.account.UpdateReminderModel
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.galrarex.LoadGalraRexUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi
import com.mitavik.core.presentation.customview.dialog.reminders.RemindersPickerItemsFactory
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen state sits in three LiveData streams: events for one-shot screen events, updateEvents
 * merging those with reload triggers, and reminderItems for the rows.
 */
class ParkingSingleIntervalRemindersViewModel(
    private val getParkingRemindersUseCase: GetParkingRemindersUseCase,
    private val loadGalraRexUseCase: LoadGalraRexUseCase,
    private val updateParkingRemindersUseCase: UpdateParkingRemindersUseCase,
    getParkingReminderUpdateEventsUseCase: GetParkingReminderUpdateEventsUseCase,
    val checkIfParkingRemindersUpdateInProgressUseCase: CheckIfParkingRemindersUpdateInProgressUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    private val uiModelMapper = ParkingSingleIntervalsRemindersUiModelMapper()
    private val remindersPickerItemsFactory = RemindersPickerItemsFactory

    /**
     * Set only on a successful load, sorted by displayOrder; reading it before then throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    internal lateinit var reminders: List<Reminder>
    /**
     * Holds the single SMS cost from the last successful load, even when rows display the range
     * instead.
     */
    private var smsCost: String? = null

    val events = SingleLiveEvent<ParkingSingleIntervalRemindersEvent>()

    // Forwards the screen events and reloads the reminders whenever an update event arrives
    val updateEvents = getParkingReminderUpdateEventsUseCase.parkingReminderUpdateEvents
        .let { reminderUpdateEvents ->
            SingleLiveEvent<ParkingSingleIntervalRemindersEvent>().apply {
                // Every value posted to events is passed on, so observers of updateEvents see
                // Loading and LoadingFailed too.
                addSource(events) { value = it }
                // A reload posts Loading again, so each update event is followed by a new load
                // cycle on the screen.
                addSource(reminderUpdateEvents) { loadReminders() }
            }
        }

    val reminderItems = MutableLiveData<List<ParkingSingleIntervalReminderItemsUI>>()

    override fun loadReminders(extras: Extras) {
        // The cast throws ClassCastException for any other Extras type; after it the call is the
        // same as the no-argument load.
        extras as ParkingRemindersExtras
        loadReminders()
    }

    fun loadReminders() {
        launch {
            events.value = ParkingSingleIntervalRemindersEvent.Loading

            // Both jobs start before either is awaited, so the reminders fetch and the fee fetch
            // run at the same time on the IO dispatcher.
            val parkingRemindersJob = async(coroutineContextProvider.getIoDispatcher()) {
                getParkingRemindersUseCase.parkingReminders
            }
            val remindersSmsFeeJob = async(coroutineContextProvider.getIoDispatcher()) {
                loadGalraRexUseCase.loadGalraRex()
            }

            val remindersResource = parkingRemindersJob.await()
            val remindersSmsFeeResource = remindersSmsFeeJob.await()

            // Rows are built only when both resources succeeded; a single failure skips the whole
            // list update.
            if (remindersResource.state == ResourceStatus.SUCCESS &&
                remindersSmsFeeResource.state == ResourceStatus.SUCCESS
            ) {
                // A null value becomes an empty list, leaving the screen with at most the header
                // row.
                reminders = remindersResource.value?.sortedBy { it.displayOrder } ?: emptyList()

                val isSmsCostRangeEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_SMS_COST_RANGE)
                smsCost = remindersSmsFeeResource.value?.smsCost

                // Rows, edited ones too, show the range when it is enabled; the stored value stays the single cost
                val displayedSmsCost = if (isSmsCostRangeEnabled) {
                    remindersSmsFeeResource.value?.smsCostRange
                } else {
                    smsCost
                }

                val displayedItems: ArrayList<ParkingSingleIntervalReminderItemsUI> = ArrayList()
                // The header appears only with a cost to show; with the range flag on and a null
                // range, there is no header and each row gets a null cost.
                if (displayedSmsCost != null) {
                    displayedItems.add(ParkingSingleIntervalReminderItemsUI.Header.header)
                }

                displayedItems.addAll(
                    reminders.map {
                        val timeSelectionInfo: TimeSelectionInfo? =
                            if (it.type == ReminderType.MINUTE_INTERVAL || it.type == ReminderType.TIME_INTERVAL) {
                                // Only the first prioritized option counts, and its settingValue
                                // is read as minutes, so a value of 30 becomes Time(30).
                                val currentValue: ReminderIntervalPickerItemUi? =
                                    it.prioritizedOptions.firstOrNull()?.settingValue
                                        ?.let { minutes -> ReminderIntervalPickerItemUi.Time(minutes.toInt()) }
                                // A null type is passed on as NO_VALUE, and picker items without a
                                // duration are dropped before any selection is made.
                                val pickerItems = remindersPickerItemsFactory.buildPickerItems(
                                    RemindersPickerItemsFactory.FactoryModel(
                                        it.type ?: ReminderType.NO_VALUE,
                                        ReminderOptionType.findByOptionId(it.optionId),
                                    ),
                                    isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_NEW_REMINDER_INTERVAL),
                                ).filter { item -> item.hasDuration() }

                                TimeSelectionInfo(
                                    availableIntervals = pickerItems,
                                    selectedInterval = currentValue
                                        ?: pickerItems.first(),
                                )
                            } else {
                                null
                            }

                        ParkingSingleIntervalReminderItemsUI.Option(
                            item = it,
                            smsCost = displayedSmsCost,
                            timeSelectionInfo = timeSelectionInfo,
                        )
                    },
                )

                reminderItems.value = displayedItems
            } else {
                // When both resources failed, the reminders error is reported; a state that is
                // neither SUCCESS nor ERROR posts nothing, so Loading stays the last event.
                when {
                    remindersResource.state == ResourceStatus.ERROR ->
                        events.value =
                            ParkingSingleIntervalRemindersEvent.LoadingFailed(remindersResource.error)
                    remindersSmsFeeResource.state == ResourceStatus.ERROR ->
                        events.value =
                            ParkingSingleIntervalRemindersEvent.LoadingFailed(
                                remindersSmsFeeResource.error,
                            )
                }
            }
        }
    }

    /**
     * Replaces the row in the list before the request is sent, so the screen shows the change at
     * once.
     */
    fun updateReminder(updateModel: UpdateReminderModelUi, timeSelectionInfo: TimeSelectionInfo) {
        val reminderItems = reminderItems.value ?: return

        val editedItems = reminderItems.toMutableList()
        // Rows are matched on optionId; if no Option row matches, the index is -1 and the lookup
        // below throws.
        val oldReminderIndex = editedItems.indexOfFirst {
            it is ParkingSingleIntervalReminderItemsUI.Option &&
                it.item.optionId == updateModel.reminder.optionId
        }
        val oldReminderItem =
            editedItems[oldReminderIndex] as ParkingSingleIntervalReminderItemsUI.Option
        // A reminder with no user options ends the call here, so no row is changed and no request
        // is sent.
        val userOptions = oldReminderItem.item.userOptions?.toMutableList() ?: return

        // Each incoming option replaces the user option with the same methodType, with the shared
        // active flag and time value applied; a methodType missing from userOptions gives index -1
        // and the assignment throws.
        updateModel.reminderOptions.forEach { newOption ->
            val indexCurrentOption =
                userOptions.indexOfFirst { it.methodType == newOption.methodType }
            userOptions[indexCurrentOption] =
                newOption.withActiveAndSettingValue(updateModel.isActive, updateModel.newTimeValue)
        }

        // The new row is built from the reminder in updateModel, keeps the old row's displayed
        // cost and takes the picker state passed in by the caller.
        editedItems[oldReminderIndex] = ParkingSingleIntervalReminderItemsUI.Option(
            item = updateModel.reminder.withUserOptions(ArrayList(userOptions)),
            smsCost = oldReminderItem.smsCost,
            timeSelectionInfo = timeSelectionInfo,
        )

        this.reminderItems.value = editedItems

        // One UpdateReminderModel is sent per incoming option, all with the same optionId, flag
        // and time; two options give two models in one call.
        launch {
            // A null optionId or methodType throws NullPointerException inside the coroutine,
            // after the row has already changed.
            val optionId = updateModel.reminder.optionId!!
            val updateModels = ArrayList(updateModel.reminderOptions.map {
                UpdateReminderModel(
                    optionId,
                    it.methodType!!,
                    updateModel.isActive,
                    updateModel.newTimeValue,
                )
            })

            // The use case result is not read here.
            withContext(coroutineContextProvider.getIoDispatcher()) {
                updateParkingRemindersUseCase.updateParkingReminders(updateModels)
            }
        }
    }

    fun exitFromScreen() {
        // Runs identifyActiveAccount with null on the IO dispatcher; the caller does not wait for
        // it to finish.
        launch {
            withContext(coroutineContextProvider.getIoDispatcher()) {
                getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
            }
        }
    }
}
