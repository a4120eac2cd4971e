/*
 * Wraps a required activity assistant action so the detached registration root becomes Activity
 * carrying that action.
 */
package com.mitavik.core.domain.models.onboarding

import com.mitavik.core.domain.models.activity.ActivityAssistantAction

class ActivityAssistantDetachedRegistrationModel(
    val action: ActivityAssistantAction
) : DetachedRegistrationModel {

    override fun getRootType(): DetachedRegistrationRootType {
        return DetachedRegistrationRootType.Activity(action)
    }
}
