package com.mitavik.core.presentation.models.membership

/**
 * Represents the UI model for a legacy membership.
 *
 * @property title3 The third-level title of the membership, displayed in the UI.
 * @property subtitle An optional subtitle for further info, can be null.
 * @property price The price information for the legacy membership, as a string.
 */
class LegacyMembershipUIModel(
    val title3: String?,
    val subtitle: String?,
    val price: String?,
) : BaseMembershipUIModel(null, null) {
    /**
     * The base gets null for both; title reads from title3, while name always stays null.
     */
    override val title: String?
        get() = title3
}
