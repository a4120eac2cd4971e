/*
 * Enumerates the destinations that AccountNavigation.resolveIntent can open. Each constant maps to
 * exactly one ExternalSteps method there, so a new constant needs a new branch, or resolveIntent
 * throws IllegalStateException.
 */
package com.mitavik.account.ui.navigation

enum class Step {
    PaymentMethods,
    SwitchAccountAddAccount,
    Invoices,
    Account,
    AccountWithInvoicesWarning,
    FrontDeskFromGuestMode,
    NewFrontDeskFromGuestMode,
    Login,
    LoginFromGuestMode,
    ParkingMap,
    LoginToUserConsent,
    ChangeMembership,
    LoginFromUpsell,
    MigrationLanding,
    MigrationPhoneVerification,
    ChangeMembershipFromUpsellDeepLink,
    PendingInvoicesPaymentSuccess,
    PendingInvoicesPaymentError,
    FrontDeskFromMobileVerification,
}
