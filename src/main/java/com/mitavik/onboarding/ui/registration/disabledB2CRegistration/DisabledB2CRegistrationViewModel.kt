/*
 * Drives a screen for when private registration is unavailable, turning the user's choices into
 * one-shot events for the activity. loadConfiguration reports the app name and whether business
 * registration is enabled. openEasyParkApp posts a store link and openLogin posts a login event.
 * openBusinessRegistration logs analytics, starts a registration flow and records the client type,
 * and only then posts its navigation event.
 */
package com.mitavik.onboarding.ui.registration.disabledB2CRegistration

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.migration.GetEpPMStoreLinkUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.onboarding.domain.usecase.account.InitRegistrationFlowUseCase
import com.mitavik.onboarding.domain.usecase.account.SetClientTypeUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import livedata.LiveDataUtils

class DisabledB2CRegistrationViewModel(
    private val appNameUseCase: GetAppNameUseCase,
    internal val epLinkUseCase: GetEpPMStoreLinkUseCase,
    internal val analyticsManager: OnBoardingAnalyticsManager,
    internal val setClientTypeUseCase: SetClientTypeUseCase,
    private val initRegistrationFlowUseCase: InitRegistrationFlowUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) : BaseViewModel() {
    private val _events = SingleLiveEvent<DisabledB2CRegistrationEvent>()
    val events = _events
    private val _loading = MutableLiveData<Boolean>()

    // Only emits when the loading flag actually changes
    val distinctLoading: MediatorLiveData<Boolean> = LiveDataUtils.distinctUntilChanged(_loading)

    /**
     * Private parking goes on in the other app, opened through its store page.
     */
    fun openEasyParkApp() {
        _events.value = DisabledB2CRegistrationEvent.GoToEasyPark(deepLink = epLinkUseCase.getStoreLink())
    }

    /**
     * Business registration starts a new registration flow for a business client.
     */
    fun openBusinessRegistration() {
        // The analytics event name, property key and value are passed as plain strings.
        analyticsManager.logEventWithProperty("StartedRegistration", "AccountType", "BusinessReg")
        // The new flow is started first and the client type is set after it. Both happen before
        // the event is posted, so the screen reached through GoToBusinessRegistration opens only
        // after both calls have run.
        initRegistrationFlowUseCase.execute()
        setClientTypeUseCase.setClientType(ClientType.BUSINESS)
        _events.value = DisabledB2CRegistrationEvent.GoToBusinessRegistration
    }

    fun openLogin() {
        _events.value = DisabledB2CRegistrationEvent.GoToLogin
    }

    fun loadConfiguration(extras: Extras?) {
        _loading.value = false
        // The B2B feature flag is read once on each load, and the screen learns it only through
        // this event. When the flag changes later, the screen sees the new value only after
        // loadConfiguration runs again.
        _events.value = DisabledB2CRegistrationEvent.InitConfiguration(
            appName = appNameUseCase.getAppName(),
            isB2BRegistrationEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.B2B_REGISTRATION_ENABLED)
        )
    }
}
