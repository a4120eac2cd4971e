/*
 * Lists the entry points the onboarding graph offers to the rest of the app. Each inject overload
 * takes one concrete screen so its injected members can be filled: mostly activities, but also the
 * DorreNex step and result fragments and one dialog fragment. The get methods hand out single
 * objects such as use cases, the analytics manager and the dynamic link handlers. Overloads are
 * chosen at compile time from the argument's declared type, so a screen must pass itself typed as
 * its own class.
 */
package com.mitavik.onboarding.di

import com.mitavik.onboarding.domain.usecase.reminder.EnableOffStreetParkingPushAndEmailRemindersUseCase
import com.mitavik.onboarding.domain.usecase.reminder.UpdateEnableLprRemindersRetryStatusUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.authentication.LoginActivity
import com.mitavik.onboarding.ui.authentication.otp.LoginOTPActivity
import com.mitavik.onboarding.ui.migration.MigrationCompletedActivity
import com.mitavik.onboarding.ui.registration.accountaddress.AccountAddressActivity
import com.mitavik.onboarding.ui.registration.accountcompanyaddress.AccountCompanyAddressActivity
import com.mitavik.onboarding.ui.registration.accountcreated.AccountCreatedActivity
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsActivity
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleActivity
import com.mitavik.onboarding.ui.registration.b2b.address.NewRegistrationB2BAddressActivity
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
import com.mitavik.onboarding.ui.registration.dynamiclinks.AddPaymentMethodIdealDynamicLinkHandler
import com.mitavik.onboarding.ui.registration.dynamiclinks.OpenActivityTabDynamicLinkHandler
import com.mitavik.onboarding.ui.registration.dynamiclinks.OpenFromEpDynamicLinkHandler
import com.mitavik.onboarding.ui.registration.dynamiclinks.ReactivateClientDynamicLinkHandler
import com.mitavik.onboarding.ui.registration.dynamiclinks.ResetPasswordDynamicLinkHandler
import com.mitavik.onboarding.ui.registration.forgotpassword.ForgotPasswordActivity
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskActivity
import com.mitavik.onboarding.ui.registration.galrarex.GalraRexActivity
import com.mitavik.onboarding.ui.registration.membershipdetails.MembershipDetailsActivity
import com.mitavik.onboarding.ui.registration.newregistrationaccountcreated.NewRegistrationAccountCreatedActivity
import com.mitavik.onboarding.ui.registration.newregistrationaccountdetails.NewRegistrationAccountDetailsActivity
import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.NewRegistrationAddVehicleActivity
import com.mitavik.onboarding.ui.registration.newregistrationcreditcard.NewRegistrationCreditCardActivity
import com.mitavik.onboarding.ui.registration.newregistrationmembership.NewRegistrationChooseMembershipActivity
import com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods.NewRegistrationPaymentMethodsActivity
import com.mitavik.onboarding.ui.registration.newregistrationuserconsents.NewRegistrationUserConsentActivity
import com.mitavik.onboarding.ui.registration.passwordresetrequested.PasswordResetRequestedActivity
import com.mitavik.onboarding.ui.registration.paymentmethods.PaymentMethodsActivity
import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnBoardingActivity
import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnboardingStep1Fragment
import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnboardingStep2Fragment
import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnboardingStep3Fragment
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationActivity
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationActivity
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationActivity
import com.mitavik.onboarding.ui.registration.valrodex.ValroDexActivity
import com.mitavik.onboarding.ui.registration.resetpassword.ResetPasswordActivity
import com.mitavik.onboarding.ui.registration.resetpasswordold.ResetPasswordActivityOld
import com.mitavik.onboarding.ui.registration.resetpasswordsuccess.ResetPasswordSuccessActivity
import com.mitavik.onboarding.ui.registration.restartregistration.RestartRegistrationDialogFragment
import com.mitavik.onboarding.ui.registration.dranozo.DorreNexRegistrationResultActivity
import com.mitavik.onboarding.ui.registration.dranozo.DorreNexRegistrationResultFragment
import com.mitavik.onboarding.ui.registration.services.ServicesActivity
import com.mitavik.onboarding.ui.registration.splash.SplashActivity
import com.mitavik.onboarding.ui.registration.talvebex.UserConsentActivity
import com.mitavik.onboarding.ui.whatsnew.WhatsNewActivity

/**
 * Holds no state and fixes no call order among its methods. The only order it implies is that a
 * screen calls its inject entry before reading its injected members.
 */
