/*
 * Plugs ActivityExternalSteps into the activity feature's module, wrapping the given Context in a
 * new instance on each call.
 */
package com.mitavik.integration.activity

import android.content.Context
import com.mitavik.activity.di.modules.ActivityModule
import com.mitavik.activity.ui.navigation.ExternalSteps

internal class MitavikActivityModule() : ActivityModule() {
    override fun provideExternalSteps(context: Context): ExternalSteps {
        return ActivityExternalSteps(context = context)
    }
}
