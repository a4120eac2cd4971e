package app.reminders.deeplink

import com.mitavik.core.presentation.deeplink.RemindersSettingsAppLinkHandlerActivity

/**
 * index selects the action: 0 returns the view model factory, 1 opens home, and any other value
 * opens vehicles; both navigations finish this activity.
 */
class ReminderSettingsLinkAction(
    val activity: RemindersSettingsAppLinkHandlerActivity,
    val index: Int,
) : () -> Any {
    override operator fun invoke(): Any = when (index) {
        0 -> activity.viewModelFactory
        1 -> {
            activity.startActivity(activity.bottomNavigationBarNavigation.getHomeIntent())
            activity.finish()
        }
        else -> {
            activity.startActivity(
                activity.bottomNavigationBarNavigation.getVehicleIntent(),
            )
            activity.finish()
        }
    }
}
