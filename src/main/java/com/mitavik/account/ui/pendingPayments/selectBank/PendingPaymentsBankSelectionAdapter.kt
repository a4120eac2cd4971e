/*
 * Renders the bank choices as one rounded, grouped list and reports a tap on a row to the callback
 * given at construction. ListAdapter diffs each submitted list with InvoiceCallback, then
 * onBindViewHolder draws one row from a BankSelectionUIModel: the check icon from isSelected, the
 * logo, the name, and a background and divider chosen by position. onCreateViewHolder hands the
 * same callback to every holder, and each row's click listener passes the bound model to it.
 */
package com.mitavik.account.ui.pendingPayments.selectBank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.R
import com.mitavik.core.databinding.ItemBankSelectionBinding

class PendingPaymentsBankSelectionAdapter(
    private val onItemClick: (BankSelectionUIModel) -> Unit
) : ListAdapter<BankSelectionUIModel, PendingPaymentsBankSelectionAdapter.ItemViewHolder>(
    InvoiceCallback()
) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val currentItem = getItem(position)
        val context = holder.itemView.context
        val itemCount = itemCount

        with(holder.binding) {
            selectedImage.setImageResource(
                if (currentItem.isSelected) {
                    R.drawable.ic_check_circle
                } else {
                    R.drawable.ic_check_circle_not_selected
                }
            )

            // Only the last row hides its divider; with a single item, position 0 is also the
            // last, so that row has none.
            divider.visibility = if (position == (itemCount - 1)) View.GONE else View.VISIBLE
            holder.itemView.background = ContextCompat.getDrawable(
                context,
                when (position) {
                    0 -> R.drawable.background_list_item_rounded_top
                    itemCount - 1 -> R.drawable.background_list_item_rounded_bottom
                    else -> R.drawable.background_list_item_rounded_middle
                }
            )
        }

        // A null logo yields a null drawable, which clears any logo left over in a recycled
        // holder.
        val image = currentItem.logo?.let { drawable ->
            ContextCompat.getDrawable(context, drawable)
        }
        holder.binding.brandImage.setImageDrawable(image)

        holder.binding.label.text = currentItem.name

        holder.binding.root.setOnClickListener { holder.onClick(currentItem) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        binding = ItemBankSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onClick = onItemClick
    )

    class ItemViewHolder(
        val binding: ItemBankSelectionBinding,
        val onClick: (BankSelectionUIModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewType = 0
        }
    }

    class InvoiceCallback : DiffUtil.ItemCallback<BankSelectionUIModel>() {
        override fun areItemsTheSame(
            oldItem: BankSelectionUIModel,
            newItem: BankSelectionUIModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BankSelectionUIModel,
            newItem: BankSelectionUIModel
        ): Boolean {
            return oldItem.code == newItem.code &&
                oldItem.webUrl == newItem.webUrl
        }
    }
}
