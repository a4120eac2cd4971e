/*
 * Builds unresolved LabelText lines that describe a Membership. Each line is turned into text
 * later with a Context. reservationFeeLabel is shared by buildDetailLabels and
 * MembershipUIModel.formatAmount, so both show reservation fees the same way.
 */
package com.mitavik.core.presentation.models.membership

import com.mitavik.core.R
import com.mitavik.core.domain.models.account.Fee
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.PackageFeeType
import com.mitavik.core.domain.models.account.findFeeByType
import com.mitavik.core.presentation.utils.LabelText

/**
 * Labels are added in this order: transaction fee, reservation fee, user limit, subtitle. Each
 * step adds a label only when its data is present, so the list can be empty. Example: unlimited
 * users plus a subtitle gives two entries.
 */
fun Membership.buildDetailLabels(): ArrayList<LabelText> =
    arrayListOf<LabelText>().apply {
        // Inside apply, this refers to the list being built, so the receiver Membership is
        // captured under its own name.
        val membership = this@buildDetailLabels
        membership.feeList?.findFeeByType(PackageFeeType.TRANSACTION)
            ?.formattedAmount
            ?.let { formattedAmount ->
                add(
                    LabelText.FromResourceWithArgs(
                        R.string.membership_transaction_fee,
                        arrayOf(formattedAmount)
                    )
                )
            }
        membership.feeList?.findFeeByType(PackageFeeType.RESERVATION)
            ?.let { reservationFee ->
                add(reservationFee.reservationFeeLabel())
            }
        if (membership.allowsUnlimitedUsers) {
            add(
                LabelText.FromResource(
                    R.string.general_switch_membership_unlimited_users
                )
            )
        } else {
            // A null limit, or one of zero or below, adds nothing, the same rule describeMaxUsers
            // applies.
            membership.maxUsers
                ?.let { maxUsers ->
                    if (maxUsers > 0) {
                        add(
                            LabelText.FromResourceWithArgs(
                                R.string.general_switch_membership_up_to_num_users,
                                arrayOf(maxUsers.toString())
                            )
                        )
                    }
                }
        }
        membership.membershipDescription?.subtitle
            ?.let { add(LabelText.FromText(it)) }
    }

/**
 * A free fee gets the fixed no-reservation-fee text. Any other fee has its amount inserted into
 * the template, and an empty string stands in when formattedAmount is null.
 */
fun Fee.reservationFeeLabel(): LabelText =
    when {
        this.isFree() -> LabelText.FromResource(R.string.general_switch_membership_no_reservation_fee)
        else -> LabelText.FromResourceWithArgs(
            R.string.general_switch_membership_reservation_fee,
            arrayOf(this.formattedAmount ?: "")
        )
    }
