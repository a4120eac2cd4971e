/*
 * Lists feature toggles under section headers, mixing two row kinds from one FeatureAppSettingUI
 * list. getItemViewType sorts rows into item type 0 and header type 1, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the holder to that kind. A toggle row reports
 * its adapter position and checked state; the adapter looks up the item at that position and hands
 * its id and the new state to onToggle. The group flags on each item decide the row background.
 */
package com.mitavik.ui.appsettings.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.R
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.databinding.ViewAppsettingFeaturetoggleHeaderBinding
import com.mitavik.databinding.ViewAppsettingFeaturetoggleItemBinding
import com.mitavik.ui.appsettings.ui.model.FeatureAppSettingHeaderUI
import com.mitavik.ui.appsettings.ui.model.FeatureAppSettingItemUI
import com.mitavik.ui.appsettings.ui.model.FeatureAppSettingUI

/**
 * onToggle receives the toggled item's id paired with its new checked state.
 */
class FeatureToggleAdapter(
    val onToggle: (Pair<String, Boolean>) -> Unit
) : ListAdapter<FeatureAppSettingUI, RecyclerView.ViewHolder>(FeatureAppSettingUICallback()) {

    /**
     * Anything that is not a FeatureAppSettingItemUI gets view type 1, which onCreateViewHolder
     * inflates as a header.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is FeatureAppSettingItemUI) FeatureToggleItemViewHolder.ITEM_VIEW_TYPE
        else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FeatureToggleItemViewHolder.ITEM_VIEW_TYPE -> {
                val binding = ViewAppsettingFeaturetoggleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The position is resolved to an item only when the switch changes, so the id
                // comes from whatever item the list holds at that position then.
                FeatureToggleItemViewHolder(binding) { positionAndChecked ->
                    val item = getItem(positionAndChecked.first) as FeatureAppSettingItemUI
                    onToggle(item.id to positionAndChecked.second)
                }
            }
            1 -> {
                val binding = ViewAppsettingFeaturetoggleHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FeatureToggleHeaderViewHolder(binding)
            }
            else -> throw IllegalArgumentException("FeatureToggleAdapter: Wrong viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is FeatureAppSettingItemUI -> (holder as FeatureToggleItemViewHolder).bind(item)
            is FeatureAppSettingHeaderUI -> (holder as FeatureToggleHeaderViewHolder).bind(item)
            else -> throw IllegalArgumentException("FeatureToggleAdapter: Wrong viewType")
        }
    }

    class FeatureToggleItemViewHolder(
        val binding: ViewAppsettingFeaturetoggleItemBinding,
        val onCheckedChange: (Pair<Int, Boolean>) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val ITEM_VIEW_TYPE = 0
        }

        /**
         * Set only while bind writes the checked state, so the listener can tell a user change
         * from a rebind.
         */
        private var isBinding = false

        init {
            // Reports the adapter position together with the new checked state
            binding.toggle.setOnCheckedChangeListener { _, isChecked ->
                if (!isBinding) onCheckedChange(bindingAdapterPosition to isChecked)
            }
        }

        fun bind(item: FeatureAppSettingItemUI) {
            binding.toggle.text = item.name
            // Without this guard, rebinding a recycled row to a different checked state would fire
            // onToggle as if the user had flipped it.
            isBinding = true
            binding.toggle.isChecked = item.isChecked
            isBinding = false
            // emoji holds a Unicode code point; toChars yields two chars for code points above the
            // basic plane, so such emoji still render correctly.
            binding.titleText.text = String(Character.toChars(item.emoji))
            binding.divider.setVisible(!item.isBottomOfGroup)

            // Example: an item both head and bottom of its group stands alone and gets the fully
            // rounded shape; one that is neither sits mid-group with the noline shape.
            val backgroundRes = when {
                item.isHeadOfGroup && !item.isBottomOfGroup -> R.drawable.round_corner_group_first_item_noline
                !item.isHeadOfGroup && item.isBottomOfGroup -> R.drawable.round_corner_group_last_item
                item.isHeadOfGroup && item.isBottomOfGroup -> R.drawable.round_corner_group_item
                else -> R.drawable.round_corner_group_item_noline
            }

            itemView.background = ContextCompat.getDrawable(itemView.context, backgroundRes)
        }

    }

    class FeatureToggleHeaderViewHolder(
        val binding: ViewAppsettingFeaturetoggleHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(headerItem: FeatureAppSettingHeaderUI) {
            binding.descriptionText.text = headerItem.name
        }
    }

    class FeatureAppSettingUICallback : DiffUtil.ItemCallback<FeatureAppSettingUI>() {

        /**
         * Toggle rows match by id and headers by name; a header and an item never match, so a row
         * changing kind is removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: FeatureAppSettingUI, newItem: FeatureAppSettingUI): Boolean {
            return when {
                oldItem is FeatureAppSettingItemUI && newItem is FeatureAppSettingItemUI -> {
                    oldItem.id == newItem.id
                }

                oldItem is FeatureAppSettingHeaderUI && newItem is FeatureAppSettingHeaderUI -> oldItem.name == newItem.name

                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: FeatureAppSettingUI, newItem: FeatureAppSettingUI): Boolean {
            return when {
                oldItem is FeatureAppSettingItemUI && newItem is FeatureAppSettingItemUI -> {
                    // The checked state, the name, the emoji and the group flags count as content,
                    // so a change to any of them rebinds the row.
                    oldItem.isChecked == newItem.isChecked && oldItem.name == newItem.name &&
                        oldItem.emoji == newItem.emoji &&
                        oldItem.isHeadOfGroup == newItem.isHeadOfGroup &&
                        oldItem.isBottomOfGroup == newItem.isBottomOfGroup
                }

                // A header's only content is its name, which is also its identity, so matching
                // headers are always equal in content.
                oldItem is FeatureAppSettingHeaderUI && newItem is FeatureAppSettingHeaderUI -> oldItem.name == newItem.name
                else -> false
            }
        }
    }
}
