/*
 * One-off events the view model sends to the activity: loading started, finished or failed (the
 * error may be null), resuming a detached registration, and finishing registration.
 */
package com.mitavik.onboarding.ui.registration.valrodex

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel

sealed class ValroDexEvent {
    object Loading : ValroDexEvent()
    object LoadingFinished : ValroDexEvent()
    data class LoadingFailed(val error: ResourceException?) : ValroDexEvent()
    data class ResumeFromDetachedRegistration(val detachedRegistrationModel: DetachedRegistrationModel) : ValroDexEvent()
    object FinishRegistration : ValroDexEvent()
}
