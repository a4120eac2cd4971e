/*
 * Shows feedback options as a RecyclerView list, one title row per option, and reports taps
 * through Listener. The activity replaces the whole list at once through options, and each bind
 * maps the option's type to a title resource. It also wires that row's click to the option now at
 * that position.
 */
package com.mitavik.parking.ui.apprating.feedback

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.domain.models.apprating.FeedbackOption
import com.mitavik.core.domain.models.apprating.FeedbackOptionType
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ItemFeedbackOptionBinding

class FeedbackOptionAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any assignment redraws every row, because notifyDataSetChanged gives no item-level diff; it
     * starts empty until the first options arrive.
     */
    var options: List<FeedbackOption> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionViewHolder(
            binding = ItemFeedbackOptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            listener = listener
        )
    }

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates OptionViewHolder instances.
        val holder = holder as OptionViewHolder
        val option = options[position]
        // The when over all three FeedbackOptionType values gives a title for each option; a new
        // enum value needs a string added here too.
        val optionTitleId = when (option.type) {
            FeedbackOptionType.NEED_HELP -> R.string.parking_app_rating_feedback_option_need_help
            FeedbackOptionType.FEATURE_REQUEST -> R.string.parking_app_rating_feedback_option_feature_request
            FeedbackOptionType.APP_IMPROVEMENT -> R.string.parking_app_rating_feedback_option_app_improvement
        }
        holder.binding.feedbackOptionTitle.setText(optionTitleId)
        // The click handler is set again on each bind, so a recycled holder reports the option it
        // now shows rather than an earlier one.
        holder.binding.root.setOneClickListener {
            holder.listener.onOptionSelected(option)
        }
    }

    /**
     * The holder keeps the listener so the bind code can reach it without going through the
     * adapter.
     */
    class OptionViewHolder(
        val binding: ItemFeedbackOptionBinding,
        val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root)

    interface Listener {
        fun onOptionSelected(option: FeedbackOption)
    }
}
