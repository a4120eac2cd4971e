/*
 * Turns one Membership, plus three caller flags (trial allowed, current plan, can switch), into
 * the MembershipDetailsUiModel that the details screen shows. Three booleans are derived up front
 * (private client, trial plan, monthly plan), and each UI field is then picked by those flags in a
 * separate when/if block. Missing description parts fall back to empty strings rather than null.
 * The bullet list comes from the trial descriptions when there are any, and otherwise from
 * createFeatureList. The object holds no state, so calls are independent.
 */
package com.mitavik.core.presentation.models.membership

import com.mitavik.core.R
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.PackageFeeType
import com.mitavik.core.domain.models.account.getFormattedAmountByType
import com.mitavik.core.domain.models.account.hasTrialDetails
import com.mitavik.core.domain.models.account.isPrivateMonthly
import com.mitavik.core.presentation.utils.LabelText

object MembershipDetailsUiModelMapper {

    fun createFromMembership(
        membership: Membership,
        isTrialAllowed: Boolean,
        isCurrentPlan: Boolean,
        canSwitch: Boolean
    ): MembershipDetailsUiModel {
        val isPrivateClient = membership.clientType == ClientType.PRIVATE
        // A membership counts as a trial only if it has trial details and the caller allows
        // trials. When trials are not allowed, a plan with trial details is shown as a normal
        // priced plan.
        val isTrialPlan = membership.hasTrialDetails() && isTrialAllowed
        val isMonthlyPlan = membership.membershipType == MembershipType.MONTHLY

        // The trial title, with the plan title passed as its argument, is used only when the trial
        // is not already the current plan. A current trial plan shows its plain title.
        val title = if (isTrialPlan && !isCurrentPlan) {
            LabelText.FromResourceWithArgs(
                R.string.account_membership_details_title_trial,
                arrayOf(membership.membershipDescription?.title.orEmpty())
            )
        } else {
            LabelText.FromText(membership.membershipDescription?.title.orEmpty())
        }

        val subtitle = LabelText.FromText(membership.membershipDescription?.subtitle.orEmpty())

        // For trials, the price slot holds the formatted trial end date instead of an amount.
        // Because of orEmpty, this value is never null.
        val formattedPrice = if (isTrialPlan) {
            membership.membershipDescription?.trialDetails?.formattedEndDateExtended.orEmpty()
        } else {
            membership.membershipDescription?.price?.formattedAmount.orEmpty()
        }

        // Trials get no price caption. Non-trial plans always get one, and it is empty text when
        // no price description exists.
        val priceDescription =
            if (isTrialPlan) {
                null
            } else {
                LabelText.FromText(
                    membership.membershipDescription?.price?.description.orEmpty()
                )
            }

        // This is null when the description or its trialDescriptions is absent.
        val trialDescriptionText = membership.membershipDescription?.trialDescriptions?.map { LabelText.FromText(it) }
        // Only non-monthly plans pass their raw description strings through as extra text.
        val extraDescription = if (membership.membershipType != MembershipType.MONTHLY) {
            membership.membershipDescription?.description
        } else {
            null
        }

        // Any non-empty trialDescriptions replace the generated feature list. A null or empty list
        // falls back to createFeatureList.
        val description = if (!trialDescriptionText.isNullOrEmpty()) {
            trialDescriptionText
        } else {
            createFeatureList(membership)
        }

        // PREMIUM is chosen only for monthly plans of PRIVATE clients. For example, a monthly plan
        // for any other client type gets NONE.
        val membershipIconType = when {
            isMonthlyPlan.not() || isPrivateClient.not() -> MembershipIconType.NONE
            else -> MembershipIconType.PREMIUM
        }

        // The first matching branch wins, so the order matters. A current trial plan shows the
        // "current" label rather than the trial label, and a plan that cannot be switched to shows
        // "select plan" before the private-monthly check runs.
        val actionButtonText =
            when {
                isCurrentPlan -> {
                    LabelText.FromResource(R.string.account_membership_details_positive_button_current)
                }
                isTrialPlan -> {
                    LabelText.FromResource(R.string.account_membership_details_positive_button_trial)
                }
                !canSwitch -> {
                    LabelText.FromResource(R.string.general_switch_membership_button_select_plan)
                }
                // This branch is reached only for a plan that is not current, not a trial and can
                // be switched to. It passes the plan title as the argument.
                membership.isPrivateMonthly() -> {
                    LabelText.FromResourceWithArgs(
                        R.string.account_membership_details_positive_button_default,
                        arrayOf(membership.membershipDescription?.title.orEmpty())
                    )
                }
                else -> {
                    LabelText.FromResource(R.string.general_switch_membership_button_switch_plan)
                }
            }

        val footerDescription = when {
            // The trial footer needs a non-blank trial description. A blank or missing one falls
            // through to the monthly or default footer.
            isTrialPlan &&
                membership.membershipDescription?.trialDetails?.description?.isNotBlank() == true -> {
                // The == true check above guarantees this chain is non-null, so no safe calls are
                // needed. The trial text comes first, followed by the default footer.
                listOf(
                    LabelText.FromText(membership.membershipDescription.trialDetails.description),
                    LabelText.FromResource(R.string.account_membership_details_footer_default)
                )
            }
            // This branch also catches monthly trials whose trial description is blank.
            isMonthlyPlan -> {
                listOf(LabelText.FromResource(R.string.account_membership_details_footer_monthly))
            }
            else -> {
                listOf(LabelText.FromResource(R.string.account_membership_details_footer_default))
            }
        }

        return MembershipDetailsUiModel(
            title = title,
            subTitle = subtitle,
            formattedPriceText = formattedPrice,
            priceDescription = priceDescription,
            description = description,
            extraDescription = extraDescription,
            membershipIconType = membershipIconType,
            footerDescription = footerDescription,
            actionButtonText = actionButtonText
        )
    }

