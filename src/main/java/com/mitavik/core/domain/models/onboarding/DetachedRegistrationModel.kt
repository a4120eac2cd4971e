package com.mitavik.core.domain.models.onboarding

/**
 * Interface representing a detached registration model.
 */
interface DetachedRegistrationModel {
    /**
     * The root type.
     */
    fun getRootType(): DetachedRegistrationRootType
}
