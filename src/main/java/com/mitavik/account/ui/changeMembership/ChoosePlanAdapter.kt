/*
 * Shows a list of membership plans in a RecyclerView, using a different row layout for each plan
 * model subtype. getItemViewType maps each item's runtime type to an integer view type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills that
 * holder from the item at the same position. Row taps and button taps are passed to the
 * MembershipClickListener given to the constructor, which is the only place click handling
 * happens. MembershipCallback decides which items DiffUtil keeps in place when a new list is
 * submitted.
 */
package com.mitavik.account.ui.changeMembership

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemChooseMembershipBinding
import com.mitavik.account.databinding.ItemChooseMembershipDefaultBinding
import com.mitavik.account.databinding.ItemChooseMembershipLegacyPlanBinding
import com.mitavik.account.databinding.ItemChooseMembershipTrialBinding
import com.mitavik.core.databinding.ItemChooseMembershipEnterpriseBinding
import com.mitavik.core.databinding.ItemChooseMembershipFooterBinding
import com.mitavik.core.databinding.ItemPackageDescriptionBinding
import com.mitavik.core.presentation.extensions.getItemContext
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.models.membership.BaseMembershipUIModel
import com.mitavik.core.presentation.models.membership.DefaultMembershipUIModel
import com.mitavik.core.presentation.models.membership.FooterMembershipUIModel
import com.mitavik.core.presentation.models.membership.LegacyMembershipUIModel
import com.mitavik.core.presentation.models.membership.MembershipUIModel
import com.mitavik.core.presentation.models.membership.TrialMembershipUIModel
import com.mitavik.core.presentation.utils.resolveText

/**
 * A ListAdapter, so the list is replaced through submitList and diffed with MembershipCallback
 * rather than changed in place. Each bind reads its item through getItem(position), which always
 * reflects the most recently committed list.
 */
