/*
 * Adapter that shows invoices as rows of one rounded card. The first, middle, last and only row
 * each get their own background, and only the last row hides its divider. Each row shows the
 * formatted date, the invoice id joined with a status label styled by the status model, and the
 * price. A click reports the holder's current adapter position to the callback given to the
 * constructor. Diffing matches rows by invoice id and rebinds a row when its models differ by
 * equals.
 */
package com.mitavik.account.ui.invoices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemInvoiceBinding
import com.mitavik.account.ui.models.invoices.InvoiceUiModel
import com.mitavik.core.presentation.extensions.getItemContext

class InvoicesAdapter(
    private val onItemClickListener: (position: Int) -> Unit,
) : ListAdapter<InvoiceUiModel, RecyclerView.ViewHolder>(InvoiceCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_invoice, parent, false)
        val binding = ItemInvoiceBinding.bind(itemView)
        return ItemViewHolder(binding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which only builds ItemViewHolder.
        holder as ItemViewHolder
        val invoice = getItem(position)
        val isFirstPosition = position == 0
        val isLastPosition = itemCount - 1 == position
        holder.binding.root.background =
            ContextCompat.getDrawable(
                holder.binding.root.context,
                if (isFirstPosition && isLastPosition) {
                    R.drawable.background_list_item_rounded_all
                } else if (isFirstPosition) {
                    R.drawable.background_list_item_rounded_top
                } else if (isLastPosition) {
                    R.drawable.background_list_item_rounded_bottom
                } else {
                    R.drawable.background_list_item_rounded_middle
                }
            )
        holder.binding.divider.visibility =
            if (isFirstPosition && isLastPosition || !isFirstPosition && isLastPosition) {
                View.GONE
            } else {
                View.VISIBLE
            }
        holder.binding.invoiceTitle.text = invoice.formatDate(
            ctx = holder.getItemContext(),
            showFullDate = false
        )
        val invoiceStatusUiModel = invoice.invoiceStatusUiModel
        TextViewCompat.setTextAppearance(
            holder.binding.invoiceSubtitle,
            invoiceStatusUiModel.styleResource
        )
        // The status model supplies both the text style and the label's string resource, so style
        // and label always change together.
        val invoiceStatusLabel = invoiceStatusUiModel.textResource.let {
            holder.getItemContext().resources.getString(it)
        }
        holder.binding.invoiceSubtitle.text = invoice.invoiceId + " - " + invoiceStatusLabel
        holder.binding.invoiceAmount.text = invoice.price
        // The position is read when the click happens, not when the row is bound. A row that has
        // moved reports its current index, and a removed row reports RecyclerView.NO_POSITION.
        holder.binding.root.setOnClickListener {
            holder.listener(holder.bindingAdapterPosition)
        }
    }

    class ItemViewHolder(
        val binding: ItemInvoiceBinding,
        val listener: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

    class InvoiceCallback : DiffUtil.ItemCallback<InvoiceUiModel>() {
        override fun areItemsTheSame(oldItem: InvoiceUiModel, newItem: InvoiceUiModel): Boolean {
            return oldItem.invoiceId == newItem.invoiceId
        }

        /**
         * The model's equals decides this, so a change in any compared field rebinds that row.
         */
        override fun areContentsTheSame(oldItem: InvoiceUiModel, newItem: InvoiceUiModel): Boolean {
            return oldItem == newItem
        }
    }
}
