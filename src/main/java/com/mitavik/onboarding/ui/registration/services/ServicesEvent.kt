/*
 * Lists the one-shot messages the services view model sends its screen: loading, ready and failure
 * states for the list and for storing choices, the three routes after resolution, the locations
 * link and continue-button setup.
 */
package com.mitavik.onboarding.ui.registration.services

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel

sealed class ServicesEvent {
    object ContentLoading : ServicesEvent()
    /**
     * The ResourceException is exposed as a nullable Exception, so observers get the wider type.
     */
    class ContentFailed(exception: ResourceException?) : ServicesEvent() {
        val exception: Exception? = exception
    }
    object ContentReady : ServicesEvent()
    object ServicesUpdateLoading : ServicesEvent()
    class ServiceUpdateFailed(exception: ResourceException?) : ServicesEvent() {
        val exception: Exception? = exception
    }
    class ServicesResolvedAndResumeFromDetachedRegistration(val detachedRegistrationModel: DetachedRegistrationModel) :
        ServicesEvent()
    object ServicesResolvedAndGoToFinishRegistration : ServicesEvent()
    object ServicesResolvedAndGoToValroDex : ServicesEvent()
    class OpenLocationsInfoUrl(val uriString: String) : ServicesEvent()
    class SetupContinueButtonUI(val enabled: Boolean, val appName: String) : ServicesEvent()
}
