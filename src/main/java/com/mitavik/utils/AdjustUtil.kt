package com.mitavik.utils

import android.app.Activity
import com.adjust.sdk.Adjust
import com.mitavik.core.presentation.adapters.ActivityLifecycleCallbacksAdapter

object AdjustUtil {
    /**
     * Tells Adjust when an activity of the app comes to the front and when it leaves, so that it
     * can count sessions.
     */
    class AdjustLifecycleCallbacks : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }
    }
}
