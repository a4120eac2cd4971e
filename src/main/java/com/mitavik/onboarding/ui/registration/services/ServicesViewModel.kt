/*
 * Drives the services screen during registration: it loads the services the account may opt into,
 * tracks the user's switches and decides where registration goes next. setupScreen must run first,
 * because it fills the lateinit app name and locations link that loadServices and
 * onLocationsInfoUrlClicked read. Results reach the screen through the events and the
 * identificationItems LiveData. supportedIdentifications holds the current selections for the
 * continue handler.
 */
package com.mitavik.onboarding.ui.registration.services

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.model.SupportedIdentification
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase
import com.mitavik.onboarding.domain.usecase.account.GetRegistrationFlowUseCase
import com.mitavik.onboarding.domain.usecase.account.InitRegistrationFlowUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.GetDetachedRegistrationModelUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase
import com.mitavik.onboarding.domain.usecase.services.GetAvailableServicesUseCase
import com.mitavik.onboarding.domain.usecase.services.GetLocationsInfoUrlUseCase
import com.mitavik.onboarding.domain.usecase.services.StoreSelectedServicesUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.model.SupportedIdentificationUiModel
import com.mitavik.onboarding.ui.registration.services.model.LocationsInfoLinkType
import com.mitavik.onboarding.ui.registration.services.model.LocationsInfoLinkUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServicesViewModel(
    val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    val getAvailableServicesUseCase: GetAvailableServicesUseCase,
    val storeSelectedServicesUseCase: StoreSelectedServicesUseCase,
    val getClientTypeUseCase: GetClientTypeUseCase,
    val getAppNameUseCase: GetAppNameUseCase,
    val initRegistrationFlowUseCase: InitRegistrationFlowUseCase,
    val getDetachedRegistrationModelUseCase: GetDetachedRegistrationModelUseCase,
    val updateDetachedRegistrationModelUseCase: UpdateDetachedRegistrationModelUseCase,
    val getRegistrationFlowUseCase: GetRegistrationFlowUseCase,
    val getLocationsInfoUrlUseCase: GetLocationsInfoUrlUseCase
) : BaseViewModel() {

    val events = SingleLiveEvent<ServicesEvent>()

    /**
     * Within this class the list is replaced whole, on load and on each switch change, and never
     * changed in place; WelcomeClickListener reads its selected entries.
     */
    var supportedIdentifications = emptyList<SupportedIdentification>()
    val identificationItems = MutableLiveData<List<SupportedIdentificationUiModel>>()
    private lateinit var appName: String
    private lateinit var locationsInfoLink: LocationsInfoLinkUiModel

    /**
     * Every client type except PRIVATE counts as non-private.
     */
    fun isNonPrivateClient(): Boolean {
        return getClientTypeUseCase.getClientType() != ClientType.PRIVATE
    }

    /**
     * Picks the next route. A non-private client with a stored detached registration resumes it, a
     * non-private client without one goes to finish registration, and a private client goes to
     * ValroDex. The event is sent before the flow is initialised and, for non-private clients,
     * before the detached model is cleared, so the resume event already holds the model.
     */
    fun finishServicesResolution() {
        val nonPrivateClient = isNonPrivateClient()
        // let runs on the nullable result too, so a null model still reaches the branch below.
        val event = getDetachedRegistrationModelUseCase.getDetachedRegistrationModel()
            .let { detachedRegistrationModel ->
                val resolvedNonPrivateClient = isNonPrivateClient()
                if (resolvedNonPrivateClient && detachedRegistrationModel != null)
                    ServicesEvent.ServicesResolvedAndResumeFromDetachedRegistration(detachedRegistrationModel)
                else
                    if (resolvedNonPrivateClient)
                        ServicesEvent.ServicesResolvedAndGoToFinishRegistration
                    else
                        ServicesEvent.ServicesResolvedAndGoToValroDex
            }
        events.value = event

        initRegistrationFlowUseCase.execute()

        if (nonPrivateClient) {
            updateDetachedRegistrationModelUseCase.updateDetachedRegistrationModel(null)
        }
    }

    /**
     * The switch at [index] opts its service in or out; the choice is stored on continue.
     */
    fun onServiceSelectionChanged(index: Int, isOptedIn: Boolean) {
        // Copies the list, swaps in a copy of the entry with the new flag and reassigns, leaving
        // the previous list untouched; index must lie within the loaded list or the access throws.
        supportedIdentifications = supportedIdentifications.toMutableList().also {
            it[index] = it[index].copy(selected = isOptedIn)
        }
    }

    fun onLocationsInfoUrlClicked() {
        // Opens the URL from the use case rather than the visible label; the lateinit read throws
        // if setupScreen has not run yet.
        events.value = ServicesEvent.OpenLocationsInfoUrl(locationsInfoLink.url)
    }

    fun setupScreen(extras: Extras? = null) {
        val locationsInfoLinkUrl = getLocationsInfoUrlUseCase.getLocationsInfoUrl()
        // Only QUAVEMEX gets the PN link. MITAVIK and any other brand fall back to PM_NL.
        val linkType = when(getRegistrationFlowUseCase.getRegistrationFlow().brand) {
            Brand.MITAVIK -> LocationsInfoLinkType.PM_NL
            Brand.QUAVEMEX -> LocationsInfoLinkType.PN
            else -> LocationsInfoLinkType.PM_NL
        }
        val locationsInfoString = linkType.visibleUrl
        // The link pairs the brand's visible label with the URL from the use case.
        locationsInfoLink = LocationsInfoLinkUiModel(locationsInfoString, locationsInfoLinkUrl)

        appName = getAppNameUseCase.getAppName()
        val nonPrivateClient = isNonPrivateClient()
        // The continue button is enabled only for non-private clients.
        events.value = ServicesEvent.SetupContinueButtonUI(nonPrivateClient, appName)
    }

    fun loadServices() {
        launch {
            events.value = ServicesEvent.ContentLoading

            val supportedIdentificationsResource =
                withContext(Dispatchers.IO) { getAvailableServicesUseCase.getSupportedIdentifications() }
            // Only SUCCESS and ERROR are expected; any other status throws IllegalStateException
            // inside the coroutine.
            when (supportedIdentificationsResource.state) {
                ResourceStatus.SUCCESS -> {
                    // A null value becomes an empty list below; for example, three returned
                    // entries, one with an unsupported identity type, leave two.
                    val allIdentifications = supportedIdentificationsResource.value
                    // Only identity types the app can handle are offered
                    supportedIdentifications =
                        allIdentifications?.filter { identification ->
                            IdentityType.supportedIdentityTypes.contains(
                                identification.identityType
                            )
                        } ?: emptyList()
                    // Reads appName and locationsInfoLink, which setupScreen must have set, or the
                    // lateinit access throws.
                    identificationItems.value = SupportedIdentificationUiModel.toUiModels(
                        supportedIdentifications,
                        appName,
                        locationsInfoLink
                    )
                    events.value = ServicesEvent.ContentReady
                }
                ResourceStatus.ERROR -> {
                    events.value = ServicesEvent.ContentFailed(supportedIdentificationsResource.error)
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
