/*
 * Relays network status to each resumed AppCompatActivity. On resume it observes the repository's
 * network status with the activity as lifecycle owner, and posts each value to that activity's
 * fragment manager as a fragment result under the request key. On pause it removes that activity's
 * observers again. Activities in the ignored list are skipped at both ends, so they never receive
 * the result.
 */
package com.mitavik.utils

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mitavik.core.domain.repository.NetworkRepository
import com.mitavik.core.presentation.NetworkStatusChangedBundle
import com.mitavik.core.presentation.adapters.ActivityLifecycleCallbacksAdapter
import com.mitavik.core.presentation.assistant.AssistantDeeplinkHandlerActivity
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlerActivity
import com.mitavik.onboarding.ui.registration.splash.SplashActivity
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import com.mitavik.ui.launcher.LauncherActivity

class AppNetworkStateCallbacks(
    private val networkRepository: NetworkRepository
) : ActivityLifecycleCallbacksAdapter() {

    override fun onActivityResumed(activity: Activity) {
        // The match is on the exact runtime class, so subclasses of listed activities are not
        // skipped.
        if (ignoredActivityClasses.contains(activity::class)) {
            return
        }

        (activity as? AppCompatActivity)?.also {
            networkRepository.getNetworkStatus().observe(it) { isConnected ->
                it.supportFragmentManager.setFragmentResult(
                    NetworkStatusChangedBundle.REQUEST_KEY,
                    Bundle().apply {
                        putParcelable(
                            NetworkStatusChangedBundle.BUNDLE_KEY,
                            NetworkStatusChangedBundle(isConnected)
                        )
                    }
                )
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (ignoredActivityClasses.contains(activity::class)) {
            return
        }

        // remove observe on the network status
        if (activity is AppCompatActivity) {
            activity.also {
                // removeObservers drops every observer this activity owns on the status, not only
                // the one added on resume; without it, each resume would stack another observer
                // and post duplicate results.
                networkRepository.getNetworkStatus().removeObservers(it)
            }
        }
    }

    companion object {
        private val ignoredActivityClasses = listOf(
            SplashActivity::class,
            LauncherActivity::class,
            AssistantDeeplinkHandlerActivity::class,
            DynamicLinkHandlerActivity::class
        )

        val parkingActivityClasses = listOf(
            ParkingActivity::class
        )
    }
}
