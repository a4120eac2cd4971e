/*
 * Shows membership plans in a RecyclerView, picking one of several row layouts per item and
 * passing taps to a MembershipClickListener. getItemViewType maps each model's runtime type to a
 * view-type number. onCreateViewHolder inflates the matching layout into a holder, and
 * onBindViewHolder fills that holder from the item at the same position. Each bind clears and
 * rebuilds the holder's description rows and reassigns its click listeners, because holders are
 * recycled between positions. MembershipCallback lets ListAdapter diff submitted lists so only
 * changed rows are rebound.
 */
package com.mitavik.onboarding.ui.registration.choosemembership

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.databinding.ItemChooseMembershipEnterpriseBinding
import com.mitavik.core.databinding.ItemChooseMembershipFooterBinding
import com.mitavik.core.databinding.ItemPackageDescriptionBinding
import com.mitavik.core.presentation.extensions.getItemContext
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.membership.BaseMembershipUIModel
import com.mitavik.core.presentation.models.membership.DefaultMembershipUIModel
import com.mitavik.core.presentation.models.membership.FooterMembershipUIModel
import com.mitavik.core.presentation.models.membership.MembershipUIModel
import com.mitavik.core.presentation.models.membership.TrialMembershipUIModel
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ItemChooseMembershipDefaultSignupBinding
import com.mitavik.onboarding.databinding.ItemChooseMembershipSignupBinding
import com.mitavik.onboarding.databinding.ItemChooseMembershipTrialSignupBinding

/**
 * Private aliases for the nested holder classes, used as the branch types in onBindViewHolder;
 * ChoosePlanItemViewHolder names ChoosePlanViewHolder.
 */
private typealias ChoosePlanItemViewHolder = ChoosePlanAdapter.ChoosePlanViewHolder
private typealias ChoosePlanFooterViewHolder = ChoosePlanAdapter.FooterViewHolder
private typealias ChoosePlanTrialViewHolder = ChoosePlanAdapter.TrialViewHolder
private typealias ChoosePlanRegularViewHolder = ChoosePlanAdapter.RegularViewHolder
private typealias ChoosePlanEnterpriseViewHolder = ChoosePlanAdapter.EnterpriseViewHolder

/**
 * ListAdapter owns the item list, which is replaced through submitList; clickListener receives
 * every tap wired up in onBindViewHolder.
 */
