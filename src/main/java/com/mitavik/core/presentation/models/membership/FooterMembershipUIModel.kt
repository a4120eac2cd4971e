package com.mitavik.core.presentation.models.membership

/**
 * A specialized implementation of BaseMembershipUIModel that represents an empty state or placeholder item.
 *
 * This class is designed to be used as a footer item in lists or when a non-empty but nullable
 * BaseMembershipUIModel is required. It has no meaningful content.
 */
class FooterMembershipUIModel(name: String?, title: String?) :
    BaseMembershipUIModel(name, title) {
    /**
     * Not a data class, so equality is by identity: a new FooterMembershipUIModel(null, null)
     * never equals EMPTY.
     */
    companion object {
        /**
         * A singleton instance representing an empty membership that can be used as a footer or placeholder.
         */
        @JvmField
        val EMPTY = FooterMembershipUIModel(null, null)
    }
}
