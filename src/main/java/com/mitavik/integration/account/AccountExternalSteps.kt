/*
 * Builds the Intents the account feature uses to reach login, onboarding, invoices, payment,
 * parking, migration and point-of-interest screens, all bound to the Context given at
 * construction. Apart from logout, which starts its activity itself, and extractPointOfInterest,
 * which reads a result back, every method only builds an Intent and leaves starting it to the
 * caller. Flows that share a target activity, such as the several LoginActivity and
 * AccountActivity routes, differ only in their string-keyed extras. The receiving activity tells
 * them apart by reading those same keys.
 */
package com.mitavik.integration.account

import android.content.Context
import android.content.Intent
import com.mitavik.account.domain.model.onboarding.AccountDetachedRegistrationModel
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.account.ui.migration.MigrationActivity
import com.mitavik.account.ui.models.onboarding.AccountDetachedRegistrationModelParcelable
import com.mitavik.account.ui.models.onboarding.UpsellMembershipDetachedRegistrationModelParcelable
import com.mitavik.account.ui.navigation.ExternalSteps
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultActivity
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.onboarding.UpsellMembershipDetachedRegistrationModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.models.onboarding.UserConsentRequestExtras
import com.mitavik.core.presentation.models.parking.PointOfInterestSelectionParcelable
import com.mitavik.onboarding.ui.authentication.LoginActivity
import com.mitavik.onboarding.ui.registration.obvatec.ObvaTecFrontDeskActivity
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskActivity
import com.mitavik.onboarding.ui.registration.paymentmethods.PaymentMethodsActivity
import com.mitavik.onboarding.ui.registration.talvebex.UserConsentActivity
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import com.mitavik.parking.ui.pointofinterest.SearchPointOfInterestActivity

class AccountExternalSteps(private val context: Context) : ExternalSteps {
    /**
     * Same target as the guest, upsell and switch-account login routes; this one carries only
     * USE_ACCOUNT_COUNTRY set to true.
     */
    override fun loginIntent(): Intent = Intent(context, LoginActivity::class.java).apply { putExtra("USE_ACCOUNT_COUNTRY", true) }

    /**
     * Sends a default-constructed AccountDetachedRegistrationModelParcelable as the detached-login
     * payload, with USE_SIGN_UP_FOR_DETACH_LOGIN_EXTRAS set to true.
     */
    override fun loginFromGuestModeIntent(): Intent {
        AccountDetachedRegistrationModel()
        val parcelable = AccountDetachedRegistrationModelParcelable()
        return Intent(context, LoginActivity::class.java).apply {
            putExtra("DETACHED_LOGIN_EXTRAS", parcelable)
            putExtra("USE_SIGN_UP_FOR_DETACH_LOGIN_EXTRAS", true)
        }
    }

    /**
     * Uses the same two keys as loginFromGuestModeIntent, but with an upsell parcelable, so
     * DETACHED_LOGIN_EXTRAS can hold either type.
     */
    override fun loginFromUpsellIntent(): Intent {
        UpsellMembershipDetachedRegistrationModel()
        val extras = UpsellMembershipDetachedRegistrationModelParcelable()
        return Intent(context, LoginActivity::class.java)
            .putExtra("DETACHED_LOGIN_EXTRAS", extras)
            .putExtra("USE_SIGN_UP_FOR_DETACH_LOGIN_EXTRAS", true)
    }

    /**
     * The cast requires a non-null UserConsentRequestExtras; null or any other Extras type throws
     * here.
     */
    override fun loginToUserConsentIntent(extras: Extras?): Intent =
        UserConsentActivity.createIntent(context, extras as UserConsentRequestExtras)

