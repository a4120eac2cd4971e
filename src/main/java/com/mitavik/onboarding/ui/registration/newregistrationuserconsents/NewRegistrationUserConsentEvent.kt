/*
 * Events the consent view model sends to the activity. They cover loading state, two kinds of
 * failure that each carry an optional exception, and a submit signal. Two success paths follow:
 * one resumes a detached registration with its model, and the other finishes registration.
 */
package com.mitavik.onboarding.ui.registration.newregistrationuserconsents

import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel

sealed class NewRegistrationUserConsentEvent {
    class Failed(val exception: Exception?): NewRegistrationUserConsentEvent()
    class LoadingFailed(val exception: Exception?): NewRegistrationUserConsentEvent()
    object Loading: NewRegistrationUserConsentEvent()
    object LoadingFinished: NewRegistrationUserConsentEvent()
    class SuccessAndResumeFromDetachedRegistration(val detachedRegistrationModel: DetachedRegistrationModel): NewRegistrationUserConsentEvent()
    object SuccessAndFinishRegistration: NewRegistrationUserConsentEvent()
    object OnSubmitButtonPressed: NewRegistrationUserConsentEvent()
}
