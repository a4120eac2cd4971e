/*
 * Shows overdue invoices as a single RecyclerView list of five row kinds: invoice items, total
 * footers, bank transfer details, pay buttons and an Allaren header. getItemViewType maps each
 * model subtype to a number, onCreateViewHolder inflates the matching layout for that number, and
 * onBindViewHolder fills the holder from the item at that position. Pay button taps go to the two
 * callback properties, which the host must set before rows are bound. InvoiceCallback lets
 * ListAdapter diff new lists against the current one.
 */
package com.mitavik.account.ui.pendingPayments.overdueInvoices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.databinding.FooterOverdueInvoiceBinding
import com.mitavik.account.databinding.FooterOverdueInvoicesIbanBinding
import com.mitavik.account.databinding.ItemOverdueInvoiceBinding
import com.mitavik.account.databinding.OverdueInvoicesButtonBinding
import com.mitavik.account.databinding.OverdueInvoicesHeaderBinding
import com.mitavik.core.presentation.extensions.getItemContext

class OverdueInvoicesAdapter :
  ListAdapter<OverdueInvoiceUIModel, OverdueInvoicesAdapter.OverdueInvoiceHolder>(OverdueInvoicesAdapter.InvoiceCallback()) {

  /**
   * Both callbacks default to no-ops, so a button bound before the host assigns them does nothing
   * when tapped.
   */
  var onIdealClick: () -> Unit = {}
  var onAllarenClick: () -> Unit = {}

  /**
   * The when has no else branch, so a new model subtype needs a case here, and its number needs a
   * matching case in onCreateViewHolder.
   */
  override fun getItemViewType(position: Int): Int = when (getItem(position)) {
    is OverdueInvoiceUIModel.Item -> 1
    is OverdueInvoiceUIModel.Footer -> 2
    is OverdueInvoiceUIModel.IbanInfo -> 3
    is OverdueInvoiceUIModel.ButtonInfo -> 4
    is OverdueInvoiceUIModel.AllarenHeader -> 5
  }

  /**
   * View type 2 (Footer) has no case of its own and reaches the else branch.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverdueInvoiceHolder {
    return when (viewType) {
      1 -> ItemViewHolder(
        ItemOverdueInvoiceBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )

      3 -> IbanInfoViewHolder(
        FooterOverdueInvoicesIbanBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )

      4 -> ButtonViewHolder(
        OverdueInvoicesButtonBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )

      // The header holder keeps only the root view because nothing in it is bound.
      5 -> HeaderViewHolder(
        OverdueInvoicesHeaderBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        ).root
      )

      // Any other view type is shown as the footer
      else -> FooterViewHolder(
        FooterOverdueInvoiceBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    }
  }

  /**
   * Each holder kind is created only for one view type, and RecyclerView reuses a holder only for
   * that same type, so each cast below matches the item at the position; the button branch uses a
   * safe cast and binds nothing on a mismatch.
   */
  override fun onBindViewHolder(holder: OverdueInvoiceHolder, position: Int) {
    when (holder) {
      is ItemViewHolder -> {
        (getItem(position) as OverdueInvoiceUIModel.Item).let { invoice ->
          holder.binding.run {
            // The full date format needs a Context, which is taken from the holder's view.
            date.text = invoice.model.formatDate(holder.getItemContext(), showFullDate = true)
            // An invoiceId of 1234 shows as "#1234".
            idText.text = "#${invoice.model.invoiceId}"
            amount.text = invoice.model.price
            label.text = invoice.model.statusDescription
          }
        }
      }

      is FooterViewHolder -> {
        (getItem(position) as OverdueInvoiceUIModel.Footer).let { invoice ->
          holder.binding.run {
            totalAmountValue.text = invoice.amount
          }
        }
      }

      is IbanInfoViewHolder -> {
        (getItem(position) as OverdueInvoiceUIModel.IbanInfo).let { iban ->
          holder.binding.run {
            ibanValue.text = iban.iban
            holderValue.text = iban.holder
            // Visibility is set on every bind because holders are recycled; when infoText is null,
            // any old text stays in the view but is hidden.
            infoText.isVisible = iban.infoText != null
            iban.infoText?.let { infoText.text = it }
          }
        }
      }

      is ButtonViewHolder -> {
        (getItem(position) as? OverdueInvoiceUIModel.ButtonInfo)?.let { button ->
          holder.binding.run {
            // The callback's current value is captured at bind time. Reassigning onIdealClick or
            // onAllarenClick later only affects rows bound after that.
            val onClick = when (button.type) {
              OverdueInvoiceUIModel.PaymentType.IDEAL -> onIdealClick
              OverdueInvoiceUIModel.PaymentType.ALLAREN -> onAllarenClick
            }
            payButton.text = button.text
            payButton.setOnClickListener { onClick() }
          }
        }
      }

      is HeaderViewHolder -> { }
    }
  }

  /**
   * A shared base type lets ListAdapter be typed on one holder class while onBindViewHolder tells
   * the kinds apart with is checks.
   */
  abstract class OverdueInvoiceHolder(view: View) : RecyclerView.ViewHolder(view)

  class ItemViewHolder(val binding: ItemOverdueInvoiceBinding) :
    OverdueInvoiceHolder(binding.root)

  class FooterViewHolder(val binding: FooterOverdueInvoiceBinding) :
    OverdueInvoiceHolder(binding.root)

  class IbanInfoViewHolder(val binding: FooterOverdueInvoicesIbanBinding) :
    OverdueInvoiceHolder(binding.root)

  class ButtonViewHolder(val binding: OverdueInvoicesButtonBinding) :
    OverdueInvoiceHolder(binding.root)

  class HeaderViewHolder(view: View) :
    OverdueInvoiceHolder(view)

  class InvoiceCallback : DiffUtil.ItemCallback<OverdueInvoiceUIModel>() {
    /**
     * Invoice items keep their identity across lists by invoiceId, so a changed amount or status
     * is shown as an update, not as a removal and an insertion.
     */
    override fun areItemsTheSame(
      oldItem: OverdueInvoiceUIModel,
      newItem: OverdueInvoiceUIModel
    ): Boolean {
      if (oldItem is OverdueInvoiceUIModel.Item && newItem is OverdueInvoiceUIModel.Item) {
        return oldItem.model.invoiceId == newItem.model.invoiceId
      }

      // A footer with a new total counts as a different item. IbanInfo, ButtonInfo and
      // AllarenHeader never match, so they are removed and reinserted on every submitted list.
      return if (oldItem is OverdueInvoiceUIModel.Footer && newItem is OverdueInvoiceUIModel.Footer) {
        oldItem.amount == newItem.amount
      } else {
        false
      }
    }

    /**
     * Compares with the models' equals, so the result depends on how each subtype defines
     * equality.
     */
    override fun areContentsTheSame(
      oldItem: OverdueInvoiceUIModel,
      newItem: OverdueInvoiceUIModel
    ): Boolean =
      oldItem == newItem
  }
}
