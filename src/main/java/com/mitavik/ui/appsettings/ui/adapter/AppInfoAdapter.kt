/*
 * Shows app info rows, each a pair of an info type and its text, as one rounded group in a
 * RecyclerView. The caller supplies the DiffUtil callback, which AppInfoCallback can serve; one
 * row layout is inflated for every view type, and binding passes each row's place in the list so
 * the holder picks its background and divider.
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
import com.mitavik.databinding.ViewAppSettingsInfoBinding
import com.mitavik.ui.appsettings.ui.model.AppInfoType

class AppInfoAdapter(callback: DiffUtil.ItemCallback<Pair<AppInfoType, CharSequence>>) : ListAdapter<Pair<AppInfoType, CharSequence>, RecyclerView.ViewHolder>(
    callback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewAppSettingsInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AppInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Both flags come from the position in the current list, so a list with a single item sets
        // both to true.
        val isFirst = position == 0
        val isLast = position == itemCount - 1
        (holder as AppInfoViewHolder).bind(item, isFirst, isLast)
    }

    class AppInfoViewHolder(val binding: ViewAppSettingsInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(infoItem: Pair<AppInfoType, CharSequence>, isFirst: Boolean, isLast: Boolean) {
            // The first element of the pair supplies a string resource for the title, and the
            // second is shown as-is.
            binding.titleText.text = itemView.context.getString(infoItem.first.getTextResource())
            binding.descriptionText.text = infoItem.second

            // Example with three rows: position 0 gets the first-item shape, 1 the middle noline
            // shape, 2 the last-item shape; a lone row gets the full rounded shape.
            val backgroundRes = when {
                isFirst && isLast -> R.drawable.round_corner_group_item
                isFirst -> R.drawable.round_corner_group_first_item_noline
                isLast -> R.drawable.round_corner_group_last_item
                else -> R.drawable.round_corner_group_item_noline
            }

            binding.root.background = ContextCompat.getDrawable(binding.root.context, backgroundRes)
            // The last row hides its divider, so no line is drawn under the group.
            binding.divider.setVisible(!isLast)
        }
    }

    class AppInfoCallback : DiffUtil.ItemCallback<Pair<AppInfoType, CharSequence>>() {
        override fun areItemsTheSame(
            oldItem: Pair<AppInfoType, CharSequence>,
            newItem: Pair<AppInfoType, CharSequence>
        ): Boolean {
            // Identity needs both the type and the text to match, so a row whose text changes is
            // treated as a different item rather than an updated one.
            return oldItem.first == newItem.first && oldItem.second == newItem.second
        }

        override fun areContentsTheSame(
            oldItem: Pair<AppInfoType, CharSequence>,
            newItem: Pair<AppInfoType, CharSequence>
        ): Boolean {
            return oldItem == newItem
        }
    }
}
