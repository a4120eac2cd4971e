/*
 * Sealed set of loading states and outcomes for the consent screen, so a when over it can be
 * exhaustive. Most variants are data-free objects. LoadingFailed and Failed carry a nullable
 * ResourceException, and the detached-registration success carries the model needed to resume.
 */
package com.mitavik.onboarding.ui.registration.talvebex

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel

sealed class UserConsentEvent {
    object Loading : UserConsentEvent()
    object LoadingFinished : UserConsentEvent()
    class LoadingFailed(val exception: ResourceException?) : UserConsentEvent()
    object OnSubmitButtonPressed : UserConsentEvent()
    object SuccessAndGoToParkingMap : UserConsentEvent()
    object SuccessAndGoToActivity : UserConsentEvent()
    object SuccessAndFinishRegistration : UserConsentEvent()
    object SuccessAndGoToServices : UserConsentEvent()
    object SuccessAndGoToPriceConfirmation : UserConsentEvent()
    class SuccessAndResumeFromDetachedRegistration(
        val detachedRegistrationModel: DetachedRegistrationModel,
    ) : UserConsentEvent()
    class Failed(val exception: ResourceException?) : UserConsentEvent()
}
