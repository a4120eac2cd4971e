/*
 * Distinguishes customers from guests, each value carrying a readable label string.
 */
package com.mitavik.core.presentation.analytics.account

enum class UserState(val label: String) {
    CUSTOMER("Customer"),
    GUEST("Guest")
}
