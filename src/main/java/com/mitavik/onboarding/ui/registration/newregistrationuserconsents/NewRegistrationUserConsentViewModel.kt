/*
 * Holds the consent screen's state, a stream of screen events and the loaded consent list, and
 * loads that list. loadTalveBex emits Loading, fetches consents on the IO dispatcher inside the
 * view model's scope and then either emits LoadingFinished and publishes the list or emits
 * LoadingFailed with the error. Its use cases, analytics manager and dispatcher provider are
 * public, and ContinueButtonClickHandler and RetryLoadTalveBexAction drive them directly, so those
 * classes and this view model share the same event and list.
 */
package com.mitavik.onboarding.ui.registration.newregistrationuserconsents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.UserConsent
import com.mitavik.onboarding.domain.usecase.account.InitRegistrationFlowUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.GetDetachedRegistrationModelUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase
import com.mitavik.onboarding.domain.usecase.preference.NewRegistrationGetUserConsentUseCase
import com.mitavik.onboarding.domain.usecase.preference.NewRegistrationUpdateUserConsentUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewRegistrationUserConsentViewModel(
    val analyticsManager: OnBoardingAnalyticsManager,
    val getUserConsentUseCase: NewRegistrationGetUserConsentUseCase,
    val updateUserConsentUseCase: NewRegistrationUpdateUserConsentUseCase,
    val initRegistrationFlowUseCase: InitRegistrationFlowUseCase,
    val getDetachedRegistrationModelUseCase: GetDetachedRegistrationModelUseCase,
    val updateDetachedRegistrationModelUseCase: UpdateDetachedRegistrationModelUseCase,
    val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {
    /**
     * Written by this view model, the click handler and the retry action. It carries loading,
     * submit, success and failure transitions to the screen.
     */
    val event = SingleLiveEvent<NewRegistrationUserConsentEvent>()

    /**
     * Public so RetryLoadTalveBexAction can publish a reloaded list.
     */
    val _talveBex: MutableLiveData<List<UserConsent>> = MutableLiveData()
    /**
     * A read-only view of _talveBex, so observers here cannot publish a list themselves.
     */
    val talveBex: LiveData<List<UserConsent>>
        get() = _talveBex

    fun loadTalveBex(extras: Extras?) {
        // Set synchronously before the coroutine starts, so observers see Loading before any
        // result arrives.
        event.value = NewRegistrationUserConsentEvent.Loading
        launch {
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                getUserConsentUseCase.getConsents()
            }
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    event.value = NewRegistrationUserConsentEvent.LoadingFinished
                    // A successful result with a null value is published as an empty list, so a
                    // success never hands observers null.
                    _talveBex.value = resource.value.orEmpty()
                }
                ResourceStatus.ERROR -> {
                    event.value = NewRegistrationUserConsentEvent.LoadingFailed(resource.error)
                }
                else -> {
                    // Any state other than SUCCESS or ERROR makes the coroutine throw.
                    throw IllegalStateException()
                }
            }
        }
    }
}
