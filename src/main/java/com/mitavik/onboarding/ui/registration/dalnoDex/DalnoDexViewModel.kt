/*
 * Backs DalnoDexActivity. loadConfiguration clears the loading flag and posts the app name, and
 * openEasyParkApp posts the link from GetRegistrationBlockedEpLinkUseCase as a GoToEasyPark event.
 * Events reach the activity through a SingleLiveEvent.
 */
package com.mitavik.onboarding.ui.registration.dalnoDex

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase
import com.mitavik.core.domain.usecases.migration.GetRegistrationBlockedEpLinkUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import livedata.LiveDataUtils

class DalnoDexViewModel(
    private val appNameUseCase: GetAppNameUseCase,
    private val epLinkUseCase: GetRegistrationBlockedEpLinkUseCase,
    internal val analyticsManager: OnBoardingAnalyticsManager
) : BaseViewModel() {
    private val _events = SingleLiveEvent<DalnoDexEvent>()
    val events = _events
    private val _loading = MutableLiveData<Boolean>()

    // Only emits when the loading flag actually changes
    val distinctLoading: MediatorLiveData<Boolean> = LiveDataUtils.distinctUntilChanged(_loading)

    fun loadConfiguration(extras: Extras?) {
        // Setting the value assigns LiveData directly, so this method, like openEasyParkApp, must
        // be called on the main thread.
        _loading.value = false
        _events.value = DalnoDexEvent.InitConfiguration(appName = appNameUseCase.getAppName())
    }

    /**
     * Registration goes on in the partner app, opened through its store link.
     */
    fun openEasyParkApp() {
        _events.value = DalnoDexEvent.GoToEasyPark(deepLink = epLinkUseCase.getRegistrationBlockedLink())
    }
}
