/*
 * Shows the access media linked to a user being edited. Each row has an optional number, a status
 * label and an on/off switch, or it is a placeholder row with only a status text. The ListAdapter
 * compares submitted lists by media number. Each view holder sets its click handlers once and
 * reports the row's adapter position, not the item, to the Listener, so the receiver must look the
 * item up in the current list. Binding decides what each row shows and hides the switch for
 * placeholders, for media connected to another user and for media pending approval.
 */
package com.mitavik.account.ui.usermanagement.edituser.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemEditUserAccessMediaBinding
import com.mitavik.account.ui.usermanagement.edituser.EditUserConnectedAccessMediaUiModel
import com.mitavik.core.domain.models.account.UserIdentificationAccessMediaStatus

/**
 * The adapter never calls the listener itself; it only hands it to each view holder it creates.
 */
internal class EditUserConnectedAccessMediaAdapter(listener: EditUserConnectedAccessMediaAdapter.Listener) :
    ListAdapter<EditUserConnectedAccessMediaUiModel, RecyclerView.ViewHolder>(AccessMediaAdapterCallback()) {
    internal val listener: Listener

    init {
        this.listener = listener
    }

    interface Listener {
        fun onAccessMediaClicked(position: Int)
        fun onAccessMediaEnabledChanged(position: Int, isEnabled: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemEditUserAccessMediaBinding =
            ItemEditUserAccessMediaBinding.bind(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_edit_user_access_media, parent, false)
            )
        return ItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        val viewHolder: ItemViewHolder = holder as ItemViewHolder
        val item: EditUserConnectedAccessMediaUiModel = getItem(position)
        val binding: ItemEditUserAccessMediaBinding = viewHolder.binding
        if (!item.isPlaceholder) {
            // Visibility is set in both cases because holders are recycled, so a row hidden for an
            // earlier item must be shown again.
            item.number?.let {
                binding.accessMediaNumber.text = it
                binding.accessMediaNumber.visibility = View.VISIBLE
            } ?: run { binding.accessMediaNumber.visibility = View.GONE }
            // For example, ATTACHED with an empty displayName gets the plain "attached" text, and
            // any status not listed here leaves the label empty.
            val statusText = when (item.identificationStatus) {
                UserIdentificationAccessMediaStatus.PENDING_APPROVAL ->
                    viewHolder.itemView.context.getString(R.string.account_edit_user_access_media_status_pending)

                UserIdentificationAccessMediaStatus.ATTACHED ->
                    if (item.displayName.isNotEmpty()) {
                        viewHolder.itemView.context.getString(
                            R.string.account_edit_user_access_media_status_attached_to,
                            item.displayName
                        )
                    } else {
                        viewHolder.itemView.context.getString(R.string.account_edit_user_access_media_status_attached)
                    }

                UserIdentificationAccessMediaStatus.NOT_FOUND ->
                    viewHolder.itemView.context.getString(R.string.account_edit_user_access_media_status_not_found)

                UserIdentificationAccessMediaStatus.UNATTACHED ->
                    viewHolder.itemView.context.getString(R.string.account_edit_user_access_media_status_unattached)

                else -> ""
            }
            binding.accessMediaStatus.text = statusText
            val switch: SwitchCompat = binding.accessMediaEnablerSwitch
            // Setting isChecked here does not call the listener, because the holder listens for
            // clicks and not for checked changes.
            switch.isChecked = item.isAccessMediaConnectedToUser
            // The switch is shown first and then maybe hidden, so a recycled row never keeps an
            // earlier item's hidden state.
            switch.visibility = View.VISIBLE
            // The switch is hidden even when checked if the media belongs to another user or is
            // still pending approval.
            if (item.isAccessMediaConnectedToAnotherUser ||
                item.identificationStatus == UserIdentificationAccessMediaStatus.PENDING_APPROVAL) {
                switch.visibility = View.GONE
            }
        } else {
            // Placeholder rows show only the placeholder status; the number and switch are hidden.
            binding.accessMediaStatus.text =
                viewHolder.itemView.context.getString(R.string.account_edit_user_access_media_status_placeholder)
            binding.accessMediaEnablerSwitch.visibility = View.GONE
            binding.accessMediaNumber.visibility = View.GONE
        }
    }

    class ItemViewHolder(itemView: ItemEditUserAccessMediaBinding, listener: Listener) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemEditUserAccessMediaBinding
        internal val listener: Listener

        init {
            binding = itemView
            this.listener = listener

            binding.root.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or the adapter has
                // not finished updating it, so the click is dropped then.
                val position: Int = getAdapterPosition()
                if (position != RecyclerView.NO_POSITION) {
                    this.listener.onAccessMediaClicked(position)
                }
            }
            binding.accessMediaEnablerSwitch.setOnClickListener {
                val position: Int = getAdapterPosition()
                if (position != RecyclerView.NO_POSITION) {
                    // A click fires after the switch toggles, so isChecked is the new state the
                    // user chose.
                    this.listener.onAccessMediaEnabledChanged(
                        position,
                        binding.accessMediaEnablerSwitch.isChecked()
                    )
                }
            }
        }

        companion object {
            val INITIAL_INDEX: Int = 0
        }
    }

    class AccessMediaAdapterCallback : DiffUtil.ItemCallback<EditUserConnectedAccessMediaUiModel>() {

        override fun areItemsTheSame(
            oldItem: EditUserConnectedAccessMediaUiModel,
            newItem: EditUserConnectedAccessMediaUiModel
        ): Boolean {
            // A row counts as the same item when the numbers match, so two items with null numbers
            // also match, because null equals null here.
            return oldItem.number == newItem.number
        }

        override fun areContentsTheSame(
            oldItem: EditUserConnectedAccessMediaUiModel,
            newItem: EditUserConnectedAccessMediaUiModel
        ): Boolean {
            // This relies on the model's equals to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }
    }
}
