/*
 * Lists the Intent factories that the account module needs from the rest of the app, which
 * AccountNavigation calls for each Step. Most methods take no arguments and return a ready Intent.
 * A few take data: an account with profile plus an organisation id, extras, or a URL. logout
 * returns nothing, and extractPointOfInterest reads a point-of-interest selection out of a given
 * Intent and may return null.
 */
package com.mitavik.account.ui.navigation

import android.content.Intent
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.models.parking.PointOfInterestSelectionParcelable

interface ExternalSteps {

    fun createAccountWithProfileIntent(
        userAccount: AccountWithUserProfile,
        orgRemoteId: String
    ): Intent

    fun accountIntent(): Intent

    fun accountWithInvoicesWarningIntent(): Intent

    fun frontDeskFromGuestModeIntent(): Intent

    fun newFrontDeskFromGuestModeIntent(): Intent

    fun loginIntent(): Intent

    fun loginFromGuestModeIntent(): Intent

    fun logout()

    fun invoicesIntent(): Intent

    fun parkingMapIntent(): Intent

    fun paymentMethodsIntent(): Intent

    fun pendingInvoicesPaymentErrorIntent(): Intent

    fun pendingInvoicesPaymentSuccessIntent(): Intent

    fun switchAccountAddAccountIntent(): Intent

    fun extractPointOfInterest(intent: Intent): PointOfInterestSelectionParcelable?

    fun loginToUserConsentIntent(extras: Extras?): Intent

    fun changeMembershipIntent(): Intent

    fun changeMembershipFromUpsellDeepLinkIntent(): Intent

    fun loginFromUpsellIntent(): Intent

    fun migrationLandingIntent(): Intent

    fun migrationPhoneVerificationIntent(): Intent

    /**
     * Like createAccountWithProfileIntent and searchPointOfInterestIntent, this method has no
     * matching Step in AccountNavigation.resolveIntent.
     */
    fun changePaymentMethodIntent(url: String): Intent

    fun searchPointOfInterestIntent(): Intent

    fun frontDeskFromMobileVerificationIntent(): Intent
}
