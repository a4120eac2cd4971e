package com.mitavik.core.presentation.models.membership

import android.os.Parcelable
import com.mitavik.core.domain.models.account.MembershipType
import kotlinx.parcelize.Parcelize

/**
 * Represents the data model for a focused membership upsell offer.
 *
 * This data class holds all the necessary information to display a special
 * upsell advertisement to the user.
 *
 * @property title The main title of the upsell offer.
 * @property subtitle A secondary descriptive text below the title.
 * @property pricingDescription Text describing the pricing.
 * @property pricing The specific price display text.
 * @property membershipType The identifier for the membership plan being offered.
 * @property details A list of strings detailing the key benefits or features included.
 */
@Parcelize
data class FocusedMembershipUpSellUiModel(
    val title: String?,
    val subtitle: String?,
    val pricingDescription: String?,
    val pricing: String?,
    val membershipType: MembershipType?,
    val details: List<String>?,
) : Parcelable
