/*
 * Maps each onboarding Step to the Intent that opens the next screen, and starts the transitions
 * that must also reshape the back stack. createIntent is the central switch. Most branches build
 * an explicit Intent to an activity class, some return a prebuilt intent from externalSteps, and a
 * few cast the caller's Extras to the one type that step expects and copy its fields into intent
 * extras. The Activity helpers call finishAffinity before starting the intent from createIntent,
 * so the new screen replaces the activities below it. Reactivation and detached registration
 * instead use TaskStackBuilder to stack several intents, bottom first.
 */
package com.mitavik.onboarding.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.mitavik.core.domain.models.account.GalraRexType
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationRootType
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.models.membership.MembershipParcelable
import com.mitavik.core.presentation.models.membership.PackageDetailsExtras
import com.mitavik.core.presentation.models.onboarding.UserConsentRequestExtras
import com.mitavik.onboarding.ui.authentication.LoginActivity
import com.mitavik.onboarding.ui.authentication.extras.ReactivateClientExtras
import com.mitavik.onboarding.domain.model.ReactivateClientDeepLink
import com.mitavik.onboarding.ui.model.PasswordResetRequestedExtras
import com.mitavik.onboarding.ui.model.RequestPasswordResetInfoParcelable
import com.mitavik.onboarding.ui.model.RequestPasswordResetMessageParcelable
import com.mitavik.onboarding.ui.model.ResetPasswordExtras
import com.mitavik.onboarding.ui.model.ResetPasswordParcelable
import com.mitavik.onboarding.ui.registration.accountaddress.AccountAddressActivity
import com.mitavik.onboarding.ui.registration.accountcompanyaddress.AccountCompanyAddressActivity
import com.mitavik.onboarding.ui.registration.accountcreated.AccountCreatedActivity
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsActivity
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleActivity
import com.mitavik.onboarding.ui.registration.b2b.membership.NewRegistrationB2BMembershipActivity
import com.mitavik.onboarding.ui.registration.bankselection.BankSelectionActivity
import com.mitavik.onboarding.ui.registration.choosemembership.ChooseMembershipActivity
import com.mitavik.onboarding.ui.registration.choosemembership.PackageDetailsActivity
import com.mitavik.onboarding.ui.registration.countryselection.CountrySelectionActivity
import com.mitavik.onboarding.ui.registration.creditcard.CreditCardActivity
import com.mitavik.onboarding.ui.registration.directdebit.DirectDebitActivity
import com.mitavik.onboarding.ui.registration.disabledB2CRegistration.DisabledB2CRegistrationActivity
import com.mitavik.onboarding.ui.registration.dalnoDex.DalnoDexActivity
import com.mitavik.onboarding.ui.registration.obvatec.ObvaTecFrontDeskActivity
import com.mitavik.onboarding.ui.registration.forgotpassword.ForgotPasswordActivity
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskActivity
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskCountryExtras
import com.mitavik.onboarding.ui.registration.galrarex.GalraRexActivity
import com.mitavik.onboarding.ui.registration.membershipdetails.MembershipDetailsActivity
import com.mitavik.onboarding.ui.registration.membershipdetails.MembershipDetailsLocalExtras
import com.mitavik.onboarding.ui.registration.newregistrationaccountdetails.NewRegistrationAccountDetailsActivity
import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.NewRegistrationAddVehicleActivity
import com.mitavik.onboarding.ui.registration.newregistrationcreditcard.NewRegistrationCreditCardActivity
import com.mitavik.onboarding.ui.registration.newregistrationmembership.NewRegistrationChooseMembershipActivity
import com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods.NewRegistrationPaymentMethodsActivity
import com.mitavik.onboarding.ui.registration.newregistrationuserconsents.NewRegistrationUserConsentActivity
import com.mitavik.onboarding.ui.registration.passwordresetrequested.PasswordResetRequestedActivity
import com.mitavik.onboarding.ui.registration.paymentmethods.PaymentMethodsActivity
import com.mitavik.onboarding.ui.registration.paymentmethods.addpromocode.DorreNexNavigationExtras
import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnBoardingActivity
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationActivity
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationActivity
import com.mitavik.onboarding.ui.registration.valrodex.ValroDexActivity
import com.mitavik.onboarding.ui.registration.resetpassword.ResetPasswordActivity
import com.mitavik.onboarding.ui.registration.resetpasswordold.ResetPasswordActivityOld
import com.mitavik.onboarding.ui.registration.resetpasswordsuccess.ResetPasswordSuccessActivity
import com.mitavik.onboarding.ui.registration.services.ServicesActivity
import com.mitavik.onboarding.ui.registration.talvebex.UserConsentActivity

