/*
 * Renders the parking reminder settings screen as a RecyclerView list with five row kinds: an SMS
 * fee warning header, reminder rows with up to three per-method toggles, a night mode switch row,
 * a departure reminder switch row and a reset action row. getItemViewType maps each
 * ParkingReminderItemUi to a number, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder uses the same number to pick its branch, so all three must stay in step. Every
 * user action is reported to the single Listener given to the adapter, which each holder keeps a
 * reference to.
 */
package com.mitavik.account.ui.reminders.parking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemUserContactDepartureReminderOptionBinding
import com.mitavik.account.databinding.ItemUserContactNightModeOptionBinding
import com.mitavik.account.databinding.ItemUserContactOptionBinding
import com.mitavik.account.databinding.ItemUserContactOptionsHeaderBinding
import com.mitavik.account.databinding.ItemUserContactOptionsResetActionBinding
import com.mitavik.account.ui.reminders.parking.models.ParkingReminderItemUi
import com.mitavik.core.domain.models.account.Reminder
import com.mitavik.core.domain.models.account.ReminderOption
import com.mitavik.core.domain.models.account.ReminderOptionType
import com.mitavik.core.domain.models.account.ReminderType
import com.mitavik.core.presentation.customview.ReminderToggleView
import com.mitavik.core.presentation.extensions.getItemContext
import kotlin.math.min

