/*
 * Shows reminder upsell options in a RecyclerView and reports a tapped row to the Listener.
 * submitItems swaps the whole list and redraws every row. Each bound row formats its value
 * according to the reminder type, or falls back to default texts when the item has no minutes
 * value. The divider is hidden on the final row.
 */
package com.mitavik.parking.ui.upsell.reminders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.domain.models.account.ReminderType
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ItemUpsellReminderBinding
import com.mitavik.parking.ui.model.upsell.ReminderUpSellUiModel
import kotlin.math.min

class RemindersUpSellAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning this directly skips notifyDataSetChanged, so the visible rows can go stale.
     * submitItems avoids that.
     */
    var items: List<ReminderUpSellUiModel> = emptyList()

    fun submitItems(items: List<ReminderUpSellUiModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            binding = ItemUpsellReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener = listener,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(
            item = items[position],
            isLast = position == items.size - 1
        )
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(
        private val binding: ItemUpsellReminderBinding,
        private val listener: Listener,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReminderUpSellUiModel, isLast: Boolean) {
            if (item.hasMinutesValue()) {
                binding.itemUpsellReminderTitleText.text = item.title
                val value = when (item.type) {
                    ReminderType.MINUTE_INTERVAL -> formatDuration(item.minutesValue)
                    ReminderType.TIME_INTERVAL -> {
                        val totalMinutes = item.minutesValue

                        // Hours are capped at 23 but minutes are not. For example, 1530 gives 1530
                        // / 60 = 25, capped to 23, and 1530 % 60 = 30, so the row shows 23 and 30.
                        val hours = min(totalMinutes / 60, 23)
                        val minutes = totalMinutes % 60
                        binding.root.context.getString(
                            R.string.general_reminder_duration_time,
                            hours,
                            minutes
                        )
                    }

                    else -> formatDuration(item.minutesValue)
                }
                // Only the literal "{value}" placeholder is replaced. A template without it is
                // shown unchanged.
                binding.itemUpsellReminderValueText.text =
                    item.textTemplate.replace("{value}", value)
            } else {
                binding.itemUpsellReminderTitleText.text = item.titleDefault
                binding.itemUpsellReminderValueText.text =
                    binding.root.context.getString(R.string.parking_upsell_reminders_popup_reminder_default)
            }
            // Rows are recycled, so visibility is set both ways on every bind rather than only
            // hidden.
            binding.itemUpsellReminderDivider.isVisible = !isLast
            binding.root.setOneClickListener { listener.onReminderSelected(item) }
        }

        private fun formatDuration(minutes: Int): String {
            // Integer division drops the remainder. 90 minutes shows as 1 hour, while 45 minutes
            // gives 0 hours and falls back to the minutes string with 45.
            val hours = minutes / 60
            return if (hours > 0) binding.root.context.getString(
                R.string.general_reminder_duration_hours,
                hours
            )
            else binding.root.context.getString(R.string.general_reminder_duration_minutes, minutes)
        }

        companion object {
            const val DEFAULT_FLAGS: Int = 0
        }
    }

    interface Listener {
        fun onReminderSelected(reminder: ReminderUpSellUiModel)
    }
}
