package com.mitavik.account.ui.deactivateAccount

/**
 * Defines the types of deactivation.
 */
enum class DeactivateType {
    /**
     * Skip providing a feedback message.
     */
    SKIP,

    /**
     * Deactivate by giving a feedback message.
     */
    FEEDBACK
}
