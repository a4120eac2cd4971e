/*
 * Shows the tariff options in a RecyclerView and reports their clicks, by adapter position, to a
 * listener. The diff callback treats options with the same eligibility status as the same item.
 * When only the opened or selected flag changes, it returns a payload list, so the holder animates
 * the arrow and expands or collapses the details in place. Any other change, or no payload, leads
 * to a full bind, which rebuilds the details view and sets the icons directly.
 */
package com.mitavik.parking.ui.pdp.component.eligibility.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.presentation.utils.collapseView
import com.mitavik.core.presentation.utils.expandAction
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ItemEligibilityTariffSelectionBinding
import com.mitavik.parking.ui.model.eligibility.EligibilityTariffUiModel
import com.mitavik.parking.ui.pdp.component.eligibility.adapter.views.EligibilityTariffSelectionDetailsView

class EligibilityTariffSelectionAdapter(private val listener: EligibilityTariffSelectionAdapterListener) :
    ListAdapter<EligibilityTariffUiModel, RecyclerView.ViewHolder>(EligibilityTariffUiModelCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemEligibilityTariffSelectionBinding.inflate(layoutInflater, parent, false)
        // The listener is handed over once here, and the holder sets its click handlers in init,
        // so rebinding adds none.
        return EligibilityTariffViewHolder(binding, listener)
    }

    /**
     * A full bind replaces the details view each time, so info lines from a recycled item never
     * remain.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as EligibilityTariffViewHolder
        val data = getItem(position)

        viewHolder.binding.itemTitle.text = data.title.resolveText(viewHolder.binding.root.context)
        viewHolder.binding.radioButton.setImageResource(
            if (data.isSelected) R.drawable.ic_check_circle else R.drawable.ic_check_circle_not_selected
        )
        val detailsView = EligibilityTariffSelectionDetailsView(viewHolder.itemView.context).apply { setTariffInfoLines(data.infoLines) }
        viewHolder.binding.itemDetails.removeAllViews()
        viewHolder.binding.itemDetails.addView(detailsView)
        // Expanding is deferred with post so it runs after the new details view is added. A closed
        // item gets no collapse call here.
        if (data.isOpened) detailsView.post {
            viewHolder.binding.showMoreIcon.rotation = 180f
            expandAction(viewHolder.binding.itemDetails)
        }
    }

    /**
     * Each payload is a list returned by getChangePayload; all of them are applied in order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder as EligibilityTariffViewHolder
        if (payloads.isNotEmpty()) {
            // All payload lists queued for this position are flattened, so changes merged by
            // RecyclerView are each applied.
            payloads.flatMap { (it as? List<EligibilityTariffSelectionPayload>).orEmpty() }.forEach { payload ->
                val data = getItem(position)

                when (payload) {
                    is EligibilityTariffSelectionPayload.ShowMoreChange -> if (payload.open) {
                        holder.binding.showMoreIcon.animate().rotation(180f).start()
                        expandAction(holder.binding.itemDetails)
                    } else {
                        holder.binding.showMoreIcon.animate().rotation(0f).start()
                        collapseView(holder.binding.itemDetails)
                    }
                    is EligibilityTariffSelectionPayload.SelectedChange -> holder.binding.radioButton.setImageResource(
                        if (data.isSelected) R.drawable.ic_check_circle else R.drawable.ic_check_circle_not_selected
                    )
                }
            }
        } else {
            // With no payloads, the base adapter falls back to the two-argument bind, which is a
            // full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    interface EligibilityTariffSelectionAdapterListener {
        fun onTariffClicked(tariffIndex: Int)
        fun onShowMoreClicked(tariffIndex: Int)
    }

    class EligibilityTariffViewHolder(
        val binding: ItemEligibilityTariffSelectionBinding,
        val clickListener: EligibilityTariffSelectionAdapterListener
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }

        init {
            binding.showMoreIcon.setOnClickListener {
                // The position is read at click time, so it matches the item's current place; it
                // is -1 while no position is known.
                clickListener.onShowMoreClicked(bindingAdapterPosition)
            }
            binding.root.setOnClickListener {
                clickListener.onTariffClicked(bindingAdapterPosition)
            }
        }
    }

    class EligibilityTariffUiModelCallback : DiffUtil.ItemCallback<EligibilityTariffUiModel>() {

        /**
         * Identity is the eligibility status, so a change in selection or opening is seen as a
         * change to the same item, not as a new item.
         */
        override fun areItemsTheSame(oldItem: EligibilityTariffUiModel, newItem: EligibilityTariffUiModel) =
            oldItem.eligibilityProfileStatus == newItem.eligibilityProfileStatus

        /**
         * Info lines are not compared, so a change only in them does not trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: EligibilityTariffUiModel, newItem: EligibilityTariffUiModel): Boolean {
            return oldItem.eligibilityProfileStatus == newItem.eligibilityProfileStatus &&
                oldItem.isSelected == newItem.isSelected &&
                oldItem.isOpened == newItem.isOpened &&
                oldItem.title == newItem.title
        }

        /**
         * Example: old opened=false, selected=true and new opened=true, selected=false give
         * [ShowMoreChange(true), SelectedChange(false)]. When only the title differs, the result
         * is null, which leads to a full bind.
         */
        override fun getChangePayload(oldItem: EligibilityTariffUiModel, newItem: EligibilityTariffUiModel): Any? {
            val diff = mutableListOf<EligibilityTariffSelectionPayload>()

            if (oldItem.isOpened != newItem.isOpened) {
                diff.add(EligibilityTariffSelectionPayload.ShowMoreChange(newItem.isOpened))
            }
            if (oldItem.isSelected != newItem.isSelected) {
                diff.add(EligibilityTariffSelectionPayload.SelectedChange(newItem.isSelected))
            }

            return if (diff.isEmpty()) null else diff.toList()
        }
    }
}
