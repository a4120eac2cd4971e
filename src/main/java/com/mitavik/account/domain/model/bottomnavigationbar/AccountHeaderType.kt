/*
 * Names the header kinds that an AccountHeaderItem carries in its type field.
 */
package com.mitavik.account.domain.model.bottomnavigationbar

enum class AccountHeaderType {
    Account,
    Financial,
    Settings,
    Logout,
    Manual,
    GeneralInformation,
    TestFlows,
    DesignSystem,
    PushNotificationFeedback
}
