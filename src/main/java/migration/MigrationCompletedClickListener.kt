/*
 * Click handlers for the migration-completed screen that do not navigate themselves; each writes a
 * MigrationCompletedEvent into the view model's completedEvent for an observer to act on. The open
 * button chooses between summary, web portal and app launch from the cached migration info and
 * configuration, and the dismiss button asks for the screen to close.
 */
package migration

import android.view.View
import com.mitavik.onboarding.ui.migration.MigrationCompletedActivity
import com.mitavik.onboarding.ui.migration.MigrationCompletedEvent

class MigrationCompletedClickListener(private val activity: MigrationCompletedActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val info = activity.viewModel.getCachedMigrationInfoUseCase.getCachedInfo()
        val configuration = activity.viewModel.getMigrationConfigurationUseCase.getConfiguration()
        // Branches are tried in order, so a B2B main user with sub-users reaches the portal branch
        // only when the migration is not completed, and a null info always falls to the launch
        // branch.
        when {
            info != null &&
                (info.isB2bMainUserWithSubUsers || info.isB2bMainUserNoSubUsers || info.isB2bSubUser || info.isB2cMainUserWithSubUsers || info.isB2cSubUser) &&
                info.migrationStatus.isMigrationCompleted() -> {
                // migration is completed show user Migration Summary
                activity.viewModel.completedEvent.value = MigrationCompletedEvent.OpenMigrationSummary
            }

            info != null && info.isB2bMainUserWithSubUsers && info.migrationStatus.isObveNex() -> {
                // web portal
                activity.viewModel.completedEvent.value =
                    MigrationCompletedEvent.OpenWebPortal(configuration.accountPortalLink)
            }

            else -> {
                // show EasyPark
                activity.viewModel.completedEvent.value =
                    MigrationCompletedEvent.LaunchEasyPark(configuration.deeplinkUri, configuration.epPackage)
                // Only the launch branch logs the open-button tap.
                activity.viewModel.migrationAnalyticsManager.logEvent(
                    "PostMigrationOpenButtonTapped"
                )
            }
        }
    }
}

class MigrationCompletedDismissClickListener(private val activity: MigrationCompletedActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.viewModel.completedEvent.value = MigrationCompletedEvent.CloseScreen
        activity.viewModel.migrationAnalyticsManager.logEvent(
            "PostMigrationScreenDismissed"
        )
    }
}
