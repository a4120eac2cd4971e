/*
 * Drives the reminders upsell screen, where the user picks reminder times and saves them.
 * initFromExtras must run first: it fills the lateinit fields from ConfirmParkingExtras and seeds
 * reminderItems. The UI then reports each minute choice through updateReminderValue.
 * updateReminders sends the items whose hasMinutesValue is true to the update use case on the IO
 * dispatcher. Progress and results reach the UI only through the events LiveData, and a successful
 * save is followed by one analytics event per saved reminder and a re-identify of the active
 * account.
 */
package com.mitavik.parking.ui.upsell.reminders

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ReminderMethodType
import com.mitavik.core.domain.models.account.ReminderType
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.models.upsell.RemindersUpSellInfo
import com.mitavik.core.domain.models.upsell.UpdateRemindersUpSellSpecs
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientIdUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.customview.dialog.reminders.RemindersPickerItemsFactory
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.upsell.GetDefaultUpSellEventParametersFromUpSellTypeUseCase
import com.mitavik.parking.domain.usecase.upsell.GetPopupMessagesFromServiceUseCase
import com.mitavik.parking.domain.usecase.upsell.UpdateUpSellRemindersUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.model.upsell.PopupMessagesUiModel
import com.mitavik.parking.ui.model.upsell.ReminderUpSellUiModel
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View Model for reminders upsells.
 */
