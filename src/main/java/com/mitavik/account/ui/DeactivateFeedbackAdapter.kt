/*
 * Renders account deactivation reasons as a checkbox list between a header row and a footer row
 * that holds a free-text field. Position 0 is the header, positions 1 to n are the reasons, and
 * the last position is the footer. Checking or unchecking a reason updates selectedReasons and
 * then tells the listener. Footer edits reach the listener with spaces removed. The footer shows
 * its field only while the last reason is selected, and it reads that state only when it is bound.
 */
package com.mitavik.account.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemDeactivateFooterBinding
import com.mitavik.account.databinding.ItemDeactivateReasonBinding
import com.mitavik.core.domain.models.account.AccountDeactivationReason
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.extensions.getItemContext

class DeactivateFeedbackAdapter(
    reasonsList: ArrayList<AccountDeactivationReason>,
    internal val listener: FeedbackProvidedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val reasons = reasonsList
    /**
     * Checked reasons, in the order they were checked. Binding reads this list to restore each
     * checkbox, so the selection survives row recycling.
     */
    val selectedReasons = arrayListOf<AccountDeactivationReason>()
    internal var parentView: ViewGroup? = null

    /**
     * Requires a non-empty reasons list, since the footer bind reads reasons.last(); 3 reasons
     * give 5 rows.
     */
    override fun getItemCount() = reasons.size + 2 // Add header and footer

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReasonViewHolder -> {
                // Position 1 maps to index 0, because position 0 is the header.
                val reason = reasons[position - 1]
                with(holder.checkBox) {
                    text = when (reason) {
                        is AccountDeactivationReason.OtherReason ->
                            holder.getItemContext().getString(R.string.account_deactivate_account_reason_other)

                        is AccountDeactivationReason.PredefinedReason -> reason.text
                    }
                    // Detached first so that restoring the checked state on a recycled row fires
                    // no callback. Otherwise that callback would edit selectedReasons and call the
                    // listener for the previous row's reason.
                    setOnCheckedChangeListener(null)
                    isChecked = (selectedReasons.contains(reason))
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            selectedReasons.add(reason)
                        } else {
                            selectedReasons.remove(reason)
                        }
                        listener.onReasonCheckedChanged(reason, isChecked)
                    }
                }
            }

            is FooterViewHolder -> {
                // Depends on the order of reasons: only the final entry opens the free-text field.
                val lastReasonIsSelected = selectedReasons.contains(reasons.last())
                with(holder.binding) {
                    if (lastReasonIsSelected) {
                        container.visibility = View.VISIBLE
                        customReasonEt.isEnabled = true
                        customReasonEt.requestFocus()
                    } else {
                        container.visibility = View.GONE
                        customReasonEt.isEnabled = false
                        customReasonEt.text?.clear()
                        customReasonEt.clearFocus()
                    }
                }
            }
        }
    }

    // View types: 1 = header, 2 = reason, 3 = footer
    override fun getItemViewType(position: Int): Int {
        // With 3 reasons, itemCount is 5: 0 is the header, 1 to 3 are reasons and 4 is the footer.
        return when (position) {
            0 -> 1
            itemCount - 1 -> 3
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Keeps the parent from the most recent view holder creation.
        parentView = parent
        return when (viewType) {
            1 ->
                HeaderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_deactivate_header, parent, false) as TextView
                )

            2 -> {
                val viewBinding =
                    ItemDeactivateReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReasonViewHolder(viewBinding)
            }

            3 -> {
                val viewBinding =
                    ItemDeactivateFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FooterViewHolder(viewBinding)
            }

            else -> throw IllegalArgumentException("ViewHolder not supported")
        }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ReasonViewHolder(binding: ItemDeactivateReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val checkBox = binding.reasonCb
    }

    inner class FooterViewHolder(val binding: ItemDeactivateFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Registered once per holder, in init rather than on bind, so rebinding never stacks
         * watchers.
         */
        init {
            binding.customReasonEt.addTextChangedListener(
                AfterTextChangedAdapter { text ->
                    //  remove spaces
                    val data = text.toString().replace(" ", "")
                    // Every space is dropped, not only those at the ends: "too slow " arrives as
                    // "tooslow".
                    listener.onOtherReasonChanged(data)
                }
            )
        }
    }

    /**
     * onReasonCheckedChanged fires after selectedReasons has been updated; onOtherReasonChanged
     * fires on each footer text change.
     */
    interface FeedbackProvidedListener {
        fun onReasonCheckedChanged(reason: AccountDeactivationReason, checked: Boolean)
        fun onOtherReasonChanged(text: String)
    }
}
