/*
 * Handles an app link into reminder settings by asking its view model which reminders screen
 * applies and then navigating there. onCreate injects dependencies, runs the base setup and
 * subscribes to the view model's events. Only then does it trigger the decision, so the resulting
 * event already has an observer.
 */
package com.mitavik.core.presentation.deeplink

import android.os.Bundle
import androidx.activity.viewModels
import app.reminders.deeplink.ReminderSettingsLinkAction
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.applink.AppLinkHandlerActivity
import com.mitavik.core.presentation.bottomnavigationbar.navigation.BottomNavigationBarNavigation
import javax.inject.Inject

class RemindersSettingsAppLinkHandlerActivity : AppLinkHandlerActivity() {

    @Inject
    lateinit var bottomNavigationBarNavigation: BottomNavigationBarNavigation

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields are set by the time the
        // base setup runs.
        CoreApplication.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        remindersSettingsViewModel.exposedEvents.observe(this) { event ->
            when (event) {
                RemindersSettingsAppLinkHandlerEvent.GoToReminders -> {
                    // The two branches differ only in the number passed to
                    // ReminderSettingsLinkAction.
                    observeAndNavigate { ReminderSettingsLinkAction(this, 1)() }
                }

                RemindersSettingsAppLinkHandlerEvent.GoToSingleIntervalReminders -> {
                    observeAndNavigate { ReminderSettingsLinkAction(this, 2)() }
                }
            }
        }
        remindersSettingsViewModel.navigateToReminders(extras = null)
    }

    private val remindersSettingsViewModel: RemindersSettingsAppLinkHandlerViewModel by viewModels {
        viewModelFactory
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