/**
 * externalSteps supplies ready-made intents that this class returns or stacks.
 * detachedRegistrationStepsRouter is read only by startDetachedRegistration.
 */
class OnBoardingNavigation(
    val externalSteps: ExternalSteps,
    val detachedRegistrationStepsRouter: DetachedRegistrationStepsRouter,
) {

    /**
     * The when has no else branch, so it must cover every Step, and a new Step will not compile
     * until it gets a branch here. Only the branches that cast extras read it. For those, a null
     * or a different Extras type makes the cast throw. Every other branch ignores extras, so
     * callers may pass null.
     */
    fun createIntent(
        context: Context,
        step: Step,
        extras: Extras?,
    ): Intent = when (step) {
        // Leaving splash and leaving the reset flow both resolve to the same country selection
        // intent.
        Step.SplashToOnBoarding -> externalSteps.countrySelectionIntent
        Step.ResetPasswordToOnBoarding -> externalSteps.countrySelectionIntent
        Step.SplashToParkingMap -> externalSteps.parkingIntent
        Step.SplashToActivity -> externalSteps.activityIntent
        // Splash, login and reset-success consent steps all require UserConsentRequestExtras. The
        // request is passed to UserConsentActivity's own factory rather than put under a key here.
        Step.SplashToUserConsent -> UserConsentActivity.createIntent(
            context,
            extras as UserConsentRequestExtras,
        )
        Step.CountrySelectionToFrontDesk -> {
            // The cast requires FrontDeskCountryExtras. Only selectedCountry is forwarded, under a
            // string key that FrontDeskActivity must read with the same spelling.
            val frontDeskCountryExtras = extras as FrontDeskCountryExtras
            Intent(context, FrontDeskActivity::class.java).apply {
                putExtra("EXTRA_SELECTED_COUNTRY_CODE", frontDeskCountryExtras.selectedCountry)
            }
        }
        // setFlags replaces the intent's flags instead of adding to them. NEW_TASK with CLEAR_TASK
        // empties the existing task, so the parking map becomes its only activity and Back cannot
        // return to onboarding.
        Step.CountrySelectionToParkingMap -> externalSteps.parkingIntent
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        Step.FrontDeskToAccountDetails -> Intent(context, AccountDetailsActivity::class.java)
        Step.FrontDeskToNewRegistrationAccountDetails -> Intent(context, NewRegistrationAccountDetailsActivity::class.java)
        Step.CountrySelectionToPreRegistration -> Intent(context, PreRegistrationActivity::class.java)
        // Same target as CountrySelectionToPreRegistration. The only difference is the boolean
        // extra that marks the B2B flow.
        Step.B2BMembershipToDualLink -> Intent(context, PreRegistrationActivity::class.java).apply {
            putExtra("EXTRA_B2B_FLOW", true)
        }
        Step.PreRegistrationToAccount -> externalSteps.accountIntent
        Step.PreRegistrationToB2BMembership -> Intent(context, NewRegistrationB2BMembershipActivity::class.java)
        Step.FrontDeskToLogin -> Intent(context, LoginActivity::class.java)
        Step.DisabledB2CRegistration -> Intent(context, DisabledB2CRegistrationActivity::class.java)
        Step.DalnoDex -> Intent(context, DalnoDexActivity::class.java)
        Step.AccountAddressToChooseMembership -> Intent(context, ChooseMembershipActivity::class.java)
        Step.NewRegistrationAccountDetailsToChooseMembership ->
            Intent(context, NewRegistrationChooseMembershipActivity::class.java)
        // The same GalraRexActivity serves both entry points. Only the GalraRexType
        // selects which document it shows.
        Step.AccountDetailsToTermsAndConditions ->
            GalraRexActivity.createIntent(context, GalraRexType.TERMS_AND_CONDITIONS)
        Step.AccountDetailsToPrivacyPolicy ->
            GalraRexActivity.createIntent(context, GalraRexType.PRIVACY_POLICY)
        Step.SetPasswordToTermsAndConditions ->
            GalraRexActivity.createIntent(context, GalraRexType.TERMS_AND_CONDITIONS)
        Step.SetPasswordToPrivacyPolicy ->
            GalraRexActivity.createIntent(context, GalraRexType.PRIVACY_POLICY)
        Step.AccountDetailsToAccountAddress -> Intent(context, AccountAddressActivity::class.java)
        Step.AccountDetailsToAccountCompanyAddress -> Intent(context, AccountCompanyAddressActivity::class.java)
        Step.AccountDetailsToPhoneVerification -> Intent(context, PhoneVerificationActivity::class.java)
        Step.AccountAddressToAddVehicle -> Intent(context, AddVehicleActivity::class.java)
        Step.AccountCompanyAddressToAddVehicle -> Intent(context, AddVehicleActivity::class.java)
        Step.NewRegistrationB2BAddressToAddVehicle -> Intent(context, NewRegistrationAddVehicleActivity::class.java)
        Step.NewPhoneVerificationToNewAddVehicle -> Intent(context, NewRegistrationAddVehicleActivity::class.java)
        Step.AccountCompanyAddressToChooseMembership -> Intent(context, ChooseMembershipActivity::class.java)
        Step.ChooseMembershipToAddVehicle -> Intent(context, AddVehicleActivity::class.java)
        Step.NewRegistrationChooseMembershipToAddVehicle -> Intent(context, NewRegistrationAddVehicleActivity::class.java)
        Step.ChooseMembershipToPackageDetails -> {
            // The membership from PackageDetailsExtras is put directly under the "Package" key.
            // The step at 134 instead converts its membership to MembershipParcelable first.
            val membership = (extras as PackageDetailsExtras).membership
            Intent(context, PackageDetailsActivity::class.java).apply {
                putExtra("Package", membership)
            }
        }
        Step.ChooseMembershipToMembershipDetails -> {
            val membershipDetailsExtras = extras as MembershipDetailsLocalExtras
            Intent(context, MembershipDetailsActivity::class.java).apply {
                // MembershipDetailsLocalExtras carries a domain membership. It is converted with
                // MembershipParcelable.fromMembership so it can travel in the intent, alongside
                // the current-plan flag.
                putExtra("extra_membership", MembershipParcelable.fromMembership(membershipDetailsExtras.membership))
                putExtra("extra_is_current_user_plan", membershipDetailsExtras.isCurrentUserPlan)
            }
        }
        Step.ChoosePlanToAddVehicle -> Intent(context, AddVehicleActivity::class.java)
        Step.PhoneVerificationToAccountAddress -> Intent(context, AccountAddressActivity::class.java)
        Step.AddVehicleToPaymentMethods -> Intent(context, PaymentMethodsActivity::class.java)
        Step.NewRegistrationAddVehicleToPaymentMethods -> Intent(context, NewRegistrationPaymentMethodsActivity::class.java)
        // The boolean follows the step name. The verified iDEAL, payment-link and direct-debit
        // steps pass true. Steps named as failed, including the PayPal failure at 155, pass false.
        Step.BankSelectionToAccountCreatedWithIdealVerified -> AccountCreatedActivity.createIntent(context, true)
        Step.BankSelectionToAccountCreatedWithIdealVerificationFailed -> AccountCreatedActivity.createIntent(context, false)
        Step.DirectDebitToAccountCreated -> AccountCreatedActivity.createIntent(context, true)
        Step.PaymentLinkToAccountCreatedWithIdealVerified -> AccountCreatedActivity.createIntent(context, true)
        Step.PaymentLinkToAccountCreatedWithIdealVerificationFailed -> AccountCreatedActivity.createIntent(context, false)
        Step.PaymentMethodToAddIdeal -> Intent(context, BankSelectionActivity::class.java)
        Step.PaymentMethodToAddCreditCard -> Intent(context, CreditCardActivity::class.java)
        Step.NewRegistrationPaymentMethodToAddCreditCard -> Intent(context, NewRegistrationCreditCardActivity::class.java)
        Step.PaymentMethodToAddDirectDebit -> Intent(context, DirectDebitActivity::class.java)
        Step.PaymentMethodToUserConsent -> Intent(context, UserConsentActivity::class.java)
        // Adding PayPal does not open a PayPal screen. It opens AccountCreatedActivity with the
        // store_paypal flag set to true, and the activity decides from that extra.
        Step.PaymentMethodToAddPayPal -> Intent(context, AccountCreatedActivity::class.java).apply {
            putExtra("com.mitavik.onboarding.extras.store_paypal", true)
        }
        Step.PaymentMethodToAccountCreatedWithAddPayPalFailed -> AccountCreatedActivity.createIntent(context, false)
        // CLEAR_TOP returns to an existing PaymentMethodsActivity in the task, finishing the
        // screens above it, such as the account-created screen, rather than stacking a second
        // copy.
        Step.AccountCreatedToPaymentMethodsWithFailed -> Intent(context, PaymentMethodsActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        Step.NewRegistrationAccountCreatedToPaymentMethodsWithFailed ->
            Intent(context, NewRegistrationPaymentMethodsActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        Step.AccountCreatedToUserConsent -> Intent(context, UserConsentActivity::class.java)
        Step.NewRegistrationAccountCreatedToUserConsent -> Intent(context, NewRegistrationUserConsentActivity::class.java)
        Step.UserConsentToService -> Intent(context, ServicesActivity::class.java)
        Step.UserConsentToValroDex -> Intent(context, ValroDexActivity::class.java)
        Step.UserConsentToParkingMap -> externalSteps.parkingIntent
        Step.UserConsentToActivity -> externalSteps.activityIntent
        Step.ServicesToValroDex -> Intent(context, ValroDexActivity::class.java)
        Step.ValroDexToParkingMap -> externalSteps.parkingIntent
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        Step.ServicesToParkingMap -> externalSteps.parkingIntent
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        Step.UserConsentToParkingMapWithFinishRegistration -> externalSteps.parkingIntent
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Restarting registration unwinds to the FrontDeskActivity already in the stack if there
        // is one. Every registration screen opened above it is finished.
        Step.RestartRegistrationDialogToFrontDesk -> Intent(context, FrontDeskActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        Step.LoginToParkingMap -> externalSteps.parkingIntent
        Step.ResetPasswordSuccessToParkingMap -> externalSteps.parkingIntent
        Step.LoginToActivity -> externalSteps.activityIntent
        // The same ForgotPasswordActivity serves login and deep-link entry. Only the boolean extra
        // differs: false here, true at 181.
        Step.LoginToForgotPassword -> Intent(context, ForgotPasswordActivity::class.java)
            .putExtra("extra_is_from_ep_deeplink", false)
        Step.DeeplinkToForgotPassword -> Intent(context, ForgotPasswordActivity::class.java)
            .putExtra("extra_is_from_ep_deeplink", true)
        Step.LoginToUserConsent -> UserConsentActivity.createIntent(
            context,
            extras as UserConsentRequestExtras,
        )
        Step.LoginToPendingPaymentsLanding -> externalSteps.pendingPaymentsIntent
        Step.LoginToMobileVerification -> externalSteps.phoneNumberVerificationIntent
        Step.ResetPasswordSuccessToUserConsent -> UserConsentActivity.createIntent(
            context,
            extras as UserConsentRequestExtras,
        )
        // CLEAR_TOP with SINGLE_TOP reuses the LoginActivity already below. The reset screens
        // above it are finished, and the existing instance receives the intent in onNewIntent
        // instead of being recreated.
        Step.ResetPasswordToLoginWithClosePasswordResetFlow -> Intent(context, LoginActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        Step.ResetPasswordToResetPasswordSuccess -> Intent(context, ResetPasswordSuccessActivity::class.java)
        // Requires PasswordResetRequestedExtras. The helper below throws on anything else.
        Step.ForgotPasswordToPasswordResetRequested -> createPasswordResetRequestedIntent(context, extras)
        Step.PasswordResetRequestedToLoginWithClosePasswordResetFlow -> Intent(context, LoginActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The old and new reset screens share one builder and differ only in the activity class
        // passed.
        Step.DeepLinkToResetPasswordOld -> createPasswordResetIntent(context, extras, ResetPasswordActivityOld::class.java)
        Step.DeepLinkToResetPassword -> createPasswordResetIntent(context, extras, ResetPasswordActivity::class.java)
        // Requires ReactivateClientExtras. Its deep link goes to LoginActivity's factory, and
        // CLEAR_TOP drops any screens above an existing login.
        Step.DeepLinkToLoginForClientReactivation ->
            LoginActivity.newIntent(context, (extras as ReactivateClientExtras).deepLink)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        Step.LicensePlateRecognitionInfo -> externalSteps.licensePlateRecognitionInfoIntent
        Step.SplashToMigrationLanding -> externalSteps.migrationLandingIntent
        Step.SplashToMigrationConfirmation -> externalSteps.migrationConfirmationIntent
        Step.SplashToPendingPaymentsLanding -> externalSteps.pendingPaymentsIntent
        // Country selection opened from the front desk is flagged as part of the sign-up flow. The
        // splash route at 75 uses the prebuilt intent without this extra.
        Step.FrontDeskToCountrySelection -> Intent(context, CountrySelectionActivity::class.java).apply {
            putExtra("IS_SIGN_UP_FLOW_EXTRAS", true)
        }
        Step.SplashToNewFrontDesk -> Intent(context, ObvaTecFrontDeskActivity::class.java).apply {
            putExtra("FROM_SPLASH_EXTRAS", true)
        }
        // Only allarenTerms from DorreNexNavigationExtras is forwarded, under KEY_TERMS. A null or
        // different extras type throws at the cast.
        Step.PaymentMethodToDorreNex -> {
            val terms = (extras as DorreNexNavigationExtras).allarenTerms
            Intent(context, DorreNexOnBoardingActivity::class.java).apply {
                putExtra("KEY_TERMS", terms)
            }
        }
        Step.SplashToMobileVerification -> externalSteps.phoneNumberVerificationIntent
        Step.FrontDeskToMembership -> Intent(context, NewRegistrationB2BMembershipActivity::class.java)
    }

    /**
     * Wraps the domain values in parcelables so both can be put into the intent.
     */
    private fun createPasswordResetRequestedIntent(
        context: Context,
        extras: Extras?
    ): Intent {
        // Throws if extras is null or not PasswordResetRequestedExtras.
        val passwordResetRequestedExtras = extras as PasswordResetRequestedExtras
        val intent = Intent(context, PasswordResetRequestedActivity::class.java)
        val resetMessage = passwordResetRequestedExtras.message
        // putExtra returns the same Intent it was called on, so withMessage and intent are one
        // object. The second putExtra adds to it and does not create a new intent.
        val withMessage = intent.putExtra(
            "extra_reset_message",
            RequestPasswordResetMessageParcelable(resetMessage.recipient, resetMessage.message),
        )
        val resetRecipient = passwordResetRequestedExtras.resetRecipient
        // The recipient is put in twice: once inside the message parcelable and once alone as
        // RequestPasswordResetInfoParcelable.
        return withMessage.putExtra(
            "extra_reset_recipient",
            RequestPasswordResetInfoParcelable(resetRecipient.recipient),
        )
    }

    /**
     * activityClass lets both reset-password activities receive an identical payload. Both must
     * read the same key.
     */
    private fun createPasswordResetIntent(
        context: Context,
        extras: Extras?,
        activityClass: Class<*>,
    ): Intent {
        // Throws if extras is null or not ResetPasswordExtras.
        val deepLink = (extras as ResetPasswordExtras).deepLink
        return Intent(context, activityClass)
            .putExtra(
                "extra_reset_password_deep_link",
                ResetPasswordParcelable(
                    deepLink.token,
                    deepLink.username,
                    deepLink.fullName,
                    deepLink.countryCode,
                    deepLink.clientCode,
                ),
            )
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * A verified business registration goes on to add its vehicle; the registration steps before
     * it are closed.
     */
    fun onSetupSuccess(activity: Activity) {
        // finishAffinity closes this activity and every activity below it in the task with the
        // same affinity. The intent started next becomes the first screen of the remaining stack,
        // so Back leaves the flow.
        activity.finishAffinity()
        // No extras are needed, because the NewPhoneVerificationToNewAddVehicle branch never reads
        // them.
        activity.startActivity(createIntent(activity, Step.NewPhoneVerificationToNewAddVehicle, null))
    }

    /**
     * Any other verified registration goes on to choose its membership, with the steps before it
     * closed.
     */
    fun onContinueAsMember(activity: Activity) {
        activity.finishAffinity()
        // Same finish-then-start order as onSetupSuccess, here leading to the new-registration
        // membership screen.
        activity.startActivity(createIntent(activity, Step.NewRegistrationAccountDetailsToChooseMembership, null))
    }

    /**
     * After a password reset the user is logged in: the parking map replaces the task.
     */
    fun navigateToMainAfterResetPassword(activity: Activity) {
        // ResetPasswordSuccessToParkingMap returns the prebuilt parking intent without added
        // flags. finishAffinity above is what removes the reset screens.
        activity.finishAffinity()
        activity.startActivity(createIntent(activity, Step.ResetPasswordSuccessToParkingMap, null))
    }

    /**
     * Closing the reset flow goes back to the start of onboarding, with the task cleared.
     */
    fun navigateToWelcomeScreenAfterResetPasswordFlowClosed(activity: Activity) {
        activity.finishAffinity()
        // ResetPasswordToOnBoarding resolves to the same country selection intent as splash, so
        // the user restarts at the beginning of onboarding.
        activity.startActivity(createIntent(activity, Step.ResetPasswordToOnBoarding, null))
    }

    /**
     * Opens login for the account the link reactivates, with the start of onboarding beneath it
     * for Back.
     */
    fun createReactivateClientIntentWithBackStack(context: Context, deepLink: ReactivateClientDeepLink) {
        // TaskStackBuilder starts its intents in the order added, the last on top. When started,
        // the first intent is given NEW_TASK and CLEAR_TASK, so the current task is replaced:
        // login shows, with country selection beneath it. Nothing is returned; the activities are
        // started here.
        TaskStackBuilder.create(context)
            .addNextIntent(externalSteps.countrySelectionIntent)
            .addNextIntent(createIntent(context, Step.DeepLinkToLoginForClientReactivation, ReactivateClientExtras(deepLink)))
            .startActivities()
    }

    /**
     * Builds the back stack for a registration resumed from a model, bottom to top: the parking
     * root, the model's own root if it differs, then each step intent the router returns.
     */
    fun startDetachedRegistration(context: Context, detachedRegistrationModel: DetachedRegistrationModel) {
        // The root type decides whether a separate parking root must be added below it.
        val rootType = detachedRegistrationModel.getRootType()

        TaskStackBuilder.create(context).apply {
            // The parking root always sits at the bottom of the back stack.
            if (rootType !is DetachedRegistrationRootType.Parking) {
                // The parking root is built with a null argument. If the router returns null, it
                // is skipped and the model's root becomes the bottom.
                detachedRegistrationStepsRouter.buildRootIntent(DetachedRegistrationRootType.Parking(null))?.let { addNextIntent(it) }
            }
            // When rootType is itself Parking, this is the only parking intent added, so the
            // parking root is never stacked twice. A null result adds nothing.
            detachedRegistrationStepsRouter.buildRootIntent(rootType)?.let { addNextIntent(it) }
            // Step intents go on top in the router's list order, so the last one is the screen the
            // user sees. A null list adds no steps.
            detachedRegistrationStepsRouter.buildRegistrationStepIntents(detachedRegistrationModel)?.forEach {
                addNextIntent(it)
            }
            // If every router call returned null or an empty list, no intent was added, and
            // TaskStackBuilder.startActivities throws. Otherwise the new stack replaces the
            // current task.
            startActivities()
        }
    }
}
