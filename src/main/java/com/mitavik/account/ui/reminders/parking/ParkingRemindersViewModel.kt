/*
 * Drives the parking reminders screen by loading reminders and a fee result in parallel, building
 * a list of header, departure and reminder rows, and writing every change to that list into
 * reminderItems. Screen events go to events, while mergedEvents adds the results of reminder
 * update requests, which arrive from a separate use case stream. Toggling an interval reminder
 * first opens a picker through an event, and onReminderTimeSelected then finishes the change.
 * Every applied change rewrites the shown row at once and then sends the update request on the IO
 * dispatcher. initialize has to run first, since reminders is only assigned after a successful
 * load.
 */
package com.mitavik.account.ui.reminders.parking

import androidx.lifecycle.MutableLiveData
import com.mitavik.account.domain.usecase.GetAssistedDeactivationRemindersStateUseCase
import com.mitavik.account.domain.usecase.UpdateAssistedDeactivationRemindersStateUseCase
import com.mitavik.account.domain.usecase.reminders.CheckIfParkingRemindersUpdateInProgressUseCase
import com.mitavik.account.domain.usecase.reminders.GetParkingReminderUpdateEventsUseCase
import com.mitavik.account.domain.usecase.reminders.GetParkingRemindersUseCase
import com.mitavik.account.domain.usecase.reminders.UpdateParkingRemindersUseCase
import com.mitavik.account.ui.reminders.parking.models.ParkingReminderItemUi
import com.mitavik.account.ui.reminders.parking.models.ParkingRemindersExtras
import com.mitavik.account.ui.reminders.parking.models.UpdateReminderModelUi
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ParkingReminderDeparture
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ReminderOption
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

