package app.reminders.deeplink

import com.mitavik.core.presentation.deeplink.RemindersSettingsAppLinkHandlerActivity

/**
 * index selects the action: 0 returns the view model factory, 1 opens the reminders, and any other
 * value the single-interval reminders; both navigations finish this activity.
 */
class ReminderSettingsLinkAction(
    val activity: RemindersSettingsAppLinkHandlerActivity,
    val index: Int,
) : () -> Any {
    override operator fun invoke(): Any = when (index) {
        0 -> activity.viewModelFactory
        1 -> {
            activity.startActivity(activity.bottomNavigationBarNavigation.getParkingRemindersIntent())
            activity.finish()
        }
        else -> {
            activity.startActivity(
                activity.bottomNavigationBarNavigation.getParkingSingleIntervalRemindersIntent(),
            )
            activity.finish()
        }
    }
}
