/*
 * Holds the flow's selected reason ids and free-text reason, each null when unset.
 */
package com.mitavik.account.ui.accountcancel

data class AccountCancelConfiguration(
    val selectedReasons: List<Long>?,
    val otherReason: String?
)