class ChoosePlanAdapter(
    internal val clickListener: MembershipClickListener,
) : ListAdapter<BaseMembershipUIModel, RecyclerView.ViewHolder>(MembershipCallback()) {

    // View types: 1 plan, 2 footer, 3 enterprise, 4 trial, 5 default plan
    override fun getItemViewType(position: Int): Int {
        // The first matching branch wins, and anything that is not a footer, trial or default
        // model falls to 1. For example, a TrialMembershipUIModel gives 4, which
        // onCreateViewHolder turns into a TrialViewHolder.
        return when (getItem(position)) {
            is FooterMembershipUIModel -> 2
            is TrialMembershipUIModel -> 4
            is DefaultMembershipUIModel -> 5
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class built in onCreateViewHolder; FooterViewHolder has no
        // branch, so footer rows show only their inflated layout.
        when (holder) {
            is ChoosePlanItemViewHolder -> {
                // Every item that reached view type 1 is cast here, so such items must be
                // MembershipUIModel or the cast throws ClassCastException.
                val membership = getItem(position) as MembershipUIModel

                // Null fields become empty text so a recycled holder never keeps the previous
                // item's title, price or price description.
                holder.titleView.text = membership.title ?: ""
                holder.priceView.text = membership.formattedAmount ?: ""
                holder.priceDescriptionView.text = membership.priceDescription ?: ""
                // Clears rows added when this holder showed another item; without it, description
                // rows would pile up on every rebind.
                holder.descriptionLayout.removeAllViews()

                // Rows are added in a fixed order (transaction fee, amount, max users, subtitle),
                // and each is skipped when null or empty. For example, a null fee, an amount text,
                // an empty max-users text and a subtitle give two rows: amount, then subtitle.
                membership.formatTransactionFee(holder.itemView.context)?.takeIf { it.isNotEmpty() }?.apply {
                    holder.descriptionLayout.addView(
                        createDescriptionView(holder.descriptionLayout, this)
                    )
                }
                membership.formatAmount(holder.itemView.context)?.takeIf { it.isNotEmpty() }?.apply {
                    holder.descriptionLayout.addView(
                        createDescriptionView(holder.descriptionLayout, this)
                    )
                }
                membership.describeMaxUsers(holder.itemView.context)?.takeIf { it.isNotEmpty() }?.let {
                    holder.descriptionLayout.addView(
                        createDescriptionView(holder.descriptionLayout, it)
                    )
                }
                membership.subTitle?.takeIf { it.isNotEmpty() }?.let {
                    holder.descriptionLayout.addView(
                        createDescriptionView(holder.descriptionLayout, it)
                    )
                }

                // Listeners are reassigned on each bind so the lambdas capture this position's
                // membership rather than one from an earlier bind; a row tap opens details, a
                // select-button tap selects the plan.
                holder.binding.root.setOneClickListener {
                    clickListener.onPlanDetailsClick(membership)
                }
                holder.selectButton.setOneClickListener { clickListener.onPlanSelected(membership) }
            }

            is ChoosePlanTrialViewHolder -> {
                val membership = getItem(position) as TrialMembershipUIModel

                holder.titleView.text = membership.title ?: ""
                holder.dateView.text = membership.formattedEndDate ?: ""
                holder.footerView.text = membership.footerDescription ?: ""
                // The footer is shown only when its text is non-blank, so a null footerDescription
                // (set to empty above) or one made only of spaces hides it.
                holder.footerView.setVisible(holder.footerView.text.isNullOrBlank().not())
                holder.descriptionLayout.removeAllViews()

                // Each description entry becomes one row, its text resolved with the item's
                // context; a null list leaves the layout empty.
                membership.description?.forEach { item ->
                    holder.descriptionLayout.addView(
                        createDescriptionView(
                            holder.descriptionLayout,
                            item.resolveText(holder.getItemContext())
                        )
                    )
                }

                holder.binding.root.setOneClickListener {
                    clickListener.onPlanDetailsClick(membership)
                }
                holder.selectButton.setOneClickListener { clickListener.onPlanSelected(membership) }
            }

            is ChoosePlanRegularViewHolder -> {
                val membership = getItem(position) as DefaultMembershipUIModel

                holder.titleView.text = membership.title ?: ""
                holder.priceView.text = membership.price ?: ""
                holder.priceDescriptionView.text = membership.priceDescription ?: ""
                holder.descriptionLayout.removeAllViews()

                membership.description?.forEach { item ->
                    val description = item.resolveText(holder.getItemContext())
                    holder.descriptionLayout.addView(
                        createDescriptionView(holder.descriptionLayout, description)
                    )
                }

                // Visibility is set on every bind, following isIconShown, so a recycled holder
                // does not keep the last item's icon state.
                holder.premiumImageView.setVisible(membership.isIconShown)
                holder.binding.root.setOneClickListener {
                    clickListener.onPlanDetailsClick(membership)
                }
                // The upgrade button plays the select role for this layout and reports
                // onPlanSelected.
                holder.upgradeButton.setOneClickListener { clickListener.onPlanSelected(membership) }
            }

            is ChoosePlanEnterpriseViewHolder -> {
                // Enterprise rows bind no data; a tap anywhere on the row reports onFooterClick.
                holder.binding.root.setOneClickListener {
                    clickListener.onFooterClick()
                }
            }
        }
    }

    /**
     * viewType comes from getItemViewType. Types 1, 4 and 5 inflate with attachToParent false
     * because RecyclerView adds item views itself. Any number not listed, including footer type 2,
     * falls to the footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemChooseMembershipSignupBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_choose_membership_signup,
                        parent,
                        false
                    )
                )
                ChoosePlanItemViewHolder(binding)
            }

            4 -> {
                val binding = ItemChooseMembershipTrialSignupBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_choose_membership_trial_signup,
                        parent,
                        false
                    )
                )

                ChoosePlanTrialViewHolder(binding)
            }

            5 -> {
                val binding = ItemChooseMembershipDefaultSignupBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_choose_membership_default_signup,
                        parent,
                        false
                    )
                )

                ChoosePlanRegularViewHolder(binding)
            }

            3 -> {
                ChoosePlanEnterpriseViewHolder(
                    ItemChooseMembershipEnterpriseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
            else -> {
                val binding = ItemChooseMembershipFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                // The footer holder keeps only the root view, since nothing in it is bound later.
                ChoosePlanFooterViewHolder(binding.root)
            }
        }
    }

    /**
     * Inflates one description row with the parent's context and returns its root; the caller adds
     * it, so the caller's call order decides row order.
     */
    private fun createDescriptionView(parent: ViewGroup, description: String): LinearLayout {
        return ItemPackageDescriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        ).apply {
            text.text = description
        }.root
    }

    /**
     * Holder for view type 1; its fields cache the binding's views so each bind reaches them
     * directly.
     */
    inner class ChoosePlanViewHolder(
        val binding: ItemChooseMembershipSignupBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val titleView: AppCompatTextView = binding.chooseAccountListItemTitle
        val descriptionLayout: LinearLayout = binding.chooseAccountListItemDescription
        val selectButton: Button = binding.chooseAccountListSelect
        val priceView: AppCompatTextView = binding.chooseAccountListItemPrice
        val priceDescriptionView: AppCompatTextView = binding.chooseAccountListItemPriceDescr
    }

    /**
     * Holder for view type 4, the trial row, with a date line and an optional footer text.
     */
    inner class TrialViewHolder(
        val binding: ItemChooseMembershipTrialSignupBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val titleView: AppCompatTextView = binding.trialItemTitle
        val descriptionLayout: LinearLayout = binding.trialItemDescription
        val dateView: AppCompatTextView = binding.trialItemDate
        val selectButton: AppCompatButton = binding.buttonTrialSelect
        val footerView: AppCompatTextView = binding.trialItemFooter
    }

    /**
     * Holder for view type 5, the default plan row, with a premium icon and an upgrade button.
     */
    inner class RegularViewHolder(
        val binding: ItemChooseMembershipDefaultSignupBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val titleView: AppCompatTextView = binding.chooseMembershipItemTitle
        val premiumImageView: AppCompatImageView = binding.chooseMembershipItemPremiumImage
        val descriptionLayout: LinearLayout = binding.chooseMembershipItemDescription
        val upgradeButton: Button = binding.chooseMembershipItemUpgradeBtn
        val priceView: AppCompatTextView = binding.chooseMembershipItemPrice
        val priceDescriptionView: AppCompatTextView = binding.chooseMembershipItemPriceDescr
    }

    /**
     * Holder for the enterprise row; it keeps the binding only so bind can set a click listener on
     * its root.
     */
    inner class EnterpriseViewHolder(
        val binding: ItemChooseMembershipEnterpriseBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class FooterViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)

    /**
     * Tells ListAdapter which old and new entries match when a new list is submitted.
     */
    internal class MembershipCallback : DiffUtil.ItemCallback<BaseMembershipUIModel>() {
        override fun areItemsTheSame(
            oldItem: BaseMembershipUIModel,
            newItem: BaseMembershipUIModel
        ): Boolean {
            // Only two MembershipUIModel items with equal name count as the same item. Every other
            // pair, including two footers, returns false, so DiffUtil treats it as a removal plus
            // an insertion.
            return oldItem is MembershipUIModel && newItem is MembershipUIModel && oldItem.name == newItem.name
        }

        override fun areContentsTheSame(
            oldItem: BaseMembershipUIModel,
            newItem: BaseMembershipUIModel
        ): Boolean {
            // DiffUtil calls this only for pairs that areItemsTheSame accepted; contents match
            // when equals holds, so any changed field rebinds that row.
            return (oldItem is MembershipUIModel && newItem is MembershipUIModel && oldItem == newItem) ||
                (oldItem is TrialMembershipUIModel && newItem is TrialMembershipUIModel && oldItem == newItem)
        }
    }

    /**
     * onPlanSelected comes from the select and upgrade buttons, onPlanDetailsClick from a tap on a
     * plan row's root, and onFooterClick from the enterprise row.
     */
    interface MembershipClickListener {
        fun onPlanSelected(item: BaseMembershipUIModel)
        fun onPlanDetailsClick(item: BaseMembershipUIModel)
        fun onFooterClick()
    }
}