interface OnBoardingComponent {
    /**
     * Only the parameter type selects an overload here; parameter names have no effect on which
     * entry a call reaches.
     */
    fun inject(loginActivity: LoginActivity)
    /**
     * The OTP step of login is a separate class from LoginActivity, so each screen calls inject
     * with its own type.
     */
    fun inject(loginOTPActivity: LoginOTPActivity)
    /**
     * Each registration screen from here down needs its own entry. A new screen with no matching
     * overload cannot call inject at all, because no overload accepts a general Activity type.
     */
    fun inject(preRegistrationActivity: PreRegistrationActivity)
    fun inject(phoneVerificationActivity: PhoneVerificationActivity)
    fun inject(accountDetailsActivity: AccountDetailsActivity)
    fun inject(accountAddressActivity: AccountAddressActivity)
    fun inject(accountCompanyAddressActivity: AccountCompanyAddressActivity)
    fun inject(accountCreatedActivity: AccountCreatedActivity)
    fun inject(chooseMembershipActivity: ChooseMembershipActivity)
    fun inject(packageDetailsActivity: PackageDetailsActivity)
    fun inject(countrySelectionActivity: CountrySelectionActivity)
    fun inject(whatsNewActivity: WhatsNewActivity)
    fun inject(packageDetailsActivity: MembershipDetailsActivity)
    fun inject(galraRexActivity: GalraRexActivity)
    fun inject(membershipDetailsActivity: PaymentMethodsActivity)
    fun inject(userConsentActivity: UserConsentActivity)
    fun inject(creditCardActivity: CreditCardActivity)
    fun inject(bankSelectionActivity: BankSelectionActivity)
    fun inject(directDebitActivity: DirectDebitActivity)
    fun inject(passwordResetRequestedActivity: PasswordResetRequestedActivity)
    fun inject(splashActivity: SplashActivity)
    fun inject(frontDeskActivity: FrontDeskActivity)
    /**
     * The NewRegistration screens are different classes from the older ones above, for example
     * NewRegistrationCreditCardActivity next to CreditCardActivity, so both sets keep separate
     * entries.
     */
    fun inject(activity: NewRegistrationPaymentMethodsActivity)
    fun inject(activity: NewRegistrationAddVehicleActivity)
    fun inject(activity: NewRegistrationCreditCardActivity)
    fun inject(activity: NewRegistrationAccountDetailsActivity)
    fun inject(activity: NewRegistrationUserConsentActivity)

    // B2B
    fun inject(activity: NewRegistrationB2BMembershipActivity)
    /**
     * Business address step; it is a different type from AccountCompanyAddressActivity, so it does
     * not share that screen's overload.
     */
    fun inject(activity: NewRegistrationB2BAddressActivity)
    fun inject(activity: NewRegistrationAccountCreatedActivity)
    fun inject(activity: NewRegistrationChooseMembershipActivity)

    fun inject(forgotPasswordActivity: ForgotPasswordActivity)
    fun inject(resetPasswordActivity: ResetPasswordActivity)
    /**
     * ResetPasswordActivityOld and ResetPasswordActivity are distinct classes, and each is reached
     * only through its own overload.
     */
    fun inject(resetPasswordActivityOld: ResetPasswordActivityOld)
    fun inject(resetPasswordSuccessActivity: ResetPasswordSuccessActivity)
    fun inject(addVehicleActivity: AddVehicleActivity)
    /**
     * The three step fragments below have entries of their own, so each fragment calls inject with
     * its own type rather than relying on this host activity.
     */
    fun inject(dorreNexOnBoardingActivity: DorreNexOnBoardingActivity)
    fun inject(valroDexActivity: ValroDexActivity)

    fun inject(activity: ServicesActivity)

    /**
     * The registration result exists both as an activity and as a fragment, each with its own
     * entry.
     */
    fun inject(dorreNexRegistrationResultActivity: DorreNexRegistrationResultActivity)
    fun inject(dorreNexRegistrationResultFragment: DorreNexRegistrationResultFragment)
    fun inject(dorreNexOnboardingStep1Fragment: DorreNexOnboardingStep1Fragment)
    fun inject(dorreNexOnboardingStep2Fragment: DorreNexOnboardingStep2Fragment)
    fun inject(dorreNexOnboardingStep3Fragment: DorreNexOnboardingStep3Fragment)

    fun inject(activity: MigrationCompletedActivity)
    /**
     * This entry is named differently from every other one, so ObvaTecFrontDeskActivity must call
     * injectObvaTecFrontDeskActivity; a plain inject call with it would never reach this method.
     */
    fun injectObvaTecFrontDeskActivity(activity: ObvaTecFrontDeskActivity)
    fun inject(activity: DalnoDexActivity)
    fun inject(activity: DisabledB2CRegistrationActivity)

    /**
     * Separate from PhoneVerificationActivity above; each verification screen uses its own
     * overload.
     */
    fun inject(activity: NewPhoneVerificationActivity)

    /**
     * The only dialog fragment in the list, injected with the same call as the screens.
     */
    fun inject(dialogFragment: RestartRegistrationDialogFragment)

    /**
     * From here on the methods take no argument and return one object from the graph. Whether
     * repeated calls return a new or a shared instance is up to the implementation.
     */
    fun getUpdateEnableLprRemindersRetryStatusUseCase(): UpdateEnableLprRemindersRetryStatusUseCase
    /**
     * OnBoardingAnalyticsManager is also one of the two inputs from which the
     * AddPaymentMethodIdeal link handler factory in the modules package builds its handler.
     */
    fun getOnBoardingAnalyticsManager(): OnBoardingAnalyticsManager
    fun getEnableOffStreetParkingPushAndEmailRemindersUseCase(): EnableOffStreetParkingPushAndEmailRemindersUseCase

    // Dynamic link handlers
    fun getOpenFromEpDynamicLinkHandler(): OpenFromEpDynamicLinkHandler
    /**
     * The factory for this handler builds it from OnBoardingAnalyticsManager and
     * OnBoardingNavigation. OnBoardingNavigation in turn needs ExternalSteps and
     * DetachedRegistrationStepsRouter, for which OnBoardingModule itself only throws.
     */
    fun getAddPaymentMethodIdealDynamicLinkHandler(): AddPaymentMethodIdealDynamicLinkHandler
    fun getReactivateClientDynamicLinkHandler(): ReactivateClientDynamicLinkHandler
    fun getResetPasswordDynamicLinkHandler(): ResetPasswordDynamicLinkHandler
    fun getOpenActivityTabDynamicLinkHandler(): OpenActivityTabDynamicLinkHandler
}
