package com.mitavik.core.presentation.screens.designsystem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.R
import com.mitavik.core.databinding.ItemCustomviewBinding
import com.mitavik.core.presentation.extensions.setOneClickListener

/**
 * Rows are styled as one rounded card whose shape depends on position, so a row's look depends on
 * list size.
 */
class CustomViewsAdapter(internal val onModelClick: (CustomViewUiModel) -> Unit) :
    ListAdapter<CustomViewUiModel, CustomViewsAdapter.CustomViewItemHolder>(
        CustomViewUiModelCallback()
    ) {
    override fun onBindViewHolder(holder: CustomViewItemHolder, position: Int) {
        val model = getItem(position)
        val isFirstItem = position == 0
        val isLastItem = position == itemCount - 1
        // Shows the divider on every row but the last. With 3 rows it shows on rows 0 and 1; with
        // a single row it is hidden.
        holder.binding.divider.isVisible = !((isFirstItem && isLastItem) || (!isFirstItem && isLastItem))
        // Picks the corner shape by position. One row gets all corners rounded; with 3 rows the
        // first is rounded on top, the middle is square and the last is rounded at the bottom.
        holder.itemView.background = ContextCompat.getDrawable(
            holder.itemView.context, when {
                isFirstItem && isLastItem -> R.drawable.background_list_item_rounded_all
                isFirstItem -> R.drawable.background_list_item_rounded_top
                isLastItem -> R.drawable.background_list_item_rounded_bottom
                else -> R.drawable.background_list_item_rounded_middle
            }
        )
        when (model) {
            CustomViewUiModel.BANNER -> holder.binding.optionLabel.text =
                holder.itemView.context.getString(R.string.general_banners_title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewItemHolder {
        val binding = ItemCustomviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewItemHolder(
            binding = binding,
            onClick = view@{
                // Turns the position from the holder into the model at that position at click
                // time.
                onModelClick(getItem(it))
            }
        )
    }

    class CustomViewItemHolder(
        val binding: ItemCustomviewBinding,
        internal val onClick: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, so it reads the position when tapped rather
            // than when bound.
            itemView.setOneClickListener {
                onClick(absoluteAdapterPosition)
            }
        }
    }

    /**
     * Enum constants are singletons, so equality stands in for both identity and content.
     */
    class CustomViewUiModelCallback : DiffUtil.ItemCallback<CustomViewUiModel>() {
        override fun areItemsTheSame(
            oldItem: CustomViewUiModel,
            newItem: CustomViewUiModel
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: CustomViewUiModel,
            newItem: CustomViewUiModel
        ) = oldItem == newItem
    }
}