internal class ParkingRemindersViewModel(
    private val getParkingRemindersUseCase: GetParkingRemindersUseCase,
    private val loadGalraRexUseCase: LoadGalraRexUseCase,
    private val updateParkingRemindersUseCase: UpdateParkingRemindersUseCase,
    getParkingReminderUpdateEventsUseCase: GetParkingReminderUpdateEventsUseCase,
    val checkIfParkingRemindersUpdateInProgressUseCase: CheckIfParkingRemindersUpdateInProgressUseCase,
    private val getAssistedDeactivationRemindersStateUseCase: GetAssistedDeactivationRemindersStateUseCase,
    val updateAssistedDeactivationRemindersStateUseCase: UpdateAssistedDeactivationRemindersStateUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {
    private val uiModelMapper = ParkingRemindersUiModelMapper()
    /**
     * Assigned only when both loads succeed, already sorted by displayOrder; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    internal lateinit var reminders: List<Reminder>
    /**
     * Null extras leave this false.
     */
    var hasDepartureExtra = false
    private val remindersPickerItemsFactory = RemindersPickerItemsFactory

    val events: SingleLiveEvent<ParkingRemindersEvent> = SingleLiveEvent()
    /**
     * Observe this one rather than events, since it carries both screen events and update results.
     */
    val mergedEvents: SingleLiveEvent<ParkingRemindersEvent> = SingleLiveEvent()
    /**
     * Row order is an optional header, the departure row, then one Option per reminder, so with a
     * header and three reminders the options sit at indexes 2 to 4, not 0 to 2.
     */
    val reminderItems: MutableLiveData<List<ParkingReminderItemUi>> = MutableLiveData()

    init {
        // Merges the screen events with the reminder update events.
        mergedEvents.addSource(events) { mergedEvents.value = it }
        // A SUCCESS resource becomes RemindersUpdateFinished, and any other state becomes
        // RemindersUpdateFailed with the resource's error.
        mergedEvents.addSource(getParkingReminderUpdateEventsUseCase.parkingReminderUpdateEvents) { event ->
            mergedEvents.value = if (event.resource.state == ResourceStatus.SUCCESS) {
                ParkingRemindersEvent.RemindersUpdateFinished(event.resource.value)
            } else {
                ParkingRemindersEvent.RemindersUpdateFailed(event.resource.error)
            }
        }
    }

    override fun initialize(extras: Extras?) {
        hasDepartureExtra = (extras as ParkingRemindersExtras?)?.isGpsReminderDeactivation ?: false
        refreshReminders()
    }

    /**
     * Loads the reminders and the SMS fee again and rebuilds the list.
     */
    fun refreshReminders() {
        launch {
            events.value = ParkingRemindersEvent.Loading
            // Both loads start before either is awaited, so they run concurrently on the IO
            // dispatcher.
            val parkingRemindersJob = async(coroutineContextProvider.ioDispatcher) { getParkingRemindersUseCase.parkingReminders }
            val remindersSmsFeeJob = async(coroutineContextProvider.ioDispatcher) { loadGalraRexUseCase.loadGalraRex() }

            val parkingRemindersResult = parkingRemindersJob.await()
            val remindersSmsFeeResult = remindersSmsFeeJob.await()
            val isDepartureReminderActive = getAssistedDeactivationRemindersStateUseCase.isEnabled()

            // The list is built only when both loads succeed; a reminders error wins over a fee
            // error. If neither is ERROR but not both are SUCCESS, nothing follows the Loading
            // event.
            if (parkingRemindersResult.state == ResourceStatus.SUCCESS &&
                remindersSmsFeeResult.state == ResourceStatus.SUCCESS
            ) {
                // A null value gives an empty list, so only the header and departure rows show;
                // orders 3, 1, 2 become 1, 2, 3.
                reminders = parkingRemindersResult.value?.sortedBy { it.displayOrder } ?: emptyList()
                val hasSmsCostRangeFeature = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_SMS_COST_RANGE)

                // With the range feature on, the header shows smsCostRange, otherwise smsCost; the
                // same flag goes into the Header so it can tell which one it holds.
                val smsCostFormatted = if (hasSmsCostRangeFeature) {
                    remindersSmsFeeResult.value?.smsCostRange
                } else {
                    remindersSmsFeeResult.value?.smsCost
                }

                val drivingReminderOption = ParkingReminderDeparture(isDepartureReminderActive)
                val items = mutableListOf<ParkingReminderItemUi>().apply {
                    // A null fee text drops the header row entirely, shifting every later row up
                    // by one.
                    smsCostFormatted?.let {
                        add(ParkingReminderItemUi.Header(hasSmsCostRangeFeature, it))
                    }
                    add(ParkingReminderItemUi.DepartureReminderOption(drivingReminderOption))
                    addAll(reminders.map {
                        ParkingReminderItemUi.Option(item = it, animated = false)
                    })
                }
                reminderItems.value = items
            } else if (parkingRemindersResult.state == ResourceStatus.ERROR) {
                events.value =
                    ParkingRemindersEvent.LoadingFailed(parkingRemindersResult.error)
            } else if (remindersSmsFeeResult.state == ResourceStatus.ERROR) {
                events.value =
                    ParkingRemindersEvent.LoadingFailed(remindersSmsFeeResult.error)
            }
        }
    }

    /**
     * Runs identifyActiveAccount with null on the IO dispatcher and returns at once without
     * waiting for it.
     */
    fun exitFromScreen() {
        launch {
            withContext(coroutineContextProvider.ioDispatcher) {
                getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
            }
        }
    }

    fun onReminderSelected(
        reminder: Reminder,
        userOptions: List<ReminderOption>,
        newValue: Boolean
    ) {
        val updateUiModel = UpdateReminderModelUi(
            reminder = reminder,
            isActive = newValue,
            reminderOptions = userOptions
        )
        // Only the two interval types open a picker; every other type, including null, applies
        // newValue straight away.
        when (reminder.type) {
            ReminderType.TIME_INTERVAL,
            ReminderType.MINUTE_INTERVAL -> {
                val factoryModel = RemindersPickerItemsFactory.FactoryModel(
                    reminderType = reminder.type ?: ReminderType.NO_VALUE,
                    optionType = ReminderOptionType.findByOptionId(reminder.optionId)
                )
                // The picker items depend on the ENABLE_NEW_REMINDER_INTERVAL flag, and the event
                // carries the same model type that onReminderTimeSelected accepts.
                val newTimeModel = updateUiModel.copy(
                    timePickerItems = remindersPickerItemsFactory.buildPickerItems(
                        factoryModel,
                        isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_NEW_REMINDER_INTERVAL)
                    )
                )
                events.value =
                    ParkingRemindersEvent.OpenTimePickerDialog(updateModel = newTimeModel)
            }
            else -> {
                applyReminderUpdate(updateUiModel)
            }
        }
    }

    /**
     * Turning off switches the reminder off; any other picked interval switches it on with that
     * interval.
     */
    fun onReminderTimeSelected(updateUiModel: UpdateReminderModelUi, selectedItem: ReminderIntervalPickerItemUi) {
        // Any item without a duration gives isActive false and a null newTimeValue, while an item
        // with a duration gives isActive true and that duration's string form.
        applyReminderUpdate(
            updateUiModel.copy(
                isActive = selectedItem.hasDuration(),
                newTimeValue = selectedItem.duration.takeIf { selectedItem.hasDuration() }?.toString()
            )
        )
    }

    /**
     * Drops the changes shown on screen by loading the reminders again.
     */
    fun onResetClicked() {
        // Any row changes applied since the last load are replaced by the server state.
        refreshReminders()
    }

    /**
     * Updates the row on screen first and then sends the request, so the row shows the new state
     * before the server answers; the answer comes back through mergedEvents.
     */
    fun applyReminderUpdate(updateUiModel: UpdateReminderModelUi) {
        // Works on a copy so a new list instance is posted. If no list has loaded yet, nothing is
        // changed or sent.
        reminderItems.value?.toMutableList()?.let { updateItems ->
            val updatedReminderIndex = updateItems.indexOfFirst {
                it is ParkingReminderItemUi.Option &&
                    it.item.optionId == updateUiModel.reminder.optionId
            }
            // Rows are matched by optionId, not by position, because the header and departure rows
            // shift the indexes.
            val updatedReminder = updateItems[updatedReminderIndex] as ParkingReminderItemUi.Option
            // A reminder with null userOptions is left unchanged and no request is sent.
            updatedReminder.item.userOptions?.toMutableList()?.let { updatedUserOptions ->
                updateUiModel.reminderOptions.forEach { updatedUserOption ->
                    val updateUserOptionIndex = updatedUserOptions.indexOfFirst {
                        it.methodType == updatedUserOption.methodType
                    }
                    // Only options whose methodType appears in the update are replaced. Example: a
                    // reminder with options of methodTypes A and B, updated with only B, keeps A
                    // unchanged and gets B with the new active flag and time.
                    updatedUserOptions[updateUserOptionIndex] = updatedUserOption.withActiveAndSettingValue(
                        updateUiModel.isActive,
                        updateUiModel.newTimeValue
                    )
                }
                // The new row is built from the update model's reminder, and animated is true only
                // for rows changed here, while loaded rows use false.
                updateItems[updatedReminderIndex] = ParkingReminderItemUi.Option(
                    item = updateUiModel.reminder.withUserOptions(
                        ArrayList(updatedUserOptions)
                    ),
                    animated = true
                )
                reminderItems.value = updateItems
                // One request model is made for each option in the update, all with the same
                // optionId, active flag and time value, and they are sent together in one call.
                launch {
                    val optionId = updateUiModel.reminder.optionId!!
                    val models = updateUiModel.reminderOptions.map {
                        UpdateReminderModel(
                            optionId,
                            it.methodType!!,
                            updateUiModel.isActive,
                            updateUiModel.newTimeValue
                        )
                    }
                    withContext(coroutineContextProvider.ioDispatcher) {
                        updateParkingRemindersUseCase.updateParkingReminders(ArrayList(models))
                    }
                }
            }
        }
    }
}
