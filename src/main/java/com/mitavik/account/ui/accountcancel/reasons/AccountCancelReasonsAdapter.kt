/*
 * Renders the account cancellation reasons list with three row kinds: a header, a checkbox per
 * predefined reason, and an "other" reason whose checkbox enables a text field. getItemViewType
 * maps each model subtype to view type 1, 2 or 3, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder fills each row and sends checkbox toggles and text edits to
 * onReasonChecked, together with the row's model. CancelReasonItemCallback lets ListAdapter diff
 * each submitted list. OtherReasonViewHolder keeps its bound item so its text watcher can write
 * typed text back into it.
 */
package com.mitavik.account.ui.accountcancel.reasons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemAccountCancelHeaderBinding
import com.mitavik.account.databinding.ItemAccountCancelOtherReasonBinding
import com.mitavik.account.databinding.ItemAccountCancelReasonBinding
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.extensions.getItemContext

class AccountCancelReasonsAdapter(private val onReasonChecked: (AccountCancelReasonUiModel, Boolean) -> Unit) :
    ListAdapter<AccountCancelReasonUiModel, RecyclerView.ViewHolder>(CancelReasonItemCallback()) {

    /**
     * These numbers must match the branches in onCreateViewHolder; the when is exhaustive over the
     * sealed class, so a new subtype won't compile until it gets a type here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is AccountCancelReasonUiModel.Header -> 1
        is AccountCancelReasonUiModel.PredefinedReason -> 2
        is AccountCancelReasonUiModel.OtherReason -> 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val itemView = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_account_cancel_header, parent, false)

                val binding = ItemAccountCancelHeaderBinding.bind(itemView)

                HeaderViewHolder(binding)
            }

            2 -> {
                val itemView = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_account_cancel_reason, parent, false)

                val binding = ItemAccountCancelReasonBinding.bind(itemView)
                ReasonViewHolder(binding)
            }

            3 -> {
                val itemView = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_account_cancel_other_reason, parent, false)
                val binding = ItemAccountCancelOtherReasonBinding.bind(itemView)
                OtherReasonViewHolder(binding)
            }

            else -> throw IllegalArgumentException("ViewHolder not supported")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReasonViewHolder -> {
                // The cast holds because ReasonViewHolder is only created for view type 2, which
                // only PredefinedReason maps to.
                val item = getItem(position) as AccountCancelReasonUiModel.PredefinedReason

                holder.reasonCheckBox.apply {
                    text = item.text
                    // A recycled row still has the previous item's listener, so it is cleared
                    // before isChecked is set; otherwise restoring the state would report a toggle
                    // for the wrong item.
                    holder.binding.reasonCb
                        .setOnCheckedChangeListener(null)

                    holder.binding.reasonCb.isChecked = item.selected

                    // The lambda captures this position's item as bound, so the callback gets the
                    // old model plus the new checked state.
                    setOnCheckedChangeListener { _, isChecked ->
                        onReasonChecked(item, isChecked)
                    }
                }
            }
            is OtherReasonViewHolder -> {
                val item = getItem(position) as AccountCancelReasonUiModel.OtherReason
                // The text watcher reads this field, so it must point at the currently bound item
                // before any text is set.
                holder.reason = item

                holder.binding.reasonCb
                    .setOnCheckedChangeListener(null)

                holder.binding.reasonCb.isChecked = item.selected

                holder.binding.reasonCb.apply {
                    setOnCheckedChangeListener { _, isChecked ->
                        onReasonChecked(item, isChecked)
                    }
                }

                holder.binding.customReasonEt.apply {
                    // The text field is only editable while "other" is checked, and it takes focus
                    // then so the user can type straight away.
                    this.isEnabled = item.selected

                    if (item.selected) requestFocus() else clearFocus()

                    // The watcher is detached while setting text, so restoring the stored text
                    // doesn't report an edit; the cursor then goes to the end, for example
                    // position 3 for "abc".
                    removeTextChangedListener(holder.textWatcher)
                    setText(item.text)
                    setSelection(text?.length ?: 0)
                    addTextChangedListener(holder.textWatcher)
                }
            }
            is HeaderViewHolder -> {
                // Header texts come from fixed string resources, so every bind shows the same
                // content.
                holder.binding.headerSubtitle.text = holder.getItemContext().getString(R.string.account_cancel_reasons_delete_subtitle)
                holder.binding.headerTitle.text = holder.getItemContext().getString(R.string.account_cancel_reasons_delete_title)
            }
        }
    }

    class CancelReasonItemCallback : DiffUtil.ItemCallback<AccountCancelReasonUiModel>() {
        // Same text and selection state means nothing needs to be redrawn
        override fun areContentsTheSame(
            oldItem: AccountCancelReasonUiModel,
            newItem: AccountCancelReasonUiModel
        ): Boolean {
            return when {
                oldItem is AccountCancelReasonUiModel.PredefinedReason &&
                    newItem is AccountCancelReasonUiModel.PredefinedReason -> {
                    // The id is not compared here because DiffUtil only calls this after
                    // areItemsTheSame has matched the ids.
                    oldItem.text == newItem.text && oldItem.selected == newItem.selected
                }

                oldItem is AccountCancelReasonUiModel.OtherReason &&
                    newItem is AccountCancelReasonUiModel.OtherReason -> {
                    oldItem.text == newItem.text && oldItem.selected == newItem.selected
                }

                else -> false
            }
        }

        // Predefined reasons are identified by id; there is only one "other" reason
        override fun areItemsTheSame(
            oldItem: AccountCancelReasonUiModel,
            newItem: AccountCancelReasonUiModel
        ): Boolean {
            // Only one header exists, so any two headers are the same item. Its contents still
            // count as changed, so DiffUtil rebinds the header on each list update.
            return when {
                oldItem is AccountCancelReasonUiModel.Header &&
                    newItem is AccountCancelReasonUiModel.Header -> true

                oldItem is AccountCancelReasonUiModel.PredefinedReason &&
                    newItem is AccountCancelReasonUiModel.PredefinedReason -> {
                    oldItem.id == newItem.id
                }

                oldItem is AccountCancelReasonUiModel.OtherReason &&
                    newItem is AccountCancelReasonUiModel.OtherReason -> {
                    // Any two OtherReason items count as the same row, so text or selection
                    // changes rebind it in place rather than removing and inserting it.
                    true
                }

                else -> false
            }
        }
    }

    inner class ReasonViewHolder(val binding: ItemAccountCancelReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val reasonCheckBox: AppCompatCheckBox = binding.reasonCb
    }

    inner class OtherReasonViewHolder(val binding: ItemAccountCancelOtherReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var reason: AccountCancelReasonUiModel.OtherReason? = null

        // Reports edits of the "other" reason text to the selection callback
        val textWatcher = AfterTextChangedAdapter {
            // The watcher can fire before the first bind; with no item there is nothing to update.
            val activeReason = reason ?: return@AfterTextChangedAdapter
            // This writes into the bound model object itself, which is also the object held in the
            // adapter's current list.
            activeReason.text = it
            // Re-sends the bound item, with the typed text and its unchanged selection, so every
            // text edit triggers the callback without toggling the checkbox.
            onReasonChecked(activeReason, activeReason.selected)
        }
    }

    inner class HeaderViewHolder(val binding: ItemAccountCancelHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