class ChoosePlanAdapter(
    internal val listener: MembershipClickListener
) : ListAdapter<BaseMembershipUIModel, RecyclerView.ViewHolder>(MembershipCallback()) {

    /**
     * The branches are checked top to bottom and the first match wins. Any item matching none of
     * the listed subtypes becomes ITEM_TYPE_PLAN, and onBindViewHolder then casts that item to
     * MembershipUIModel.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is FooterMembershipUIModel -> ITEM_TYPE_FOOTER
        is LegacyMembershipUIModel -> ITEM_TYPE_LEGACY_PLAN
        is TrialMembershipUIModel -> ITEM_TYPE_TRIAL_PLAN
        is DefaultMembershipUIModel -> ITEM_TYPE_REGULAR_PLAN
        else -> ITEM_TYPE_PLAN
    }

    /**
     * Every layout is inflated with attachToParent set to false because the RecyclerView attaches
     * the row itself. The parent is still passed in so the root gets the parent's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(parent) {
            // Inside with(parent), a bare context or this means the parent. The final else branch
            // covers ITEM_TYPE_FOOTER and any unknown type. Its holder wraps the binding's
            // footerText view rather than the binding root, and onBindViewHolder has no footer
            // branch, so footer rows keep their inflated content unchanged.
            when (viewType) {
                ITEM_TYPE_PLAN -> {
                    // Inflating the layout and then calling bind gives the same binding as
                    // Binding.inflate, which the other branches use.
                    val plansLayout = LayoutInflater.from(parent.context).inflate(R.layout.item_choose_membership, parent, false)
                    ChoosePlanViewHolder(ItemChooseMembershipBinding.bind(plansLayout))
                }

                ITEM_TYPE_ENTERPRISE_PLAN ->
                    EnterpriseViewHolder(
                        ItemChooseMembershipEnterpriseBinding.inflate(
                            LayoutInflater.from(context),
                            this,
                            false
                        )
                    )

                ITEM_TYPE_LEGACY_PLAN -> LegacyPlanViewHolder(
                    ItemChooseMembershipLegacyPlanBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

                ITEM_TYPE_TRIAL_PLAN -> {
                    val trialLayout = LayoutInflater.from(parent.context).inflate(R.layout.item_choose_membership_trial, parent, false)
                    TrialViewHolder(ItemChooseMembershipTrialBinding.bind(trialLayout))
                }

                ITEM_TYPE_REGULAR_PLAN -> {
                    val tripleActiveLayout = LayoutInflater.from(parent.context).inflate(R.layout.item_choose_membership_default, parent, false)
                    RegularViewHolder(ItemChooseMembershipDefaultBinding.bind(tripleActiveLayout))
                }

                else -> FooterViewHolder(
                    ItemChooseMembershipFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).footerText
                )
            }
        }

    /**
     * Only the holder's class picks the branch, so each getItem cast below relies on
     * getItemViewType and onCreateViewHolder agreeing on type. Click listeners are set again on
     * every bind so that their lambdas capture the item now at this position, not one from an
     * earlier bind of a recycled holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChoosePlanViewHolder -> {
                val item = getItem(position) as MembershipUIModel
                holder.title.text = item.title ?: ""
                holder.priceLabel.text = item.formattedAmount ?: ""
                holder.priceDescriptionLabel.text = item.priceDescription ?: ""
                // Holders are recycled, so the container is cleared first; without this,
                // description rows from earlier binds would pile up. Up to four rows are then
                // added in a fixed order: transaction fee, amount, max users, subtitle. A null or
                // empty value adds no row.
                holder.descriptionLayout.let { descrContainer ->
                    descrContainer.removeAllViews()
                    item.formatTransactionFee(holder.itemView.context)?.let {
                        if (it.isNotEmpty()) {
                            descrContainer.addView(descrContainer.createDescriptionView(it))
                        }
                    }
                    item.formatAmount(holder.itemView.context)?.let {
                        if (it.isNotEmpty()) {
                            descrContainer.addView(descrContainer.createDescriptionView(it))
                        }
                    }
                    item.describeMaxUsers(holder.itemView.context)?.let {
                        if (it.isNotEmpty()) {
                            descrContainer.addView(descrContainer.createDescriptionView(it))
                        }
                    }
                    item.subTitle?.let {
                        if (it.isNotEmpty()) {
                            descrContainer.addView(descrContainer.createDescriptionView(it))
                        }
                    }
                }
                // Example: with isCurrentUserPlan false and scheduledDate null, hasSchedule is
                // false, so the upgrade button shows and the scheduled label hides. With a
                // non-blank date, the button hides and the label shows the date in the general
                // schedule string. A whitespace-only date counts as no schedule.
                holder.currentPlanLabel.isVisible = item.isCurrentUserPlan
                val scheduleDate = item.scheduledDate ?: ""
                val hasSchedule = scheduleDate.isNotBlank()
                holder.upgradeButton.isVisible = !item.isCurrentUserPlan && !hasSchedule
                holder.scheduledPlanLabel.isVisible = hasSchedule
                if (hasSchedule) {
                    holder.scheduledPlanLabel.text = holder.itemView.context.getString(
                        R.string.general_switch_membership_schedule_label,
                        scheduleDate
                    )
                }
                // A tap on the row reports onPlanClick. A tap on the upgrade button reports
                // onScheduledPlanClick for the same item.
                holder.binding.root.setOneClickListener { listener.onPlanClick(item) }
                holder.upgradeButton.setOneClickListener { listener.onScheduledPlanClick(item) }
            }
            is EnterpriseViewHolder -> {
                // An enterprise row has no item data to bind. Its only behaviour is forwarding a
                // tap to onFooterClick.
                holder.binding.root.setOneClickListener { listener.onFooterClick() }
            }
            is LegacyPlanViewHolder -> {
                val item = getItem(position) as LegacyMembershipUIModel
                // The legacy banner is one formatted core string filled, in order, with the item's
                // title, subtitle and price.
                holder.binding.primaryBanner.setBannerBody(
                    holder.getItemContext().getString(
                        com.mitavik.core.R.string.general_switch_membership_legacy_description,
                        item.title,
                        item.subtitle,
                        item.price
                    )
                )
            }

            is TrialViewHolder -> {
                val item = getItem(position) as TrialMembershipUIModel
                holder.title.text = item.title ?: ""
                holder.dateLabel.text = item.formattedEndDate

                holder.footerLabel.text = item.footerDescription ?: ""
                // Visibility is read back from the label after the text is assigned, so a null
                // footer becomes an empty string and the label is hidden.
                holder.footerLabel.isVisible = !holder.footerLabel.text.isNullOrBlank()

                holder.currentLabel.isVisible = item.isCurrentUserPlan
                // Each description entry is resolved to a String with the row's context before
                // becoming a row. A null description list leaves the container empty after
                // clearing.
                holder.descriptionLayout.let { descriptionContainer ->
                    descriptionContainer.removeAllViews()
                    item.description?.forEach { descrText ->
                        descriptionContainer.addView(
                            descriptionContainer.createDescriptionView(
                                descrText.resolveText(
                                    holder.getItemContext()
                                )
                            )
                        )
                    }
                }

                holder.binding.root.setOneClickListener { listener.onPlanClick(item) }
                // Cancel shows only on the user's current trial that is not already canceled.
                // Select is hidden on the current trial. On other trials, both the select button
                // and the whole row report onPlanClick.
                holder.cancelButton.isVisible = item.isCurrentUserPlan && !item.isTrialCanceled
                holder.cancelButton.setOneClickListener { listener.onTrialCancel(item) }
                holder.selectButton.isGone = item.isCurrentUserPlan
                holder.selectButton.setOneClickListener { listener.onPlanClick(item) }
            }

            is RegularViewHolder -> {
                // The scheduling logic matches the ChoosePlanViewHolder branch, but the label text
                // comes from the account module's string rather than the general one.
                val item = getItem(position) as DefaultMembershipUIModel
                holder.title.text = item.title ?: ""
                holder.priceLabel.text = item.price ?: ""
                holder.priceDescriptionLabel.text = item.priceDescription ?: ""

                holder.currentItemLabel.isVisible = item.isCurrentUserPlan

                holder.descriptionLayout.let { descriptionContainer ->
                    descriptionContainer.removeAllViews()
                    item.description?.forEach { descrText ->
                        descriptionContainer.addView(
                            descriptionContainer.createDescriptionView(
                                descrText.resolveText(
                                    holder.getItemContext()
                                )
                            )
                        )
                    }
                }
                // The premium image follows isIconShown alone, regardless of whether this is the
                // current or a scheduled plan.
                holder.premiumImage.isVisible = item.isIconShown

                val scheduleDate = item.scheduledDate ?: ""
                val hasSchedule = scheduleDate.isNotBlank()
                holder.upgradeButton.isVisible = !item.isCurrentUserPlan && !hasSchedule

                holder.scheduledPlanLabel.isVisible = hasSchedule
                if (hasSchedule) {
                    holder.scheduledPlanLabel.text = holder.itemView.context.getString(
                        R.string.account_change_membership_schedule_label,
                        scheduleDate
                    )
                }
                holder.binding.root.setOneClickListener { listener.onPlanClick(item) }
                holder.upgradeButton.setOneClickListener { listener.onScheduledPlanClick(item) }
            }
        }
    }

    /**
     * Holds only the footer text view; no bind step touches it.
     */
    inner class FooterViewHolder(view: View) :
        RecyclerView.ViewHolder(view)

    /**
     * Caches the child views from the binding once, at creation, so each bind reuses them instead
     * of looking them up again.
     */
    inner class ChoosePlanViewHolder(
        val binding: ItemChooseMembershipBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.chooseAccountListItemTitle
        val descriptionLayout = binding.chooseAccountListItemDescription
        val currentPlanLabel = binding.chooseAccountListItemCurrentPlan
        val scheduledPlanLabel = binding.chooseAccountListItemScheduledPlan
        val upgradeButton = binding.chooseAccountListUpgrade
        val priceLabel = binding.chooseAccountListItemPrice
        val priceDescriptionLabel = binding.chooseAccountListItemPriceDescr
    }

    inner class RegularViewHolder(
        val binding: ItemChooseMembershipDefaultBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.changeMembershipListItemTitle
        val descriptionLayout = binding.changeMembershipListItemDescription
        val priceLabel = binding.changeMembershipListItemPrice
        val priceDescriptionLabel = binding.changeMembershipListItemPriceDescr
        val scheduledPlanLabel = binding.changeMembershipListItemScheduledPlan
        val currentItemLabel = binding.currentItemLabel
        val upgradeButton = binding.changeMembershipUpgradeBtn
        val premiumImage = binding.premiumItemImage
    }

    inner class TrialViewHolder(
        val binding: ItemChooseMembershipTrialBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.trialItemTitle
        val dateLabel = binding.trialItemDate
        val currentLabel = binding.currentTrialItemLabel
        val selectButton = binding.buttonTrialSelect
        val cancelButton = binding.buttonTrialCancel
        val footerLabel = binding.trialItemFooter
        val descriptionLayout = binding.trialItemDescription
    }

    inner class EnterpriseViewHolder(
        val binding: ItemChooseMembershipEnterpriseBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class LegacyPlanViewHolder(
        val binding: ItemChooseMembershipLegacyPlanBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * areItemsTheSame returns true only when both items are MembershipUIModel with equal name.
     * Items of any other class are never matched, so DiffUtil treats them as removed and
     * reinserted on every submitted list. Contents are compared with equals, again only for
     * MembershipUIModel pairs.
     */
    class MembershipCallback : DiffUtil.ItemCallback<BaseMembershipUIModel>() {
        override fun areItemsTheSame(
            oldItem: BaseMembershipUIModel,
            newItem: BaseMembershipUIModel
        ): Boolean = oldItem is MembershipUIModel && newItem is MembershipUIModel && oldItem.name == newItem.name

        override fun areContentsTheSame(
            oldItem: BaseMembershipUIModel,
            newItem: BaseMembershipUIModel
        ): Boolean = oldItem is MembershipUIModel && newItem is MembershipUIModel && oldItem == newItem
    }

    /**
     * Callbacks for user actions on the list, invoked from click listeners set during bind.
     */
    interface MembershipClickListener {
        fun onPlanClick(plan: BaseMembershipUIModel)
        /**
         * Called by the upgrade button on plan rows and regular rows.
         */
        fun onScheduledPlanClick(plan: BaseMembershipUIModel)
        fun onTrialCancel(trial: TrialMembershipUIModel)
        /**
         * Called when an enterprise row is tapped.
         */
        fun onFooterClick()
    }

    /**
     * These values only need to be distinct. getItemViewType returns them and RecyclerView passes
     * them back to onCreateViewHolder as viewType.
     */
    private companion object {
        private const val ITEM_TYPE_PLAN = 1
        private const val ITEM_TYPE_FOOTER = 2
        private const val ITEM_TYPE_ENTERPRISE_PLAN = 3
        private const val ITEM_TYPE_LEGACY_PLAN = 4
        private const val ITEM_TYPE_TRIAL_PLAN = 5
        private const val ITEM_TYPE_REGULAR_PLAN = 6
    }
}

/**
 * Inflates one description row sized against this container but not attached to it. The caller
 * adds the returned root with addView.
 */
private fun ViewGroup.createDescriptionView(title: String): LinearLayout {
    val inflater = LayoutInflater.from(context)
    val view = ItemPackageDescriptionBinding.inflate(inflater, this, false)
    view.text.text = title
    return view.root
}
