/*
 * Renders ConnectedUserItemUIModel rows in a RecyclerView and forwards row clicks as positions to
 * a Listener. Submitted lists are diffed by UserItemCallback: rows keep their identity by userId
 * and are redrawn when any field changes. Each row shows the display name and, only when the
 * resolved invitation label is non-empty, a status line.
 */
package com.mitavik.account.ui.usermanagement.users

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemUserManagementAccountBinding
import com.mitavik.core.presentation.extensions.getItemContext
import com.mitavik.core.presentation.utils.resolveText

class UserManagementAdapter(
    internal val listener: Listener,
) : ListAdapter<ConnectedUserItemUIModel, RecyclerView.ViewHolder>(UserItemCallback()) {

    interface Listener {
        fun onItemClick(position: Int)
    }

    class ItemViewHolder(
        val binding: ItemUserManagementAccountBinding,
        internal val listener: Listener,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read at click time, so it reflects later moves, and it is -1 if the
            // row is no longer bound.
            itemView.setOnClickListener { _ ->
                listener.onItemClick(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_user_management_account, parent, false)
        val itemBinding = ItemUserManagementAccountBinding.bind(v)
        return ItemViewHolder(itemBinding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val accountItem: ConnectedUserItemUIModel = getItem(position)
        // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
        val binding = (holder as ItemViewHolder).binding
        binding.userName.text = accountItem.displayName
        val invitationLabel = accountItem.invitationStatus.resolveText(holder.getItemContext())
        // An empty label hides the status with GONE, so it takes up no space in the row.
        if (invitationLabel.isNotEmpty()) {
            binding.userStatus.text = invitationLabel
            binding.userStatus.visibility = View.VISIBLE
        } else {
            // Holders are recycled, so the text is cleared here so that an earlier row's status
            // does not remain.
            binding.userStatus.text = ""
            binding.userStatus.visibility = View.GONE
        }

    }

    class UserItemCallback : DiffUtil.ItemCallback<ConnectedUserItemUIModel>() {

        /**
         * A changed name or status for the same userId counts as an update of that row, not a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: ConnectedUserItemUIModel,
            newItem: ConnectedUserItemUIModel,
        ): Boolean = oldItem.userId == newItem.userId

        /**
         * Data class equality compares all four fields.
         */
        override fun areContentsTheSame(
            oldItem: ConnectedUserItemUIModel,
            newItem: ConnectedUserItemUIModel,
        ): Boolean = oldItem == newItem

    }

}