class ParkingRemindersAdapter(private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A plain var with no custom setter, so assigning a new list does not refresh the rows; the
     * caller has to issue the notify call. Items are also mutated during binding, because the
     * Option rows' animated flag is cleared there.
     */
    var items: List<ParkingReminderItemUi> = emptyList()

    init {
        // Set in init, before any observer registers, so RecyclerView can match rows across data
        // changes by the ids from getItemId.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // Throws IllegalStateException when an item has no itemId, so every item in the list needs
        // a non-null id, and with stable ids the ids should be unique.
        return checkNotNull(items[position].itemId)
    }

    // View types: 0 header, 1 option, 2 night mode option, 3 departure reminder option, 4 reset action
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ParkingReminderItemUi.Header -> 0
            is ParkingReminderItemUi.Option -> {
                // Both numbers come from the same Option model; only NIGHT_TIME options get the
                // single-switch layout, and every other option type gets the three-toggle layout.
                when ((items[position] as ParkingReminderItemUi.Option).item.optionType) {
                    ReminderOptionType.NIGHT_TIME -> 2
                    else -> 1
                }
            }
            is ParkingReminderItemUi.DepartureReminderOption -> 3
            is ParkingReminderItemUi.ResetAction -> 4
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Branches on the view type rather than the item class, so the item and holder casts below
        // rely on getItemViewType and onCreateViewHolder agreeing.
        when (getItemViewType(position)) {
            0 -> {
                item as ParkingReminderItemUi.Header
                (holder as HeaderViewHolder).binding.headerText.text =
                    if (item.isRemindersSmsFeeRangeAvailable)
                        // The fee-range flag only chooses between the two warning strings;
                        // remindersSmsFee is formatted into either one.
                        holder.getItemContext().getString(
                        R.string.account_parking_reminders_sms_fee_range_warning,
                        item.remindersSmsFee)
                    else
                        holder.getItemContext().getString(
                            R.string.account_parking_reminders_sms_warning,
                            item.remindersSmsFee)
            }
            1 -> {
                item as ParkingReminderItemUi.Option
                (holder as OptionViewHolder).binding.let { binding ->
                    val reminder = item.item
                    binding.reminderTextName.text = reminder.name
                    binding.reminderTextDescription.text = reminder.description

                    // The flag is read and then cleared, so the toggle animation plays only on the
                    // first bind after it is set, and later rebinds, such as from scrolling, show
                    // the state without animating.
                    val animate = item.animated
                    item.animated = false

                    // The three toggle views map to userOptions indices 0, 1 and 2, so options
                    // past the third are never shown, and a missing index hides its toggle.
                    listOf(binding.reminderToggleFirst, binding.reminderToggleSecond, binding.reminderToggleThird)
                        .forEachIndexed { index, reminderToggleView ->
                            val option = reminder.userOptions?.getOrNull(index)
                            val methodType = option?.methodType
                            // Looks up the first option with this index's methodType, so with
                            // duplicate method types a later toggle binds to the earlier option.
                            // For example, with two options of the same method, the second toggle
                            // shows and reports the first option.
                            val reminderOption = reminder.userOptions?.firstOrNull {
                                it.methodType == methodType
                            }
                            if (reminderOption == null || methodType == null) {
                                reminderToggleView.isVisible = false
                            } else {
                                reminderToggleView.isVisible = true
                                val stateText = when (reminder.type) {
                                    ReminderType.MINUTE_INTERVAL -> {
                                        // settingValue is read as minutes: 90 gives hours = 1 and
                                        // the hours string (the 30 is dropped), while 45 gives the
                                        // minutes string with 45. A null or non-numeric value
                                        // gives an empty string.
                                        reminderOption.settingValue?.toIntOrNull()?.let {
                                            val hours = it / 60
                                            if (hours > 0) holder.itemView.context.getString(R.string.account_parking_reminders_duration_hours_two_lines, hours)
                                            else holder.itemView.context.getString(R.string.account_parking_reminders_duration_minutes_two_lines, it)
                                        } ?: ""
                                    }
                                    ReminderType.TIME_INTERVAL -> {
                                        reminderOption.settingValue?.toIntOrNull()?.let {
                                            // Hours are capped at 23
                                            val hours = min(it / 60, 23)
                                            val minutes = it % 60
                                            holder.itemView.context.getString(R.string.general_reminder_duration_time, hours, minutes)
                                        } ?: ""
                                    }
                                    else -> null
                                }
                                reminderToggleView.setReminderMethodType(methodType)
                                reminderToggleView.setStateWithAnimation(stateText, reminderOption.active == true, animate = animate)
                                // Replaced on every bind, so a recycled toggle reports the
                                // reminder and option captured in this bind rather than those of
                                // the row it showed before.
                                reminderToggleView.onActiveChangeListener = object : ReminderToggleView.OnActiveChangeListener {
                                    override fun onActiveChanged(active: Boolean) {
                                        // holder.listener is the adapter's listener, handed over
                                        // when the holder was created.
                                        holder.listener?.onReminderOptionChanged(
                                            reminder = reminder,
                                            option = reminderOption,
                                            active = active,
                                        )
                                    }
                                }
                            }
                        }
                }
            }
            2 -> {
                item as ParkingReminderItemUi.Option
                (holder as OptionNightModeViewHolder).binding.let { binding ->
                    val reminder = item.item
                    binding.reminderTextName.text = reminder.name
                    binding.reminderTextDescription.text = reminder.description
                    // The switch is on when any user option is active; null or empty userOptions
                    // leave it off.
                    val nightModePreference = reminder.userOptions?.any { it.active == true } == true
                    val toggle = binding.parkingReminderSwitchNightMode
                    // Detach the listener so that restoring the state does not report a change
                    toggle.setOnCheckedChangeListener(null)
                    // Only assigns isChecked when it differs, so a bind that matches the current
                    // state leaves the switch untouched.
                    if (toggle.isChecked != nightModePreference) {
                        toggle.isChecked = nightModePreference
                    }
                    // The night mode switch reports for the whole reminder through
                    // onReminderActiveChanged, not through the per-option callback.
                    toggle.setOnCheckedChangeListener { _, isActive ->
                        holder.listener?.onReminderActiveChanged(
                            reminder = reminder,
                            active = isActive
                        )
                    }
                }
            }
            3 -> {
                item as ParkingReminderItemUi.DepartureReminderOption
                (holder as OptionDepartureReminderViewHolder).binding.let { binding ->
                    binding.reminderTextName.text = holder.itemView.context.getString(R.string.account_parking_reminders_gps_deactivation_title)
                    binding.reminderTextDescription.text = holder.itemView.context.getString(R.string.account_parking_reminders_gps_deactivation_message)
                    // Unlike the other rows, the title and description here come from fixed string
                    // resources, and only the active state comes from the item.
                    val departureActive = item.item.active
                    val toggle = binding.parkingReminderSwitchDepartureReminder
                    // Detach the listener so that restoring the state does not report a change
                    toggle.setOnCheckedChangeListener(null)
                    if (toggle.isChecked != departureActive) {
                        toggle.isChecked = departureActive
                    }
                    toggle.setOnCheckedChangeListener { _, isActive ->
                        holder.listener?.onDepartureReminderChanged(isActive)
                    }
                }
            }
            // The reset row takes nothing from its item; binding only sets the click handler.
            4 -> {
                (holder as ResetActionViewHolder).binding.let { binding ->
                    binding.root.setOnClickListener {
                        holder.listener?.onResetClicked()
                    }
                }
            }
        }
    }

    /**
     * Each binding is inflated with attachToRoot false because RecyclerView attaches the row
     * itself. Every holder except the header receives the listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemUserContactOptionsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            1 -> {
                val binding = ItemUserContactOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OptionViewHolder(binding, listener)
            }
            2 -> {
                val binding = ItemUserContactNightModeOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OptionNightModeViewHolder(binding, listener)
            }
            3 -> {
                val binding = ItemUserContactDepartureReminderOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OptionDepartureReminderViewHolder(binding, listener)
            }
            4 -> {
                val binding = ItemUserContactOptionsResetActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ResetActionViewHolder(binding, listener)
            }
            else -> {
                // Not reached through getItemViewType, which only returns 0 to 4.
                throw IllegalArgumentException("ViewHolder not supported")
            }
        }
    }

    class HeaderViewHolder(val binding: ItemUserContactOptionsHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The listener is declared nullable, which is why the binds call it with ?. even though
     * onCreateViewHolder always passes the adapter's listener.
     */
    class OptionViewHolder(val binding: ItemUserContactOptionBinding, val listener: Listener?) : RecyclerView.ViewHolder(binding.root)
    class OptionNightModeViewHolder(val binding: ItemUserContactNightModeOptionBinding, val listener: Listener?) : RecyclerView.ViewHolder(binding.root)
    class OptionDepartureReminderViewHolder(val binding: ItemUserContactDepartureReminderOptionBinding, val listener: Listener?) : RecyclerView.ViewHolder(binding.root)
    class ResetActionViewHolder(val binding: ItemUserContactOptionsResetActionBinding, val listener: Listener?) : RecyclerView.ViewHolder(binding.root)

    /**
     * onReminderActiveChanged comes from the night mode switch, onReminderOptionChanged from the
     * option toggles, onResetClicked from the reset row, and onDepartureReminderChanged from the
     * departure switch.
     */
    interface Listener {
        fun onReminderActiveChanged(reminder: Reminder, active: Boolean)
        fun onReminderOptionChanged(reminder: Reminder, option: ReminderOption, active: Boolean)
        fun onResetClicked()
        fun onDepartureReminderChanged(active: Boolean)
    }
}
