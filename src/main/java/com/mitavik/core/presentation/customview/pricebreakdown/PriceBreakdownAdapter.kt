/*
 * Adapter that shows price breakdown rows, each a label beside a formatted price, with both
 * resolved to text using the item view's context. Total rows get the strong style and other rows
 * the regular one. PriceCallback lets ListAdapter match rows by label and redraw them when any
 * field changes.
 */
package com.mitavik.core.presentation.customview.pricebreakdown

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.R
import com.mitavik.core.databinding.ItemPriceBreakdownBinding
import com.mitavik.core.presentation.extensions.getItemContext
import com.mitavik.core.presentation.utils.resolveText

class PriceBreakdownAdapter(diffItemCallback: DiffUtil.ItemCallback<PriceBreakdownItemUIModel>) :
    ListAdapter<PriceBreakdownItemUIModel, PriceBreakdownAdapter.PriceItemViewHolder>(diffItemCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PriceItemViewHolder {
        val inflaterWithContext = LayoutInflater.from(parent.context)
        return PriceItemViewHolder(ItemPriceBreakdownBinding.inflate(inflaterWithContext, parent, false))
    }

    override fun onBindViewHolder(holder: PriceItemViewHolder, position: Int) {
        val itemPrice = getItem(position)
        // Both texts are resolved at bind time with the holder's context, since the model holds
        // LabelText rather than plain strings.
        holder.binding.priceFormatted.text = itemPrice.formattedPrice.resolveText(holder.getItemContext())
        val label = itemPrice.label.resolveText(holder.getItemContext())
        holder.binding.priceLabel.apply {
            text = label
            // A style is chosen in both branches and set on every bind; setting it only for totals
            // would leave the strong style on a recycled holder reused for a normal row.
            val appearanceResource = if (itemPrice.isTotalPrice)
                R.style.Body_Strong_Primary
            else
                R.style.Body_Regular_Primary
            TextViewCompat.setTextAppearance(this, appearanceResource)
            // The price gets the same appearance as the label, so a total row is strong on both
            // sides.
            TextViewCompat.setTextAppearance(holder.binding.priceFormatted, appearanceResource)
        }
    }

    class PriceCallback : DiffUtil.ItemCallback<PriceBreakdownItemUIModel>() {
        override fun areItemsTheSame(
            oldItem: PriceBreakdownItemUIModel,
            newItem: PriceBreakdownItemUIModel
        ): Boolean {
            // Label is the row identity, so a row whose price changes is updated in place, while
            // two rows with the same label are treated as one item.
            return oldItem.label == newItem.label
        }

        override fun areContentsTheSame(
            oldItem: PriceBreakdownItemUIModel,
            newItem: PriceBreakdownItemUIModel
        ): Boolean {
            // These three fields are every property of the data class, so this matches oldItem ==
            // newItem.
            return oldItem.isTotalPrice == newItem.isTotalPrice &&
                oldItem.formattedPrice == newItem.formattedPrice &&
                oldItem.label == newItem.label
        }
    }

    class PriceItemViewHolder(
        val binding: ItemPriceBreakdownBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