    /**
     * setFlags replaces any flags already set; NEW_TASK is what Android requires to start an
     * activity from a non-Activity Context.
     */
    override fun paymentMethodsIntent() = Intent(context, PaymentMethodsActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * Shares its factory with invoicesIntent; the two differ only in isMainUser.
     */
    override fun accountWithInvoicesWarningIntent() = AccountActivity.getInvoicesIntent(context = context, isMainUser = false)

    override fun invoicesIntent() = AccountActivity.getInvoicesIntent(context = context, isMainUser = true)

    /**
     * The error and success routes differ only in the Result value passed.
     */
    override fun pendingInvoicesPaymentErrorIntent() = PendingPaymentsResultActivity.createIntent(context, PendingPaymentsResultActivity.Companion.Result.ERROR)

    override fun pendingInvoicesPaymentSuccessIntent() = PendingPaymentsResultActivity.createIntent(context, PendingPaymentsResultActivity.Companion.Result.SUCCESS)

    /**
     * Uses the key DETACHED_REGISTRATION_EXTRAS, not the DETACHED_LOGIN_EXTRAS key the login
     * routes use.
     */
    override fun newFrontDeskFromGuestModeIntent(): Intent {
        AccountDetachedRegistrationModel()
        val parcelable = AccountDetachedRegistrationModelParcelable()
        return Intent(context, ObvaTecFrontDeskActivity::class.java).apply {
            putExtra("DETACHED_REGISTRATION_EXTRAS", parcelable)
        }
    }

    /**
     * Goes through the activity's own factory, which takes the registration parcelable with
     * velraVioAvailable fixed to false.
     */
    override fun frontDeskFromGuestModeIntent(): Intent {
        AccountDetachedRegistrationModel()
        return FrontDeskActivity.createIntent(
            context,
            AccountDetachedRegistrationModelParcelable(),
            velraVioAvailable = false
        )
    }

    /**
     * Carries no extras, unlike the guest-mode front desk routes.
     */
    override fun frontDeskFromMobileVerificationIntent(): Intent = Intent(context, FrontDeskActivity::class.java)

    override fun parkingMapIntent() = ParkingActivity.createIntent(context)

    /**
     * Both migration routes open the same activity and differ only in EntryPoint.
     */
    override fun migrationLandingIntent() = MigrationActivity.createIntent(context, MigrationActivity.EntryPoint.LANDING)

    override fun migrationPhoneVerificationIntent() = MigrationActivity.createIntent(context, MigrationActivity.EntryPoint.PHONE_INPUT)

    /**
     * Sets only the switch-account flag; createAccountWithProfileIntent adds the account and error
     * message for the autologin case.
     */
    override fun switchAccountAddAccountIntent(): Intent = Intent(context, LoginActivity::class.java)
        .putExtra("SWITCH_ACCOUNT_FLOW_EXTRA", true)

    /**
     * The profile overload of putExtra needs a Parcelable or Serializable value.
     */
    override fun createAccountWithProfileIntent(accountWithUserProfile: AccountWithUserProfile, errorMessage: String): Intent =
        Intent(context, LoginActivity::class.java)
            .putExtra("SWITCH_ACCOUNT_FLOW_EXTRA", true)
            .putExtra("SWITCH_ACCOUNT_AUTOLOGIN_ACCOUNT_EXTRA", accountWithUserProfile)
            .putExtra("SWITCH_ACCOUNT_AUTOLOGIN_FAILED_ERRORMESSAGE_EXTRA", errorMessage)

    // Relaunches the app's launcher activity on top of a cleared stack.
    override fun logout() {
        // Returns null when the package has no launcher activity; logout then does nothing.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // NEW_TASK is needed because the stored Context may not be an Activity.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launchIntent)
        }
    }

    override fun accountIntent(): Intent = AccountActivity.getIntent(context)

    override fun changePaymentMethodIntent(url: String): Intent = Intent(context, AccountActivity::class.java).apply {
        // With CLEAR_TOP and SINGLE_TOP, an AccountActivity already in the task has the activities
        // above it finished and gets this Intent through onNewIntent instead of being recreated,
        // so the extras arrive there.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        putExtra("CHANGE_PAYMENT_METHOD_FLOW", true)
        putExtra("CHANGE_PAYMENT_METHOD_FLOW_URL", url)
    }

    /**
     * Same flags as changePaymentMethodIntent; only the boolean flow key differs.
     */
    override fun changeMembershipFromUpsellDeepLinkIntent(): Intent = Intent(context, AccountActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        putExtra("UPSELL_MEMBERSHIP_DEEPLINK_FLOW", true)
    }

    /**
     * Also the same flags; it differs from the upsell route only by the
     * CHANGE_MEMBERSHIP_DEEPLINK_FLOW key.
     */
    override fun changeMembershipIntent(): Intent = Intent(context, AccountActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        putExtra("CHANGE_MEMBERSHIP_DEEPLINK_FLOW", true)
    }

    override fun searchPointOfInterestIntent(): Intent = SearchPointOfInterestActivity.createIntent(context = context, showFavorites = false)

    /**
     * Returns null when the Intent has no parcelable under SearchPointOfInterestResult.
     */
    override fun extractPointOfInterest(intent: Intent): PointOfInterestSelectionParcelable? =
        intent.getParcelableExtra("SearchPointOfInterestResult")
}
