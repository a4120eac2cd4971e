/*
 * RecyclerView list adapter that shows each string as one popup message row. Each holder inflates
 * its own item binding, and binding a row writes the string into its message text. ListAdapter
 * diffs each submitted list with the callback passed in; the nested callback treats a string as
 * both its identity and its content.
 */
package com.mitavik.core.presentation.customview.popupmessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.databinding.ItemUpsellPopupMessageBinding

class PopupMessageAdapter(diffItemCallback: DiffUtil.ItemCallback<String>) :
    ListAdapter<String, PopupMessageAdapter.PopupMessageViewHolder>(diffItemCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PopupMessageViewHolder {
        val inflaterWithContext = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches holder views itself.
        return PopupMessageViewHolder(
            ItemUpsellPopupMessageBinding.inflate(
                inflaterWithContext,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PopupMessageViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.messageText.text = item
    }

    class PopupMessageViewHolder(
        val binding: ItemUpsellPopupMessageBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class RemindersMessageItemCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Identity is the text itself, so an edited message counts as a removal plus an insertion
         * rather than an update, and duplicate strings look like the same item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
