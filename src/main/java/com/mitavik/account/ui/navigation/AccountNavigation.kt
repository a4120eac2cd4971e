/*
 * Turns a navigation Step into an Intent by delegating to ExternalSteps, one method per step. Only
 * LoginToUserConsent passes the optional extras on, and every other step ignores them.
 * detachedActionStepsRouter is held as a public property, but resolveIntent never uses it.
 */
package com.mitavik.account.ui.navigation

import android.content.Intent
import com.mitavik.core.presentation.Extras

class AccountNavigation(
    val externalSteps: ExternalSteps,
    val detachedActionStepsRouter: DetachedActionStepsRouter
) {

    /**
     * Every current Step constant has a branch, so the else branch that throws
     * IllegalStateException is reached only if a constant is added without a matching case here.
     * Adding a Step therefore also needs an ExternalSteps method and a branch.
     */
    fun resolveIntent(step: Step, extras: Extras? = null): Intent {
        return when (step) {
            Step.PaymentMethods -> externalSteps.paymentMethodsIntent()
            Step.SwitchAccountAddAccount -> externalSteps.switchAccountAddAccountIntent()
            Step.Invoices -> externalSteps.invoicesIntent()
            Step.Account -> externalSteps.accountIntent()
            Step.AccountWithInvoicesWarning -> externalSteps.accountWithInvoicesWarningIntent()
            Step.FrontDeskFromGuestMode -> externalSteps.frontDeskFromGuestModeIntent()
            Step.NewFrontDeskFromGuestMode -> externalSteps.newFrontDeskFromGuestModeIntent()
            Step.Login -> externalSteps.loginIntent()
            Step.LoginFromGuestMode -> externalSteps.loginFromGuestModeIntent()
            Step.ParkingMap -> externalSteps.parkingMapIntent()
            // This is the only branch that forwards extras. When the caller relies on the default,
            // null is passed on to ExternalSteps.
            Step.LoginToUserConsent -> externalSteps.loginToUserConsentIntent(extras)
            Step.ChangeMembership -> externalSteps.changeMembershipIntent()
            Step.LoginFromUpsell -> externalSteps.loginFromUpsellIntent()
            Step.MigrationLanding -> externalSteps.migrationLandingIntent()
            Step.MigrationPhoneVerification -> externalSteps.migrationPhoneVerificationIntent()
            Step.ChangeMembershipFromUpsellDeepLink -> externalSteps.changeMembershipFromUpsellDeepLinkIntent()
            Step.PendingInvoicesPaymentSuccess -> externalSteps.pendingInvoicesPaymentSuccessIntent()
            Step.PendingInvoicesPaymentError -> externalSteps.pendingInvoicesPaymentErrorIntent()
            Step.FrontDeskFromMobileVerification -> externalSteps.frontDeskFromMobileVerificationIntent()
            else -> throw IllegalStateException("Screen not supported!")
        }
    }
}
