package com.mitavik.core.presentation.models.membership

import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.ScheduledMembership
import com.mitavik.core.domain.models.account.hasTrialDetails
import com.mitavik.core.domain.models.account.isPrivateMonthly
import com.mitavik.core.presentation.utils.LabelText

/**
 * Picks the UI model from the redesign flag first, then from whether trial details exist.
 */
object MembershipUiModelMapper {
    fun map(
        membership: Membership,
        selectedMembership: Membership?,
        scheduledMembership: ScheduledMembership?,
        isRedesignEnabled: Boolean
    ): BaseMembershipUIModel {
        return when {
            // When the new design is enabled and the membership has trial details, then we map it to a TrialMembershipUIModel.
            isRedesignEnabled && membership.hasTrialDetails() -> {
                // Plans are matched by name only.
                val isCurrentUserPlan = membership.name == selectedMembership?.name
                // This check is used to determine if the membership is a pending membership from the user's scheduled membership.
                val isPendingMembership = scheduledMembership != null &&
                        scheduledMembership.membershipName != membership.name
                // Non-empty trial description strings win. A null or empty list falls back to
                // buildDetailLabels.
                val descriptionList = membership.membershipDescription?.trialDescriptions
                val title = membership.membershipDescription?.title

                TrialMembershipUIModel(
                    name = membership.name,
                    title = title,
                    footerDescription = membership.membershipDescription?.trialDetails?.description,
                    formattedEndDate = membership.membershipDescription?.trialDetails?.formattedEndDate,
                    description = descriptionList?.takeIf { it.isNotEmpty() }
                        ?.map { LabelText.FromText(it) }
                        ?: membership.buildDetailLabels(),
                    isCurrentUserPlan = isCurrentUserPlan,
                    isTrialCanceled = isPendingMembership
                )
            }
            // When the new design is enabled and the membership does not have trial details, then we map it to a DefaultMembershipUIModel.
            isRedesignEnabled -> {
                val isCurrentUserPlan = membership.name == selectedMembership?.name
                // This check is used to determine if the membership is a pending membership from the user's scheduled membership.
                val scheduledDate = if (scheduledMembership != null &&
                    scheduledMembership.membershipName == membership.name
                ) {
                    // Only the plan that is scheduled gets its active date; every other plan gets
                    // null.
                    scheduledMembership.formattedActiveDate
                } else null

                // The default model also draws its labels from trialDescriptions, with the same
                // empty-list fallback.
                val descriptionList = membership.membershipDescription?.trialDescriptions
                val title = membership.membershipDescription?.title

                val formattedAmount: String? = membership.membershipDescription?.price?.formattedAmount
                val priceDescription: String? = membership.membershipDescription?.price?.description

                DefaultMembershipUIModel(
                    name = membership.name,
                    title = title,
                    price = formattedAmount,
                    priceDescription = priceDescription,
                    description = descriptionList?.takeIf { it.isNotEmpty() }
                        ?.map { LabelText.FromText(it) }
                        ?: membership.buildDetailLabels(),
                    scheduledDate = scheduledDate,
                    isCurrentUserPlan = isCurrentUserPlan,
                    isIconShown = membership.isPrivateMonthly()
                )
            }
            else -> {
                // With the redesign off, trial details are ignored and the legacy model is built.
                MembershipUIModel.create(
                    membership = membership,
                    isCurrentUserPlan = membership.name == selectedMembership?.name,
                    scheduledDate = if (scheduledMembership != null &&
                        scheduledMembership.membershipName == membership.name
                    ) {
                        scheduledMembership.formattedActiveDate
                    } else null
                )
            }
        }
    }
}
