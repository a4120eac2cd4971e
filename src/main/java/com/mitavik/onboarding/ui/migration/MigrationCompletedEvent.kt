/*
 * Names the actions the migration-completed screen can trigger, two of them carrying the data they
 * need.
 */
package com.mitavik.onboarding.ui.migration

sealed class MigrationCompletedEvent {
    object CloseScreen : MigrationCompletedEvent()

    class OpenWebPortal(val url: String) : MigrationCompletedEvent()

    object OpenMigrationSummary : MigrationCompletedEvent()

    class LaunchEasyPark(val deepLink: String, val epPackageName: String) : MigrationCompletedEvent()
}
