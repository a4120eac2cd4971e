/*
 * Backs the user consent screen. init stores the startup extras and starts loading. loadTalveBex
 * fetches the consents on the IO context and then publishes either the list through consents or a
 * failure through events. onContinueButtonPressed saves the given consents and, on success, emits
 * a single navigation event chosen from the extras, the skip-services check, the client type and
 * any stored detached registration model. init must run before a successful save is handled,
 * because extras is read there.
 */
package com.mitavik.onboarding.ui.registration.talvebex

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.UserConsent
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase
import com.mitavik.onboarding.domain.usecase.account.InitRegistrationFlowUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.GetDetachedRegistrationModelUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase
import com.mitavik.onboarding.domain.usecase.preference.GetUserConsentUseCase
import com.mitavik.onboarding.domain.usecase.preference.UpdateUserConsentUseCase
import com.mitavik.onboarding.domain.usecase.talvebex.ShouldSkipServicesStepUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserConsentViewModel(
    internal val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    private val getUserConsentUseCase: GetUserConsentUseCase,
    private val updateUserConsentUseCase: UpdateUserConsentUseCase,
    private val shouldSkipServicesStepUseCase: ShouldSkipServicesStepUseCase,
    private val getClientTypeUseCase: GetClientTypeUseCase,
    private val initRegistrationFlowUseCase: InitRegistrationFlowUseCase,
    private val getDetachedRegistrationModelUseCase: GetDetachedRegistrationModelUseCase,
    private val updateDetachedRegistrationModelUseCase: UpdateDetachedRegistrationModelUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Assigned only in init; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var extras: UserConsentExtras

    /**
     * One-off UI events: loading state, failures, and the navigation target chosen after saving.
     */
    val events = SingleLiveEvent<UserConsentEvent>()

    /**
     * Filled only on a successful load; a null result value becomes an empty list.
     */
    val consents = MutableLiveData<List<UserConsent>>()

    /**
     * Initializes the flow and loads all the User Consents
     *
     * @param startupExtras: Contains any extras from the Intent used to start the flow.
     */
    override fun init(startupExtras: Extras?) {
        // The cast throws if startupExtras is null or not a UserConsentExtras.
        this.extras = startupExtras as UserConsentExtras
        loadTalveBex()
    }

    /**
     * Also called by the retry action; Loading is emitted before the fetch starts.
     */
    fun loadTalveBex() {
        events.value = UserConsentEvent.Loading

        launch {
            // Only the fetch runs on the IO context; the result is handled back in the launching
            // coroutine's context, where events.value is set.
            val resource = withContext(coroutineContextProvider.io()) {
                getUserConsentUseCase.getConsents()
            }
            // Any state other than SUCCESS or ERROR throws IllegalStateException.
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    events.value = UserConsentEvent.LoadingFinished
                    consents.value = resource.value ?: emptyList()
                }
                ResourceStatus.ERROR -> {
                    events.value = UserConsentEvent.LoadingFailed(resource.error)
                }
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Emits OnSubmitButtonPressed at once, then saves the list and picks the next screen only if
     * the save succeeds.
     */
    fun onContinueButtonPressed(talveBex: List<UserConsent>) {
        onBoardingAnalyticsManager.logSimpleEvent("ClickedContinueConsentScr")
        events.value = UserConsentEvent.OnSubmitButtonPressed

        launch {
            val resource = withContext(coroutineContextProvider.io()) {
                updateUserConsentUseCase.updateTalveBex(talveBex)
            }
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    onBoardingAnalyticsManager.trackOptedInConsents(talveBex)
                    // Branch order matters: the out-of-registration flags win, and the skip check
                    // only runs inside the registration flow. Example:
                    // isTriggeredOutOfRegistrationFlow true and goToActivity false gives
                    // SuccessAndGoToParkingMap without calling the skip check.
                    when {
                        extras.isTriggeredOutOfRegistrationFlow && extras.goToActivity -> {
                            events.value = UserConsentEvent.SuccessAndGoToActivity
                        }
                        extras.isTriggeredOutOfRegistrationFlow && !extras.goToActivity -> {
                            events.value = UserConsentEvent.SuccessAndGoToParkingMap
                        }
                        shouldSkipServicesStepUseCase.shouldSkipServicesStep() -> {
                            val isNotPrivateClient =
                                getClientTypeUseCase.getClientType() != ClientType.PRIVATE
                            val detachedRegistrationModel =
                                getDetachedRegistrationModelUseCase.getDetachedRegistrationModel()
                            // Example: a non-private client with a stored model resumes from it; a
                            // non-private client without one finishes registration; a private
                            // client goes to price confirmation.
                            events.postValue(
                                when {
                                    isNotPrivateClient && detachedRegistrationModel != null -> {
                                        UserConsentEvent.SuccessAndResumeFromDetachedRegistration(
                                            detachedRegistrationModel
                                        )
                                    }
                                    isNotPrivateClient -> UserConsentEvent.SuccessAndFinishRegistration
                                    else -> UserConsentEvent.SuccessAndGoToPriceConfirmation
                                }
                            )
                            // Runs after the event is posted, whichever of the three events was
                            // chosen.
                            initRegistrationFlowUseCase.execute()
                            // The stored model is cleared only for non-private clients, after it
                            // has already been read into the event above.
                            if (isNotPrivateClient) {
                                updateDetachedRegistrationModelUseCase.updateDetachedRegistrationModel(
                                    null
                                )
                            }
                        }
                        else -> {
                            // Inside the registration flow without skipping, navigation continues
                            // to the services step.
                            events.value = UserConsentEvent.SuccessAndGoToServices
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    // Failed carries the save error; opted-in consents are not tracked in this
                    // case.
                    events.value = UserConsentEvent.Failed(resource.error)
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
