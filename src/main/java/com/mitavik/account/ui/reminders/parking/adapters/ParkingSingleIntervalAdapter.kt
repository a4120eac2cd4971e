/*
 * Shows a list of reminder rows, a fixed header row and option rows, for choosing how and how
 * often a parking reminder fires. getItemViewType maps each sealed item to a view type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it in. An option row
 * may get an interval slider and one toggle per contact method found in the reminder's user
 * options. User input goes to listener objects built on each bind. The slider's change and touch
 * listeners share one mutable box holding the chosen interval. The host's Listener reaches those
 * objects only through the OptionViewHolder that carries it.
 */
package com.mitavik.account.ui.reminders.parking.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemReminderMethodsBinding
import com.mitavik.account.databinding.ItemUserContactOptionsHeaderBinding
import com.mitavik.account.ui.reminders.parking.models.ParkingSingleIntervalReminderItemsUI
import com.mitavik.account.ui.reminders.parking.models.TimeSelectionInfo
import com.mitavik.core.R as CoreR
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ReminderMethodType
import com.mitavik.core.domain.models.account.ReminderOption
import com.mitavik.core.domain.models.account.ReminderType
import com.mitavik.core.presentation.customview.dialog.reminders.ReminderIntervalPickerItemUi
import com.mitavik.core.presentation.extensions.getItemContext
import kotlin.jvm.internal.Ref
import reminders2.ReminderOptionChangeListener
import reminders2.ReminderTouchListener
import reminders2.SliderValueChangeListener

/**
 * Takes a Listener and passes it to every OptionViewHolder it creates; the adapter never calls it
 * directly.
 */
