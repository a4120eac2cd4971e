/*
 * Shows a list of payment methods as rounded rows, each with a label, an icon, and either a
 * chevron or a progress spinner. The position of each row within the list chooses its background
 * shape and whether it gets a divider. The row type chooses the text and icon. A tap reads the
 * row's position at the moment of the tap and passes the matching item to onPaymentMethodClick.
 */
package com.mitavik.core.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.R
import com.mitavik.core.databinding.ItemPaymentMethodBinding
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodTypeUiModel
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodUiModel

class PaymentMethodsAdapter(
    internal val onPaymentMethodClick: (PaymentMethodUiModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every bind and getItemCount read this list directly. Assigning a new list does not notify
     * the RecyclerView, so the caller must call a notify method before the change is drawn.
     */
    var paymentMethods: List<PaymentMethodUiModel> = emptyList()

    /**
     * viewType is ignored and every row uses the same layout, which is why the cast in
     * onBindViewHolder always holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PaymentMethodViewHolder(
            ItemPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val paymentMethod = paymentMethods[position]
        val viewHolder = holder as PaymentMethodViewHolder
        val binding = viewHolder.binding

        // The first row gets the rounded top, the last row the rounded bottom, and any other row
        // the middle shape. With three items, rows 0, 1 and 2 get top, middle and bottom. With one
        // item, row 0 matches the first branch and only gets the rounded top.
        when (position) {
            defaultValue -> binding.root.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.background_list_item_rounded_top
                )

            paymentMethods.size - 1 -> binding.root.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.background_list_item_rounded_bottom
                )

            else -> binding.root.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.background_list_item_rounded_middle
                )
        }
        // Only the last row hides its divider. With three items, rows 0 and 1 show one and row 2
        // does not. This is set on every bind because holders are recycled between positions.
        binding.divider.isVisible = position != paymentMethods.size - 1

        // This `when` has no else branch, so a new type fails to compile until it gets a label and
        // an icon. DEBIT_CARD, DEBIT_CARD_IDEAL and ALLAREN share the direct-debit label and the
        // bank icon.
        viewHolder.label.setText(
            when (paymentMethod.type) {
                PaymentMethodTypeUiModel.METHOD_TYPE_CREDIT_CARD -> com.mitavik.core.R.string.general_payment_methods_payment_type_card
                PaymentMethodTypeUiModel.METHOD_TYPE_DEBIT_CARD -> com.mitavik.core.R.string.general_payment_methods_direct_debit
                PaymentMethodTypeUiModel.METHOD_TYPE_PAYPAL -> com.mitavik.core.R.string.general_payment_methods_payment_type_paypal
                PaymentMethodTypeUiModel.METHOD_TYPE_DEBIT_CARD_IDEAL -> com.mitavik.core.R.string.general_payment_methods_direct_debit
                PaymentMethodTypeUiModel.METHOD_TYPE_ALLAREN -> com.mitavik.core.R.string.general_payment_methods_direct_debit
            }
        )
        viewHolder.image.setImageResource(
            when (paymentMethod.type) {
                PaymentMethodTypeUiModel.METHOD_TYPE_CREDIT_CARD -> com.mitavik.core.R.drawable.ic_finance_creditcard_fill
                PaymentMethodTypeUiModel.METHOD_TYPE_DEBIT_CARD -> com.mitavik.core.R.drawable.ic_finance_bank
                PaymentMethodTypeUiModel.METHOD_TYPE_PAYPAL -> com.mitavik.core.R.drawable.ic_finance_paypal
                PaymentMethodTypeUiModel.METHOD_TYPE_DEBIT_CARD_IDEAL -> com.mitavik.core.R.drawable.ic_finance_bank
                PaymentMethodTypeUiModel.METHOD_TYPE_ALLAREN -> com.mitavik.core.R.drawable.ic_finance_bank
            }
        )

        // Both branches set both views because a recycled holder may still carry the other state.
        // isInvisible keeps the chevron's space, so the row does not shift while the spinner
        // shows.
        if (paymentMethod.isProgressEnabled) {
            viewHolder.chevron.isInvisible = true
            viewHolder.progressBar.isVisible = true
        } else {
            viewHolder.chevron.isVisible = true
            viewHolder.progressBar.isVisible = false
        }

        // The item is looked up when the tap happens, not captured at bind time, so later moves in
        // the list are followed. getOrNull returns null for NO_POSITION (-1) or a stale index, and
        // then the callback is skipped.
        viewHolder.itemView.setOnClickListener {
            paymentMethods.getOrNull(viewHolder.bindingAdapterPosition)?.let(onPaymentMethodClick)
        }
    }

    override fun getItemCount(): Int {
        return paymentMethods.size
    }

    /**
     * Holds the inflated binding and caches the four views that onBindViewHolder updates on every
     * bind.
     */
    inner class PaymentMethodViewHolder(val binding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val label = binding.paymentMethodLabel
        val image = binding.paymentMethodImage
        val chevron = binding.paymentMethodChevron
        val progressBar = binding.paymentMethodProgressBar
    }

    companion object {
        /**
         * Index of the first row, the one that receives the rounded-top background.
         */
        const val defaultValue = 0
    }
}
