/*
 * Declares the injection entry points that fill the @Inject fields of the app settings activity
 * and the launcher activity.
 */
package com.mitavik.ui.appsettings.di

import com.mitavik.ui.appsettings.ui.AppSettingsActivity
import com.mitavik.ui.launcher.LauncherActivity

interface AppSettingsComponent {
    fun injectAppSettingsActivity(target: AppSettingsActivity)
    fun injectLauncherActivity(target: LauncherActivity)
}