class ParkingSingleIntervalAdapter(private val listener: Listener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every entry needs a non-null itemId, because getItemId dereferences it with !! and throws
     * NullPointerException on null.
     */
    var items: List<ParkingSingleIntervalReminderItemsUI> = emptyList()

    init {
        // With stable ids, RecyclerView matches rows across updates by getItemId rather than by
        // position. The flag has to be set here, before any observer registers.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size
    override fun getItemId(position: Int): Long = items[position].itemId!!

    override fun getItemViewType(position: Int): Int {
        // The when over the sealed type has no else branch, so a new subtype will not compile
        // until it gets a view type here.
        return when (items[position]) {
            is ParkingSingleIntervalReminderItemsUI.Header -> ViewType.HEADER

            is ParkingSingleIntervalReminderItemsUI.Option -> ViewType.OPTION
        }
    }

    /**
     * Suppresses the lint warning raised by giving the slider a touch listener below.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The casts below rely on onCreateViewHolder having built the holder class that matches
        // the same view type.
        when (getItemViewType(position)) {

            ViewType.HEADER -> {
                val headerHolder = (holder as HeaderViewHolder)
                // The header shows the same string whatever the Header item holds.
                headerHolder.binding.headerText.setText(
                    headerHolder.getItemContext().getString(
                        R
                            .string
                            .account_parking_reminders_sms_cost_header,
                    ),
                )
            }

            ViewType.OPTION -> {
                val optionHolder = (holder as OptionViewHolder)
                val option = items[position] as ParkingSingleIntervalReminderItemsUI.Option
                val binding = optionHolder.binding
                val emailToggle = binding.reminderEmailToggle
                val slider = binding.reminderIntervalSlider
                val pushToggle = binding.reminderPushToggle
                val smsToggle = binding.reminderSmsToggle
                val sliderValue = binding.reminderIntervalValue

                // Holders are recycled, so every optional view is hidden first. Without this, a
                // row lacking a slider or toggle would still show those views from the row it last
                // displayed.
                sliderValue.visibility = GONE
                slider.visibility = GONE
                pushToggle.visibility = GONE
                smsToggle.visibility = GONE
                emailToggle.visibility = GONE

                val reminder = option.item
                binding.reminderTextName.text = reminder.name
                binding.reminderTextDescription.text = reminder.description

                // Only minute-interval and time-interval reminders can show the slider; every
                // other type leaves it hidden.
                val isCapableOfModifyingInterval = listOf(
                    ReminderType.MINUTE_INTERVAL,
                    ReminderType.TIME_INTERVAL
                ).contains(reminder.type)

                val timeData = option.timeSelectionInfo
                if (isCapableOfModifyingInterval && timeData != null) {

                    // Only intervals with a duration are offered on the slider
                    val list = timeData.availableIntervals?.filter { it.hasDuration() }
                        ?.takeIf(List<ReminderIntervalPickerItemUi>::isNotEmpty)

                    // The list is null when availableIntervals is null or none of its entries has
                    // a duration; the slider then stays hidden.
                    if (list != null) {
                        // The slider turns brand-coloured when at least one user option is active.
                        // A null userOptions or null active flag counts as not subscribed and
                        // gives the inactive colour.
                        val userHasReminderSubscribedInItem =
                            reminder.userOptions?.any { it.active == true } == true
                        if (userHasReminderSubscribedInItem) {
                            slider.thumbTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    optionHolder.getItemContext(),
                                    R.color.accentBrand
                                )
                            )
                            slider.trackActiveTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    optionHolder.getItemContext(),
                                    R.color.accentBrand
                                )
                            )
                        } else {
                            slider.thumbTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    optionHolder.getItemContext(),
                                    R.color.systemInactive
                                )
                            )
                            slider.trackActiveTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    optionHolder.getItemContext(),
                                    R.color.systemInactive
                                )
                            )
                        }


                        // indexOf matches by equals against the filtered list. If the selected
                        // interval is missing or null, the slider starts at index 0. Example:
                        // three intervals with the selection absent gives position 0, and the
                        // first interval's label is shown.
                        val selectedIntervalPosition =
                            list.indexOf(timeData.selectedInterval).takeIf { it >= 0 }
                                ?: OptionViewHolder.DEFAULT_INDEX

                        // Shared between the slider's change and touch listeners
                        val intervalSelected = Ref.ObjectRef<ReminderIntervalPickerItemUi>()
                        // Starts the shared box at the interval the slider is about to show, so
                        // both listeners begin from the displayed value.
                        intervalSelected.element = list[selectedIntervalPosition]
                        sliderValue.visibility = VISIBLE
                        slider.visibility = VISIBLE
                        sliderValue.text =
                            formatIntervalLabel(intervalSelected.element, optionHolder.getItemContext())
                        // Drops the last row's listener first, so setting the value can't fire it.
                        slider.clearOnChangeListeners()
                        slider.valueFrom = 0f
                        // Each whole slider step is an index into list. Example: four intervals
                        // give the range 0 to 3 in steps of 1, so the stops are 0, 1, 2 and 3.
                        slider.valueTo = (list.size - 1).toFloat()
                        slider.stepSize = 1f
                        // The value is set after the range and step size, so the Slider checks it
                        // against this row's bounds rather than the previous row's.
                        slider.value = selectedIntervalPosition.toFloat()

                        // The listener gets its own ArrayList copy of the filtered intervals and
                        // writes into the same box as the touch listener.
                        slider.addOnChangeListener(
                            SliderValueChangeListener(
                                selectedInterval = intervalSelected,
                                intervalList = ArrayList(list),
                                viewHolder = optionHolder
                            )
                        )

                        // A view holds only one touch listener, so this call replaces the previous
                        // bind's listener without clearing it first. The change listeners, by
                        // contrast, pile up unless cleared.
                        slider.setOnTouchListener(
                            ReminderTouchListener(
                                viewHolder = optionHolder,
                                parkingReminder = reminder,
                                parkingReminderOption = option,
                                selectedInterval = intervalSelected
                            )
                        )
                    }
                }

                // Pairs each toggle view with the contact method it stands for.
                val viewMap = mapOf(
                    pushToggle to ReminderMethodType.PUSH,
                    smsToggle to ReminderMethodType.SMS,
                    emailToggle to ReminderMethodType.EMAIL
                )

                // Keeps only toggles whose method appears among the reminder's user options. A
                // null userOptions leaves no toggles, so all three stay hidden.
                val viewMapForItem = viewMap.filter { entry ->
                    reminder.userOptions?.map(
                        ReminderOption::methodType
                    ).orEmpty().contains(entry.value)
                }

                viewMapForItem.keys.forEach {
                    val type = viewMapForItem.getValue(it)
                    // If several user options share a method type, only the first one drives this
                    // toggle.
                    val reminderOptionForType =
                        reminder.userOptions?.firstOrNull { reminder -> reminder.methodType == type }

                    // A toggle change carries the reminder's interval, so only reminders with one get
                    // toggles.
                    if (reminderOptionForType != null && timeData != null) {
                        it.visibility = VISIBLE
                        // This listener is called directly as a function with the requested active
                        // state, from both the row click and the switch.
                        val listenerForReminderToggle = ReminderOptionChangeListener(
                            viewHolder = optionHolder,
                            reminder = reminder,
                            reminderOption = reminderOptionForType,
                            timeSelectionInfo = timeData,
                        )
                        // Each toggle is a view exposing its own binding, which holds the
                        // subtitle, switch and info text.
                        val viewBinding = it.binding
                        viewBinding.subtitleText.text =
                            when (reminderOptionForType.methodType) {
                                ReminderMethodType.PUSH -> it.context.getString(
                                    CoreR.string.account_parking_reminders_push_notification_label
                                )

                                ReminderMethodType.SMS -> it.context.getString(
                                    CoreR.string.account_parking_reminders_sms_notification_label
                                )

                                ReminderMethodType.EMAIL -> it.context.getString(
                                    CoreR.string.account_parking_reminders_email_notification_label
                                )

                                null -> ""
                            }
                        // The previous bind's listener is cleared first, so setting the switch from
                        // the model doesn't count as a tap. A null active flag shows the toggle as off.
                        viewBinding.reminderSwitch.setOnCheckedChangeListener(null)
                        it.setActive(isSelected = reminderOptionForType.active == true)
                        // A row tap asks for the opposite of the active flag read at bind time; a
                        // null flag counts as off, so the tap asks for true.
                        it.setOnClickListener { listenerForReminderToggle(reminderOptionForType.active != true) }
                        viewBinding.reminderSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                            listenerForReminderToggle(isChecked)
                        }
                        viewBinding.reminderInfo.apply {
                            // The SMS cost line shows only for the SMS toggle when the option
                            // carries a cost. The else branch hides it again on recycled rows.
                            if (reminderOptionForType.methodType == ReminderMethodType.SMS && option.smsCost != null) {
                                visibility = VISIBLE
                                text = it.context.getString(
                                    CoreR
                                        .string
                                        .account_parking_reminders_sms_notification_link_label,
                                    option.smsCost
                                )
                            } else {
                                visibility = GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both layouts inflate with attachToParent false, because RecyclerView adds the item view to
     * the parent itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // The header is inflated through its generated binding.
            ViewType.HEADER -> HeaderViewHolder(
                ItemUserContactOptionsHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            // The option layout is inflated by resource id and then bound; the holder also keeps
            // the adapter's Listener.
            ViewType.OPTION -> OptionViewHolder(
                ItemReminderMethodsBinding.bind(
                    LayoutInflater.from(
                        parent.context,
                    ).inflate(R.layout.item_reminder_methods, parent, false)
                ),
                listener
            )

            else -> throw IllegalArgumentException("ViewHolder not supported")
        }

    /**
     * The values returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private object ViewType {
        const val HEADER = 0
        const val OPTION = 1
    }

    /**
     * Implemented by the host screen. It is held on each OptionViewHolder so the listener objects
     * that receive the holder can reach it.
     */
    interface Listener {
        fun onReminderOptionChanged(
            reminder: Reminder,
            reminderOption: ReminderOption,
            timeSelectionInfo: TimeSelectionInfo,
            active: Boolean
        )

        fun onReminderTimeChanged(
            reminder: Reminder,
            timeSelectionInfo: TimeSelectionInfo
        )
    }

    /**
     * Holds only the header binding; its text is set in onBindViewHolder.
     */
    class HeaderViewHolder(
        val binding: ItemUserContactOptionsHeaderBinding,
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Tints that never depend on the item are set once here in init. The thumb and active-track
     * tints change with subscription state and are set on each bind.
     */
    class OptionViewHolder(
        val binding: ItemReminderMethodsBinding,
        val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.reminderIntervalSlider.trackInactiveTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    getItemContext(),
                    R.color.systemDivider
                )
            )
            binding.reminderIntervalSlider.tickActiveTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    getItemContext(),
                    R.color.white
                )
            )
            binding.reminderIntervalSlider.tickInactiveTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    getItemContext(),
                    R.color.systemInactive
                )
            )
        }

        companion object {
            /**
             * The slider position used when the selected interval is not in the offered list.
             */
            const val DEFAULT_INDEX = 0
        }
    }

    companion object {

        /**
         * Builds the label shown beside the slider. Time items show hours and minutes, for example
         * 135 gives 2 and 15. Minutes items of an hour or more show whole hours only, for example
         * 90 gives 1 hour. Minutes items under an hour show minutes, for example 45 gives 45. Any
         * other subtype gives an empty string.
         */
        fun formatIntervalLabel(
            reminderIntervalPickerItemUi: ReminderIntervalPickerItemUi,
            context: Context,
        ): String {
            // Caps the hours shown in a label. Example: a Time duration of 1500 gives 25 hours,
            // shown as 23, with 0 minutes.
            val maxHoursShown = 23
            return when (reminderIntervalPickerItemUi) {
                is ReminderIntervalPickerItemUi.Time -> {
                    val hours = reminderIntervalPickerItemUi.duration / 60
                    val minutes = reminderIntervalPickerItemUi.duration % 60
                    context.getString(
                        CoreR.string.general_reminder_duration_time,
                        hours.coerceAtMost(maxHoursShown),
                        minutes,
                    )
                }

                is ReminderIntervalPickerItemUi.Minutes -> {
                    // Integer division drops the remainder, so 150 gives 2 hours and the 30
                    // leftover minutes are not shown.
                    val hours = reminderIntervalPickerItemUi.duration / 60

                    // If there are hours, then add the hour UI. Else display as a MIN value.
                    if (hours > 0) {
                        context.getString(
                            CoreR.string.general_reminder_duration_hours,
                            hours.coerceAtMost(maxHoursShown),
                        )
                    } else {
                        context.getString(
                            CoreR.string.general_reminder_duration_minutes,
                            reminderIntervalPickerItemUi.duration
                        )
                    }
                }

                else -> ""
            }
        }
    }
}
