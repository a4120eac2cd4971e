package com.mitavik.core.presentation.models.membership

/**
 * Base class for membership UI models.
 *
 * It offers basic properties for name and title identification, while allowing for
 * specialized implementations for different membership contexts (list items, footers, etc.).
 *
 * Concrete implementations include:
 * - DefaultMembershipUIModel: Standard implementation with complete membership details
 * - LegacyMembershipUIModel: Legacy membership representation
 * - FooterMembershipUIModel: Special case for list footers/placeholders
 */
sealed class BaseMembershipUIModel(
    /**
     * Internal or technical name of the membership plan, optional
     */
    open val name: String? = null,

    /**
     * User-facing title of the membership, optional
     */
    open val title: String? = null,
)
