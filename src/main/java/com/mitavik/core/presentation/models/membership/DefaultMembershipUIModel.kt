package com.mitavik.core.presentation.models.membership

import android.os.Parcelable
import com.mitavik.core.presentation.utils.LabelText
import kotlinx.parcelize.Parcelize

/**
 * Represents the standard (default) membership UI model.
 *
 * This class models a membership plan in its complete form, containing both content information
 * (name, price, description) and presentation flags.
 *
 * @property name Internal identifier of the membership plan
 * @property title User-facing display name
 * @property price Formatted price string
 * @property priceDescription Price description, optional
 * @property description List of benefit descriptions, optional
 * @property scheduledDate Scheduled date, optional
 * @property isCurrentUserPlan Whether this membership is the current user's active plan
 * @property isIconShown Whether to display the membership icon
 */
@Parcelize
data class DefaultMembershipUIModel(
    override val name: String?,
    override val title: String?,
    val price: String?,
    val priceDescription: String?,
    val description: List<LabelText>?,
    val scheduledDate: String?,
    val isCurrentUserPlan: Boolean,
    val isIconShown: Boolean,
) : BaseMembershipUIModel(name, title), Parcelable
