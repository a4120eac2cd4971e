/*
 * Offers the parking-reminder upsell screen: a list of reminder options plus SMS and push toggles,
 * all driven by a view model scoped to the host activity. Tapping an option either applies its
 * default value straight away or, for time-based options, builds interval picker items and sends
 * an event through the view model's events LiveData back to this fragment, which opens the picker
 * dialog. A pick in the dialog writes the chosen duration back to the view model for the option
 * that opened it. The view model factory is injected in onCreate, the adapter is built in
 * onViewCreated, and the LiveData observers are attached in onActivityCreated.
 */
package com.mitavik.parking.ui.upsell.reminders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.mitavik.core.domain.models.account.ReminderMethodType
import com.mitavik.core.domain.models.account.ReminderOptionType
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ReminderToggleView
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderTimePickerDialog
import com.mitavik.core.presentation.customview.dialog.reminders.RemindersPickerItemsFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentUpsellRemindersBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.upsell.ReminderUpSellUiModel
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel

class RemindersUpSellFragment : Fragment(R.layout.fragment_upsell_reminders) {

    /**
     * Scoped to the activity, so the reminder items and selection outlive this fragment and are
     * shared with anything else in the same activity that uses this view model.
     */
    internal val remindersViewModel: RemindersUpSellViewModel by activityViewModels {
        viewModelFactory
    }

    private val startParkingUpSellViewModel: StartParkingUpSellViewModel by activityViewModels {
        viewModelFactory
    }

    @get:JvmName("getViewModelFactory")
    @set:JvmName("setViewModelFactory")
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remindersUpSellAdapter: RemindersUpSellAdapter
    /**
     * Exists only between onViewCreated and onDestroyView.
     */
    private var binding: FragmentUpsellRemindersBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the adapter already exists when its submitItems is bound as
        // the observer.
        remindersViewModel.reminderItems.observe(viewLifecycleOwner, remindersUpSellAdapter::submitItems)
        remindersViewModel.events.observe(viewLifecycleOwner) { event -> onEvent(event) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets viewModelFactory, which both lazy view model delegates need the first time they are
        // read.
        ParkingApplication.Companion.component(requireContext()).inject(this)
    }

    override fun onDestroyView() {
        // Releases the view hierarchy. Any later getBinding call fails until a new view is
        // created.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUpsellRemindersBinding.bind(view)
        remindersUpSellAdapter = RemindersUpSellAdapter(remindersUpSellListener)

        with(getBinding()) {
            this.upsellRemindersItemsRv.isNestedScrollingEnabled = false
            this.upsellRemindersItemsRv.adapter = remindersUpSellAdapter
            // Whichever way this toggle moves, it records SMS as the selected method and asks the
            // view model to show reminder info. The push toggle below does the same for PUSH.
            this.upsellRemindersSmsToggle.onActiveChangeListener = object : ReminderToggleView.OnActiveChangeListener {
                override fun onActiveChanged(isActive: Boolean) {
                    remindersViewModel.selectedReminderType = ReminderMethodType.SMS
                    remindersViewModel.showRemindersInfo()
                }
            }
            this.upsellRemindersPushToggle.onActiveChangeListener = object : ReminderToggleView.OnActiveChangeListener {
                override fun onActiveChanged(isActive: Boolean) {
                    remindersViewModel.selectedReminderType = ReminderMethodType.PUSH
                    remindersViewModel.showRemindersInfo()
                }
            }
        }
    }

    private fun onEvent(event: RemindersUpSellEvent) {
        // Only the picker event is handled here. Any other event type is ignored.
        if (event is RemindersUpSellEvent.OpenTimePickerDialog) {
            childFragmentManager.showPickerDialog(
                reminderOption = event.reminderOptionId,
                pickerItems = event.pickerItems,
                initialTime = event.defaultItem,
            )
        }
    }

    private val remindersUpSellListener = object : RemindersUpSellAdapter.Listener {
        override fun onReminderSelected(model: ReminderUpSellUiModel) {
            val viewModel = remindersViewModel
            // Time-based options open the picker. All other options apply model.defaultValue
            // immediately.
            if (model.hasMinutesValue()) {
                // Reminders with a time value open the interval picker, preselecting the current value
                val factoryModel = RemindersPickerItemsFactory.FactoryModel(
                    model.type,
                    ReminderOptionType.findByOptionId(model.optionId.toLong()),
                )
                // The feature flag is passed to the factory and decides which set of intervals is
                // offered.
                val isNewIntervalEnabled = viewModel.isFeatureEnableUseCase(Feature.ENABLE_NEW_REMINDER_INTERVAL)
                val pickerItems = viewModel.remindersPickerItemsFactory.buildPickerItems(
                    factoryModel,
                    isNewIntervalEnabled,
                )
                // This matches the item whose duration equals the current value. For example, a
                // value of 15 selects the item with duration 15. With no match the result is null,
                // and showPickerDialog then falls back to the first item.
                val initialTime = pickerItems.firstOrNull { it.duration == model.minutesValue }
                // Setting value directly requires the main thread. Observers, including onEvent,
                // are then notified of the new event.
                viewModel.events.value = RemindersUpSellEvent.OpenTimePickerDialog(
                    model.optionId,
                    pickerItems,
                    initialTime,
                )
            } else {
                viewModel.updateReminderValue(model.optionId, model.defaultValue)
            }
        }
    }

    private fun FragmentManager.showPickerDialog(
        reminderOption: Int,
        pickerItems: List<ReminderIntervalPickerItemUi>,
        initialTime: ReminderIntervalPickerItemUi?,
    ) {
        // The option id is captured here, so a pick always updates the option that opened the
        // dialog. With no current value the first item (turn off) is preselected.
        ReminderTimePickerDialog.create(requireContext(), pickerItems, initialTime ?: pickerItems.first()) { timePickerUi ->
            remindersViewModel.updateReminderValue(reminderOption, timePickerUi.duration)
        }.show()
    }

    /**
     * Throws IllegalArgumentException if called outside the view's lifetime.
     */
    fun getBinding() = requireNotNull(binding)
}
