package com.mitavik.onboarding.ui.registration.valrodex

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.usecase.country.GetSelectedCountryUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.GetDetachedRegistrationModelUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase
import com.mitavik.onboarding.domain.usecase.valrodex.ConfirmUserInfoUseCase
import com.mitavik.onboarding.domain.usecase.valrodex.GetValroDexInfoUseCase
import com.mitavik.onboarding.ui.registration.valrodex.model.ValroDexInfoUiModel
import com.mitavik.onboarding.ui.registration.valrodex.model.ValroDexInfoUiModelMapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View Model class to handle pricing confirmation content
 *
 * @property valroDexInfoUseCase use case to get pricing confirmation info
 * @property selectedCountryUseCase use case to get the selected country
 * @property activeAccountWithUserProfileUseCase use case to get the active account with its user profile
 * @property valroDexInfoUiModelMapper mapper class to map domain model to ui model
 * @property detachedRegistrationModelUseCase use case to get the detached registration model
 * @property updateDetachedRegistrationModelUseCase use case to update the detached registration model
 * @property confirmUserInfoUseCase use case to confirm user info
 * @property isFeatureEnableUseCase use case to check if a feature is enabled
 * @property coroutineContextProvider dispatcher used to launch coroutine in different context
 */
class ValroDexViewModel(
    private val valroDexInfoUseCase: GetValroDexInfoUseCase,
    private val selectedCountryUseCase: GetSelectedCountryUseCase,
    private val activeAccountWithUserProfileUseCase: GetActiveAccountWithUserProfileUseCase,
    private val valroDexInfoUiModelMapper: ValroDexInfoUiModelMapper,
    val detachedRegistrationModelUseCase: GetDetachedRegistrationModelUseCase,
    val updateDetachedRegistrationModelUseCase: UpdateDetachedRegistrationModelUseCase,
    val confirmUserInfoUseCase: ConfirmUserInfoUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * MutableLiveData to handle ui model
     */
    val uiModelLiveData: MutableLiveData<ValroDexInfoUiModel> = MutableLiveData()

    /**
     * SingleLiveEvent to handle events
     */
    val eventLiveData = SingleLiveEvent<ValroDexEvent>()

    /**
     * This method is used to load pricing confirmation info
     *
     * @param extras data send to screen
     */
    fun loadValroDexInfo(extras: Extras?) {
        // Posted synchronously, before the coroutine starts, so the loading state is shown before
        // any background work begins.
        eventLiveData.value = ValroDexEvent.Loading

        launch {
            // The two reads run one after another on the io dispatcher, not concurrently;
            // everything after them runs back in the launching context.
            val valroDexInfoResource = withContext(coroutineContextProvider.ioDispatcher) {
                valroDexInfoUseCase.getValroDexInfo()
            }
            val userName = withContext(coroutineContextProvider.ioDispatcher) {
                // A missing account, profile or first name all yield an empty string, so the
                // mapper never receives null.
                activeAccountWithUserProfileUseCase.getActiveAccountWithUserProfile()?.userProfile?.firstName.orEmpty()
            }
            val selectedCountry = selectedCountryUseCase.getSelectedCountry()
            val isTrialMembershipEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TRIAL_MEMBERSHIP).not()
            // The ui model is built and published whatever the status, so the screen receives a
            // model even when loading failed.
            val valroDexInfoUiModel = valroDexInfoUiModelMapper.map(
                valroDexInfo = valroDexInfoResource.value,
                userName = userName,
                country = selectedCountry,
                isTrialMembershipEnabled = isTrialMembershipEnabled,
            )
            // Set before the finished or failed event, so an observer reacting to that event
            // already sees the model. LiveData value assignment requires the main thread, so the
            // launching context must be main.
            uiModelLiveData.value = valroDexInfoUiModel
            // Only SUCCESS and ERROR are expected here; any other status throws inside the
            // coroutine.
            when (valroDexInfoResource.state) {
                ResourceStatus.SUCCESS -> eventLiveData.value = ValroDexEvent.LoadingFinished
                ResourceStatus.ERROR -> eventLiveData.value =
                    ValroDexEvent.LoadingFailed(valroDexInfoResource.error)
                else -> throw IllegalStateException()
            }
        }
    }
}
