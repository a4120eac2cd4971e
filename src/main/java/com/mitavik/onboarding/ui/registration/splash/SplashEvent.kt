/*
 * Lists the navigation and setup commands that drive the splash flow, delivered to SplashActivity
 * through the view model's events stream. Most are stateless singletons. GoToUserConsent and
 * SetupMigrationContentProvider are data classes that carry a value, so equal payloads compare
 * equal.
 */
package com.mitavik.onboarding.ui.registration.splash

sealed class SplashEvent {
    data class GoToUserConsent(val goToActivity: Boolean) : SplashEvent()
    object OpenForceUpdateScreen : SplashEvent()
    object OpenObveNexScreen : SplashEvent()
    object OpenDefaultVehicleInfo : SplashEvent()
    object OpenTemporaryVehicleInfo : SplashEvent()
    object OpenPendingPayments : SplashEvent()
    object GoToParkingMap : SplashEvent()
    object GoToOnBoarding : SplashEvent()
    object GoToMobileVerification : SplashEvent()
    object GoToActivities : SplashEvent()
    object OpenPLConvergedWhatsNew : SplashEvent()
    object OpenNewFrontDesk : SplashEvent()
    object OpenRebrandingWhatsNew : SplashEvent()

    object OpenWhatsNew : SplashEvent()
    object OpenMigrationWhatsNewScreen : SplashEvent()
    object OpenMigrationLanding : SplashEvent()

    /**
     * Carries a package name for the migration content provider setup.
     */
    data class SetupMigrationContentProvider(val epPackageName: String): SplashEvent()

    /**
     * SplashActivity posts this itself on Android 13 and later, before the view model is started.
     */
    object CheckNotificationPermission : SplashEvent()
}
