/*
 * Enumerates every action an AccountItem can carry, from profile and settings rows to banner
 * targets.
 */
package com.mitavik.account.domain.model.bottomnavigationbar

enum class AccountItemAction {
    Header,
    ProfileLoggedUser,
    ProfileGuestUser,
    ProfileGuestUserSignUp,
    ProfileGuestUserLogin,
    Vehicles,
    FavouriteLocations,
    MyMembership,
    PersonalDetails,
    Utilities,
    PaymentMethod,
    PaymentMethodNative,
    Invoices,
    Reminders,
    MarketingCommunications,
    Language,
    Logout,
    Footer,
    HowDoesItWork,
    WhereDoesItWork,
    MapOptions,
    Announcements,
    TermsAndConditions,
    PrivacyStatement,
    ThirdPartyLicenses,
    CustomViews,
    UserManagement,
    Impressum,
    Faq,
    TrialMembershipUpSell,
    SyncPushNotificationAuditLogs,
    MigrationLandingFromSoftMigration,
    MigrationLandingFromObveNex,
    MigrationLandingFromMigrating,
    EasyParkAppFromMigrationComplete,
    ToWebPortalFromMainUserMigrationBanner,
    MigrationSummaryFromPostMigration,
    PendingPayments,
    ContactHelpDesk,
    /**
     * The banner mappings in AccountItem assign this value to statuses that have no target.
     */
    NoAction,
    MobileVerification
}