    /**
     * Builds the feature lines in a fixed order: an optional user-limit line, then the
     * registration fee line, then the extra-vehicle fee line. The result therefore has two or
     * three entries.
     */
    private fun createFeatureList(membership: Membership): List<LabelText> {
        val descriptions = mutableListOf<LabelText>()
        if (membership.allowsUnlimitedUsers) {
            descriptions.add(LabelText.FromResource(R.string.general_switch_membership_unlimited_users))
        } else if ((membership.maxUsers ?: 0) > 0) {
            descriptions.add(
                LabelText.FromResourceWithArgs(
                    R.string.general_switch_membership_up_to_num_users,
                    arrayOf(membership.maxUsers.toString())
                )
            )
        }

        // Registration fee
        val chargeRegistration = membership.feeList?.getFormattedAmountByType(PackageFeeType.REGISTRATION)
        // A null result, which also happens when feeList is null, means the registration fee is
        // shown as free. Otherwise the formatted amount is passed as the argument.
        if (chargeRegistration == null) {
            descriptions.add(LabelText.FromResource(R.string.general_switch_membership_free_registration))
        } else {
            descriptions.add(
                LabelText.FromResourceWithArgs(
                    R.string.general_switch_membership_registration_fee,
                    arrayOf(chargeRegistration)
                )
            )
        }

        // Extra VRN fee
        val extraVrnCharge = membership.feeList?.getFormattedAmountByType(PackageFeeType.VRN)
        // The extra-vehicle fee follows the same rule: null means free, and otherwise the
        // formatted VRN amount is shown.
        if (extraVrnCharge == null) {
            descriptions.add(LabelText.FromResource(R.string.general_switch_membership_fee_extra_vehicle_free))
        } else {
            descriptions.add(
                LabelText.FromResourceWithArgs(
                    R.string.general_switch_membership_fee_extra_vehicle,
                    arrayOf(extraVrnCharge)
                )
            )
        }

        return descriptions
    }
}