class RemindersUpSellViewModel(
    // Data
    val updateUpSellRemindersUseCase: UpdateUpSellRemindersUseCase,
    val getActiveAccountClientIdUseCase: GetActiveAccountClientIdUseCase,
    val getDefaultUpSellEventParametersFromUpSellTypeUseCase: GetDefaultUpSellEventParametersFromUpSellTypeUseCase,
    val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    val getPopupMessagesFromServiceUseCase: GetPopupMessagesFromServiceUseCase,

    // Helpers
    val analyticsManager: ParkingAnalyticsManager,
    val coroutineContextProvider: CoroutineContextProvider,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase
) : BaseViewModel() {

    // Data
    private lateinit var remindersUpSellInfo: RemindersUpSellInfo
    /**
     * Public and mutable; showRemindersInfo and updateReminders read it at call time, so a change
     * made before updateReminders is what gets saved and tracked.
     */
    lateinit var selectedReminderType: ReminderMethodType
    private lateinit var serviceType: ServiceType
    private lateinit var popupMessagesUiModel: PopupMessagesUiModel
    /**
     * Kept nullable and passed as is to the default event parameters use case when tracking.
     */
    private var aggregatedUpSellInfo: AggregatedUpSellInfo? = null

    // UI data
    val remindersPickerItemsFactory = RemindersPickerItemsFactory
    /**
     * Replaced as a whole list on each change rather than mutated, so observers always receive a
     * new list.
     */
    val reminderItems = MutableLiveData<List<ReminderUpSellUiModel>>()

    // Events
    internal val events = MutableLiveData<RemindersUpSellEvent>()

    // region Init
    override fun initFromExtras(extras: Extras) {
        // Any other Extras type throws IllegalArgumentException before any field is assigned.
        require(extras is ConfirmParkingExtras) { "ConfirmParkingExtras are required" }

        // A missing upSellInfo or a missing reminders entry inside it each throws
        // IllegalArgumentException.
        val aggregatedUpSellInfo = requireNotNull(extras.upSellInfo) { "RemindersUpSellInfo is required" }
        this.remindersUpSellInfo = requireNotNull(aggregatedUpSellInfo.reminders) { "RemindersUpSellInfo is required" }
        // SMS is the starting method until something assigns selectedReminderType.
        this.selectedReminderType = ReminderMethodType.SMS
        this.serviceType = extras.service.type
        this.aggregatedUpSellInfo = aggregatedUpSellInfo

        // The popup flag is true only when the returned messages are non-empty.
        val popupMessagesModel = getPopupMessagesFromServiceUseCase(extras.service)
        popupMessagesUiModel = PopupMessagesUiModel(
            popupMessagesModel,
            popupMessagesModel.isNotEmpty()
        )
        // Must follow the assignments above, because showRemindersInfo reads the lateinit
        // remindersUpSellInfo and popupMessagesUiModel, and calling it earlier throws
        // UninitializedPropertyAccessException.
        showRemindersInfo()

        // Each info reminder maps to one UI model in the same order, with minutesValue starting at
        // 0. The type is the first ReminderType whose typeId equals settingTypeId, and the !!
        // throws NullPointerException when none matches.
        reminderItems.value = remindersUpSellInfo.reminders.map {
            ReminderUpSellUiModel(
                optionId = it.optionId,
                title = it.title,
                titleDefault = it.titleDefault,
                subTitle = it.subTitle,
                defaultValue = it.defaultValue,
                textTemplate = it.textTemplate,
                type = ReminderType.values().firstOrNull { reminderType ->
                    reminderType.typeId == it.settingTypeId
                }!!,
                minutesValue = 0,
                amplitudeName = it.amplitudeName
            )
        }
    }
    // endregion

    // region Public methods
    /**
     * Show reminders info.
     */
    fun showRemindersInfo() {
        events.value =
            RemindersUpSellEvent.DisplayRemindersInfo(remindersUpSellInfo, selectedReminderType, popupMessagesUiModel)
    }

    /**
     * Update minutes for the given reminder.
     *
     * @param optionId The option ID.
     * @param value The minutes value.
     */
    fun updateReminderValue(optionId: Int, value: Int) {
        // Does nothing while reminderItems has no value. For example, with items of ids 1 and 2,
        // calling updateReminderValue(2, 30) posts a new list where only id 2 has minutesValue 30;
        // if several items share the id, all of them are changed.
        reminderItems.value?.let { items ->
            reminderItems.value = items.map {
                if (it.optionId == optionId) {
                    it.copy(minutesValue = value)
                } else {
                    it
                }
            }
        }
    }

    /**
     * Update reminders.
     */
    fun updateReminders() {
        // Throws NullPointerException if called before initFromExtras has set the list. The list
        // captured here is used for the whole save, so later updates do not affect it.
        val remindersList = reminderItems.value!!
        // When no item has a minutes value, Success is emitted at once and no use case is called.
        if (remindersList.any { it.hasMinutesValue() }) {

            launch {
                // Emitted before any work, so the UI can show progress.
                events.value = RemindersUpSellEvent.InProgress

                val specs = remindersList
                    .filter { it.hasMinutesValue() }
                    .map {
                        UpdateRemindersUpSellSpecs(
                            it.optionId,
                            selectedReminderType,
                            it.minutesValue
                        )
                    }

                // The update runs on the IO dispatcher, and the result is handled back in the
                // launch context.
                val result = withContext(coroutineContextProvider.getIoDispatcher()) {
                    updateUpSellRemindersUseCase.updateReminders(ArrayList(specs))
                }

                // Any state other than SUCCESS or ERROR throws IllegalStateException.
                when (result.state) {
                    ResourceStatus.SUCCESS -> events.value = RemindersUpSellEvent.Success
                    ResourceStatus.ERROR -> {
                        // The early return skips both analytics and the account identify when
                        // saving fails.
                        events.value = RemindersUpSellEvent.Failed(result.error!!)
                        return@launch
                    }
                    else -> throw IllegalStateException()
                }

                // Fetched once and shared by every tracked event; if it is null, the ClientId
                // property is left out.
                var clientId: String? = null
                withContext(coroutineContextProvider.getIoDispatcher()) {
                    clientId = getActiveAccountClientIdUseCase.getActiveAccountClientId()?.toString()
                }

                // Uses the same filter as the saved specs, so exactly one event is tracked per
                // saved reminder. The default parameters are recomputed on each pass with the same
                // arguments.
                remindersList.filter { it.hasMinutesValue() }.forEach {
                    val defaultUpSellEventParameters =
                        getDefaultUpSellEventParametersFromUpSellTypeUseCase(
                            aggregatedUpSellInfo,
                            serviceType
                        )
                    // If the method is neither SMS nor PUSH, both Sms and Push are false.
                    val eventProperties = arrayListOf(
                        EventProperty(
                            "ShowUpsellReminders",
                            defaultUpSellEventParameters.showUpSellReminders
                        ),
                        EventProperty(
                            "ShowUpsellMembership",
                            defaultUpSellEventParameters.showUpSellMemberships
                        ),
                        EventProperty(
                            "Sms",
                            selectedReminderType == ReminderMethodType.SMS
                        ),
                        EventProperty(
                            "Push",
                            selectedReminderType == ReminderMethodType.PUSH
                        ),
                        EventProperty(
                            "ReminderType",
                            it.amplitudeName
                        ),
                        EventProperty(
                            "ReminderValue",
                            it.minutesValue
                        )
                    )
                    clientId?.let { id ->
                        eventProperties.add(
                            EventProperty(
                                "ClientId", id
                            )
                        )
                    }

                    // The spread operator passes the built list as the vararg properties.
                    analyticsManager.trackEventWithProperties(
                        "SelectedUpsellReminders",
                        *eventProperties.toTypedArray()
                    )
                }

                // Reached only after a successful save, and after every tracking call has been
                // made.
                withContext(coroutineContextProvider.getIoDispatcher()) {
                    getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
                }
            }
        } else {
            events.value = RemindersUpSellEvent.Success
        }
    }
    // endregion
}
