/*
 * Shows a mixed list of membership rows in a RecyclerView. Each item's model type picks a view
 * type number, and that number picks the holder and layout that onCreateViewHolder builds.
 * onBindViewHolder then switches on the holder, casts the item back to its model and fills the
 * views. Info and trial rows share one layout, while edit rows use another and pass taps to the
 * onEditClick callback given at construction.
 */
package com.mitavik.account.ui.renvovio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemRenvoVioVrnEditBinding
import com.mitavik.account.databinding.ItemRenvoVioVrnInfoBinding
import com.mitavik.core.presentation.extensions.getItemContext
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible

class MembershipVrnInfoAdapter(internal val onEditClick: () -> Unit) :
    ListAdapter<BaseMembershipVrnInfoUiModel, RecyclerView.ViewHolder>(MembershipVrnDescriptionCallback()) {

    /**
     * These numbers must match the branches in onCreateViewHolder. Anything that is neither an
     * info model nor a trial model, such as an edit model, becomes 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MembershipVrnInfoUiModel -> 1
            is MembershipTrialInfoUiModel -> 2
            else -> 3
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 1 falls through to else, so any unmatched number still gets an info holder.
        return when (viewType) {
            // Trial rows reuse the info row binding; only the text bound into it differs.
            2 -> MembershipTrialInfoViewHolder(
                ItemRenvoVioVrnInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            3 -> MembershipVrnEditViewHolder(
                ItemRenvoVioVrnEditBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_switch_membership_vrn_edit, parent, false)
                )
            )
            else -> MembershipVrnInfoViewHolder(
                ItemRenvoVioVrnInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Each cast below holds only because getItemViewType and onCreateViewHolder pair each
        // model type with its own holder; a mismatched pair would throw ClassCastException.
        when (holder) {
            is MembershipVrnInfoViewHolder -> {
                val uiModel = getItem(position) as MembershipVrnInfoUiModel
                holder.binding.apply {
                    titleText.text = holder.getItemContext().getString(
                        R.string.account_switch_membership_starting,
                        uiModel.formattedStartDate
                    )

                    valueText.text = holder.getItemContext().getString(
                        R.string.account_switch_membership_month_total,
                        uiModel.feeMonthlyTotal
                    )

                    infoSubtitleTextView.apply {
                        val formattedFirstBillingDate = uiModel.formattedFirstBillingDate
                        text = holder.getItemContext().getString(
                            R.string.account_switch_membership_first_payment,
                            formattedFirstBillingDate
                        )
                        // The subtitle is hidden when the billing date is null or empty. For
                        // example, a null date makes the elvis give false, so the row hides even
                        // though its text was set just above.
                        setVisible(formattedFirstBillingDate?.isNotEmpty() ?: false)
                    }
                }
            }
            is MembershipTrialInfoViewHolder -> {
                val uiModel = getItem(position) as MembershipTrialInfoUiModel
                holder.binding.apply {
                    titleText.text = holder.getItemContext().getString(
                        R.string.account_switch_membership_trial_until,
                        uiModel.formattedTrialEndDate
                    )

                    // The value is a fixed string resource, the same for every trial row.
                    valueText.text = holder.getItemContext().getText(R.string.account_switch_membership_trial_free)
                    // Trial rows do not use the shared layout's subtitle, so it is hidden on every
                    // bind.
                    infoSubtitleTextView.setVisible(false)
                }
            }
            is MembershipVrnEditViewHolder -> {
                val uiModel = getItem(position) as MembershipVrnEditUiModel
                holder.binding.apply {
                    vehiclesCountTextView.text = uiModel.vehiclesCount

                    // The listener is set again on each bind, and the click only calls the
                    // callback without passing any row data.
                    editButton.setOneClickListener {
                        onEditClick()
                    }
                }
            }
        }
    }

    inner class MembershipVrnInfoViewHolder(val binding: ItemRenvoVioVrnInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MembershipTrialInfoViewHolder(val binding: ItemRenvoVioVrnInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MembershipVrnEditViewHolder(val binding: ItemRenvoVioVrnEditBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Both checks compare whole models with data-class equality, so an item counts as the same
     * only when every field matches.
     */
    class MembershipVrnDescriptionCallback : DiffUtil.ItemCallback<BaseMembershipVrnInfoUiModel>() {

        override fun areItemsTheSame(
            oldItem: BaseMembershipVrnInfoUiModel,
            newItem: BaseMembershipVrnInfoUiModel
        ): Boolean {
            // Any field change, for example a fee going from 10 to 12, makes DiffUtil treat the
            // row as removed and inserted rather than changed in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BaseMembershipVrnInfoUiModel,
            newItem: BaseMembershipVrnInfoUiModel
        ): Boolean {
            // This is reached only for items already found equal above, so it always returns true.
            return oldItem == newItem
        }
    }
}
