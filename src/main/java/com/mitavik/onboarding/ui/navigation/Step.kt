/*
 * Enumerates named navigation steps for onboarding. The constants hold no fields or methods, so
 * each one's effect depends entirely on the code that switches on it. A when expression over Step
 * must cover every constant or have an else branch. Adding a constant therefore breaks exhaustive
 * when expressions at compile time until they handle it, which shows where a new step still needs
 * wiring.
 */
package com.mitavik.onboarding.ui.navigation

/**
 * Most entries name a transition as Origin To Destination; a few, such as DalnoDex,
 * name only the target. Declaration order fixes each constant's ordinal and the order of values().
 * Inserting in the middle shifts later ordinals, and renaming changes valueOf lookups.
 */
enum class Step {
    /**
     * The Splash entries are not kept together. SplashToMigrationLanding,
     * SplashToPendingPaymentsLanding, SplashToNewFrontDesk and others sit near the end, so
     * values() lists them apart from these first four.
     */
    SplashToOnBoarding,
    SplashToParkingMap,
    SplashToActivity,
    SplashToUserConsent,
    CountrySelectionToParkingMap,
    CountrySelectionToFrontDesk,
    FrontDeskToAccountDetails,
    FrontDeskToMembership,
    FrontDeskToNewRegistrationAccountDetails,
    CountrySelectionToPreRegistration,
    B2BMembershipToDualLink,
    PreRegistrationToAccount,
    PreRegistrationToB2BMembership,
    FrontDeskToLogin,
    DisabledB2CRegistration,
    DalnoDex,
    FrontDeskToCountrySelection,
    AccountDetailsToTermsAndConditions,
    AccountDetailsToPrivacyPolicy,
    SetPasswordToTermsAndConditions,
    SetPasswordToPrivacyPolicy,
    AccountDetailsToAccountAddress,
    AccountDetailsToAccountCompanyAddress,
    AccountDetailsToPhoneVerification,
    AccountAddressToChooseMembership,
    NewRegistrationAccountDetailsToChooseMembership,
    AccountAddressToAddVehicle,
    AccountCompanyAddressToChooseMembership,
    AccountCompanyAddressToAddVehicle,
    NewRegistrationB2BAddressToAddVehicle,
    NewPhoneVerificationToNewAddVehicle,
    ChoosePlanToAddVehicle,
    ChooseMembershipToPackageDetails,
    ChooseMembershipToMembershipDetails,
    ChooseMembershipToAddVehicle,
    NewRegistrationChooseMembershipToAddVehicle,
    AddVehicleToPaymentMethods,
    NewRegistrationAddVehicleToPaymentMethods,
    NewRegistrationPaymentMethodToAddCreditCard,
    PhoneVerificationToAccountAddress,
    PaymentMethodToAddIdeal,
    PaymentMethodToDorreNex,
    PaymentMethodToAddCreditCard,
    PaymentMethodToAddDirectDebit,
    PaymentMethodToUserConsent,
    PaymentMethodToAddPayPal,
    PaymentMethodToAccountCreatedWithAddPayPalFailed,
    BankSelectionToAccountCreatedWithIdealVerified,
    PaymentLinkToAccountCreatedWithIdealVerified,
    BankSelectionToAccountCreatedWithIdealVerificationFailed,
    PaymentLinkToAccountCreatedWithIdealVerificationFailed,
    DirectDebitToAccountCreated,
    AccountCreatedToUserConsent,
    NewRegistrationAccountCreatedToUserConsent,
    AccountCreatedToPaymentMethodsWithFailed,
    NewRegistrationAccountCreatedToPaymentMethodsWithFailed,
    UserConsentToService,
    UserConsentToValroDex,
    UserConsentToParkingMap,
    UserConsentToActivity,
    UserConsentToParkingMapWithFinishRegistration,
    ServicesToValroDex,
    ServicesToParkingMap,
    ValroDexToParkingMap,
    RestartRegistrationDialogToFrontDesk,
    ResetPasswordToOnBoarding,
    ResetPasswordSuccessToParkingMap,
    ResetPasswordSuccessToUserConsent,
    ResetPasswordToLoginWithClosePasswordResetFlow,
    ResetPasswordToResetPasswordSuccess,
    PasswordResetRequestedToLoginWithClosePasswordResetFlow,

    /**
     * The blank lines only group entries visually and do not affect ordinals.
     * DeepLinkToResetPasswordOld and DeepLinkToResetPassword are separate constants, so valueOf
     * needs the exact name, including the Old suffix.
     */
    DeepLinkToResetPasswordOld,
    DeepLinkToResetPassword,
    DeepLinkToLoginForClientReactivation,

    LoginToParkingMap,
    LoginToActivity,
    LoginToUserConsent,
    LoginToPendingPaymentsLanding,
    LoginToMobileVerification,

    LoginToForgotPassword,
    /**
     * Spelled Deeplink here but DeepLink in the entries above. valueOf is case-sensitive, so each
     * spelling finds only its own constant.
     */
    DeeplinkToForgotPassword,
    ForgotPasswordToPasswordResetRequested,
    LicensePlateRecognitionInfo,

    SplashToMigrationLanding,
    SplashToMigrationConfirmation,

    SplashToPendingPaymentsLanding,

    SplashToNewFrontDesk,
    /**
     * As the last entry, this has the highest ordinal. Constants appended after it leave every
     * existing ordinal unchanged.
     */
    SplashToMobileVerification
}
