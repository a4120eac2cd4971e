/*
 * Turns events and UI models from the migration-completed screen's view model into Android actions
 * and view updates. The event observer maps each MigrationCompletedEvent to starting an activity,
 * finishing the screen or both. The UI model observer copies resolved texts and an image into the
 * bound views.
 */
package migration

import android.content.Intent
import android.net.Uri
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.core.utils.grantMigrationUriPermission
import com.mitavik.onboarding.ui.migration.MigrationCompletedActivity
import com.mitavik.onboarding.ui.migration.MigrationCompletedEvent
import com.mitavik.onboarding.ui.migration.MigrationCompletedUiModel
import com.mitavik.onboarding.ui.navigation.Step

class MigrationCompletedObserver(private val activity: MigrationCompletedActivity) : (MigrationCompletedEvent) -> Unit {
    override fun invoke(event: MigrationCompletedEvent) {
        when (event) {
            is MigrationCompletedEvent.LaunchEasyPark -> {
                activity.grantMigrationUriPermission(event.epPackageName)
                val easyParkIntent = Intent(Intent.ACTION_VIEW)
                easyParkIntent.data = Uri.parse(event.deepLink)
                // If no installed app handles the parsed deep link, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(easyParkIntent)
            }

            MigrationCompletedEvent.CloseScreen -> {
                activity.finish()
            }

            MigrationCompletedEvent.OpenMigrationSummary -> {
                // finish() only marks the activity for closing, so the following startActivity
                // still runs from it and the summary replaces this screen instead of stacking over
                // it.
                activity.finish()
                activity.startActivity(
                    activity.navigation.createIntent(activity, Step.SplashToMigrationConfirmation, null)
                )
            }

            is MigrationCompletedEvent.OpenWebPortal -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(event.url)
                // The portal URL is opened with a plain view intent, so the link is left to
                // whatever app handles it.
                activity.startActivity(intent)
            }
        }
    }
}

class MigrationCompletedUiModelObserver(private val activity: MigrationCompletedActivity) : (MigrationCompletedUiModel) -> Unit {
    override fun invoke(uiModel: MigrationCompletedUiModel) {
        activity.binding.migrationCompleteTitle.text = uiModel.titleText.resolveText(activity)
        activity.binding.migrationCompleteSubtitle.text = uiModel.subtitleText.resolveText(activity)
        activity.binding.postMigrationActionButton.text = uiModel.actionButtonText.resolveText(activity)
        // image goes to setImageResource, so it must be a drawable resource id.
        activity.binding.migrationCompleteImage.setImageResource(uiModel.image)
    }
}
