/*
 * Handles the continue tap on the services screen. It logs the click, shows a loading state, then
 * stores each opted-in service on the IO dispatcher through the view model's use cases. Only when
 * every store succeeds does it log the opted-in products and pick the same next route as
 * finishServicesResolution. It then initialises the registration flow and clears the detached
 * model for non-private clients.
 */
package com.mitavik.onboarding.ui.registration.services

import android.view.View
import com.mitavik.core.domain.ResourceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelcomeClickListener(
    private val activity: ServicesActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity.viewModel) {
            onBoardingAnalyticsManager.logSimpleEvent("ClickedWelcome")
            events.value = ServicesEvent.ServicesUpdateLoading
            launch {
                withContext(Dispatchers.IO) {
                    // With no service chosen, nothing is stored and routing still goes ahead.
                    val selectedServices = supportedIdentifications.filter { it.selected == true }
                    var errorOccurred = false
                    // Stores run one after another and continue past a failure. Each failure posts
                    // its own ServiceUpdateFailed, though LiveData may deliver only the latest of
                    // several quick posts.
                    selectedServices.forEach { service ->
                        val result = storeSelectedServicesUseCase.storeSelectedService(service)
                        if (result.state == ResourceStatus.ERROR) {
                            errorOccurred = true
                            events.postValue(ServicesEvent.ServiceUpdateFailed(result.error))
                        }
                    }
                    if (!errorOccurred) {
                        onBoardingAnalyticsManager.logOptedInProducts(selectedServices)

                        val nonPrivateClient = isNonPrivateClient()
                        val event = getDetachedRegistrationModelUseCase.getDetachedRegistrationModel()
                            .let { detachedRegistrationModel ->
                                if (nonPrivateClient && detachedRegistrationModel != null)
                                    ServicesEvent.ServicesResolvedAndResumeFromDetachedRegistration(
                                        detachedRegistrationModel
                                    )
                                else
                                    if (nonPrivateClient)
                                        ServicesEvent.ServicesResolvedAndGoToFinishRegistration
                                    else
                                        ServicesEvent.ServicesResolvedAndGoToValroDex
                            }
                        // postValue is used because this runs on an IO thread, where setting value
                        // directly is not allowed.
                        events.postValue(event)

                        initRegistrationFlowUseCase.execute()

                        if (nonPrivateClient) {
                            updateDetachedRegistrationModelUseCase.updateDetachedRegistrationModel(null)
                        }
                    }
                }
            }
        }
    }
}
